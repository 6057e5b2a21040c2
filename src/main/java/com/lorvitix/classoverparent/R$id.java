/*
 * Holds 1,388 named int constants, one per field. Their values run without gaps from 0x7f090000 to
 * 0x7f09056b, in the same order as the field names, and the names are sorted by character code. No
 * field depends on another, no state ever changes, and there is nothing to call or order; a reader
 * simply takes R$id.name. Because each value is tied to its sorted position, adding, removing or
 * renaming one field shifts the value of every field that sorts after it. Each field is a
 * compile-time constant, so a class that reads one keeps a copy of the number fixed when that
 * class was compiled.
 */
package com.lorvitix.classoverparent;

/**
 * The class is final and has only static members plus a private constructor, so it is never
 * subclassed or instantiated and every use goes through the class name. Every value shares the
 * upper 16 bits 0x7f09, so (value & 0xffff) gives a field's zero-based position in this list, and
 * (value >>> 16) equals 0x7f09 for every field.
 */
public final class R$id {
  /**
   * ALT holds the base value 0x7f090000, which is 2,131,296,256 in decimal. The top byte 0x7f is
   * below 0x80, so this value and every later one stays a positive int. Each later field equals
   * this base plus its position, so the field at zero-based position n holds 0x7f090000 + n.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Names are ordered by character code, not alphabetically with case ignored. BOTTOM_END follows
   * ALT because 'B' (66) comes after 'A' (65), and it gets 0x7f090001, the base plus one.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * BaseQuickAdapter_databinding_support sorts after BOTTOM_START because, at the second
   * character, 'O' (79) comes before 'a' (97). Names in capitals therefore stay ahead of
   * mixed-case names with the same first letter. It sits at position 3.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  /**
   * Each field is static final with a constant initializer, so it is a constant expression and can
   * appear as a case label in a switch. Two case labels taken from this class never collide,
   * because every value here is distinct.
   */
  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * CTRL, at position 7, follows the four BaseQuickAdapter_ names because 'C' (67) is greater than
   * 'B' (66). The first character decides the order before any later character is compared.
   */
  public static final int CTRL = 0x7f090007;

  /**
   * Confirmnewpassword keeps its capital C, so it sorts among the capitalised names at 0x7f090008.
   * confirmnewpasswordhide sorts among the lower-case names at 0x7f0900f4, so the two values are
   * 236 apart although the names nearly match. Changing only the case of this name would move it
   * into the lower-case run and shift every value that lies between the two spots.
   */
  public static final int Confirmnewpassword = 0x7f090008;

  public static final int FUNCTION = 0x7f090009;

  public static final int FixedBehind = 0x7f09000a;

  public static final int FixedFront = 0x7f09000b;

  public static final int META = 0x7f09000c;

  public static final int MatchLayout = 0x7f09000d;

  public static final int NO_DEBUG = 0x7f09000e;

  public static final int SHIFT = 0x7f09000f;

  public static final int SHOW_ALL = 0x7f090010;

  public static final int SHOW_PATH = 0x7f090011;

  public static final int SHOW_PROGRESS = 0x7f090012;

  public static final int SYM = 0x7f090013;

  /**
   * Scale here, at 0x7f090014, and scale, at 0x7f0903ef, are two separate fields because Java
   * identifiers are case-sensitive. They hold different values, with 0x3ef - 0x14 = 0x3db, that is
   * 987 positions, between them.
   */
  public static final int Scale = 0x7f090014;

  public static final int TOP_END = 0x7f090015;

  public static final int TOP_START = 0x7f090016;

  public static final int Translate = 0x7f090017;

  /**
   * about is the first name that starts with a lower-case letter. Its value 0x7f090018 gives
   * position 24, exactly the number of capitalised names above it, because 'a' (97) comes after
   * 'Z' (90) in character order.
   */
  public static final int about = 0x7f090018;

  public static final int accelerate = 0x7f090019;

  public static final int accessibility_action_clickable_span = 0x7f09001a;

  /**
   * The accessibility_custom_action_ names are ordered as text, not as numbers: _1 at 0x7f09001c
   * is followed by _10 at 0x7f09001d, and _2 only comes after _19. The value for suffix n is
   * therefore not accessibility_custom_action_0 + n; for n = 2 that sum gives 0x7f09001d, which is
   * the value of _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001b;

  public static final int accessibility_custom_action_1 = 0x7f09001c;

  public static final int accessibility_custom_action_10 = 0x7f09001d;

  public static final int accessibility_custom_action_11 = 0x7f09001e;

  public static final int accessibility_custom_action_12 = 0x7f09001f;

  public static final int accessibility_custom_action_13 = 0x7f090020;

  public static final int accessibility_custom_action_14 = 0x7f090021;

  public static final int accessibility_custom_action_15 = 0x7f090022;

  public static final int accessibility_custom_action_16 = 0x7f090023;

  public static final int accessibility_custom_action_17 = 0x7f090024;

  public static final int accessibility_custom_action_18 = 0x7f090025;

  public static final int accessibility_custom_action_19 = 0x7f090026;

  /**
   * _2 lands at 0x7f090027, after _19, because the first digits differ and '2' (50) beats '1' (49)
   * before length is considered.
   */
  public static final int accessibility_custom_action_2 = 0x7f090027;

  public static final int accessibility_custom_action_20 = 0x7f090028;

  public static final int accessibility_custom_action_21 = 0x7f090029;

  public static final int accessibility_custom_action_22 = 0x7f09002a;

  public static final int accessibility_custom_action_23 = 0x7f09002b;

  public static final int accessibility_custom_action_24 = 0x7f09002c;

  public static final int accessibility_custom_action_25 = 0x7f09002d;

  public static final int accessibility_custom_action_26 = 0x7f09002e;

  public static final int accessibility_custom_action_27 = 0x7f09002f;

  public static final int accessibility_custom_action_28 = 0x7f090030;

  public static final int accessibility_custom_action_29 = 0x7f090031;

  public static final int accessibility_custom_action_3 = 0x7f090032;

  /**
   * _3 (0x7f090032), _30 and _31 follow the _2x run. Only the single-digit suffixes _4 to _9 then
   * run in numeric order, from 0x7f090035 to 0x7f09003a.
   */
  public static final int accessibility_custom_action_30 = 0x7f090033;

  public static final int accessibility_custom_action_31 = 0x7f090034;

  public static final int accessibility_custom_action_4 = 0x7f090035;

  public static final int accessibility_custom_action_5 = 0x7f090036;

  public static final int accessibility_custom_action_6 = 0x7f090037;

  public static final int accessibility_custom_action_7 = 0x7f090038;

  public static final int accessibility_custom_action_8 = 0x7f090039;

  public static final int accessibility_custom_action_9 = 0x7f09003a;

  /**
   * action0 follows every accessibility_ name because the third characters differ, 'c' (99)
   * against 't' (116), so every name starting "acc" comes before any starting "act". Its value
   * 0x7f09003b is position 59.
   */
  public static final int action0 = 0x7f09003b;

  public static final int actionDown = 0x7f09003c;

  /**
   * actionDownUp follows actionDown because, when one name is a prefix of another, the shorter
   * name sorts first. The same rule puts chip before chip1 and imageView before imageView10.
   */
  public static final int actionDownUp = 0x7f09003d;

  public static final int actionUp = 0x7f09003e;

  /**
   * action_bar follows actionUp because '_' (95) comes after every capital letter, including 'U'
   * (85). Underscored names therefore come after the camel-case names that share their stem.
   */
  public static final int action_bar = 0x7f09003f;

  public static final int action_bar_activity_content = 0x7f090040;

  public static final int action_bar_container = 0x7f090041;

  public static final int action_bar_root = 0x7f090042;

  public static final int action_bar_spinner = 0x7f090043;

  public static final int action_bar_subtitle = 0x7f090044;

  public static final int action_bar_title = 0x7f090045;

  public static final int action_button = 0x7f090046;

  public static final int action_container = 0x7f090047;

  public static final int action_context_bar = 0x7f090048;

  public static final int action_divider = 0x7f090049;

  public static final int action_image = 0x7f09004a;

  public static final int action_menu_divider = 0x7f09004b;

  public static final int action_menu_presenter = 0x7f09004c;

  public static final int action_mode_bar = 0x7f09004d;

  public static final int action_mode_bar_stub = 0x7f09004e;

  public static final int action_mode_close_button = 0x7f09004f;

  public static final int action_text = 0x7f090050;

  /**
   * actions, at 0x7f090051, comes after the whole action_ run because 's' (115) is greater than
   * '_' (95). Inserting any new action_ name would push actions and every later value up by one.
   */
  public static final int actions = 0x7f090051;

  public static final int activity_chooser_view_content = 0x7f090052;

  public static final int add = 0x7f090053;

  public static final int add_child = 0x7f090054;

  public static final int add_picture = 0x7f090055;

  public static final int adjust_height = 0x7f090056;

  public static final int adjust_width = 0x7f090057;

  public static final int age = 0x7f090058;

  public static final int agentweb_webview_id = 0x7f090059;

  public static final int alertTitle = 0x7f09005a;

  public static final int alias_image = 0x7f09005b;

  public static final int alias_lesson = 0x7f09005c;

  public static final int aligned = 0x7f09005d;

  public static final int all = 0x7f09005e;

  public static final int allStates = 0x7f09005f;

  public static final int always = 0x7f090060;

  public static final int animateToEnd = 0x7f090061;

  public static final int animateToStart = 0x7f090062;

  public static final int antiClockwise = 0x7f090063;

  public static final int anticipate = 0x7f090064;

  public static final int app_bar_layout = 0x7f090065;

  public static final int arc = 0x7f090066;

  public static final int asConfigured = 0x7f090067;

  public static final int async = 0x7f090068;

  public static final int attribute_input = 0x7f090069;

  public static final int attribute_name = 0x7f09006a;

  public static final int attribute_submit = 0x7f09006b;

  public static final int attribute_verified_tick = 0x7f09006c;

  public static final int attribution = 0x7f09006d;

  public static final int author = 0x7f09006e;

  public static final int auto = 0x7f09006f;

  public static final int autoComplete = 0x7f090070;

  public static final int autoCompleteToEnd = 0x7f090071;

  public static final int autoCompleteToStart = 0x7f090072;

  /**
   * avatar (0x74 less one, 0x7f090073), avatarView (0x7f090074), avatar_layout (0x7f090075) and
   * avatar_view (0x7f090076) are four distinct fields. avatarView and avatar_view differ only in
   * naming style, and because both are plain ints, using one in place of the other compiles
   * without error and yields a different number.
   */
  public static final int avatar = 0x7f090073;

  public static final int avatarView = 0x7f090074;

  public static final int avatar_layout = 0x7f090075;

  public static final int avatar_view = 0x7f090076;

  public static final int baby_name = 0x7f090077;

  public static final int back = 0x7f090078;

  public static final int background = 0x7f090079;

