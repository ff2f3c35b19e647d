/*
 * Robolectric tests of the main screen, the service and the alarm screens. Static helpers here
 * stand in for the phone and the sensor link: an alarm tone, the top task, broadcasts, taps and
 * rotation. AppRun reuses these helpers. setUp resets the static handlers and flags of
 * MainActivity and UartService so that one test's state cannot carry into the next. Each broadcast
 * and tap drains the main looper, so assertions see the full result.
 */
package com.prilerix.diaper_alert;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DiaperAlertTest {
	/**
	 * Used as the top activity to mean that the app is not in front.
	 */
	static final String LAUNCHER = "com.android.launcher.Launcher";
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		MainActivity.mLocalMessageHandler = null;
		UartService.serviceEventHandler = null;
		UartService.refreshFlag = false;
		UartService.alarmEnable = true;
		phoneHasAlarmTone(app);
	}

	// The phone's part: a default alarm tone at a ring volume above 0, the top task, broadcasts and taps.
	static void phoneHasAlarmTone(Context context) {
		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 7, 0);
		// The tone is stored as the alarm alert setting and registered with ShadowMediaPlayer as
		// 5000 ms of media, so the player has something to play.
		Uri tone = Uri.parse("content://media/internal/audio/media/1");
		Settings.System.putString(context.getContentResolver(), Settings.System.ALARM_ALERT, tone.toString());
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, tone), new ShadowMediaPlayer.MediaInfo(5000, 0));
	}

	static void top(String className) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// Replaces the task list with one task, so any code that reads running tasks sees
		// className on top.
		task.topActivity = new ComponentName("com.prilerix.diaper_alert", className);
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
	}

	/** A reading as the sensor link sends it; null is a lost link. */
	static void broadcast(String reading) {
		// null selects the disconnect action, and any text selects the data action.
		Intent intent = new Intent(reading == null ? "com.prilerix.diaper_alert.ACTION_DISCONNECT" : "com.prilerix.diaper_alert.ACTION_DATA_AVAILABLE");
		if(reading != null){
			// The reading travels as UTF-8 bytes under EXTRA_DATA.
			intent.putExtra("EXTRA_DATA", reading.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		// Runs the receiver and every message it posts to the main looper before returning.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static boolean ringing(Activity alarm) throws Exception {
		// Reads the private "ringtone" field by reflection, so this fails with
		// NoSuchFieldException on a screen without that field.
		Field field = alarm.getClass().getDeclaredField("ringtone");
		field.setAccessible(true);
		return ((Ringtone) field.get(alarm)).isPlaying();
	}

	/** Turns the phone while the alarm rings: the old screen falls silent and closes. */
	static Activity rotated(ActivityController<? extends Activity> screen) throws Exception {
		Activity old = screen.get();
		Dialog oldDialog = ShadowDialog.getLatestDialog();
		// recreate destroys the old instance and builds a new one. The assertions require the old
		// instance to stop ringing and dismiss its dialog.
		Activity alarm = screen.recreate().get();
		assertFalse(ringing(old));
		assertFalse(oldDialog.isShowing());
		return alarm;
	}

	static List<Notification> notifications() {
		Context context = RuntimeEnvironment.getApplication();
		return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	static void tap() {
		// Clicks alarm_animation in the latest dialog, then idles so the work the click posts also
		// runs.
		ShadowDialog.getLatestDialog().findViewById(R.id.alarm_animation).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private Activity mainInFront() {
		// The screen is set up before it is marked as the top task.
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		top(MainActivity.class.getName());
		return main;
	}

	private String nextScreen() {
		// Consumes the next started activity and returns null when none is queued.
		Intent next = shadowOf(app).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void mainScreenStartsServiceAndShowsReadings() {
		Activity main = mainInFront();
		assertEquals(UartService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// The assertions expect 40035 to show as urine 35.0 and 20036.5 as temperature 36.5.
		broadcast("40035");
		broadcast("20036.5");
		assertEquals("Urine: 35.0", text(main, R.id.urinateValue));
		assertEquals("Temperature: 36.5", text(main, R.id.tempValue));
	}

	@Test
	public void lowBatteryInFrontShowsOneDialog() {
		mainInFront();
		broadcast("60015");
		// Two low readings in a row still leave only one dialog shown.
		broadcast("60015");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void urineInBackgroundOpensAlarm() {
		top(LAUNCHER);
		broadcast("40035");
		assertEquals(AlertViewer.class.getName(), nextScreen());
	}

	@Test
	public void lowBatteryInBackgroundPostsNotification() {
		// The service is created so its handler exists to receive the background low-battery
		// message.
		Robolectric.buildService(UartService.class).create();
		top(LAUNCHER);
		broadcast("60015");
		assertEquals("Low battery", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
	}

	@Test
	public void disconnectOpensAlarmOnlyInBackground() {
		mainInFront();
		broadcast(null);
		// With the main screen on top, a lost link opens no alarm. After the top becomes the
		// launcher, the same broadcast opens DisconnectViewer.
		assertNull(nextScreen());
		top(LAUNCHER);
		broadcast(null);
		assertEquals(DisconnectViewer.class.getName(), nextScreen());
	}

	@Test
	public void urineAlarmRingsUntilTappedThenSnoozesTenMinutes() throws Exception {
		// The service handler must exist so the tap's 1004 is handled and refreshFlag is set.
		Robolectric.buildService(UartService.class).create();
		Activity alarm = rotated(Robolectric.buildActivity(AlertViewer.class).setup());
		assertTrue(ringing(alarm));
		assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
		tap();
		assertFalse(ringing(alarm));
		assertTrue(alarm.isFinishing());
		// REFRESH_DELAY is 600000 ms, so the flag is still set at 9 minutes and cleared at 10.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
		assertTrue(UartService.refreshFlag);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertFalse(UartService.refreshFlag);
	}

	@Test
	public void disconnectAlarmRingsUntilTapped() throws Exception {
		Activity alarm = rotated(Robolectric.buildActivity(DisconnectViewer.class).setup());
		assertTrue(ringing(alarm));
		tap();
		assertFalse(ringing(alarm));
		assertTrue(alarm.isFinishing());
		// Stopping the disconnect alarm leaves refreshFlag unset.
		assertFalse(UartService.refreshFlag);
	}

	@Test
	public void noUrineAlarmAtThresholdDisabledOrSnoozed() {
		top(LAUNCHER);
		// Each of the three broadcasts is blocked for a different reason: a reading at the
		// threshold, alarms disabled, or refreshFlag set.
		broadcast("40030");
		UartService.alarmEnable = false;
		broadcast("40035");
		UartService.alarmEnable = true;
		UartService.refreshFlag = true;
		broadcast("40035");
		assertNull(nextScreen());
	}

	@Test
	public void batteryAtTwentyRaisesNothing() {
		Robolectric.buildService(UartService.class).create();
		top(LAUNCHER);
		// 60020 gives no notification in the background and no dialog in front, while 60015 gives
		// both.
		broadcast("60020");
		assertTrue(notifications().isEmpty());
		mainInFront();
		broadcast("60020");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void otherPayloadsChangeNothing() {
		// Neither a non-numeric payload nor these three numbers change the readings or open any
		// screen.
		String[] payloads = {"abc", "30000", "50000", "70000"};
		Activity main = mainInFront();
		broadcast("40035");
		for(String payload : payloads){
			broadcast(payload);
		}
		assertEquals("Urine: 35.0", text(main, R.id.urinateValue));
		// No temperature reading was sent, so it still shows its starting 0.0.
		assertEquals("Temperature: 0.0", text(main, R.id.tempValue));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		top(LAUNCHER);
		for(String payload : payloads){
			broadcast(payload);
		}
		assertNull(nextScreen());
	}
}
