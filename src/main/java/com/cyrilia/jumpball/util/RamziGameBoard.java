/*
 * Custom Android view that draws one frame of the ball-jumping game from positions and flags that
 * a caller pushes in through its setters. The caller sets the screen ratio, theme, character, ball
 * and bar points, bar widths, scored flags and spike points, then asks for a redraw. onDraw then
 * paints, in order, two fill bands, the themed background, the optional starting bar and
 * instruction hint, four bars, the rotated ball sprite and two spike strips. Every position is in
 * a logical coordinate space that each draw helper multiplies by screenRatio. Theme and character
 * bitmaps are decoded only on the first onDraw, so both must be set before the view first draws.
 */
package com.cyrilia.jumpball.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;

import com.cyrilia.jumpball.R;

import java.io.File;

@SuppressLint("DrawAllocation")
public class RamziGameBoard extends View{

	/**
	 * Sprites used by the draw helpers; most start from the same resource in the constructor and
	 * are replaced on the first onDraw by setThemeDrawings and setEmojiDrawings.
	 */
	private Bitmap emoji, defaultBar, orangeBar, ground, background, deadEmoji, longBar, instructionFinger, instructionText;
	
	/**
	 * Reused by drawBall for every frame; it is reset before each use, so no transform carries
	 * over between frames.
	 */
	private Matrix matrix = null;

	private int screenWidth, screenHeight, ballRotation = 0;
	/**
	 * Scored flags choose between the default and orange bar sprite in drawBar; startingGame turns
	 * on the starting bar and the instruction hint.
	 */
	private boolean bar1Scored, bar2Scored, bar3Scored, bar4Scored, startingGame;
	/**
	 * instructionFrame counts draws within one hint cycle, and instructionCount counts finished
	 * cycles; drawInstructions stops drawing once two cycles have finished.
	 */
	private int instructionFrame = 0;
	private int instructionCount = 0;
	private int bar1Width, bar2Width, bar3Width, bar4Width;
	/**
	 * Multiplier from logical units to screen pixels; while it is 0, every rectangle collapses to
	 * zero size and nothing visible is drawn.
	 */
	private double screenRatio;
	private boolean customFaceSelected = false;
	private Paint paint = new Paint();

	/**
	 * Logical top-left points; -1,-1 is only the value before a setter replaces it, and the draw
	 * helpers apply no special handling to it.
	 */
	private Point ballLocation = new Point(-1, -1);
	private Point bar1Location = new Point(-1, -1);
	private Point bar2Location = new Point(-1, -1);
	private Point bar3Location = new Point(-1, -1);
	private Point bar4Location = new Point(-1, -1);
	private Point bar5Location = new Point(-1, -1);
	private Point startingBarLocation = new Point(0, 300);
	private Point spikes1Location = new Point(-1, -1);
	private Point spikes2Location = new Point(-1, -1);
	private Point instructionTextLocation = new Point(-1, -1);
	private Point instructionFingerLocation = new Point(-1, -1);
	/**
	 * characterSelected picks the ball sprite, with 40 to 43 loading user pictures from storage;
	 * themeSelected picks the bar, ground and background set, with 0 treated like 1.
	 */
	private int characterSelected, themeSelected;
	private Rect backgroundBounds, spriteBounds;
	private int groundTransitionY;
	/**
	 * Theme-dependent sizes in logical units, filled in by setThemeDrawings; they stay 0 if the
	 * theme value matches none of its branches.
	 */
	private int barHeight, barTransitionY, backgroundHeight;
	/**
	 * True until the first onDraw has loaded the theme and character bitmaps; the load methods
	 * also check it, so calling them later does nothing.
	 */
	private boolean firstStep;
	
