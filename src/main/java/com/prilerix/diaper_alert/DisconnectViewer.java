/*
 * Alarm screen for a lost connection, opened by AlertReceiver. It works like AlertViewer: a
 * non-cancelable dialog with its own layout and frame animation, the default alarm ringtone and
 * the same single vibration pattern. Tapping the animation stops the animation and ringtone,
 * dismisses the dialog and finishes. Unlike AlertViewer, it sends no message to UartService.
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
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class DisconnectViewer extends Activity {
	private Ringtone ringtone;
	private AlarmDialog dialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dummy_viewer);
		
		// The dialog is created before ringtone is set, but its click handler cannot run until
		// onCreate has returned.
		dialog = new AlarmDialog(DisconnectViewer.this);
		dialog.show();

		Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(DisconnectViewer.this, RingtoneManager.TYPE_ALARM);
		ringtone = RingtoneManager.getRingtone(DisconnectViewer.this, ringtoneUri);
		ringtone.play();
		
		Vibrator mVib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// This is a 100 ms wait, then five 1000 ms pulses with 500 ms pauses, about 7.6 s, played
		// once.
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
			setCancelable(false);
			setCanceledOnTouchOutside(false);
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			setContentView(R.layout.disconnect_dialog);
			alarm_animation = findViewById(R.id.alarm_animation);
			
			if(frameAnimation!=null){
				frameAnimation.stop();
				frameAnimation = null;
			}
			alarm_animation.setImageResource(R.drawable.disconnect_animation);
			// The cast needs disconnect_animation to be an animation-list drawable.
			frameAnimation = (AnimationDrawable)alarm_animation.getDrawable();
			frameAnimation.start();
			
			alarm_animation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(frameAnimation!=null){
						frameAnimation.stop();
						frameAnimation = null;
					}
					// Stopping here ends the sound at once; the stop in onDestroy runs again after
					// finish.
					ringtone.stop();
					dialog.dismiss();
					finish();
				}
			});
		}
	}
}