  public static final int balance = 0x7f09007a;

  public static final int banner = 0x7f09007b;

  public static final int bannerContainer = 0x7f09007c;

  public static final int bannerDefaultImage = 0x7f09007d;

  public static final int bannerTitle = 0x7f09007e;

  public static final int bannerViewPager = 0x7f09007f;

  public static final int banner_sharing = 0x7f090080;

  public static final int banner_sharing_num = 0x7f090081;

  public static final int barrier = 0x7f090082;

  public static final int baseline = 0x7f090083;

  public static final int beginOnFirstDraw = 0x7f090084;

  public static final int beginning = 0x7f090085;

  public static final int bestChoice = 0x7f090086;

  public static final int bg = 0x7f090087;

  public static final int bg_finish_home = 0x7f090088;

  public static final int blocking = 0x7f090089;

  public static final int both_month_week_view = 0x7f09008a;

  public static final int bottom = 0x7f09008b;

  public static final int bottom_navigation_view = 0x7f09008c;

  public static final int bottom_padding = 0x7f09008d;

  public static final int bottom_to_top = 0x7f09008e;

  public static final int bounce = 0x7f09008f;

  public static final int bounceBoth = 0x7f090090;

  public static final int bounceEnd = 0x7f090091;

  public static final int bounceStart = 0x7f090092;

  public static final int browser_actions_header_text = 0x7f090093;

  public static final int browser_actions_menu_item_icon = 0x7f090094;

  public static final int browser_actions_menu_item_text = 0x7f090095;

  public static final int browser_actions_menu_items = 0x7f090096;

  public static final int browser_actions_menu_view = 0x7f090097;

  /**
   * btn_See_results sits between the browser_ names and bun_chat because of its second character:
   * 'r' (114) < 't' (116) < 'u' (117). Its value 0x7f090098 is position 152.
   */
  public static final int btn_See_results = 0x7f090098;

  public static final int bun_chat = 0x7f090099;

  public static final int but_ckkcb = 0x7f09009a;

  public static final int but_comments = 0x7f09009b;

  public static final int but_enroll = 0x7f09009c;

  public static final int but_hy_hl = 0x7f09009d;

  public static final int but_l1 = 0x7f09009e;

  public static final int but_look_class = 0x7f09009f;

  public static final int but_ls_dd = 0x7f0900a0;

  public static final int but_mani = 0x7f0900a1;

  public static final int but_sq = 0x7f0900a2;

  public static final int but_tz = 0x7f0900a3;

  public static final int but_yd_dd = 0x7f0900a4;

  public static final int but_yy = 0x7f0900a5;

  /**
   * buttonPanel, at 0x7f0900a6, follows every but_ name because at the fourth character 't' (116)
   * is greater than '_' (95).
   */
  public static final int buttonPanel = 0x7f0900a6;

  public static final int cache_measures = 0x7f0900a7;

  public static final int calendarLayout = 0x7f0900a8;

  public static final int calendarView = 0x7f0900a9;

  public static final int cancel = 0x7f0900aa;

  public static final int cancel_action = 0x7f0900ab;

  public static final int cancel_button = 0x7f0900ac;

  public static final int card_links = 0x7f0900ad;

  public static final int card_list = 0x7f0900ae;

  public static final int carryVelocity = 0x7f0900af;

  public static final int cellLayout = 0x7f0900b0;

  public static final int cell_content = 0x7f0900b1;

  public static final int center = 0x7f0900b2;

  public static final int center_crop = 0x7f0900b3;

  public static final int center_horizontal = 0x7f0900b4;

  public static final int center_inside = 0x7f0900b5;

  public static final int center_vertical = 0x7f0900b6;

  public static final int chain = 0x7f0900b7;

  public static final int chains = 0x7f0900b8;

  public static final int chat = 0x7f0900b9;

  public static final int chat_avatar_container = 0x7f0900ba;

  public static final int chat_full_body = 0x7f0900bb;

  public static final int chat_overlay_overflow_fade = 0x7f0900bc;

  public static final int chathead_avatar = 0x7f0900bd;

  public static final int chathead_root = 0x7f0900be;

  public static final int chathead_text_body = 0x7f0900bf;

  public static final int chathead_text_container = 0x7f0900c0;

  public static final int chathead_text_header = 0x7f0900c1;

  public static final int checkbox = 0x7f0900c2;

  public static final int checked = 0x7f0900c3;

  public static final int chevron = 0x7f0900c4;

  public static final int child_num = 0x7f0900c5;

  public static final int chip = 0x7f0900c6;

  /**
   * chip1, chip2 and chip3 take 0x7f0900c7 to 0x7f0900c9, right after chip at 0x7f0900c6. Here
   * chipN = chip + N holds, but only because each suffix is a single digit.
   */
  public static final int chip1 = 0x7f0900c7;

  public static final int chip2 = 0x7f0900c8;

  public static final int chip3 = 0x7f0900c9;

  /**
   * chip_group follows chip3 because '_' (95) is greater than '3' (51); digits always sort ahead
   * of the underscore.
   */
  public static final int chip_group = 0x7f0900ca;

  public static final int chronometer = 0x7f0900cb;

  public static final int circleIndicator = 0x7f0900cc;

  public static final int circle_center = 0x7f0900cd;

  public static final int classRating = 0x7f0900ce;

  public static final int clear_search = 0x7f0900cf;

  public static final int clear_text = 0x7f0900d0;

  public static final int clip_horizontal = 0x7f0900d1;

  public static final int clip_vertical = 0x7f0900d2;

  public static final int clockwise = 0x7f0900d3;

  public static final int close = 0x7f0900d4;

  public static final int close_button = 0x7f0900d5;

  public static final int closest = 0x7f0900d6;

  public static final int cltt = 0x7f0900d7;

  public static final int code = 0x7f0900d8;

  public static final int code_close = 0x7f0900d9;

  public static final int coil_request_manager = 0x7f0900da;

  public static final int collapseActionView = 0x7f0900db;

  public static final int column = 0x7f0900dc;

  public static final int column_reverse = 0x7f0900dd;

  public static final int comments = 0x7f0900de;

  public static final int comments_content = 0x7f0900df;

  public static final int completed_date = 0x7f0900e0;

  public static final int completed_img = 0x7f0900e1;

  public static final int completed_lesson = 0x7f0900e2;

  public static final int completed_lessons = 0x7f0900e3;

  public static final int completed_num = 0x7f0900e4;

  public static final int completed_time = 0x7f0900e5;

  public static final int completed_title = 0x7f0900e6;

  public static final int completed_type = 0x7f0900e7;

  public static final int compose_action_button = 0x7f0900e8;

  public static final int composer_container = 0x7f0900e9;

  public static final int composer_edit_text_layout = 0x7f0900ea;

  public static final int composer_holder = 0x7f0900eb;

  public static final int composer_holder_divider = 0x7f0900ec;

  public static final int composer_input_icons_recycler_view = 0x7f0900ed;

  public static final int composer_input_view = 0x7f0900ee;

  public static final int composer_lower_border = 0x7f0900ef;

  public static final int composer_upper_border = 0x7f0900f0;

  public static final int composer_view_pager = 0x7f0900f1;

  public static final int confirm = 0x7f0900f2;

  public static final int confirm_button = 0x7f0900f3;

  public static final int confirmnewpasswordhide = 0x7f0900f4;

  public static final int constraint = 0x7f0900f5;

  /**
   * constraintLayout, constraintLayout2, constraintLayout3 and constraintLayout5 hold the
   * consecutive values 0x7f0900f6 to 0x7f0900f9. The values have no gap where the name suffix
   * jumps from 3 to 5, so a suffix cannot be read back from a value.
   */
  public static final int constraintLayout = 0x7f0900f6;

  public static final int constraintLayout2 = 0x7f0900f7;

  public static final int constraintLayout3 = 0x7f0900f8;

  public static final int constraintLayout5 = 0x7f0900f9;

  /**
   * constraint_layout, at 0x7f0900fa, differs from constraintLayout, at 0x7f0900f6, only in naming
   * style. 'L' (76) sorts before '_' (95), which is why every constraintLayout name comes first.
   */
  public static final int constraint_layout = 0x7f0900fa;

  public static final int constraint_ss = 0x7f0900fb;

  public static final int container = 0x7f0900fc;

  public static final int content = 0x7f0900fd;

  public static final int contentPanel = 0x7f0900fe;

  /**
   * content_1 to content_9 all have one-digit suffixes, so text order and number order agree and
   * content_n = 0x7f0900fe + n for n from 1 to 9. For example, content_5 is 0x7f0900fe + 5 =
   * 0x7f090103. Masking gives content_1's position: 0x7f0900ff & 0xffff = 255.
   */
  public static final int content_1 = 0x7f0900ff;

  public static final int content_2 = 0x7f090100;

  public static final int content_3 = 0x7f090101;

  public static final int content_4 = 0x7f090102;

  public static final int content_5 = 0x7f090103;

  public static final int content_6 = 0x7f090104;

  public static final int content_7 = 0x7f090105;

  public static final int content_8 = 0x7f090106;

  public static final int content_9 = 0x7f090107;

  public static final int contiguous = 0x7f090108;

  public static final int continuousVelocity = 0x7f090109;

  public static final int conversation_coordinator = 0x7f09010a;

  public static final int conversation_coordinator_layout = 0x7f09010b;

  public static final int conversation_ended_label = 0x7f09010c;

  public static final int conversation_fragment_root = 0x7f09010d;

  public static final int conversation_list = 0x7f09010e;

  public static final int conversations_list_root = 0x7f09010f;

  public static final int coordinator = 0x7f090110;

  public static final int copy = 0x7f090111;

  public static final int cos = 0x7f090112;

  public static final int counterclockwise = 0x7f090113;

  /**
   * country (0x7f090114), countryCode (0x7f090115) and country_code (0x7f090116) are three
   * adjacent, separate values. The same stem written in camel case and with an underscore names
   * two different fields.
   */
  public static final int country = 0x7f090114;

  public static final int countryCode = 0x7f090115;

  public static final int country_code = 0x7f090116;

  public static final int course_enrolled = 0x7f090117;

  public static final int course_fragment = 0x7f090118;

  public static final int course_recyclerView = 0x7f090119;

  public static final int course_rv = 0x7f09011a;

  public static final int credit = 0x7f09011b;

  public static final int credit_record = 0x7f09011c;

  public static final int credit_title = 0x7f09011d;

  public static final int credits = 0x7f09011e;

  public static final int currentState = 0x7f09011f;

  public static final int currentpassword = 0x7f090120;

  public static final int currentpasswordhide = 0x7f090121;

  public static final int curriculum = 0x7f090122;

  public static final int curriculum_fragment = 0x7f090123;

  public static final int curriculum_img = 0x7f090124;

  public static final int curriculum_recyclerView = 0x7f090125;

  public static final int custom = 0x7f090126;

