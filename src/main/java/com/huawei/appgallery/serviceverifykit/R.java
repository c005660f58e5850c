package com.huawei.appgallery.serviceverifykit;

public final class R {

    private R() {
    }

    public static int Ṙ() {
        return 1215470629;
    }

    public static final class string {

        private string() {
        }

        public static final int ag_sdk_cbg_root = 2131820588;

        public static void kwumgotpx0(int i, boolean z, long l, float f) {
        }

        public static float spcwnyxay0(int i, String s) {
            return 0.7992719F;
        }

        public static long rpfnc0(float f, long l, int i) {
            return 5715760959434883069L;
        }
    }
}
