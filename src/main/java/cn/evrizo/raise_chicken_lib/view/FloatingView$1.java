package cn.evrizo.raise_chicken_lib.view;
