/*
 * Raises alarms from broadcasts that either carry a sensor reading or report a disconnect. Each
 * call first checks whether MainActivity is the top activity of the front task. If it is, readings
 * go to MainActivity.mLocalMessageHandler as messages 103 to 106. If not, a low battery reading
 * sends 1007 to UartService.serviceEventHandler, a urine reading over UartService.urinateThreshold
 * opens AlertViewer, and a disconnect opens DisconnectViewer. The reading arrives as UTF-8 text of
 * a float in the "EXTRA_DATA" byte array.
 */
package com.prilerix.diaper_alert;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.util.List;

public class AlertReceiver extends BroadcastReceiver {
	private final static String TAG = "AlertReceiver";
	/**
	 * Reset to false at the start of every onReceive and set true only when the top activity's
	 * class name contains MainActivity's full name.
	 */
	private boolean itsTop = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		itsTop = false;
		String pkg_name_top = null;
		String activity_name_top = null;

		try {
			final ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
			// Asking for one task returns at most the front task; an empty list or any other
			// failure is caught below, leaving both names null, which counts as not top.
			List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
			ComponentName componentInfo = taskInfo.get(0).topActivity;
			pkg_name_top = componentInfo.getPackageName();
			activity_name_top = componentInfo.getClassName();

			Log.d(TAG, "1 NotifyButton topActivity ::" + pkg_name_top);
			Log.d(TAG, "1 NotifyButton topActivity ClassName ::" + activity_name_top);
		}catch(Exception e){
			e.printStackTrace();
		}

		if(activity_name_top!=null){
			if(activity_name_top.contains("com.prilerix.diaper_alert.MainActivity")){
				itsTop = true;
			}else{
				Log.d(TAG, "2 NotifyButton topActivity ::" + pkg_name_top);
				Log.d(TAG, "2 NotifyButton topActivity ClassName ::" + activity_name_top);
			}
		}else{
			Log.d(TAG, "3 NotifyButton topActivity ::" + pkg_name_top);
			Log.d(TAG, "3 NotifyButton topActivity ClassName ::" + activity_name_top);
		}

		if(action.equals("com.prilerix.diaper_alert.ACTION_DATA_AVAILABLE")){

			final byte[] txValue = intent.getByteArrayExtra("EXTRA_DATA");
			try {
				final String text = new String(txValue, "UTF-8");
				// Text that is not a number throws here, so none of the three ranges is checked,
				// but the message 106 below is still sent.
				float rValue = Float.valueOf(text);
				Log.d(TAG, "AlertReceiver value : "+rValue);

				// The value range tells the kind: around 60000 battery, 40000 urine, 20000 temperature
				if(rValue>50000 && rValue<70000){
					// For example 60015 gives 15, which is under 20 and alerts, while 60020 gives
					// 20 and does not.
					float batteryValue = rValue - 60000;
					Log.d(TAG, "BatteryValue : "+batteryValue);
					if(batteryValue < 20){
						// When MainActivity is top but its handler is null, neither branch runs
						// and nothing is sent.
						if(itsTop && MainActivity.mLocalMessageHandler!=null){
							Message msg = MainActivity.mLocalMessageHandler.obtainMessage(103);
							MainActivity.mLocalMessageHandler.sendMessage(msg);
						}else if(!itsTop){
							Message msg =UartService.serviceEventHandler.obtainMessage(1007);
							UartService.serviceEventHandler.sendMessage(msg);
						}
					}
				}

				if(rValue>30000 && rValue<50000){
					// For example 40035 gives a urine level of 35.
					float urinateValue = rValue - 40000;
					if(itsTop && MainActivity.mLocalMessageHandler!=null){
						Message msg = MainActivity.mLocalMessageHandler.obtainMessage(104);
						Bundle b = new Bundle();
						b.putFloat("URINATE", urinateValue);
						msg.setData(b);
						MainActivity.mLocalMessageHandler.sendMessage(msg);
					}else if(!UartService.refreshFlag){
						if(urinateValue > UartService.urinateThreshold && UartService.alarmEnable){
							Intent alertAlarm=new Intent(context, AlertViewer.class);
							PendingIntent pi = PendingIntent.getActivity(context, 0, alertAlarm, 0);
							try {
								pi.send();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}

				if(rValue>10000 && rValue<30000){
					// For example 20036.5 gives 36.5; outside MainActivity this value is dropped.
					float tempValue = rValue - 20000;
					if(itsTop && MainActivity.mLocalMessageHandler!=null){
						Message msg = MainActivity.mLocalMessageHandler.obtainMessage(105);
						Bundle b = new Bundle();
						b.putFloat("TEMP", tempValue);
						msg.setData(b);
						MainActivity.mLocalMessageHandler.sendMessage(msg);
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			// Sent after every data broadcast while MainActivity is top, whether or not parsing
			// succeeded.
			if(itsTop && MainActivity.mLocalMessageHandler!=null){
				Message msg = MainActivity.mLocalMessageHandler.obtainMessage(106);
				MainActivity.mLocalMessageHandler.sendMessage(msg);
			}
		}

		if(action.equals("com.prilerix.diaper_alert.ACTION_DISCONNECT")){
			Log.d(TAG, "AlertReceiver ACTION_DISCONNECT");
			// While MainActivity is top, a disconnect raises no alarm screen here.
			if(!itsTop){
				Intent disconAlarm=new Intent(context, DisconnectViewer.class);
				PendingIntent pi = PendingIntent.getActivity(context, 0, disconAlarm, 0);
				try {
					pi.send();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
