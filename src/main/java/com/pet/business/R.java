package com.pet.business;

public final class R {
    private R() {}

    public static final class color {
        public static final int actionsheet_gray = 2131099684;
        public static final int app_color_black = 2131099688;
        public static final int app_color_input_no_match = 2131099689;
        public static final int app_color_input_normal = 2131099690;
        public static final int app_color_line = 2131099691;
        public static final int app_color_tab_select = 2131099692;
        public static final int app_color_white = 2131099693;
        public static final int app_dialog_bg = 2131099694;
        public static final int background_gray3 = 2131099697;
        public static final int black = 2131099702;
        public static final int colorAccent = 2131099890;
        public static final int colorActivityBackground = 2131099891;
        public static final int colorDarkTransparentGray = 2131099892;
        public static final int colorGray3 = 2131099893;
        public static final int colorGray4 = 2131099894;
        public static final int colorPrimary = 2131099895;
        public static final int colorRed = 2131099897;
        public static final int colorTextWhite = 2131099898;
        public static final int colorTransparentGray = 2131099899;
        public static final int color_bottom_bar_background = 2131099908;
        public static final int editer_bottom = 2131100076;
        public static final int login_color_bg_dialog = 2131100185;
        public static final int login_color_black = 2131100186;
        public static final int login_color_blue = 2131100187;
        public static final int login_color_input_no_match = 2131100188;
        public static final int login_color_line = 2131100189;
        public static final int login_color_tab_select = 2131100190;
        public static final int login_color_white = 2131100191;
        public static final int login_main_text = 2131100193;
        public static final int login_transparent = 2131100194;
        public static final int white = 2131100729;
        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165773;
        public static final int activity_vertical_margin = 2131165774;
        public static final int thumbnail_margin = 2131167554;
        public static final int tv_short_dialog_height = 2131167567;
        public static final int tv_short_dialog_width = 2131167568;
        private dimen() {}
    }

    public static final class id {
        public static final int video_cutter_layout = 2131365161;
        private id() {}
    }

    public static final class layout {
        public static final int activity_video_cut = 2131558662;
        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131886586;
        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131951630;
        public static final int EditerActivityTheme = 2131951879;
        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        private xml() {}
    }
}
