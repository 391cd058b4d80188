package com.garretix.library;

public final class R {
	public static final class attr {
		public static final int border_inside_color=0x7f010166;
		public static final int border_outside_color=0x7f010167;
		public static final int border_thickness=0x7f010165;
		public static final int mv_backgroundColor=0x7f0100ef;
		public static final int mv_cornerRadius=0x7f0100f0;
		public static final int mv_isRadiusHalfHeight=0x7f0100f3;
		public static final int mv_isWidthHeightEqual=0x7f0100f4;
		public static final int mv_strokeColor=0x7f0100f2;
		public static final int mv_strokeWidth=0x7f0100f1;
		public static final int ratio=0x7f0100fb;
		public static final int width=0x7f0100fc;
		public static final int tl_divider_color=0x7f010008;
		public static final int tl_divider_padding=0x7f010009;
		public static final int tl_divider_width=0x7f01000a;
		public static final int tl_indicator_anim_duration=0x7f01000b;
		public static final int tl_indicator_anim_enable=0x7f01000c;
		public static final int tl_indicator_bounce_enable=0x7f01000d;
		public static final int tl_indicator_color=0x7f01000e;
		public static final int tl_indicator_corner_radius=0x7f01000f;
		public static final int tl_indicator_gravity=0x7f010010;
		public static final int tl_indicator_height=0x7f010011;
		public static final int tl_indicator_margin_bottom=0x7f010012;
		public static final int tl_indicator_margin_left=0x7f010013;
		public static final int tl_indicator_margin_right=0x7f010014;
		public static final int tl_indicator_margin_top=0x7f010015;
		public static final int tl_indicator_style=0x7f010016;
		public static final int tl_indicator_width=0x7f010017;
		public static final int tl_indicator_width_equal_title=0x7f010018;
		public static final int tl_tab_padding=0x7f010019;
		public static final int tl_tab_space_equal=0x7f01001a;
		public static final int tl_tab_width=0x7f01001b;
		public static final int tl_textAllCaps=0x7f01001c;
		public static final int tl_textBold=0x7f01001d;
		public static final int tl_textSelectColor=0x7f01001e;
		public static final int tl_textUnselectColor=0x7f01001f;
		public static final int tl_textsize=0x7f010020;
		public static final int tl_underline_color=0x7f010021;
		public static final int tl_underline_gravity=0x7f010022;
		public static final int tl_underline_height=0x7f010023;
		/** 选中状态设置图片 
         */
		public static final int indicatorSelectRes=0x7f01015d;
		/** 非选中状态的图片 
         */
		public static final int indicatorUnSelectRes=0x7f01015e;
		public static final int shadowColor=0x7f010157;
		public static final int padding=0x7f010158;
		public static final int strokeWidth=0x7f010159;
		public static final int cornerRadius=0x7f01015a;
		public static final int halfBaseOfLeg=0x7f01015b;
		public static final int layoutManager=0x7f0100fd;
		public static final int spanCount=0x7f0100fe;
		public static final int reverseLayout=0x7f0100ff;
		public static final int stackFromEnd=0x7f010100;
		public static final int indicatorGravity=0x7f01015c;
	}
	public static final class anim {
		public static final int bottom_to_up=0x7f05000a;
		public static final int folder_enter=0x7f05000b;
		public static final int folder_exit=0x7f05000c;
		public static final int left_right_in=0x7f05000d;
		public static final int left_right_out=0x7f05000e;
		public static final int right_left_in=0x7f050013;
		public static final int right_left_out=0x7f050014;
		public static final int up_to_bottom=0x7f05001d;
	}
	public static final class color {
		public static final int default_text_color=0x7f0e008d;
	}
	public static final class dimen {
		public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0a0090;
		public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0a0091;
		public static final int item_touch_helper_swipe_escape_velocity=0x7f0a0092;
	}
	public static final class drawable {
		public static final int action_btn=0x7f02004b;
		public static final int back_bg=0x7f02005f;
		public static final int bg_picker=0x7f020086;
		public static final int btn_back=0x7f02009e;
		public static final int et_delete=0x7f0200d3;
		public static final int icon_down_arrow=0x7f020113;
		public static final int icon_select=0x7f020155;
		public static final int icon_un_select=0x7f02017d;
		public static final int img_default=0x7f0201a4;
		public static final int img_default_portrait=0x7f0201a5;
		public static final int loading1=0x7f0201ad;
		public static final int loading10=0x7f0201ae;
		public static final int loading11=0x7f0201af;
		public static final int loading12=0x7f0201b0;
		public static final int loading2=0x7f0201b1;
		public static final int loading3=0x7f0201b2;
		public static final int loading4=0x7f0201b3;
		public static final int loading5=0x7f0201b4;
		public static final int loading6=0x7f0201b5;
		public static final int loading7=0x7f0201b6;
		public static final int loading8=0x7f0201b7;
		public static final int loading9=0x7f0201b8;
		public static final int progress_bg=0x7f0201c3;
		public static final int progress_round=0x7f0201c4;
		public static final int toast_bg=0x7f020204;
		public static final int white_radius_bg=0x7f020247;
	}
	public static final class id {
		public static final int BOTTOM=0x7f0f0039;
		public static final int TOP=0x7f0f003a;
		public static final int NORMAL=0x7f0f003c;
		public static final int TRIANGLE=0x7f0f003d;
		public static final int BLOCK=0x7f0f003b;
		/** 容器 */
		public static final int mbContainer=0x7f0f01b9;
		/** 内容 */
		public static final int mbMessage=0x7f0f01bb;
		public static final int tv_title = 0x7f0f00b6;
		public static final int btn_back = 0x7f0f0166;
		public static final int recycler_view = 0x7f0f02fe;
		public static final int commit = 0x7f0f01a9;
		public static final int iv_image = 0x7f0f0168;
		public static final int btn_confirm = 0x7f0f00ab;
		public static final int image_list = 0x7f0f00b9;
		public static final int btn_cancel = 0x7f0f011f;
		public static final int layout_title = 0x7f0f01b4;
		public static final int rtv_msg_tip = 0x7f0f0289;
		public static final int tv_tab_title = 0x7f0f0288;
		public static final int folder_list = 0x7f0f02d1;
		public static final int iv_select_icon = 0x7f0f0169;
		public static final int btn_finish = 0x7f0f02b1;
		public static final int tv_image_size = 0x7f0f016a;
		public static final int tv_folder_name = 0x7f0f00ba;

