package com.renroria.lib_res;

public final class R {
  private R() {}

  public static final class color {
    public static int account_sign_color_1 = 2131099682;

    public static int account_sign_color_2 = 2131099683;

    public static int account_tab_color_1 = 2131099684;

    public static int account_tab_color_2 = 2131099685;

    public static int colorAccent = 2131099719;

    public static int colorBlack = 2131099720;

    public static int colorGray = 2131099721;

    public static int colorPrimary = 2131099722;

    public static int colorPrimaryDark = 2131099723;

    public static int colorRed = 2131099724;

    public static int colorWhite = 2131099725;

    public static int color_translucent_white = 2131099728;

    public static int home_bg_color = 2131099800;

    public static int home_guide_color = 2131099801;

    public static int hot_search_color = 2131099802;

    public static int hot_search_tag_bg_color = 2131099803;

    public static int hot_search_tag_color = 2131099804;

    public static int inke_color_29 = 2131099820;

    public static int inke_color_86 = 2131099821;

    public static int mask_color = 2131100258;

    public static int mask_color_dark = 2131100259;

    public static int member_color = 2131100424;

    public static int member_color_dark = 2131100425;

    public static int overlay_color = 2131100495;

    public static int post_list_like = 2131100506;

    public static int progress_color = 2131100515;

    public static int share_accent_color_1 = 2131100610;

    public static int share_accent_color_2 = 2131100611;

    public static int skin_background_normal_color_0 = 2131100612;

    public static int skin_background_normal_color_1 = 2131100613;

    public static int skin_background_normal_color_2 = 2131100614;

    public static int skin_background_normal_color_3 = 2131100615;

    public static int skin_background_normal_color_4 = 2131100616;

    public static int skin_background_normal_color_5 = 2131100617;

    public static int skin_background_normal_color_6 = 2131100618;

    public static int skin_background_normal_color_7 = 2131100619;

    public static int skin_background_normal_color_8 = 2131100620;

    public static int skin_background_normal_color_9 = 2131100621;

    public static int skin_background_theme_color_1 = 2131100622;

    public static int skin_background_theme_color_10 = 2131100623;

    public static int skin_background_theme_color_11 = 2131100624;

    public static int skin_background_theme_color_2 = 2131100625;

    public static int skin_background_theme_color_3 = 2131100626;

    public static int skin_background_theme_color_4 = 2131100627;

    public static int skin_background_theme_color_5 = 2131100628;

    public static int skin_background_theme_color_6 = 2131100629;

    public static int skin_background_theme_color_7 = 2131100630;

    public static int skin_background_theme_color_8 = 2131100631;

    public static int skin_background_theme_color_9 = 2131100632;

    public static int skin_border_normal_color = 2131100633;

    public static int skin_border_normal_color_1 = 2131100634;

    public static int skin_border_theme_color = 2131100635;

    public static int skin_content_link_color = 2131100636;

    public static int skin_content_normal_color_0 = 2131100637;

    public static int skin_content_normal_color_1 = 2131100638;

    public static int skin_content_normal_color_1_1 = 2131100639;

    public static int skin_content_normal_color_1_2 = 2131100640;

    public static int skin_content_normal_color_1_3 = 2131100641;

    public static int skin_content_normal_color_1_4 = 2131100642;

    public static int skin_content_normal_color_1_5 = 2131100643;

    public static int skin_content_normal_color_1_6 = 2131100644;

    public static int skin_content_normal_color_1_7 = 2131100645;

    public static int skin_content_normal_color_2 = 2131100646;

    public static int skin_content_normal_color_3 = 2131100647;

    public static int skin_content_normal_color_4 = 2131100648;

    public static int skin_content_on_dark_bg_color = 2131100649;

    public static int skin_content_on_fenlei_color_1 = 2131100650;

    public static int skin_content_on_theme_bg_color = 2131100651;

    public static int skin_content_theme_color_1 = 2131100652;

    public static int skin_content_theme_color_2 = 2131100653;

    public static int skin_content_theme_color_3 = 2131100654;

    public static int skin_content_theme_color_4 = 2131100655;

    public static int skin_divider_color_1 = 2131100656;

    public static int skin_divider_color_2 = 2131100657;

    public static int skin_mask_color_web = 2131100658;

    public static int skin_mask_normal_color_1 = 2131100659;

    public static int skin_mask_normal_color_2 = 2131100660;

    public static int skin_mask_normal_color_3 = 2131100661;

    public static int skin_mask_normal_color_4 = 2131100662;

    public static int skin_navigation_background_color = 2131100663;

    public static int skin_navigation_content_color_1 = 2131100664;

    public static int skin_navigation_content_color_2 = 2131100665;

