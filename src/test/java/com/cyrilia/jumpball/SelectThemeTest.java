/*
 * Runs the theme screen over a database seeded by the splash screen and checks the balance text,
 * which themes are locked, unlocking with coins, saving the choice for the board, AddCoins opening
 * when coins are short, and sizing on a narrow screen.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectThemeTest {

    private DatabaseHandler db;

    @Before
    public void launch() {
        // the splash screen seeds the theme table, as at every launch
        Robolectric.setupActivity(SplashScreen.class);
        db = new DatabaseHandler(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * The balance lives in achievement 2, so setting it there is what the screen reads.
     */
    private void setBalance(int coins) {
        GameAchievments balance = db.getAchievement(2);
        balance.setCURRENT_VALUE(coins);
        db.updateAchievement(balance);
    }

    private static String balance(Activity screen) {
        return ((TextView) screen.findViewById(R.id.text_coinBalance)).getText().toString();
    }

    @Test
    public void showsBalanceAndLockedDesert() {
        setBalance(120);
        SelectTheme screen = Robolectric.setupActivity(SelectTheme.class);
        // The balance is shown as the plain number of coins, 120.
        assertEquals("Balance: 120 Coins", balance(screen));
        assertTrue(screen.findViewById(R.id.button_themedefault).isEnabled());
        assertTrue(screen.findViewById(R.id.button_themewhatsapp).isEnabled());
        // Unlocked themes are enabled and their unlock buttons are hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.button_selectthemewhatsapp).getVisibility());
        assertFalse(screen.findViewById(R.id.button_themedesert).isEnabled());
        Button unlock = (Button) screen.findViewById(R.id.button_selectthemedesert);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        // A locked theme is disabled, and its unlock button shows the price of 5000 coins.
        assertEquals("Unlock\n5000 Coins", unlock.getText().toString());
    }

    @Test
    public void unlockingDesertSpendsCoinsAndPickingItSavesItForTheNextGame() {
        setBalance(6000);
        SelectTheme screen = Robolectric.setupActivity(SelectTheme.class);
        screen.findViewById(R.id.button_selectthemedesert).performClick();
        // 6000 minus the desert's 5000 leaves 1000, on screen and in the database.
        assertEquals("Balance: 1000 Coins", balance(screen));
        assertEquals(1000, db.getAchievement(2).getCURRENT_VALUE());
        assertTrue(screen.findViewById(R.id.button_themedesert).isEnabled());
        // Once unlocked, the desert button is enabled and its unlock button disappears.
        assertEquals(View.GONE, screen.findViewById(R.id.button_selectthemedesert).getVisibility());

        screen.findViewById(R.id.button_themedesert).performClick();
        // Picking desert saves 3 in setting 2, which the board reads as its background, and closes
        // the screen.
        assertEquals(3, db.getSettings(2));
        assertTrue(screen.isFinishing());

        // unlocked for good, and a second launch's seeding leaves it so
        Robolectric.setupActivity(SplashScreen.class);
        assertTrue(Robolectric.setupActivity(SelectTheme.class).findViewById(R.id.button_themedesert).isEnabled());

        Play play = new Play();
        View board = play.activity.findViewById(R.id.the_canvas);
        Bitmap frame = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(frame));
        // The next game draws the desert background, whose colour is 0xFFF5DEB3.
        assertEquals(0xFFF5DEB3, frame.getPixel(2, 2)); // background_desert
    }

    @Test
    public void addCoinsOpensFromItsButtonAndFromAnUnlockShortOfCoins() {
        // 4999 is one coin short of the desert's price of 5000.
        setBalance(4999);
        SelectTheme screen = Robolectric.setupActivity(SelectTheme.class);
        // The add-coins button opens AddCoins.
        screen.findViewById(R.id.button_addcoins).performClick();
        assertEquals(AddCoins.class.getName(), StartupPageTest.nextScreen(screen));

        screen.findViewById(R.id.button_selectthemedesert).performClick();
        // An unlock without enough coins opens AddCoins as well.
        assertEquals(AddCoins.class.getName(), StartupPageTest.nextScreen(screen));
        assertEquals(4999, db.getAchievement(2).getCURRENT_VALUE());
        assertFalse(db.getTheme(3).unLocked);
        // The short unlock spends nothing and the theme stays locked, in the database and on
        // screen.
        assertFalse(screen.findViewById(R.id.button_themedesert).isEnabled());
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void sizesToScreensNarrowerThan360Pixels() {
        SelectTheme screen = Robolectric.setupActivity(SelectTheme.class);
        assertEquals(320, screen.findViewById(R.id.button_addcoins).getLayoutParams().width);
        assertEquals(160, screen.findViewById(R.id.button_themedefault).getLayoutParams().height);
        // Sizes shrink to fit: the add-coins button takes the full 320-pixel width, a theme button
        // is 160 pixels tall and the balance text is 16 pixels.
        assertEquals(16, ((TextView) screen.findViewById(R.id.text_coinBalance)).getTextSize(), 0.01);
    }
}
