/*
 * Drives Game and Ball directly through their update methods to check level and speed changes and
 * the ball's bounces and floor hit.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    @Test
    public void leadInThenEachCycleRaisesLevelAndSpeedUpToItsCap() {
        Game game = new Game();
        game.gameSpeed = 3.0;
        game.gameStarting = true;
        for (int i = 0; i < 200; i++) {
            // 200 updates use up the lead-in: the game leaves its starting phase at level 1 with
            // its speed unchanged.
            game.update();
        }
        assertFalse(game.gameStarting);
        assertEquals(1, game.level);
        assertEquals(3.0, game.gameSpeed, 0);
        for (int i = 0; i < 200; i++) {
            game.update();
        }
        assertEquals(2, game.level);
        // The next 200 updates complete a cycle: the level rises to 2 and the speed rises 5%, from
        // 3.0 to 3.15.
        assertEquals(3.15, game.gameSpeed, 1e-9);

        game.stepsCompleted = 25;
        game.currentSteps = 1000;
        game.update();
        // Forcing the step counters moves the level to 3, yet the speed stays 3.15, at its cap.
        assertEquals(3, game.level);
        assertEquals(3.15, game.gameSpeed, 1e-9);
    }

    @Test
    public void ballBouncesOffTheTopAndHitsTheFloor() {
        Game game = new Game();
        Ball ball = new Ball();
        ball.ballWidth = 20;
        ball.totalSteps = 199;
        ball.ballCenter = new Point(50, 5);
        ball.ballJump = true;
        ball.ballSpeed = -11;
        Bar away = new Bar();
        // Moving up at -11 from y 5 would cross the top, so the ball stays at 5 and its speed
        // turns to +10, downward.
        ball.update(away, game);
        assertEquals(5, ball.ballCenter.y);
        assertEquals(10, ball.ballSpeed, 0);

        ball.ballCenter.y = 375;
        ball.update(away, game);
        // From y 375 the ball falls onto the floor at 380, and hitting the floor ends the game.
        assertEquals(380, ball.ballCenter.y);
        assertTrue(game.gameOver);
    }
}