    public static int skin_selector_bottom_navigation_color = 2131100666;

    public static int skin_selector_bottom_navigation_shopping_color = 2131100667;

    public static int splash_bg = 2131100670;

    public static int task_color_1 = 2131100677;

    public static int task_color_2 = 2131100678;

    public static int task_color_3 = 2131100679;

    public static int ten_post_end = 2131100680;

    public static int ten_post_start = 2131100681;

    public static int textColorPrimary = 2131100682;

    public static int topic_tip_color = 2131100685;

    public static int transparent = 2131100686;

    private color() {}
  }

  public static final class drawable {
    public static int album_has_been_followed = 2131230933;

    public static int bg_app_widget = 2131230963;

    public static int bg_app_widget_black = 2131230964;

    public static int bg_app_widget_no_radius = 2131230965;

    public static int bg_button_progress = 2131230967;

    public static int bg_diary_share_image_gradient = 2131230981;

    public static int bg_last_login = 2131231012;

    public static int bg_point_redeem_button = 2131231025;

    public static int bg_post_list_round = 2131231026;

    public static int checkbox_style = 2131231117;

    public static int grade_seek_bar_bg = 2131231209;

    public static int ic_account_message = 2131231220;

    public static int ic_account_ordinary_member = 2131231221;

    public static int ic_account_ordinary_permanent_member = 2131231222;

    public static int ic_account_setting = 2131231223;

    public static int ic_account_super_member = 2131231225;

    public static int ic_ad_save = 2131231226;

    public static int ic_add_tag_search = 2131231227;

    public static int ic_address_my = 2131231228;

    public static int ic_album = 2131231229;

    public static int ic_album_to_view = 2131231230;

    public static int ic_amway = 2131231231;

    public static int ic_app_qc_code = 2131231232;

    public static int ic_category = 2131231245;

    public static int ic_change = 2131231246;

    public static int ic_circle_icon = 2131231247;

    public static int ic_class_item_bg = 2131231248;

    public static int ic_class_item_bg_new = 2131231249;

    public static int ic_close = 2131231252;

    public static int ic_close_ad_shopping = 2131231253;

    public static int ic_close_user = 2131231254;

    public static int ic_collect = 2131231258;

    public static int ic_collect_tag = 2131231259;

    public static int ic_collect_tag_gray = 2131231260;

    public static int ic_collection_add = 2131231261;

    public static int ic_common_problem = 2131231262;

    public static int ic_decorative_sticker = 2131231265;

    public static int ic_delete_history = 2131231266;

    public static int ic_desktop_gadgets = 2131231267;

    public static int ic_dialog_member = 2131231268;

    public static int ic_dislike_dynamic = 2131231269;

    public static int ic_exclamatory_mark = 2131231271;

    public static int ic_expand_search = 2131231274;

    public static int ic_festival_today_top = 2131231276;

    public static int ic_finish = 2131231277;

    public static int ic_found_message = 2131231279;

    public static int ic_gender_boy = 2131231280;

    public static int ic_gender_girl = 2131231281;

    public static int ic_god_reply_bg = 2131231282;

    public static int ic_guide_back = 2131231283;

    public static int ic_guide_page_logo = 2131231284;

    public static int ic_hi = 2131231285;

    public static int ic_home_notice = 2131231286;

    public static int ic_hot_reviews = 2131231287;

    public static int ic_hot_search = 2131231288;

    public static int ic_hot_search_refresh = 2131231289;

    public static int ic_hot_topic = 2131231290;

    public static int ic_icon_kk_art_word_new = 2131231291;

    public static int ic_installation_tutorial = 2131231292;

    public static int ic_king_kong_novel = 2131231294;

    public static int ic_king_kong_topic = 2131231295;

    public static int ic_kingkong_acticity = 2131231296;

    public static int ic_kingkong_album = 2131231297;

    public static int ic_kingkong_circle_friends_copy = 2131231298;

    public static int ic_kingkong_classification = 2131231299;

    public static int ic_kk_class = 2131231300;

    public static int ic_kk_ten = 2131231301;

    public static int ic_label = 2131231302;

    public static int ic_level_1 = 2131231303;

    public static int ic_level_2 = 2131231304;

    public static int ic_level_3 = 2131231305;

    public static int ic_level_4 = 2131231306;

    public static int ic_level_5 = 2131231307;

    public static int ic_level_6 = 2131231308;

    public static int ic_level_7 = 2131231309;

    public static int ic_level_8 = 2131231310;

    public static int ic_level_mine_1 = 2131231311;

    public static int ic_level_mine_2 = 2131231312;

    public static int ic_level_mine_3 = 2131231313;

