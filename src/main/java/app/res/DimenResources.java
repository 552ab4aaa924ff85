/*
 * Holds a flat table of named int values, all public static final, with no methods and no instance
 * state. Most fields get their value from an initializer and are compile-time constants. A smaller
 * group declared last is assigned in the static block, so those values are read at run time and
 * the first read of one initializes the class. Every value begins with 0x7f06. Together the two
 * groups cover 0x7f060009 through 0x7f060056 with no gap or repeat, because the static-block
 * entries fill the holes in the constant list.
 */
package app.res;

/**
 * Declared final and holding only static fields, so no subclass or instance state can affect any
 * value.
 */
public final class DimenResources {
	/**
	 * A field with a constant initializer like this one is copied into each class that reads it
	 * when that class is compiled. Changing its value therefore means recompiling every reader,
	 * and reading it does not trigger initialization of this class.
	 */
	public static final int abc_action_bar_default_height_material                   = 0x7f06000b;
	public static final int abc_action_bar_default_padding_end_material              = 0x7f06000c;
	public static final int abc_action_bar_default_padding_start_material            = 0x7f06000d;
	public static final int abc_action_bar_elevation_material                        = 0x7f06000e;
	public static final int abc_action_bar_icon_vertical_padding_material            = 0x7f06000f;
	public static final int abc_action_bar_overflow_padding_end_material             = 0x7f060010;
	public static final int abc_action_bar_overflow_padding_start_material           = 0x7f060011;
	/**
	 * The value skips from 0x7f060011 to 0x7f060014. The two missing values, 0x7f060012 and
	 * 0x7f060013, belong to abc_action_bar_stacked_max_height and
	 * abc_action_bar_stacked_tab_max_width in the static block, so a new field must not reuse
	 * them.
	 */
	public static final int abc_action_bar_subtitle_bottom_margin_material           = 0x7f060014;
	public static final int abc_action_bar_subtitle_top_margin_material              = 0x7f060015;
	public static final int abc_action_button_min_height_material                    = 0x7f060016;
	public static final int abc_action_button_min_width_material                     = 0x7f060017;
	public static final int abc_action_button_min_width_overflow_material            = 0x7f060018;
	public static final int abc_alert_dialog_button_bar_height                       = 0x7f060019;
	public static final int abc_alert_dialog_button_dimen                            = 0x7f06001a;
	public static final int abc_button_inset_horizontal_material                     = 0x7f06001b;
	public static final int abc_button_inset_vertical_material                       = 0x7f06001c;
	public static final int abc_button_padding_horizontal_material                   = 0x7f06001d;
	public static final int abc_button_padding_vertical_material                     = 0x7f06001e;
	/**
	 * 0x7f06001f and 0x7f060020 are skipped here because the static block assigns them to
	 * abc_cascading_menus_min_smallest_width and abc_config_prefDialogWidth.
	 */
	public static final int abc_control_corner_material                              = 0x7f060021;
	public static final int abc_control_inset_material                               = 0x7f060022;
	public static final int abc_control_padding_material                             = 0x7f060023;
	public static final int abc_dialog_corner_radius_material                        = 0x7f060024;
	public static final int abc_dialog_fixed_height_major                            = 0x7f060025;
	public static final int abc_dialog_fixed_height_minor                            = 0x7f060026;
	public static final int abc_dialog_fixed_width_major                             = 0x7f060027;
	public static final int abc_dialog_fixed_width_minor                             = 0x7f060028;
	public static final int abc_dialog_list_padding_bottom_no_buttons                = 0x7f060029;
	public static final int abc_dialog_list_padding_top_no_title                     = 0x7f06002a;
	public static final int abc_dialog_min_width_major                               = 0x7f06002b;
	public static final int abc_dialog_min_width_minor                               = 0x7f06002c;
	public static final int abc_dialog_padding_material                              = 0x7f06002d;
	public static final int abc_dialog_padding_top_material                          = 0x7f06002e;
	public static final int abc_dialog_title_divider_material                        = 0x7f06002f;
	public static final int abc_disabled_alpha_material_dark                         = 0x7f060030;
	public static final int abc_disabled_alpha_material_light                        = 0x7f060031;
	/**
	 * Jumps past 0x7f060032 and 0x7f060033, which the static block gives to the other two
	 * abc_dropdownitem fields.
	 */
	public static final int abc_dropdownitem_text_padding_right                      = 0x7f060034;
	public static final int abc_edit_text_inset_bottom_material                      = 0x7f060035;
	public static final int abc_edit_text_inset_horizontal_material                  = 0x7f060036;
	public static final int abc_edit_text_inset_top_material                         = 0x7f060037;
	public static final int abc_floating_window_z                                    = 0x7f060038;
	public static final int abc_list_item_height_large_material                      = 0x7f060039;
	public static final int abc_list_item_height_material                            = 0x7f06003a;
	public static final int abc_list_item_height_small_material                      = 0x7f06003b;
	public static final int abc_list_item_padding_horizontal_material                = 0x7f06003c;
	public static final int abc_panel_menu_list_width                                = 0x7f06003d;
	public static final int abc_progress_bar_height_material                         = 0x7f06003e;
	/**
	 * 0x7f06003f and 0x7f060040, between the progress bar and seekbar entries, go to the
	 * abc_search_view pair assigned at initialization.
	 */
	public static final int abc_seekbar_track_background_height_material             = 0x7f060041;
	public static final int abc_seekbar_track_progress_height_material               = 0x7f060042;
	public static final int abc_select_dialog_padding_start_material                 = 0x7f060043;
	public static final int abc_switch_padding                                       = 0x7f060044;
	public static final int abc_text_size_body_1_material                            = 0x7f060045;
	public static final int abc_text_size_body_2_material                            = 0x7f060046;
	public static final int abc_text_size_button_material                            = 0x7f060047;
	public static final int abc_text_size_caption_material                           = 0x7f060048;
	public static final int abc_text_size_display_1_material                         = 0x7f060049;
	public static final int abc_text_size_display_2_material                         = 0x7f06004a;
	public static final int abc_text_size_display_3_material                         = 0x7f06004b;
	public static final int abc_text_size_display_4_material                         = 0x7f06004c;
	public static final int abc_text_size_headline_material                          = 0x7f06004d;
	public static final int abc_text_size_large_material                             = 0x7f06004e;
	public static final int abc_text_size_medium_material                            = 0x7f06004f;
	public static final int abc_text_size_menu_header_material                       = 0x7f060050;
	public static final int abc_text_size_menu_material                              = 0x7f060051;
	public static final int abc_text_size_small_material                             = 0x7f060052;
	public static final int abc_text_size_subhead_material                           = 0x7f060053;
	public static final int abc_text_size_subtitle_material_toolbar                  = 0x7f060054;
	public static final int abc_text_size_title_material                             = 0x7f060055;
	public static final int abc_text_size_title_material_toolbar                     = 0x7f060056;
	/**
	 * From here the values stop being contiguous. Nothing in this class holds 0x7f060057 through
	 * 0x7f06005e. The later runs are 0x7f06005f to 0x7f060065, 0x7f060096 to 0x7f060097,
	 * 0x7f0600a8 to 0x7f0600ae and 0x7f06018c to 0x7f06019a.
	 */
	public static final int compat_button_inset_horizontal_material                  = 0x7f06005f;
	public static final int compat_button_inset_vertical_material                    = 0x7f060060;
	public static final int compat_button_padding_horizontal_material                = 0x7f060061;
	public static final int compat_button_padding_vertical_material                  = 0x7f060062;
	public static final int compat_control_corner_material                           = 0x7f060063;
	public static final int compat_notification_large_icon_max_height                = 0x7f060064;
	public static final int compat_notification_large_icon_max_width                 = 0x7f060065;
	public static final int disabled_alpha_material_dark                             = 0x7f060096;
	public static final int disabled_alpha_material_light                            = 0x7f060097;
	public static final int highlight_alpha_material_colored                         = 0x7f0600a8;
	public static final int highlight_alpha_material_dark                            = 0x7f0600a9;
	public static final int highlight_alpha_material_light                           = 0x7f0600aa;
	public static final int hint_alpha_material_dark                                 = 0x7f0600ab;
	public static final int hint_alpha_material_light                                = 0x7f0600ac;
	public static final int hint_pressed_alpha_material_dark                         = 0x7f0600ad;
	public static final int hint_pressed_alpha_material_light                        = 0x7f0600ae;
	public static final int notification_action_icon_size                            = 0x7f06018c;
	public static final int notification_action_text_size                            = 0x7f06018d;
	public static final int notification_big_circle_margin                           = 0x7f06018e;
	public static final int notification_content_margin_start                        = 0x7f06018f;
	public static final int notification_large_icon_height                           = 0x7f060190;
	public static final int notification_large_icon_width                            = 0x7f060191;
	public static final int notification_main_column_padding_top                     = 0x7f060192;
	public static final int notification_media_narrow_margin                         = 0x7f060193;
	public static final int notification_right_icon_size                             = 0x7f060194;
	public static final int notification_right_side_padding_top                      = 0x7f060195;
	public static final int notification_small_icon_background_padding               = 0x7f060196;
	public static final int notification_small_icon_size_as_large                    = 0x7f060197;
	public static final int notification_subtext_size                                = 0x7f060198;
	public static final int notification_top_pad                                     = 0x7f060199;
	public static final int notification_top_pad_large_text                          = 0x7f06019a;
	/**
	 * The tooltip entries together span 0x7f0601a1 to 0x7f0601a8. This constant run stops at
	 * 0x7f0601a3 and 0x7f0601a6 sits alone; the four static-block tooltip fields take 0x7f0601a4,
	 * 0x7f0601a5, 0x7f0601a7 and 0x7f0601a8.
	 */
	public static final int tooltip_corner_radius                                    = 0x7f0601a1;
	public static final int tooltip_horizontal_padding                               = 0x7f0601a2;
	public static final int tooltip_margin                                           = 0x7f0601a3;
	public static final int tooltip_vertical_padding                                 = 0x7f0601a6;
	/**
	 * These two hold the lowest values in the class, 0x7f060009 and 0x7f06000a, though they are
	 * declared after the rest. Declaration order has no effect on a constant's value, so the list
	 * does not need to be sorted.
	 */
	public static final int abc_action_bar_content_inset_material                    = 0x7f060009;
	public static final int abc_action_bar_content_inset_with_nav                    = 0x7f06000a;
	/**
	 * From here on the fields are blank finals. The compiler requires the static block to assign
	 * each one exactly once, so adding a field here without an assignment, or assigning one twice,
	 * fails to compile.
	 */
	public static final int abc_action_bar_stacked_max_height;
	public static final int abc_action_bar_stacked_tab_max_width;
	public static final int abc_cascading_menus_min_smallest_width;
	public static final int abc_config_prefDialogWidth;
	public static final int abc_dropdownitem_icon_width;
	public static final int abc_dropdownitem_text_padding_left;
	public static final int abc_search_view_preferred_height;
	public static final int abc_search_view_preferred_width;
	
