/*
 * Keeps the alarm settings and flags in static fields and handles two messages on a main-looper
 * handler. Message 1007 posts a low-battery notification. Message 1004 sets refreshFlag and clears
 * it again after REFRESH_DELAY. serviceEventHandler exists only after onCreate, so senders find
 * null until the service has been created.
 */
package com.prilerix.diaper_alert;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

/**
 * Background side of the alarms. AlertReceiver reads its settings and sends it 1007 (low battery
 * while the app is not in front); AlertViewer sends it 1004 (the urine alarm was stopped).
 */
public class UartService extends Service {
	/**
	 * Default true; noUrineAlarmAtThresholdDisabledOrSnoozed expects a wet reading to open no
	 * alarm while it is false.
	 */
	public static boolean alarmEnable = true;
	/**
	 * The tests expect a reading equal to this value (40030) to open no alarm.
	 */
	public static int urinateThreshold = 30;
	/**
	 * True for REFRESH_DELAY (600000 ms) after each 1004.
	 */
	public static boolean refreshFlag = false;
	public static Handler serviceEventHandler = null;
	// After a stopped urine alarm, wet readings open no new one for this long.
	private final static long REFRESH_DELAY = 10 * 60 * 1000;

	@Override
	public void onCreate() {
		super.onCreate();
		serviceEventHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch(msg.what){
				case 1007:
					// Every post uses the fixed id 1007, so repeated low-battery messages replace
					// one notification instead of stacking.
					Notification notification = new Notification.Builder(UartService.this)
						.setContentTitle(getString(R.string.battery_popup_title))
						.setContentText(getString(R.string.battery_popup_message))
						.setSmallIcon(R.drawable.icon)
						.build();
					((NotificationManager)getSystemService(NOTIFICATION_SERVICE)).notify(1007, notification);
					break;
				case 1004:
					refreshFlag = true;
					// Each 1004 schedules its own reset, and the earliest pending reset clears the
					// flag.
					postDelayed(new Runnable() {
						@Override
						public void run() {
							refreshFlag = false;
						}
					}, REFRESH_DELAY);
					break;
				}
			}
		};
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind, so the service runs only through startService.
		return null;
	}
}