    public static int ic_level_mine_4 = 2131231314;

    public static int ic_level_mine_5 = 2131231315;

    public static int ic_level_mine_6 = 2131231316;

    public static int ic_level_mine_7 = 2131231317;

    public static int ic_level_mine_8 = 2131231318;

    public static int ic_like = 2131231319;

    public static int ic_message = 2131231324;

    public static int ic_message_center = 2131231325;

    public static int ic_mine_excerpts = 2131231326;

    public static int ic_mine_good_thing = 2131231327;

    public static int ic_mine_litter_game = 2131231328;

    public static int ic_mine_members = 2131231329;

    public static int ic_mine_mood = 2131231330;

    public static int ic_mood_like_select = 2131231331;

    public static int ic_mood_like_unselect = 2131231332;

    public static int ic_mood_sort = 2131231333;

    public static int ic_mood_topping = 2131231334;

    public static int ic_more = 2131231335;

    public static int ic_more_bold = 2131231336;

    public static int ic_more_menu = 2131231337;

    public static int ic_more_menu_vertical = 2131231338;

    public static int ic_more_white = 2131231339;

    public static int ic_navigation_double_eleven = 2131231344;

    public static int ic_permission_dialog = 2131231345;

    public static int ic_post_full_member = 2131231346;

    public static int ic_post_list_collect_reading_default = 2131231347;

    public static int ic_post_list_comment_reading_default = 2131231348;

    public static int ic_post_list_comment_reading_incomplete = 2131231349;

    public static int ic_post_list_dialog_free_experience = 2131231350;

    public static int ic_post_list_dialog_vip = 2131231351;

    public static int ic_post_list_hot = 2131231352;

    public static int ic_post_list_like_reading_default = 2131231353;

    public static int ic_post_list_like_reading_incomplete = 2131231354;

    public static int ic_post_list_random = 2131231355;

    public static int ic_post_list_share_reading_default = 2131231356;

    public static int ic_post_list_theme = 2131231357;

    public static int ic_post_list_theme_lock = 2131231358;

    public static int ic_post_list_theme_vip = 2131231359;

    public static int ic_post_list_theme_white = 2131231360;

    public static int ic_post_list_topic = 2131231361;

    public static int ic_publish_mood = 2131231362;

    public static int ic_publish_sentence = 2131231363;

    public static int ic_quotes = 2131231364;

    public static int ic_rainbow = 2131231367;

    public static int ic_reading_list_show = 2131231368;

    public static int ic_recently_viewed = 2131231369;

    public static int ic_release_close = 2131231371;

    public static int ic_release_draft = 2131231372;

    public static int ic_release_hot_reviews_add = 2131231373;

    public static int ic_release_lock = 2131231374;

    public static int ic_release_lock_up = 2131231375;

    public static int ic_release_mood_add = 2131231376;

    public static int ic_release_mood_circle = 2131231377;

    public static int ic_release_mood_topic = 2131231378;

    public static int ic_release_post_add = 2131231379;

    public static int ic_release_tag = 2131231380;

    public static int ic_right = 2131231381;

    public static int ic_search_collect = 2131231385;

    public static int ic_search_hot = 2131231386;

    public static int ic_search_hot_topic = 2131231387;

    public static int ic_search_lenovo = 2131231388;

    public static int ic_search_like = 2131231389;

    public static int ic_search_post_comma = 2131231390;

    public static int ic_search_release = 2131231391;

    public static int ic_search_topic_bg = 2131231392;

    public static int ic_search_topic_view = 2131231393;

    public static int ic_select = 2131231394;

    public static int ic_select_students = 2131231395;

    public static int ic_sentence_hot_list_bg = 2131231396;

    public static int ic_sentence_hot_list_one = 2131231397;

    public static int ic_sentence_hot_list_three = 2131231398;

    public static int ic_sentence_hot_list_two = 2131231399;

    public static int ic_setting = 2131231400;

    public static int ic_share_download = 2131231401;

    public static int ic_shopping_cart = 2131231402;

    public static int ic_solar_terms_bg = 2131231403;

    public static int ic_splash_birthday_cake = 2131231405;

    public static int ic_splash_birthday_hat = 2131231406;

    public static int ic_splash_guide = 2131231407;

    public static int ic_splash_open = 2131231408;

    public static int ic_splash_shake_phone = 2131231409;

    public static int ic_square_hot_comment = 2131231410;

    public static int ic_task = 2131231412;

    public static int ic_task_center = 2131231413;

    public static int ic_text_pattern_generator = 2131231414;

    public static int ic_time_axis = 2131231415;

    public static int ic_today_in_history = 2131231416;

    public static int ic_topic_hot = 2131231419;

