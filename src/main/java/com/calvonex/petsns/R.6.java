package com.calvonex.petsns;

public final class R {
    public static final class style {
        public static final int ActionSheet = 2131951616;
        public static final int ActionSheet2 = 2131951617;
        public static final int ActionSheetAnimation = 2131951618;
        public static final int AlertDialogStyle = 2131951622;
        public static final int AnimBottom = 2131951624;
        public static final int AppTheme = 2131951630;
        public static final int AppTheme_TransparentActivity = 2131951631;
        public static final int BottomSheet = 2131951857;
        public static final int BottomSheetDialogTheme = 2131951858;
        public static final int ConfirmDialogStyle = 2131951869;
        public static final int CustomDialog = 2131951872;
        public static final int DialogAnimStyle = 2131951874;
        public static final int HeTabLayoutTextStyle = 2131951914;
        public static final int InputDialog = 2131951915;
        public static final int NormalDialog = 2131951931;
        public static final int NoteDetailTheme = 2131951932;
        public static final int PublicLayoutStyle = 2131951956;
        public static final int RankTabNormal = 2131951957;
        public static final int RoundStyle_14 = 2131951959;
        public static final int RoundStyle_16 = 2131951960;
        public static final int RoundStyle_4 = 2131951961;
        public static final int RoundStyle_6 = 2131951962;
        public static final int RoundStyle_8dp = 2131951963;
        public static final int ScrollViewStyle = 2131951982;
        public static final int TransStyle = 2131952253;
        public static final int XtStyle = 2131952478;
        public static final int bg = 2131952480;
        public static final int circleImageStyle = 2131952481;
        public static final int dialog = 2131952483;
        public static final int dialogStyle = 2131952484;
        public static final int empty_img = 2131952485;
        public static final int loadDialogStyle = 2131952488;
        public static final int picker_view_slide_anim = 2131952490;
        public static final int popupAnimationBottom = 2131952492;
        public static final int serviceStyle = 2131952493;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircleProgressView = new int[]{2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020};
        public static final int CircleProgressView_cpv_bgColor = 0;
        public static final int CircleProgressView_cpv_maxProgress = 1;
        public static final int CircleProgressView_cpv_progressColor = 2;
        public static final int CircleProgressView_cpv_strokeWidth = 3;
        public static final int CircleProgressView_cpv_textColor = 4;
        public static final int CircleProgressView_cpv_textSize = 5;
        public static final int[] CircularImage = new int[]{2130968753, 2130968754};
        public static final int CircularImage_border_color = 0;
        public static final int CircularImage_border_width = 1;
        public static final int[] IndividualCornerImageView = new int[]{2130968996, 2130968997, 2130968998, 2130968999, 2130969000};
        public static final int IndividualCornerImageView_cornerRadius = 0;
        public static final int IndividualCornerImageView_cornerRadiusBottomLeft = 1;
        public static final int IndividualCornerImageView_cornerRadiusBottomRight = 2;
        public static final int IndividualCornerImageView_cornerRadiusTopLeft = 3;
        public static final int IndividualCornerImageView_cornerRadiusTopRight = 4;
        public static final int[] RangeSeekBar = new int[]{2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969771, 2130969772, 2130969773, 2130969774, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793};
        public static final int RangeSeekBar_rsb_indicator_arrow_size = 0;
        public static final int RangeSeekBar_rsb_indicator_background_color = 1;
        public static final int RangeSeekBar_rsb_indicator_drawable = 2;
        public static final int RangeSeekBar_rsb_indicator_height = 3;
        public static final int RangeSeekBar_rsb_indicator_margin = 4;
        public static final int RangeSeekBar_rsb_indicator_padding_bottom = 5;
        public static final int RangeSeekBar_rsb_indicator_padding_left = 6;
        public static final int RangeSeekBar_rsb_indicator_padding_right = 7;
        public static final int RangeSeekBar_rsb_indicator_padding_top = 8;
        public static final int RangeSeekBar_rsb_indicator_radius = 9;
        public static final int RangeSeekBar_rsb_indicator_show_mode = 10;
        public static final int RangeSeekBar_rsb_indicator_text_color = 11;
        public static final int RangeSeekBar_rsb_indicator_text_size = 12;
        public static final int RangeSeekBar_rsb_indicator_width = 13;
        public static final int RangeSeekBar_rsb_max = 14;
        public static final int RangeSeekBar_rsb_min = 15;
        public static final int RangeSeekBar_rsb_mode = 16;
        public static final int RangeSeekBar_rsb_orientation = 17;
        public static final int RangeSeekBar_rsb_progress_color = 18;
        public static final int RangeSeekBar_rsb_progress_default_color = 19;
        public static final int RangeSeekBar_rsb_progress_height = 20;
        public static final int RangeSeekBar_rsb_progress_radius = 21;
        public static final int RangeSeekBar_rsb_range_interval = 22;
        public static final int RangeSeekBar_rsb_step_color = 23;
        public static final int RangeSeekBar_rsb_step_height = 24;
        public static final int RangeSeekBar_rsb_step_radius = 25;
        public static final int RangeSeekBar_rsb_step_width = 26;
        public static final int RangeSeekBar_rsb_steps = 27;
        public static final int RangeSeekBar_rsb_thumb_drawable = 28;
        public static final int RangeSeekBar_rsb_thumb_inactivated_drawable = 29;
        public static final int RangeSeekBar_rsb_thumb_scale_ratio = 30;
        public static final int RangeSeekBar_rsb_thumb_size = 31;
        public static final int RangeSeekBar_rsb_tick_mark_gravity = 32;
        public static final int RangeSeekBar_rsb_tick_mark_in_range_text_color = 33;
        public static final int RangeSeekBar_rsb_tick_mark_mode = 34;
        public static final int RangeSeekBar_rsb_tick_mark_number = 35;
        public static final int RangeSeekBar_rsb_tick_mark_text_array = 36;
        public static final int RangeSeekBar_rsb_tick_mark_text_color = 37;
        public static final int RangeSeekBar_rsb_tick_mark_text_margin = 38;
        public static final int RangeSeekBar_rsb_tick_mark_text_size = 39;
        public static final int[] SlideDeleteLayout = new int[]{2130969306, 2130969431, 2130969861};
        public static final int SlideDeleteLayout_iosStyle = 0;
        public static final int SlideDeleteLayout_leftSlide = 1;
        public static final int SlideDeleteLayout_slideEnable = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_paths = 2132082690;
        public static final int file_provider_paths = 2132082692;
        public static final int network_security_config = 2132082694;

        private xml() {
        }
    }

}
