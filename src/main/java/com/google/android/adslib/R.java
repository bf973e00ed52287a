package com.google.android.adslib;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060022;
    public static final int blue_text_rate = 0x7f060027;
    public static final int colorApp = 0x7f06003a;
    public static final int cross_bg_base = 0x7f060077;
    public static final int cross_bg_dialogexit = 0x7f060078;
    public static final int cross_bg_ripple = 0x7f060079;
    public static final int cross_bg_stroke = 0x7f06007a;
    public static final int cross_bg_transparent = 0x7f06007b;
    public static final int cross_btn_install = 0x7f06007c;
    public static final int gray_alpha_click = 0x7f0600ac;
    public static final int gray_click = 0x7f0600ad;
    public static final int red_text_rate = 0x7f060394;
    public static final int spots_dialog_color = 0x7f06039b;
    public static final int transparent = 0x7f0603a7;
    public static final int white = 0x7f0603b7;
    public static final int white_light = 0x7f0603b9;
    public static final int yellow = 0x7f0603ba;

    private color() {}
  }

  public static final class dimen {
    public static final int progress_margin = 0x7f07034b;
    public static final int progress_width = 0x7f07034c;
    public static final int spot_size = 0x7f070350;
    public static final int title_margin = 0x7f070355;
    public static final int title_padding = 0x7f070356;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ad_watermark_top = 0x7f0800cb;
    public static final int ads_icon = 0x7f0800cf;
    public static final int adtopleft = 0x7f0800d0;
    public static final int bg_banner_ads = 0x7f0800e1;
    public static final int bg_border_ads = 0x7f0800e2;
    public static final int bg_border_ads_style_1 = 0x7f0800e3;
    public static final int bg_border_ads_style_2 = 0x7f0800e4;
    public static final int bg_border_ads_style_3 = 0x7f0800e5;
    public static final int bg_border_ads_style_4 = 0x7f0800e6;
    public static final int bg_border_ads_style_5 = 0x7f0800e7;
    public static final int bg_btn_ad_orange = 0x7f0800ed;
    public static final int bg_btn_ad_red = 0x7f0800ee;
    public static final int bg_btn_click_item_rate = 0x7f0800f2;
    public static final int bg_btn_click_item_rate_unselect = 0x7f0800f3;
    public static final int bg_btn_click_transparent = 0x7f0800f4;
    public static final int bg_btn_click_transparent_5dp = 0x7f0800f5;
    public static final int bg_btn_install_ads = 0x7f0800f6;
    public static final int bg_button_dialog_blue = 0x7f0800fa;
    public static final int bg_button_dialog_rate = 0x7f0800fb;
    public static final int bg_cross_border_bg = 0x7f080105;
    public static final int bg_cross_border_exit = 0x7f080106;
    public static final int bg_cross_button_close = 0x7f080107;
    public static final int bg_cross_button_install = 0x7f080108;
    public static final int bg_white_10 = 0x7f080122;
    public static final int corner_dialog = 0x7f080164;
    public static final int cross_ripple = 0x7f080165;
    public static final int ic_cross_arrow_back_white = 0x7f0802cc;
    public static final int ic_cross_popup_download = 0x7f0802cd;
    public static final int ic_cross_popup_rating = 0x7f0802ce;
    public static final int ic_crossads_bottomleft = 0x7f0802cf;
    public static final int ic_crossads_bottomright = 0x7f0802d0;
    public static final int ic_crossads_closeads = 0x7f0802d1;
    public static final int ic_crossads_topleft = 0x7f0802d2;
    public static final int ic_crossads_topright = 0x7f0802d3;
    public static final int ic_default_app = 0x7f0802d9;
    public static final int ic_googleplay_prism = 0x7f0802ed;
    public static final int ic_greate = 0x7f0802f0;
    public static final int ic_normal = 0x7f08033c;
    public static final int ic_notgood = 0x7f08033d;
    public static final int ic_seeall = 0x7f080371;
    public static final int ic_selected_rate = 0x7f080373;
    public static final int progress_bar_splash = 0x7f08051d;
    public static final int selector_btn_ads_style_1 = 0x7f08052b;
    public static final int selector_btn_ads_style_2 = 0x7f08052c;
    public static final int selector_btn_ads_style_3 = 0x7f08052d;
    public static final int selector_btn_ads_style_4 = 0x7f08052e;
    public static final int selector_btn_ads_style_5 = 0x7f08052f;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_app_icon = 0x7f0a0048;
    public static final int ad_body = 0x7f0a0049;
    public static final int ad_call_to_action = 0x7f0a004a;
    public static final int ad_choices_container = 0x7f0a004b;
    public static final int ad_headline = 0x7f0a004c;
    public static final int ad_media = 0x7f0a004d;
    public static final int btnCrossBack = 0x7f0a008e;
    public static final int crossBanner = 0x7f0a0111;
    public static final int crossIconView = 0x7f0a0112;
    public static final int crossMoreView = 0x7f0a0113;
    public static final int crossNative = 0x7f0a0114;
    public static final int dialog_container_native = 0x7f0a012a;
    public static final int dialog_title = 0x7f0a012b;
    public static final int iv_select_good = 0x7f0a01e1;
    public static final int iv_select_normal = 0x7f0a01e2;
    public static final int iv_select_not_good = 0x7f0a01e3;
    public static final int llLoadingView = 0x7f0a0249;
    public static final int ll_content = 0x7f0a024b;
    public static final int native_ad_body = 0x7f0a0353;
    public static final int native_ad_call_to_action = 0x7f0a0354;
    public static final int native_ad_icon = 0x7f0a0355;
    public static final int native_ad_media = 0x7f0a0356;
    public static final int native_ad_social_context = 0x7f0a0357;
    public static final int native_ad_sponsored_label = 0x7f0a0358;
    public static final int native_ad_title = 0x7f0a0359;
    public static final int oneBannerContainer = 0x7f0a0386;
    public static final int oneNativeContainer = 0x7f0a0387;
    public static final int oneNativeTag = 0x7f0a0388;
    public static final int pb_loading = 0x7f0a03a7;
    public static final int progressLoading = 0x7f0a03d9;
    public static final int ratingBar = 0x7f0a03ed;
    public static final int scrollHome = 0x7f0a041c;
    public static final int showCrossExit = 0x7f0a043b;
    public static final int showCrossMore = 0x7f0a043c;
    public static final int showCrossPopup = 0x7f0a043d;
    public static final int textViewLoading = 0x7f0a0497;
    public static final int text_choose = 0x7f0a049d;
    public static final int text_content = 0x7f0a049e;
    public static final int text_title = 0x7f0a04a2;
    public static final int title = 0x7f0a04b3;
    public static final int tvCrossTitle = 0x7f0a04cb;
    public static final int tv_again = 0x7f0a04d7;
    public static final int tv_content_show_ads = 0x7f0a04df;
    public static final int tv_no = 0x7f0a0507;
    public static final int tv_ok = 0x7f0a0509;
    public static final int tv_remove_ad = 0x7f0a050c;
    public static final int view_good = 0x7f0a05b8;
    public static final int view_normal = 0x7f0a05bc;
    public static final int view_not_good = 0x7f0a05bd;

    private id() {}
  }

  public static final class layout {
    public static final int activity_cross_list = 0x7f0d001e;
    public static final int activity_splash_base = 0x7f0d0028;
    public static final int activity_test_home = 0x7f0d0029;
    public static final int ad_banner_container = 0x7f0d002b;
    public static final int ad_native_banner_facebook = 0x7f0d002c;
    public static final int ad_native_container = 0x7f0d002d;
    public static final int ad_native_container_small = 0x7f0d002e;
    public static final int dialog_rate_beauty = 0x7f0d0052;
    public static final int layout_adsnative_facebook1 = 0x7f0d0072;
    public static final int layout_adsnative_facebook_high = 0x7f0d0073;
    public static final int layout_adsnative_facebook_small = 0x7f0d0074;
    public static final int layout_adsnative_google1 = 0x7f0d0075;
    public static final int layout_adsnative_google_high = 0x7f0d0076;
    public static final int layout_adsnative_google_high_style_1 = 0x7f0d0077;
    public static final int layout_adsnative_google_high_style_2 = 0x7f0d0078;
    public static final int layout_adsnative_google_high_style_3 = 0x7f0d0079;
    public static final int layout_adsnative_google_high_style_4 = 0x7f0d007a;
    public static final int layout_adsnative_google_high_style_5 = 0x7f0d007b;
    public static final int layout_adsnative_google_small = 0x7f0d007c;
    public static final int layout_adsnative_google_small_2 = 0x7f0d007d;
    public static final int layout_dialog_exitads = 0x7f0d008a;
    public static final int layout_dialog_loading_ads = 0x7f0d008b;

    private layout() {}
  }

  public static final class raw {
    public static final int loading = 0x7f130005;

    private raw() {}
  }

  public static final class string {
    public static final int action_cancel = 0x7f14001c;
    public static final int action_later = 0x7f14001d;
    public static final int action_ok = 0x7f14001e;
    public static final int click_switch_for_enable_auto_run = 0x7f140042;
    public static final int data_default_ivatech = 0x7f140075;
    public static final int lbl_calculator = 0x7f140113;
    public static final int lbl_compass = 0x7f140120;
    /**
     * Fake Icons
     */
    public static final int lbl_des_fake_icons_1 = 0x7f140138;
    public static final int lbl_des_fake_icons_2 = 0x7f140139;
    public static final int lbl_des_good = 0x7f14013a;
    public static final int lbl_des_good_2 = 0x7f14013b;
    public static final int lbl_des_normal = 0x7f14013c;
    public static final int lbl_des_normal_2 = 0x7f14013d;
    public static final int lbl_des_not_good = 0x7f14013e;
    public static final int lbl_des_not_good_2 = 0x7f14013f;
    public static final int lbl_enjoining = 0x7f140150;
    public static final int lbl_fake_icons = 0x7f14015a;
    public static final int lbl_great = 0x7f14016e;
    public static final int lbl_mess_update_app = 0x7f14019a;
    public static final int lbl_never = 0x7f1401ae;
    public static final int lbl_normal = 0x7f1401c2;
    public static final int lbl_not_good = 0x7f1401c3;
    public static final int lbl_ok_send_feedback = 0x7f1401c7;
    public static final int lbl_ok_sure = 0x7f1401c8;
    public static final int lbl_open_with = 0x7f1401cd;
    public static final int lbl_random_code = 0x7f1401e7;
    public static final int lbl_restart = 0x7f1401f2;
    public static final int lbl_send_feedback = 0x7f1401fd;
    public static final int lbl_title_rates = 0x7f140224;
    public static final int msg_loading_ad = 0x7f1402ba;
    public static final int title_loading_ad = 0x7f140434;

    private string() {}
  }

  public static final class style {
    public static final int AdsAppTheme = 0x7f150000;
    public static final int AmoSdkAppTheme = 0x7f150003;
    public static final int AmoSdkAppTheme_NoActionBar = 0x7f150004;
    public static final int AppTheme_Ads = 0x7f150011;
    public static final int MyAlertDialogTheme = 0x7f150165;
    public static final int CrossDialogExit = 0x7f15012e;
    public static final int ThemeDialogExit = 0x7f1502cf;

    private style() {}
  }

  public static final class xml {
    public static final int appsflyer_cdo_backup_rules = 0x7f170008;
    public static final int network_security_config = 0x7f17000f;

    private xml() {}
  }
}