    public static int ic_topic_interaction = 2131231420;

    public static int ic_tv_orc = 2131231421;

    public static int ic_un_select = 2131231422;

    public static int ic_user_identification = 2131231423;

    public static int ic_vector = 2131231424;

    public static int ic_web_message_clean = 2131231425;

    public static int ic_widget_collect = 2131231427;

    public static int ic_widget_copy = 2131231428;

    public static int ic_widget_delete = 2131231429;

    public static int ic_widget_install = 2131231430;

    public static int ic_widget_like = 2131231431;

    public static int ic_widget_logo = 2131231432;

    public static int ic_widget_refresh = 2131231433;

    public static int ic_widget_setting = 2131231434;

    public static int ic_widget_svip = 2131231435;

    public static int ic_wow_another_sentence = 2131231437;

    public static int ic_wow_rank_bg = 2131231438;

    public static int ic_wow_rank_title = 2131231439;

    public static int icon_account_about_us_new = 2131231440;

    public static int icon_account_clean_cache_new = 2131231441;

    public static int icon_account_collection_new = 2131231442;

    public static int icon_account_do_task_new = 2131231443;

    public static int icon_account_draft_new = 2131231444;

    public static int icon_account_game_new = 2131231445;

    public static int icon_account_night_mode_new = 2131231446;

    public static int icon_account_post_new = 2131231447;

    public static int icon_account_recommend_app_new = 2131231448;

    public static int icon_account_setting_new = 2131231449;

    public static int icon_account_skin_new = 2131231450;

    public static int icon_account_tag_new = 2131231451;

    public static int icon_account_task_new = 2131231452;

    public static int icon_account_watch_video_new = 2131231453;

    public static int icon_ad_close = 2131231454;

    public static int icon_ad_member = 2131231455;

    public static int icon_ad_member_arrowhead = 2131231456;

    public static int icon_add = 2131231457;

    public static int icon_ai_comment_post = 2131231461;

    public static int icon_ai_discuss = 2131231462;

    public static int icon_ai_friend_select = 2131231464;

    public static int icon_ai_friend_unselect = 2131231469;

    public static int icon_ai_read_aloud = 2131231471;

    public static int icon_album_follow = 2131231472;

    public static int icon_anchor = 2131231476;

    public static int icon_author_default = 2131231478;

    public static int icon_author_new = 2131231479;

    public static int icon_back_arrow_new = 2131231480;

    public static int icon_batch_management = 2131231481;

    public static int icon_bind_account = 2131231483;

    public static int icon_camera = 2131231484;

    public static int icon_cancel_new = 2131231485;

    public static int icon_check_new = 2131231486;

    public static int icon_circle_topic = 2131231488;

    public static int icon_clean_cache = 2131231489;

    public static int icon_close_in_dialog = 2131231491;

    public static int icon_coin_new = 2131231492;

    public static int icon_collect_default_details = 2131231493;

    public static int icon_collect_default_details_mine = 2131231494;

    public static int icon_collect_default_new = 2131231495;

    public static int icon_collect_details = 2131231496;

    public static int icon_collect_details_mine = 2131231497;

    public static int icon_collect_selected_new = 2131231499;

    public static int icon_collection_default = 2131231500;

    public static int icon_collection_new = 2131231501;

    public static int icon_collection_svip = 2131231502;

    public static int icon_collection_vip = 2131231504;

    public static int icon_comment_details = 2131231505;

    public static int icon_comment_new = 2131231506;

    public static int icon_community_dynamics = 2131231507;

    public static int icon_copy_new = 2131231508;

    public static int icon_copy_writing = 2131231509;

    public static int icon_crop_picture = 2131231510;

    public static int icon_daily_mindfulness = 2131231511;

    public static int icon_daily_mindfulness_right = 2131231512;

    public static int icon_daily_review = 2131231513;

    public static int icon_delete = 2131231514;

    public static int icon_delete_circle_new = 2131231515;

    public static int icon_delete_new = 2131231516;

    public static int icon_details_can_be_clicked = 2131231517;

    public static int icon_dialog_close = 2131231520;

    public static int icon_dialog_download = 2131231521;

    public static int icon_dialog_share = 2131231536;

    public static int icon_diary_activity_delete = 2131231539;

    public static int icon_diary_lock = 2131231543;

    public static int icon_diary_lock_open = 2131231544;

    public static int icon_diary_mall = 2131231545;

    public static int icon_diary_more = 2131231547;

    public static int icon_diary_recommend_left = 2131231548;

    public static int icon_diary_recommend_right = 2131231549;

    public static int icon_diary_setting = 2131231550;

    public static int icon_diary_small_bg = 2131231551;

    public static int icon_download = 2131231553;