	/**
	 * Because these fields are not constant expressions, none of them can serve as a switch case
	 * label or an annotation element value, unlike the fields declared above.
	 */
	public static final int tooltip_precise_anchor_extra_offset;
	public static final int tooltip_precise_anchor_threshold;
	
	/**
	 * Kept apart from the pair above, yet together the four take the values on either side of
	 * tooltip_vertical_padding (0x7f0601a6).
	 */
	public static final int tooltip_y_offset_non_touch;
	public static final int tooltip_y_offset_touch;
	
	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// The assignments run once, in textual order, when the class is initialized. Readers fetch
		// these fields at run time, so a changed value here reaches them without recompiling them.
		abc_action_bar_stacked_max_height = 0x7f060012;
		abc_action_bar_stacked_tab_max_width = 0x7f060013;
		abc_cascading_menus_min_smallest_width = 0x7f06001f;
		abc_config_prefDialogWidth = 0x7f060020;
		abc_dropdownitem_icon_width = 0x7f060032;
		abc_dropdownitem_text_padding_left = 0x7f060033;
		abc_search_view_preferred_height = 0x7f06003f;
		abc_search_view_preferred_width = 0x7f060040;
		// These four values close the tooltip run that the constants leave open, which is why they
		// interleave with 0x7f0601a6.
		tooltip_precise_anchor_extra_offset = 0x7f0601a4;
		tooltip_precise_anchor_threshold = 0x7f0601a5;
		tooltip_y_offset_non_touch = 0x7f0601a7;
		tooltip_y_offset_touch = 0x7f0601a8;
	}
}
