/*
 * Maps string resource names to the int IDs that the Android resource system uses to find their
 * text, so that code can pass a named constant to Resources.getString or Context.getString instead
 * of a raw number. Every value has the form 0x7f11nnnn. In that form 0x7f is the package byte for
 * the app's own resources, 0x11 is the type byte that strings received in this build, and the low
 * 16 bits are the entry index. The entries climb by one from 0x7f110000 to 0x7f1102ea as the names
 * run in character-code order, 747 constants in all. The class keeps no state and runs no logic;
 * its only role is to supply these constants to lookups made elsewhere.
 */
package com.lorvitix.classoverparent;

/**
 * Final, and it has only static members, so there is nothing to subclass and nothing to hold per
 * instance. Each field is a public static final int with a literal initializer, which makes it a
 * compile-time constant. The Java compiler therefore copies the number into every class that names
 * it instead of reading this field at run time. If these numbers are regenerated differently,
 * classes compiled against the old ones keep the old numbers until rebuilt. A lookup with such a
 * stale number can return another string or throw Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Splits as 0x7f for the package, 0x11 for the type and 0x0000 for the entry, so this is the
     * first string entry. It leads the list because the ordering compares character codes, and
     * uppercase letters (A is 0x41) sort before lowercase ones (a is 0x61). Resource names are
     * case-sensitive. Age here and age at 0x7f110025 are therefore two separate resources with
     * separate numbers and separate text, and changing one leaves the other as it is.
     */
    public static final int Age = 0x7f110000;
    public static final int Age_tip = 0x7f110001;
    public static final int Apple = 0x7f110002;
    /**
     * This run of names sharing the abc_ prefix takes entries 0x03 through 0x1d, 27 constants
     * (0x1d − 0x03 = 26, plus one). Prefixed names are numbered in the same single sequence as the
     * other names, and they fall wherever name order puts them. Their values therefore carry no
     * marker of where the strings came from, and they mean something only within this build's
     * resource table. Removing or renaming one would move every later entry index down by one
     * under this consecutive numbering.
     */
    public static final int abc_action_bar_home_description = 0x7f110003;
    public static final int abc_action_bar_up_description = 0x7f110004;
    public static final int abc_action_menu_overflow_description = 0x7f110005;
    public static final int abc_action_mode_done = 0x7f110006;
    public static final int abc_activity_chooser_view_see_all = 0x7f110007;
    public static final int abc_activitychooserview_choose_application = 0x7f110008;
    public static final int abc_capital_off = 0x7f110009;
    public static final int abc_capital_on = 0x7f11000a;
    public static final int abc_menu_alt_shortcut_label = 0x7f11000b;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000c;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000d;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000e;
    public static final int abc_menu_function_shortcut_label = 0x7f11000f;
    public static final int abc_menu_meta_shortcut_label = 0x7f110010;
    public static final int abc_menu_shift_shortcut_label = 0x7f110011;
    public static final int abc_menu_space_shortcut_label = 0x7f110012;
    public static final int abc_menu_sym_shortcut_label = 0x7f110013;
    public static final int abc_prepend_shortcut_label = 0x7f110014;
    public static final int abc_search_hint = 0x7f110015;
    public static final int abc_searchview_description_clear = 0x7f110016;
    public static final int abc_searchview_description_query = 0x7f110017;
    public static final int abc_searchview_description_search = 0x7f110018;
    public static final int abc_searchview_description_submit = 0x7f110019;
    public static final int abc_searchview_description_voice = 0x7f11001a;
    public static final int abc_shareactionprovider_share_with = 0x7f11001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001c;
    public static final int abc_toolbar_collapse_description = 0x7f11001d;
    public static final int about = 0x7f11001e;
    public static final int about_us = 0x7f11001f;
    public static final int account_information = 0x7f110020;
    public static final int add = 0x7f110021;
    public static final int add_child = 0x7f110022;
    public static final int add_child_toast = 0x7f110023;
    public static final int afternoon = 0x7f110024;
    public static final int age = 0x7f110025;
    /**
     * The agentweb_ prefix covers 19 consecutive entries, from 0x7f110026 to 0x7f110038 (0x38 −
     * 0x26 = 0x12 = 18, plus one). They stay together only because no other name sorts between
     * them. A new name that starts with a letter between ag and ak, for example, would sort in
     * ahead of all later names and shift their numbers, even though no code touches this group.
     */
    public static final int agentweb_camera = 0x7f110026;
    public static final int agentweb_cancel = 0x7f110027;
    public static final int agentweb_click_open = 0x7f110028;
    public static final int agentweb_coming_soon_download = 0x7f110029;
    public static final int agentweb_current_downloaded_length = 0x7f11002a;
    public static final int agentweb_current_downloading_progress = 0x7f11002b;
    public static final int agentweb_default_page_error = 0x7f11002c;
    public static final int agentweb_download = 0x7f11002d;
    public static final int agentweb_download_fail = 0x7f11002e;
    public static final int agentweb_download_task_has_been_exist = 0x7f11002f;
    public static final int agentweb_file_chooser = 0x7f110030;
    public static final int agentweb_file_download = 0x7f110031;
    public static final int agentweb_honeycomblow = 0x7f110032;
    public static final int agentweb_leave = 0x7f110033;
    public static final int agentweb_leave_app_and_go_other_page = 0x7f110034;
    public static final int agentweb_loading = 0x7f110035;
    public static final int agentweb_max_file_length_limit = 0x7f110036;
    public static final int agentweb_tips = 0x7f110037;
    public static final int agentweb_trickter = 0x7f110038;
    public static final int all = 0x7f110039;
    public static final int all_childre = 0x7f11003a;
    public static final int androidx_startup = 0x7f11003b;
    /**
     * The entry byte 0x3c is 60, so app_name is the 61st constant. In decimal the whole value is
     * 2131820604, which is 0x7f110000 (2131820544) plus 60. That figure is what shows up if the ID
     * is turned into text with String.valueOf instead of being resolved, so the int must go to
     * getString or to a setText(int) overload, not be concatenated. None of the values here is 0,
     * the number Android treats as "no resource".
     */
    public static final int app_name = 0x7f11003c;
    public static final int appbar_scrolling_view_behavior = 0x7f11003d;
    public static final int are_logout = 0x7f11003e;
    public static final int are_you_sure_to_delete = 0x7f11003f;
    public static final int attedning_lesson = 0x7f110040;
    public static final int attendee = 0x7f110041;
    public static final int audition = 0x7f110042;
    public static final int availables_lessons = 0x7f110043;
    public static final int back = 0x7f110044;
    public static final int back_to_home = 0x7f110045;
    public static final int balance = 0x7f110046;
    public static final int banner_sharing = 0x7f110047;
    public static final int birthday = 0x7f110048;
    public static final int bottom_sheet_behavior = 0x7f110049;
    public static final int bottomsheet_action_expand_halfway = 0x7f11004a;
    public static final int by_selectin = 0x7f11004b;
    public static final int bye_burger_bottom_behavior = 0x7f11004c;
    public static final int cancel = 0x7f11004d;
    public static final int cancel_enrollment = 0x7f11004e;
    public static final int canceled = 0x7f11004f;
    public static final int cancelled = 0x7f110050;
    public static final int category = 0x7f110051;
    public static final int cedit_record = 0x7f110052;
    public static final int change_subj = 0x7f110053;
    public static final int character_counter_content_description = 0x7f110054;
    public static final int character_counter_overflowed_content_description = 0x7f110055;
    public static final int character_counter_pattern = 0x7f110056;
    public static final int chat = 0x7f110057;
    public static final int chat_two = 0x7f110058;
    public static final int child_birthday = 0x7f110059;
    public static final int child_name = 0x7f11005a;
    public static final int chip_text = 0x7f11005b;
    public static final int choose_sign_up_options = 0x7f11005c;
    public static final int ciew_schedule = 0x7f11005d;
    public static final int classover_is = 0x7f11005e;
    public static final int classover_rewards = 0x7f11005f;
    public static final int classover_s = 0x7f110060;
    public static final int clear = 0x7f110061;
    public static final int clear_text_end_icon_content_description = 0x7f110062;
    /**
     * The common_google_play_services_ run spans entries 0x63 through 0x71, 15 constants, and
     * three more common_ names follow it at 0x72 to 0x74. These names belong to the Google Play
     * services client library's own strings. The numbers here are simply where name order placed
     * them in this build's sequence.
     */
    public static final int common_google_play_services_enable_button = 0x7f110063;
    public static final int common_google_play_services_enable_text = 0x7f110064;
    public static final int common_google_play_services_enable_title = 0x7f110065;
    public static final int common_google_play_services_install_button = 0x7f110066;
    public static final int common_google_play_services_install_text = 0x7f110067;
    public static final int common_google_play_services_install_title = 0x7f110068;
    public static final int common_google_play_services_notification_channel_name = 0x7f110069;
    public static final int common_google_play_services_notification_ticker = 0x7f11006a;
    public static final int common_google_play_services_unknown_issue = 0x7f11006b;
    public static final int common_google_play_services_unsupported_text = 0x7f11006c;
    public static final int common_google_play_services_update_button = 0x7f11006d;
    public static final int common_google_play_services_update_text = 0x7f11006e;
    public static final int common_google_play_services_update_title = 0x7f11006f;
    public static final int common_google_play_services_updating_text = 0x7f110070;
    public static final int common_google_play_services_wear_update_text = 0x7f110071;
    public static final int common_open_on_phone = 0x7f110072;
    public static final int common_signin_button_text = 0x7f110073;
    public static final int common_signin_button_text_long = 0x7f110074;
    public static final int completed = 0x7f110075;
    public static final int completed_lesson = 0x7f110076;
    public static final int completed_lessons = 0x7f110077;
    public static final int completed_reached = 0x7f110078;
    public static final int completed_type = 0x7f110079;
    public static final int confirm = 0x7f11007a;
    public static final int confirm_new_password = 0x7f11007b;
    public static final int confirmation = 0x7f11007c;
    public static final int congratulations = 0x7f11007d;
    public static final int considering = 0x7f11007e;
    public static final int copy = 0x7f11007f;
    public static final int copy_code = 0x7f110080;
    public static final int copy_toast_msg = 0x7f110081;
    public static final int cost_of_attendence = 0x7f110082;
    public static final int country_code = 0x7f110083;
    public static final int course_description = 0x7f110084;
    public static final int course_enrolled = 0x7f110085;
    public static final int credit = 0x7f110086;
    public static final int credit_balance = 0x7f110087;
    public static final int credit_record = 0x7f110088;
    public static final int credit_s_re = 0x7f110089;
    public static final int credit_will = 0x7f11008a;
    public static final int credits = 0x7f11008b;
    /**
     * This ordering shows how digits and underscores compare. credits is 0x8b, credits2 is 0x8c
     * and credits_title is 0x8d. credits comes first because it is a prefix of the other two.
     * credits2 beats credits_title because '2' is 0x32 and '_' is 0x5f. A numbered name like this
     * therefore lands before underscore-suffixed siblings, not after them.
     */
    public static final int credits2 = 0x7f11008c;
    public static final int credits_title = 0x7f11008d;
    public static final int current_password = 0x7f11008e;
    public static final int curriculum = 0x7f11008f;
    public static final int curriculum_title = 0x7f110090;
    public static final int custom_range = 0x7f110091;
    public static final int custom_time_period = 0x7f110092;
    public static final int cv_app_name = 0x7f110093;
    public static final int date = 0x7f110094;
    /**
     * default_web_client_id sits at entry 0x95, far from the google_ names at 0xcc to 0xcf,
     * because only the first differing character decides position. Keys that are used together
     * need not have nearby numbers, and nothing may be inferred from their distance apart.
     */
    public static final int default_web_client_id = 0x7f110095;
    public static final int delete = 0x7f110096;
    public static final int delete_child = 0x7f110097;
    public static final int discover_interest = 0x7f110098;
    public static final int down_refresh = 0x7f110099;
    public static final int drop_in_les = 0x7f11009a;
    public static final int duration = 0x7f11009b;
    public static final int each_new_signup = 0x7f11009c;
    public static final int edit_children = 0x7f11009d;
    public static final int edit_profile = 0x7f11009e;
    public static final int eight = 0x7f11009f;
    public static final int eleven = 0x7f1100a0;
    public static final int email_address = 0x7f1100a1;
    public static final int email_link = 0x7f1100a2;
    public static final int email_reset_password = 0x7f1100a3;
    public static final int end_date = 0x7f1100a4;
    public static final int end_time = 0x7f1100a5;
    public static final int enroll = 0x7f1100a6;
    public static final int enroll_into_weekly_class = 0x7f1100a7;
    public static final int enrolled = 0x7f1100a8;
    public static final int enter_code = 0x7f1100a9;
    public static final int enter_new_password = 0x7f1100aa;
    public static final int enter_the = 0x7f1100ab;
    public static final int error_icon_content_description = 0x7f1100ac;
    public static final int explore = 0x7f1100ad;
    public static final int explore2 = 0x7f1100ae;
    public static final int exposed_dropdown_menu_content_description = 0x7f1100af;
    public static final int fab_transformation_scrim_behavior = 0x7f1100b0;
    public static final int fab_transformation_sheet_behavior = 0x7f1100b1;
    public static final int fallback_menu_item_copy_link = 0x7f1100b2;
    public static final int fallback_menu_item_open_in_browser = 0x7f1100b3;
    public static final int fallback_menu_item_share_link = 0x7f1100b4;
    public static final int faq = 0x7f1100b5;
    public static final int fcm_fallback_notification_channel_label = 0x7f1100b6;
    public static final int feature_coming_soon = 0x7f1100b7;
    /**
     * The fgh_ run holds seven entries, 0xb8 to 0xbe (0xbe − 0xb8 = 6, plus one). Within it,
     * fgh_mask_top_pull comes before fgh_mask_top_release, and the four fgh_text_loading names go
     * bare, then _failed, then _finish. The bare name is a prefix of the other two, and 'f' (0x66)
     * sorts before nothing but itself in the longer pair, which settles the order.
     */
    public static final int fgh_mask_bottom = 0x7f1100b8;
    public static final int fgh_mask_top_pull = 0x7f1100b9;
    public static final int fgh_mask_top_release = 0x7f1100ba;
    public static final int fgh_text_game_over = 0x7f1100bb;
    public static final int fgh_text_loading = 0x7f1100bc;
    public static final int fgh_text_loading_failed = 0x7f1100bd;
    public static final int fgh_text_loading_finish = 0x7f1100be;
    public static final int filter = 0x7f1100bf;
    public static final int filter_by_time = 0x7f1100c0;
    public static final int five = 0x7f1100c1;
    public static final int forgot_password = 0x7f1100c2;
    public static final int four = 0x7f1100c3;
    public static final int free_credits_earn = 0x7f1100c4;
    public static final int fri = 0x7f1100c5;
    public static final int friend_referral = 0x7f1100c6;
    public static final int friend_referral_valid = 0x7f1100c7;
    public static final int friend_s = 0x7f1100c8;
    public static final int friends = 0x7f1100c9;
    /**
     * gcm_defaultSenderId, google_api_key, google_app_id, google_crash_reporting_api_key,
     * google_storage_bucket and project_id are the resource names that Firebase initialization
     * reads. It reads them by name at run time through Resources.getIdentifier, not through these
     * constants. As a result, renaming one of these resources raises no compile error anywhere,
     * yet the library would no longer find the value. The int here is only the lookup key, and the
     * text itself lives in the packaged resources.
     */
    public static final int gcm_defaultSenderId = 0x7f1100ca;
    public static final int go_to_explore_page_and = 0x7f1100cb;
    public static final int google_api_key = 0x7f1100cc;
    public static final int google_app_id = 0x7f1100cd;
    public static final int google_crash_reporting_api_key = 0x7f1100ce;
    public static final int google_storage_bucket = 0x7f1100cf;
    public static final int hello_one = 0x7f1100d0;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100d1;
    /**
     * Each FAQ question name is directly followed by the same name with _answer appended. The
     * question is a prefix of its answer, and no other name falls between them. For example,
     * how_do_I_enter_the_virtual_classroom is entry 0x1d6 and its _answer is 0x1d7. The capital I
     * (0x49) also puts the how_do_I_ names ahead of how_do_the_classes_run, whose t is 0x74.
     */
    public static final int how_can_I_download_and_install_classover = 0x7f1100d2;
    public static final int how_can_I_download_and_install_classover_answer = 0x7f1100d3;
    public static final int how_can_I_enroll_in_classes = 0x7f1100d4;
    public static final int how_can_I_enroll_in_classes_answer = 0x7f1100d5;
    public static final int how_do_I_enter_the_virtual_classroom = 0x7f1100d6;
    public static final int how_do_I_enter_the_virtual_classroom_answer = 0x7f1100d7;
    public static final int how_do_I_sign_up_for_a_free_trial_class = 0x7f1100d8;
    public static final int how_do_I_sign_up_for_a_free_trial_class_answer = 0x7f1100d9;
    public static final int how_do_the_classes_run = 0x7f1100da;
    public static final int how_do_the_classes_run_answer = 0x7f1100db;
    public static final int how_does_payment_work = 0x7f1100dc;
    public static final int how_does_payment_work_answer = 0x7f1100dd;
    public static final int how_is_our_class_conducted = 0x7f1100de;
    public static final int how_is_our_class_conducted_answer = 0x7f1100df;
    public static final int how_you_earn = 0x7f1100e0;
    public static final int ic_festivity = 0x7f1100e1;
    public static final int icon_content_description = 0x7f1100e2;
    public static final int im_interest = 0x7f1100e3;
    public static final int in_class = 0x7f1100e4;
    public static final int in_past = 0x7f1100e5;
    public static final int in_progress = 0x7f1100e6;
    /**
     * The intercom_ prefix is the largest group, running from entry 0xe7 (231) to 0x1a1 (417).
     * That makes 417 − 231 + 1 = 187 constants, about a quarter of the 747 in the class. No other
     * name sorts between its first and last member, so the whole range stays contiguous only for
     * as long as that remains true.
     */
    public static final int intercom_access_background_location_message = 0x7f1100e7;
    public static final int intercom_access_background_location_title = 0x7f1100e8;
    public static final int intercom_access_photos = 0x7f1100e9;
    public static final int intercom_active_15m_ago = 0x7f1100ea;
    public static final int intercom_active_day_ago = 0x7f1100eb;
    public static final int intercom_active_hour_ago = 0x7f1100ec;
    public static final int intercom_active_minute_ago = 0x7f1100ed;
    public static final int intercom_active_state = 0x7f1100ee;
    public static final int intercom_active_week_ago = 0x7f1100ef;
    public static final int intercom_allow_access = 0x7f1100f0;
    public static final int intercom_allow_storage_access = 0x7f1100f1;
    public static final int intercom_also_in_this_conversation = 0x7f1100f2;
    public static final int intercom_android_activated_message = 0x7f1100f3;
    public static final int intercom_app_settings = 0x7f1100f4;
    public static final int intercom_article_load_error = 0x7f1100f5;
    public static final int intercom_article_question = 0x7f1100f6;
    public static final int intercom_article_response = 0x7f1100f7;
    public static final int intercom_ask_a_question = 0x7f1100f8;
    public static final int intercom_asked_about = 0x7f1100f9;
    public static final int intercom_attribute_collector_negative = 0x7f1100fa;
    public static final int intercom_attribute_collector_positive = 0x7f1100fb;
    public static final int intercom_away_state = 0x7f1100fc;
    public static final int intercom_bot = 0x7f1100fd;
    public static final int intercom_bot_expectation_text = 0x7f1100fe;
    /**
     * intercom_cancel ends at entry 0x00ff, and the next name, intercom_choose_one, takes 0x0100.
     * The carry stays inside the low 16 bits and leaves the 0x7f11 upper half unchanged. The entry
     * field can hold up to 0xffff before it would need more bits, far beyond the 0x2ea used at the
     * end of the list.
     */
    public static final int intercom_cancel = 0x7f1100ff;
    public static final int intercom_choose_one = 0x7f110100;
    public static final int intercom_choose_the_date = 0x7f110101;
    public static final int intercom_close = 0x7f110102;
    public static final int intercom_composer_send = 0x7f110103;
    public static final int intercom_composer_send_button_content_description = 0x7f110104;
    public static final int intercom_composer_tap_to_send = 0x7f110105;
    public static final int intercom_congratulations = 0x7f110106;
    public static final int intercom_connected = 0x7f110107;
    public static final int intercom_continue_the_conversation = 0x7f110108;
    public static final int intercom_conversation_card_office_hours_header = 0x7f110109;
    public static final int intercom_conversation_card_reply_time_header = 0x7f11010a;
    public static final int intercom_conversation_has_ended = 0x7f11010b;
    public static final int intercom_conversations = 0x7f11010c;
    public static final int intercom_conversations_with_app = 0x7f11010d;
    public static final int intercom_copied_to_clipboard = 0x7f11010e;
    public static final int intercom_couldnt_complete_action = 0x7f11010f;
    public static final int intercom_couldnt_load_apps = 0x7f110110;
    public static final int intercom_couldnt_load_content = 0x7f110111;
    public static final int intercom_couldnt_load_messenger = 0x7f110112;
    public static final int intercom_delivered = 0x7f110113;
    public static final int intercom_dismiss = 0x7f110114;
    public static final int intercom_empty_conversations = 0x7f110115;
    public static final int intercom_error_loading_conversation = 0x7f110116;
    /**
     * These suffixes are ordered as text, not as numbers. _10800 (0x117) comes before _1200
     * (0x118) because the third characters compare '0' against '2'. Likewise _172800 (0x11a) sits
     * between _14400 and _1800. To walk these resources by the size of the number, code has to
     * order them itself; the sequence of IDs will not do it.
     */
    public static final int intercom_expected_response_delay_10800 = 0x7f110117;
    public static final int intercom_expected_response_delay_1200 = 0x7f110118;
    public static final int intercom_expected_response_delay_14400 = 0x7f110119;
    public static final int intercom_expected_response_delay_172800 = 0x7f11011a;
    public static final int intercom_expected_response_delay_1800 = 0x7f11011b;
    public static final int intercom_expected_response_delay_18000 = 0x7f11011c;
    public static final int intercom_expected_response_delay_21600 = 0x7f11011d;
    public static final int intercom_expected_response_delay_300 = 0x7f11011e;
    public static final int intercom_expected_response_delay_3600 = 0x7f11011f;
    public static final int intercom_expected_response_delay_600 = 0x7f110120;
    public static final int intercom_expected_response_delay_604800 = 0x7f110121;
    public static final int intercom_expected_response_delay_7200 = 0x7f110122;
    public static final int intercom_expected_response_delay_86400 = 0x7f110123;
    public static final int intercom_facebook_like = 0x7f110124;
    public static final int intercom_failed_delivery = 0x7f110125;
    public static final int intercom_failed_to_load_conversation = 0x7f110126;
    public static final int intercom_failed_to_send = 0x7f110127;
    public static final int intercom_file_access_failed = 0x7f110128;
    public static final int intercom_file_too_big = 0x7f110129;
    /**
     * This is a resource separate from gcm_defaultSenderId. It has its own number, 0x7f11012a
     * (entry 298), against 0x7f1100ca (entry 202), and its own text. Changing either leaves the
     * other unchanged, so any code that expects the two to match has to keep them in step by hand.
     */
    public static final int intercom_gcm_sender_id = 0x7f11012a;
    public static final int intercom_gif_attribution = 0x7f11012b;
    public static final int intercom_gifs_load_error = 0x7f11012c;
    public static final int intercom_give_it_another_try = 0x7f11012d;
    public static final int intercom_go_to_device_settings = 0x7f11012e;
    public static final int intercom_help_center = 0x7f11012f;
    public static final int intercom_how_can_we_help = 0x7f110130;
    public static final int intercom_image_attached = 0x7f110131;
    public static final int intercom_inbox_error_state_title = 0x7f110132;
    public static final int intercom_message_failed_try_again = 0x7f110133;
    public static final int intercom_message_seen = 0x7f110134;
    public static final int intercom_message_state_sending = 0x7f110135;
    public static final int intercom_message_unseen = 0x7f110136;
    public static final int intercom_name_and_1_other = 0x7f110137;
    public static final int intercom_name_and_x_others = 0x7f110138;
    public static final int intercom_new_conversation = 0x7f110139;
    public static final int intercom_new_message = 0x7f11013a;
    public static final int intercom_new_messages = 0x7f11013b;
    public static final int intercom_new_notifications = 0x7f11013c;
    public static final int intercom_no_conversations = 0x7f11013d;
    public static final int intercom_no_gifs_found = 0x7f11013e;
    public static final int intercom_no_gifs_matching_query = 0x7f11013f;
    public static final int intercom_no_messages_from_the_team = 0x7f110140;
    public static final int intercom_no_network_connection = 0x7f110141;
    public static final int intercom_no_photos = 0x7f110142;
    public static final int intercom_no_photos_on_device = 0x7f110143;
    public static final int intercom_not_now = 0x7f110144;
    public static final int intercom_nothing_to_see_here_yet = 0x7f110145;
    public static final int intercom_notification_channel_actions_description = 0x7f110146;
    public static final int intercom_notification_channel_actions_title = 0x7f110147;
    public static final int intercom_notification_channel_chat_replies_description = 0x7f110148;
    public static final int intercom_notification_channel_chat_replies_title = 0x7f110149;
    public static final int intercom_notification_channel_new_chats_description = 0x7f11014a;
    public static final int intercom_notification_channel_new_chats_title = 0x7f11014b;
    public static final int intercom_number_is_incorrect = 0x7f11014c;
    public static final int intercom_one_new_message = 0x7f11014d;
    public static final int intercom_page_not_found = 0x7f11014e;
    public static final int intercom_permission_denied = 0x7f11014f;
    public static final int intercom_photo_access_denied = 0x7f110150;
    public static final int intercom_plus_x_more = 0x7f110151;
    public static final int intercom_profile_location = 0x7f110152;
    public static final int intercom_rate_your_conversation = 0x7f110153;
    public static final int intercom_reload = 0x7f110154;
    public static final int intercom_reply = 0x7f110155;
    public static final int intercom_reply_from_admin = 0x7f110156;
    public static final int intercom_reply_to_conversation = 0x7f110157;
    public static final int intercom_retry = 0x7f110158;
    public static final int intercom_search_gif = 0x7f110159;
    public static final int intercom_see_all = 0x7f11015a;
    public static final int intercom_see_all_conversations = 0x7f11015b;
    public static final int intercom_see_past_conversations = 0x7f11015c;
    public static final int intercom_see_previous_conversations = 0x7f11015d;
    public static final int intercom_send = 0x7f11015e;
    public static final int intercom_send_us_a_message = 0x7f11015f;
    public static final int intercom_something_went_wrong_try_again = 0x7f110160;
    public static final int intercom_start_a_conversation = 0x7f110161;
    public static final int intercom_start_another_conversation = 0x7f110162;
    public static final int intercom_start_conversation = 0x7f110163;
    public static final int intercom_storage_access_request = 0x7f110164;
    public static final int intercom_string_is_incorrect = 0x7f110165;
    public static final int intercom_submit = 0x7f110166;
    public static final int intercom_tap_to_send_image = 0x7f110167;
    public static final int intercom_team_name_custom_response_delay_2 = 0x7f110168;
    public static final int intercom_team_name_proactive_expected_response_delay_one_business_day = 0x7f110169;
    public static final int intercom_team_name_proactive_expected_response_delay_two_business_days = 0x7f11016a;
    public static final int intercom_teammate_from_company = 0x7f11016b;
    public static final int intercom_tell_us_more = 0x7f11016c;
    public static final int intercom_tell_us_what_you_need = 0x7f11016d;
    public static final int intercom_thanks_custom_response_delay_one_business_day = 0x7f11016e;
    public static final int intercom_thanks_custom_response_delay_two_business_days = 0x7f11016f;
    public static final int intercom_thanks_for_letting_us_know = 0x7f110170;
    public static final int intercom_thanks_proactive_expected_response_delay_unknown = 0x7f110171;
    public static final int intercom_that_country_code_doesnt_look_quite_right = 0x7f110172;
    public static final int intercom_that_email_address_doesnt_look_quite_right = 0x7f110173;
    public static final int intercom_that_number_doesnt_look_quite_right = 0x7f110174;
    public static final int intercom_that_number_has_too_many_digits = 0x7f110175;
    public static final int intercom_that_number_is_missing_a_few_digits = 0x7f110176;
    public static final int intercom_that_number_needs_a_prefix = 0x7f110177;
    public static final int intercom_the_team_can_help_if_needed = 0x7f110178;
    public static final int intercom_the_team_typically_replies_in_hours = 0x7f110179;
    public static final int intercom_the_team_typically_replies_in_one_business_day = 0x7f11017a;
    public static final int intercom_the_team_typically_replies_in_two_business_days = 0x7f11017b;
    public static final int intercom_time_day_ago = 0x7f11017c;
    public static final int intercom_time_future_1h = 0x7f11017d;
    public static final int intercom_time_future_2h = 0x7f11017e;
    public static final int intercom_time_future_30m = 0x7f11017f;
    public static final int intercom_time_future_3h = 0x7f110180;
    /**
     * The seven day_0 to day_6 names take the consecutive entries 0x181 to 0x187 because single
     * digits sort in numeric order and nothing else shares their prefix. Day n is reached by
     * looking up its own constant. Adding n to the day_0 value gives the right number only while
     * this layout holds.
     */
    public static final int intercom_time_future_day_0 = 0x7f110181;
    public static final int intercom_time_future_day_1 = 0x7f110182;
    public static final int intercom_time_future_day_2 = 0x7f110183;
    public static final int intercom_time_future_day_3 = 0x7f110184;
    public static final int intercom_time_future_day_4 = 0x7f110185;
    public static final int intercom_time_future_day_5 = 0x7f110186;
    public static final int intercom_time_future_day_6 = 0x7f110187;
    public static final int intercom_time_future_later_today = 0x7f110188;
    public static final int intercom_time_future_next_week = 0x7f110189;
    public static final int intercom_time_future_tomorrow = 0x7f11018a;
    public static final int intercom_time_hour_ago = 0x7f11018b;
    public static final int intercom_time_just_now = 0x7f11018c;
    public static final int intercom_time_minute_ago = 0x7f11018d;
    public static final int intercom_time_week_ago = 0x7f11018e;
    public static final int intercom_time_yesterday = 0x7f11018f;
    public static final int intercom_try_again = 0x7f110190;
    public static final int intercom_try_again_minute = 0x7f110191;
    public static final int intercom_twitter_follow = 0x7f110192;
    public static final int intercom_two_business_days = 0x7f110193;
    public static final int intercom_type_a_number = 0x7f110194;
    public static final int intercom_typically_replies_in_one_business_day = 0x7f110195;
    public static final int intercom_typically_replies_in_two_business_days = 0x7f110196;
    public static final int intercom_upfront_collection_form_close_out = 0x7f110197;
    public static final int intercom_upfront_collection_form_introduction = 0x7f110198;
    public static final int intercom_upfront_collection_form_submission_confirmation = 0x7f110199;
    public static final int intercom_upfront_collection_form_subtitle = 0x7f11019a;
    public static final int intercom_upfront_collection_form_subtitle_submitted = 0x7f11019b;
    public static final int intercom_upfront_collection_form_title = 0x7f11019c;
    public static final int intercom_upfront_collection_form_title_submitted = 0x7f11019d;
    public static final int intercom_we_run_on_intercom = 0x7f11019e;
    public static final int intercom_you = 0x7f11019f;
    public static final int intercom_you_rated_the_conversation = 0x7f1101a0;
    public static final int intercom_your_conversations = 0x7f1101a1;
    public static final int invalid_cod = 0x7f1101a2;
    public static final int invalid_name = 0x7f1101a3;
    public static final int invalide_code = 0x7f1101a4;
    public static final int invalide_email_address = 0x7f1101a5;
    public static final int invite_link = 0x7f1101a6;
    public static final int item_view_role_description = 0x7f1101a7;
    public static final int language = 0x7f1101a8;
    public static final int language1 = 0x7f1101a9;
    public static final int last_30_days = 0x7f1101aa;
    public static final int last_60_days = 0x7f1101ab;
    public static final int last_90_days = 0x7f1101ac;
    public static final int last_week = 0x7f1101ad;
    public static final int leave_feedback = 0x7f1101ae;
    public static final int leslie_stew = 0x7f1101af;
    public static final int lesson = 0x7f1101b0;
    public static final int lesson_date = 0x7f1101b1;
    public static final int lesson_details = 0x7f1101b2;
    public static final int lesson_time = 0x7f1101b3;
    public static final int lesson_tip = 0x7f1101b4;
    public static final int lesson_topic = 0x7f1101b5;
    public static final int lesson_topic_new = 0x7f1101b6;
    /**
     * lessondate (0x1b7) lands after lesson_topic_new (0x1b6) rather than among the shorter lesson
     * names. The two compare lesson_ against lessond at the seventh character, and '_' (0x5f)
     * sorts before 'd' (0x64). Names that differ only by an underscore can therefore end up far
     * apart.
     */
    public static final int lessondate = 0x7f1101b7;
    public static final int lessons_of_month = 0x7f1101b8;
    public static final int lessons_schedule = 0x7f1101b9;
    public static final int level = 0x7f1101ba;
    public static final int level_description = 0x7f1101bb;
    public static final int load_end = 0x7f1101bc;
    public static final int load_failed = 0x7f1101bd;
    public static final int loading = 0x7f1101be;
    public static final int loading_complete = 0x7f1101bf;
    public static final int location_permission_missing_message = 0x7f1101c0;
    public static final int location_permission_missing_title = 0x7f1101c1;
    public static final int location_permission_name_for_title = 0x7f1101c2;
    public static final int location_permission_settings_message = 0x7f1101c3;
    public static final int logout = 0x7f1101c4;
    public static final int low_credit = 0x7f1101c5;
    public static final int made_payment = 0x7f1101c6;
    public static final int manage_unlimited_pass = 0x7f1101c7;
    /**
     * The material_ names fill entries 0x1c8 to 0x1db, 20 constants. Six names that are not
     * prefixed (maximum_num through morning, entries 0x1dc to 0x1e1) fall between them and the
     * mtrl_ group, because 'x', 'i' and 'o' sort before 't' in the third character. Resources from
     * one prefix family are therefore not guaranteed to form one unbroken block.
     */
    public static final int material_clock_display_divider = 0x7f1101c8;
    public static final int material_clock_toggle_content_description = 0x7f1101c9;
    public static final int material_hour_selection = 0x7f1101ca;
    public static final int material_hour_suffix = 0x7f1101cb;
    public static final int material_minute_selection = 0x7f1101cc;
    public static final int material_minute_suffix = 0x7f1101cd;
    public static final int material_motion_easing_accelerated = 0x7f1101ce;
    public static final int material_motion_easing_decelerated = 0x7f1101cf;
    public static final int material_motion_easing_emphasized = 0x7f1101d0;
    public static final int material_motion_easing_linear = 0x7f1101d1;
    public static final int material_motion_easing_standard = 0x7f1101d2;
    public static final int material_slider_range_end = 0x7f1101d3;
    public static final int material_slider_range_start = 0x7f1101d4;
    public static final int material_timepicker_am = 0x7f1101d5;
    public static final int material_timepicker_clock_mode_description = 0x7f1101d6;
    public static final int material_timepicker_hour = 0x7f1101d7;
    public static final int material_timepicker_minute = 0x7f1101d8;
    public static final int material_timepicker_pm = 0x7f1101d9;
    public static final int material_timepicker_select_time = 0x7f1101da;
    public static final int material_timepicker_text_input_mode_description = 0x7f1101db;
    public static final int maximum_num = 0x7f1101dc;
    public static final int mimimum_1_student_must_be_added_to_proceed = 0x7f1101dd;
    public static final int mon = 0x7f1101de;
    public static final int month = 0x7f1101df;
    public static final int monthly_statement = 0x7f1101e0;
    public static final int morning = 0x7f1101e1;
    /**
     * The mtrl_ prefix covers entries 0x1e2 (482) to 0x204 (516), 35 constants. Inside it,
     * mtrl_picker_ names make up most of the run. Under the consecutive numbering, a single new
     * mtrl_picker_ string would push every following ID, up to your_rating, up by one.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f1101e2;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1101e3;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1101e4;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1101e5;
    public static final int mtrl_picker_a11y_next_month = 0x7f1101e6;
    public static final int mtrl_picker_a11y_prev_month = 0x7f1101e7;
    public static final int mtrl_picker_announce_current_selection = 0x7f1101e8;
    public static final int mtrl_picker_cancel = 0x7f1101e9;
    public static final int mtrl_picker_confirm = 0x7f1101ea;
    public static final int mtrl_picker_date_header_selected = 0x7f1101eb;
    public static final int mtrl_picker_date_header_title = 0x7f1101ec;
    public static final int mtrl_picker_date_header_unselected = 0x7f1101ed;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f1101ee;
    public static final int mtrl_picker_invalid_format = 0x7f1101ef;
    public static final int mtrl_picker_invalid_format_example = 0x7f1101f0;
    public static final int mtrl_picker_invalid_format_use = 0x7f1101f1;
    public static final int mtrl_picker_invalid_range = 0x7f1101f2;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1101f3;
    public static final int mtrl_picker_out_of_range = 0x7f1101f4;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1101f5;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1101f6;
    public static final int mtrl_picker_range_header_selected = 0x7f1101f7;
    public static final int mtrl_picker_range_header_title = 0x7f1101f8;
    public static final int mtrl_picker_range_header_unselected = 0x7f1101f9;
    public static final int mtrl_picker_save = 0x7f1101fa;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1101fb;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1101fc;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1101fd;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1101fe;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1101ff;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110200;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110201;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110202;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110203;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110204;
    public static final int my_course = 0x7f110205;
    public static final int my_referrals = 0x7f110206;
    public static final int my_schedule = 0x7f110207;
    public static final int name = 0x7f110208;
    public static final int new_version = 0x7f110209;
    public static final int next = 0x7f11020a;
    public static final int next_2_hour = 0x7f11020b;
    public static final int next_hour = 0x7f11020c;
    public static final int next_lesson = 0x7f11020d;
    public static final int nine = 0x7f11020e;
    public static final int no_completed_lesson = 0x7f11020f;
    public static final int no_course = 0x7f110210;
    public static final int no_credit = 0x7f110211;
    public static final int no_data = 0x7f110212;
    public static final int no_lesson = 0x7f110213;
    public static final int no_lesson_found = 0x7f110214;
    public static final int no_lesson_is_found = 0x7f110215;
    public static final int no_lesson_schedule = 0x7f110216;
    public static final int no_lesson_schedule1 = 0x7f110217;
    public static final int no_notifica = 0x7f110218;
    public static final int no_plan = 0x7f110219;
    public static final int no_screenshot = 0x7f11021a;
    public static final int no_show = 0x7f11021b;
    public static final int non_refundable = 0x7f11021c;
    public static final int not_country = 0x7f11021d;
    public static final int not_fits_schedule = 0x7f11021e;
    public static final int not_started = 0x7f11021f;
    public static final int notificatio = 0x7f110220;
    public static final int notification = 0x7f110221;
    public static final int notification_permission = 0x7f110222;
    public static final int notification_permission_name_for_title = 0x7f110223;
    public static final int notification_permission_settings_message = 0x7f110224;
    public static final int occurred = 0x7f110225;
    public static final int ok = 0x7f110226;
    public static final int one = 0x7f110227;
    public static final int order_history = 0x7f110228;
    public static final int paid_a_lesson = 0x7f110229;
    public static final int paid_credit = 0x7f11022a;
    public static final int parent = 0x7f11022b;
    public static final int parent_full_name = 0x7f11022c;
    public static final int parent_information = 0x7f11022d;
    public static final int password = 0x7f11022e;
    public static final int password_login = 0x7f11022f;
    public static final int password_toggle_content_description = 0x7f110230;
    public static final int path_password_eye = 0x7f110231;
    public static final int path_password_eye_mask_strike_through = 0x7f110232;
    public static final int path_password_eye_mask_visible = 0x7f110233;
    public static final int path_password_strike_through = 0x7f110234;
    public static final int pending = 0x7f110235;
    public static final int permission_not_available_message = 0x7f110236;
    public static final int permission_not_available_open_settings_option = 0x7f110237;
    public static final int permission_not_available_title = 0x7f110238;
    public static final int phone_code = 0x7f110239;
    public static final int phone_number = 0x7f11023a;
    public static final int phone_register = 0x7f11023b;
    public static final int phone_umber = 0x7f11023c;
    public static final int pick_an_ava = 0x7f11023d;
    public static final int pick_lessons = 0x7f11023e;
    public static final int picker_cancel = 0x7f11023f;
    public static final int picker_day = 0x7f110240;
    public static final int picker_hour = 0x7f110241;
    public static final int picker_minute = 0x7f110242;
    public static final int picker_month = 0x7f110243;
    public static final int picker_sure = 0x7f110244;
    public static final int picker_title = 0x7f110245;
    public static final int picker_year = 0x7f110246;
    public static final int please = 0x7f110247;
    public static final int please_confirm_password = 0x7f110248;
    public static final int please_input_confirm_password = 0x7f110249;
    public static final int please_input_new_password = 0x7f11024a;
    public static final int please_input_password = 0x7f11024b;
    public static final int please_time = 0x7f11024c;
    public static final int pname = 0x7f11024d;
    public static final int primary = 0x7f11024e;
    public static final int profile = 0x7f11024f;
    public static final int profile_edit = 0x7f110250;
    public static final int project_id = 0x7f110251;
    public static final int purchase_history = 0x7f110252;
    public static final int purchase_pass_or_lesson_credit = 0x7f110253;
    public static final int refer_friends = 0x7f110254;
    public static final int referral = 0x7f110255;
    public static final int referral_code = 0x7f110256;
    public static final int referral_code_applied = 0x7f110257;
    public static final int referral_code_friend = 0x7f110258;
    public static final int referral_code_optional = 0x7f110259;
    public static final int referred = 0x7f11025a;
    public static final int refresh_complete = 0x7f11025b;
    public static final int refresh_last_update = 0x7f11025c;
    public static final int refreshing = 0x7f11025d;
    public static final int refundable = 0x7f11025e;
    public static final int registration_time_zone = 0x7f11025f;
    public static final int regular_series_lessons = 0x7f110260;
    public static final int release_refresh_now = 0x7f110261;
    public static final int request_leave = 0x7f110262;
    public static final int request_sick = 0x7f110263;
    public static final int requested_leave = 0x7f110264;
    public static final int resend_code = 0x7f110265;
    public static final int reset = 0x7f110266;
    public static final int reset_password = 0x7f110267;
    public static final int results = 0x7f110268;
    public static final int review = 0x7f110269;
    public static final int reward_credit = 0x7f11026a;
    public static final int reward_details = 0x7f11026b;
    public static final int reward_details2 = 0x7f11026c;
    public static final int rewards = 0x7f11026d;
    public static final int sat = 0x7f11026e;
    public static final int save = 0x7f11026f;
    public static final int save_change = 0x7f110270;
    public static final int schdule_a_lesson = 0x7f110271;
    public static final int schedule = 0x7f110272;
    public static final int schedule_course = 0x7f110273;
    public static final int schedule_le = 0x7f110274;
    public static final int search_area_ode = 0x7f110275;
    public static final int search_by = 0x7f110276;
    public static final int search_menu_title = 0x7f110277;
    public static final int search_time_zone_hint = 0x7f110278;
    public static final int seat_left = 0x7f110279;
    public static final int see_all_com = 0x7f11027a;
    public static final int see_results = 0x7f11027b;
    public static final int select_a_le = 0x7f11027c;
    public static final int select_atte = 0x7f11027d;
    public static final int select_chil = 0x7f11027e;
    public static final int select_date = 0x7f11027f;
    public static final int select_edit_child = 0x7f110280;
    public static final int select_photos_from_album = 0x7f110281;
    public static final int select_type = 0x7f110282;
    public static final int selected = 0x7f110283;
    public static final int send = 0x7f110284;
    public static final int sendcode = 0x7f110285;
    public static final int server_exception = 0x7f110286;
    public static final int seven = 0x7f110287;
    public static final int share = 0x7f110288;
    public static final int share_banne = 0x7f110289;
    public static final int share_banne_earn = 0x7f11028a;
    public static final int share_monthly = 0x7f11028b;
    public static final int share_this = 0x7f11028c;
    public static final int sign_in = 0x7f11028d;
    public static final int sign_ups = 0x7f11028e;
    public static final int sign_verfication = 0x7f11028f;
    public static final int six = 0x7f110290;
    public static final int sms_reminder = 0x7f110291;
    public static final int spots_left = 0x7f110292;
    /**
     * The srl_ prefix spans entries 0x293 (659) to 0x2a3 (675), 17 constants. srl_footer_ names
     * come before srl_header_ names ('f' before 'h'). Within each, the states follow alphabetical
     * order (failed, finish, loading, and so on), not any order in which they might be shown.
     */
    public static final int srl_component_falsify = 0x7f110293;
    public static final int srl_content_empty = 0x7f110294;
    public static final int srl_footer_failed = 0x7f110295;
    public static final int srl_footer_finish = 0x7f110296;
    public static final int srl_footer_loading = 0x7f110297;
    public static final int srl_footer_nothing = 0x7f110298;
    public static final int srl_footer_pulling = 0x7f110299;
    public static final int srl_footer_refreshing = 0x7f11029a;
    public static final int srl_footer_release = 0x7f11029b;
    public static final int srl_header_failed = 0x7f11029c;
    public static final int srl_header_finish = 0x7f11029d;
    public static final int srl_header_loading = 0x7f11029e;
    public static final int srl_header_pulling = 0x7f11029f;
    public static final int srl_header_refreshing = 0x7f1102a0;
    public static final int srl_header_release = 0x7f1102a1;
    public static final int srl_header_secondary = 0x7f1102a2;
    public static final int srl_header_update = 0x7f1102a3;
    public static final int start = 0x7f1102a4;
    public static final int start_date = 0x7f1102a5;
    public static final int start_picking = 0x7f1102a6;
    public static final int start_time = 0x7f1102a7;
    public static final int status_bar_notification_info_overflow = 0x7f1102a8;
    public static final int students = 0x7f1102a9;
    public static final int subject_des = 0x7f1102aa;
    public static final int subject_tip = 0x7f1102ab;
    public static final int subjects = 0x7f1102ac;
    public static final int submit = 0x7f1102ad;
    public static final int sun = 0x7f1102ae;
    public static final int sure = 0x7f1102af;
    public static final int swipe_left = 0x7f1102b0;
    public static final int take_a_scre = 0x7f1102b1;
    public static final int ten = 0x7f1102b2;
    public static final int text_loading_reload = 0x7f1102b3;
    public static final int text_net_error_retry = 0x7f1102b4;
    public static final int the_code_is = 0x7f1102b5;
    public static final int the_course = 0x7f1102b6;
    public static final int this_lesson_only = 0x7f1102b7;
    public static final int three = 0x7f1102b8;
    public static final int thu = 0x7f1102b9;
    public static final int time = 0x7f1102ba;
    public static final int time_range = 0x7f1102bb;
    public static final int time_zone = 0x7f1102bc;
    public static final int tip_click_on_the_avatar_and_select_a_child = 0x7f1102bd;
    public static final int tips = 0x7f1102be;
    public static final int to_phone_true = 0x7f1102bf;
    public static final int today = 0x7f1102c0;
    public static final int tomorrow = 0x7f1102c1;
    public static final int top_up = 0x7f1102c2;
    public static final int total_credit = 0x7f1102c3;
    public static final int total_credits_earned = 0x7f1102c4;
    public static final int total_earning = 0x7f1102c5;
    public static final int trial = 0x7f1102c6;
    public static final int trial_completion = 0x7f1102c7;
    public static final int tue = 0x7f1102c8;
    public static final int twelve = 0x7f1102c9;
    public static final int two = 0x7f1102ca;
    public static final int type_your_comment = 0x7f1102cb;
    public static final int upcoming = 0x7f1102cc;
    public static final int update = 0x7f1102cd;
    public static final int upload = 0x7f1102ce;
    public static final int upload_the = 0x7f1102cf;
    public static final int view_course = 0x7f1102d0;
    public static final int view_feedback = 0x7f1102d1;
    public static final int view_lesson = 0x7f1102d2;
    public static final int view_record = 0x7f1102d3;
    public static final int view_schedule = 0x7f1102d4;
    public static final int view_sharin = 0x7f1102d5;
    public static final int viewing = 0x7f1102d6;
    public static final int viewing_all_schedule = 0x7f1102d7;
    public static final int vip_end_time = 0x7f1102d8;
    public static final int we_texted = 0x7f1102d9;
    public static final int website = 0x7f1102da;
    public static final int wechat_id = 0x7f1102db;
    public static final int wed = 0x7f1102dc;
    public static final int weekly_cour = 0x7f1102dd;
    public static final int welcome = 0x7f1102de;
    public static final int what_is_classover = 0x7f1102df;
    public static final int what_is_classover_answer = 0x7f1102e0;
    public static final int who_are_the_instructors = 0x7f1102e1;
    public static final int who_are_the_instructors_answer = 0x7f1102e2;
    public static final int who_will_be_attending_our_lessons = 0x7f1102e3;
    public static final int yes = 0x7f1102e4;
    public static final int yes_delete = 0x7f1102e5;
    public static final int you_credit = 0x7f1102e6;
    public static final int your_commen = 0x7f1102e7;
    public static final int your_feedback = 0x7f1102e8;
    public static final int your_phone_number = 0x7f1102e9;
    /**
     * The last constant. Its entry byte 0x2ea is 746, so counting from 0x0000 there are 747 string
     * IDs, and its decimal value is 2131820544 + 746 = 2131821290. A name sorting after
     * your_rating would get 0x7f1102eb without moving any earlier number. That is the only place a
     * new string can go without shifting existing IDs under this numbering.
     */
    public static final int your_rating = 0x7f1102ea;

    /**
     * The private, empty constructor is the only one, so no code outside the class can create an
     * instance. Since every member is static, an instance would have nothing to hold; callers read
     * the fields through the class name.
     */
    private R$string() {
    }
}