    public static int icon_draft = 2131231554;

    public static int icon_drop_down = 2131231555;

    public static int icon_edit = 2131231556;

    public static int icon_endless = 2131231561;

    public static int icon_extract = 2131231562;

    public static int icon_extract_good_sentences = 2131231563;

    public static int icon_filter = 2131231572;

    public static int icon_follow_add = 2131231574;

    public static int icon_found_manage_bg = 2131231577;

    public static int icon_friends_circle_top_ai = 2131231578;

    public static int icon_get_the_color_disc = 2131231579;

    public static int icon_help_small_new = 2131231581;

    public static int icon_history_reading_lock = 2131231583;

    public static int icon_home_not_logged = 2131231586;

    public static int icon_hot_reviews_comma = 2131231592;

    public static int icon_illustration = 2131231593;

    public static int icon_immersive_reading = 2131231596;

    public static int icon_invite_friends = 2131231599;

    public static int icon_jd = 2131231600;

    public static int icon_jinju_daily_sign = 2131231601;

    public static int icon_kk_art_word_new = 2131231603;

    public static int icon_kk_chosen_new = 2131231604;

    public static int icon_kk_copy_writing_new = 2131231605;

    public static int icon_kk_daily_sentence = 2131231606;

    public static int icon_kk_farm = 2131231607;

    public static int icon_kk_frien_bg = 2131231608;

    public static int icon_kk_friend = 2131231609;

    public static int icon_kk_game_new = 2131231610;

    public static int icon_kk_hot_word_new = 2131231611;

    public static int icon_kk_immersive_read = 2131231612;

    public static int icon_kk_leader_board_new = 2131231614;

    public static int icon_kk_point_task_new = 2131231615;

    public static int icon_kk_shop = 2131231616;

    public static int icon_kk_skin_new = 2131231619;

    public static int icon_kk_smart_recommend = 2131231620;

    public static int icon_kk_today_history_new = 2131231621;

    public static int icon_kk_topic_new = 2131231622;

    public static int icon_kk_zhuanzhu = 2131231623;

    public static int icon_kuakua_bg = 2131231624;

    public static int icon_kuakua_dialog = 2131231625;

    public static int icon_like_default_details = 2131231626;

    public static int icon_like_default_new = 2131231627;

    public static int icon_like_selected_details = 2131231628;

    public static int icon_like_selected_new = 2131231629;

    public static int icon_line_arrow = 2131231630;

    public static int icon_local_picture = 2131231633;

    public static int icon_lock_new = 2131231634;

    public static int icon_logo_mindfulness = 2131231636;

    public static int icon_manage_add = 2131231637;

    public static int icon_manage_browse = 2131231640;

    public static int icon_manage_collect = 2131231641;

    public static int icon_manage_collection = 2131231642;

    public static int icon_manage_like = 2131231643;

    public static int icon_manage_limit_top = 2131231644;

    public static int icon_manage_member_bg = 2131231645;

    public static int icon_manage_no_tag = 2131231646;

    public static int icon_manage_tag = 2131231649;

    public static int icon_manage_tag_new = 2131231650;

    public static int icon_member_alpha = 2131231652;

    public static int icon_member_customize_picture = 2131231653;

    public static int icon_member_font_color = 2131231654;

    public static int icon_member_illustration = 2131231656;

    public static int icon_member_in_dialog = 2131231657;

    public static int icon_member_new = 2131231658;

    public static int icon_member_on_button_new = 2131231659;

    public static int icon_member_remove_the_watermark = 2131231660;

    public static int icon_menu_dot_new = 2131231670;

    public static int icon_mindfulness_activation = 2131231671;

    public static int icon_mindfulness_dislike = 2131231672;

    public static int icon_mindfulness_logo = 2131231673;

    public static int icon_mindfulness_refresh = 2131231674;

    public static int icon_mindfulness_reminder = 2131231675;

    public static int icon_mindfulness_use = 2131231676;

    public static int icon_mine_extract = 2131231677;

    public static int icon_mine_journal = 2131231678;

    public static int icon_mine_tag = 2131231679;

    public static int icon_moments_case_bg = 2131231680;

    public static int icon_mood_diary = 2131231682;

    public static int icon_mood_five = 2131231683;

    public static int icon_mood_four = 2131231684;

    public static int icon_mood_one = 2131231685;

    public static int icon_mood_six = 2131231686;

    public static int icon_mood_three = 2131231687;

    public static int icon_mood_two = 2131231688;

    public static int icon_more_arrow_new = 2131231689;

    public static int icon_motivation_energy = 2131231692;

    public static int icon_motivation_feel = 2131231693;

    public static int icon_motivation_improve_top = 2131231694;

