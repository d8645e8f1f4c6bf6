package com.zallanix.jugao;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_in_bottom = 2130772061;

    public static final int slide_out_bottom = 2130772062;
  }

  public static final class array {
    private array() {}

    public static final int sticker_name = 2130903040;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131099711;

    public static final int black_33 = 2131099724;

    public static final int blue_FFB641 = 2131099726;

    public static final int gray_7d7d7d = 2131099802;

    public static final int gray_B1B1B1 = 2131099803;

    public static final int gray_e3e3e3 = 2131099804;

    public static final int purple_200 = 2131100328;

    public static final int purple_500 = 2131100329;

    public static final int purple_700 = 2131100330;

    public static final int teal_200 = 2131100349;

    public static final int teal_700 = 2131100350;

    public static final int white = 2131100448;

    public static final int white_50 = 2131100461;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_black_5 = 2131231033;

    public static final int bg_blue_5 = 2131231034;

    public static final int bg_bottom_sticker_26 = 2131231035;

    public static final int bg_camera_text = 2131231036;

    public static final int bg_exempty_vip = 2131231037;

    public static final int bg_free_gray_radius_180 = 2131231039;

    public static final int bg_saerch_sticker = 2131231044;

    public static final int bg_select_address_search = 2131231045;

    public static final int bg_select_address_top = 2131231046;

    public static final int bg_select_sticker_search = 2131231048;

    public static final int bg_sticker_21 = 2131231049;

    public static final int bg_sticker_22 = 2131231050;

    public static final int bg_sticker_23 = 2131231051;

    public static final int bg_sticker_23_point = 2131231052;

    public static final int bg_sticker_24 = 2131231053;

    public static final int bg_sticker_26 = 2131231054;

    public static final int bg_sticker_26_point = 2131231055;

    public static final int bg_sticker_28 = 2131231056;

    public static final int bg_title_sticker_25 = 2131231057;

    public static final int bg_title_sticker_26 = 2131231058;

    public static final int bg_top_sticker_21 = 2131231059;

    public static final int bg_top_sticker_edit = 2131231060;

    public static final int bg_vip_qg = 2131231063;

    public static final int bottom_dialog_bg = 2131231066;

    public static final int btn_edit_sticker_collction_bg = 2131231075;

    public static final int btn_guide_next_bg = 2131231076;

    public static final int btn_zhuanpa_bg = 2131231096;

    public static final int bule_bg = 2131231097;

    public static final int color_text_bg = 2131231102;

    public static final int custom_seekbar_progress = 2131231103;

    public static final int custom_seekbar_thumb = 2131231104;

    public static final int dialog_check_sticker_bg = 2131231112;

    public static final int edt_check_edit_sticker_bg = 2131231117;

    public static final int edt_edit_sticker_bg = 2131231118;

    public static final int edt_feedback_bg = 2131231119;

    public static final int edt_text_watermark_bg = 2131231120;

    public static final int font_check_bg = 2131231121;

    public static final int ic_launcher_background = 2131231133;

    public static final int ic_launcher_foreground = 2131231134;

    public static final int img_select_addrss = 2131231148;

    public static final int item_bl_check_bg = 2131231149;

    public static final int item_bl_normal_bg = 2131231150;

    public static final int item_check_bg = 2131231151;

    public static final int item_check_sticker_check_bg = 2131231152;

    public static final int item_check_sticker_normal_bg = 2131231153;

    public static final int item_check_styles_bg = 2131231154;

    public static final int item_ds_check_bg = 2131231155;

    public static final int item_ds_normal_bg = 2131231156;

    public static final int item_normal_bg = 2131231157;

    public static final int item_normal_styles_bg = 2131231158;

    public static final int main_bl_normal_bg = 2131231420;

    public static final int round_blue_bg = 2131231492;

    public static final int shape_11_1 = 2131231495;

    public static final int shape_circle = 2131231496;

    public static final int shape_color_1 = 2131231497;

    public static final int shape_color_2 = 2131231498;

    public static final int shape_color_3 = 2131231499;

    public static final int shape_color_4 = 2131231500;

    public static final int shape_color_5 = 2131231501;

    public static final int shape_gray = 2131231502;

    public static final int shape_kt = 2131231503;

    public static final int shape_sticker_7 = 2131231504;

    public static final int shape_sticker_9_1 = 2131231505;

    public static final int shape_take = 2131231506;

    public static final int stitch_check_bg = 2131231508;

    public static final int text_color_camera = 2131231511;

    public static final int text_search_sticker_color = 2131231514;

    public static final int text_update_sticker_color = 2131231515;

    public static final int tv_bangding_bg = 2131231675;

    public static final int tv_check_sticker_item_bg = 2131231676;

    public static final int tv_picture_puzzle_size_bg = 2131231677;

    public static final int user_photo_bg = 2131231696;

    public static final int white_bg = 2131231702;

    public static final int wv_select_bg = 2131231703;
  }

  public static final class id {
    private id() {}

    public static final int back = 2131296644;

    public static final int banner = 2131296645;

    public static final int btn = 2131296673;

    public static final int btn_collection = 2131296677;

    public static final int btn_enter = 2131296679;

    public static final int btn_enter_date = 2131296680;

    public static final int btn_next = 2131296682;

    public static final int btn_permission = 2131296685;

    public static final int btn_save = 2131296687;

    public static final int btn_share = 2131296691;

    public static final int btn_start = 2131296692;

    public static final int btn_submit = 2131296693;

    public static final int btn_to_vip = 2131296694;

    public static final int btn_update = 2131296695;

    public static final int camera_surface_view = 2131296702;

    public static final int click_pic = 2131296723;

    public static final int click_text = 2131296724;

    public static final int cv_bg = 2131296751;

    public static final int date = 2131296754;

    public static final int date_value = 2131296756;

    public static final int edt_feedback_constract = 2131296794;

    public static final int edt_feedback_content = 2131296795;

    public static final int edt_feedback_title = 2131296796;

    public static final int edt_sticker_date = 2131296798;

    public static final int edt_sticker_title = 2131296799;

    public static final int edt_text_watermark = 2131296800;

    public static final int fl = 2131296824;

    public static final int fl_content = 2131296826;

    public static final int fragment_container = 2131296831;

    public static final int frameLayout = 2131296833;

    public static final int img = 2131296866;

    public static final int img_1 = 2131296868;

    public static final int img_2 = 2131296869;

    public static final int img_3 = 2131296870;

    public static final int img_4 = 2131296871;

    public static final int img_add_image = 2131296872;

    public static final int img_add_mark = 2131296873;

    public static final int img_add_photo = 2131296874;

    public static final int img_all = 2131296875;

    public static final int img_back = 2131296876;

    public static final int img_check = 2131296877;

    public static final int img_close = 2131296878;

    public static final int img_close_dialog = 2131296879;

    public static final int img_close_dialogl = 2131296880;

    public static final int img_close_exe = 2131296881;

    public static final int img_collect = 2131296882;

    public static final int img_color = 2131296883;

    public static final int img_date_check = 2131296885;

    public static final int img_delete = 2131296886;

    public static final int img_flashlight = 2131296890;

    public static final int img_free = 2131296891;

    public static final int img_gift = 2131296892;

    public static final int img_guide = 2131296893;

    public static final int img_home = 2131296894;

    public static final int img_label = 2131296895;

    public static final int img_mine = 2131296896;

    public static final int img_more = 2131296897;

    public static final int img_pingfen = 2131296898;

    public static final int img_save_data = 2131296901;

    public static final int img_set_icon = 2131296902;

    public static final int img_show_zhuanpan = 2131296903;

    public static final int img_sticker_image = 2131296904;

    public static final int img_style = 2131296905;

    public static final int img_take_photo = 2131296907;

    public static final int img_timer = 2131296908;

    public static final int img_title_check = 2131296909;

    public static final int img_to_camera = 2131296910;

    public static final int img_to_mine = 2131296911;

    public static final int img_typographyh_styles = 2131296913;

    public static final int img_user_photo = 2131296914;

    public static final int item_name = 2131296930;

    public static final int iv = 2131296932;

    public static final int iv_back = 2131296934;

    public static final int iv_logo = 2131296939;

    public static final int iv_pic = 2131296941;

    public static final int iv_record = 2131296946;

    public static final int iv_sticker_key = 2131296947;

    public static final int iv_switch = 2131296948;

    public static final int iv_template_1 = 2131296949;

    public static final int iv_template_2 = 2131296950;

    public static final int iv_template_3 = 2131296951;

    public static final int iv_template_4 = 2131296952;

    public static final int iv_text = 2131296953;

    public static final int layout_1 = 2131297625;

    public static final int layout_empty = 2131297632;

    public static final int layout_exempty = 2131297633;

    public static final int layout_free = 2131297634;

    public static final int layout_rc = 2131297639;

    public static final int layout_tab = 2131297644;

    public static final int layout_vp = 2131297645;

    public static final int ll = 2131297659;

    public static final int ll_2_content = 2131297660;

    public static final int ll_about = 2131297661;

    public static final int ll_add_text_watermark = 2131297662;

    public static final int ll_add_watermark = 2131297663;

    public static final int ll_bangding = 2131297666;

    public static final int ll_bg = 2131297667;

    public static final int ll_check = 2131297668;

    public static final int ll_content = 2131297669;

    public static final int ll_date = 2131297670;

    public static final int ll_delete_photo = 2131297671;

    public static final int ll_dialog_bg = 2131297672;

    public static final int ll_edit_mark = 2131297674;

    public static final int ll_edit_sticker = 2131297675;

    public static final int ll_flashlight = 2131297676;

    public static final int ll_gift = 2131297677;

    public static final int ll_home = 2131297678;

    public static final int ll_location = 2131297680;

    public static final int ll_mine = 2131297683;

    public static final int ll_permission = 2131297684;

    public static final int ll_pic = 2131297685;

    public static final int ll_picture_puzzle = 2131297686;

    public static final int ll_piliang = 2131297687;

    public static final int ll_share_weichart = 2131297690;

    public static final int ll_show_1 = 2131297691;

    public static final int ll_show_1_dialog = 2131297692;

    public static final int ll_show_2 = 2131297693;

    public static final int ll_show_2_dialog = 2131297694;

    public static final int ll_sticker_items = 2131297695;

    public static final int ll_style = 2131297696;

    public static final int ll_switch_camera = 2131297697;

    public static final int ll_text_bg = 2131297699;

    public static final int ll_to_login = 2131297701;

    public static final int ll_to_media = 2131297702;

    public static final int ll_to_mine = 2131297703;

    public static final int ll_to_mine11 = 2131297704;

    public static final int ll_txt_sticker = 2131297705;

    public static final int ll_update_apk = 2131297706;

    public static final int ll_user_agreement = 2131297707;

    public static final int ll_user_feedback = 2131297708;

    public static final int ll_user_privacy = 2131297709;

    public static final int ll_view_1 = 2131297710;

    public static final int ll_watermark_list = 2131297711;

    public static final int ll_zidingyi = 2131297713;

    public static final int name = 2131297785;

    public static final int name_value = 2131297786;

    public static final int native_ad_view = 2131297798;

    public static final int npb_welcome = 2131297821;

    public static final int preview_view = 2131297864;

    public static final int rc_tab = 2131297878;

    public static final int result = 2131297882;

    public static final int rl_check_sticker_bg = 2131297890;

    public static final int rl_container = 2131297891;

    public static final int rl_guide = 2131297893;

    public static final int rl_text_watermark = 2131297895;

    public static final int root = 2131297897;

    public static final int rv = 2131297906;

    public static final int rv_color = 2131297907;

    public static final int rv_list = 2131297908;

    public static final int rv_list_2 = 2131297909;

    public static final int rv_list_size = 2131297910;

    public static final int rv_list_sticker = 2131297911;

    public static final int rv_list_ziti = 2131297912;

    public static final int sb_mn = 2131297917;

    public static final int scrollView = 2131297924;

    public static final int str1 = 2131297987;

    public static final int str2 = 2131297988;

    public static final int subtitle = 2131297992;

    public static final int sv_watermark = 2131297994;

    public static final int time = 2131298036;

    public static final int title = 2131298037;

    public static final int tv = 2131298081;

    public static final int tv_address = 2131298094;

    public static final int tv_address_1 = 2131298095;

    public static final int tv_address_2 = 2131298096;

    public static final int tv_app_collection = 2131298098;

    public static final int tv_app_sticker = 2131298103;

    public static final int tv_app_viersion_name = 2131298105;

    public static final int tv_area = 2131298106;

    public static final int tv_camera_timer = 2131298107;

    public static final int tv_cancel_picture_puzzle = 2131298108;

    public static final int tv_content = 2131298109;

    public static final int tv_content_value = 2131298110;

    public static final int tv_custom = 2131298111;

    public static final int tv_date = 2131298112;

    public static final int tv_flashlight = 2131298121;

    public static final int tv_font = 2131298123;

    public static final int tv_free_time = 2131298124;

    public static final int tv_gone_sticker = 2131298126;

    public static final int tv_guide_content = 2131298127;

    public static final int tv_guide_title = 2131298128;

    public static final int tv_hm = 2131298129;

    public static final int tv_home = 2131298130;

    public static final int tv_item_check_sticker_position = 2131298133;

    public static final int tv_lat_lon = 2131298134;

    public static final int tv_latlon = 2131298135;

    public static final int tv_leader = 2131298136;

    public static final int tv_lo = 2131298137;

    public static final int tv_locating = 2131298138;

    public static final int tv_logo = 2131298139;

    public static final int tv_main_bili = 2131298141;

    public static final int tv_mine = 2131298143;

    public static final int tv_name = 2131298147;

    public static final int tv_open_vip = 2131298150;

    public static final int tv_picture_puzzle = 2131298153;

    public static final int tv_pruduct_name = 2131298159;

    public static final int tv_pticure_size = 2131298160;

    public static final int tv_remark = 2131298163;

    public static final int tv_salesman = 2131298165;

    public static final int tv_save = 2131298166;

    public static final int tv_save_picture_puzzle = 2131298167;

    public static final int tv_search = 2131298168;

    public static final int tv_set_name = 2131298170;

    public static final int tv_show_1 = 2131298171;

    public static final int tv_show_2 = 2131298172;

    public static final int tv_show_time = 2131298173;

    public static final int tv_sticker_date = 2131298175;

    public static final int tv_sticker_key = 2131298176;

    public static final int tv_sticker_name = 2131298177;

    public static final int tv_sticker_time = 2131298178;

    public static final int tv_sticker_time_right = 2131298179;

    public static final int tv_sticker_title = 2131298180;

    public static final int tv_sticker_value = 2131298181;

    public static final int tv_sticker_week = 2131298182;

    public static final int tv_style = 2131298183;

    public static final int tv_submit_feedback = 2131298184;

    public static final int tv_sumup = 2131298185;

    public static final int tv_take_photo = 2131298186;

    public static final int tv_take_video = 2131298187;

    public static final int tv_text_sticker = 2131298188;

    public static final int tv_time = 2131298189;

    public static final int tv_times = 2131298190;

    public static final int tv_title = 2131298195;

    public static final int tv_unit = 2131298198;

    public static final int tv_user_id = 2131298199;

    public static final int tv_user_nickname = 2131298201;

    public static final int tv_value = 2131298202;

    public static final int tv_vb_data = 2131298203;

    public static final int tv_vip_date = 2131298204;

    public static final int tv_vip_type = 2131298208;

    public static final int tv_visible_sticker = 2131298209;

    public static final int tv_weather = 2131298210;

    public static final int tv_week = 2131298212;

    public static final int v_bottom = 2131298235;

    public static final int v_guide = 2131298236;

    public static final int v_line = 2131298237;

    public static final int v_round = 2131298238;

    public static final int view1 = 2131298244;

    public static final int view2 = 2131298245;

    public static final int viewPager = 2131298246;

    public static final int view_line = 2131298247;

    public static final int vp_photos = 2131298260;

    public static final int weather = 2131298261;

    public static final int weather_value = 2131298262;

    public static final int workAfter = 2131298267;

    public static final int workBefore = 2131298268;

    public static final int wv_day = 2131298276;

    public static final int wv_hour = 2131298277;

    public static final int wv_minute = 2131298278;

    public static final int wv_month = 2131298279;

    public static final int wv_year = 2131298280;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 2131492892;

    public static final int activity_add_more_watermark = 2131492893;

    public static final int activity_add_watermark = 2131492894;

    public static final int activity_camera = 2131492895;

    public static final int activity_choujiang = 2131492896;

    public static final int activity_custom_watermark = 2131492897;

    public static final int activity_edit_album = 2131492898;

    public static final int activity_edit_image_watermark = 2131492899;

    public static final int activity_edit_sticker = 2131492900;

    public static final int activity_edit_text_watermark = 2131492901;

    public static final int activity_feedback = 2131492902;

    public static final int activity_free_vip = 2131492903;

    public static final int activity_guide = 2131492904;

    public static final int activity_image_stitching = 2131492905;

    public static final int activity_logo = 2131492906;

    public static final int activity_main = 2131492907;

    public static final int activity_mine = 2131492908;

    public static final int activity_report = 2131492910;

    public static final int activity_video_watermark = 2131492912;

    public static final int activity_welcome = 2131492915;

    public static final int activity_wxentry = 2131492916;

    public static final int activity_wxpay_entry = 2131492917;

    public static final int dialog_check_sticker_2 = 2131493057;

    public static final int dialog_check_sticker_layout = 2131493058;

    public static final int dialog_check_styles_layout = 2131493059;

    public static final int dialog_custom = 2131493060;

    public static final int dialog_guide_layout = 2131493063;

    public static final int dialog_report = 2131493070;

    public static final int dialog_reward_ad_layout = 2131493071;

    public static final int dialog_save_image_success_layout = 2131493072;

    public static final int dialog_select_address = 2131493073;

    public static final int dialog_select_date_layout = 2131493074;

    public static final int dialog_sticker_list_layout = 2131493075;

    public static final int dialog_timer_layout = 2131493076;

    public static final int dialog_update_sticker = 2131493079;

    public static final int dialog_zhuanpan_layout = 2131493083;

    public static final int four_images_1_layout = 2131493085;

    public static final int four_images_2_layout = 2131493086;

    public static final int four_images_3_layout = 2131493087;

    public static final int four_images_4_layout = 2131493088;

    public static final int four_images_5_layout = 2131493089;

    public static final int four_images_6_layout = 2131493090;

    public static final int fragment_add_more_watermark = 2131493091;

    public static final int fragment_home = 2131493092;

    public static final int fragment_mine = 2131493093;

    public static final int fragment_report_1 = 2131493094;

    public static final int fragment_report_2 = 2131493095;

    public static final int fragment_report_3 = 2131493096;

    public static final int fragment_report_4 = 2131493097;

    public static final int fragment_select_address = 2131493098;

    public static final int item_check_stikcer_layout = 2131493101;

    public static final int item_check_styles_layout = 2131493102;

    public static final int item_color_picker_layout = 2131493103;

    public static final int item_color_report = 2131493104;

    public static final int item_cus = 2131493105;

    public static final int item_cus_4 = 2131493106;

    public static final int item_edit_sticker_layout = 2131493109;

    public static final int item_feedback_layout = 2131493111;

    public static final int item_font_layout = 2131493112;

    public static final int item_free_vip_layout = 2131493113;

    public static final int item_home_layout = 2131493114;

    public static final int item_list = 2131493115;

    public static final int item_report = 2131493116;

    public static final int item_select_address = 2131493117;

    public static final int item_set_layout = 2131493118;

    public static final int item_stick_search_tab = 2131493119;

    public static final int item_sticker_2_layout = 2131493120;

    public static final int item_sticker_layout = 2131493121;

    public static final int item_sticker_list_layout = 2131493122;

    public static final int item_stitch_layout = 2131493123;

    public static final int item_styles_layout = 2131493124;

    public static final int item_text_size_layout = 2131493125;

    public static final int item_vb_dialog_layout = 2131493126;

    public static final int sticker_10_layout = 2131493411;

    public static final int sticker_11_layout = 2131493412;

    public static final int sticker_12_layout = 2131493413;

    public static final int sticker_13_layout = 2131493414;

    public static final int sticker_14_layout = 2131493415;

    public static final int sticker_15_layout = 2131493416;

    public static final int sticker_16_layout = 2131493417;

    public static final int sticker_17_layout = 2131493418;

    public static final int sticker_18_layout = 2131493419;

    public static final int sticker_19_layout = 2131493420;

    public static final int sticker_1_layout = 2131493421;

    public static final int sticker_20_layout = 2131493422;

    public static final int sticker_21_layout = 2131493423;

    public static final int sticker_22_layout = 2131493424;

    public static final int sticker_23_layout = 2131493425;

    public static final int sticker_24_layout = 2131493426;

    public static final int sticker_25_layout = 2131493427;

    public static final int sticker_26_layout = 2131493428;

    public static final int sticker_27_layout = 2131493429;

    public static final int sticker_28_layout = 2131493430;

    public static final int sticker_2_layout = 2131493431;

    public static final int sticker_3_layout = 2131493432;

    public static final int sticker_4_layout = 2131493433;

    public static final int sticker_5_layout = 2131493434;

    public static final int sticker_6_layout = 2131493435;

    public static final int sticker_7_layout = 2131493436;

    public static final int sticker_8_layout = 2131493437;

    public static final int sticker_9_layout = 2131493438;

    public static final int sticker_image_layout = 2131493439;

    public static final int sticker_text_layout = 2131493440;

    public static final int three_images_1_layout = 2131493457;

    public static final int three_images_2_layout = 2131493458;

    public static final int three_images_3_layout = 2131493459;

    public static final int three_images_4_layout = 2131493460;

    public static final int three_images_5_layout = 2131493461;

    public static final int three_images_6_layout = 2131493462;

    public static final int two_images_1_layout = 2131493473;

    public static final int two_images_2_layout = 2131493474;

    public static final int v_b_dialog_layout = 2131493484;

    public static final int view_exempt_ad_layout = 2131493485;

    public static final int view_free_ad = 2131493486;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int btn_to_buy = 2131623937;

    public static final int free_titile_bg = 2131623939;

    public static final int guide_1_bg = 2131623940;

    public static final int guide_2_bg = 2131623941;

    public static final int guide_3_bg = 2131623942;

    public static final int guide_bg = 2131623943;

    public static final int home_banner_1_bg = 2131623944;

    public static final int home_banner_2_bg = 2131623945;

    public static final int home_banner_3_bg = 2131623946;

    public static final int home_bottom_bg = 2131623947;

    public static final int home_gudie_title_bg = 2131623948;

    public static final int ic_address_1 = 2131623949;

    public static final int ic_address_2 = 2131623950;

    public static final int ic_address_close = 2131623951;

    public static final int ic_camera_bg = 2131623952;

    public static final int ic_camera_take_photo = 2131623953;

    public static final int ic_exempty_ad_close = 2131623959;

    public static final int ic_free_ad = 2131623962;

    public static final int ic_go_mine = 2131623963;

    public static final int ic_launcher = 2131623965;

    public static final int ic_launcher_round = 2131623966;

    public static final int ic_search = 2131623968;

    public static final int ic_select_address_empty = 2131623969;

    public static final int ic_splicing_cancel = 2131623971;

    public static final int ic_splicing_save = 2131623972;

    public static final int ic_splicing_save1 = 2131623973;

    public static final int ic_splicing_take_photo = 2131623974;

    public static final int ic_start_record = 2131623975;

    public static final int ic_stick_22_top = 2131623976;

    public static final int ic_stick_23_top = 2131623977;

    public static final int ic_stick_24_top = 2131623978;

    public static final int ic_stick_27_top = 2131623979;

    public static final int ic_stick_28_top = 2131623980;

    public static final int ic_sticker_21_top = 2131623981;

    public static final int ic_sticker_22_line = 2131623982;

    public static final int ic_sticker_25_top = 2131623983;

    public static final int ic_sticker_26_top = 2131623984;

    public static final int ic_sticker_control = 2131623985;

    public static final int ic_sticker_delete = 2131623986;

    public static final int ic_sticker_more = 2131623987;

    public static final int ic_sticker_status = 2131623988;

    public static final int ic_sticker_status_27 = 2131623989;

    public static final int ic_sticker_status_28 = 2131623990;

    public static final int ic_stop_record = 2131623991;

    public static final int ic_switch = 2131623992;

    public static final int ic_visible_sticker = 2131623996;

    public static final int icon_abhout_logo_bg = 2131624000;

    public static final int icon_add_image_2_bg = 2131624001;

    public static final int icon_add_image_bg = 2131624002;

    public static final int icon_add_image_watermark_bg = 2131624003;

    public static final int icon_add_test_watermark = 2131624004;

    public static final int icon_add_watermark_bg = 2131624005;

    public static final int icon_all_check_bg = 2131624006;

    public static final int icon_all_normal_bg = 2131624007;

    public static final int icon_btn_close = 2131624008;

    public static final int icon_btn_open = 2131624009;

    public static final int icon_camera_piliang = 2131624010;

    public static final int icon_camera_zidingyi = 2131624011;

    public static final int icon_check_styles_1_bg = 2131624013;

    public static final int icon_check_styles_2_bg = 2131624014;

    public static final int icon_check_styles_3_bg = 2131624015;

    public static final int icon_check_styles_4_bg = 2131624016;

    public static final int icon_clock_bg = 2131624018;

    public static final int icon_close_check_styles_bg = 2131624019;

    public static final int icon_color_check_bg = 2131624022;

    public static final int icon_daishenhe = 2131624023;

    public static final int icon_delete = 2131624024;

    public static final int icon_delete_photo_bg = 2131624025;

    public static final int icon_delete_sticker_bg = 2131624026;

    public static final int icon_dimiss_check_sticker_bg = 2131624027;

    public static final int icon_edit_mark_bg = 2131624028;

    public static final int icon_edit_sticker_bg = 2131624029;

    public static final int icon_edit_sticker_check_bg = 2131624030;

    public static final int icon_edit_sticker_normal_bg = 2131624031;

    public static final int icon_email_bg = 2131624032;

    public static final int icon_flip_bg = 2131624033;

    public static final int icon_gift_bg = 2131624034;

    public static final int icon_guide_1_bg = 2131624035;

    public static final int icon_guide_2_bg = 2131624036;

    public static final int icon_guide_3_bg = 2131624037;

    public static final int icon_guide_4_bg = 2131624038;

    public static final int icon_home_1_bg = 2131624041;

    public static final int icon_home_2_bg = 2131624042;

    public static final int icon_home_3_bg = 2131624043;

    public static final int icon_home_4_bg = 2131624044;

    public static final int icon_home_5_bg = 2131624045;

    public static final int icon_home_6_bg = 2131624046;

    public static final int icon_home_album_bg = 2131624047;

    public static final int icon_home_bili_bg = 2131624048;

    public static final int icon_home_close_bg = 2131624049;

    public static final int icon_home_guide_1_bg = 2131624050;

    public static final int icon_home_guide_2_bg = 2131624051;

    public static final int icon_home_guide_3_bg = 2131624052;

    public static final int icon_home_guide_4_bg = 2131624053;

    public static final int icon_home_list_bg = 2131624054;

    public static final int icon_home_open_bg = 2131624055;

    public static final int icon_home_open_bg1 = 2131624056;

    public static final int icon_home_page_check_bg = 2131624057;

    public static final int icon_home_page_normal_bg = 2131624058;

    public static final int icon_home_timer_bg = 2131624059;

    public static final int icon_home_timer_bg3 = 2131624060;

    public static final int icon_home_timer_bg5 = 2131624061;

    public static final int icon_jietu_bg = 2131624063;

    public static final int icon_jujue = 2131624064;

    public static final int icon_kefu = 2131624065;

    public static final int icon_kt = 2131624066;

    public static final int icon_location_bg = 2131624067;

    public static final int icon_logo_pic = 2131624069;

    public static final int icon_logo_text = 2131624070;

    public static final int icon_mine_1_bg = 2131624071;

    public static final int icon_mine_2_bg = 2131624072;

    public static final int icon_mine_3_bg = 2131624073;

    public static final int icon_mine_4_bg = 2131624074;

    public static final int icon_mine_5_bg = 2131624075;

    public static final int icon_mine_6_bg = 2131624076;

    public static final int icon_mine_7_bg = 2131624077;

    public static final int icon_mine_check_bg = 2131624078;

    public static final int icon_mine_normal_bg = 2131624079;

    public static final int icon_mine_to_vip_bg = 2131624080;

    public static final int icon_mine_zhe_bg = 2131624081;

    public static final int icon_normal_styles_1_bg = 2131624083;

    public static final int icon_normal_styles_2_bg = 2131624084;

    public static final int icon_normal_styles_3_bg = 2131624085;

    public static final int icon_normal_styles_4_bg = 2131624086;

    public static final int icon_picture_puzzle_bg = 2131624088;

    public static final int icon_ppp = 2131624089;

    public static final int icon_report_pic = 2131624092;

    public static final int icon_report_text = 2131624093;

    public static final int icon_reward_ad = 2131624094;

    public static final int icon_reward_bg = 2131624095;

    public static final int icon_right_bg = 2131624096;

    public static final int icon_right_blue_bg = 2131624097;

    public static final int icon_right_check = 2131624098;

    public static final int icon_send_vip = 2131624099;

    public static final int icon_send_vip_bg = 2131624100;

    public static final int icon_shenhe_bg = 2131624101;

    public static final int icon_sticker_10_1 = 2131624102;

    public static final int icon_sticker_1_bg = 2131624103;

    public static final int icon_sticker_2_bg = 2131624104;

    public static final int icon_sticker_3_bg = 2131624105;

    public static final int icon_sticker_4_bg = 2131624106;

    public static final int icon_sticker_5_bg = 2131624107;

    public static final int icon_sticker_7_bg = 2131624108;

    public static final int icon_sticker_8_1 = 2131624109;

    public static final int icon_sticker_8_2 = 2131624110;

    public static final int icon_take_camera_bg = 2131624111;

    public static final int icon_take_photo_bg = 2131624112;

    public static final int icon_take_video_bg = 2131624113;

    public static final int icon_take_videoing_bg = 2131624114;

    public static final int icon_to_pingjia_bg = 2131624116;

    public static final int icon_tongg = 2131624118;

    public static final int icon_typographyh_styles_bg = 2131624119;

    public static final int icon_upload_photo_bg = 2131624122;

    public static final int icon_user_photo_bg = 2131624123;

    public static final int icon_water_bg = 2131624135;

    public static final int icon_watermark_list_bg = 2131624136;

    public static final int icon_wechart_bg = 2131624137;

    public static final int icon_welcome_bg = 2131624140;

    public static final int icon_zhenshixing = 2131624141;

    public static final int icon_zhuanpan_bg = 2131624142;

    public static final int iv_template_1_normal = 2131624152;

    public static final int iv_template_1_select = 2131624153;

    public static final int iv_template_2_normal = 2131624154;

    public static final int iv_template_2_select = 2131624155;

    public static final int iv_template_3_normal = 2131624156;

    public static final int iv_template_3_select = 2131624157;

    public static final int iv_template_4_normal = 2131624158;

    public static final int iv_template_4_select = 2131624159;

    public static final int line_sticker_6_bg = 2131624160;

    public static final int mine_title_bg = 2131624164;

    public static final int sticker_12_inner_icon = 2131624165;

    public static final int sticker_12_inner_icon_2 = 2131624166;

    public static final int sticker_12_inner_icon_3 = 2131624167;

    public static final int sticker_13_inner_icon = 2131624168;

    public static final int sticker_15_inner_icon = 2131624169;

    public static final int sticker_18_inner_icon = 2131624170;

    public static final int sticker_20_inner_icon = 2131624171;

    public static final int sticker_20_inner_icon_2 = 2131624172;

    public static final int sticker_3_bottom_bg = 2131624173;

    public static final int sticker_3_title_bg = 2131624174;

    public static final int sticker_skin_10_bg = 2131624175;

    public static final int sticker_skin_11_bg = 2131624176;

    public static final int sticker_skin_12_bg = 2131624177;

    public static final int sticker_skin_13_bg = 2131624178;

    public static final int sticker_skin_14_bg = 2131624179;

    public static final int sticker_skin_15_bg = 2131624180;

    public static final int sticker_skin_16_bg = 2131624181;

    public static final int sticker_skin_17_bg = 2131624182;

    public static final int sticker_skin_18_bg = 2131624183;

    public static final int sticker_skin_19_bg = 2131624184;

    public static final int sticker_skin_1_bg = 2131624185;

    public static final int sticker_skin_20_bg = 2131624186;

    public static final int sticker_skin_21_bg = 2131624187;

    public static final int sticker_skin_22_bg = 2131624188;

    public static final int sticker_skin_23_bg = 2131624189;

    public static final int sticker_skin_24_bg = 2131624190;

    public static final int sticker_skin_25_bg = 2131624191;

    public static final int sticker_skin_26_bg = 2131624192;

    public static final int sticker_skin_27_bg = 2131624193;

    public static final int sticker_skin_28_bg = 2131624194;

    public static final int sticker_skin_2_bg = 2131624195;

    public static final int sticker_skin_3_bg = 2131624196;

    public static final int sticker_skin_4_bg = 2131624197;

    public static final int sticker_skin_5_bg = 2131624198;

    public static final int sticker_skin_6_bg = 2131624199;

    public static final int sticker_skin_7_bg = 2131624200;

    public static final int sticker_skin_8_bg = 2131624201;

    public static final int sticker_skin_9_bg = 2131624202;

    public static final int stitch_2_1_bg = 2131624203;

    public static final int stitch_2_2_bg = 2131624204;

    public static final int stitch_3_1_bg = 2131624205;

    public static final int stitch_3_2_bg = 2131624206;

    public static final int stitch_3_3_bg = 2131624207;

    public static final int stitch_3_4_bg = 2131624208;

    public static final int stitch_3_5_bg = 2131624209;

    public static final int stitch_3_6_bg = 2131624210;

    public static final int stitch_4_1_bg = 2131624211;

    public static final int stitch_4_2_bg = 2131624212;

    public static final int stitch_4_3_bg = 2131624213;

    public static final int stitch_4_4_bg = 2131624214;

    public static final int stitch_4_5_bg = 2131624215;

    public static final int stitch_4_6_bg = 2131624216;

    public static final int welcome_bg = 2131624220;

    public static final int zhizhen_bg = 2131624221;

    public static final int zhuanpan_2_bg = 2131624222;

    public static final int zhuanpan_bg = 2131624223;
  }

  public static final class raw {
    private raw() {}

    public static final int camera_music = 2131755008;
  }

  public static final class string {
    private string() {}

    public static final int app_id = 2131820730;

    public static final int channel_name = 2131821112;

    public static final int czappId = 2131821113;

    public static final int hello_blank_fragment = 2131820756;

    public static final int wx_id = 2131821114;
  }

  public static final class style {
    private style() {}

    public static final int BaseDialogAnim = 2131886356;

    public static final int BaseDialogStyle = 2131886357;

    public static final int Theme_Watermarkcamera = 2131886702;

    public static final int mydialog = 2131887180;
  }

  public static final class xml {
    private xml() {}

    public static final int anythink_bk_gdt_file_path = 2132017152;

    public static final int anythink_bk_tt_file_path = 2132017153;

    public static final int backup_rules = 2132017155;

    public static final int data_extraction_rules = 2132017157;

    public static final int file_paths_public = 2132017159;
  }
}
