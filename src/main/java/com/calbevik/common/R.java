package com.calbevik.common;

public final class R {
    private R() {
    }

    public static final class animator {
        public static final int press_zoom = 2130837536;

        private animator() {
        }
    }

    public static final class color {
        public static final int green_d0ff40 = 2131099805;
        public static final int teal_200 = 2131100349;

        private color() {
        }
    }

    public static final class dimen {
        public static final int base_dp_20 = 2131165305;
        public static final int base_dp_56 = 2131165306;
        public static final int base_dp_8 = 2131165307;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_new_vip = 2131231040;
        public static final int bg_price_tips = 2131231041;
        public static final int bg_select_pay = 2131231047;
        public static final int bg_vip_dialog_open = 2131231062;
        public static final int bg_vip_retain_yh = 2131231064;
        public static final int bg_vip_timer = 2131231065;
        public static final int btn_buy_vip_bg = 2131231069;
        public static final int btn_camera_permission_bg = 2131231070;
        public static final int btn_pricacy_policy_enter_bg = 2131231080;
        public static final int btn_public_bg = 2131231081;
        public static final int btn_set_bg = 2131231089;
        public static final int btn_update_cancle = 2131231090;
        public static final int btn_vip_ali_check_bg = 2131231091;
        public static final int btn_vip_ali_normal_bg = 2131231092;
        public static final int btn_vip_notice_bg = 2131231093;
        public static final int btn_vip_wechart_check_bg = 2131231094;
        public static final int btn_vip_wechart_normal_bg = 2131231095;
        public static final int dialog_edit_bg = 2131231114;
        public static final int dialog_upate_bg = 2131231116;
        /**
         * 选择的vip 背景
         */
        public static final int item_vip_check_bg = 2131231160;
        /**
         * 没有选择的vip 背景
         */
        public static final int item_vip_normal_bg = 2131231161;
        public static final int login_bg = 2131231411;
        public static final int pg = 2131231460;
        public static final int pricacy_policy_title_bg = 2131231468;
        public static final int public_000_10_bg = 2131231470;
        public static final int public_fff_fff_10_bg = 2131231471;
        public static final int public_fff_fff_16_bg = 2131231472;
        public static final int splash_bg_custom_skip_view = 2131231507;
        public static final int tv_vip_check_bg = 2131231678;
        public static final int tv_vip_check_bg_new = 2131231679;
        public static final int tv_vip_normal_bg = 2131231680;
        public static final int unlock_ad_bg = 2131231695;
        public static final int vip_bg = 2131231699;
        public static final int vip_bottom_bg = 2131231700;
        public static final int vip_pay_type_bg = 2131231701;

        private drawable() {
        }
    }