    public static int icon_motivation_name = 2131231695;

    public static int icon_motivation_pressure = 2131231696;

    public static int icon_motivation_pressure_top = 2131231697;

    public static int icon_motivation_refresh = 2131231698;

    public static int icon_motivation_sleep = 2131231699;

    public static int icon_my_draft = 2131231700;

    public static int icon_my_participate = 2131231701;

    public static int icon_my_topic = 2131231702;

    public static int icon_nav_account_new = 2131231703;

    public static int icon_nav_cate_new = 2131231704;

    public static int icon_nav_discovery_new = 2131231705;

    public static int icon_nav_found_select = 2131231706;

    public static int icon_nav_found_unselect = 2131231707;

    public static int icon_nav_home_select = 2131231708;

    public static int icon_nav_home_unselect = 2131231709;

    public static int icon_nav_manage_select = 2131231710;

    public static int icon_nav_manage_unselect = 2131231711;

    public static int icon_nav_mine_select = 2131231712;

    public static int icon_nav_mine_unselect = 2131231713;

    public static int icon_nav_new_home = 2131231714;

    public static int icon_nav_new_home_select = 2131231715;

    public static int icon_nav_release_new = 2131231716;

    public static int icon_nav_shopping_select = 2131231717;

    public static int icon_nav_shopping_unselect = 2131231718;

    public static int icon_novel_bg = 2131231729;

    public static int icon_novel_bg_two = 2131231730;

    public static int icon_other_pic_new = 2131231731;

    public static int icon_paid_expressions = 2131231732;

    public static int icon_paper_clip = 2131231733;

    public static int icon_password_delete = 2131231734;

    public static int icon_phone_circle_new = 2131231737;

    public static int icon_pic_blank_new = 2131231738;

    public static int icon_picture = 2131231739;

    public static int icon_play_video_2_new = 2131231740;

    public static int icon_play_video_complete_in_dialog_new = 2131231741;

    public static int icon_play_video_in_dialog_new = 2131231742;

    public static int icon_play_video_new = 2131231743;

    public static int icon_plus_new = 2131231744;

    public static int icon_point_center_bg_new = 2131231746;

    public static int icon_point_in_dialog_new = 2131231747;

    public static int icon_post_authors = 2131231748;

    public static int icon_post_copy = 2131231749;

    public static int icon_post_delete = 2131231750;

    public static int icon_post_details_association = 2131231751;

    public static int icon_post_details_commentary = 2131231752;

    public static int icon_post_edit = 2131231754;

    public static int icon_post_move = 2131231755;

    public static int icon_post_num = 2131231756;

    public static int icon_post_poster = 2131231757;

    public static int icon_post_provenance_arrow = 2131231758;

    public static int icon_post_share = 2131231759;

    public static int icon_post_source = 2131231760;

    public static int icon_post_tag = 2131231762;

    public static int icon_pressure_five = 2131231763;

    public static int icon_pressure_four = 2131231764;

    public static int icon_pressure_one = 2131231765;

    public static int icon_pressure_six = 2131231766;

    public static int icon_pressure_three = 2131231767;

    public static int icon_pressure_two = 2131231768;

    public static int icon_pure_color = 2131231769;

    public static int icon_qq_circle_new = 2131231770;

    public static int icon_quote = 2131231772;

    public static int icon_recent_view = 2131231773;

    public static int icon_recommend_picture = 2131231774;

    public static int icon_refresh = 2131231776;

    public static int icon_refresh_thick_new = 2131231777;

    public static int icon_refresh_thin = 2131231778;

    public static int icon_release_author = 2131231779;

    public static int icon_release_post_add = 2131231782;

    public static int icon_release_quotation = 2131231783;

    public static int icon_release_work = 2131231784;

    public static int icon_remove_ad = 2131231785;

    public static int icon_robot = 2131231787;

    public static int icon_rocket = 2131231788;

    public static int icon_rubbish_bin_new = 2131231789;

    public static int icon_search_new = 2131231791;

    public static int icon_select_all = 2131231797;

    public static int icon_select_diary_arrow = 2131231798;

    public static int icon_select_diary_bg = 2131231799;

    public static int icon_select_emoji_bg = 2131231800;

    public static int icon_select_expression = 2131231801;

    public static int icon_selected_new = 2131231802;

    public static int icon_selfmotivation_frien_bg = 2131231803;

    public static int icon_sentence_history = 2131231805;

    public static int icon_seven_day_membership = 2131231806;

    public static int icon_share_app = 2131231807;

    public static int icon_share_arrow_filled = 2131231808;

    public static int icon_share_classic_template_1 = 2131231809;

    public static int icon_share_classic_template_2 = 2131231810;

