/*
 * Exercises DatabaseHandler on a new database: the seeded achievements and settings, updates
 * matched by id, emoji and temp-log rows, and onUpgrade rebuilding the tables.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /**
     * Robolectric gives each test a fresh application, so every test starts from a newly seeded
     * database.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void seedsAchievementsAndSettingsWithIdsInInsertOrder() {
        // 45 achievements are seeded, and their ids run 1 to 45 in the order they were inserted.
        assertEquals(45, db.getAchievmentCount());
        ArrayList<GameAchievments> all = db.getAllAchievements();
        for (int i = 0; i < 45; i++) {
            assertEquals(i + 1, all.get(i).getID());
        }
        GameAchievments firstGame = db.getAchievement(6);
        assertEquals("Complete 1 Game", firstGame.getDESCRIPTION());
        assertEquals(1, firstGame.getMAXIMUM_VALUE());
        assertFalse(firstGame.isCOMPLETED());
        assertEquals("Gain 100,000 Coins", db.getAchievement(45).getDESCRIPTION());

        // Default settings: 1 is 1, and settings 2, 3 and 4 are 2.
        assertEquals(1, db.getSettings(1));
        assertEquals(2, db.getSettings(2));
        assertEquals(2, db.getSettings(3));
        assertEquals(2, db.getSettings(4));
        // updateSetting returns the number of rows it changed; only setting 4 changes, and setting
        // 3 keeps its value.
        assertEquals(1, db.updateSetting(4, 1));
        assertEquals(1, db.getSettings(4));
        assertEquals(2, db.getSettings(3));
    }

    @Test
    public void updatesMatchOnIdAndKeepFlags() {
        GameAchievments goal = db.getAchievement(7);
        goal.setCURRENT_VALUE(5);
        goal.setCOMPLETED(true);
        // An update returns 1 for the row whose id matches, and changes only that row.
        assertEquals(1, db.updateAchievement(goal));
        assertTrue(db.getAchievement(7).isCOMPLETED());
        assertEquals(5, db.getAchievement(7).getCURRENT_VALUE());
        assertFalse(db.getAchievement(8).isCOMPLETED());
        goal.setID(99);
        // Id 99 matches no row, so nothing is written and the count is 0.
        assertEquals(0, db.updateAchievement(goal));

        db.addEmoji(new Emoji(1, "Teeth", true, 0));
        db.addEmoji(new Emoji(2, "Flat", false, 200));
        Emoji flat = db.getEmoji(2);
        flat.setUnLocked(true);
        assertEquals(1, db.updateEmoji(flat));
        assertTrue(db.getEmoji(2).getUnLocked());
        // Updating the unlock flag leaves the emoji's coin price of 200 as it was.
        assertEquals(200, db.getEmoji(2).getCoins());
        assertEquals(2, db.getEmojiCount());
    }

    @Test
    public void tempLogRowsAreAddedReadAndDeleted() {
        db.addTempLog(7, 3);
        db.addTempLog(9, 4);
        assertEquals(2, db.getTempLogCount());
        // Temp-log ids run 1, 2 in insert order; row 2 comes back as a Game with score 9 and coins
        // 4.
        Game second = db.getTempLog(2);
        assertEquals(9, second.score);
        assertEquals(4, second.coins, 0);
        db.deleteTempLog(1);
        // Deleting id 5, which does not exist, removes nothing, so one row is left.
        db.deleteTempLog(5);
        assertEquals(1, db.getTempLogCount());
    }

    @Test
    public void upgradeRebuildsEveryTableWithoutFailing() {
        db.addTempLog(7, 3);
        db.updateSetting(2, 3);
        // The upgrade drops and recreates the tables: achievements are seeded again, the temp log
        // is emptied and setting 2 returns from 3 to its default 2.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(45, db.getAchievmentCount());
        assertEquals(0, db.getTempLogCount());
        assertEquals(2, db.getSettings(2));
    }
}