  public static final int customPanel = 0x7f090127;

  public static final int cut = 0x7f090128;

  public static final int dark = 0x7f090129;

  public static final int data = 0x7f09012a;

  public static final int date = 0x7f09012b;

  public static final int date_image = 0x7f09012c;

  public static final int date_img = 0x7f09012d;

  public static final int date_lesson = 0x7f09012e;

  public static final int date_picker_actions = 0x7f09012f;

  public static final int date_time = 0x7f090130;

  public static final int day = 0x7f090131;

  public static final int decelerate = 0x7f090132;

  public static final int decelerateAndComplete = 0x7f090133;

  public static final int decor_content_parent = 0x7f090134;

  public static final int default_activity_button = 0x7f090135;

  public static final int default_mode = 0x7f090136;

  public static final int delete = 0x7f090137;

  public static final int delete_child = 0x7f090138;

  public static final int delete_student = 0x7f090139;

  public static final int deltaRelative = 0x7f09013a;

  public static final int dependency_ordering = 0x7f09013b;

  public static final int description = 0x7f09013c;

  public static final int design_bottom_sheet = 0x7f09013d;

  public static final int design_menu_item_action_area = 0x7f09013e;

  public static final int design_menu_item_action_area_stub = 0x7f09013f;

  public static final int design_menu_item_text = 0x7f090140;

  public static final int design_navigation_view = 0x7f090141;

  public static final int determine = 0x7f090142;

  public static final int dialog_button = 0x7f090143;

  public static final int dimensions = 0x7f090144;

  public static final int direct = 0x7f090145;

  public static final int disableHome = 0x7f090146;

  public static final int disableIntraAutoTransition = 0x7f090147;

  public static final int disablePostScroll = 0x7f090148;

  public static final int disableScroll = 0x7f090149;

  public static final int disabled = 0x7f09014a;

  public static final int disabled_view = 0x7f09014b;

  public static final int disjoint = 0x7f09014c;

  public static final int dismiss = 0x7f09014d;

  public static final int divider = 0x7f09014e;

  public static final int dk_zc = 0x7f09014f;

  public static final int dot1 = 0x7f090150;

  public static final int dot2 = 0x7f090151;

  public static final int dot3 = 0x7f090152;

  public static final int dragAnticlockwise = 0x7f090153;

  public static final int dragClockwise = 0x7f090154;

  public static final int dragDown = 0x7f090155;

  public static final int dragEnd = 0x7f090156;

  public static final int dragLeft = 0x7f090157;

  public static final int dragRight = 0x7f090158;

  public static final int dragStart = 0x7f090159;

  public static final int dragUp = 0x7f09015a;

  public static final int dropdown_menu = 0x7f09015b;

  public static final int duration = 0x7f09015c;

  public static final int easeIn = 0x7f09015d;

  public static final int easeInOut = 0x7f09015e;

  public static final int easeOut = 0x7f09015f;

  public static final int east = 0x7f090160;

  public static final int ed_phone = 0x7f090161;

  public static final int edit = 0x7f090162;

  public static final int editConfirmnewpassword = 0x7f090163;

  public static final int editEmailAddress = 0x7f090164;

  public static final int edit_child = 0x7f090165;

  public static final int edit_comments = 0x7f090166;

  public static final int edit_confirm_new_password = 0x7f090167;

  public static final int edit_full_name = 0x7f090168;

  public static final int edit_password = 0x7f090169;

  public static final int edit_query = 0x7f09016a;

  public static final int edit_setting_password = 0x7f09016b;

  public static final int edit_text_view = 0x7f09016c;

  public static final int edit_wechat_id = 0x7f09016d;

  public static final int editcode = 0x7f09016e;

  public static final int editnewpassword = 0x7f09016f;

  public static final int elastic = 0x7f090170;

  public static final int email = 0x7f090171;

  public static final int emailLink = 0x7f090172;

  public static final int empty_action_button = 0x7f090173;

  public static final int empty_text_subtitle = 0x7f090174;

  public static final int empty_text_title = 0x7f090175;

  public static final int empty_view_layout = 0x7f090176;

  public static final int end = 0x7f090177;

  public static final int endToStart = 0x7f090178;

  public static final int end_padder = 0x7f090179;

  public static final int enterAlways = 0x7f09017a;

  public static final int enterAlwaysCollapsed = 0x7f09017b;

  public static final int error = 0x7f09017c;

  public static final int error_address = 0x7f09017d;

  public static final int error_card_layout = 0x7f09017e;

  public static final int error_group = 0x7f09017f;

  public static final int error_layout_article = 0x7f090180;

  public static final int error_layout_conversation = 0x7f090181;

  public static final int error_layout_empty_screen = 0x7f090182;

  public static final int error_layout_home_screen = 0x7f090183;

  public static final int error_layout_inbox = 0x7f090184;

  public static final int error_layout_sheet = 0x7f090185;

  public static final int error_reload_tv = 0x7f090186;

  public static final int error_text = 0x7f090187;

  public static final int error_tv = 0x7f090188;

  public static final int error_tv1 = 0x7f090189;

  public static final int event_name = 0x7f09018a;

  public static final int exitUntilCollapsed = 0x7f09018b;

  public static final int expand = 0x7f09018c;

  /**
   * expand_1 through expand_9 follow expand, at 0x7f09018c, one by one, so expand_n = 0x7f09018c +
   * n and expand_9 is 0x7f090195. A two-digit suffix such as expand_10 would sort between expand_1
   * and expand_2 and raise the value of expand_2 and of every field after it.
   */
  public static final int expand_1 = 0x7f09018d;

  public static final int expand_2 = 0x7f09018e;

  public static final int expand_3 = 0x7f09018f;

  public static final int expand_4 = 0x7f090190;

  public static final int expand_5 = 0x7f090191;

  public static final int expand_6 = 0x7f090192;

  public static final int expand_7 = 0x7f090193;

  public static final int expand_8 = 0x7f090194;

  public static final int expand_9 = 0x7f090195;

  public static final int expand_activities_button = 0x7f090196;

  public static final int expand_arrow = 0x7f090197;

  public static final int expanded_fragment = 0x7f090198;

  public static final int expanded_menu = 0x7f090199;

  public static final int fade = 0x7f09019a;

  public static final int faq = 0x7f09019b;

  public static final int festivity = 0x7f09019c;

  public static final int fill = 0x7f09019d;

  public static final int fill_horizontal = 0x7f09019e;

  public static final int fill_vertical = 0x7f09019f;

  public static final int filled = 0x7f0901a0;

  public static final int first_day_of_month = 0x7f0901a1;

  public static final int fitToContents = 0x7f0901a2;

  public static final int fit_center = 0x7f0901a3;

  public static final int fit_end = 0x7f0901a4;

  public static final int fit_start = 0x7f0901a5;

  public static final int fit_xy = 0x7f0901a6;

  public static final int fixed = 0x7f0901a7;

  public static final int flag_view = 0x7f0901a8;

  public static final int flase_vip = 0x7f0901a9;

  public static final int flex_end = 0x7f0901aa;

  public static final int flex_start = 0x7f0901ab;

  public static final int flip = 0x7f0901ac;

  public static final int floating = 0x7f0901ad;

  public static final int fontView68 = 0x7f0901ae;

  public static final int forever = 0x7f0901af;

  public static final int forgotPassword = 0x7f0901b0;

  public static final int fragment_container = 0x7f0901b1;

  public static final int fragment_container_view_tag = 0x7f0901b2;

  public static final int fragment_group = 0x7f0901b3;

  public static final int frameContent = 0x7f0901b4;

  public static final int friends = 0x7f0901b5;

  public static final int friends_num = 0x7f0901b6;

  public static final int frost = 0x7f0901b7;

  public static final int full_image = 0x7f0901b8;

  public static final int fullscreen_video_layout = 0x7f0901b9;

  public static final int gallery_content_layout = 0x7f0901ba;

  public static final int gallery_empty_view = 0x7f0901bb;

  public static final int gallery_expand_button = 0x7f0901bc;

  public static final int gallery_recycler_view = 0x7f0901bd;

  public static final int gallery_root_view = 0x7f0901be;

  public static final int gdk_context = 0x7f0901bf;

  public static final int gdk_xx = 0x7f0901c0;

  public static final int gdk_zc = 0x7f0901c1;

  public static final int ghost_view = 0x7f0901c2;

  public static final int ghost_view_holder = 0x7f0901c3;

  public static final int glide_custom_view_target_tag = 0x7f0901c4;

  public static final int gone = 0x7f0901c5;

  public static final int graph = 0x7f0901c6;

  public static final int graph_wrap = 0x7f0901c7;

  public static final int group_divider = 0x7f0901c8;

  public static final int group_explore = 0x7f0901c9;

  public static final int grouping = 0x7f0901ca;

  public static final int groups = 0x7f0901cb;

  public static final int guideline = 0x7f0901cc;

  public static final int hand_img = 0x7f0901cd;

  public static final int head_portrait = 0x7f0901ce;

  public static final int header_title = 0x7f0901cf;

  public static final int height = 0x7f0901d0;

  public static final int hide = 0x7f0901d1;

  public static final int hideable = 0x7f0901d2;

  public static final int hint = 0x7f0901d3;

  public static final int home = 0x7f0901d4;

  public static final int homeAsUp = 0x7f0901d5;

  public static final int home_coordinator_layout = 0x7f0901d6;

  public static final int honorRequest = 0x7f0901d7;

  public static final int horizontal_only = 0x7f0901d8;

  public static final int hour = 0x7f0901d9;

  public static final int ic_chat = 0x7f0901da;

  public static final int icon = 0x7f0901db;

  public static final int icon_group = 0x7f0901dc;

  public static final int icon_only = 0x7f0901dd;

  public static final int ifRoom = 0x7f0901de;

  public static final int ignore = 0x7f0901df;

  public static final int ignoreRequest = 0x7f0901e0;

  public static final int image = 0x7f0901e1;

  /**
   * imageView, at 0x7f0901e2, is followed by imageView10 to imageView19, then imageView2 at
   * 0x7f0901ed, then imageView20 and imageView21, then imageView3 to imageView8. imageView2 is
   * therefore 11 positions after imageView, not 2.
   */
  public static final int imageView = 0x7f0901e2;

  public static final int imageView10 = 0x7f0901e3;

  public static final int imageView11 = 0x7f0901e4;

  public static final int imageView12 = 0x7f0901e5;

  public static final int imageView13 = 0x7f0901e6;

  public static final int imageView14 = 0x7f0901e7;

  public static final int imageView15 = 0x7f0901e8;

  public static final int imageView16 = 0x7f0901e9;

  public static final int imageView17 = 0x7f0901ea;

  public static final int imageView18 = 0x7f0901eb;

  public static final int imageView19 = 0x7f0901ec;

  public static final int imageView2 = 0x7f0901ed;

  public static final int imageView20 = 0x7f0901ee;