		public static final int tv_name = 0x7f0f016b;
		public static final int tv_url = 0x7f0f016c;



		public static final int LEFT=0x7f0f004a;
		public static final int RIGHT=0x7f0f004b;
		public static final int process_img=0x7f0f00da;
		public static final int item_touch_helper_previous_elevation=0x7f0f0013;
		public static final int url_list=0x7f0f01ac;
		public static final int toast_linear=0x7f0f01ba;
		public static final int CENTER_HORIZONTAL=0x7f0f0062;
		/** 通知栏图标*/
		public static final int notificationImage = 0x7f0f029e;
		/**
		 * 通知栏标题
		 */
		public static final int notificationTitle = 0x7f0f029f;

		public static final int notificationProgress = 0x7f0f02a0;
		public static final int notificationPercent = 0x7f0f02a1;
		public static final int layout_year = 0x7f0f02b3;
		public static final int line = 0x7f0f02b2;
		public static final int layout_hour = 0x7f0f02bc;
		public static final int layout_month = 0x7f0f02b6;
		public static final int tv_minute = 0x7f0f02c1;
		public static final int wheel_minute = 0x7f0f02c0;
		public static final int wheel_hour = 0x7f0f02bd;
		public static final int layout_day=0x7f0f02b9;
		public static final int layout_minute = 0x7f0f02bf;
		public static final int wheel_year=0x7f0f02b4;
		public static final int wheel_month=0x7f0f02b7;
		public static final int wheel_day=0x7f0f02ba;


		public static final int tv_year = 0x7f0f02b5;
		public static final int tv_month=0x7f0f02b8;
		public static final int tv_day=0x7f0f02bb;
		public static final int tv_hour=0x7f0f02be;

		public static final int tv_header_state = 0x7f0f0207;
		public static final int iv_header_loading = 0x7f0f0206;
		public static final int iv_header_down_arrow = 0x7f0f0205;
	}
	public static final class layout {
		public static final int activity_image_select=0x7f040025;
		public static final int activity_process_img=0x7f040030;
		public static final int adapter_folder=0x7f040048;
		public static final int adapter_images_item=0x7f040049;
		public static final int adapter_url=0x7f04004a;
		public static final int cmp_customer_actionbar=0x7f040054;
		public static final int dialog_base_url=0x7f040057;
		public static final int etoast=0x7f04005e;
		public static final int exception_dialog_layout=0x7f04005f;
		public static final int head_view_layout=0x7f040073;
		public static final int layout_tab=0x7f0400b3;
		public static final int recyler_view=0x7f0400e1;
		public static final int pop_date_picker = 0x7f0400c7;

