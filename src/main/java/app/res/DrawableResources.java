/*
 * Holds a second table of named int values built the same way: public static final ints, with no
 * methods and no instance state. Here the blank-final group comes first and is assigned in the
 * static block at class initialization. The fields after it carry constant initializers that
 * readers inline at compile time. Every value begins with 0x7f07. The two groups interleave to
 * cover 0x7f070006 through 0x7f07005b with no gap or repeat, followed by constant-only runs at
 * 0x7f070063 to 0x7f07006a, 0x7f0700c8 to 0x7f0700d3 and 0x7f0700dc to 0x7f0700dd.
 */
package app.res;

/**
 * Final and holding only static fields, so no instance or subclass state is involved in any value.
 */
public final class DrawableResources {
	/**
	 * The fields from here through abc_textfield_search_material are blank finals, and the static
	 * block must assign each exactly once. Reading any of them triggers class initialization
	 * first, and none can be a switch case label.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;
	public static final int abc_btn_borderless_material;
	public static final int abc_btn_check_material;
	public static final int abc_btn_check_material_anim;
	public static final int abc_btn_colored_material;
	public static final int abc_btn_default_mtrl_shape;
	public static final int abc_btn_radio_material;
	public static final int abc_btn_radio_material_anim;
	public static final int abc_cab_background_internal_bg;
	public static final int abc_cab_background_top_material;
	public static final int abc_cab_background_top_mtrl_alpha;
	public static final int abc_dialog_material_background;
	public static final int abc_edit_text_material;
	public static final int abc_ic_commit_search_api_mtrl_alpha;
	public static final int abc_ic_menu_copy_mtrl_am_alpha;
	public static final int abc_ic_menu_cut_mtrl_alpha;
	public static final int abc_ic_menu_paste_mtrl_am_alpha;
	public static final int abc_ic_menu_selectall_mtrl_alpha;
	public static final int abc_ic_menu_share_mtrl_alpha;
	public static final int abc_list_divider_mtrl_alpha;
	public static final int abc_menu_hardkey_panel_mtrl_mult;
	public static final int abc_popup_background_mtrl_mult;
	public static final int abc_ratingbar_indicator_material;
	public static final int abc_ratingbar_material;
	public static final int abc_ratingbar_small_material;
	public static final int abc_seekbar_thumb_material;
	public static final int abc_seekbar_tick_mark_material;
	public static final int abc_seekbar_track_material;
	public static final int abc_spinner_mtrl_am_alpha;
	public static final int abc_spinner_textfield_background_material;
	public static final int abc_switch_thumb_material;
	public static final int abc_switch_track_mtrl_alpha;
	public static final int abc_tab_indicator_material;
	public static final int abc_text_cursor_material;
	public static final int abc_text_select_handle_left_mtrl_dark;
	public static final int abc_text_select_handle_left_mtrl_light;
	public static final int abc_text_select_handle_middle_mtrl_dark;
	public static final int abc_text_select_handle_middle_mtrl_light;
	public static final int abc_text_select_handle_right_mtrl_dark;
	public static final int abc_text_select_handle_right_mtrl_light;
	public static final int abc_textfield_activated_mtrl_alpha;
	public static final int abc_textfield_default_mtrl_alpha;
	public static final int abc_textfield_search_activated_mtrl_alpha;
	public static final int abc_textfield_search_default_mtrl_alpha;
	public static final int abc_textfield_search_material;
	/**
	 * The constant-initialized fields begin here and are inlined into readers at compile time, so
	 * changing one requires recompiling the code that uses it. This notification run fills
	 * 0x7f0700c8 to 0x7f0700d3 without a gap.
	 */
	public static final int notification_action_background                        = 0x7f0700c8;
	public static final int notification_bg                                       = 0x7f0700c9;
	public static final int notification_bg_low                                   = 0x7f0700ca;
	public static final int notification_bg_low_normal                            = 0x7f0700cb;
	public static final int notification_bg_low_pressed                           = 0x7f0700cc;
	public static final int notification_bg_normal                                = 0x7f0700cd;
	public static final int notification_bg_normal_pressed                        = 0x7f0700ce;
	public static final int notification_icon_background                           = 0x7f0700cf;
	public static final int notification_template_icon_bg                         = 0x7f0700d0;
	public static final int notification_template_icon_low_bg                     = 0x7f0700d1;
	public static final int notification_tile_bg                                  = 0x7f0700d2;
	public static final int notify_panel_notification_icon_bg                     = 0x7f0700d3;
	/**
	 * No field in this class holds 0x7f0700d4 through 0x7f0700db. The two tooltip frames resume at
	 * 0x7f0700dc and 0x7f0700dd, the highest values here.
	 */
	public static final int tooltip_frame_dark                                    = 0x7f0700dc;
	public static final int tooltip_frame_light                                   = 0x7f0700dd;
	/**
	 * From here the constants slot between static-block values. For example, 0x7f070007 lies
	 * between abc_ab_share_pack_mtrl_alpha (0x7f070006) and abc_btn_borderless_material
	 * (0x7f070008), so any value added to either group must be checked against both.
	 */
	public static final int abc_action_bar_item_background_material               = 0x7f070007;
	public static final int abc_btn_check_to_on_mtrl_000                          = 0x7f07000b;
	public static final int abc_btn_check_to_on_mtrl_015                          = 0x7f07000c;
	/**
	 * 0x7f07000d to 0x7f070010 are skipped here because the static block gives them to
	 * abc_btn_colored_material, abc_btn_default_mtrl_shape and the two radio entries.
	 */
	public static final int abc_btn_radio_to_on_mtrl_000                          = 0x7f070011;
	public static final int abc_btn_radio_to_on_mtrl_015                          = 0x7f070012;
	public static final int abc_btn_switch_to_on_mtrl_00001                       = 0x7f070013;
	public static final int abc_btn_switch_to_on_mtrl_00012                       = 0x7f070014;
	/**
	 * 0x7f070018 fills the hole between the abc_cab_background entries (0x7f070015 to 0x7f070017)
	 * and abc_dialog_material_background (0x7f070019).
	 */
	public static final int abc_control_background_material                       = 0x7f070018;
	public static final int abc_ic_ab_back_material                               = 0x7f07001b;
	public static final int abc_ic_arrow_drop_right_black_24dp                    = 0x7f07001c;
	public static final int abc_ic_clear_material                                 = 0x7f07001d;
	public static final int abc_ic_go_search_api_material                         = 0x7f07001f;
	public static final int abc_ic_menu_overflow_material                         = 0x7f070022;
	public static final int abc_ic_search_api_material                            = 0x7f070026;
	public static final int abc_ic_star_black_16dp                                = 0x7f070027;
	public static final int abc_ic_star_black_36dp                                = 0x7f070028;
	public static final int abc_ic_star_black_48dp                                = 0x7f070029;
	public static final int abc_ic_star_half_black_16dp                           = 0x7f07002a;
	public static final int abc_ic_star_half_black_36dp                           = 0x7f07002b;
	public static final int abc_ic_star_half_black_48dp                           = 0x7f07002c;
	public static final int abc_ic_voice_search_api_material                      = 0x7f07002d;
	public static final int abc_item_background_holo_dark                         = 0x7f07002e;
	public static final int abc_item_background_holo_light                        = 0x7f07002f;
	/**
	 * abc_list_divider_material is 0x7f070030, while abc_list_divider_mtrl_alpha, 0x7f070031, is
	 * set in the static block. The list run then continues unbroken from 0x7f070032 to 0x7f07003b.
	 */
	public static final int abc_list_divider_material                             = 0x7f070030;
	public static final int abc_list_focused_holo                                 = 0x7f070032;
	public static final int abc_list_longpressed_holo                             = 0x7f070033;
	public static final int abc_list_pressed_holo_dark                            = 0x7f070034;
	public static final int abc_list_pressed_holo_light                           = 0x7f070035;
	public static final int abc_list_selector_background_transition_holo_dark     = 0x7f070036;
	public static final int abc_list_selector_background_transition_holo_light    = 0x7f070037;
	public static final int abc_list_selector_disabled_holo_dark                  = 0x7f070038;
	public static final int abc_list_selector_disabled_holo_light                 = 0x7f070039;
	public static final int abc_list_selector_holo_dark                           = 0x7f07003a;
	public static final int abc_list_selector_holo_light                          = 0x7f07003b;
	/**
	 * The scrubber run 0x7f070041 to 0x7f070045 sits between two blocks assigned at
	 * initialization: the menu and ratingbar values (0x7f07003c to 0x7f070040) and the seekbar
	 * through switch values (0x7f070046 to 0x7f07004d).
	 */
	public static final int abc_scrubber_control_off_mtrl_alpha                   = 0x7f070041;
	public static final int abc_scrubber_control_to_pressed_mtrl_000              = 0x7f070042;
	public static final int abc_scrubber_control_to_pressed_mtrl_005              = 0x7f070043;
	public static final int abc_scrubber_primary_mtrl_alpha                       = 0x7f070044;
	public static final int abc_scrubber_track_mtrl_alpha                         = 0x7f070045;
	/**
	 * 0x7f07004e is the only constant between 0x7f07004d and 0x7f07004f, and both of those are
	 * static-block values.
	 */
	public static final int abc_tab_indicator_mtrl_alpha                          = 0x7f07004e;
	/**
	 * 0x7f07005b ends the interleaved range that starts at 0x7f070006.
	 */
	public static final int abc_vector_test                                       = 0x7f07005b;
	/**
	 * Nothing here holds 0x7f07005c through 0x7f070062. This final run of eight checkbox and radio
	 * entries covers 0x7f070063 to 0x7f07006a.
	 */
	public static final int btn_checkbox_checked_mtrl                             = 0x7f070063;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation      = 0x7f070064;
	public static final int btn_checkbox_unchecked_mtrl                           = 0x7f070065;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation      = 0x7f070066;
	public static final int btn_radio_off_mtrl                                    = 0x7f070067;
	public static final int btn_radio_off_to_on_mtrl_animation                    = 0x7f070068;
	public static final int btn_radio_on_mtrl                                     = 0x7f070069;
	public static final int btn_radio_on_to_off_mtrl_animation                    = 0x7f07006a;
	
	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// Runs once during class initialization and assigns in textual order. Readers fetch these
		// fields at run time, so a changed value here reaches them without recompiling them.
		abc_ab_share_pack_mtrl_alpha = 0x7f070006;
		abc_btn_borderless_material = 0x7f070008;
		abc_btn_check_material = 0x7f070009;
		abc_btn_check_material_anim = 0x7f07000a;
		abc_btn_colored_material = 0x7f07000d;
		abc_btn_default_mtrl_shape = 0x7f07000e;
		abc_btn_radio_material = 0x7f07000f;
		abc_btn_radio_material_anim = 0x7f070010;
		abc_cab_background_internal_bg = 0x7f070015;
		abc_cab_background_top_material = 0x7f070016;
		abc_cab_background_top_mtrl_alpha = 0x7f070017;
		abc_dialog_material_background = 0x7f070019;
		abc_edit_text_material = 0x7f07001a;
		abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
		abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
		abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
		abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
		abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
		abc_ic_menu_share_mtrl_alpha = 0x7f070025;
		abc_list_divider_mtrl_alpha = 0x7f070031;
		abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
		abc_popup_background_mtrl_mult = 0x7f07003d;
		abc_ratingbar_indicator_material = 0x7f07003e;
		abc_ratingbar_material = 0x7f07003f;
		abc_ratingbar_small_material = 0x7f070040;
		abc_seekbar_thumb_material = 0x7f070046;
		abc_seekbar_tick_mark_material = 0x7f070047;
		abc_seekbar_track_material = 0x7f070048;
		abc_spinner_mtrl_am_alpha = 0x7f070049;
		abc_spinner_textfield_background_material = 0x7f07004a;
		abc_switch_thumb_material = 0x7f07004b;
		abc_switch_track_mtrl_alpha = 0x7f07004c;
		abc_tab_indicator_material = 0x7f07004d;
		abc_text_cursor_material = 0x7f07004f;
		// The six selection handle values run from 0x7f070050 to 0x7f070055 in left, middle, right
		// order, with dark before light each time.
		abc_text_select_handle_left_mtrl_dark = 0x7f070050;
		abc_text_select_handle_left_mtrl_light = 0x7f070051;
		abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
		abc_text_select_handle_middle_mtrl_light = 0x7f070053;
		abc_text_select_handle_right_mtrl_dark = 0x7f070054;
		abc_text_select_handle_right_mtrl_light = 0x7f070055;
		abc_textfield_activated_mtrl_alpha = 0x7f070056;
		abc_textfield_default_mtrl_alpha = 0x7f070057;
		abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
		abc_textfield_search_default_mtrl_alpha = 0x7f070059;
		// 0x7f07005a is the highest value set in the static block; every value above it belongs to
		// a constant field.
		abc_textfield_search_material = 0x7f07005a;
	}
}