    public static int icon_share_classic_template_3 = 2131231811;

    public static int icon_share_classic_template_4 = 2131231812;

    public static int icon_share_classic_template_5 = 2131231813;

    public static int icon_share_classic_template_6 = 2131231814;

    public static int icon_share_classic_template_7 = 2131231815;

    public static int icon_share_classic_template_8 = 2131231816;

    public static int icon_share_details = 2131231825;

    public static int icon_share_font_not_selected = 2131231826;

    public static int icon_share_font_selected = 2131231827;

    public static int icon_share_illustration = 2131231828;

    public static int icon_share_illustration_not_selected = 2131231829;

    public static int icon_share_illustration_selected = 2131231830;

    public static int icon_share_image_not_selected = 2131231831;

    public static int icon_share_image_selected = 2131231832;

    public static int icon_share_increase = 2131231833;

    public static int icon_share_inpainting = 2131231834;

    public static int icon_share_layout_center = 2131231835;

    public static int icon_share_layout_left = 2131231836;

    public static int icon_share_layout_right = 2131231837;

    public static int icon_share_menu_classic = 2131231838;

    public static int icon_share_menu_illustration = 2131231839;

    public static int icon_share_menu_pure_color = 2131231840;

    public static int icon_share_new = 2131231841;

    public static int icon_share_quotation = 2131231843;

    public static int icon_share_reduce = 2131231844;

    public static int icon_share_solar_term = 2131231845;

    public static int icon_share_solid_color_not_selected = 2131231846;

    public static int icon_share_solid_color_selected = 2131231847;

    public static int icon_share_template_not_selected = 2131231848;

    public static int icon_share_template_selected = 2131231849;

    public static int icon_share_typesetting_not_selected = 2131231850;

    public static int icon_share_typesetting_selected = 2131231851;

    public static int icon_share_watermark = 2131231852;

    public static int icon_share_watermark_vip = 2131231853;

    public static int icon_shop_new = 2131231854;

    public static int icon_sign_bg = 2131231855;

    public static int icon_sign_in_double_new = 2131231856;

    public static int icon_sign_in_new = 2131231857;

    public static int icon_sign_in_retroactive_new = 2131231858;

    public static int icon_sign_in_reward_new = 2131231859;

    public static int icon_sign_top_logo = 2131231860;

    public static int icon_sing_suc_top = 2131231861;

    public static int icon_sound_pause = 2131231862;

    public static int icon_sound_play = 2131231863;

    public static int icon_source_new = 2131231864;

    public static int icon_svip_album_bottom = 2131231865;

    public static int icon_tag_new = 2131231875;

    public static int icon_task_on_button_new = 2131231876;

    public static int icon_ten_discoveries_per_day = 2131231877;

    public static int icon_thumb_slide_up = 2131231878;

    public static int icon_thumbpin = 2131231879;

    public static int icon_time_axis_new = 2131231880;

    public static int icon_tips = 2131231881;

    public static int icon_topic_black_new = 2131231889;

    public static int icon_tutorial_one = 2131231890;

    public static int icon_tutorial_three = 2131231891;

    public static int icon_tutorial_two = 2131231892;

    public static int icon_vip_dialog_small = 2131231894;

    public static int icon_watch_the_motivational_video = 2131231896;

    public static int icon_watch_video_ad = 2131231897;

    public static int icon_watch_video_ad_2_new = 2131231898;

    public static int icon_wechat_circle_new = 2131231899;

    public static int icon_wechat_white_new = 2131231900;

    public static int icon_weibo_circle_new = 2131231901;

    public static int icon_welcome = 2131231902;

    public static int icon_works_default = 2131231911;

    public static int icon_xswj_frien_bg = 2131231913;

    public static int indicator_round_background_tran = 2131231927;

    public static int loading = 2131231938;

    public static int post_list_dialog_free_experience_bg = 2131232027;

    public static int post_list_dialog_vip_bg = 2131232028;

    public static int post_list_full_member_bg = 2131232029;

    public static int post_list_theme_vip_bg = 2131232030;

    public static int skin_icon_my_collection = 2131232183;

    public static int skin_icon_my_post = 2131232184;

    public static int skin_icon_my_tag = 2131232185;

    public static int skin_icon_save_dialog_new = 2131232186;

    public static int skin_icon_save_hd_new = 2131232187;

    public static int skin_icon_save_sd_new = 2131232188;

    public static int skin_icon_timeline = 2131232189;

    public static int tab_background = 2131232280;

    public static int widget_bg = 2131232456;

    private drawable() {}
  }

  public static final class dimen {
    public static int avatar_30 = 2131165268;

    public static int avatar_40 = 2131165269;

