package com.example.weather_sdk;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int isb_clear_default_padding = 0x7f0402b9;
        public static final int isb_indicator_color = 0x7f0402ba;
        public static final int isb_indicator_content_layout = 0x7f0402bb;
        public static final int isb_indicator_text_color = 0x7f0402bc;
        public static final int isb_indicator_text_size = 0x7f0402bd;
        public static final int isb_indicator_top_content_layout = 0x7f0402be;
        public static final int isb_max = 0x7f0402bf;
        public static final int isb_min = 0x7f0402c0;
        public static final int isb_only_thumb_draggable = 0x7f0402c1;
        public static final int isb_progress = 0x7f0402c2;
        public static final int isb_progress_value_float = 0x7f0402c3;
        public static final int isb_r2l = 0x7f0402c4;
        public static final int isb_seek_smoothly = 0x7f0402c5;
        public static final int isb_show_indicator = 0x7f0402c6;
        public static final int isb_show_thumb_text = 0x7f0402c7;
        public static final int isb_show_tick_marks_type = 0x7f0402c8;
        public static final int isb_show_tick_texts = 0x7f0402c9;
        public static final int isb_thumb_adjust_auto = 0x7f0402ca;
        public static final int isb_thumb_color = 0x7f0402cb;
        public static final int isb_thumb_drawable = 0x7f0402cc;
        public static final int isb_thumb_size = 0x7f0402cd;
        public static final int isb_thumb_text_color = 0x7f0402ce;
        public static final int isb_tick_marks_color = 0x7f0402cf;
        public static final int isb_tick_marks_drawable = 0x7f0402d0;
        public static final int isb_tick_marks_ends_hide = 0x7f0402d1;
        public static final int isb_tick_marks_size = 0x7f0402d2;
        public static final int isb_tick_marks_swept_hide = 0x7f0402d3;
        public static final int isb_tick_texts_array = 0x7f0402d4;
        public static final int isb_tick_texts_color = 0x7f0402d5;
        public static final int isb_tick_texts_size = 0x7f0402d6;
        public static final int isb_tick_texts_typeface = 0x7f0402d7;
        public static final int isb_ticks_count = 0x7f0402d8;
        public static final int isb_track_background_color = 0x7f0402d9;
        public static final int isb_track_background_size = 0x7f0402da;
        public static final int isb_track_progress_color = 0x7f0402db;
        public static final int isb_track_progress_size = 0x7f0402dc;
        public static final int isb_track_rounded_corners = 0x7f0402dd;
        public static final int isb_user_seekable = 0x7f0402de;
    }

    public static final class color {
        private color() {}

        public static final int black_alpha = 0x7f060023;
        public static final int isb_selector_tick_marks_color = 0x7f0600b3;
        public static final int isb_selector_tick_texts_color = 0x7f0600b4;
        public static final int orange = 0x7f060380;
        public static final int white = 0x7f0603b7;
    }

    public static final class dimen {
        private dimen() {}

        public static final int progress_margin = 0x7f07034b;
        public static final int progress_width = 0x7f07034c;
        public static final int spot_size = 0x7f070351;
        public static final int title_margin = 0x7f070356;
        public static final int title_padding = 0x7f070357;
    }

    public static final class drawable {
        private drawable() {}

        public static final int arrow_up_marker = 0x7f0800d9;
        public static final int bg_btn_black_alpha = 0x7f0800f0;
        public static final int hurricane_category_1 = 0x7f08028b;
        public static final int hurricane_category_2 = 0x7f08028c;
        public static final int hurricane_category_3 = 0x7f08028d;
        public static final int hurricane_category_4 = 0x7f08028e;
        public static final int hurricane_category_5 = 0x7f08028f;
        public static final int hurricane_empty = 0x7f080290;
        public static final int hurricane_invest = 0x7f080291;
        public static final int hurricane_tropical_dipression = 0x7f080298;
        public static final int hurricane_tropical_storm = 0x7f080299;
        public static final int ic_airquality_maroon = 0x7f08029b;
        public static final int ic_aqi_good = 0x7f0802a1;
        public static final int ic_aqi_hazardous = 0x7f0802a2;
        public static final int ic_aqi_moderate = 0x7f0802a3;
        public static final int ic_aqi_unhealthy = 0x7f0802a4;
        public static final int ic_aqi_unhealthy_forsensitive = 0x7f0802a5;
        public static final int ic_arrow_back = 0x7f0802a6;
        public static final int ic_back_white = 0x7f0802ad;
        public static final int ic_backgound_widget = 0x7f0802ae;
        public static final int ic_background_widget = 0x7f0802af;
        public static final int ic_bookmark = 0x7f0802b1;
        public static final int ic_close_news = 0x7f0802c5;
        public static final int ic_cloud_cover_item = 0x7f0802c8;
        public static final int ic_crown_big = 0x7f0802d4;
        public static final int ic_dewpoint = 0x7f0802dd;
        public static final int ic_dewpoint_item = 0x7f0802de;
        public static final int ic_down_temp_max = 0x7f0802e3;
        public static final int ic_driect_wind = 0x7f0802e4;
        public static final int ic_empty_remider = 0x7f0802e9;
        public static final int ic_feel_like = 0x7f0802ea;
        public static final int ic_fire_map = 0x7f0802ec;
        public static final int ic_home_tips = 0x7f0802f4;
        public static final int ic_hot = 0x7f0802f5;
        public static final int ic_humidity = 0x7f0802f8;
        public static final int ic_humidity_current = 0x7f0802f9;
        public static final int ic_humidity_current_1 = 0x7f0802fa;
        public static final int ic_humidity_item = 0x7f0802fb;
        public static final int ic_humidity_notification = 0x7f0802fc;
        public static final int ic_k3_air_good = 0x7f0802fe;
        public static final int ic_large_clear_night = 0x7f080303;
        public static final int ic_large_cloudy = 0x7f080304;
        public static final int ic_large_fog = 0x7f080305;
        public static final int ic_large_partly_cloudy_day = 0x7f080306;
        public static final int ic_large_partly_cloudy_night = 0x7f080307;
        public static final int ic_large_rain = 0x7f080308;
        public static final int ic_large_sleet = 0x7f080309;
        public static final int ic_large_snow = 0x7f08030a;
        public static final int ic_large_windy = 0x7f08030b;
        public static final int ic_menu_daily_notification = 0x7f08031d;
        public static final int ic_menu_language = 0x7f08031e;
        public static final int ic_menu_left = 0x7f08031f;
        public static final int ic_menu_location = 0x7f080320;
        public static final int ic_menu_policy = 0x7f080321;
        public static final int ic_menu_radar = 0x7f080322;
        public static final int ic_menu_setting = 0x7f080323;
        public static final int ic_menu_share = 0x7f080324;
        public static final int ic_menu_widget = 0x7f080325;
        public static final int ic_more_app = 0x7f080328;
        public static final int ic_more_group = 0x7f080329;
        public static final int ic_moreapp = 0x7f08032a;
        public static final int ic_my_location_back = 0x7f08032f;
        public static final int ic_notification_tstorm = 0x7f080343;
        public static final int ic_pause_radar = 0x7f080349;
        public static final int ic_play_radar = 0x7f08034b;
        public static final int ic_plus = 0x7f08034c;
        public static final int ic_plus_white = 0x7f08034d;
        public static final int ic_precipitation_current = 0x7f080352;
        public static final int ic_precipitation_item = 0x7f080353;
        public static final int ic_premium = 0x7f080355;
        public static final int ic_pressure_current = 0x7f080357;
        public static final int ic_pressure_item = 0x7f080358;
        public static final int ic_pro_corner = 0x7f080359;
        public static final int ic_quake_map = 0x7f08035a;
        public static final int ic_quake_point = 0x7f08035b;
        public static final int ic_quit_popup = 0x7f08035c;
        public static final int ic_rate = 0x7f080365;
        public static final int ic_rate_home = 0x7f080366;
        public static final int ic_rateapp = 0x7f080367;
        public static final int ic_reload_widget = 0x7f080368;
        public static final int ic_remove_packages = 0x7f080369;
        public static final int ic_right_detailed = 0x7f08036c;
        public static final int ic_right_historical = 0x7f08036d;
        public static final int ic_settings_29 = 0x7f080376;
        public static final int ic_settings_miui = 0x7f080377;
        public static final int ic_share_home = 0x7f080378;
        public static final int ic_status_clear_night = 0x7f08037d;
        public static final int ic_status_cloudy = 0x7f08037e;
        public static final int ic_status_cloudy_white = 0x7f08037f;
        public static final int ic_status_fog = 0x7f080380;
        public static final int ic_status_fog_white = 0x7f080381;
        public static final int ic_status_partly_cloud_night = 0x7f080382;
        public static final int ic_status_partly_cloud_night_white = 0x7f080383;
        public static final int ic_status_partly_cloudy = 0x7f080384;
        public static final int ic_status_partly_cloudy_white = 0x7f080385;
        public static final int ic_status_rain = 0x7f080386;
        public static final int ic_status_rain_white = 0x7f080387;
        public static final int ic_status_sleet = 0x7f080388;
        public static final int ic_status_sleet_white = 0x7f080389;
        public static final int ic_status_sun = 0x7f08038a;
        public static final int ic_status_windy = 0x7f08038b;
        public static final int ic_status_windy_white = 0x7f08038c;
        public static final int ic_sun_forecast = 0x7f080390;
        public static final int ic_temperature_current = 0x7f080397;
        public static final int ic_theme_blue = 0x7f080398;
        public static final int ic_theme_white = 0x7f080399;
        public static final int ic_thumbnail_widget_1 = 0x7f08039a;
        public static final int ic_time = 0x7f08039b;
        public static final int ic_top_list_arrow = 0x7f08039d;
        public static final int ic_top_list_location = 0x7f08039e;
        public static final int ic_top_right_datasource = 0x7f08039f;
        public static final int ic_top_right_radar_layer_1 = 0x7f0803a0;
        public static final int ic_top_right_radar_layer_2 = 0x7f0803a1;
        public static final int ic_top_right_search_location = 0x7f0803a2;
        public static final int ic_trash_delete = 0x7f0803a3;
        public static final int ic_type_upgradepro = 0x7f0803a6;
        public static final int ic_type_viewadreward = 0x7f0803a7;
        public static final int ic_uv_index_item = 0x7f0803a9;
        public static final int ic_visibility_item = 0x7f0803b0;
        public static final int ic_wallpaper_lock = 0x7f0803b1;
        public static final int ic_wallpaper_unlock = 0x7f0803b2;
        public static final int ic_wind = 0x7f0803b6;
        public static final int ic_wind_chill = 0x7f0803b9;
        public static final int ic_wind_current = 0x7f0803bc;
        public static final int ic_wind_direct = 0x7f0803bd;
        public static final int ic_wind_direction_item = 0x7f0803be;
        public static final int ic_wind_item = 0x7f0803c0;
        public static final int ic_wind_speed_notification = 0x7f0803c1;
        public static final int icon_notificationon_white = 0x7f0803c6;
        public static final int iconapp = 0x7f0803c8;
        public static final int img = 0x7f0803c9;
        public static final int intro_widget_theme = 0x7f0803d8;
        public static final int isb_indicator_rounded_corners = 0x7f0803d9;
        public static final int isb_indicator_square_corners = 0x7f0803da;
        public static final int layer_behind_widget = 0x7f0803dc;
        public static final int legend_1hr_precip = 0x7f0803dd;
        public static final int legend_airquality = 0x7f0803de;
        public static final int legend_clouds_fcst = 0x7f0803df;
        public static final int legend_dewpoint = 0x7f0803e0;
        public static final int legend_feels_like = 0x7f0803e1;
        public static final int legend_freeze = 0x7f0803e2;
        public static final int legend_max_temperature = 0x7f0803e3;
        public static final int legend_mix = 0x7f0803e4;
        public static final int legend_precip = 0x7f0803e5;
        public static final int legend_precip_24hour = 0x7f0803e6;
        public static final int legend_precip_snow = 0x7f0803e7;
        public static final int legend_radar = 0x7f0803e8;
        public static final int legend_rain = 0x7f0803e9;
        public static final int legend_snow = 0x7f0803ea;
        public static final int legend_temperature_change = 0x7f0803eb;
        public static final int legend_temps = 0x7f0803ec;
        public static final int legend_thunder = 0x7f0803ed;
        public static final int legend_tropical = 0x7f0803ee;
        public static final int legend_uv_index = 0x7f0803ef;
        public static final int legend_wind_speed = 0x7f0803f0;
        public static final int legend_winds = 0x7f0803f1;
        public static final int lightnings_lightning_big_1 = 0x7f0803f2;
        public static final int lightnings_lightning_mini_1 = 0x7f0803f3;
        public static final int lightnings_lightning_mini_old_1 = 0x7f0803f4;
        public static final int line_top = 0x7f0803f9;
        public static final int logo_weathertimeline = 0x7f0803fb;
        public static final int notificaiton_snow = 0x7f0804dc;
        public static final int notification_clear_day = 0x7f0804e5;
        public static final int notification_clear_night = 0x7f0804e6;
        public static final int notification_cloudy = 0x7f0804e7;
        public static final int notification_foggy = 0x7f0804e8;
        public static final int notification_partly_cloudy = 0x7f0804eb;
        public static final int notification_rain = 0x7f0804ec;
        public static final int notification_sleet = 0x7f0804ed;
        public static final int notification_wind = 0x7f0804f2;
        public static final int on_going_notification = 0x7f0804f6;
        public static final int on_going_notification_1 = 0x7f0804f7;
        public static final int on_going_notification_2 = 0x7f0804f8;
        public static final int ongoing_notification_1 = 0x7f0804f9;
        public static final int ongoing_notification_2 = 0x7f0804fa;
        public static final int ongoing_notification_3 = 0x7f0804fb;
        public static final int ongoing_notification_4 = 0x7f0804fc;
        public static final int party_cloudy_day = 0x7f0804ff;
        public static final int party_cloudy_day_1 = 0x7f080500;
        public static final int party_cloudy_day_2 = 0x7f080501;
        public static final int party_cloudy_day_3 = 0x7f080502;
        public static final int party_cloudy_day_4 = 0x7f080503;
        public static final int party_cloudy_day_5 = 0x7f080504;
        public static final int party_cloudy_day_6 = 0x7f080505;
        public static final int party_cloudy_day_7 = 0x7f080506;
        public static final int party_cloudy_night_1 = 0x7f080507;
        public static final int party_cloudy_night_2 = 0x7f080508;
        public static final int party_cloudy_night_3 = 0x7f080509;
        public static final int party_cloudy_night_4 = 0x7f08050a;
        public static final int party_cloudy_night_5 = 0x7f08050b;
        public static final int party_cloudy_night_6 = 0x7f08050c;
        public static final int party_cloudy_night_7 = 0x7f08050d;
        public static final int party_cloudy_night_8 = 0x7f08050e;
        public static final int preview_icon_set_1 = 0x7f080514;
        public static final int preview_icon_set_2 = 0x7f080515;
        public static final int preview_icon_set_3 = 0x7f080516;
        public static final int preview_icon_set_4 = 0x7f080517;
        public static final int preview_icon_set_5 = 0x7f080518;
        public static final int preview_icon_set_6 = 0x7f080519;
        public static final int preview_icon_set_7 = 0x7f08051a;
        public static final int preview_icon_set_8 = 0x7f08051b;
        public static final int previewiconset_0_default = 0x7f08051c;
        public static final int rain_0 = 0x7f08051f;
        public static final int rain_1 = 0x7f080520;
        public static final int rain_2 = 0x7f080521;
        public static final int rain_3 = 0x7f080522;
        public static final int rain_4 = 0x7f080523;
        public static final int rain_5 = 0x7f080524;
        public static final int rain_6 = 0x7f080525;
        public static final int rain_7 = 0x7f080526;
        public static final int rain_8 = 0x7f080527;
        public static final int red_banner_theme = 0x7f080529;
    }

    public static final class id {
        private id() {}

        public static final int circular_bubble = 0x7f0a00ef;
        public static final int custom = 0x7f0a0116;
        public static final int indicator_arrow = 0x7f0a01c5;
        public static final int indicator_container = 0x7f0a01c6;
        public static final int divider = 0x7f0a0135;
        public static final int isb_progress = 0x7f0a01cb;
        public static final int iv_sate_radar = 0x7f0a01e0;
        public static final int iv_status_marker = 0x7f0a01e5;
        public static final int monospace = 0x7f0a0331;
        public static final int mvGoogleMapView = 0x7f0a0351;
        public static final int none = 0x7f0a0370;
        public static final int normal = 0x7f0a0371;
        public static final int oval = 0x7f0a039b;
        public static final int progress_aqi_detail = 0x7f0a03e0;
        public static final int rectangle = 0x7f0a03fc;
        public static final int rounded_rectangle = 0x7f0a040f;
        public static final int sans = 0x7f0a0414;
        public static final int seek_bar = 0x7f0a042e;
        public static final int serif = 0x7f0a0437;
        public static final int square = 0x7f0a0456;
        public static final int tv_state_time = 0x7f0a050d;
        public static final int tv_temperature_maker = 0x7f0a051d;
        public static final int tv_time_end = 0x7f0a0528;
        public static final int tv_time_start = 0x7f0a052d;
        public static final int view_animation = 0x7f0a05b3;
        public static final int view_radar_loading = 0x7f0a05c1;
    }

    public static final class layout {
        private layout() {}

        public static final int isb_indicator = 0x7f0d005f;
        public static final int view_amo_mapview = 0x7f0d0144;
        public static final int view_animation_radar = 0x7f0d0145;
        public static final int view_marker_item = 0x7f0d0146;
    }

    public static final class string {
        private string() {}

        public static final int action_cancel = 0x7f14001c;
        public static final int action_later = 0x7f14001d;
        public static final int action_ok = 0x7f14001e;
        public static final int click_switch_for_enable_auto_run = 0x7f140042;
        public static final int des_loading_ad = 0x7f14008c;
        public static final int des_video_ad = 0x7f14008d;
        public static final int feature_past_future_radar_dsc = 0x7f1400d2;
        public static final int hurricane = 0x7f1400ea;
        public static final int lbl_add_layer = 0x7f1400f6;
        public static final int lbl_air_quality_index = 0x7f1400fe;
        public static final int lbl_calculator = 0x7f140113;
        public static final int lbl_compass = 0x7f140120;
        public static final int lbl_des_fake_icons_1 = 0x7f140138;
        public static final int lbl_des_fake_icons_2 = 0x7f140139;
        public static final int lbl_des_good = 0x7f14013a;
        public static final int lbl_des_good_2 = 0x7f14013b;
        public static final int lbl_des_normal = 0x7f14013c;
        public static final int lbl_des_normal_2 = 0x7f14013d;
        public static final int lbl_des_not_good = 0x7f14013e;
        public static final int lbl_des_not_good_2 = 0x7f14013f;
        public static final int lbl_detail_forecast = 0x7f140145;
        public static final int lbl_enjoining = 0x7f140150;
        public static final int lbl_expand_14_day = 0x7f140153;
        public static final int lbl_expand_48_hours = 0x7f140154;
        public static final int lbl_explorer_widget = 0x7f140156;
        public static final int lbl_fake_icons = 0x7f14015a;
        public static final int lbl_great = 0x7f14016e;
        public static final int lbl_historical = 0x7f140172;
        public static final int lbl_mess_update_app = 0x7f14019a;
        public static final int lbl_more_data_source = 0x7f1401a9;
        public static final int lbl_never = 0x7f1401ae;
        public static final int lbl_normal = 0x7f1401c2;
        public static final int lbl_not_good = 0x7f1401c3;
        public static final int lbl_ok_send_feedback = 0x7f1401c7;
        public static final int lbl_ok_sure = 0x7f1401c8;
        public static final int lbl_open_with = 0x7f1401cd;
        public static final int lbl_radar = 0x7f1401e2;
        public static final int lbl_restart = 0x7f1401f2;
        public static final int lbl_see_more = 0x7f1401fa;
        public static final int lbl_send_feedback = 0x7f1401fd;
        public static final int lbl_start_video = 0x7f140207;
        public static final int lbl_title_rates = 0x7f140224;
        public static final int lbl_wind_forecast = 0x7f14025b;
        public static final int negative_button_text = 0x7f140300;
        public static final int settings_track_location = 0x7f1403ec;
        public static final int show_track_location_history = 0x7f1403ee;
        public static final int slide_hurricane_desc = 0x7f1403f1;
        public static final int sos_bullets_title = 0x7f1403f6;
        public static final int sos_feature_hurricane_description = 0x7f1403f9;
        public static final int sos_feature_hurricane_title = 0x7f1403fa;
        public static final int sos_short_feature_hurricane_tracker = 0x7f1403fe;
        public static final int sos_short_feature_lightning_tracker = 0x7f1403ff;
        public static final int subscription_page_hurricane_description = 0x7f140418;
        public static final int subscription_page_hurricane_title = 0x7f140419;
        public static final int subscription_page_lightnings_title = 0x7f14041a;
        public static final int temp_forecast_dsc = 0x7f140422;
        public static final int title_loading_ad = 0x7f140434;
        public static final int upsell_description_world_map_text = 0x7f1404c7;
        public static final int upsell_description_world_map_title = 0x7f1404c8;
        public static final int video_starting_in_text = 0x7f1404d6;
        public static final int winter_forecast = 0x7f1404dd;
        public static final int winter_forecast_overlay_description = 0x7f1404de;
        public static final int wm_cloud_cover_dsc = 0x7f1404e0;
        public static final int wm_dewpoint_des = 0x7f1404e1;
        public static final int wm_over_map = 0x7f1404e4;
        public static final int wm_precipitation_forecast_desc = 0x7f1404e5;
        public static final int wm_radar_desc = 0x7f1404e6;
        public static final int wm_relevant_now = 0x7f1404e7;
        public static final int wm_snow_depth_dsc = 0x7f1404e8;
        public static final int wm_uv_index_des = 0x7f1404e9;
        public static final int wm_waves_des = 0x7f1404eb;
        public static final int wm_wind_forecast_des = 0x7f1404ed;
        public static final int world_weather_map = 0x7f1404ee;
    }

    public static final class style {
        private style() {}

        public static final int AdsAppTheme = 0x7f150000;
        public static final int AmoSdkAppTheme = 0x7f150003;
        public static final int AmoSdkAppTheme_NoActionBar = 0x7f150004;
        public static final int AppTheme_Ads = 0x7f150011;
        public static final int CrossDialogExit = 0x7f15012e;
        public static final int ThemeDialogExit = 0x7f1502cf;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] IndicatorSeekBar = {
                0x7f0402b9, 0x7f0402ba, 0x7f0402bb, 0x7f0402bc,
                0x7f0402bd, 0x7f0402be, 0x7f0402bf, 0x7f0402c0,
                0x7f0402c1, 0x7f0402c2, 0x7f0402c3, 0x7f0402c4,
                0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8,
                0x7f0402c9, 0x7f0402ca, 0x7f0402cb, 0x7f0402cc,
                0x7f0402cd, 0x7f0402ce, 0x7f0402cf, 0x7f0402d0,
                0x7f0402d1, 0x7f0402d2, 0x7f0402d3, 0x7f0402d4,
                0x7f0402d5, 0x7f0402d6, 0x7f0402d7, 0x7f0402d8,
                0x7f0402d9, 0x7f0402da, 0x7f0402db, 0x7f0402dc,
                0x7f0402dd, 0x7f0402de
        };
        public static final int IndicatorSeekBar_isb_clear_default_padding = 0;
        public static final int IndicatorSeekBar_isb_indicator_color = 1;
        public static final int IndicatorSeekBar_isb_indicator_content_layout = 2;
        public static final int IndicatorSeekBar_isb_indicator_text_color = 3;
        public static final int IndicatorSeekBar_isb_indicator_text_size = 4;
        public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 5;
        public static final int IndicatorSeekBar_isb_max = 6;
        public static final int IndicatorSeekBar_isb_min = 7;
        public static final int IndicatorSeekBar_isb_only_thumb_draggable = 8;
        public static final int IndicatorSeekBar_isb_progress = 9;
        public static final int IndicatorSeekBar_isb_progress_value_float = 10;
        public static final int IndicatorSeekBar_isb_r2l = 11;
        public static final int IndicatorSeekBar_isb_seek_smoothly = 12;
        public static final int IndicatorSeekBar_isb_show_indicator = 13;
        public static final int IndicatorSeekBar_isb_show_thumb_text = 14;
        public static final int IndicatorSeekBar_isb_show_tick_marks_type = 15;
        public static final int IndicatorSeekBar_isb_show_tick_texts = 16;
        public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 17;
        public static final int IndicatorSeekBar_isb_thumb_color = 18;
        public static final int IndicatorSeekBar_isb_thumb_drawable = 19;
        public static final int IndicatorSeekBar_isb_thumb_size = 20;
        public static final int IndicatorSeekBar_isb_thumb_text_color = 21;
        public static final int IndicatorSeekBar_isb_tick_marks_color = 22;
        public static final int IndicatorSeekBar_isb_tick_marks_drawable = 23;
        public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 24;
        public static final int IndicatorSeekBar_isb_tick_marks_size = 25;
        public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 26;
        public static final int IndicatorSeekBar_isb_tick_texts_array = 27;
        public static final int IndicatorSeekBar_isb_tick_texts_color = 28;
        public static final int IndicatorSeekBar_isb_tick_texts_size = 29;
        public static final int IndicatorSeekBar_isb_tick_texts_typeface = 30;
        public static final int IndicatorSeekBar_isb_ticks_count = 31;
        public static final int IndicatorSeekBar_isb_track_background_color = 32;
        public static final int IndicatorSeekBar_isb_track_background_size = 33;
        public static final int IndicatorSeekBar_isb_track_progress_color = 34;
        public static final int IndicatorSeekBar_isb_track_progress_size = 35;
        public static final int IndicatorSeekBar_isb_track_rounded_corners = 36;
        public static final int IndicatorSeekBar_isb_user_seekable = 37;
    }
}
