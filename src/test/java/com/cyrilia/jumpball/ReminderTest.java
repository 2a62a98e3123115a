/*
 * Follows the reminder from launch to notification: launching twice leaves one scheduled alarm,
 * its broadcast starts NotificationService, and the posted notification opens the splash screen.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void launchSchedulesOneReminderWhoseAlarmPostsNotificationOpeningSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The time is taken before launch, so the trigger must be at least three days after it.
        long launchedAt = System.currentTimeMillis();
        Robolectric.setupActivity(SplashScreen.class);
        Robolectric.setupActivity(SplashScreen.class);

        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // Each launch cancels the earlier alarm before setting a new one, so two launches leave
        // one alarm.
        assertEquals(1, scheduled.size());
        assertTrue(scheduled.get(0).getTriggerAtMs() >= launchedAt + AlarmReceiver.REMINDER_DAYS * AlarmManager.INTERVAL_DAY);
        // The alarm's PendingIntent names the component that will receive the broadcast.
        Intent alarm = shadowOf(scheduled.get(0).operation).getSavedIntent();

        // the system hands the alarm to the receiver that the manifest registers
        assertNotNull(app.getPackageManager().getReceiverInfo(alarm.getComponent(), 0));
        ((BroadcastReceiver) Class.forName(alarm.getComponent().getClassName()).newInstance()).onReceive(app, alarm);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());

        // onHandleIntent is called directly, so the work runs on the test thread.
        NotificationService notifier = Robolectric.buildIntentService(NotificationService.class, service).create().get();
        notifier.onHandleIntent(service);
        // The reminder is posted as notification id 1.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertNotNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("We haven't seen you in a while", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        // Tapping the notification opens the splash screen.
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
    }
}
