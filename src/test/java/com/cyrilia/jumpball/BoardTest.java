/*
 * Renders the game board into a bitmap and compares single pixels with the centre colour of the
 * expected drawables. Setting 2 picks the background and setting 1 picks the ball's face.
 */
package com.cyrilia.jumpball;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;

import com.cyrilia.jumpball.util.RamziGameBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardTest {

    /**
     * Reads the middle pixel of a drawable as that art's reference colour.
     */
    private static int centre(int drawable) {
        Bitmap art = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
        return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
    }

    private static Bitmap draw(RamziGameBoard board) {
        // The frame matches the board's size, so board coordinates are bitmap coordinates.
        Bitmap frame = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(frame));
        return frame;
    }

    @Test
    public void drawsSavedThemeAndCharacterAndDeadBallBelowTheBars() {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.updateSetting(1, 3);
        db.updateSetting(2, 1);
        Play play = new Play();
        RamziGameBoard board = (RamziGameBoard) play.activity.findViewById(R.id.the_canvas);
        // design units times 3 (1080 px over 360); the ball's pivot is 10 units into its sprite
        Bitmap frame = draw(board);
        assertEquals(centre(R.drawable.background_default), frame.getPixel(2, 2));
        // The ball starts at design point (50, 280); adding the 10-unit pivot and scaling by 3
        // gives pixel (180, 870).
        assertEquals(centre(R.drawable.emojicow), frame.getPixel(180, 870));

        board.setBallLocation(new Point(50, 330));
        // At (50, 330) the ball is below the bars, and (50+10)*3 = 180, (330+10)*3 = 1020 lands on
        // the angry face.
        assertEquals(centre(R.drawable.emojiangry), draw(board).getPixel(180, 1020));
    }

    @Test
    public void customFaceWithNoPictureFileDrawsTheDefaultFace() {
        // Setting 1 of 40 is a custom face; with no picture saved, the board falls back to the
        // teeth face.
        new DatabaseHandler(RuntimeEnvironment.getApplication()).updateSetting(1, 40);
        RamziGameBoard board = (RamziGameBoard) new Play().activity.findViewById(R.id.the_canvas);
        assertEquals(centre(R.drawable.emojiteeth), draw(board).getPixel(180, 870));
    }
}
