/*
 * Checks that a coin pack credits coins only once it has been paid for, and that a paid pack is
 * consumed so a second click adds nothing.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrilia.jumpball.util.IabHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddCoinsTest {

    /**
     * Achievement 2 holds the spendable balance and achievement 4 the coins gained in all.
     */
    static void assertCoins(DatabaseHandler db, int balance, int allTime) {
        assertEquals(balance, db.getAchievement(2).getCURRENT_VALUE());
        assertEquals(allTime, db.getAchievement(4).getCURRENT_VALUE());
    }

    @Test
    public void unpaidPackCreditsNothing() {
        AddCoins screen = Robolectric.setupActivity(AddCoins.class);
        screen.findViewById(R.id.button_addcoins10000).performClick();
        assertCoins(screen.gamedB, 0, 0);
        // The unpaid click leaves both counters at 0 and disables the pack's button.
        assertFalse(screen.findViewById(R.id.button_addcoins10000).isEnabled());
    }

    @Test
    public void paidPackIsVerifiedConsumedAndCredited() {
        AddCoins screen = Robolectric.setupActivity(AddCoins.class);
        // Marks the pack as paid before the click, so the purchase flow finds it paid.
        IabHelper.markPaid(AddCoins.SKU_22000);
        screen.findViewById(R.id.button_addcoins22000).performClick();
        assertCoins(screen.gamedB, 22000, 22000);
        assertTrue(screen.findViewById(R.id.button_addcoins150000).isEnabled());

        // consumed: buying again is unpaid
        screen.findViewById(R.id.button_addcoins22000).performClick();
        // The pack was consumed by the first credit, so this second click leaves both totals at
        // 22000.
        assertCoins(screen.gamedB, 22000, 22000);
    }
}
