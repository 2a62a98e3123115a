/*
 * Schedules one wake-up alarm whose broadcast comes back to this receiver, and on delivery starts
 * NotificationService. setAlarm and cancelAlarm both build their PendingIntent through reminder(),
 * so cancelAlarm removes the alarm that setAlarm set.
 */
package com.cyrilia.jumpball;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reminder: one broadcast to itself REMINDER_DAYS after the last launch, which starts
 * NotificationService. SplashScreen cancels and sets it again at every launch.
 */
public class AlarmReceiver extends BroadcastReceiver {

	/**
	 * AlarmManager.INTERVAL_DAY is 86,400,000 ms, so 3 days puts the trigger 259,200,000 ms after
	 * setAlarm runs.
	 */
	static final int REMINDER_DAYS = 3;

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, NotificationService.class));
	}

	public void setAlarm(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis() + REMINDER_DAYS * AlarmManager.INTERVAL_DAY, reminder(context));
	}

	public void cancelAlarm(Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(reminder(context));
	}

	private PendingIntent reminder(Context context) {
		// Request code 0 and the same explicit intent on every call give equal PendingIntents,
		// which is how cancelAlarm matches the earlier alarm.
		return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), 0);
	}
}
