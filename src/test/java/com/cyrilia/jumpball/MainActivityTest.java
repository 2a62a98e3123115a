/*
 * Plays MainActivity through Play with real touch and key events and checks the jump, the scoring,
 * the records written at game over and the volume keys. The last test calls updateAchievementDB
 * directly to trace how goal rewards add up.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static TextView text(Play play, int id) {
        return (TextView) play.activity.findViewById(id);
    }

    /**
     * Sends a key down and then a key up, as one press of a physical key does.
     */
    static void pressKey(android.app.Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void swipeJumpsAtItsSpeedWithSoundAndMeterButSlowSwipeDoesNot() throws Exception {
        Play play = new Play();
        assertEquals(View.VISIBLE, play.activity.findViewById(R.id.the_canvas).getVisibility());
        ImageView meter = (ImageView) play.activity.findViewById(R.id.image_meter);
        // sounds is private, so reflection is used to reach the SoundPool and ask which sounds
        // were played.
        Field sounds = MainActivity.class.getDeclaredField("sounds");
        sounds.setAccessible(true);

        play.swipe(1);
        assertFalse(MainActivity.ball.ballJump);
        // A swipe slow enough to give speed 1 does not jump, and the meter stays on its empty
        // image.
        assertEquals(R.drawable.imagemeter0, shadowOf(meter.getDrawable()).getCreatedFromResId());

        play.swipe(22);
        assertTrue(MainActivity.ball.ballJump);
        assertEquals(-22, MainActivity.ball.ballSpeed, 0);
        // A swipe for speed 22 jumps at -22 (negative is up), fills the meter to its top image and
        // plays the jump sound.
        assertEquals(R.drawable.imagemeter10, shadowOf(meter.getDrawable()).getCreatedFromResId());
        assertTrue(shadowOf((SoundPool) sounds.get(play.activity)).wasResourcePlayed(R.raw.soundjump));
        play.steps(1);
        // One step after the jump the ball is already above its starting height of 280.
        assertTrue(MainActivity.ball.ballCenter.y < 280);
    }

    @Test
    public void landingOnBarScoresLiveAndFloorEndsGameWithRecords() {
        Play play = new Play();
        // jump off the starting bar so that the ball comes down while the first bar passes under it
        play.toLeadInStep(172);
        play.swipe(22);
        // Steps until the first landing scores, with a cap of 60 steps so that a miss fails
        // instead of looping forever.
        for (int i = 0; i < 60 && MainActivity.game.score == 0; i++) {
            play.steps(1);
        }
        assertEquals(1, MainActivity.game.score);
        assertTrue(MainActivity.bar1.barScored);
        // The labels update on the next frame: both show " 1" and the best score turns yellow
        // because it was just beaten.
        play.steps(1);
        assertEquals(" 1", text(play, R.id.scoreValue).getText().toString());
        assertEquals(" 1", text(play, R.id.highScoreValue).getText().toString());
        assertEquals(Color.YELLOW, text(play, R.id.highScoreValue).getCurrentTextColor());

        play.toGameOver();
        // At the floor the ball sits at y 380.
        assertEquals(380, MainActivity.ball.ballCenter.y);
        IntentForResult gameOver = shadowOf(play.activity).getNextStartedActivityForResult();
        assertEquals(GameOver.class.getName(), gameOver.intent.getComponent().getClassName());
        // GameOver is opened for a result with request code 1.
        assertEquals(1, gameOver.requestCode);

        DatabaseHandler db = new DatabaseHandler(play.activity);
        int score = MainActivity.game.score;
        // The score is saved in achievements 1 and 3, the game count in 5, and finishing one game
        // completes goal 6 but not goal 7.
        assertEquals(score, db.getAchievement(1).getCURRENT_VALUE());
        assertEquals(score, db.getAchievement(3).getCURRENT_VALUE());
        assertEquals(1, db.getAchievement(5).getCURRENT_VALUE());
        assertTrue(db.getAchievement(6).isCOMPLETED());
        assertFalse(db.getAchievement(7).isCOMPLETED());
        // the coins of the game plus the reward of "Complete 1 Game"
        int coins = (int) MainActivity.game.coins + 1;
        assertEquals(coins, db.getAchievement(2).getCURRENT_VALUE());
        assertEquals(coins, db.getAchievement(4).getCURRENT_VALUE());
    }

    @Test
    public void unbeatenBestScoreStaysShownAndSaved() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        DatabaseHandler db = new DatabaseHandler(context);
        GameAchievments best = db.getAchievement(1);
        best.setCURRENT_VALUE(5);
        db.updateAchievement(best);

        Play play = new Play();
        // The saved best of 5 is shown when the game opens.
        assertEquals(" 5", text(play, R.id.highScoreValue).getText().toString());
        play.toGameOver();
        assertEquals(0, MainActivity.game.score);
        // A 0-point game leaves the best score at 5 but still counts as a game played.
        assertEquals(5, db.getAchievement(1).getCURRENT_VALUE());
        assertEquals(1, db.getAchievement(5).getCURRENT_VALUE());
    }

    @Test
    public void volumeKeysChangeMusicVolumeAndBackIsIgnored() {
        Play play = new Play();
        AudioManager audio = (AudioManager) play.activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);

        pressKey(play.activity, KeyEvent.KEYCODE_VOLUME_DOWN);
        // Each volume key press moves the music stream by one step: 5 down to 4, then up twice to
        // 6.
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        pressKey(play.activity, KeyEvent.KEYCODE_VOLUME_UP);
        pressKey(play.activity, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        pressKey(play.activity, KeyEvent.KEYCODE_BACK);
        // The back key does not close the running game.
        assertFalse(play.activity.isFinishing());
    }

    @Test
    public void goalsPayOnceAndCoinRewardsCountTowardLaterCoinGoals() {
        // create() alone builds the activity without starting the game loop, so the game's values
        // are set by hand.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        DatabaseHandler db = activity.gamedB;
        MainActivity.game = new Game();
        MainActivity.game.score = MainActivity.game.highScore = 20;
        MainActivity.game.coins = 72.9f;
        activity.updateAchievementDB();
        // 72 coins + rewards 1 (1 game), 1 + 3 + 15 (5, 10, 20 points), 3 (15 in all) = 95;
        // then "Gain 50" pays 5, which makes 100 for "Gain 100", which pays 5 more
        AddCoinsTest.assertCoins(db, 105, 105);
        // Goals 18 and 37 are paid, and the next goals in their rows, 19 and 38, are not yet
        // reached.
        assertTrue(db.getAchievement(18).isCOMPLETED());
        assertFalse(db.getAchievement(19).isCOMPLETED());
        assertTrue(db.getAchievement(37).isCOMPLETED());
        assertFalse(db.getAchievement(38).isCOMPLETED());

        MainActivity.game.score = 0;
        MainActivity.game.coins = 0;
        activity.updateAchievementDB();
        // A second call with 0 points and 0 coins pays nothing more, because goals already paid do
        // not pay again.
        AddCoinsTest.assertCoins(db, 105, 105);
        assertEquals(1, db.getAchievement(6).getCURRENT_VALUE());
        // The game counters still grow: goal 6 is capped at 1, and goal 7 reaches 2.
        assertEquals(2, db.getAchievement(7).getCURRENT_VALUE());
        assertEquals(20, db.getAchievement(1).getCURRENT_VALUE());
        // A 0-point game leaves both achievements 1 and 3 at 20.
        assertEquals(20, db.getAchievement(3).getCURRENT_VALUE());
    }
}