  public static final int imageView21 = 0x7f0901ef;

  public static final int imageView3 = 0x7f0901f0;

  public static final int imageView4 = 0x7f0901f1;

  public static final int imageView5 = 0x7f0901f2;

  public static final int imageView6 = 0x7f0901f3;

  public static final int imageView7 = 0x7f0901f4;

  public static final int imageView8 = 0x7f0901f5;

  /**
   * image_holder follows imageView8 because at the sixth character '_' (95) is greater than 'V'
   * (86).
   */
  public static final int image_holder = 0x7f0901f6;

  /**
   * img follows every image name because at the third character 'g' (103) is greater than 'a'
   * (97). img itself is 0x7f0901f7.
   */
  public static final int img = 0x7f0901f7;

  /**
   * img1, img11 and img2 take 0x7f0901f8, 0x7f0901f9 and 0x7f0901fa. img11 sits between img1 and
   * img2 by the same rules: the prefix img1 sorts first, and then '1' (49) comes before '2' (50).
   */
  public static final int img1 = 0x7f0901f8;

  public static final int img11 = 0x7f0901f9;

  public static final int img2 = 0x7f0901fa;

  public static final int img3 = 0x7f0901fb;

  public static final int img_chevron_down = 0x7f0901fc;

  public static final int img_edit = 0x7f0901fd;

  public static final int immediateStop = 0x7f0901fe;

  public static final int immersion_fits_layout_overlap = 0x7f0901ff;

  public static final int immersion_navigation_bar_view = 0x7f090200;

  public static final int immersion_status_bar_view = 0x7f090201;

  public static final int in_leave = 0x7f090202;

  public static final int in_progress = 0x7f090203;

  public static final int inbox_fragment = 0x7f090204;

  public static final int inbox_layout = 0x7f090205;

  public static final int inbox_recycler_view = 0x7f090206;

  public static final int include = 0x7f090207;

  public static final int included = 0x7f090208;

  public static final int indicatorInside = 0x7f090209;

  public static final int info = 0x7f09020a;

  public static final int input = 0x7f09020b;

  public static final int input_icon_image_view = 0x7f09020c;

  public static final int input_text = 0x7f09020d;

  /**
   * integral, at 0x7f09020e, sorts before the next 92 names, which share one prefix and fill
   * 0x7f09020f to 0x7f09026a, because at the fifth character 'g' (103) is less than 'r' (114).
   */
  public static final int integral = 0x7f09020e;

  public static final int intercom_article_close = 0x7f09020f;

  public static final int intercom_article_close_background = 0x7f090210;

  public static final int intercom_article_error = 0x7f090211;

  public static final int intercom_article_retry = 0x7f090212;

  public static final int intercom_article_webview_root = 0x7f090213;

  public static final int intercom_author_avatar = 0x7f090214;

  public static final int intercom_avatar_spacer = 0x7f090215;

  public static final int intercom_bio_icon = 0x7f090216;

  public static final int intercom_bottom_spacer = 0x7f090217;

  public static final int intercom_bubble = 0x7f090218;

  public static final int intercom_carousel_action_layout = 0x7f090219;

  public static final int intercom_carousel_close_container = 0x7f09021a;

  public static final int intercom_carousel_content_container = 0x7f09021b;

  public static final int intercom_carousel_fragment_root = 0x7f09021c;

  public static final int intercom_carousel_gradient = 0x7f09021d;

  public static final int intercom_carousel_root = 0x7f09021e;

  public static final int intercom_carousel_scroll_view = 0x7f09021f;

  public static final int intercom_close = 0x7f090220;

  public static final int intercom_close_background = 0x7f090221;

  public static final int intercom_collapsing_bio = 0x7f090222;

  public static final int intercom_collapsing_bio_layout = 0x7f090223;

  public static final int intercom_collapsing_location = 0x7f090224;

  public static final int intercom_collapsing_location_layout = 0x7f090225;

  public static final int intercom_collapsing_office_hours = 0x7f090226;

  public static final int intercom_collapsing_role = 0x7f090227;

  public static final int intercom_collapsing_role_layout = 0x7f090228;

  public static final int intercom_collapsing_subtitle = 0x7f090229;

  public static final int intercom_collapsing_team_avatar1 = 0x7f09022a;

  public static final int intercom_collapsing_team_avatar2 = 0x7f09022b;

  public static final int intercom_collapsing_team_avatar3 = 0x7f09022c;

  public static final int intercom_collapsing_team_bio = 0x7f09022d;

  public static final int intercom_collapsing_team_name_1 = 0x7f09022e;

  public static final int intercom_collapsing_team_name_2 = 0x7f09022f;

  public static final int intercom_collapsing_team_name_3 = 0x7f090230;

  public static final int intercom_collapsing_teammate_active_state = 0x7f090231;

  public static final int intercom_collapsing_teammate_avatar1 = 0x7f090232;

  public static final int intercom_collapsing_teammate_avatar2 = 0x7f090233;

  public static final int intercom_collapsing_teammate_avatar3 = 0x7f090234;

  public static final int intercom_collapsing_title = 0x7f090235;

  public static final int intercom_collapsing_title_name_only = 0x7f090236;

  public static final int intercom_container_card_title = 0x7f090237;

  public static final int intercom_container_fade_view = 0x7f090238;

  public static final int intercom_conversation_card_title = 0x7f090239;

  public static final int intercom_group_avatar_holder = 0x7f09023a;

  public static final int intercom_group_conversations_banner = 0x7f09023b;

  public static final int intercom_group_conversations_banner_title = 0x7f09023c;

  public static final int intercom_help_center_webview = 0x7f09023d;

  public static final int intercom_home_close_container = 0x7f09023e;

  public static final int intercom_home_link_container = 0x7f09023f;

  public static final int intercom_home_link_shadow = 0x7f090240;

  public static final int intercom_inbox_content = 0x7f090241;

  public static final int intercom_inbox_row_layout = 0x7f090242;

  public static final int intercom_left_item_layout = 0x7f090243;

  public static final int intercom_link = 0x7f090244;

  public static final int intercom_location_icon = 0x7f090245;

  public static final int intercom_message_summary = 0x7f090246;

  public static final int intercom_messenger_card_webview = 0x7f090247;

  public static final int intercom_overlay_root = 0x7f090248;

  public static final int intercom_page_navigation_layout = 0x7f090249;

  public static final int intercom_rating_options_layout = 0x7f09024a;

  public static final int intercom_rating_tell_us_more_button = 0x7f09024b;

  public static final int intercom_reply_options = 0x7f09024c;

  public static final int intercom_role_icon = 0x7f09024d;

  public static final int intercom_sheet_webview = 0x7f09024e;

  public static final int intercom_state_container = 0x7f09024f;

  public static final int intercom_team_profile = 0x7f090250;

  public static final int intercom_team_profiles_layout = 0x7f090251;

  public static final int intercom_teammate_group_separator = 0x7f090252;

  public static final int intercom_teammate_profile_container_view = 0x7f090253;

  public static final int intercom_temporary_message = 0x7f090254;

  public static final int intercom_temporary_message_image = 0x7f090255;

  public static final int intercom_time_stamp = 0x7f090256;

  public static final int intercom_toolbar = 0x7f090257;

  public static final int intercom_toolbar_avatar = 0x7f090258;

  public static final int intercom_toolbar_avatar_active_state = 0x7f090259;

  public static final int intercom_toolbar_close = 0x7f09025a;

  public static final int intercom_toolbar_divider = 0x7f09025b;

  public static final int intercom_toolbar_greeting = 0x7f09025c;

  public static final int intercom_toolbar_inbox = 0x7f09025d;

  public static final int intercom_toolbar_intro = 0x7f09025e;

  public static final int intercom_toolbar_logo = 0x7f09025f;

  public static final int intercom_toolbar_subtitle = 0x7f090260;

  public static final int intercom_toolbar_title = 0x7f090261;

  public static final int intercom_toolbar_title_container = 0x7f090262;

  public static final int intercom_unread_dot = 0x7f090263;

  public static final int intercom_user_name = 0x7f090264;

  public static final int intercom_video_thumbnail = 0x7f090265;

  public static final int intercom_video_thumbnail_play_button = 0x7f090266;

  public static final int intercom_view_pager = 0x7f090267;

  public static final int intercom_webview_article = 0x7f090268;

  public static final int intercom_you_rated_image_view = 0x7f090269;

  public static final int intercom_you_rated_layout = 0x7f09026a;

  /**
   * invalidPassword (0x7f09026b), invalid_code (0x7f09026c) and invalide_email_address
   * (0x7f09026d) follow one another because, after the shared "invalid", 'P' (80) < '_' (95) < 'e'
   * (101).
   */
  public static final int invalidPassword = 0x7f09026b;

  public static final int invalid_code = 0x7f09026c;

  public static final int invalide_email_address = 0x7f09026d;

  public static final int invalide_name_address = 0x7f09026e;

  public static final int invisible = 0x7f09026f;

  public static final int inward = 0x7f090270;

  public static final int is_pass_ui = 0x7f090271;

  public static final int italic = 0x7f090272;

  public static final int item = 0x7f090273;

  public static final int item_divider = 0x7f090274;

  public static final int item_touch_helper_previous_elevation = 0x7f090275;

  public static final int iv = 0x7f090276;

  public static final int iv_age_close = 0x7f090277;

  public static final int iv_back = 0x7f090278;

  public static final int iv_banner = 0x7f090279;

  public static final int iv_close = 0x7f09027a;

  public static final int iv_end_left = 0x7f09027b;

  public static final int iv_end_right = 0x7f09027c;

  public static final int iv_gantanhao = 0x7f09027d;

  public static final int iv_img = 0x7f09027e;

  public static final int iv_last_M = 0x7f09027f;

  public static final int iv_last_Y = 0x7f090280;

  public static final int iv_leave = 0x7f090281;

  public static final int iv_menu = 0x7f090282;

  public static final int iv_next_M = 0x7f090283;

  public static final int iv_next_Y = 0x7f090284;

  public static final int iv_right = 0x7f090285;

  public static final int iv_start_left = 0x7f090286;

  public static final int iv_start_right = 0x7f090287;

  public static final int iv_subject = 0x7f090288;

  public static final int iv_subject_close = 0x7f090289;

  public static final int iv_time_close = 0x7f09028a;

  public static final int js_text = 0x7f09028b;

  public static final int js_title = 0x7f09028c;

  public static final int jumpToEnd = 0x7f09028d;

  public static final int jumpToStart = 0x7f09028e;

  public static final int labeled = 0x7f09028f;

  public static final int language = 0x7f090290;

  public static final int last_select_day = 0x7f090291;

  public static final int last_select_day_ignore_current = 0x7f090292;

  public static final int launcher_badge_count = 0x7f090293;

  public static final int launcher_icon = 0x7f090294;

  public static final int launcher_root = 0x7f090295;

