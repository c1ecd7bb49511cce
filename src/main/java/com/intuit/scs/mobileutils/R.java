package com.intuit.scs.mobileutils;

public final class R {

	private R() {}

	public static final class bool {
		private bool() {}

		public static final int isTablet = 2131034121;
		public static final int isXLTablet = 2131034122;
	}

	public static final class color {
		private color() {}

		public static final int black = 2131099779;
		public static final int gray55 = 2131100277;
		public static final int gray80 = 2131100279;
		public static final int list_view_divider = 2131100396;
		public static final int mobilelib_utility_black = 2131101005;
		public static final int mobilelib_utility_blue = 2131101006;
		public static final int mobilelib_utility_blue01 = 2131101007;
		public static final int mobilelib_utility_blue02 = 2131101008;
		public static final int mobilelib_utility_blue03 = 2131101009;
		public static final int mobilelib_utility_blue04 = 2131101010;
		public static final int mobilelib_utility_blue05 = 2131101011;
		public static final int mobilelib_utility_blue_baby = 2131101012;
		public static final int mobilelib_utility_blue_intuit_dark = 2131101013;
		public static final int mobilelib_utility_blue_intuit_light = 2131101014;
		public static final int mobilelib_utility_grey01 = 2131101015;
		public static final int mobilelib_utility_grey02 = 2131101016;
		public static final int mobilelib_utility_grey05 = 2131101017;
		public static final int mobilelib_utility_orange4 = 2131101018;
		public static final int mobilelib_utility_orange5 = 2131101019;
		public static final int mobilelib_utility_white = 2131101020;
		public static final int mobilelib_utility_white01 = 2131101021;
		public static final int mobilelib_utility_white02 = 2131101022;
		public static final int mobilelib_utility_white03 = 2131101023;
		public static final int mobilelib_utility_yellow1 = 2131101024;
		public static final int mobilelib_utility_yellow2 = 2131101025;
		public static final int translucent = 2131101287;
		public static final int transparent = 2131101288;
		public static final int white = 2131101319;
	}

	public static final class drawable {
		private drawable() {}

		public static final int chevron_large_left = 2131231638;
		public static final int chevron_large_right = 2131231639;
		public static final int chevron_small = 2131231640;
		public static final int mobilelib_utility_button_blue = 2131233125;
		public static final int mobilelib_utility_button_gray = 2131233126;
		public static final int mobilelib_utility_button_hightlighted = 2131233127;
		public static final int mobilelib_utility_button_white = 2131233128;
		public static final int mobilelib_utility_shape_rectangle_baby_blue = 2131233129;
	}

	public static final class id {
		private id() {}

		public static final int mobilelib_utility_header_1leftbtn_left_Button = 2131429491;
		public static final int mobilelib_utility_header_1leftbtn_title_TextView = 2131429492;
		public static final int mobilelib_utility_header_1rightbtn_right_Button = 2131429493;
		public static final int mobilelib_utility_header_1rightbtn_title_TextView = 2131429494;
		public static final int mobilelib_utility_header_2btn_left_Button = 2131429495;
		public static final int mobilelib_utility_header_2btn_right_Button = 2131429496;
		public static final int mobilelib_utility_header_2btn_title_TextView = 2131429497;
		public static final int mobilelib_utility_header_nobtn_title_TextView = 2131429498;
	}

	public static final class layout {
		private layout() {}

		public static final int mobilelib_utility_header_1leftbtn = 2131624532;
		public static final int mobilelib_utility_header_1rightbtn = 2131624533;
		public static final int mobilelib_utility_header_2btn = 2131624534;
		public static final int mobilelib_utility_header_nobtn = 2131624535;
	}

	public static final class string {
		private string() {}

		public static final int mobilelib_utility_back = 2132085057;
		public static final int mobilelib_utility_cancel = 2132085058;
		public static final int mobilelib_utility_continue = 2132085059;
		public static final int mobilelib_utility_error = 2132085060;
		public static final int mobilelib_utility_header_2btn_left_button = 2132085061;
		public static final int mobilelib_utility_header_2btn_right_button = 2132085062;
		public static final int mobilelib_utility_header_2btn_title = 2132085063;
		public static final int mobilelib_utility_internal_error = 2132085064;
		public static final int mobilelib_utility_next = 2132085065;
		public static final int mobilelib_utility_ok = 2132085066;
		public static final int mobilelib_utility_send = 2132085067;
		public static final int mobilelib_utility_submit = 2132085068;
	}

	public static final class style {
		private style() {}

		public static final int MobileLibUtilityDefaultTheme = 2132149038;
	}
}
