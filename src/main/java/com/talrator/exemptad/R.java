package com.talrator.exemptad;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_exepmt_stick = 2131231038;
        public static final int bg_top_white_16 = 2131231061;
        public static final int text_exempt_color = 2131231512;
        public static final int text_exempt_color1 = 2131231513;

        private drawable() {
        }
    }

    public static final class id {
        public static final int img_close = 2131296878;

        public static final int img_content = 2131296884;

        public static final int layout_1 = 2131297625;

        public static final int layout_2 = 2131297626;

        public static final int layout_3 = 2131297627;

        public static final int layout_ad = 2131297628;

        public static final int layout_progreess = 2131297636;

        public static final int tv_1 = 2131298083;

        public static final int tv_2 = 2131298084;

        public static final int tv_open_vip = 2131298150;

        public static final int tv_read_ad = 2131298162;

        public static final int tv_title = 2131298195;

        public static final int tv_vip_time = 2131298206;

        private id() {

        }
    }

    public static final class layout {
        public static final int dialog_exempt_ad = 2131493062;

        public static final int item_exempt_ad = 2131493110;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_exempt_1 = 2131623955;

        public static final int ic_exempt_2 = 2131623956;

        public static final int ic_exempt_3 = 2131623957;

        public static final int ic_exempt_4 = 2131623958;

        public static final int ic_exepmt_btn = 2131623960;

        public static final int ic_expmt_ad = 2131623961;

        private mipmap() {
        }
    }
}
