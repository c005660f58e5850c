/*
 * Builds the task centre fragment for the main screen. newInstance attaches the caller's
 * arguments, and the nested page supplies its layout while returning no task items and adding no
 * extra view setup, so the rows are left to TaskCenterFragment.
 */
package app.client.main.usercenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.client.main.R;

import data.TaskItem;

/**
 * Creates the extra user-centre page of the main screen: the task centre with the menu rows of
 * the session and the server's task list.
 */
public final class ExtraFragmentFactory {

    private ExtraFragmentFactory() {
    }

    /** The page with the ad timing arguments ({@link TaskCenterFragment#KEY_INTERVAL} etc.). */
    public static Fragment newInstance(Bundle args) {
        TaskCenterPage fragment = new TaskCenterPage();
        // Arguments set this way are restored by the framework when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    /** The task centre page: its rows come from the session ({@code getTaskItems} gives none). */
    public static class TaskCenterPage extends TaskCenterFragment {

        @Override
        public int getContentLayoutId() {
            return R.layout.pub_main_fragment_user_setting_v2;
        }

        @Override
        public ArrayList<TaskItem> getTaskItems() {
            return null;
        }

        @Override
        public void setupViews() {
        }
    }
}
