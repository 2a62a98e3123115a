/*
 * Plays a game to its end, opens the GameOver screen that the game asked for, and checks what it
 * shows and how each answer reaches the game. The game's activity is stopped under GameOver and
 * then restarted, given the result and resumed, in the same order that Android follows when the
 * game comes back to the front.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    private Play play;
    private IntentForResult request;
    private GameOver gameOver;

    /** Plays a game to the floor and opens the GameOver screen it asks for, covering the game. */
    private void finishGame(boolean scoreFirst) {
        play = new Play();
        if (scoreFirst) {
            // Jumping at lead-in step 172 with speed 22 lands the ball on the first bar, so the
            // game ends with a score of at least 1.
            play.toLeadInStep(172);
            play.swipe(22);
        }
        play.toGameOver();
        // Keeps the request code and intent so that the result can be delivered back under the
        // same request.
        request = shadowOf(play.activity).getNextStartedActivityForResult();
        shadowOf(play.activity).getNextStartedActivity(); // the same start, from the plain list
        // The game is paused and stopped while GameOver covers it.
        play.controller.pause().stop();
        // GameOver is built from the intent the game sent, as the system would build it.
        gameOver = Robolectric.buildActivity(GameOver.class, request.intent).setup().get();
    }

    /** GameOver's answer reaches the game as it comes back to the front. */
    private void answer() {
        assertTrue(gameOver.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gameOver).getResultCode());
        // Restart, then the result, then resume: the result arrives before the game is in front
        // again.
        play.controller.restart();
        shadowOf(play.activity).receiveResult(request.intent, shadowOf(gameOver).getResultCode(), shadowOf(gameOver).getResultIntent());
        play.controller.resume();
    }

    private String text(int id) {
        return ((TextView) gameOver.findViewById(id)).getText().toString();
    }

    @Test
    public void showsScoreCoinsEarnedAndBalance() {
        finishGame(true);
        // Read after the game ended, so this balance already includes the coins that game
        // credited.
        int balance = new DatabaseHandler(gameOver).getAchievement(2).getCURRENT_VALUE();
        assertTrue(MainActivity.game.score >= 1);
        assertEquals("Score: " + MainActivity.game.score, text(R.id.textView_score));
        assertEquals("Coins Earned: " + (int) MainActivity.game.coins, text(R.id.textView_gameeovercoinsearned));
        assertEquals("Balance: " + balance + " Coins", text(R.id.textView_gameovertotalcoins));
    }

    @Test
    public void menuReturnsToStartPage() {
        finishGame(false);
        gameOver.findViewById(R.id.imageButton_gameoverreturn).performClick();
        // -1 as the default makes a missing extra fail the check instead of passing as 0.
        assertEquals(1, shadowOf(gameOver).getResultIntent().getIntExtra("exitmsg", -1));
        answer();
        // Answer 1 makes the game open the start page and finish itself.
        assertEquals(StartupPage.class.getName(), StartupPageTest.nextScreen(play.activity));
        assertTrue(play.activity.isFinishing());
    }

    @Test
    public void restartPlaysNewGameFromZero() {
        finishGame(true);
        gameOver.findViewById(R.id.imageButton_gameoverrestart).performClick();
        assertEquals(2, shadowOf(gameOver).getResultIntent().getIntExtra("exitmsg", -1));
        answer();
        // The restarted game starts itself a few milliseconds after it is back, so the clock is
        // run forward before stepping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        play.steps(5);
        assertFalse(play.activity.isFinishing());
        assertFalse(MainActivity.game.gameOver);
        assertEquals(0, MainActivity.game.score);
        assertEquals(5, MainActivity.game.currentSteps);
        // Five steps into the new game the score and its label are back at 0, so nothing carries
        // over from the game before.
        assertEquals(" 0", ((TextView) play.activity.findViewById(R.id.scoreValue)).getText().toString());
    }

    @Test
    public void backKeyClosesGame() {
        finishGame(false);
        // The back key on GameOver answers 0, which closes the game without opening another
        // screen.
        MainActivityTest.pressKey(gameOver, KeyEvent.KEYCODE_BACK);
        assertEquals(0, shadowOf(gameOver).getResultIntent().getIntExtra("exitmsg", -1));
        answer();
        assertTrue(play.activity.isFinishing());
        assertNull(shadowOf(play.activity).getNextStartedActivity());
    }
}