  public static final int layout = 0x7f090296;

  public static final int layout11 = 0x7f090297;

  public static final int leave = 0x7f090298;

  public static final int left = 0x7f090299;

  /**
   * leftToRight (0x7f09029a) and left_to_right (0x7f09029b) are separate, adjacent fields. Both
   * exist, and each keeps its own value.
   */
  public static final int leftToRight = 0x7f09029a;

  public static final int left_to_right = 0x7f09029b;

  public static final int legacy = 0x7f09029c;

  public static final int lesson = 0x7f09029d;

  public static final int lesson_date = 0x7f09029e;

  public static final int lesson_recyclerView = 0x7f09029f;

  public static final int lesson_text = 0x7f0902a0;

  public static final int lesson_time = 0x7f0902a1;

  public static final int lesson_topic = 0x7f0902a2;

  public static final int lesson_topic_title = 0x7f0902a3;

  public static final int lesson_view = 0x7f0902a4;

  public static final int lessons = 0x7f0902a5;

  public static final int lessons_num = 0x7f0902a6;

  public static final int level = 0x7f0902a7;

  public static final int level2 = 0x7f0902a8;

  public static final int level_recyclerView = 0x7f0902a9;

  public static final int level_title = 0x7f0902aa;

  public static final int light = 0x7f0902ab;

  public static final int lightbox_button_layout = 0x7f0902ac;

  public static final int lightbox_close_button = 0x7f0902ad;

  public static final int lightbox_image = 0x7f0902ae;

  public static final int lightbox_send_button = 0x7f0902af;

  public static final int lin_layout = 0x7f0902b0;

  public static final int lin_layout_top = 0x7f0902b1;

  public static final int line = 0x7f0902b2;

  public static final int line1 = 0x7f0902b3;

  public static final int line3 = 0x7f0902b4;

  public static final int linear = 0x7f0902b5;

  public static final int linear1 = 0x7f0902b6;

  /**
   * linearLayou, at 0x7f0902b7, comes just before linearLayout because it is a prefix of that
   * name. The two names differ by one letter and their values differ by one.
   */
  public static final int linearLayou = 0x7f0902b7;

  /**
   * linearLayout (0x7f0902b8) is followed by linearLayout10, linearLayout11 and linearLayout12,
   * and only then by linearLayout2 at 0x7f0902bc, four positions later.
   */
  public static final int linearLayout = 0x7f0902b8;

  public static final int linearLayout10 = 0x7f0902b9;

  public static final int linearLayout11 = 0x7f0902ba;

  public static final int linearLayout12 = 0x7f0902bb;

  public static final int linearLayout2 = 0x7f0902bc;

  public static final int linearLayout3 = 0x7f0902bd;

  public static final int linearLayout4 = 0x7f0902be;

  public static final int linearLayout5 = 0x7f0902bf;

  public static final int linearLayout6 = 0x7f0902c0;

  public static final int linearLayout7 = 0x7f0902c1;

  public static final int linearLayout8 = 0x7f0902c2;

  public static final int linearLayout9 = 0x7f0902c3;

  /**
   * linear_wheel follows linearLayout9 because '_' (95) is greater than 'L' (76).
   */
  public static final int linear_wheel = 0x7f0902c4;

  public static final int link_composer_container = 0x7f0902c5;

  public static final int link_container = 0x7f0902c6;

  public static final int link_root = 0x7f0902c7;

  public static final int link_title_bar = 0x7f0902c8;

  public static final int link_view = 0x7f0902c9;

  public static final int linkedin_button = 0x7f0902ca;

  public static final int listMode = 0x7f0902cb;

  public static final int list_item = 0x7f0902cc;

  public static final int list_itt = 0x7f0902cd;

  public static final int ll = 0x7f0902ce;

  public static final int ll_bg = 0x7f0902cf;

  public static final int ll_calendar = 0x7f0902d0;

  public static final int ll_gdk = 0x7f0902d1;

  public static final int ll_no_plan = 0x7f0902d2;

  public static final int ll_paid = 0x7f0902d3;

  public static final int ll_past = 0x7f0902d4;

  public static final int ll_reward = 0x7f0902d5;

  public static final int ll_select = 0x7f0902d6;

  public static final int ll_sjd = 0x7f0902d7;

  public static final int ll_style_time = 0x7f0902d8;

  public static final int ll_time = 0x7f0902d9;

  public static final int ll_tip = 0x7f0902da;

  public static final int ll_week = 0x7f0902db;

  public static final int load_more_load_end_view = 0x7f0902dc;

  public static final int load_more_load_fail_view = 0x7f0902dd;

  public static final int load_more_loading_view = 0x7f0902de;

  public static final int loading = 0x7f0902df;

  public static final int loading_group = 0x7f0902e0;

  public static final int loading_layout = 0x7f0902e1;

  public static final int loading_progress = 0x7f0902e2;

  public static final int loading_text = 0x7f0902e3;

  public static final int loading_view = 0x7f0902e4;

  public static final int login = 0x7f0902e5;

  public static final int logout = 0x7f0902e6;

  public static final int made_payment_num = 0x7f0902e7;

  public static final int mainTabBar = 0x7f0902e8;

  public static final int main_container = 0x7f0902e9;

  public static final int mainframe_error_container_id = 0x7f0902ea;

  public static final int mainframe_error_viewsub_id = 0x7f0902eb;

  public static final int masked = 0x7f0902ec;

  public static final int match_constraint = 0x7f0902ed;

  public static final int match_parent = 0x7f0902ee;

  public static final int material_clock_display = 0x7f0902ef;

  public static final int material_clock_face = 0x7f0902f0;

  public static final int material_clock_hand = 0x7f0902f1;

  public static final int material_clock_period_am_button = 0x7f0902f2;

  public static final int material_clock_period_pm_button = 0x7f0902f3;

  public static final int material_clock_period_toggle = 0x7f0902f4;

  public static final int material_hour_text_input = 0x7f0902f5;

  public static final int material_hour_tv = 0x7f0902f6;

  public static final int material_label = 0x7f0902f7;

  public static final int material_minute_text_input = 0x7f0902f8;

  public static final int material_minute_tv = 0x7f0902f9;

  public static final int material_textinput_timepicker = 0x7f0902fa;

  public static final int material_timepicker_cancel_button = 0x7f0902fb;

  public static final int material_timepicker_container = 0x7f0902fc;

  public static final int material_timepicker_edit_text = 0x7f0902fd;

  public static final int material_timepicker_mode_button = 0x7f0902fe;

  public static final int material_timepicker_ok_button = 0x7f0902ff;

  public static final int material_timepicker_view = 0x7f090300;

  public static final int material_value_index = 0x7f090301;

  public static final int matrix = 0x7f090302;

  public static final int max = 0x7f090303;

  public static final int media_actions = 0x7f090304;

  public static final int mengban = 0x7f090305;

  public static final int message = 0x7f090306;

  public static final int message_less = 0x7f090307;

  public static final int messenger_card_layout = 0x7f090308;

  public static final int messenger_container = 0x7f090309;

  public static final int metadata = 0x7f09030a;

  public static final int middle = 0x7f09030b;

  public static final int mini = 0x7f09030c;

  public static final int minute = 0x7f09030d;

  public static final int mode_all = 0x7f09030e;

  public static final int mode_fix = 0x7f09030f;

  public static final int mode_only_current = 0x7f090310;

  /**
   * mon (0x7f090311), money (0x7f090312) and month (0x7f090313) follow one another: the prefix mon
   * comes first, and then 'e' (101) comes before 't' (116).
   */
  public static final int mon = 0x7f090311;

  public static final int money = 0x7f090312;

  public static final int month = 0x7f090313;

  public static final int month_grid = 0x7f090314;

  public static final int month_navigation_bar = 0x7f090315;

  public static final int month_navigation_fragment_toggle = 0x7f090316;

  public static final int month_navigation_next = 0x7f090317;

  public static final int month_navigation_previous = 0x7f090318;

  public static final int month_title = 0x7f090319;

  public static final int motion_base = 0x7f09031a;

  public static final int msg = 0x7f09031b;

  public static final int mtrl_anchor_parent = 0x7f09031c;

  public static final int mtrl_calendar_day_selector_frame = 0x7f09031d;

  public static final int mtrl_calendar_days_of_week = 0x7f09031e;

  public static final int mtrl_calendar_frame = 0x7f09031f;

  public static final int mtrl_calendar_main_pane = 0x7f090320;

  public static final int mtrl_calendar_months = 0x7f090321;

  public static final int mtrl_calendar_selection_frame = 0x7f090322;

  public static final int mtrl_calendar_text_input_frame = 0x7f090323;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090324;

  public static final int mtrl_card_checked_layer_id = 0x7f090325;

  public static final int mtrl_child_content_container = 0x7f090326;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090327;

  public static final int mtrl_motion_snapshot_view = 0x7f090328;

  public static final int mtrl_picker_fullscreen = 0x7f090329;

  public static final int mtrl_picker_header = 0x7f09032a;

  public static final int mtrl_picker_header_selection_text = 0x7f09032b;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09032c;

  public static final int mtrl_picker_header_toggle = 0x7f09032d;

  public static final int mtrl_picker_text_input_date = 0x7f09032e;

  public static final int mtrl_picker_text_input_range_end = 0x7f09032f;

  public static final int mtrl_picker_text_input_range_start = 0x7f090330;

  public static final int mtrl_picker_title_text = 0x7f090331;

  public static final int mtrl_view_tag_bottom_padding = 0x7f090332;

  public static final int multi_attribute_label = 0x7f090333;

  public static final int multi_mode = 0x7f090334;

  public static final int multiply = 0x7f090335;

  public static final int my_course = 0x7f090336;

  public static final int my_course_recyclerView = 0x7f090337;

  public static final int my_money = 0x7f090338;

  public static final int my_money_top = 0x7f090339;

  public static final int my_name = 0x7f09033a;

  public static final int name = 0x7f09033b;

  public static final int navigation_bar_item_icon_view = 0x7f09033c;

  public static final int navigation_bar_item_labels_group = 0x7f09033d;

  public static final int navigation_bar_item_large_label_view = 0x7f09033e;

  public static final int navigation_bar_item_small_label_view = 0x7f09033f;

  public static final int navigation_header_container = 0x7f090340;

  public static final int never = 0x7f090341;

  public static final int neverCompleteToEnd = 0x7f090342;

  public static final int neverCompleteToStart = 0x7f090343;

  public static final int new_conversation_button = 0x7f090344;

  public static final int new_conversation_card_layout = 0x7f090345;

  public static final int new_conversation_container = 0x7f090346;

  public static final int newpassword = 0x7f090347;

  public static final int newpasswordhide = 0x7f090348;

  public static final int next = 0x7f090349;

  public static final int next_lesson = 0x7f09034a;

  public static final int next_page = 0x7f09034b;

  public static final int no = 0x7f09034c;

