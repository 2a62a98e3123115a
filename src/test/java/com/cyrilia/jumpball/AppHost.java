/*
 * Launches the app as its launcher would, runs the main looper in 500 ms slices and follows each
 * activity that the current screen starts. It prints every screen's visible texts, then names the
 * screen where nothing new starts for 10 seconds.
 */
package com.cyrilia.jumpball;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of starting the app (README's start command, not a test): starts the launcher
 * activity that the manifest names, lets the clock run, and prints each screen the app reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // Discards CloseGuard reports so that the output holds only the screen lines.
        dalvik.system.CloseGuard.setReporter((message, allocationSite) -> { });
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher activity, so the start screen is
        // not named here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = show(intent);
        // Each pass lets 500 ms pass; a new screen resets idleMs to 0, which gives every screen 20
        // idle passes (10 s) before the loop stops.
        for (int idleMs = 0; idleMs < 10000; idleMs += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Only activities started by the screen now shown are seen; once taken, an intent is
            // removed from the list.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = show(next);
                idleMs = 0;
            }
        }
        System.out.println("(the app waits for the user on " + screen.getClass().getSimpleName() + ")");
    }

    private static Activity show(Intent intent) throws Exception {
        // Builds the activity named by the intent's component and runs it through create, start,
        // resume and visible.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("screen " + activity.getClass().getSimpleName() + " " + texts);
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so that the printed list shows only words on screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
