/*
 * Alarm screen for a urine reading, opened by AlertReceiver. onCreate shows a non-cancelable
 * dialog with a frame animation, plays the default alarm ringtone and vibrates once. Tapping the
 * animation stops the animation and ringtone, sends message 1004 to
 * UartService.serviceEventHandler, dismisses the dialog and finishes the activity. onDestroy then
 * stops the ringtone and dismisses the dialog.
 */
package com.prilerix.diaper_alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class AlertViewer extends Activity {
	private Ringtone ringtone;
	private AlarmDialog dialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dummy_viewer);
		
		// The click handler uses ringtone, which is assigned later in this method; no tap can be
		// handled before onCreate returns on the main thread.
		dialog = new AlarmDialog(AlertViewer.this);
		dialog.show();

		Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(AlertViewer.this, RingtoneManager.TYPE_ALARM);
		ringtone = RingtoneManager.getRingtone(AlertViewer.this, ringtoneUri);
		ringtone.play();
		
		Vibrator mVib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// The first value is a 100 ms wait, then five 1000 ms pulses each followed by a 500 ms
		// pause, about 7.6 s in all; -1 means no repeat.
		long[] pattern = {100, 1000, 500, 1000, 500, 1000, 500, 1000, 500, 1000, 500};
		mVib.vibrate(pattern, -1);
	}
	
	@Override
	protected void onDestroy() {
		// Stop this screen's ringtone and dialog; a screen recreated on rotation starts its own.
		ringtone.stop();
		dialog.dismiss();
		super.onDestroy();
	}
	
	public class AlarmDialog extends Dialog{
		ImageView alarm_animation;
		AnimationDrawable frameAnimation = null;
		
		public AlarmDialog(Context context){
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Back and outside touches cannot close the dialog, so tapping the animation is the
			// only way out.
			setCancelable(false);
			setCanceledOnTouchOutside(false);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			setContentView(R.layout.alert_dialog);
			alarm_animation = findViewById(R.id.alarm_animation);
			
			if(frameAnimation!=null){
				frameAnimation.stop();
				frameAnimation = null;
			}
			alarm_animation.setImageResource(R.drawable.alarm_animation);
			// The cast holds only if the alarm_animation drawable is an animation-list.
			frameAnimation = (AnimationDrawable)alarm_animation.getDrawable();
			frameAnimation.start();
			
			alarm_animation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(frameAnimation!=null){
						frameAnimation.stop();
						frameAnimation = null;
					}
					ringtone.stop();
					// This is the only place the screen tells the service the alarm was
					// acknowledged.
					Message msg = UartService.serviceEventHandler.obtainMessage(1004);
					UartService.serviceEventHandler.sendMessage(msg);
					dialog.dismiss();
					finish();
				}
			});
		}
	}
}
