package com.prilerix.diaper_alert;

public final class R {
	public static final class attr {
		public static final int internalLayout = 0x7f010009;
		public static final int internalMaxHeight = 0x7f010006;
		public static final int internalMaxWidth = 0x7f010008;
		public static final int internalMinHeight = 0x7f010005;
		public static final int internalMinWidth = 0x7f010007;
		public static final int numberPickerStyle = 0x7f010000;
		public static final int selectionDivider = 0x7f010002;
		public static final int selectionDividerHeight = 0x7f010003;
		public static final int selectionDividersDistance = 0x7f010004;
		public static final int solidColor = 0x7f010001;
		public static final int virtualButtonPressedDrawable = 0x7f01000a;
	}
	public static final class color {
		public static final int black=0x7f050001;
		public static final int transparent=0x7f050000;
		public static final int whitegrey=0x7f050002;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f060000;
		public static final int activity_vertical_margin=0x7f060001;
	}
	public static final class drawable {
		public static final int alarm_animation=0x7f020000;
		public static final int alarm_off=0x7f020001;
		public static final int alarm_on=0x7f020002;
		public static final int background1=0x7f020003;
		public static final int bebe_logo_off=0x7f020004;
		public static final int bebe_logo_on=0x7f020005;
		public static final int bg_background=0x7f020006;
		public static final int bg_login_cancel=0x7f020007;
		public static final int bg_login_cancel_over=0x7f020008;
		public static final int diper_step1=0x7f020009;
		public static final int diper_step2=0x7f02000a;
		public static final int diper_step3=0x7f02000b;
		public static final int diper_step_dis=0x7f02000c;
		public static final int diper_step_dis_2=0x7f02000d;
		public static final int disconnect_animation=0x7f02000e;
		public static final int gray_cir_button_bg=0x7f02000f;
		public static final int icon=0x7f020010;
		public static final int intro_text_2=0x7f020011;
		public static final int item_background_holo_dark=0x7f020012;
		public static final int item_background_holo_light=0x7f020013;
		public static final int list_focused_holo=0x7f020014;
		public static final int list_longpressed_holo=0x7f020015;
		public static final int list_pressed_holo_dark=0x7f020016;
		public static final int list_pressed_holo_light=0x7f020017;
		public static final int list_selector_background_transition_holo_dark=0x7f020018;
		public static final int list_selector_background_transition_holo_light=0x7f020019;
		public static final int list_selector_disabled_holo_dark=0x7f02001a;
		public static final int list_selector_disabled_holo_light=0x7f02001b;
		public static final int np_numberpicker_selection_divider=0x7f02001c;
		public static final int prilerix_logo=0x7f02001d;
		public static final int stopbell_disable=0x7f02001e;
		public static final int stopbell_enable=0x7f02001f;
	}
	public static final class id {
		public static final int BatteryLevel=0x7f070017;
		public static final int FirmwareRevision=0x7f070012;
		public static final int HardwareRevision=0x7f070013;
		public static final int ManufactureId=0x7f07000e;
		public static final int ManufactureName=0x7f070015;
		public static final int ModelNumber=0x7f070010;
		public static final int OrgId=0x7f07000f;
		public static final int RegCertDataList=0x7f070016;
		public static final int SerialNumber=0x7f070011;
		public static final int SoftwareRevision=0x7f070014;
		public static final int SystemId=0x7f07000d;
		public static final int about=0x7f070009;
		public static final int action_settings=0x7f07002d;
		public static final int acubel=0x7f07001a;
		public static final int address=0x7f070007;
		public static final int alarm_animation=0x7f070002;
		public static final int alarm_text=0x7f070003;
		public static final int alramOnOffView=0x7f07001d;
		public static final int btn_cancel=0x7f07000c;
		public static final int btn_select=0x7f07001c;
		public static final int empty=0x7f07000b;
		public static final int getValueDiaper=0x7f070023;
		public static final int getValueDiaperTemp=0x7f070022;
		public static final int graphview=0x7f070025;
		public static final int hygrometerValue=0x7f070021;
		public static final int imageView=0x7f070024;
		public static final int iv_intro=0x7f070018;
		public static final int iv_intro_button=0x7f070019;
		public static final int mainTable=0x7f07001b;
		public static final int message_text=0x7f070027;
		public static final int name=0x7f070006;
		public static final int new_devices=0x7f07000a;
		public static final int np__decrement=0x7f070001;
		public static final int np__increment=0x7f070000;
		public static final int np__numberpicker_input=0x7f07002c;
		public static final int numberpicker_button_1=0x7f07002b;
		public static final int numberpicker_button_2=0x7f07002a;
		public static final int numberpicker_button_3=0x7f070029;
		public static final int numberpickerdialog=0x7f070028;
		public static final int paired=0x7f070004;
		public static final int rssi=0x7f070005;
		public static final int stopringing=0x7f07001e;
		public static final int tempValue=0x7f07001f;
		public static final int title_devices=0x7f070008;
		public static final int urinateValue=0x7f070020;
		public static final int ver=0x7f070026;
	}
	public static final class layout {
		public static final int alert_dialog=0x7f030000;
		public static final int device_element=0x7f030001;
		public static final int device_list=0x7f030002;
		public static final int dis_values=0x7f030003;
		public static final int disconnect_dialog=0x7f030004;
		public static final int dummy_viewer=0x7f030005;
		public static final int intro=0x7f030006;
		public static final int main=0x7f030007;
		public static final int message_detail=0x7f030008;
		public static final int number_picker=0x7f030009;
		public static final int number_picker_with_selector_wheel=0x7f03000a;
		public static final int title_bar=0x7f03000b;
	}
	public static final class menu {
		public static final int main=0x7f0a0000;
	}
	public static final class raw {
		public static final int ring=0x7f040000;
	}
	public static final class string {
		public static final int BatteryLevel=0x7f080030;
		public static final int FirmwareRevision=0x7f08002a;
		public static final int HardwareRevision=0x7f08002b;
		public static final int ManufactureId=0x7f08002f;
		public static final int ManufactureName=0x7f08002d;
		public static final int ModelNumber=0x7f080028;
		public static final int Noupdate=0x7f080033;
		public static final int OrgId=0x7f080031;
		public static final int RadioButton1=0x7f080024;
		public static final int RadioButton2=0x7f080025;
		public static final int RadioButton3=0x7f080026;
		public static final int ReadTxPower=0x7f080034;
		public static final int Readdummy=0x7f080039;
		public static final int RegCertDataList=0x7f08002e;
		public static final int SerialNumber=0x7f080029;
		public static final int SoftwareRevision=0x7f08002c;
		public static final int SystemId=0x7f080027;
		public static final int Txpower=0x7f080032;
		public static final int action_settings=0x7f080014;
		public static final int app_name=0x7f080012;
		public static final int battery_popup_message=0x7f080009;
		public static final int battery_popup_title=0x7f080007;
		public static final int ble_not_supported=0x7f080000;
		public static final int cancel=0x7f08003f;
		public static final int connect=0x7f080021;
		public static final int connected=0x7f08001d;
		public static final int device=0x7f080015;
		public static final int disconnect=0x7f080020;
		public static final int disconnected=0x7f08001e;
		public static final int done=0x7f080040;
		public static final int hello_world=0x7f080013;
		public static final int high_alert=0x7f080035;
		public static final int iasWrite=0x7f08001a;
		public static final int llsWrite=0x7f080019;
		public static final int low_alert=0x7f080036;
		public static final int no_ble_devices=0x7f08001c;
		public static final int no_device=0x7f080016;
		public static final int pair=0x7f080023;
		public static final int paired=0x7f08003b;
		public static final int popup_message=0x7f080008;
		public static final int popup_no=0x7f08003d;
		public static final int popup_title=0x7f080006;
		public static final int popup_yes=0x7f08003c;
		public static final int readRssi=0x7f080038;
		public static final int ready=0x7f08001f;
		public static final int removeBond=0x7f08003a;
		public static final int scan=0x7f08003e;
		public static final int scanning=0x7f08001b;
		public static final int select_device=0x7f080017;
		public static final int status=0x7f080018;
		public static final int string_alarm_disable=0x7f080010;
		public static final int string_alarm_enable=0x7f080011;
		public static final int string_alarmvalueminus=0x7f080045;
		public static final int string_alarmvalueplus=0x7f080044;
		public static final int string_basealarmvalue=0x7f080042;
		public static final int string_bt_error=0x7f08000f;
		public static final int string_bt_on=0x7f08000d;
		public static final int string_bt_problem=0x7f08000c;
		public static final int string_change_diaper=0x7f080052;
		public static final int string_check_diaper=0x7f080050;
		public static final int string_check_time_diaper=0x7f080051;
		public static final int string_close_message=0x7f08000a;
		public static final int string_connect=0x7f080047;
		public static final int string_disconnect=0x7f08000b;
		public static final int string_humi=0x7f08004a;
		public static final int string_level=0x7f08004e;
		public static final int string_level_setting=0x7f08004f;
		public static final int string_none=0x7f080046;
		public static final int string_off=0x7f08004c;
		public static final int string_on=0x7f08004b;
		public static final int string_send=0x7f080041;
		public static final int string_start=0x7f080043;
		public static final int string_temp=0x7f080001;
		public static final int string_tempc=0x7f08004d;
		public static final int string_uart_error=0x7f08000e;
		public static final int string_urinate=0x7f080002;
		public static final int string_urinate_level_1=0x7f080003;
		public static final int string_urinate_level_2=0x7f080004;
		public static final int string_urinate_level_3=0x7f080005;
		public static final int string_zero=0x7f080048;
		public static final int string_zero_temp=0x7f080049;
		public static final int unpair=0x7f080022;
		public static final int writeTxnoti=0x7f080037;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f090000;
		public static final int AppTheme=0x7f090001;
		public static final int DialogLight=0x7f090002;
		public static final int NPWidget=0x7f090003;
		public static final int NPWidget_Holo_Light_NumberPicker=0x7f090006;
		public static final int NPWidget_Holo_NumberPicker=0x7f090005;
		public static final int NPWidget_NumberPicker=0x7f090004;
	}
	public static final class styleable {
		public static final int[] NumberPicker = {
			0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
			0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
			0x7f010009, 0x7f01000a
		};
		public static final int NumberPicker_internalLayout = 8;
		public static final int NumberPicker_internalMaxHeight = 5;
		public static final int NumberPicker_internalMaxWidth = 7;
		public static final int NumberPicker_internalMinHeight = 4;
		public static final int NumberPicker_internalMinWidth = 6;
		public static final int NumberPicker_selectionDividerHeight = 2;
		public static final int NumberPicker_selectionDividersDistance = 3;
		public static final int NumberPicker_selectionDivider = 1;
		public static final int NumberPicker_solidColor = 0;
		public static final int NumberPicker_virtualButtonPressedDrawable = 9;
	};
}