		public static final int pop_folder = 0x7f0400cf;
		public static final int notification_item = 0x7f0400b9;

	}
	public static final class style {
		public static final int AnimationPopupWindow_bottom_to_up=0x7f0b008c;
		public static final int AnimationPopupWindow_folder=0x7f0b008d;
		public static final int dialog_style=0x7f0b015e;
	}
	public static final class styleable {
		public static final int[] MsgView= {
				0x7f0100ef, 0x7f0100f0, 0x7f0100f1, 0x7f0100f2,
				0x7f0100f3, 0x7f0100f4
		};
		public static final int MsgView_mv_backgroundColor=0;
		public static final int MsgView_mv_cornerRadius=1;
		public static final int MsgView_mv_isRadiusHalfHeight=4;
		public static final int MsgView_mv_isWidthHeightEqual=5;
		public static final int MsgView_mv_strokeColor=3;
		public static final int MsgView_mv_strokeWidth=2;
		public static final int[] RatioImageView= {
				0x7f0100fb, 0x7f0100fc
		};
		public static final int RatioImageView_ratio=0;
		public static final int RatioImageView_width=1;
		public static final int[] RecyclerView= {
				0x010100c4, 0x7f0100fd, 0x7f0100fe, 0x7f0100ff,
				0x7f010100
		};
		public static final int RecyclerView_android_orientation=0;
		public static final int RecyclerView_layoutManager=1;
		public static final int RecyclerView_reverseLayout=3;
		public static final int RecyclerView_spanCount=2;
		public static final int RecyclerView_stackFromEnd=4;
		public static final int[] SlidingTabLayout= {
				0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000e,
				0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
				0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
				0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
				0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
				0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022,
				0x7f010023
		};

		public static final int SlidingTabLayout_tl_divider_color=0;
		public static final int SlidingTabLayout_tl_divider_padding=1;
		public static final int SlidingTabLayout_tl_divider_width=2;
		public static final int SlidingTabLayout_tl_indicator_color=3;
		public static final int SlidingTabLayout_tl_indicator_corner_radius=4;
		public static final int SlidingTabLayout_tl_indicator_gravity=5;
		public static final int SlidingTabLayout_tl_indicator_height=6;
		public static final int SlidingTabLayout_tl_indicator_margin_bottom=7;
		public static final int SlidingTabLayout_tl_indicator_margin_left=8;
		public static final int SlidingTabLayout_tl_indicator_margin_right=9;
		public static final int SlidingTabLayout_tl_indicator_margin_top=10;
		public static final int SlidingTabLayout_tl_indicator_style=11;
		public static final int SlidingTabLayout_tl_indicator_width=12;
		public static final int SlidingTabLayout_tl_indicator_width_equal_title=13;
		public static final int SlidingTabLayout_tl_tab_padding=14;
		public static final int SlidingTabLayout_tl_tab_space_equal=15;
		public static final int SlidingTabLayout_tl_tab_width=16;
		public static final int SlidingTabLayout_tl_textAllCaps=17;
		public static final int SlidingTabLayout_tl_textBold=18;
		public static final int SlidingTabLayout_tl_textSelectColor=19;
		public static final int SlidingTabLayout_tl_textUnselectColor=20;
		public static final int SlidingTabLayout_tl_textsize=21;
		public static final int SlidingTabLayout_tl_underline_color=22;
		public static final int SlidingTabLayout_tl_underline_gravity=23;
		public static final int SlidingTabLayout_tl_underline_height=24;
		public static final int[] bubble= {
				0x7f010157, 0x7f010158, 0x7f010159, 0x7f01015a,
				0x7f01015b
		};
		public static final int bubble_cornerRadius=3;
		public static final int bubble_halfBaseOfLeg=4;
		public static final int bubble_padding=1;
		public static final int bubble_shadowColor=0;
		public static final int bubble_strokeWidth=2;

		public static final int[] custom_banner = {
				0x7f01015c, 0x7f01015d, 0x7f01015e
		};

		public static final int custom_banner_indicatorGravity=0;
		public static final int custom_banner_indicatorSelectRes=1;
		public static final int custom_banner_indicatorUnSelectRes=2;

		public static final int[] roundedimageview = {
				0x7f010165, 0x7f010166, 0x7f010167
		};

		public static final int roundedimageview_border_inside_color=1;
		public static final int roundedimageview_border_outside_color=2;
		public static final int roundedimageview_border_thickness=0;

	}

	public static final class string {
		public static final int app_name = 0x7f080030;
		public static final int refresh_by_drop_down=0x7f0801c7;
		/** 释放立即刷新 */
		public static final int refresh_by_loosen=0x7f0801c8;
		/** 正在刷新 */
		public static final int refreshing=0x7f0801c9;
		/** 滑动加载更多 */
		public static final int load_by_pull_up=0x7f080122;
		/** 释放立即加载 */
		public static final int load_by_loosen=0x7f080121;
		/** 正在加载 */
		public static final int loading=0x7f080129;
		/** 已加载完毕 */
		public static final int has_loaded_finish=0x7f0800e9;

		public static final int down_load_str001=0x7f0800ab;
		public static final int down_load_str002=0x7f0800ac;
		public static final int down_load_str003=0x7f0800ad;
		public static final int down_load_str004=0x7f0800ae;
		/** 确定*/
		public static final int sure = 0x7f080305;
		/** 取消*/
		public static final int cancel = 0x7f08029c;
		/** 复制*/
		public static final int copy = 0x7f0802b3;
		/** 已复制到剪贴板*/
		public static final int success_copy = 0x7f080303;
	}

}