	public RamziGameBoard(Context context, AttributeSet attrs) {
		super(context, attrs);
		matrix = new Matrix();

		firstStep = true;

		emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emptydrawing);
		defaultBar = BitmapFactory.decodeResource(getResources(), R.drawable.emptydrawing);
		orangeBar = BitmapFactory.decodeResource(getResources(), R.drawable.emptydrawing);
		ground = BitmapFactory.decodeResource(getResources(), R.drawable.emptydrawing);
		background = BitmapFactory.decodeResource(getResources(), R.drawable.emptydrawing);
		deadEmoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiangry);
		longBar = BitmapFactory.decodeResource(getResources(), R.drawable.emptydrawing);
		instructionFinger = BitmapFactory.decodeResource(getResources(), R.drawable.instructionfinger);
		instructionText = BitmapFactory.decodeResource(getResources(), R.drawable.instructiontext);


		// These initial rectangles are replaced before their first use, because every draw helper
		// builds a new Rect.
		backgroundBounds = new Rect(0,0, emoji.getWidth(), emoji.getHeight());
		spriteBounds = new Rect(0,0, defaultBar.getWidth(), defaultBar.getHeight());
	}

	/**
	 * synchronized, so a caller that locks this view cannot overlap with a frame being drawn.
	 */
	@SuppressLint("DrawAllocation")
	@Override
	public synchronized void onDraw(Canvas canvas)
	{
		// The one-time load runs here and not in the constructor, because the selected theme and
		// character are only known after construction through the setters.
		if(firstStep){
		setThemeDrawings();
		setEmojiDrawings();
		firstStep=false;
		}

		//setting background color(top part)
		paint.setColor(Color.WHITE);
		paint.setAlpha(255);
		paint.setStrokeWidth(1);
		// Example: with screenRatio 2.0, the white band covers y 0 to 890 pixels and the black
		// band covers everything below it.
		canvas.drawRect(0, 0, getWidth(), (int) (445*screenRatio), paint);

		//setting background color(bottom part)
		paint.setColor(Color.BLACK);
		canvas.drawRect(0, (int) (445*screenRatio), getWidth(), getHeight(), paint);

		//setting background
		backgroundBounds = new Rect(0, 0, getWidth(), (int) (backgroundHeight*screenRatio));
		// The background is stretched over the full width and backgroundHeight logical units of
		// height, so the theme's height decides how far it covers the black band.
		canvas.drawBitmap(background, null, backgroundBounds, null);

		//drawing the starting bar if it is the starting of the game
		if(startingGame){
			// The starting bar and hint are drawn before the game bars and the ball, so those
			// cover them where they overlap.
			drawStartingBar(startingBarLocation, canvas);
			drawInstructions(canvas);
		}
		
		//drawing the ball and bars
		drawBar(bar1Location, bar1Width, bar1Scored, canvas);		
		drawBar(bar2Location, bar2Width, bar2Scored, canvas);	
		drawBar(bar3Location, bar3Width, bar3Scored, canvas);		
		drawBar(bar4Location, bar4Width, bar4Scored, canvas);	
		// The ball is drawn after the bars so it shows on top of them.
		drawBall(canvas, ballRotation);

		//drawing the spikes
		drawSpikes(spikes1Location, canvas);
		// Spikes are drawn last, so they cover the ball when it drops into them.
		drawSpikes(spikes2Location, canvas);
	}

	/**
	 * Stretches the ground sprite into a 540 by 200 logical box, shifted by the theme's
	 * groundTransitionY. Example: p (0, 400), groundTransitionY -15 and ratio 2 give Rect (0, 770,
	 * 1080, 1170).
	 */
	public void drawSpikes(Point p, Canvas c){
		
		int x1 = (int) (p.x*screenRatio);
		int y1 = (int) ((p.y + groundTransitionY)*screenRatio);
		int x2 = (int) ((p.x + 540)*screenRatio);
		int y2 = (int) ((p.y + groundTransitionY + 200)*screenRatio);
		backgroundBounds = new Rect(x1,y1,x2,y2);
		c.drawBitmap(ground, null, backgroundBounds, null);
	}

	/**
	 * Draws the long starting bar as a fixed 600 by 10 logical strip at p, whatever the theme's
	 * barHeight is.
	 */
	public void drawStartingBar(Point p, Canvas c){

		int x1 = (int) (p.x*screenRatio);
		int y1 = (int) (p.y*screenRatio);
		int x2 = (int) ((p.x+600)*screenRatio);
		int y2 = (int) ((p.y+10)*screenRatio);
		spriteBounds = new Rect(x1,y1,x2,y2);
		c.drawBitmap(longBar, null, spriteBounds, null);
	}

	/**
	 * Draws one bar w logical units wide and barHeight high, shifted by barTransitionY, using the
	 * orange sprite once scored. Example: p (100, 200), w 80, the desert theme (height 47, shift
	 * -6) and ratio 2 give Rect (200, 388, 360, 482).
	 */
	public void drawBar(Point p, int w, boolean scored, Canvas c){

		int x1 = (int) (p.x*screenRatio);
		int y1 = (int) ((p.y + barTransitionY)*screenRatio);
		int x2 = (int) ((p.x+w)*screenRatio);
		int y2 = (int) ((p.y+barHeight + barTransitionY)*screenRatio);

		spriteBounds = new Rect(x1,y1,x2,y2);
		if(!scored){
			c.drawBitmap(defaultBar, null, spriteBounds, null);
		}
		else{
			c.drawBitmap(orangeBar, null, spriteBounds, null);
		}
	}

	/**
	 * Places the ball sprite with a matrix rather than a destination rect, so it can rotate by
	 * rotation degrees around a point inside the sprite.
	 */
	public void drawBall(Canvas c, int rotation){

		// Scales the bitmap by screenRatio over density. Example: ratio 3 on a density 3 display
		// gives 1, so the sprite is drawn at its decoded pixel size.
		float tempRatio = (float) (screenRatio/this.getResources().getDisplayMetrics().density);

		//offset the sprite, scale it, rotate it, then move it to the ball position
		matrix.reset();
		// Each branch first translates the bitmap by minus offset times density, which after
		// scaling is minus offset times screenRatio. It then rotates about the origin and moves
		// the pivot to ballLocation plus the same offset, so the unrotated sprite's top-left lands
		// on ballLocation. Character 39 uses an offset of 25, 10.
		if(characterSelected == 39){
			matrix.postTranslate((float) (-25*screenRatio/tempRatio), (float) (screenRatio*-10/tempRatio));      
			matrix.postScale(tempRatio, tempRatio, 0, 0);
			matrix.postRotate(rotation);
			matrix.postTranslate((float)((ballLocation.x+25)*screenRatio), (float)((ballLocation.y+10)*screenRatio));
		}
		else if(customFaceSelected){
			matrix.postTranslate((float) (screenRatio*-15/tempRatio), (float) (screenRatio*-15/tempRatio));      
			matrix.postScale(tempRatio, tempRatio, 0, 0);
			matrix.postRotate(rotation);
			matrix.postTranslate((float)((ballLocation.x+10)*screenRatio), (float)((ballLocation.y+5)*screenRatio));
		}
		else{
			matrix.postTranslate((float) (screenRatio*-10/tempRatio), (float) (screenRatio*-10/tempRatio));
			matrix.postScale(tempRatio, tempRatio, 0, 0);
			matrix.postRotate(rotation);
			matrix.postTranslate((float)((ballLocation.x+10)*screenRatio), (float)((ballLocation.y+10)*screenRatio));
		}

		// Below logical y 320 the fixed deadEmoji sprite replaces the chosen face, and it uses the
		// same matrix as the chosen face.
		if(ballLocation.y > 320){
			c.drawBitmap(deadEmoji, matrix, null);
		}
		else{
			c.drawBitmap(emoji, matrix, null);
		}
	}

	/**
	 * Runs once per frame while startingGame is true, so its timing is counted in draws, not in
	 * time.
	 */
	public void drawInstructions(Canvas c){

		if(instructionCount < 2){
			int x1 = (int) (105*screenRatio);
			int y1 = (int) (40*screenRatio);
			int x2 = (int) (250*screenRatio);
			int y2 = (int) (80*screenRatio);
			spriteBounds = new Rect(x1,y1,x2,y2);
			c.drawBitmap(instructionText, null, spriteBounds, null);

			// In the first cycle, the finger shows for draws 0 to 59 and is hidden for draws 60 to
			// 89; the text shows throughout. At 90, the counter resets to 0 and is then raised to
			// 1, so later cycles show the finger for 59 draws.
			if(instructionFrame < 60){
				x1 = (int) (150*screenRatio);
				y1 = (int) (100*screenRatio);
				x2 = (int) (215*screenRatio);
				y2 = (int) (150*screenRatio);
				spriteBounds = new Rect(x1,y1,x2,y2);
				c.drawBitmap(instructionFinger, null, spriteBounds, null);
			}
			else if(instructionFrame >= 90){
				instructionFrame = 0;
				instructionCount++;
			}
			instructionFrame++;
		}
	}


	/**
	 * Loads the bar, ground, background and long-bar sprites and the matching sizes for
	 * themeSelected. A value outside 0 to 3 keeps the constructor bitmaps and leaves the sizes at
	 * 0.
	 */
	public void setThemeDrawings(){

		if(firstStep){
		if(themeSelected == 1 || themeSelected == 0){
			defaultBar = BitmapFactory.decodeResource(getResources(), R.drawable.default_bar_default);
			orangeBar = BitmapFactory.decodeResource(getResources(), R.drawable.orange_bar_default);
			ground = BitmapFactory.decodeResource(getResources(), R.drawable.ground_default);
			background = BitmapFactory.decodeResource(getResources(), R.drawable.background_default);
			longBar = BitmapFactory.decodeResource(getResources(), R.drawable.long_bar_default);
			backgroundHeight = 500;
			groundTransitionY = -15;
			barHeight = 10;
            barTransitionY = 0;
		}
		else if(themeSelected == 2){
			defaultBar = BitmapFactory.decodeResource(getResources(), R.drawable.default_bar_whatsup);
			orangeBar = BitmapFactory.decodeResource(getResources(), R.drawable.orange_bar_whatsup);
			ground = BitmapFactory.decodeResource(getResources(), R.drawable.ground_whatsup);
			background = BitmapFactory.decodeResource(getResources(), R.drawable.background_whatsup);
			longBar = BitmapFactory.decodeResource(getResources(), R.drawable.long_bar_whatsup);
			backgroundHeight = 400;
			groundTransitionY = 0;
			barHeight = 10;
            barTransitionY = 0;
		}
		else if(themeSelected == 3){
			defaultBar = BitmapFactory.decodeResource(getResources(), R.drawable.default_bar_desert);
			orangeBar = BitmapFactory.decodeResource(getResources(), R.drawable.orange_bar_desert);
			ground = BitmapFactory.decodeResource(getResources(), R.drawable.ground_desert);
			background = BitmapFactory.decodeResource(getResources(), R.drawable.background_desert);
			// The desert theme reuses the whatsup long bar for the starting bar.
			longBar = BitmapFactory.decodeResource(getResources(), R.drawable.long_bar_whatsup);
			backgroundHeight = 500;
			groundTransitionY = -15;
			barHeight = 47;
            barTransitionY = -6;
		}
		}
	}

	/**
	 * Loads the ball sprite for characterSelected. Values 40 to 43 decode a picture file from the
	 * public Pictures directory and mark it as a custom face, which changes the matrix offsets in
	 * drawBall. Any value outside 0 to 43 keeps the constructor bitmap.
	 */
	public void setEmojiDrawings(){
		if(firstStep){
		if(characterSelected == 40){
			File imgFile = new  File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Flick Emoji/USER1.PNG");
			emoji = BitmapFactory.decodeFile(imgFile.getPath());
			customFaceSelected = true;
		}
		else if(characterSelected == 41){
			File imgFile = new  File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Flick Emoji/USER2.PNG");
			emoji = BitmapFactory.decodeFile(imgFile.getPath());
			customFaceSelected = true;
		}
		else if(characterSelected == 42){
			File imgFile = new  File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Flick Emoji/USER3.PNG");
			emoji = BitmapFactory.decodeFile(imgFile.getPath());
			customFaceSelected = true;
		}
		else if(characterSelected == 43){
			File imgFile = new  File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Flick Emoji/USER4.PNG");
			emoji = BitmapFactory.decodeFile(imgFile.getPath());
			customFaceSelected = true;
		}
		else if(characterSelected == 1 || characterSelected == 0){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiteeth);
		}
		else if(characterSelected == 2){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiflat);
		}
		else if(characterSelected == 3){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojicow);
		}
		else if(characterSelected == 4){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojimother);
		}
		else if(characterSelected == 5){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojishy);
		}
		else if(characterSelected == 6){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojidog);
		}
		else if(characterSelected == 7){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojifather);
		}
		else if(characterSelected == 8){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiwink);
		}
		else if(characterSelected == 9){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojibear);
		}
		else if(characterSelected == 10){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiboy);
		}
		else if(characterSelected == 11){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojimouse);
		}
		else if(characterSelected == 12){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojipolice);
		}
		else if(characterSelected == 13){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojisurprised);
		}
		else if(characterSelected == 14){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiblondboy);
		}
		else if(characterSelected == 15){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojipanda);
		}
		else if(characterSelected == 16){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojighost);
		}
		else if(characterSelected == 17){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiclown);
		}
		else if(characterSelected == 18){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojicool);
		}
		else if(characterSelected == 19){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojidevil);
		}
		else if(characterSelected == 20){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiegg);
		}
		else if(characterSelected == 21){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojifrog);
		}
		else if(characterSelected == 22){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiglasses);
		}
		else if(characterSelected == 23){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiguard);
		}
		else if(characterSelected == 24){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojikiss);
		}
		else if(characterSelected == 25){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojikoala);
		}
		else if(characterSelected == 26){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojilove);
		}
		else if(characterSelected == 27){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojimedic);
		}
		else if(characterSelected == 28){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojimonkey);
		}
		else if(characterSelected == 29){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojibaby);
		}
		else if(characterSelected == 30){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojimutant);
		}
		else if(characterSelected == 31){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojioctopus);
		}
		else if(characterSelected == 32){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojipig);
		}
		else if(characterSelected == 33){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojipiglet);
		}
		else if(characterSelected == 34){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojirofl);
		}
		else if(characterSelected == 35){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojisanta);
		}
		else if(characterSelected == 36){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojishocked);
		}
		else if(characterSelected == 37){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojialadin);
		}
		else if(characterSelected == 38){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiwinktongue);
		}
		else if(characterSelected == 39){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiboss);
		}
		// A custom face whose picture is missing or unreadable decodes to null: draw the default face.
		if(emoji == null){
			emoji = BitmapFactory.decodeResource(getResources(), R.drawable.emojiteeth);
			customFaceSelected = false;
		}
		}
	}

	/**
	 * Getters return the stored Point itself, so changes a caller makes to it appear in the next
	 * frame without calling a setter.
	 */
	public Point getBallLocation() {
		return ballLocation;
	}

	/**
	 * Setters only store their values; nothing is redrawn until the caller invalidates the view.
	 */
	public void setBallLocation(Point ballLocation) {
		this.ballLocation = ballLocation;
	}

	public Point getBar1Location() {
		return bar1Location;
	}

	public void setBar1Location(Point bar1Location) {
		this.bar1Location = bar1Location;
	}

	public Point getBar2Location() {
		return bar2Location;
	}

	public void setBar2Location(Point bar2Location) {
		this.bar2Location = bar2Location;
	}

	public Point getBar3Location() {
		return bar3Location;
	}

	public void setBar3Location(Point bar3Location) {
		this.bar3Location = bar3Location;
	}

	public Point getBar4Location() {
		return bar4Location;
	}

	public void setBar4Location(Point bar4Location) {
		this.bar4Location = bar4Location;
	}

	public Point getBar5Location() {
		return bar5Location;
	}

	public void setBar5Location(Point bar5Location) {
		this.bar5Location = bar5Location;
	}

	public int getBar1LocationX(){
		return bar1Location.x;
	}

	public int getBar1LocationY(){
		return bar1Location.y;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public double getScreenRatio() {
		return screenRatio;
	}

	/**
	 * Must be set before drawing, because every rectangle and matrix step multiplies by this
	 * value.
	 */
	public void setScreenRatio(double screenRatio) {
		this.screenRatio = screenRatio;
	}

	/**
	 * Widths are in logical units and are used as given.
	 */
	public void setBar1Width(int w){
		bar1Width = w;
	}

	public void setBar2Width(int w){
		bar2Width = w;
	}

	public void setBar3Width(int w){
		bar3Width = w;
	}

	public void setBar4Width(int w){
		bar4Width = w;
	}

	public void setBar1Scored(boolean bar1Scored) {
		this.bar1Scored = bar1Scored;
	}

	public void setBar2Scored(boolean bar2Scored) {
		this.bar2Scored = bar2Scored;
	}

	public void setBar3Scored(boolean bar3Scored) {
		this.bar3Scored = bar3Scored;
	}

	public void setBar4Scored(boolean bar4Scored) {
		this.bar4Scored = bar4Scored;
	}

	public void setSpikes1Location(Point spikes1Location) {
		this.spikes1Location = spikes1Location;
	}

	public void setSpikes2Location(Point spikes2Location) {
		this.spikes2Location = spikes2Location;
	}

	public void setStartingBarLocation(Point startingBarLocation) {
		this.startingBarLocation = startingBarLocation;
	}

	public void setBallJump(boolean ballJump){
	}

	/**
	 * Degrees, applied by postRotate around the ball's pivot point.
	 */
	public void setBallRotation(int r) {
		ballRotation = r;
	}

	/**
	 * While true, each onDraw also draws the starting bar and advances the instruction counters.
	 */
	public void setStartingGame(boolean startingGame) {
		this.startingGame = startingGame;
	}

	/**
	 * Read only during the first onDraw, so a later change does not reload the sprite. It still
	 * takes effect for the character 39 offset test in drawBall.
	 */
	public void setCharacterSelected(int characterSelected) {
		this.characterSelected = characterSelected;
	}

	/**
	 * Read only during the first onDraw, so it must be set before the view is first drawn.
	 */
	public void setThemeSelected(int t) {
		this.themeSelected = t;
	}
}
