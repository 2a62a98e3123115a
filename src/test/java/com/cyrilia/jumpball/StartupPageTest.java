/*
 * Robolectric test that clicks the start page's two buttons and checks which activity each one
 * opens.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupPageTest {

    /**
     * Removes the oldest queued start, so each call after a click sees only that click's start; a
     * click that starts nothing makes this throw a NullPointerException.
     */
    static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startButtonOpensGameAndThemeButtonOpensThemes() {
        StartupPage page = Robolectric.setupActivity(StartupPage.class);

        page.findViewById(R.id.button_selecttheme).performClick();
        assertEquals(SelectTheme.class.getName(), nextScreen(page));

        page.findViewById(R.id.button_start).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(page));
        assertTrue(page.isFinishing());
    }
}
