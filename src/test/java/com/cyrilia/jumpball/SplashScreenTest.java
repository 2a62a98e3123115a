/*
 * Robolectric tests of the launch screen. One starts whatever activity the manifest marks as
 * launcher, then checks the tables it seeded and its timed hand-off to StartupPage. The other
 * marks a SKU paid, launches SplashScreen twice and checks that the coins are credited only once.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cyrilia.jumpball.util.IabHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherSeedsTablesThenOpensStartPageAfterThreeSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Taking the launch intent from the package manager makes the test cover the activity the
        // manifest declares as launcher, not a class named in code.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        DatabaseHandler db = new DatabaseHandler(app);
        assertEquals(43, db.getEmojiCount());
        assertEquals(3, db.getThemeCount());
        assertEquals("Desert", db.getTheme(3).themeName);
        assertFalse(db.getTheme(3).unLocked);

        // Idling 2900 ms and then 100 ms pins the hand-off to the 3000 ms mark: nothing may start
        // before it, and StartupPage must have started by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartupPage.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchConsumesPendingPurchaseOnceAndCreditsItsCoins() {
        IabHelper.markPaid(SplashScreen.SKU_60000);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        AddCoinsTest.assertCoins(splash.gamedB, 60000, 60000);

        // nothing pending at the next launch
        Robolectric.setupActivity(SplashScreen.class);
        // If the second launch credited the same purchase again, the balance would go past 60000.
        AddCoinsTest.assertCoins(splash.gamedB, 60000, 60000);
    }
}