  public static final int noScroll = 0x7f09034d;

  public static final int noState = 0x7f09034e;

  public static final int no_completed_lesson = 0x7f09034f;

  public static final int no_course = 0x7f090350;

  public static final int no_credit = 0x7f090351;

  public static final int no_lesson = 0x7f090352;

  public static final int no_messages = 0x7f090353;

  public static final int no_screenshot = 0x7f090354;

  public static final int none = 0x7f090355;

  public static final int normal = 0x7f090356;

  public static final int normal_view = 0x7f090357;

  public static final int north = 0x7f090358;

  public static final int note_composer_container = 0x7f090359;

  public static final int note_layout = 0x7f09035a;

  public static final int note_touch_target = 0x7f09035b;

  public static final int note_view = 0x7f09035c;

  public static final int notificatio = 0x7f09035d;

  public static final int notification = 0x7f09035e;

  public static final int notification_background = 0x7f09035f;

  public static final int notification_main_column = 0x7f090360;

  public static final int notification_main_column_container = 0x7f090361;

  public static final int notification_pill = 0x7f090362;

  public static final int notification_root = 0x7f090363;

  public static final int now = 0x7f090364;

  public static final int nowrap = 0x7f090365;

  public static final int num = 0x7f090366;

  public static final int numIndicator = 0x7f090367;

  public static final int numIndicatorInside = 0x7f090368;

  public static final int number = 0x7f090369;

  public static final int off = 0x7f09036a;

  public static final int office_hours = 0x7f09036b;

  public static final int ok = 0x7f09036c;

  public static final int on = 0x7f09036d;

  public static final int on_doing = 0x7f09036e;

  public static final int on_false = 0x7f09036f;

  public static final int on_like = 0x7f090370;

  public static final int on_true = 0x7f090371;

  public static final int only_month_view = 0x7f090372;

  public static final int only_week_view = 0x7f090373;

  public static final int order = 0x7f090374;

  public static final int os_bgimage_notif_bgimage = 0x7f090375;

  public static final int os_bgimage_notif_bgimage_align_layout = 0x7f090376;

  public static final int os_bgimage_notif_bgimage_right_aligned = 0x7f090377;

  public static final int os_bgimage_notif_body = 0x7f090378;

  public static final int os_bgimage_notif_title = 0x7f090379;

  public static final int outline = 0x7f09037a;

  public static final int outward = 0x7f09037b;

  public static final int overshoot = 0x7f09037c;

  public static final int packed = 0x7f09037d;

  public static final int paid_a_lesson_num = 0x7f09037e;

  public static final int parallax = 0x7f09037f;

  public static final int parent = 0x7f090380;

  public static final int parentPanel = 0x7f090381;

  public static final int parentRelative = 0x7f090382;

  public static final int parent_matrix = 0x7f090383;

  public static final int password_login = 0x7f090384;

  public static final int password_toggle = 0x7f090385;

  public static final int path = 0x7f090386;

  public static final int pathRelative = 0x7f090387;

  public static final int pb = 0x7f090388;

  public static final int peekHeight = 0x7f090389;

  public static final int percent = 0x7f09038a;

  public static final int phone = 0x7f09038b;

  public static final int picture = 0x7f09038c;

  public static final int pin = 0x7f09038d;

  public static final int popRecyclerView = 0x7f09038e;

  public static final int portrait = 0x7f09038f;

  public static final int position = 0x7f090390;

  public static final int postLayout = 0x7f090391;

  public static final int post_container = 0x7f090392;

  public static final int post_touch_target = 0x7f090393;

  public static final int post_view = 0x7f090394;

  public static final int presentation = 0x7f090395;

  public static final int preview_avatar = 0x7f090396;

  public static final int preview_name = 0x7f090397;

  public static final int preview_summary = 0x7f090398;

  public static final int previous_page = 0x7f090399;

  public static final int primary = 0x7f09039a;

  public static final int profile_toolbar = 0x7f09039b;

  public static final int profile_toolbar_coordinator = 0x7f09039c;

  /**
   * progressBae (0x7f09039d), progressBar (0x7f09039e) and progress_bar (0x7f09039f) are three
   * separate values, one apart. 'e' before 'r' puts progressBae first, and 'B' before '_' puts
   * progressBar ahead of progress_bar. A one-letter change in a name therefore picks a
   * neighbouring value that is just as valid.
   */
  public static final int progressBae = 0x7f09039d;

  public static final int progressBar = 0x7f09039e;

  public static final int progress_bar = 0x7f09039f;

  public static final int progress_circular = 0x7f0903a0;

  public static final int progress_horizontal = 0x7f0903a1;

  public static final int prompt = 0x7f0903a2;

  public static final int prompt_text = 0x7f0903a3;

  /**
   * question_1 to question_9 all have one-digit suffixes, so question_n = 0x7f0903a3 + n. For
   * example, question_9 is 0x7f0903ac.
   */
  public static final int question_1 = 0x7f0903a4;

  public static final int question_2 = 0x7f0903a5;

  public static final int question_3 = 0x7f0903a6;

  public static final int question_4 = 0x7f0903a7;

  public static final int question_5 = 0x7f0903a8;

  public static final int question_6 = 0x7f0903a9;

  public static final int question_7 = 0x7f0903aa;

  public static final int question_8 = 0x7f0903ab;

  public static final int question_9 = 0x7f0903ac;

  public static final int quick_reply_layout = 0x7f0903ad;

  public static final int radial = 0x7f0903ae;

  public static final int radio = 0x7f0903af;

  /**
   * radioButton00 to radioButton04 use two-digit, zero-padded suffixes, so text and number order
   * agree and radioButton0k = 0x7f0903b0 + k for k from 0 to 4. radioGroup, at 0x7f0903b5, follows
   * them because 'G' (71) is greater than 'B' (66).
   */
  public static final int radioButton00 = 0x7f0903b0;

  public static final int radioButton01 = 0x7f0903b1;

  public static final int radioButton02 = 0x7f0903b2;

  public static final int radioButton03 = 0x7f0903b3;

  public static final int radioButton04 = 0x7f0903b4;

  public static final int radioGroup = 0x7f0903b5;

  public static final int radioGroup_credit = 0x7f0903b6;

  public static final int range_mode = 0x7f0903b7;

  public static final int rate_your_conversation_text_view = 0x7f0903b8;

  public static final int ratio = 0x7f0903b9;

  public static final int rb_paid_credit = 0x7f0903ba;

  public static final int rb_reward_credit = 0x7f0903bb;

  public static final int reaction_input_view = 0x7f0903bc;

  public static final int reaction_text = 0x7f0903bd;

  public static final int recent_conversation_card_layout = 0x7f0903be;

  public static final int recent_conversation_header = 0x7f0903bf;

  public static final int record_fragment_group = 0x7f0903c0;

  public static final int rectangles = 0x7f0903c1;

  /**
   * recyclerView holds 0x7f0903c2; masking with 0xffff gives 0x3c2, which is position 962 in this
   * list.
   */
  public static final int recyclerView = 0x7f0903c2;

  public static final int refer_share = 0x7f0903c3;

  public static final int refresh = 0x7f0903c4;

  public static final int refreshLayout = 0x7f0903c5;

  public static final int relative = 0x7f0903c6;

  /**
   * relativeLayout is 0x7f0903c7, and relativeLayout2 to relativeLayout6 take 0x7f0903c8 to
   * 0x7f0903cc. With only one-digit suffixes, relativeLayoutN = 0x7f0903c6 + N for N from 2 to 6.
   * relative_layout, at 0x7f0903cd, comes after them because 'L' (76) is less than '_' (95).
   */
  public static final int relativeLayout = 0x7f0903c7;

  public static final int relativeLayout2 = 0x7f0903c8;

  public static final int relativeLayout3 = 0x7f0903c9;

  public static final int relativeLayout4 = 0x7f0903ca;

  public static final int relativeLayout5 = 0x7f0903cb;

  public static final int relativeLayout6 = 0x7f0903cc;

  public static final int relative_layout = 0x7f0903cd;

  public static final int reload_button = 0x7f0903ce;

  public static final int reply_options = 0x7f0903cf;

  public static final int request_leave = 0x7f0903d0;

  public static final int request_sick = 0x7f0903d1;

  public static final int resend = 0x7f0903d2;

  public static final int reset_password = 0x7f0903d3;

  public static final int restart = 0x7f0903d4;

  public static final int reverse = 0x7f0903d5;

  public static final int reverseSawtooth = 0x7f0903d6;

  public static final int reward_details = 0x7f0903d7;

  public static final int rewards = 0x7f0903d8;

  public static final int rewards_num = 0x7f0903d9;

  /**
   * rightToLeft, at 0x7f0903db, and right_to_left, at 0x7f0903de, are separate fields. right_icon
   * and right_side sort between them because, after "right_", 'i' (105) and 's' (115) are both
   * less than 't' (116).
   */
  public static final int right = 0x7f0903da;

  public static final int rightToLeft = 0x7f0903db;

  public static final int right_icon = 0x7f0903dc;

  public static final int right_side = 0x7f0903dd;

  public static final int right_to_left = 0x7f0903de;

  public static final int rl_title = 0x7f0903df;

  public static final int rl_toolbar = 0x7f0903e0;

  public static final int root_view = 0x7f0903e1;

  public static final int rounded = 0x7f0903e2;

  public static final int row = 0x7f0903e3;

  public static final int row_index_key = 0x7f0903e4;

  public static final int row_reverse = 0x7f0903e5;

  public static final int rv = 0x7f0903e6;

  public static final int rv_age = 0x7f0903e7;

  public static final int rv_list = 0x7f0903e8;

  public static final int rv_subject = 0x7f0903e9;

  public static final int sat = 0x7f0903ea;

  public static final int save = 0x7f0903eb;

  public static final int save_non_transition_alpha = 0x7f0903ec;

  public static final int save_overlay_view = 0x7f0903ed;

  public static final int sawtooth = 0x7f0903ee;

  public static final int scale = 0x7f0903ef;

  public static final int schedule_course = 0x7f0903f0;

  public static final int schedule_lesson = 0x7f0903f1;

  public static final int screen = 0x7f0903f2;

  public static final int scroll = 0x7f0903f3;

  public static final int scrollIndicatorDown = 0x7f0903f4;

  public static final int scrollIndicatorUp = 0x7f0903f5;

  /**
   * scrollView (0x7f0903f6), scrollView2 (0x7f0903f7), scroll_view (0x7f0903f8) and scrollable
   * (0x7f0903f9) follow one another because 'V' (86) < '_' (95) < 'a' (97).
   */
  public static final int scrollView = 0x7f0903f6;

  public static final int scrollView2 = 0x7f0903f7;

  public static final int scroll_view = 0x7f0903f8;

  public static final int scrollable = 0x7f0903f9;

  public static final int search = 0x7f0903fa;

  public static final int search_badge = 0x7f0903fb;

