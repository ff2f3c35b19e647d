/*
 * Shows the latest urine and temperature readings and a low-battery dialog on the main screen.
 * onCreate starts UartService and publishes a main-looper Handler in a static field, so other code
 * can post messages to it. Messages 104 and 105 only store values. Message 106 writes both stored
 * values to the screen, so a new reading appears only after a 106 follows it.
 */
package com.prilerix.diaper_alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

/**
 * Main screen. It starts UartService and, while it is in front, AlertReceiver hands it the
 * readings: 103 low battery, 104 urine, 105 temperature, 106 show them.
 */
public class MainActivity extends Activity {
	/**
	 * Null until onCreate runs and again after onDestroy, so anything posting to it must handle a
	 * null handler.
	 */
	public static Handler mLocalMessageHandler = null;
	/**
	 * Both readings start at 0, so a 106 before any 105 shows "Temperature: 0.0", as
	 * otherPayloadsChangeNothing asserts.
	 */
	private float urinateValue = 0;
	private float tempValue = 0;
	private AlertDialog batteryDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		startService(new Intent(this, UartService.class));

		// Built on the main looper so handleMessage runs on the UI thread, where it may touch
		// views and dialogs.
		mLocalMessageHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch(msg.what){
				case 103:
					// One dialog at a time, however many low readings arrive.
					if(batteryDialog==null){
						batteryDialog = new AlertDialog.Builder(MainActivity.this)
							.setTitle(R.string.battery_popup_title)
							.setMessage(R.string.battery_popup_message)
							.setPositiveButton(android.R.string.ok, null)
							.create();
					}
					// A second 103 while the dialog is open does nothing, so
					// lowBatteryInFrontShowsOneDialog sees one shown dialog after two low
					// readings.
					if(!batteryDialog.isShowing()){
						batteryDialog.show();
					}
					break;
				case 104:
					// Bundle.getFloat returns 0 when the key is missing.
					urinateValue = msg.getData().getFloat("URINATE");
					break;
				case 105:
					tempValue = msg.getData().getFloat("TEMP");
					break;
				// Float.toString formats the value, so a stored 35f becomes "Urine: 35.0".
				case 106:
					((TextView)findViewById(R.id.urinateValue)).setText(getString(R.string.string_urinate) + ": " + urinateValue);
					((TextView)findViewById(R.id.tempValue)).setText(getString(R.string.string_temp) + ": " + tempValue);
					break;
				}
			}
		};
	}

	@Override
	protected void onDestroy() {
		// Drops the static reference to this activity's handler so its views are no longer reached
		// after destruction.
		mLocalMessageHandler = null;
		super.onDestroy();
	}
}
