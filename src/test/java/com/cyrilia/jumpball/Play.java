package com.cyrilia.jumpball;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Plays MainActivity as a user does. The game steps its logic by the wall clock (one step per
 * 25 ms); moving its start time back lets that clock pass without waiting.
 */
class Play {

    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    Play() {
        controller = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume().visible();
        activity = controller.get();
        // the game starts itself 10 ms after the layout is up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        steps(1);
    }

    /** Lets n logic steps (1 to 5, the game's frame skip) pass and runs the next frame. */
    void steps(int n) {
        long tick = activity.next_game_tick;
        activity.gameStartTime = System.currentTimeMillis() - tick - 25L * (n - 1) - 1;
        for (int i = 0; i < 100 && activity.next_game_tick == tick
                && shadowOf(activity).peekNextStartedActivityForResult() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Runs the lead-in until the game has made the given number of steps. */
    void toLeadInStep(int step) {
        for (int i = 0; i < 400 && MainActivity.game.currentSteps < step; i++) {
            steps(1);
        }
    }

    /** Runs until the frame after the ball hits the floor has opened GameOver. */
    void toGameOver() {
        for (int i = 0; i < 1000 && shadowOf(activity).peekNextStartedActivityForResult() == null; i++) {
            steps(5);
        }
    }

    /** An upward swipe over 100 ms whose speed the game turns into the given ball speed. */
    void swipe(int ballSpeed) {
        float dpi = activity.getResources().getDisplayMetrics().ydpi;
        float pixels = (ballSpeed + 0.5f) / 70 * 100 / 25.4f * dpi;
        long t = android.os.SystemClock.uptimeMillis();
        touch(t, t, MotionEvent.ACTION_DOWN, 1500);
        touch(t, t + 100, MotionEvent.ACTION_MOVE, 1500 - pixels);
        touch(t, t + 100, MotionEvent.ACTION_UP, 1500 - pixels);
    }

    private void touch(long downTime, long time, int action, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, 540, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }
}
