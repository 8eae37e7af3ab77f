/*
 * Holds named int constants, one per drawable name, so other code can read a value statically
 * instead of writing the raw number. None of the code does any work: each field is a compile-time
 * constant, the private constructor blocks instances, and the only shared state is these
 * unchangeable values. Values rise strictly from the first field to the last, so no two names
 * share a number. The sequence has gaps, so callers must use the names rather than add an offset
 * to a neighbour's value.
 */
package com.google.android.material;

/**
 * Every field is a static final int set from a literal, so Java copies its value into each class
 * that reads it at compile time. Editing a number here only reaches those callers after they are
 * recompiled.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. All values lie between 2131165190 and 2131165729, both
   * well below Integer.MAX_VALUE of 2147483647, so each one is positive and none is zero.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
  
  public static final int abc_action_bar_item_background_material = 2131165191;
  
  public static final int abc_btn_borderless_material = 2131165192;
  
  public static final int abc_btn_check_material = 2131165193;
  
  public static final int abc_btn_check_material_anim = 2131165194;
  
  /**
   * The numeric suffixes exist only in the names: the 000 and 015 entries take 2131165195 and
   * 2131165196, one apart, so the suffix gap of 15 does not carry into the values.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
  
  public static final int abc_btn_colored_material = 2131165197;
  
  public static final int abc_btn_default_mtrl_shape = 2131165198;
  
  public static final int abc_btn_radio_material = 2131165199;
  
  public static final int abc_btn_radio_material_anim = 2131165200;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
  
  public static final int abc_cab_background_internal_bg = 2131165205;
  
  public static final int abc_cab_background_top_material = 2131165206;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
  
  public static final int abc_control_background_material = 2131165208;
  
  public static final int abc_dialog_material_background = 2131165209;
  
  public static final int abc_edit_text_material = 2131165210;
  
  public static final int abc_ic_ab_back_material = 2131165211;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
  
  public static final int abc_ic_clear_material = 2131165213;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
  
  public static final int abc_ic_go_search_api_material = 2131165215;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
  
  public static final int abc_ic_menu_overflow_material = 2131165218;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
  
  public static final int abc_ic_search_api_material = 2131165222;
  
  public static final int abc_ic_star_black_16dp = 2131165223;
  
  public static final int abc_ic_star_black_36dp = 2131165224;
  
  public static final int abc_ic_star_black_48dp = 2131165225;
  
  public static final int abc_ic_star_half_black_16dp = 2131165226;
  
  public static final int abc_ic_star_half_black_36dp = 2131165227;
  
  public static final int abc_ic_star_half_black_48dp = 2131165228;
  
  public static final int abc_ic_voice_search_api_material = 2131165229;
  
  /**
   * Dark and light variants in this holo group sit next to each other, dark first: 2131165230 here
   * and 2131165231 next. The same order holds for the pressed, selector-transition, disabled and
   * selector pairs below.
   */
  public static final int abc_item_background_holo_dark = 2131165230;
  
  public static final int abc_item_background_holo_light = 2131165231;
  
  public static final int abc_list_divider_material = 2131165232;
  
  public static final int abc_list_divider_mtrl_alpha = 2131165233;
  
  public static final int abc_list_focused_holo = 2131165234;
  
  public static final int abc_list_longpressed_holo = 2131165235;
  
  public static final int abc_list_pressed_holo_dark = 2131165236;
  
  public static final int abc_list_pressed_holo_light = 2131165237;
  
  /**
   * This entry has one of the longest names but stays in the same run as its neighbours:
   * 2131165238 here and 2131165239 next. Every step from the first field through avd_show_password
   * is exactly 1, giving 88 consecutive values.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131165239;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131165240;
  
  public static final int abc_list_selector_disabled_holo_light = 2131165241;
  
  public static final int abc_list_selector_holo_dark = 2131165242;
  
  public static final int abc_list_selector_holo_light = 2131165243;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
  
  public static final int abc_popup_background_mtrl_mult = 2131165245;
  
  public static final int abc_ratingbar_indicator_material = 2131165246;
  
  public static final int abc_ratingbar_material = 2131165247;
  
  public static final int abc_ratingbar_small_material = 2131165248;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
  
  public static final int abc_seekbar_thumb_material = 2131165254;
  
  public static final int abc_seekbar_tick_mark_material = 2131165255;
  
  public static final int abc_seekbar_track_material = 2131165256;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131165257;
  
  public static final int abc_spinner_textfield_background_material = 2131165258;
  
  public static final int abc_switch_thumb_material = 2131165259;
  
  public static final int abc_switch_track_mtrl_alpha = 2131165260;
  
  public static final int abc_tab_indicator_material = 2131165261;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
  
  public static final int abc_text_cursor_material = 2131165263;
  
  /**
   * The six handle fields, left, middle and right, each in dark and light, take the consecutive
   * values 2131165264 to 2131165269. Each dark entry is one below its light partner.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131165271;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
  
  public static final int abc_textfield_search_material = 2131165274;
  
  public static final int abc_vector_test = 2131165275;
  
  /**
   * This field and the next are one apart, at 2131165276 and 2131165277. That adjacency ends right
   * after them, so no range should be assumed beyond what is listed.
   */
  public static final int avd_hide_password = 2131165276;
  
  public static final int avd_show_password = 2131165277;
  
  /**
   * Here is the first break in the sequence: the previous value is 2131165277 and this one is
   * 2131165281, a step of 4. Adding 1 to avd_show_password therefore gives no name in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165281;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165282;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131165283;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165284;
  
  public static final int btn_radio_off_mtrl = 2131165285;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165286;
  
  public static final int btn_radio_on_mtrl = 2131165287;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165288;
  
  public static final int design_bottom_navigation_item_background = 2131165289;
  
  public static final int design_fab_background = 2131165290;
  
  public static final int design_ic_visibility = 2131165291;
  
  public static final int design_ic_visibility_off = 2131165292;
  
  public static final int design_password_eye = 2131165293;
  
  public static final int design_snackbar_background = 2131165294;
  
  /**
   * This field is 2131165295 and the next is 2131165298, a step of 3 rather than 1. The fields
   * from btn_checkbox_checked_mtrl down to this one were consecutive.
   */
  public static final int ic_clock_black_24dp = 2131165295;
  
  public static final int ic_keyboard_black_24dp = 2131165298;
  
  public static final int ic_mtrl_checked_circle = 2131165299;
  
  public static final int ic_mtrl_chip_checked_black = 2131165300;
  
  public static final int ic_mtrl_chip_checked_circle = 2131165301;
  
  public static final int ic_mtrl_chip_close_circle = 2131165302;
  
  /**
   * This is the largest jump in the list: from 2131165302 just above to 2131165685 here, a
   * difference of 383. After it, values run consecutively again up to
   * notify_panel_notification_icon_bg at 2131165716.
   */
  public static final int material_cursor_drawable = 2131165685;
  
  public static final int material_ic_calendar_black_24dp = 2131165686;
  
  public static final int material_ic_clear_black_24dp = 2131165687;
  
  public static final int material_ic_edit_black_24dp = 2131165688;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165689;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165690;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165691;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165692;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131165693;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131165694;
  
  public static final int mtrl_dialog_background = 2131165695;
  
  public static final int mtrl_dropdown_arrow = 2131165696;
  
  public static final int mtrl_ic_arrow_drop_down = 2131165697;
  
  public static final int mtrl_ic_arrow_drop_up = 2131165698;
  
  public static final int mtrl_ic_cancel = 2131165699;
  
  public static final int mtrl_ic_error = 2131165700;
  
  public static final int mtrl_popupmenu_background = 2131165701;
  
  public static final int mtrl_popupmenu_background_dark = 2131165702;
  
  public static final int mtrl_tabs_default_indicator = 2131165703;
  
  public static final int navigation_empty_icon = 2131165704;
  
  public static final int notification_action_background = 2131165705;
  
  public static final int notification_bg = 2131165706;
  
  public static final int notification_bg_low = 2131165707;
  
  public static final int notification_bg_low_normal = 2131165708;
  
  public static final int notification_bg_low_pressed = 2131165709;
  
  public static final int notification_bg_normal = 2131165710;
  
  public static final int notification_bg_normal_pressed = 2131165711;
  
  public static final int notification_icon_background = 2131165712;
  
  public static final int notification_template_icon_bg = 2131165713;
  
  public static final int notification_template_icon_low_bg = 2131165714;
  
  public static final int notification_tile_bg = 2131165715;
  
  public static final int notify_panel_notification_icon_bg = 2131165716;
  
  /**
   * The value steps from 2131165716 to 2131165727, a gap of 11. The last three fields then follow
   * one apart.
   */
  public static final int test_custom_background = 2131165727;
  
  /**
   * The dark and light frames are adjacent values, 2131165728 and 2131165729. Nothing here picks
   * between them; callers choose by name.
   */
  public static final int tooltip_frame_dark = 2131165728;
  
  /**
   * This is the highest value. The class has no reverse lookup, so mapping a number such as
   * 2131165729 back to tooltip_frame_light needs reflection over these public fields. That works
   * because the values are all distinct.
   */
  public static final int tooltip_frame_light = 2131165729;
  
  /**
   * The constructor is private and empty, so nothing outside the class can create an instance.
   * Because the class is also final, its members are reachable only as static constants.
   */
  private R$drawable() {}
}