  public static final int search_bar = 0x7f0903fc;

  public static final int search_button = 0x7f0903fd;

  public static final int search_close_btn = 0x7f0903fe;

  public static final int search_content = 0x7f0903ff;

  public static final int search_edit_frame = 0x7f090400;

  public static final int search_go_btn = 0x7f090401;

  public static final int search_mag_icon = 0x7f090402;

  public static final int search_plate = 0x7f090403;

  public static final int search_src_text = 0x7f090404;

  public static final int search_voice_btn = 0x7f090405;

  public static final int seat_left = 0x7f090406;

  public static final int see_previous = 0x7f090407;

  public static final int selectLayout = 0x7f090408;

  public static final int select_dialog_listview = 0x7f090409;

  public static final int selected = 0x7f09040a;

  public static final int selection_type = 0x7f09040b;

  public static final int send = 0x7f09040c;

  public static final int send_button = 0x7f09040d;

  public static final int send_button_fading_background = 0x7f09040e;

  public static final int send_code = 0x7f09040f;

  public static final int setting_password_save = 0x7f090410;

  public static final int share = 0x7f090411;

  public static final int share_banner = 0x7f090412;

  public static final int share_imag = 0x7f090413;

  public static final int share_num = 0x7f090414;

  public static final int sharedValueSet = 0x7f090415;

  public static final int sharedValueUnset = 0x7f090416;

  public static final int sheet_root = 0x7f090417;

  public static final int sheet_view = 0x7f090418;

  public static final int shortcut = 0x7f090419;

  public static final int showCustom = 0x7f09041a;

  public static final int showHome = 0x7f09041b;

  public static final int showTitle = 0x7f09041c;

  public static final int show_hide_confirm_new_password = 0x7f09041d;

  public static final int show_hide_setting_password = 0x7f09041e;

  public static final int shrink = 0x7f09041f;

  public static final int sign = 0x7f090420;

  public static final int sign_ups_num = 0x7f090421;

  public static final int sin = 0x7f090422;

  public static final int single_mode = 0x7f090423;

  public static final int skipCollapsed = 0x7f090424;

  public static final int skipped = 0x7f090425;

  public static final int slide = 0x7f090426;

  public static final int smartRefreshLayout = 0x7f090427;

  public static final int sms_reminder = 0x7f090428;

  public static final int snackbar_action = 0x7f090429;

  public static final int snackbar_text = 0x7f09042a;

  public static final int snap = 0x7f09042b;

  public static final int snapMargins = 0x7f09042c;

  public static final int social_button_layout = 0x7f09042d;

  public static final int south = 0x7f09042e;

  public static final int space_around = 0x7f09042f;

  public static final int space_between = 0x7f090430;

  public static final int space_evenly = 0x7f090431;

  public static final int spacer = 0x7f090432;

  public static final int special_effects_controller_view_tag = 0x7f090433;

  public static final int spline = 0x7f090434;

  public static final int split_action_bar = 0x7f090435;

  public static final int spread = 0x7f090436;

  public static final int spread_inside = 0x7f090437;

  public static final int spring = 0x7f090438;

  public static final int square = 0x7f090439;

  public static final int sr_layout = 0x7f09043a;

  public static final int src_atop = 0x7f09043b;

  public static final int src_in = 0x7f09043c;

  public static final int src_over = 0x7f09043d;

  public static final int srl_classics_arrow = 0x7f09043e;

  public static final int srl_classics_center = 0x7f09043f;

  public static final int srl_classics_progress = 0x7f090440;

  public static final int srl_classics_title = 0x7f090441;

  public static final int srl_classics_update = 0x7f090442;

  public static final int standard = 0x7f090443;

  /**
   * star_comments sits between standard and start. At the fourth character, 'n' (110) < 'r' (114)
   * puts standard first; at the fifth, '_' (95) < 't' (116) puts star_comments ahead of start.
   */
  public static final int star_comments = 0x7f090444;

  public static final int start = 0x7f090445;

  public static final int startHorizontal = 0x7f090446;

  public static final int startToEnd = 0x7f090447;

  public static final int startVertical = 0x7f090448;

  public static final int staticLayout = 0x7f090449;

  public static final int staticPostLayout = 0x7f09044a;

  public static final int status_bar_fake_status_bar_view = 0x7f09044b;

  public static final int status_bar_latest_event_content = 0x7f09044c;

  public static final int statusbarutil_fake_status_bar_view = 0x7f09044d;

  public static final int statusbarutil_translucent_view = 0x7f09044e;

  public static final int stop = 0x7f09044f;

  public static final int stretch = 0x7f090450;

  public static final int student_birthday = 0x7f090451;

  public static final int student_image = 0x7f090452;

  public static final int student_name = 0x7f090453;

  public static final int student_num = 0x7f090454;

  public static final int student_recyclerView = 0x7f090455;

  public static final int subject = 0x7f090456;

  public static final int submenuarrow = 0x7f090457;

  public static final int submit = 0x7f090458;

  public static final int submit_area = 0x7f090459;

  public static final int sun = 0x7f09045a;

  public static final int supportScrollUp = 0x7f09045b;

  public static final int switch_reminder = 0x7f09045c;

  public static final int tabLayout = 0x7f09045d;

  public static final int tabMode = 0x7f09045e;

  public static final int tab_explore = 0x7f09045f;

  public static final int tab_icon = 0x7f090460;

  public static final int tab_post_icon = 0x7f090461;

  public static final int tab_profile = 0x7f090462;

  public static final int tab_referral = 0x7f090463;

  public static final int tab_schedule = 0x7f090464;

  public static final int tab_title = 0x7f090465;

  public static final int tag_accessibility_actions = 0x7f090466;

  public static final int tag_accessibility_clickable_spans = 0x7f090467;

  public static final int tag_accessibility_heading = 0x7f090468;

  public static final int tag_accessibility_pane_title = 0x7f090469;

  public static final int tag_on_apply_window_listener = 0x7f09046a;

  public static final int tag_on_receive_content_listener = 0x7f09046b;

  public static final int tag_on_receive_content_mime_types = 0x7f09046c;

  public static final int tag_screen_reader_focusable = 0x7f09046d;

  public static final int tag_state_description = 0x7f09046e;

  public static final int tag_transition_group = 0x7f09046f;

  public static final int tag_unhandled_key_event_manager = 0x7f090470;

  public static final int tag_unhandled_key_listeners = 0x7f090471;

  public static final int tag_window_insets_animation_callback = 0x7f090472;

  public static final int teacher_name = 0x7f090473;

  public static final int team_wallpaper_image = 0x7f090474;

  public static final int teammate_wallpaper_image = 0x7f090475;

  public static final int test_checkbox_android_button_tint = 0x7f090476;

  public static final int test_checkbox_app_button_tint = 0x7f090477;

  public static final int test_radiobutton_android_button_tint = 0x7f090478;

  public static final int test_radiobutton_app_button_tint = 0x7f090479;

  public static final int text = 0x7f09047a;

  public static final int text2 = 0x7f09047b;

  public static final int textEnd = 0x7f09047c;

  public static final int textSpacerNoButtons = 0x7f09047d;

  public static final int textSpacerNoTitle = 0x7f09047e;

  public static final int textStart = 0x7f09047f;

  public static final int textTop = 0x7f090480;

  /**
   * textView, at 0x7f090481, starts a run of 51 values that ends with textView9 at 0x7f0904b3. The
   * run mixes one- and two-digit suffixes: textView2, at 0x7f09048c, is 11 positions after
   * textView. textView37 takes the value right after textView34, with no gap.
   */
  public static final int textView = 0x7f090481;

  public static final int textView10 = 0x7f090482;

  public static final int textView11 = 0x7f090483;

  public static final int textView12 = 0x7f090484;

  public static final int textView13 = 0x7f090485;

  public static final int textView14 = 0x7f090486;

  public static final int textView15 = 0x7f090487;

  public static final int textView16 = 0x7f090488;

  public static final int textView17 = 0x7f090489;

  public static final int textView18 = 0x7f09048a;

  public static final int textView19 = 0x7f09048b;

  public static final int textView2 = 0x7f09048c;

  public static final int textView20 = 0x7f09048d;

  public static final int textView21 = 0x7f09048e;

  public static final int textView22 = 0x7f09048f;

  public static final int textView23 = 0x7f090490;

  public static final int textView24 = 0x7f090491;

  public static final int textView25 = 0x7f090492;

  public static final int textView26 = 0x7f090493;

  public static final int textView27 = 0x7f090494;

  public static final int textView28 = 0x7f090495;

  public static final int textView29 = 0x7f090496;

  public static final int textView3 = 0x7f090497;

  public static final int textView30 = 0x7f090498;

  public static final int textView31 = 0x7f090499;

  public static final int textView32 = 0x7f09049a;

  public static final int textView33 = 0x7f09049b;

  public static final int textView34 = 0x7f09049c;

  public static final int textView37 = 0x7f09049d;

  public static final int textView38 = 0x7f09049e;

  public static final int textView39 = 0x7f09049f;

  public static final int textView4 = 0x7f0904a0;

  public static final int textView40 = 0x7f0904a1;

  public static final int textView41 = 0x7f0904a2;

  public static final int textView42 = 0x7f0904a3;

  public static final int textView43 = 0x7f0904a4;

  public static final int textView44 = 0x7f0904a5;

  public static final int textView45 = 0x7f0904a6;

  public static final int textView46 = 0x7f0904a7;

  /**
   * textView5, at 0x7f0904a8, is followed directly by textView52, and textView6, at 0x7f0904ad, by
   * textView65. A one-digit name always comes just before the two-digit names that start with the
   * same digit.
   */
  public static final int textView5 = 0x7f0904a8;

  public static final int textView52 = 0x7f0904a9;

  public static final int textView53 = 0x7f0904aa;

  public static final int textView54 = 0x7f0904ab;

  public static final int textView55 = 0x7f0904ac;

  public static final int textView6 = 0x7f0904ad;

  public static final int textView65 = 0x7f0904ae;

  public static final int textView67 = 0x7f0904af;

  public static final int textView68 = 0x7f0904b0;

  public static final int textView7 = 0x7f0904b1;

  public static final int textView8 = 0x7f0904b2;

  public static final int textView9 = 0x7f0904b3;

  /**
   * text_input_end_icon follows textView9 because '_' (95) is greater than 'V' (86). The
   * textinput_ names then follow the text_input_ names because at the fifth character 'i' (105) is
   * greater than '_' (95).
   */
  public static final int text_input_end_icon = 0x7f0904b4;

  public static final int text_input_error_icon = 0x7f0904b5;

  public static final int text_input_start_icon = 0x7f0904b6;

  public static final int textinput_counter = 0x7f0904b7;

  public static final int textinput_error = 0x7f0904b8;

  public static final int textinput_helper_text = 0x7f0904b9;

  public static final int textinput_placeholder = 0x7f0904ba;

