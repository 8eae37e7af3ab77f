/*
 * Gives each drawable resource name of this app a fixed int ID, as a table of 540 static final int
 * constants that Android code passes to resource lookups. The values run from 0x7f070006 to
 * 0x7f070221 without gaps or repeats, rising by exactly 1 per line. Names appear in character
 * order, so a name's place in the list and its value move together. Nothing here holds state or
 * runs code: callers only read fields. Because each field is a compile-time constant, classes that
 * use one copy its literal value into their own bytecode.
 */
package com.renvevan.lovetowatch.ltw;

/**
 * Every value shares the top two bytes 0x7f07. Under Android's resource ID layout these are the
 * package byte and the type byte, so only the low 16 bits, the entry index, differ from one field
 * to the next. Since each field is a constant variable, it can serve as a case label in a switch.
 * Code compiled against an earlier value keeps that value until it is recompiled.
 */
public final class R$drawable {
  /**
   * First entry, with low index 0x0006; no field in this class uses indices 0 through 5. In
   * decimal this is 2130706432 + 458752 + 6 = 2131165190. Each following line is the previous
   * value plus 1. A new name inserted in character order would shift the value of every name that
   * sorts after it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  /**
   * The _000 and _015 suffixes are zero-padded to the same width, so character order matches
   * numeric order here. The IDs are 0x7f07000b and 0x7f07000c, in that order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  /**
   * These two suffixes also share one width: _00001 sorts before _00012, giving 0x7f070013 and
   * 0x7f070014. A shorter suffix such as _12 would have sorted differently.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  public static final int abc_cab_background_top_material = 0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  public static final int abc_control_background_material = 0x7f070018;
  public static final int abc_dialog_material_background = 0x7f070019;
  /**
   * Names are compared character by character, with the underscore (0x5F) below every lowercase
   * letter. That is why abc_edit_text_material, at 0x7f07001a, sits after
   * abc_dialog_material_background and before every abc_ic_ name.
   */
  public static final int abc_edit_text_material = 0x7f07001a;
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  public static final int abc_ic_clear_material = 0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_search_api_material = 0x7f070026;
  public static final int abc_ic_star_black_16dp = 0x7f070027;
  public static final int abc_ic_star_black_36dp = 0x7f070028;
  public static final int abc_ic_star_black_48dp = 0x7f070029;
  public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  /**
   * abc_ic_voice_search_api_material (0x7f07002d) is followed by abc_item_background_holo_dark. At
   * the fifth character, 'c' sorts before 't', so all abc_ic_ names come before abc_item_.
   */
  public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  public static final int abc_item_background_holo_dark = 0x7f07002e;
  public static final int abc_item_background_holo_light = 0x7f07002f;
  public static final int abc_list_divider_material = 0x7f070030;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  public static final int abc_list_focused_holo = 0x7f070032;
  public static final int abc_list_longpressed_holo = 0x7f070033;
  public static final int abc_list_pressed_holo_dark = 0x7f070034;
  public static final int abc_list_pressed_holo_light = 0x7f070035;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  public static final int abc_list_selector_holo_dark = 0x7f07003a;
  public static final int abc_list_selector_holo_light = 0x7f07003b;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  public static final int abc_ratingbar_material = 0x7f07003f;
  public static final int abc_ratingbar_small_material = 0x7f070040;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  public static final int abc_seekbar_thumb_material = 0x7f070046;
  public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  public static final int abc_seekbar_track_material = 0x7f070048;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  public static final int abc_switch_thumb_material = 0x7f07004b;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  public static final int abc_tab_indicator_material = 0x7f07004d;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  public static final int abc_text_cursor_material = 0x7f07004f;
  /**
   * The left, middle and right handles each come in dark and light, and each pair takes two
   * consecutive IDs, 0x7f070050 through 0x7f070055. The pairing comes only from the names: no code
   * here derives one ID from another.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  /**
   * abc_textfield_ names come after every abc_text_ name, because the underscore after "text"
   * sorts below 'f'. The last abc_text_ entry is 0x7f070055, and
   * abc_textfield_activated_mtrl_alpha follows at 0x7f070056.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  public static final int abc_textfield_search_material = 0x7f07005a;
  /**
   * Last name with the abc_ prefix. The abc_ block covers 0x7f070006 through 0x7f07005b, which is
   * 0x5b - 0x06 + 1 = 86 constants.
   */
  public static final int abc_vector_test = 0x7f07005b;
  public static final int avd_hide_password = 0x7f07005c;
  public static final int avd_show_password = 0x7f07005d;
  public static final int bg_launcher = 0x7f07005e;
  /**
   * A name that extends another by a suffix sorts right after it when no other name falls between
   * them. So brvah_sample_footer_loading and brvah_sample_footer_loading_progress hold 0x7f07005f
   * and 0x7f070060.
   */
  public static final int brvah_sample_footer_loading = 0x7f07005f;
  public static final int brvah_sample_footer_loading_progress = 0x7f070060;
  public static final int btn_checkbox_checked_mtrl = 0x7f070061;
  /**
   * The checkbox group runs checked, checked_to_unchecked, unchecked, unchecked_to_checked,
   * because "mtrl" sorts before "to_". The four IDs run 0x7f070061 to 0x7f070064, and the radio
   * group below follows the same pattern.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070062;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070063;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070064;
  public static final int btn_radio_off_mtrl = 0x7f070065;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070066;
  public static final int btn_radio_on_mtrl = 0x7f070067;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070068;
  public static final int design_bottom_navigation_item_background = 0x7f070069;
  public static final int design_fab_background = 0x7f07006a;
  /**
   * design_ic_visibility and design_ic_visibility_off are separate IDs, 0x7f07006b and 0x7f07006c.
   * Referring to one never resolves to the other.
   */
  public static final int design_ic_visibility = 0x7f07006b;
  public static final int design_ic_visibility_off = 0x7f07006c;
  public static final int design_password_eye = 0x7f07006d;
  public static final int design_snackbar_background = 0x7f07006e;
  public static final int ic_clock_black_24dp = 0x7f07006f;
  public static final int ic_dashboard_black_24dp = 0x7f070070;
  public static final int ic_home_black_24dp = 0x7f070071;
  public static final int ic_keyboard_black_24dp = 0x7f070072;
  public static final int ic_mtrl_checked_circle = 0x7f070073;
  /**
   * ic_mtrl_checked_circle sorts before ic_mtrl_chip_checked_black because "che" beats "chi" at
   * the third letter ('e' < 'i'). This holds even though the chip names share more words with it.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f070074;
  public static final int ic_mtrl_chip_checked_circle = 0x7f070075;
  public static final int ic_mtrl_chip_close_circle = 0x7f070076;
  public static final int ic_notifications_black_24dp = 0x7f070077;
  /**
   * The identifier is the only link between code and this ID, so references must spell
   * imgbg_defalut exactly as declared here.
   */
  public static final int imgbg_defalut = 0x7f070078;
  /**
   * kasd_ and ksad_ are distinct prefixes. kasd_ sorts first because 'a' < 's', which puts these
   * two entries, 0x7f070079 and 0x7f07007a, just ahead of the ksad_ block.
   */
  public static final int kasd_news_detail_expand_icon = 0x7f070079;
  public static final int kasd_news_more_icon = 0x7f07007a;
  /**
   * Start of the ksad_ block, the largest prefix group. It runs through 0x7f0701f4, covering 0x1f4
   * - 0x7b + 1 = 378 constants, about seven in ten of the table.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f07007b;
  public static final int ksad_ad_dislike_gray = 0x7f07007c;
  public static final int ksad_ad_dislike_white = 0x7f07007d;
  public static final int ksad_ad_label = 0x7f07007e;
  public static final int ksad_ad_label_white = 0x7f07007f;
  public static final int ksad_app_download_icon = 0x7f070080;
  public static final int ksad_app_score_gray = 0x7f070081;
  public static final int ksad_app_score_half = 0x7f070082;
  public static final int ksad_app_score_yellow = 0x7f070083;
  public static final int ksad_arrow_left = 0x7f070084;
  public static final int ksad_author_live_tip = 0x7f070085;
  public static final int ksad_bottom_ad_tag_icon = 0x7f070086;
  /**
   * ksad_bottom_ad_tag_icon precedes ksad_bottom_adtag_bg because, after "ad", the underscore
   * sorts below 't'. Their IDs are 0x7f070086 and 0x7f070087.
   */
  public static final int ksad_bottom_adtag_bg = 0x7f070087;
  public static final int ksad_btn_arrow_gray = 0x7f070088;
  public static final int ksad_btn_arrow_light = 0x7f070089;
  public static final int ksad_comment_bottom_ad_bg = 0x7f07008a;
  /**
   * Each _night name is its own constant. It sits one above its base name, 0x7f07008a to
   * 0x7f07008b here, only because no other name sorts between the two.
   */
  public static final int ksad_comment_bottom_ad_night_bg = 0x7f07008b;
  public static final int ksad_comment_bottom_ad_panel_close_img = 0x7f07008c;
  public static final int ksad_comment_bottom_ad_panel_close_img_night = 0x7f07008d;
  public static final int ksad_comment_bottom_link_btn_bg = 0x7f07008e;
  public static final int ksad_compliance_view_bg = 0x7f07008f;
  public static final int ksad_content_ad_dislike_bottom = 0x7f070090;
  public static final int ksad_content_aggregate_close_btn = 0x7f070091;
  public static final int ksad_content_alliance_detail_bottom_bg = 0x7f070092;
  public static final int ksad_content_detail_wallpaper_enter_bg = 0x7f070093;
  public static final int ksad_content_feed_home_item_bg = 0x7f070094;
  public static final int ksad_content_feed_item_close = 0x7f070095;
  public static final int ksad_content_feed_item_close_night = 0x7f070096;
  public static final int ksad_content_feed_item_video_bottom_bg = 0x7f070097;
  public static final int ksad_content_feed_item_video_dislike_img = 0x7f070098;
  public static final int ksad_content_feed_item_video_play_img = 0x7f070099;
  public static final int ksad_content_feed_item_video_title_bg = 0x7f07009a;
  public static final int ksad_content_feed_play = 0x7f07009b;
  public static final int ksad_content_feed_right_arrow = 0x7f07009c;
  public static final int ksad_content_gray_bg = 0x7f07009d;
  public static final int ksad_content_logo_bg = 0x7f07009e;
  public static final int ksad_content_more_report_dislike_content_item_bg = 0x7f07009f;
  public static final int ksad_content_more_report_dislike_content_item_bg_night = 0x7f0700a0;
  public static final int ksad_content_navi_back = 0x7f0700a1;
  public static final int ksad_content_network_error = 0x7f0700a2;
  public static final int ksad_convert_app_icon_blank = 0x7f0700a3;
  public static final int ksad_convert_app_icon_white = 0x7f0700a4;
  public static final int ksad_convert_app_small_icon_blue = 0x7f0700a5;
  public static final int ksad_convert_h5_icon_blank = 0x7f0700a6;
  public static final int ksad_convert_h5_icon_white = 0x7f0700a7;
  public static final int ksad_convert_h5_small_icon_blue = 0x7f0700a8;
  public static final int ksad_coupon_entry_close_img = 0x7f0700a9;
  /**
   * The status suffixes are single digits 0 to 4, so in this table status_n equals
   * ksad_coupon_entry_status_0 + n. For example, status_3 = 0x7f0700aa + 3 = 0x7f0700ad. The sum
   * stays correct only while no other name sorts among these five.
   */
  public static final int ksad_coupon_entry_status_0 = 0x7f0700aa;
  public static final int ksad_coupon_entry_status_1 = 0x7f0700ab;
  public static final int ksad_coupon_entry_status_2 = 0x7f0700ac;
  public static final int ksad_coupon_entry_status_3 = 0x7f0700ad;
  public static final int ksad_coupon_entry_status_4 = 0x7f0700ae;
  public static final int ksad_default_ad_author_icon = 0x7f0700af;
  public static final int ksad_default_app_icon = 0x7f0700b0;
  public static final int ksad_dialog_left_button_bg = 0x7f0700b1;
  public static final int ksad_dialog_panel_bg = 0x7f0700b2;
  public static final int ksad_dialog_right_button_bg = 0x7f0700b3;
  public static final int ksad_download_progress_mask_bg = 0x7f0700b4;
  public static final int ksad_draw_bottom_bg = 0x7f0700b5;
  public static final int ksad_draw_card_close = 0x7f0700b6;
  public static final int ksad_draw_card_white_bg = 0x7f0700b7;
  public static final int ksad_draw_concert_light_bg = 0x7f0700b8;
  public static final int ksad_draw_convert_light_press = 0x7f0700b9;
  public static final int ksad_draw_convert_light_unpress = 0x7f0700ba;
  public static final int ksad_draw_convert_normal_bg = 0x7f0700bb;
  public static final int ksad_draw_download_progress = 0x7f0700bc;
  public static final int ksad_draw_float_white_bg = 0x7f0700bd;
  public static final int ksad_duration_bg = 0x7f0700be;
  public static final int ksad_ec_new_good_left_icon = 0x7f0700bf;
  public static final int ksad_ec_new_good_right_icon = 0x7f0700c0;
  public static final int ksad_edittext_background = 0x7f0700c1;
  public static final int ksad_emotion_loading = 0x7f0700c2;
  public static final int ksad_enter_5_like = 0x7f0700c3;
  public static final int ksad_entry_5_video_bg = 0x7f0700c4;
  public static final int ksad_entry_arrow = 0x7f0700c5;
  public static final int ksad_entry_bg_black = 0x7f0700c6;
  public static final int ksad_entry_bg_black_pressed = 0x7f0700c7;
  /**
   * The base, _pressed and _selector names are three unrelated ints, 0x7f0700c6 to 0x7f0700c8.
   * Nothing in this class ties one to another; only their names do.
   */
  public static final int ksad_entry_bg_black_selector = 0x7f0700c8;
  public static final int ksad_entry_bg_gray = 0x7f0700c9;
  public static final int ksad_entry_bg_gray_pressed = 0x7f0700ca;
  public static final int ksad_entry_bg_gray_selector = 0x7f0700cb;
  public static final int ksad_entry_blur_def_bg = 0x7f0700cc;
  public static final int ksad_entry_item_ad_button_bg = 0x7f0700cd;
  public static final int ksad_entry_item_ad_button_bg_selector = 0x7f0700ce;
  public static final int ksad_entry_item_ad_button_focus_bg = 0x7f0700cf;
  public static final int ksad_entry_item_ad_button_focus_pressed_bg = 0x7f0700d0;
  public static final int ksad_entry_like = 0x7f0700d1;
  public static final int ksad_entry_play = 0x7f0700d2;
  public static final int ksad_entry_play_pressed = 0x7f0700d3;
  public static final int ksad_entry_play_selector = 0x7f0700d4;
  /**
   * ksad_entrybig_ names come after every ksad_entry_ name because the underscore (0x5F) sorts
   * below 'b' (0x62). The last ksad_entry_ value is 0x7f0700d4, and this one is 0x7f0700d5.
   */
  public static final int ksad_entrybig_play = 0x7f0700d5;
  public static final int ksad_entrybig_play_pressed = 0x7f0700d6;
  public static final int ksad_entrybig_play_selector = 0x7f0700d7;
  public static final int ksad_entryitem4_play = 0x7f0700d8;
  /**
   * The digit '5' (0x35) sorts below the underscore (0x5F). So ksad_entryitem4_play and
   * ksad_entryitem5_play come before ksad_entryitem_top_bg, at 0x7f0700d8, 0x7f0700d9 and
   * 0x7f0700da.
   */
  public static final int ksad_entryitem5_play = 0x7f0700d9;
  public static final int ksad_entryitem_top_bg = 0x7f0700da;
  public static final int ksad_entrytitle_arrow = 0x7f0700db;
  public static final int ksad_entrytitle_arrow_night = 0x7f0700dc;
  public static final int ksad_feed_app_download_before_bg = 0x7f0700dd;
  public static final int ksad_feed_download_progress = 0x7f0700de;
  public static final int ksad_feed_immerse_image_bg = 0x7f0700df;
  public static final int ksad_feed_item_cover_bg = 0x7f0700e0;
  public static final int ksad_feed_item_cover_bg_night = 0x7f0700e1;
  public static final int ksad_feed_item_cover_large_bg = 0x7f0700e2;
  public static final int ksad_feed_item_cover_large_bg_night = 0x7f0700e3;
  public static final int ksad_feed_item_cover_small_bg = 0x7f0700e4;
  public static final int ksad_feed_item_cover_small_bg_night = 0x7f0700e5;
  public static final int ksad_feed_item_covert_btn_finish_bg = 0x7f0700e6;
  public static final int ksad_feed_item_covert_btn_finish_normal_bg = 0x7f0700e7;
  public static final int ksad_feed_item_covert_btn_finish_selected_bg = 0x7f0700e8;
  public static final int ksad_feed_item_covert_btn_idle_bg = 0x7f0700e9;
  public static final int ksad_feed_item_covert_btn_idle_bg_night = 0x7f0700ea;
  public static final int ksad_feed_item_covert_btn_idle_normal_bg = 0x7f0700eb;
  public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 0x7f0700ec;
  public static final int ksad_feed_item_covert_btn_idle_selected_bg = 0x7f0700ed;
  public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 0x7f0700ee;
  public static final int ksad_feed_item_single_large_covert_btn_bg = 0x7f0700ef;
  public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 0x7f0700f0;
  public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 0x7f0700f1;
  /**
   * Selected sorts before unselected, since 's' < 'u'. The three wallpaper names take 0x7f0700f2
   * to 0x7f0700f4 in the order shown.
   */
  public static final int ksad_feed_wallpaper_like_selected = 0x7f0700f2;
  public static final int ksad_feed_wallpaper_like_unselected = 0x7f0700f3;
  public static final int ksad_feed_wallpaper_video_like_item = 0x7f0700f4;
  public static final int ksad_feedback_submit_btn_gb = 0x7f0700f5;
  public static final int ksad_feedback_submit_btn_gb_pressed = 0x7f0700f6;
  public static final int ksad_feedback_submit_btn_gb_selector = 0x7f0700f7;
  public static final int ksad_front_page_close = 0x7f0700f8;
  public static final int ksad_front_page_float_close = 0x7f0700f9;
  public static final int ksad_func_button_media_share = 0x7f0700fa;
  public static final int ksad_func_button_media_share_night = 0x7f0700fb;
  public static final int ksad_func_button_photo_report_dislike = 0x7f0700fc;
  public static final int ksad_func_button_photo_report_dislike_night = 0x7f0700fd;
  public static final int ksad_func_button_photo_report_dislike_panel_close = 0x7f0700fe;
  public static final int ksad_func_button_photo_report_dislike_panel_close_night = 0x7f0700ff;
  /**
   * The suffix _2 sorts before _night because '2' is below every letter. So
   * ksad_func_button_photo_share_2 is 0x7f070100 and ksad_func_button_photo_share_night is
   * 0x7f070101.
   */
  public static final int ksad_func_button_photo_share_2 = 0x7f070100;
  public static final int ksad_func_button_photo_share_night = 0x7f070101;
  public static final int ksad_h5_detail_icon = 0x7f070102;
  public static final int ksad_home_banner_ad_link_btn = 0x7f070103;
  public static final int ksad_home_banner_ad_link_btn_v2 = 0x7f070104;
  public static final int ksad_home_banner_bg = 0x7f070105;
  public static final int ksad_home_banner_close_img = 0x7f070106;
  public static final int ksad_home_feed_item_like_icon = 0x7f070107;
  public static final int ksad_home_tab_color = 0x7f070108;
  public static final int ksad_horizontal_back_btn = 0x7f070109;
  public static final int ksad_horizontal_detail_ad_close = 0x7f07010a;
  public static final int ksad_horizontal_detail_bottom_bg = 0x7f07010b;
  public static final int ksad_horizontal_detail_item_video_watch_item = 0x7f07010c;
  public static final int ksad_horizontal_detail_kuaikandian_water_mark = 0x7f07010d;
  public static final int ksad_horizontal_detail_related_cover_bg = 0x7f07010e;
  public static final int ksad_horizontal_detail_top_bg = 0x7f07010f;
  public static final int ksad_horizontal_detail_video_bottom_progress_thumb = 0x7f070110;
  public static final int ksad_horizontal_detail_video_error_btn_bg = 0x7f070111;
  public static final int ksad_horizontal_detail_video_feed_divider_bg = 0x7f070112;
  public static final int ksad_horizontal_detail_video_pause_img = 0x7f070113;
  public static final int ksad_horizontal_detail_video_play_img = 0x7f070114;
  public static final int ksad_horizontal_detail_video_progress_bg = 0x7f070115;
  public static final int ksad_horizontal_detail_video_related_arrow = 0x7f070116;
  public static final int ksad_horizontal_detail_video_related_divider_bg = 0x7f070117;
  public static final int ksad_horizontal_detail_video_replay_img = 0x7f070118;
  public static final int ksad_horizontal_feed_item_video_like_item_like = 0x7f070119;
  public static final int ksad_horizontal_feed_item_video_like_item_unlike = 0x7f07011a;
  public static final int ksad_horizontal_feed_item_video_watch_item = 0x7f07011b;
  public static final int ksad_horizontal_feed_news_divider_bg = 0x7f07011c;
  public static final int ksad_horizontal_video_like_item = 0x7f07011d;
  public static final int ksad_ic_ad_logo_weak = 0x7f07011e;
  public static final int ksad_ic_arrow_right = 0x7f07011f;
  public static final int ksad_ic_relate_vide_play = 0x7f070120;
  public static final int ksad_ic_shopping = 0x7f070121;
  public static final int ksad_icon_ad_logo = 0x7f070122;
  public static final int ksad_install_tips_bg = 0x7f070123;
  public static final int ksad_install_tips_btn_install_bg = 0x7f070124;
  public static final int ksad_install_tips_ic_close = 0x7f070125;
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f070126;
  public static final int ksad_interstitial_btn_bg = 0x7f070127;
  public static final int ksad_interstitial_btn_voice = 0x7f070128;
  public static final int ksad_interstitial_close = 0x7f070129;
  public static final int ksad_interstitial_mute = 0x7f07012a;
  public static final int ksad_interstitial_unmute = 0x7f07012b;
  public static final int ksad_interstitial_video_play = 0x7f07012c;
  public static final int ksad_live_current_introduce_goods_left_icon = 0x7f07012d;
  public static final int ksad_live_end_logo = 0x7f07012e;
  public static final int ksad_live_goods_bg = 0x7f07012f;
  public static final int ksad_live_goods_cover_bg = 0x7f070130;
  public static final int ksad_live_goods_item_button_bg = 0x7f070131;
  public static final int ksad_live_goods_item_index_tag_bg = 0x7f070132;
  public static final int ksad_live_goods_item_introducing_tag_bg = 0x7f070133;
  public static final int ksad_live_goods_item_playback_button_bg = 0x7f070134;
  public static final int ksad_live_kwai_logo = 0x7f070135;
  public static final int ksad_live_playback_back_live_container_bg = 0x7f070136;
  public static final int ksad_live_playback_back_live_icon = 0x7f070137;
  public static final int ksad_live_shop_yellow_car = 0x7f070138;
  public static final int ksad_live_top_back = 0x7f070139;
  public static final int ksad_live_top_logo = 0x7f07013a;
  public static final int ksad_loading = 0x7f07013b;
  public static final int ksad_loading_1 = 0x7f07013c;
  /**
   * Character order puts _10 right after _1, so the frames run _1, _10, _2 through _9. Adding n -
   * 1 to ksad_loading_1 gives frame n only when n is 1. For example, 0x7f07013c + 1 = 0x7f07013d,
   * which is ksad_loading_10, not ksad_loading_2.
   */
  public static final int ksad_loading_10 = 0x7f07013d;
  public static final int ksad_loading_2 = 0x7f07013e;
  public static final int ksad_loading_3 = 0x7f07013f;
  public static final int ksad_loading_4 = 0x7f070140;
  public static final int ksad_loading_5 = 0x7f070141;
  public static final int ksad_loading_6 = 0x7f070142;
  public static final int ksad_loading_7 = 0x7f070143;
  public static final int ksad_loading_8 = 0x7f070144;
  public static final int ksad_loading_9 = 0x7f070145;
  /**
   * ksad_loading_btn_bg follows ksad_loading_9 because digits sort below letters. Its value,
   * 0x7f070146, is one past the last frame, 0x7f070145.
   */
  public static final int ksad_loading_btn_bg = 0x7f070146;
  public static final int ksad_loading_btn_rect_bg = 0x7f070147;
  public static final int ksad_loading_entry = 0x7f070148;
  public static final int ksad_login_back = 0x7f070149;
  public static final int ksad_logo_gray = 0x7f07014a;
  public static final int ksad_logo_white = 0x7f07014b;
  public static final int ksad_look_related_close_btn = 0x7f07014c;
  public static final int ksad_lookmore_black_bg = 0x7f07014d;
  public static final int ksad_message_toast_2_bg = 0x7f07014e;
  public static final int ksad_message_toast_bg = 0x7f07014f;
  public static final int ksad_native_video_duration_bg = 0x7f070150;
  public static final int ksad_nav_btn_back_white_normal = 0x7f070151;
  public static final int ksad_nav_btn_back_white_shadow = 0x7f070152;
  public static final int ksad_navi_back_selector = 0x7f070153;
  public static final int ksad_navi_close_selector = 0x7f070154;
  public static final int ksad_navigation_back = 0x7f070155;
  public static final int ksad_navigation_back_pressed = 0x7f070156;
  public static final int ksad_navigation_close = 0x7f070157;
  public static final int ksad_navigation_close_pressed = 0x7f070158;
  /**
   * The double underscore is part of the identifier and must be written as is. The name sorts
   * before ksad_news_back_icon because, after "new", the underscore sorts below 's'.
   */
  public static final int ksad_new_goods_up_buy__icon = 0x7f070159;
  public static final int ksad_news_back_icon = 0x7f07015a;
  public static final int ksad_news_detail_expand_bg = 0x7f07015b;
  public static final int ksad_news_web_expand_bg = 0x7f07015c;
  /**
   * The six ksad_notification_ names form one prefix block from 0x7f07015d to 0x7f070162. The
   * unprefixed notification_ names further down are a separate block with their own IDs.
   */
  public static final int ksad_notification_control_btn_bg_checked = 0x7f07015d;
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f07015e;
  public static final int ksad_notification_default_icon = 0x7f07015f;
  public static final int ksad_notification_install_bg = 0x7f070160;
  public static final int ksad_notification_progress = 0x7f070161;
  public static final int ksad_notification_small_icon = 0x7f070162;
  public static final int ksad_page_close = 0x7f070163;
  public static final int ksad_page_loading_error_retry_dark_bg = 0x7f070164;
  public static final int ksad_page_loading_error_retry_light_bg = 0x7f070165;
  public static final int ksad_page_loading_network_error = 0x7f070166;
  public static final int ksad_patch_ad_actionbar_bg = 0x7f070167;
  public static final int ksad_patch_ad_close_btn = 0x7f070168;
  public static final int ksad_photo_bottom_panel_bg = 0x7f070169;
  public static final int ksad_photo_bottom_panel_night_bg = 0x7f07016a;
  public static final int ksad_photo_comment_ad_item_link_img = 0x7f07016b;
  public static final int ksad_photo_comment_ad_item_link_img_night = 0x7f07016c;
  public static final int ksad_photo_comment_button_2 = 0x7f07016d;
  public static final int ksad_photo_comment_button_bg = 0x7f07016e;
  public static final int ksad_photo_comment_button_normal = 0x7f07016f;
  public static final int ksad_photo_comment_button_pressed = 0x7f070170;
  public static final int ksad_photo_comment_item_self = 0x7f070171;
  public static final int ksad_photo_comment_like_button_2_normal = 0x7f070172;
  public static final int ksad_photo_comment_like_button_2_selected = 0x7f070173;
  public static final int ksad_photo_comment_list_panel_close_btn_night = 0x7f070174;
  public static final int ksad_photo_comment_list_panel_close_btn_normal = 0x7f070175;
  public static final int ksad_photo_default_author_icon = 0x7f070176;
  public static final int ksad_photo_default_author_icon_2 = 0x7f070177;
  public static final int ksad_photo_detail_bottom_mask_bg = 0x7f070178;
  public static final int ksad_photo_detail_top_mask_bg = 0x7f070179;
  public static final int ksad_photo_hot_bg = 0x7f07017a;
  public static final int ksad_photo_hot_enter_label = 0x7f07017b;
  public static final int ksad_photo_like_button_2_normal = 0x7f07017c;
  public static final int ksad_photo_like_button_2_selected = 0x7f07017d;
  public static final int ksad_photo_look_related_bottom_button = 0x7f07017e;
  public static final int ksad_photo_more_button_2_bg = 0x7f07017f;
  public static final int ksad_photo_more_button_bg = 0x7f070180;
  public static final int ksad_photo_more_button_normal = 0x7f070181;
  public static final int ksad_photo_more_button_pressed = 0x7f070182;
  public static final int ksad_photo_related_cover_bg = 0x7f070183;
  public static final int ksad_photo_video_play_icon = 0x7f070184;
  public static final int ksad_photo_video_play_icon_2 = 0x7f070185;
  public static final int ksad_profile_author_icon = 0x7f070186;
  public static final int ksad_profile_like_icon = 0x7f070187;
  public static final int ksad_profile_nav_btn_back_shadow = 0x7f070188;
  public static final int ksad_profile_nav_btn_back_white = 0x7f070189;
  public static final int ksad_profile_watched_icon = 0x7f07018a;
  public static final int ksad_progress_panel_bg = 0x7f07018b;
  /**
   * ksad_realted_video_cover_bg sorts before ksad_related_item_bottom_bg because "real" beats
   * "rela" at the third letter ('a' < 'l'). The two are unrelated entries, 0x7f07018c and
   * 0x7f07018d.
   */
  public static final int ksad_realted_video_cover_bg = 0x7f07018c;
  public static final int ksad_related_item_bottom_bg = 0x7f07018d;
  public static final int ksad_related_panel_bg = 0x7f07018e;
  public static final int ksad_reward_apk_rating_bar = 0x7f07018f;
  public static final int ksad_reward_apk_stars_divider = 0x7f070190;
  public static final int ksad_reward_apk_tags_divider = 0x7f070191;
  public static final int ksad_reward_call_bg = 0x7f070192;
  public static final int ksad_reward_card_bg = 0x7f070193;
  public static final int ksad_reward_card_tag_bg = 0x7f070194;
  public static final int ksad_reward_dialog_image = 0x7f070195;
  public static final int ksad_reward_icon_detail = 0x7f070196;
  public static final int ksad_reward_icon_end = 0x7f070197;
  public static final int ksad_reward_install_btn_bg = 0x7f070198;
  public static final int ksad_reward_step_big_icon_forground = 0x7f070199;
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f07019a;
  public static final int ksad_reward_step_icon_checked = 0x7f07019b;
  public static final int ksad_reward_task_dialog_bg = 0x7f07019c;
  public static final int ksad_round_light = 0x7f07019d;
  public static final int ksad_sdk_logo = 0x7f07019e;
  public static final int ksad_skip_view_bg = 0x7f07019f;
  public static final int ksad_slide_profile_corner_left_bottom = 0x7f0701a0;
  public static final int ksad_slide_profile_corner_left_top = 0x7f0701a1;
  public static final int ksad_slide_profile_corner_right_bottom = 0x7f0701a2;
  public static final int ksad_slide_profile_corner_right_top = 0x7f0701a3;
  public static final int ksad_slide_profile_item_bg = 0x7f0701a4;
  public static final int ksad_slide_profile_item_bg_normal = 0x7f0701a5;
  public static final int ksad_slide_profile_item_bg_selected = 0x7f0701a6;
  public static final int ksad_slide_profile_item_play_icon = 0x7f0701a7;
  public static final int ksad_slide_profile_pause = 0x7f0701a8;
  public static final int ksad_slide_profile_play = 0x7f0701a9;
  public static final int ksad_splash_actionbar_bg = 0x7f0701aa;
  public static final int ksad_splash_logo = 0x7f0701ab;
  public static final int ksad_splash_logo_bg = 0x7f0701ac;
  public static final int ksad_splash_mute = 0x7f0701ad;
  public static final int ksad_splash_mute_pressed = 0x7f0701ae;
  public static final int ksad_splash_preload = 0x7f0701af;
  public static final int ksad_splash_sound_selector = 0x7f0701b0;
  public static final int ksad_splash_unmute = 0x7f0701b1;
  public static final int ksad_splash_unmute_pressed = 0x7f0701b2;
  public static final int ksad_splash_vplus_close = 0x7f0701b3;
  public static final int ksad_star_checked = 0x7f0701b4;
  public static final int ksad_star_unchecked = 0x7f0701b5;
  public static final int ksad_toast_text = 0x7f0701b6;
  /**
   * Single-digit suffixes 1 to 3 keep these three consecutive and in numeric order, 0x7f0701b7 to
   * 0x7f0701b9. ksad_trend_list_logo_1 + 2 therefore equals ksad_trend_list_logo_3.
   */
  public static final int ksad_trend_list_logo_1 = 0x7f0701b7;
  public static final int ksad_trend_list_logo_2 = 0x7f0701b8;
  public static final int ksad_trend_list_logo_3 = 0x7f0701b9;
  public static final int ksad_trend_list_panel_bg = 0x7f0701ba;
  public static final int ksad_trend_list_panel_close_button = 0x7f0701bb;
  public static final int ksad_trend_panel_item_cover_bg = 0x7f0701bc;
  public static final int ksad_trend_title_bg = 0x7f0701bd;
  /**
   * ksad_trends_ names come after every ksad_trend_ name, because the underscore sorts below 's'.
   * ksad_trend_title_bg is 0x7f0701bd and ksad_trends_rolling_bg is 0x7f0701be.
   */
  public static final int ksad_trends_rolling_bg = 0x7f0701be;
  public static final int ksad_trends_rolling_up_arrow = 0x7f0701bf;
  public static final int ksad_tube_detail_tag_bg = 0x7f0701c0;
  public static final int ksad_tube_enter_arrow = 0x7f0701c1;
  public static final int ksad_tube_enter_icon = 0x7f0701c2;
  public static final int ksad_tube_episode_cover_bg = 0x7f0701c3;
  public static final int ksad_tube_episode_more_button = 0x7f0701c4;
  public static final int ksad_tube_fragment_loading_masker = 0x7f0701c5;
  public static final int ksad_tube_hot_episode_name_right_drawable = 0x7f0701c6;
  public static final int ksad_tube_name_shape_circle = 0x7f0701c7;
  public static final int ksad_tube_trend_episode_cover_marker_bg = 0x7f0701c8;
  public static final int ksad_tube_trend_title_drawable = 0x7f0701c9;
  public static final int ksad_universal_icon_closepanel_grey_s_normal = 0x7f0701ca;
  public static final int ksad_video_actionbar_app_progress = 0x7f0701cb;
  public static final int ksad_video_actionbar_cover_bg = 0x7f0701cc;
  public static final int ksad_video_actionbar_cover_normal = 0x7f0701cd;
  public static final int ksad_video_actionbar_cover_pressed = 0x7f0701ce;
  public static final int ksad_video_actionbar_h5_bg = 0x7f0701cf;
  /**
   * The suffixes 12, 16 and 20 share a width of two digits, so character order and numeric order
   * agree. They take 0x7f0701d0, 0x7f0701d1 and 0x7f0701d2.
   */
  public static final int ksad_video_app_12_bg = 0x7f0701d0;
  public static final int ksad_video_app_16_bg = 0x7f0701d1;
  public static final int ksad_video_app_20_bg = 0x7f0701d2;
  public static final int ksad_video_btn_bg = 0x7f0701d3;
  public static final int ksad_video_closedialog_bg = 0x7f0701d4;
  public static final int ksad_video_install_bg = 0x7f0701d5;
  public static final int ksad_video_play = 0x7f0701d6;
  /**
   * The name that stops at "play" sorts first, then "play_", then "player", because the underscore
   * sorts below 'e'. This gives ksad_video_play 0x7f0701d6, the _continue_bg name 0x7f0701d7 and
   * the first player name 0x7f0701d8.
   */
  public static final int ksad_video_play_continue_bg = 0x7f0701d7;
  public static final int ksad_video_player_back_btn = 0x7f0701d8;
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0701d9;
  public static final int ksad_video_player_fullscreen_btn = 0x7f0701da;
  public static final int ksad_video_player_pause_btn = 0x7f0701db;
  public static final int ksad_video_player_pause_center = 0x7f0701dc;
  public static final int ksad_video_player_play_btn = 0x7f0701dd;
  public static final int ksad_video_player_play_center = 0x7f0701de;
  public static final int ksad_video_progress = 0x7f0701df;
  public static final int ksad_video_progress_normal = 0x7f0701e0;
  public static final int ksad_video_reward_icon = 0x7f0701e1;
  public static final int ksad_video_seek_line = 0x7f0701e2;
  public static final int ksad_video_seek_thumb = 0x7f0701e3;
  public static final int ksad_video_skip_icon = 0x7f0701e4;
  public static final int ksad_video_sound_close = 0x7f0701e5;
  public static final int ksad_video_sound_open = 0x7f0701e6;
  public static final int ksad_video_sound_selector = 0x7f0701e7;
  public static final int ksad_video_water_mark_icon = 0x7f0701e8;
  public static final int ksad_wallpaper_icon = 0x7f0701e9;
  public static final int ksad_water_logo = 0x7f0701ea;
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0701eb;
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0701ec;
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0701ed;
  public static final int ksad_web_tip_bar_close_button = 0x7f0701ee;
  public static final int ksad_webview_titlebar_back = 0x7f0701ef;
  public static final int ksad_webview_titlebar_back_normal = 0x7f0701f0;
  public static final int ksad_widget_ad_ongoing_1 = 0x7f0701f1;
  public static final int ksad_widget_ad_ongoing_2 = 0x7f0701f2;
  public static final int ksad_widget_ad_resume_1 = 0x7f0701f3;
  /**
   * Last ksad_ entry, 0x7f0701f4. Everything after it begins with a letter above 'k'.
   */
  public static final int ksad_widget_ad_resume_2 = 0x7f0701f4;
  /**
   * The material_ names (0x7f0701f5 to 0x7f0701fe) precede the mtrl_ names (0x7f0701ff to
   * 0x7f070207), because "ma" sorts before "mt".
   */
  public static final int material_cursor_drawable = 0x7f0701f5;
  public static final int material_ic_calendar_black_24dp = 0x7f0701f6;
  public static final int material_ic_clear_black_24dp = 0x7f0701f7;
  public static final int material_ic_edit_black_24dp = 0x7f0701f8;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701f9;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0701fa;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0701fb;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701fc;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701fd;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701fe;
  public static final int mtrl_dialog_background = 0x7f0701ff;
  public static final int mtrl_dropdown_arrow = 0x7f070200;
  public static final int mtrl_ic_arrow_drop_down = 0x7f070201;
  public static final int mtrl_ic_arrow_drop_up = 0x7f070202;
  public static final int mtrl_ic_cancel = 0x7f070203;
  public static final int mtrl_ic_error = 0x7f070204;
  public static final int mtrl_popupmenu_background = 0x7f070205;
  public static final int mtrl_popupmenu_background_dark = 0x7f070206;
  public static final int mtrl_tabs_default_indicator = 0x7f070207;
  public static final int navigation_empty_icon = 0x7f070208;
  /**
   * The notification_ block runs from 0x7f070209 to 0x7f070213. notify_panel_notification_icon_bg
   * follows at 0x7f070214 because "notifi" sorts before "notify" ('i' < 'y').
   */
  public static final int notification_action_background = 0x7f070209;
  public static final int notification_bg = 0x7f07020a;
  public static final int notification_bg_low = 0x7f07020b;
  public static final int notification_bg_low_normal = 0x7f07020c;
  public static final int notification_bg_low_pressed = 0x7f07020d;
  public static final int notification_bg_normal = 0x7f07020e;
  public static final int notification_bg_normal_pressed = 0x7f07020f;
  public static final int notification_icon_background = 0x7f070210;
  public static final int notification_template_icon_bg = 0x7f070211;
  public static final int notification_template_icon_low_bg = 0x7f070212;
  public static final int notification_tile_bg = 0x7f070213;
  public static final int notify_panel_notification_icon_bg = 0x7f070214;
  public static final int shape_edit_text_cursor = 0x7f070215;
  /**
   * Character order puts the 12dp and 13dp names ahead of 4dp and 6dp, since '1' < '4' < '6'. The
   * corner sizes are therefore not in numeric order: 0x7f070216 and 0x7f070217 come before the 4dp
   * names starting at 0x7f070218.
   */
  public static final int shape_rectangle_corner_12dp_ff606060 = 0x7f070216;
  public static final int shape_rectangle_corner_13dp_ffe1e1e1 = 0x7f070217;
  public static final int shape_rectangle_corner_4dp_ff1482ff = 0x7f070218;
  public static final int shape_rectangle_corner_4dp_ffe1e1e1 = 0x7f070219;
  public static final int shape_rectangle_corner_4dp_fff9f9f9 = 0x7f07021a;
  public static final int shape_rectangle_corner_6dp_ff1482ff = 0x7f07021b;
  public static final int shape_rectangle_corner_6dp_ffe1e1e1 = 0x7f07021c;
  /**
   * "stroke" sorts after "corner", so this is the last shape_ entry, 0x7f07021d. It comes after
   * all eight corner names.
   */
  public static final int shape_rectangle_stroke_1dp_e1e1e1_corner_6dp_ffffff = 0x7f07021d;
  public static final int tab_indicator = 0x7f07021e;
  public static final int test_custom_background = 0x7f07021f;
  public static final int tooltip_frame_dark = 0x7f070220;
  /**
   * Last constant. 0x7f070221 is 2131165184 + 545 = 2131165729, and 0x221 - 0x006 + 1 = 540 fields
   * in all. The top byte 0x7f is below 0x80, so every value is positive as a signed int, and
   * signed comparisons keep the declaration order. None of the values is 0.
   */
  public static final int tooltip_frame_light = 0x7f070221;

  /**
   * With the class final and its only constructor private, no instance or subclass can be created
   * from outside the class. Every field is therefore read statically, as in
   * R$drawable.tab_indicator.
   */
  private R$drawable() {}
}