    public static final class id {
        public static final int app_logo = 2131296632;
        public static final int btn_buy_vip = 2131296675;
        public static final int btn_cancel = 2131296676;
        public static final int btn_open_ad = 2131296683;
        public static final int btn_open_vip = 2131296684;
        public static final int btn_submit = 2131296693;
        public static final int btn_update = 2131296695;
        public static final int developer_test = 2131296770;
        public static final int edt_content = 2131296793;
        public static final int edt_password = 2131296797;
        public static final int fl_banner = 2131296825;
        public static final int function_test = 2131296835;
        public static final int icon = 2131296852;
        public static final int imgUserHead = 2131296867;
        public static final int img_1 = 2131296868;
        public static final int img_back = 2131296876;
        public static final int img_close = 2131296878;
        public static final int img_close_dialog = 2131296879;
        public static final int img_content = 2131296884;
        public static final int img_privacy = 2131296899;
        public static final int img_progress = 2131296900;
        public static final int img_tq = 2131296912;
        public static final int img_vip_status = 2131296915;
        public static final int img_wx = 2131296916;
        public static final int img_zfb = 2131296917;
        public static final int layout_ad = 2131297628;
        public static final int layout_bottom = 2131297631;
        public static final int layout_pay = 2131297635;
        public static final int layout_scroll = 2131297642;
        public static final int ll_ali_pay = 2131297664;
        public static final int ll_back = 2131297665;
        public static final int ll_item_bg = 2131297679;
        public static final int ll_login = 2131297681;
        public static final int ll_login_qq = 2131297682;
        public static final int ll_seconds = 2131297689;
        public static final int ll_title_bg = 2131297700;
        public static final int ll_wx_pay = 2131297712;
        public static final int logo_area = 2131297721;
        public static final int native_ad_close = 2131297787;
        public static final int native_ad_content_image_area = 2131297788;
        public static final int native_ad_desc = 2131297789;
        public static final int native_ad_from = 2131297790;
        public static final int native_ad_image = 2131297791;
        public static final int native_ad_install_btn = 2131297792;
        public static final int native_ad_logo = 2131297793;
        public static final int native_ad_logo_container = 2131297794;
        public static final int native_ad_shake_view_container = 2131297795;
        public static final int native_ad_slide_view_container = 2131297796;
        public static final int native_ad_title = 2131297797;
        public static final int native_self_adlogo = 2131297799;
        public static final int permission_test = 2131297847;
        public static final int privacy_test = 2131297865;
        public static final int progressBar1 = 2131297868;
        public static final int rl_ad_root = 2131297888;
        public static final int rv_list = 2131297908;
        public static final int six_info = 2131297948;
        public static final int splash_ad_container = 2131297961;
        public static final int splash_ad_skip = 2131297962;
        public static final int tv_1 = 2131298083;
        public static final int tv_2 = 2131298084;
        public static final int tv_3 = 2131298085;
        public static final int tv_4 = 2131298086;
        public static final int tv_5 = 2131298087;
        public static final int tv_6 = 2131298088;
        public static final int tv_7 = 2131298089;
        public static final int tv_8 = 2131298090;
        public static final int tv_agree = 2131298097;
        public static final int tv_content = 2131298109;
        public static final int tv_dialog_cancle = 2131298113;
        public static final int tv_dialog_content = 2131298114;
        public static final int tv_dialog_enter = 2131298115;
        public static final int tv_dialog_title = 2131298116;
        public static final int tv_disagree = 2131298117;
        public static final int tv_enter = 2131298120;
        public static final int tv_message = 2131298142;
        public static final int tv_old_price = 2131298149;
        public static final int tv_open_vip = 2131298150;
        public static final int tv_price = 2131298154;
        public static final int tv_progress_content = 2131298156;
        public static final int tv_progress_title = 2131298157;
        public static final int tv_qq_login = 2131298161;
        public static final int tv_right = 2131298164;
        public static final int tv_seconds = 2131298169;
        public static final int tv_time = 2131298189;
        public static final int tv_tips = 2131298191;
        public static final int tv_tips_2 = 2131298192;
        public static final int tv_tips_3 = 2131298193;
        public static final int tv_tips_res = 2131298194;
        public static final int tv_title = 2131298195;
        public static final int tv_tourist_login = 2131298197;
        public static final int tv_user_name = 2131298200;
        public static final int tv_vip_name = 2131298205;
        public static final int tv_vip_time = 2131298206;
        public static final int tv_vip_title_1 = 2131298207;
        public static final int tv_wechart_login = 2131298211;
        public static final int version_test = 2131298239;
        public static final int webview1 = 2131298263;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_splash_ad_show = 2131492911;
        public static final int activity_vip = 2131492913;
        public static final int activity_web = 2131492914;
        public static final int dialog_eidt_layout = 2131493061;
        public static final int dialog_login_layout = 2131493064;
        public static final int dialog_open_vip_layout = 2131493065;
        public static final int dialog_password_layout = 2131493066;
        public static final int dialog_privacy_policy_layout = 2131493067;
        public static final int dialog_progress_layout = 2131493068;
        public static final int dialog_public_text_layout = 2131493069;
        public static final int dialog_unlock_ad_layout = 2131493077;
        public static final int dialog_update_layout = 2131493078;
        public static final int dialog_vip_notice_layout = 2131493080;
        public static final int dialog_vip_retain = 2131493081;
        public static final int dialog_welcome_layout = 2131493082;
        public static final int en_floating_view = 2131493084;
        public static final int item_vip_layout = 2131493127;
        public static final int item_vip_tq_layout = 2131493128;
        public static final int layout_native_self_mix = 2131493331;
        public static final int public_title = 2131493405;
        public static final int title_layout = 2131493463;
        public static final int top_notice_layout = 2131493464;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ad_close = 2131623936;
        public static final int close_ad_bg = 2131623938;
        public static final int ic_cip_bg = 2131623954;
        public static final int ic_is_vip = 2131623964;
        public static final int ic_no_vip = 2131623967;
        public static final int ic_select_pay = 2131623970;
        public static final int ic_vip_ratein = 2131623993;
        public static final int ic_vip_retain_close = 2131623994;
        public static final int ic_vip_yh = 2131623995;
        public static final int icon_check_privacy_bg = 2131624012;
        public static final int icon_check_vip_bg = 2131624017;
        public static final int icon_close_login_bg = 2131624020;
        public static final int icon_close_vip_dialog = 2131624021;
        public static final int icon_guide_complete_bg = 2131624039;
        public static final int icon_guide_uncomplete_bg = 2131624040;
        public static final int icon_item_normal_vip_bg = 2131624062;
        public static final int icon_logo_bg = 2131624068;
        public static final int icon_normal_privacy_bg = 2131624082;
        public static final int icon_open_vip_bg = 2131624087;
        public static final int icon_progress_bg = 2131624090;
        public static final int icon_qq_bg = 2131624091;
        public static final int icon_tiem_chech_vip_bg = 2131624115;
        public static final int icon_to_vip_bg = 2131624117;
        public static final int icon_unlock_bg = 2131624120;
        public static final int icon_update_bg = 2131624121;
        public static final int icon_vip_ali_pay_bg = 2131624124;
        public static final int icon_vip_notice_bg = 2131624125;
        public static final int icon_vip_pay_select_bg = 2131624126;
        public static final int icon_vip_title_bg = 2131624127;
        public static final int icon_vip_tq_1_bg = 2131624128;
        public static final int icon_vip_tq_2_bg = 2131624129;
        public static final int icon_vip_tq_3_bg = 2131624130;
        public static final int icon_vip_tq_4_bg = 2131624131;
        public static final int icon_vip_tq_5_bg = 2131624132;
        public static final int icon_vip_tq_6_bg = 2131624133;
        public static final int icon_vip_wx_pay_bg = 2131624134;
        public static final int icon_weichart_bg = 2131624139;
        public static final int icon_wehcart_pay_bg = 2131624138;
        public static final int icon_welcome_bg = 2131624140;
        public static final int img_back_black_bg = 2131624143;
        public static final int img_back_white_bg = 2131624144;
        public static final int img_login_title = 2131624150;
        public static final int iocn_normal_vip_bg = 2131624151;
        public static final int main_title_bg = 2131624163;
        public static final int tv_login_title_text = 2131624217;
        public static final int vip_tequan_bg = 2131624218;
        public static final int vip_tite_bg = 2131624219;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int aliyun_device_key = 2131820574;
        public static final int app_id = 2131820730;
        public static final int csj_app_id = 2131820750;
        public static final int my_app_name = 2131820885;
        public static final int taku_app_id = 2131820933;
        public static final int taku_app_key = 2131820934;
        public static final int umeng_key = 2131821111;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomBottomSheetDialogTheme = 2131886363;
        public static final int CustomBottomSheetStyle = 2131886364;
        public static final int Theme_NewBrain = 2131886701;
        public static final int mydialog = 2131887180;

        private style() {
        }
    }
}
