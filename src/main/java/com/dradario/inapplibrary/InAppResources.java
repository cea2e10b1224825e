/*
 * Holds named int identifiers for string entries in one nested class, so callers refer to them by
 * name instead of by number.
 */
package com.dradario.inapplibrary;

public final class InAppResources {
	/**
	 * Every field is a public static final int, read by name from other code with no instance
	 * needed.
	 */
	public static final class StringResources {
		public static final int abc_action_bar_home_description = 2131296256;
		public static final int abc_action_bar_up_description = 2131296257;
		public static final int abc_action_menu_overflow_description = 2131296258;
		public static final int abc_action_mode_done = 2131296259;
		public static final int abc_activity_chooser_view_see_all = 2131296260;
		public static final int abc_activitychooserview_choose_application = 2131296261;
		public static final int abc_capital_off = 2131296262;
		public static final int abc_capital_on = 2131296263;
		public static final int abc_search_hint = 2131296264;
		public static final int abc_searchview_description_clear = 2131296265;
		public static final int abc_searchview_description_query = 2131296266;
		public static final int abc_searchview_description_search = 2131296267;
		public static final int abc_searchview_description_submit = 2131296268;
		public static final int abc_searchview_description_voice = 2131296269;
		public static final int abc_shareactionprovider_share_with = 2131296270;
		public static final int abc_shareactionprovider_share_with_application = 2131296271;
		public static final int abc_toolbar_collapse_description = 2131296272;
		public static final int search_menu_title = 2131296299;
		public static final int status_bar_notification_info_overflow = 2131296300;

		public static final int abc_font_family_body_1_material = 2131296419;
		public static final int abc_font_family_body_2_material = 2131296420;
		public static final int abc_font_family_button_material = 2131296421;
		public static final int abc_font_family_caption_material = 2131296422;
		public static final int abc_font_family_display_1_material = 2131296423;
		public static final int abc_font_family_display_2_material = 2131296424;
		public static final int abc_font_family_display_3_material = 2131296425;
		public static final int abc_font_family_display_4_material = 2131296426;
		public static final int abc_font_family_headline_material = 2131296427;
		public static final int abc_font_family_menu_material = 2131296428;
		public static final int abc_font_family_subhead_material = 2131296429;
		public static final int abc_font_family_title_material = 2131296430;

		public static final int app_name = 2131296432;

		/**
		 * These two are blank finals assigned in the static block below, so unlike the fields
		 * above they are not compile-time constants: their values are read from this class at run
		 * time rather than copied into callers, and they cannot serve as switch case labels.
		 */
		public static final int inapp_library_all_sku_key;
		public static final int inapp_library_sku_key;

		static {
			// The static block runs once at class initialisation and must assign each blank final
			// exactly once, or the class does not compile.
			inapp_library_all_sku_key = 2131296447;
			inapp_library_sku_key = 2131296448;
		}
	}
}
