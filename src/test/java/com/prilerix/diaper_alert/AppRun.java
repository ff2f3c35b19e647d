/*
 * Replays a scripted session for the app and prints the state of the phone after each step. Events
 * come from the "events" system property, split on whitespace. For each event, the top task is set
 * from the current state, then the event is applied: home, back, tap, or a sensor broadcast. After
 * that, every service and activity the app asked to start is actually built, and one summary line
 * is printed.
 */
package com.prilerix.diaper_alert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start (README): Robolectric plays the phone, this class plays the sensor link and the user
 * through the events in -Devents, and prints what the phone shows after each. Surefire's default
 * pattern skips it, so the test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The last activity the app started, used to decide the top task, whether a tap applies, and
	 * what the summary reports.
	 */
	private Activity alarm = null;

	@Test
	public void run() throws Exception {
		// The alarm screens need a playable alarm tone and a nonzero ring volume before any alarm
		// opens.
		DiaperAlertTest.phoneHasAlarmTone(app);
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		boolean inFront = true;
		// Builds UartService from the start queued by MainActivity.onCreate, so its handler exists
		// before the first broadcast.
		openStarted();
		for(String event : System.getProperty("events", "40035 20036.5 60015 home 40035 tap disconnect tap").trim().split("\\s+")){
			// Reports the main screen on top if it is in front. Otherwise it reports the open
			// alarm, or the launcher when there is none, as in the "home" followed by "40035"
			// steps of the default script.
			DiaperAlertTest.top(inFront ? MainActivity.class.getName() : alarm != null && !alarm.isFinishing() ? alarm.getClass().getName() : DiaperAlertTest.LAUNCHER);
			if(event.equals("home")){
				// Pause and stop leave MainActivity alive, so its static handler stays set and
				// only the top task tells it that the app is in the background.
				main.pause().stop();
				inFront = false;
			}else if(event.equals("back")){
				main.restart().resume();
				inFront = true;
			}else if(event.equals("tap")){
				// A tap with no open alarm is ignored, because tap() needs the alarm's dialog.
				if(alarm != null && !alarm.isFinishing()) DiaperAlertTest.tap();
			}else{
				// Any other word is sent as a reading, except "disconnect", which sends a lost
				// link.
				DiaperAlertTest.broadcast(event.equals("disconnect") ? null : event);
			}
			openStarted();
			System.out.println(event + " -> " + screen(main.get()));
		}
	}

	/** What the phone does with the service and screens that the app starts. */
	private void openStarted() throws Exception {
		Intent started;
		// Each call removes one queued start, so both loops empty the queues and no start is built
		// twice.
		while((started = shadowOf(app).getNextStartedService()) != null){
			Robolectric.buildService(UartService.class, started).create().startCommand(0, 1);
		}
		while((started = shadowOf(app).getNextStartedActivity()) != null){
			Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
			// Only the last activity started in one pass is kept in alarm.
			alarm = Robolectric.buildActivity(screen, started).setup().get();
		}
	}

	private String screen(Activity main) throws Exception {
		StringBuilder line = new StringBuilder("main: ")
			.append(((TextView) main.findViewById(R.id.urinateValue)).getText()).append(" | ")
			.append(((TextView) main.findViewById(R.id.tempValue)).getText());
		// This is the latest alert dialog of the whole run, so it is reported only while it is
		// still showing.
		Dialog battery = ShadowAlertDialog.getLatestAlertDialog();
		if(battery != null && battery.isShowing()) line.append("; battery dialog shown");
		if(alarm != null){
			line.append("; ").append(alarm.getClass().getSimpleName())
				.append(DiaperAlertTest.ringing(alarm) ? " ringing" : " silent").append(alarm.isFinishing() ? ", closed" : "");
		}
		// Every notification posted so far is listed, so a notification repeats on each later
		// line.
		for(Notification n : DiaperAlertTest.notifications()){
			line.append("; notification: ").append(n.extras.getString(Notification.EXTRA_TITLE)).append(" - ").append(n.extras.getString(Notification.EXTRA_TEXT));
		}
		return line.toString();
	}
}