    public static int avatar_48 = 2131165270;

    public static int avatar_54 = 2131165271;

    public static int avatar_64 = 2131165272;

    public static int border_size_0_5 = 2131165273;

    public static int border_size_1 = 2131165274;

    public static int border_size_10 = 2131165275;

    public static int border_size_2 = 2131165276;

    public static int button_height_22 = 2131165277;

    public static int button_height_24 = 2131165278;

    public static int button_height_32 = 2131165279;

    public static int button_height_36 = 2131165280;

    public static int button_height_44 = 2131165281;

    public static int corner_radius_4 = 2131165294;

    public static int corner_radius_6 = 2131165295;

    public static int decorative_line_size_1 = 2131165300;

    public static int decorative_line_size_3 = 2131165301;

    public static int divider_size_1 = 2131165358;

    public static int divider_size_10 = 2131165359;

    public static int elevation_1 = 2131165366;

    public static int elevation_2 = 2131165367;

    public static int elevation_4 = 2131165368;

    public static int float_button_size_44 = 2131165372;

    public static int float_button_size_68 = 2131165373;

    public static int font_size_10 = 2131165374;

    public static int font_size_11 = 2131165375;

    public static int font_size_12 = 2131165376;

    public static int font_size_13 = 2131165377;

    public static int font_size_14 = 2131165378;

    public static int font_size_15 = 2131165379;

    public static int font_size_16 = 2131165380;

    public static int font_size_18 = 2131165381;

    public static int font_size_20 = 2131165382;

    public static int font_size_24 = 2131165383;

    public static int font_size_32 = 2131165384;

    public static int font_size_40 = 2131165385;

    public static int font_size_54 = 2131165386;

    public static int icon_size_12 = 2131165394;

    public static int icon_size_16 = 2131165395;

    public static int icon_size_18 = 2131165396;

    public static int icon_size_20 = 2131165397;

    public static int icon_size_22 = 2131165398;

    public static int icon_size_24 = 2131165399;

    public static int icon_size_26 = 2131165400;

    public static int icon_size_28 = 2131165401;

    public static int icon_size_36 = 2131165402;

    public static int icon_size_44 = 2131165403;

    public static int icon_size_52 = 2131165404;

    public static int icon_size_6 = 2131165405;

    public static int icon_size_8 = 2131165406;

    public static int icon_size_84 = 2131165407;

    public static int input_height_36 = 2131165411;

    public static int nav_bar_height_45 = 2131166039;

    public static int pic_size_56 = 2131166056;

    public static int pic_size_64 = 2131166057;

    public static int pic_size_96 = 2131166058;

    public static int progress_bar_circle_bar_height_4 = 2131166065;

    public static int progress_bar_circle_size_36 = 2131166066;

    public static int progress_bar_height_4 = 2131166067;

    public static int space_0 = 2131166092;

    public static int space_10 = 2131166093;

    public static int space_12 = 2131166094;

    public static int space_16 = 2131166095;

    public static int space_2 = 2131166096;

    public static int space_20 = 2131166097;

    public static int space_24 = 2131166098;

    public static int space_28 = 2131166099;

    public static int space_32 = 2131166100;

    public static int space_36 = 2131166101;

    public static int space_4 = 2131166102;

    public static int space_40 = 2131166103;

    public static int space_44 = 2131166104;

    public static int space_48 = 2131166105;

    public static int space_56 = 2131166106;

    public static int space_6 = 2131166107;

    public static int space_60 = 2131166108;

    public static int space_64 = 2131166109;

    public static int space_8 = 2131166110;

    public static int tag_bar_height_36 = 2131166115;

    public static int tag_bar_height_50 = 2131166116;

    public static int tag_height_26 = 2131166117;

    private dimen() {}
  }

  public static final class integer {
    public static int line_multiplier_1_2 = 2131361802;

    public static int line_multiplier_1_4 = 2131361803;

    public static int pic_ratio_0_26 = 2131361862;

    public static int pic_ratio_0_4 = 2131361863;

    public static int pic_ratio_0_5 = 2131361864;

    public static int pic_ratio_0_5625 = 2131361865;

    public static int pic_ratio_0_59 = 2131361866;

    public static int pic_ratio_0_6 = 2131361867;

    public static int pic_ratio_0_61 = 2131361868;

    public static int pic_ratio_0_63 = 2131361869;

    public static int pic_ratio_0_64 = 2131361870;

    public static int pic_ratio_0_68 = 2131361871;

    public static int pic_ratio_0_75 = 2131361872;

    public static int pic_ratio_1 = 2131361873;

    public static int pic_ratio_1_23 = 2131361874;

    private integer() {}
  }
}