  public static final int textinput_prefix_text = 0x7f0904bb;

  public static final int textinput_suffix_text = 0x7f0904bc;

  public static final int the_money = 0x7f0904bd;

  public static final int theme_image = 0x7f0904be;

  public static final int thumbnail = 0x7f0904bf;

  public static final int time = 0x7f0904c0;

  public static final int time2 = 0x7f0904c1;

  public static final int time_content = 0x7f0904c2;

  public static final int time_img = 0x7f0904c3;

  public static final int time_zone_item_content = 0x7f0904c4;

  public static final int tips = 0x7f0904c5;

  /**
   * titel (0x7f0904c6) and title (0x7f0904c7) are distinct, adjacent fields. At the fourth
   * character, 'e' (101) before 'l' (108) sets their order.
   */
  public static final int titel = 0x7f0904c6;

  public static final int title = 0x7f0904c7;

  public static final int titleDividerNoCustom = 0x7f0904c8;

  public static final int titleView = 0x7f0904c9;

  public static final int title_bar_text = 0x7f0904ca;

  public static final int title_level = 0x7f0904cb;

  public static final int title_template = 0x7f0904cc;

  public static final int to_top_down = 0x7f0904cd;

  public static final int toggle = 0x7f0904ce;

  public static final int token_msg = 0x7f0904cf;

  public static final int toolbar = 0x7f0904d0;

  public static final int toolbar_content_container = 0x7f0904d1;

  public static final int toolbar_progress_bar = 0x7f0904d2;

  public static final int toolbar_shadow = 0x7f0904d3;

  public static final int toolbar_title = 0x7f0904d4;

  public static final int top = 0x7f0904d5;

  public static final int topPanel = 0x7f0904d6;

  public static final int top_border = 0x7f0904d7;

  public static final int top_padding = 0x7f0904d8;

  public static final int top_to_bottom = 0x7f0904d9;

  public static final int top_up = 0x7f0904da;

  public static final int topic = 0x7f0904db;

  public static final int total = 0x7f0904dc;

  public static final int total_earning = 0x7f0904dd;

  public static final int total_earning_num = 0x7f0904de;

  public static final int touch_outside = 0x7f0904df;

  public static final int transitionToEnd = 0x7f0904e0;

  public static final int transitionToStart = 0x7f0904e1;

  public static final int transition_current_scene = 0x7f0904e2;

  public static final int transition_layout_save = 0x7f0904e3;

  public static final int transition_position = 0x7f0904e4;

  public static final int transition_scene_layoutid_cache = 0x7f0904e5;

  public static final int transition_transform = 0x7f0904e6;

  public static final int trial_completion_num = 0x7f0904e7;

  public static final int triangle = 0x7f0904e8;

  public static final int true_vip = 0x7f0904e9;

  public static final int tv = 0x7f0904ea;

  /**
   * tv_0 to tv_5 give tv_k = 0x7f0904eb + k for k from 0 to 5. tv_M_Y then follows, because 'M'
   * (77) is greater than '5' (53), and comes before tv_age, because 'M' is less than 'a' (97).
   */
  public static final int tv_0 = 0x7f0904eb;

  public static final int tv_1 = 0x7f0904ec;

  public static final int tv_2 = 0x7f0904ed;

  public static final int tv_3 = 0x7f0904ee;

  public static final int tv_4 = 0x7f0904ef;

  public static final int tv_5 = 0x7f0904f0;

  public static final int tv_M_Y = 0x7f0904f1;

  public static final int tv_age = 0x7f0904f2;

  public static final int tv_age_select = 0x7f0904f3;

  public static final int tv_age_tip = 0x7f0904f4;

  public static final int tv_apple = 0x7f0904f5;

  public static final int tv_cancel = 0x7f0904f6;

  public static final int tv_clear = 0x7f0904f7;

  public static final int tv_creadit_policy = 0x7f0904f8;

  public static final int tv_day = 0x7f0904f9;

  public static final int tv_end = 0x7f0904fa;

  public static final int tv_end_date = 0x7f0904fb;

  public static final int tv_hour = 0x7f0904fc;

  public static final int tv_leave = 0x7f0904fd;

  public static final int tv_level = 0x7f0904fe;

  public static final int tv_month = 0x7f0904ff;

  public static final int tv_msg = 0x7f090500;

  public static final int tv_no_plan = 0x7f090501;

  public static final int tv_num = 0x7f090502;

  public static final int tv_paid_credit = 0x7f090503;

  public static final int tv_pass_lv = 0x7f090504;

  public static final int tv_past = 0x7f090505;

  public static final int tv_prompt = 0x7f090506;

  public static final int tv_reset = 0x7f090507;

  public static final int tv_reward_credit = 0x7f090508;

  public static final int tv_select = 0x7f090509;

  public static final int tv_select_photo = 0x7f09050a;

  public static final int tv_sign = 0x7f09050b;

  public static final int tv_start = 0x7f09050c;

  public static final int tv_start_date = 0x7f09050d;

  public static final int tv_style_time = 0x7f09050e;

  public static final int tv_subject_num = 0x7f09050f;

  public static final int tv_subject_tip = 0x7f090510;

  public static final int tv_sure = 0x7f090511;

  public static final int tv_tab = 0x7f090512;

  public static final int tv_time = 0x7f090513;

  public static final int tv_time_select = 0x7f090514;

  public static final int tv_title = 0x7f090515;

  public static final int tv_title_right = 0x7f090516;

  public static final int tv_today = 0x7f090517;

  public static final int tv_topic = 0x7f090518;

  public static final int tv_two_hour = 0x7f090519;

  public static final int tv_version = 0x7f09051a;

  public static final int tv_week = 0x7f09051b;

  public static final int tv_xy = 0x7f09051c;

  public static final int twitter_button = 0x7f09051d;

  public static final int type = 0x7f09051e;

  public static final int unchecked = 0x7f09051f;

  public static final int uniform = 0x7f090520;

  public static final int unlabeled = 0x7f090521;

  public static final int up = 0x7f090522;

  public static final int update = 0x7f090523;

  public static final int updated = 0x7f090524;

  public static final int upload = 0x7f090525;

  public static final int useLogo = 0x7f090526;

  public static final int v_classics_header = 0x7f090527;

  public static final int v_confirm = 0x7f090528;

  public static final int v_default_content = 0x7f090529;

  public static final int v_default_content_button = 0x7f09052a;

  public static final int v_default_content_text = 0x7f09052b;

  public static final int v_edit_text = 0x7f09052c;

  public static final int v_recycler_view = 0x7f09052d;

  public static final int v_select_content = 0x7f09052e;

  public static final int v_time_zone_time_select = 0x7f09052f;

  public static final int verify_code_view = 0x7f090530;

  public static final int vertical_only = 0x7f090531;

  public static final int video_view = 0x7f090532;

  public static final int video_view_overlay = 0x7f090533;

  /**
   * view, at 0x7f090534, starts a run: view10 to view18 take 0x7f090535 to 0x7f09053d, then view2
   * to view9 take 0x7f09053e to 0x7f090545. viewN for N from 2 to 9 is 0x7f09053c + N.
   */
  public static final int view = 0x7f090534;

  public static final int view10 = 0x7f090535;

  public static final int view11 = 0x7f090536;

  public static final int view12 = 0x7f090537;

  public static final int view13 = 0x7f090538;

  public static final int view14 = 0x7f090539;

  public static final int view15 = 0x7f09053a;

  public static final int view16 = 0x7f09053b;

  public static final int view17 = 0x7f09053c;

  public static final int view18 = 0x7f09053d;

  public static final int view2 = 0x7f09053e;

  public static final int view3 = 0x7f09053f;

  public static final int view4 = 0x7f090540;

  public static final int view5 = 0x7f090541;

  public static final int view6 = 0x7f090542;

  public static final int view7 = 0x7f090543;

  public static final int view8 = 0x7f090544;

  public static final int view9 = 0x7f090545;

  /**
   * viewPager sorts after view9 because 'P' (80) is greater than '9' (57), and before view_course
   * because 'P' is less than '_' (95).
   */
  public static final int viewPager = 0x7f090546;

  public static final int view_course = 0x7f090547;

  public static final int view_default_avatar = 0x7f090548;

  public static final int view_lesson = 0x7f090549;

  public static final int view_offset_helper = 0x7f09054a;

  public static final int view_record = 0x7f09054b;

  public static final int view_sharin = 0x7f09054c;

  public static final int view_transition = 0x7f09054d;

  public static final int view_tree_lifecycle_owner = 0x7f09054e;

  public static final int view_tree_saved_state_registry_owner = 0x7f09054f;

  public static final int view_tree_view_model_store_owner = 0x7f090550;

  /**
   * vip_end_time (0x7f090551), vip_false (0x7f090552) and vip_time (0x7f090553) follow one another
   * because, after "vip_", 'e' < 'f' < 't'.
   */
  public static final int vip_end_time = 0x7f090551;

  public static final int vip_false = 0x7f090552;

  public static final int vip_time = 0x7f090553;

  public static final int visible = 0x7f090554;

  public static final int visible_removing_fragment_view_tag = 0x7f090555;

  public static final int vp_month = 0x7f090556;

  public static final int vp_week = 0x7f090557;

  public static final int wallpaper_image = 0x7f090558;

  public static final int webView = 0x7f090559;

  public static final int web_parent_layout_id = 0x7f09055a;

  public static final int website = 0x7f09055b;

  public static final int week = 0x7f09055c;

  public static final int west = 0x7f09055d;

  public static final int wide = 0x7f09055e;

  public static final int width = 0x7f09055f;

  public static final int withText = 0x7f090560;

  public static final int withinBounds = 0x7f090561;

  /**
   * wrap (0x7f090562), wrap_content (0x7f090563), wrap_content_constrained (0x7f090564) and
   * wrap_reverse (0x7f090565) show both rules: a prefix comes before its extensions, and 'c' (99)
   * comes before 'r' (114).
   */
  public static final int wrap = 0x7f090562;

  public static final int wrap_content = 0x7f090563;

  public static final int wrap_content_constrained = 0x7f090564;

  public static final int wrap_reverse = 0x7f090565;

  public static final int x_left = 0x7f090566;

  public static final int x_right = 0x7f090567;

  public static final int year = 0x7f090568;

  public static final int yes = 0x7f090569;

  public static final int you_credit = 0x7f09056a;

  /**
   * zero_corner_chip has the last and largest value, 0x7f09056b. Its position, 0x56b = 1387, means
   * there are 1,388 fields, and in decimal its value is 2,131,296,256 + 1,387 = 2,131,297,643.
   * Because each value equals the base plus its position, inserting any name that sorts before it
   * would raise this value to 0x7f09056c.
   */
  public static final int zero_corner_chip = 0x7f09056b;

  /**
   * This private constructor is the only constructor, so no code outside the class can create an
   * instance. None is needed, because every member is static.
   */
  private R$id() {}
}
