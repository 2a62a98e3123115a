/*
 * Runs one round of a jump game: it reads the chosen character and theme, sizes the score views to
 * the screen, builds a ball, four bars, a starting bar and a spiked background, and drives them
 * from a Handler loop. Each frame runs game logic in fixed 25 ms ticks, then blends positions
 * between the last two ticks and pushes them into the RamziGameBoard view. A fling sets the ball's
 * jump speed, plays the jump sound and updates the speed meter. At game over, achievement and coin
 * totals are written to the database and a result screen's reply either leaves or restarts through
 * initGfx.
 */
package com.cyrilia.jumpball;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrilia.jumpball.util.RamziGameBoard;

public class MainActivity extends Activity implements View.OnClickListener, GestureDetector.OnGestureListener{

	/**
	 * Delay in milliseconds before the first frame after initGfx; later frames are reposted with
	 * no delay, and the logic pace comes from SKIP_TICKS instead.
	 */
	private static final int FRAME_RATE = 17;
	private Handler frame = new Handler();
	private AudioManager audio;
	/**
	 * Static, so these objects are shared beyond this instance; each initGfx call replaces all of
	 * them with fresh ones.
	 */
	public static Ball ball;
	public static Bar bar1,bar2,bar3,bar4,startingBar;
	public static BackGround background;
	public static Game game;
	private double screenRatio;
	private double screenSizeX;
	private SoundPool sounds;
	private GestureDetectorCompat mDetector;
	DatabaseHandler gamedB;
	/**
	 * Number of logic ticks run in the current frame; reset to zero at the start of every frame.
	 */
	public int loops;
	int soundJump,soundMusic;
	private long mStartTime;

	/**
	 * Starting scroll speed, copied into the game, every bar and the spikes.
	 */
	public double gameSpeed;	
	/**
	 * Frame timing figures measured against mStartTime, which is set at the end of each frame.
	 */
	private long longestFrameGapMillisec,lastFrameGapMillisec;
	
	public static int characterSelected;
    String value;
    /**
     * Set by onStop; while true the frame runnable returns without reposting itself, which ends
     * the loop.
     */
    boolean exitGame=false;

//Synchronization between logic and display	
    long gameStartTime;
    /**
     * Milliseconds after gameStartTime at which the next logic tick is due; grows by SKIP_TICKS
     * per tick.
     */
    int next_game_tick;
    /**
     * The temp points hold object positions from before the latest tick and the inter points hold
     * the blended positions handed to the view.
     */
    Point interBall,tempBall,interBar1,tempBar1,interBar2,tempBar2,interBar3,tempBar3,interBar4,tempBar4,interStartingBar,tempStartingBar,interSpikes1,tempSpikes1,interSpikes2,tempSpikes2;
    /**
     * Fraction of the way from the previous tick's state to the latest one used for drawing this
     * frame.
     */
    float interpolation;
    int interBallRotation,tempBallRotation;

	/**
	 * While true, onStop finishes the activity; cleared when leaving through the game-over screen
	 * so this activity survives under it.
	 */
	boolean userForcedExit=true;

	
	/**
	 * Last fling strength in the integer units computed by onFling.
	 */
	private int ballSpeed;

	
	/**
	 * Loads settings, the gesture detector and sounds, then posts initGfx with a 10 ms delay
	 * instead of calling it here, since initGfx reads the canvas width and a view reports zero
	 * width before its first layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
        mDetector = new GestureDetectorCompat(this,this);
        gamedB = new DatabaseHandler(this);

		//Get chosen character and theme
        characterSelected=gamedB.getSettings(1);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setCharacterSelected(characterSelected);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setThemeSelected(gamedB.getSettings(2));

        //Load sounds
        sounds = new SoundPool(3,AudioManager.STREAM_MUSIC,0);
		// SoundPool.load returns an ID that play later uses; the sound is decoded in the
		// background, so a play right after loading may be silent.
		soundJump=sounds.load(this, R.raw.soundjump, 1);
		soundMusic=sounds.load(this, R.raw.backmusic, 1);
		// Used by onKeyDown to route the volume keys to the music stream.
		audio=(AudioManager) getSystemService(AUDIO_SERVICE);

        //Initialize graphics
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Start the graphics
                initGfx();
            }

        }, 10);

	}
	
//Swipe to jump
    @Override
    public boolean onTouchEvent(MotionEvent event){
       // Every touch goes to the gesture detector, which calls onFling for swipes.
       this.mDetector.onTouchEvent(event);
       return super.onTouchEvent(event);
    }

/**
 * Resets and starts a round: hides the board and score views, scales text and meter to the screen,
 * creates fresh game objects at their start positions, loads the saved best score and restarts the
 * frame loop. It is synchronized with onFling, which reads ball. It runs from onCreate, onClick,
 * onRestoreInstanceState and after a restart reply from the game-over screen.
 */
public synchronized void initGfx(){

	    //Hide game display while initializing
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setVisibility(View.GONE);

        //Get all text dimensions
		final TextView textScoreLabel = (TextView)findViewById(R.id.scoreLabel);
		final TextView textScoreValue = (TextView)findViewById(R.id.scoreValue);
		final TextView textHighScoreLabel = (TextView)findViewById(R.id.highScoreLabel);
		final TextView textHighScoreValue = (TextView)findViewById(R.id.highScoreValue);
        final ImageView imageMeter = (ImageView)findViewById((R.id.image_meter));

        //Set text size fit screen
		float imageRatio = getResources().getDisplayMetrics().widthPixels / 360f;
		float densityDefault=imageRatio/getResources().getDisplayMetrics().density;
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/comic.ttf");
		textScoreLabel.setTypeface(type);
        textScoreValue.setTypeface(type);
        textHighScoreLabel.setTypeface(type);
        textHighScoreValue.setTypeface(type);
		textScoreLabel.setTextSize(densityDefault*18);
        textScoreValue.setTextSize(densityDefault*18);
        textHighScoreLabel.setTextSize(densityDefault*18);
        textHighScoreValue.setTextSize(densityDefault*18);
        
	    //Get image dimensions that fit any screen
        imageMeter.getLayoutParams().height=(int) (imageRatio*50);
        imageMeter.getLayoutParams().width=(int) (imageRatio*120);


		//Initialize objects
		textScoreLabel.setVisibility(View.GONE);
		textScoreValue.setVisibility(View.GONE);
		textHighScoreLabel.setVisibility(View.GONE);
		textHighScoreValue.setVisibility(View.GONE);
        imageMeter.setVisibility(View.GONE);
	    ball=new Ball();
	    bar1=new Bar();
	    bar2=new Bar();
	    bar3=new Bar();
	    bar4=new Bar();
	    // Placeholder values until the first frame's interpolation fills these points.
	    interBall=new Point(-1,-1);
        interBar1=new Point(-1,-1);
	    interBar2=new Point(-1,-1);
		interBar3=new Point(-1,-1);
		interBar4=new Point(-1,-1);
		interStartingBar=new Point(-1,-1);
		interSpikes1 =new Point(-1,-1);
		interSpikes2 =new Point(-1,-1);
        startingBar=new Bar();
		game=new Game();
		game.totalSteps=300;
		background=new BackGround();
		gamedB.getAchievmentCount();
		// The best score lives in achievement slot 1, which updateAchievementDB writes back at
		// game over.
		GameAchievments tempAchievement=gamedB.getAchievement(1);
		game.highScore=tempAchievement.getCURRENT_VALUE();
//Declare object positions
        Point ballPosition=new Point(50,280);
        Point bar1Position=new Point(650,300);
		Point bar2Position=new Point(800,250);
		Point bar3Position=new Point(950,200);
		Point bar4Position=new Point(1100,150);
		Point spikes1Position=new Point(0,400);
		Point spikes2Position=new Point(540,400);
		Point startingBarPosition=new Point(0,300);
//Game declarations
		game.gameOver=false;
		game.newHighScore=false;
		game.score=0;
		// Canvas width over 360 gives the scale passed to the view, e.g. 1080 px wide gives 3.0; a
		// canvas not yet laid out gives 0.
		screenSizeX=((RamziGameBoard)findViewById(R.id.the_canvas)).getWidth();
		screenRatio=screenSizeX/360.0;
		((RamziGameBoard)findViewById(R.id.the_canvas)).setScreenRatio(screenRatio);
		gameSpeed=3.0;
		game.currentSteps=0;
		game.gameStarting=true;
		game.gameSpeed=gameSpeed;
		// All bars and the spikes share the same starting speed of 3.0.
		bar1.barSpeed=bar2.barSpeed=bar3.barSpeed=bar4.barSpeed=gameSpeed;
		background.spikesSpeed=gameSpeed;
		bar1.barScored=bar2.barScored=bar3.barScored=bar4.barScored=false;
        // The starting bar begins scored and the four bars unscored; the view only receives the
        // four bars' flags.
        startingBar.barScored=true;
		//ball update
       if(characterSelected==40||characterSelected==41||characterSelected==42||characterSelected==43)
       {
		   ball.ballWidth=startingBar.ballWidth=bar4.ballWidth=bar3.ballWidth=bar2.ballWidth=bar1.ballWidth=30;
		   ball.characterSelected=characterSelected;}
	 else{ball.ballWidth=startingBar.ballWidth=bar4.ballWidth=bar3.ballWidth=bar2.ballWidth=bar1.ballWidth=20;
		   ball.characterSelected=characterSelected;}
		bar1.barWidth=bar2.barWidth=bar3.barWidth=bar4.barWidth=100;
		startingBar.barWidth=600;
		ball.ballCenter=ballPosition;
        bar1.barCenter=bar1Position;
		bar2.barCenter=bar2Position;
		bar3.barCenter=bar3Position;
		bar4.barCenter=bar4Position;
		startingBar.barCenter=startingBarPosition;
		bar1.transitionX=150;
		bar2.transitionX=300;
		bar3.transitionX=450;
		bar4.transitionX=600;
		startingBar.transitionX=-500;
		bar1.totalSteps=bar2.totalSteps=bar3.totalSteps=bar4.totalSteps=startingBar.totalSteps=300;
		bar1.currentStep=bar2.currentStep=bar3.currentStep=bar4.currentStep=startingBar.currentStep=0;
		ball.ballJump=false;
		background.spikes1Location =spikes1Position;

        background.spikes2Location =spikes2Position;
        //GameLoop start
            gameStartTime=System.currentTimeMillis();
            next_game_tick=0;
            // Removing any pending frame first keeps a restart from leaving two frame loops
            // running side by side.
            frame.removeCallbacks(frameUpdate);
            ((RamziGameBoard)findViewById(R.id.the_canvas)).invalidate(); // Forced redraw
		    frame.postDelayed(frameUpdate, FRAME_RATE);
}

/**
 * Any view that has this activity as its click listener restarts the round.
 */
@Override
public void onClick(View v) {
	initGfx();
}
  /**
   * Fixed-step game loop: logic advances in 25 ms ticks, drawing happens once per frame between
   * the last two tick states.
   */
  private Runnable frameUpdate = new Runnable() {
      @Override
      public void run() {
		  // 25 ms per tick gives 40 logic ticks per second; at most 5 ticks are run in one frame
		  // to catch up.
		  int SKIP_TICKS=25;
		  int MAX_FRAMESKIP=5;
          loops=0;

          // Start the game
          TextView textScoreLabel = (TextView)findViewById(R.id.scoreLabel);
          TextView textScoreValue = (TextView)findViewById(R.id.scoreValue);
          TextView textHighScoreLabel = (TextView)findViewById(R.id.highScoreLabel);
          TextView textHighScoreValue = (TextView)findViewById(R.id.highScoreValue);
          ImageView imageMeter = (ImageView)findViewById((R.id.image_meter));

          // Score text refreshes every frame, and the best score follows the current score live
          // once it is passed, turning yellow.
          textScoreValue.setText(" " + game.score);
          if(game.score>game.highScore){
              game.highScore=game.score;
              textHighScoreValue.setText(" " + game.highScore);
              textHighScoreLabel.setTextColor(Color.YELLOW);
              textHighScoreValue.setTextColor(Color.YELLOW);
              game.newHighScore=true;}
          else
          {textHighScoreValue.setText(" " + game.highScore);}
          // When onStop has set exitGame, the runnable neither updates nor reposts, so the loop
          // stops until a restart clears the flag.
          if(exitGame==true){}
          else{
            // Game over does not repost the frame, so the database update and the result screen
            // (request code 1) happen once per round.
            if(game.gameOver){
                updateAchievementDB();
                userForcedExit=false;
                Intent intent=new Intent(MainActivity.this, GameOver.class);
                startActivityForResult(intent, 1);}
            else
            {
              // Runs every tick that is due, e.g. 60 ms after start with next_game_tick 0, ticks
              // at 0, 25 and 50 run, leaving next_game_tick at 75 and loops at 3; after a long
              // stall only 5 run and the rest are caught up in later frames.
              while( System.currentTimeMillis() - gameStartTime > next_game_tick && loops < MAX_FRAMESKIP) {
                  collectPreviousStep();
                  updateGameCalculations();
                  next_game_tick+=SKIP_TICKS;
                  loops++;
              }
              // World updated so, update screen
              if(((RamziGameBoard)findViewById(R.id.the_canvas)).getVisibility()!=View.VISIBLE)
              {((RamziGameBoard)findViewById(R.id.the_canvas)).setVisibility(View.VISIBLE);
                  textScoreLabel.setVisibility(View.VISIBLE);
                  textScoreValue.setVisibility(View.VISIBLE);
                  textHighScoreLabel.setVisibility(View.VISIBLE);
                  textHighScoreValue.setVisibility(View.VISIBLE);
                  imageMeter.setVisibility(View.VISIBLE);}
              // Worked through: 60 ms elapsed with next_game_tick 75 gives (60 + 25 - 75) / 25 =
              // 0.4, so objects are drawn 40% of the way from the previous tick; the value can
              // pass 1 when the frame-skip cap left ticks pending.
              interpolation=(float) (System.currentTimeMillis() - gameStartTime + SKIP_TICKS - next_game_tick) / (float) ( SKIP_TICKS );
              interpolateDrawing();
              setDrawingDimensions();
              ((RamziGameBoard)findViewById(R.id.the_canvas)).invalidate(); // Forced redraw

              // Time since the previous frame's end, then the mark for the next gap and for
              // updateGameCalculations.
              lastFrameGapMillisec=System.currentTimeMillis()-mStartTime;
              mStartTime=System.currentTimeMillis();
              // A zero delay reposts as soon as the main thread is free; the tick clock, not this
              // delay, sets the game speed.
              frame.postDelayed(frameUpdate, 0);
          }}
      }
  };

/**
 * Stores the Point references and rotation the objects hold before a tick; interpolateDrawing
 * blends from these toward whatever the objects hold after it.
 */
public void collectPreviousStep(){

    tempBall=ball.ballCenter;
    tempBar1=bar1.barCenter;
    tempBar2=bar2.barCenter;
    tempBar3=bar3.barCenter;
    tempBar4=bar4.barCenter;
    tempStartingBar=startingBar.barCenter;
    tempSpikes1=background.spikes1Location;
    tempSpikes2=background.spikes2Location;
    tempBallRotation=ball.ballRotation;

}

/**
 * One logic tick: game.update runs first so its step count, total steps and starting flag are
 * copied into every bar before they update; the ball then updates against the first bar in range,
 * in the order bar1 to bar4 then startingBar, and with none in range it is given ballJump and
 * bar1.
 */
public void updateGameCalculations(){
    //Update Important objects and variables
    game.update();
    bar1.currentStep=bar2.currentStep=bar3.currentStep=bar4.currentStep=startingBar.currentStep=game.currentSteps;
    ball.totalSteps=bar1.totalSteps=bar2.totalSteps=bar3.totalSteps=bar4.totalSteps=startingBar.totalSteps=game.totalSteps;
    bar1.gameStarting=bar2.gameStarting=bar3.gameStarting=bar4.gameStarting=startingBar.gameStarting=game.gameStarting;
    background.update();
    // The starting bar only moves while the game is still in its starting phase.
    if(game.gameStarting)
    {
        startingBar.update();
    }
    bar1.update();
    bar2.update();
    bar3.update();
    bar4.update();
    if(bar1.barInRange) ball.update(bar1, game);
    else if(bar2.barInRange) ball.update(bar2,game);
    else if(bar3.barInRange) ball.update(bar3,game);
    else if(bar4.barInRange) ball.update(bar4,game);
    else if(startingBar.barInRange)ball.update(startingBar,game);
    else {ball.ballJump=true;ball.update(bar1,game);
    }
    // Tracks the largest time since the last frame's end seen during any tick.
    if(System.currentTimeMillis() - mStartTime>longestFrameGapMillisec){
        longestFrameGapMillisec=System.currentTimeMillis()-mStartTime;
    }
}

/**
 * Linear blend previous + (current - previous) * interpolation, truncated to int, e.g. previous x
 * 650, current 647 and 0.4 give 648.8, so 648; the rotation is folded by % 360, which keeps a
 * negative angle negative.
 */
public void interpolateDrawing(){
    //Ball
    interBall.x=(int) (tempBall.x+(ball.ballCenter.x-tempBall.x)*interpolation);
    interBall.y=(int) (tempBall.y+(ball.ballCenter.y-tempBall.y)*interpolation);
    //Bars
    interBar1.x=(int) (tempBar1.x+(bar1.barCenter.x-tempBar1.x)*interpolation);
    interBar1.y=(int) (tempBar1.y+(bar1.barCenter.y-tempBar1.y)*interpolation);
    interBar2.x=(int) (tempBar2.x+(bar2.barCenter.x-tempBar2.x)*interpolation);
    interBar2.y=(int) (tempBar2.y+(bar2.barCenter.y-tempBar2.y)*interpolation);
    interBar3.x=(int) (tempBar3.x+(bar3.barCenter.x-tempBar3.x)*interpolation);
    interBar3.y=(int) (tempBar3.y+(bar3.barCenter.y-tempBar3.y)*interpolation);
    interBar4.x=(int) (tempBar4.x+(bar4.barCenter.x-tempBar4.x)*interpolation);
    interBar4.y=(int) (tempBar4.y+(bar4.barCenter.y-tempBar4.y)*interpolation);
    interStartingBar.x=(int) (tempStartingBar.x+(startingBar.barCenter.x-tempStartingBar.x)*interpolation);
    interStartingBar.y=(int) (tempStartingBar.y+(startingBar.barCenter.y-tempStartingBar.y)*interpolation);
    //BackGround
    interSpikes1.x=(int) (tempSpikes1.x+(background.spikes1Location.x-tempSpikes1.x)*interpolation);
    interSpikes1.y=(int) (tempSpikes1.y+(background.spikes1Location.y-tempSpikes1.y)*interpolation);
    interSpikes2.x=(int) (tempSpikes2.x+(background.spikes2Location.x-tempSpikes2.x)*interpolation);
    interSpikes2.y=(int) (tempSpikes2.y+(background.spikes2Location.y-tempSpikes2.y)*interpolation);
    interBallRotation=(int) (tempBallRotation+(ball.ballRotation-tempBallRotation)*interpolation);
    interBallRotation=interBallRotation%360;
}

    /**
     * Hands the blended points to the view, along with widths, scored flags and state flags, which
     * are passed as they stand rather than blended.
     */
    public void setDrawingDimensions(){
        // Draw here
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBallLocation(interBall);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar1Location(interBar1);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar2Location(interBar2);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar3Location(interBar3);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar4Location(interBar4);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar1Width(bar1.barWidth);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar2Width(bar2.barWidth);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar3Width(bar3.barWidth);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar4Width(bar4.barWidth);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar1Scored(bar1.barScored);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar2Scored(bar2.barScored);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar3Scored(bar3.barScored);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBar4Scored(bar4.barScored);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setSpikes1Location(interSpikes1);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setSpikes2Location(interSpikes2);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setStartingBarLocation(interStartingBar);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setStartingGame(game.gameStarting);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBallJump(ball.ballJump);
        ((RamziGameBoard)findViewById(R.id.the_canvas)).setBallRotation(interBallRotation);
    }

	/**
	 * The volume keys adjust the music stream, which the SoundPool plays on, and show the system
	 * volume panel; every other key returns false as unhandled.
	 */
	@Override
	public boolean onKeyDown(int keycode,KeyEvent e){
		boolean handled=true;
		
		switch(keycode){
		case KeyEvent.KEYCODE_VOLUME_UP:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_SHOW_UI);
			break;
		default:
			handled=false;
			break;
		}
		
		return handled;
	}

//Swipe detection
    @Override
    public boolean onDown(MotionEvent e) {

        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * Jumps only when the ball is not already jumping. Swipe length is turned into millimetres
     * with the screen dpi and divided by the gesture's duration in ms; e.g. 300 px vertical at 400
     * dpi is 19.05 mm, over 100 ms that is 0.1905, times 70 gives ballSpeed 13. Any ballSpeed
     * above 1 is stored negated on the ball, and the sound rate uses integer math first: 13 * 10 /
     * 20 = 6, plus 4 is 10, over 10 gives 1.0; ballSpeed 2 gives 0.5 and anything from 32 up is
     * capped at 2.
     */
    @Override
    public synchronized boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if(!ball.ballJump)
        {float x1 = e1.getRawX();
        float x2 = e2.getRawX();
        float y1 = e1.getRawY();
        float y2 = e2.getRawY();
         long x1Time=e1.getEventTime();
         long x2Time=e2.getEventTime();
        float distanceX=(float) (Math.abs((x1-x2)*25.4)/getResources().getDisplayMetrics().xdpi);
        float  distanceY=(float) (Math.abs((y1-y2)*25.4)/getResources().getDisplayMetrics().ydpi);
            float velocity=(float) (Math.sqrt( (distanceX*distanceX) + (distanceY*distanceY) )/(x2Time-x1Time));
            ballSpeed=(int) (70*velocity);
        if(ballSpeed>1)
        {ball.ballJump=true;
            ball.ballSpeed=-ballSpeed;
            float playbackRate=(float) (ballSpeed*10/20+4)/10;
            if(playbackRate>2){playbackRate=2;}
            sounds.play(soundJump,1,1,0,0,playbackRate);
            Log.d("Ball initial Speed",","+ballSpeed);
            meterValue(ballSpeed);}}
        return false;
    }

//Backbutton disabled
    @Override
    public void onBackPressed(){
    }
//Speed image meter
    public void meterValue(float speed)
    {

        // Picks one of 13 meter images: 0 or below, up to 10, then steps of 1.4 up to 24, and
        // above; e.g. 13 falls in the up-to-14.2 band, imagemeter4. Values from onFling are always
        // above 1, so imagemeter0 is not chosen from there.
        final ImageView imageMeter = (ImageView)findViewById((R.id.image_meter));
        if(speed<=0)
        {imageMeter.setImageResource(R.drawable.imagemeter0);}
        else if(speed<=10)
        {imageMeter.setImageResource(R.drawable.imagemeter1);}
        else if(speed<=11.4)
        {imageMeter.setImageResource(R.drawable.imagemeter2);}
        else if(speed<=12.8)
        {imageMeter.setImageResource(R.drawable.imagemeter3);}
        else if(speed<=14.2)
        {imageMeter.setImageResource(R.drawable.imagemeter4);}
        else if(speed<=15.6)
        {imageMeter.setImageResource(R.drawable.imagemeter5);}
        else if(speed<=17.0)
        {imageMeter.setImageResource(R.drawable.imagemeter6);}
        else if(speed<=18.4)
        {imageMeter.setImageResource(R.drawable.imagemeter7);}
        else if(speed<=19.8)
        {imageMeter.setImageResource(R.drawable.imagemeter8);}
        else if(speed<=21.2)
        {imageMeter.setImageResource(R.drawable.imagemeter9);}
        else if(speed<=22.6)
        {imageMeter.setImageResource(R.drawable.imagemeter10);}
        else if(speed<=24.0)
        {imageMeter.setImageResource(R.drawable.imagemeter11);}
        else{imageMeter.setImageResource(R.drawable.imagemeter12);}
    }

    /**
     * Nothing of the round is saved, so onRestoreInstanceState starts a new round through initGfx
     * rather than resuming.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
         super.onRestoreInstanceState(savedInstanceState);
        initGfx();
    }

    @Override
    public void onStop() {
        // Stopping always halts the frame loop; the activity is also finished unless the game-over
        // screen or a leaving path cleared userForcedExit.
        super.onStop();
        exitGame=true;
        if(userForcedExit){finish();}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the loaded sounds; their IDs are invalid afterwards.
        sounds.release();
    }

/**
 * Reply from the game-over screen: exitmsg 1 opens StartupPage and finishes, 0 just finishes, 2
 * hides the game views and restarts after 400 ms; other values and results that are not RESULT_OK
 * do nothing.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
     // Check which request we're responding to
     if (requestCode == 1) {
         // Make sure the request was successful
         if (resultCode == Activity.RESULT_OK) {
             int exit=data.getIntExtra("exitmsg", -1);
             if(exit==1){Intent intent=new Intent(MainActivity.this, StartupPage.class);startActivity(intent);userForcedExit=false;finish();}
             else if (exit==0){userForcedExit=false;finish();}
             else if (exit==2){
                 ((RamziGameBoard)findViewById(R.id.the_canvas)).setVisibility(View.GONE);
                 final TextView textScoreLabel = (TextView)findViewById(R.id.scoreLabel);
                 final TextView textScoreValue = (TextView)findViewById(R.id.scoreValue);
                 final TextView textHighScoreLabel = (TextView)findViewById(R.id.highScoreLabel);
                 final TextView textHighScoreValue = (TextView)findViewById(R.id.highScoreValue);
                 final ImageView imageMeter = (ImageView)findViewById((R.id.image_meter));
                 textScoreLabel.setVisibility(View.GONE);
                 textScoreValue.setVisibility(View.GONE);
                 textHighScoreLabel.setVisibility(View.GONE);
                 textHighScoreValue.setVisibility(View.GONE);
                 imageMeter.setVisibility(View.GONE);
                 // onStop set exitGame when the game-over screen covered this activity, so it must
                 // be cleared or the restarted loop would stop at its first frame.
                 userForcedExit=true;exitGame=false;
                 Handler handler = new Handler();
                 handler.postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         // Start the graphics
                         initGfx();
                     }

                 }, 400);

             }
         }
     }
 }
    /**
     * Slots 1 to 5 hold best score (overwritten), current coins, overall score, overall coins (all
     * added to) and games played (plus one). Slots 6-15, 16-25, 26-35 and 36-45 are ten
     * achievements each tracking games played, best score, overall score and overall coins; an
     * incomplete one gets the new progress and completes once it reaches MAXIMUM_VALUE, paying its
     * coin reward.
     */
    public void updateAchievementDB(){
        GameAchievments tempAchievement;
        int tempValue;
        int cumulativeScore;
//Best Score
        tempAchievement=gamedB.getAchievement(1);
        tempAchievement.setCURRENT_VALUE(game.highScore);
        gamedB.updateAchievement(tempAchievement);
//Current Coins
        tempAchievement=gamedB.getAchievement(2);
        tempValue=tempAchievement.getCURRENT_VALUE();
        // Fractional coins are dropped by the int cast.
        tempValue+=(int)game.coins;
        tempAchievement.setCURRENT_VALUE(tempValue);
        gamedB.updateAchievement(tempAchievement);
//Overall Score
        tempAchievement=gamedB.getAchievement(3);
        tempValue=tempAchievement.getCURRENT_VALUE();
        tempValue+=game.score;
        // Kept separately because tempValue is reused for the next slots.
        cumulativeScore=tempValue;
        tempAchievement.setCURRENT_VALUE(tempValue);
        gamedB.updateAchievement(tempAchievement);
//Overall Coins
        tempAchievement=gamedB.getAchievement(4);
        tempValue=tempAchievement.getCURRENT_VALUE();
        tempValue+=(int)game.coins;
        tempAchievement.setCURRENT_VALUE(tempValue);
        gamedB.updateAchievement(tempAchievement);
//Games Played
        tempAchievement=gamedB.getAchievement(5);
        tempValue=tempAchievement.getCURRENT_VALUE();
        tempValue+=1;
        tempAchievement.setCURRENT_VALUE(tempValue);
        gamedB.updateAchievement(tempAchievement);

//Games played achievements update
        for(int i=6;i<=15;i++){
            tempAchievement=gamedB.getAchievement(i);
            if(tempAchievement.COMPLETED==false)
            {tempAchievement.setCURRENT_VALUE(tempValue);
                if(tempValue>=tempAchievement.MAXIMUM_VALUE)
                {tempAchievement.setCOMPLETED(true);
                    rewardAchievementCoins(tempAchievement.COINSREWARD);
                }
            }
            gamedB.updateAchievement(tempAchievement);
        }
//High score achievements update
        for(int i=16;i<=25;i++){
            tempAchievement=gamedB.getAchievement(i);
            if(tempAchievement.COMPLETED==false)
            {tempAchievement.setCURRENT_VALUE(game.highScore);
                if(game.highScore>=tempAchievement.MAXIMUM_VALUE)
                {tempAchievement.setCOMPLETED(true);
                    rewardAchievementCoins(tempAchievement.COINSREWARD);
                }
            }
            gamedB.updateAchievement(tempAchievement);
        }
//Overall score achievements update
        for(int i=26;i<=35;i++){
            tempAchievement=gamedB.getAchievement(i);
            if(tempAchievement.COMPLETED==false)
            {tempAchievement.setCURRENT_VALUE(cumulativeScore);
                if(cumulativeScore>=tempAchievement.MAXIMUM_VALUE)
                {tempAchievement.setCOMPLETED(true);
                    rewardAchievementCoins(tempAchievement.COINSREWARD);
                }
            }
            gamedB.updateAchievement(tempAchievement);
        }
//Overall coins achievements update
        for(int i=36;i<=45;i++){
            // Re-reading slot 4 each pass means rewards paid earlier in this method, including in
            // this loop, count toward later coin achievements.
            tempValue=gamedB.getAchievement(4).getCURRENT_VALUE();
            tempAchievement=gamedB.getAchievement(i);
            if(tempAchievement.COMPLETED==false)
            {tempAchievement.setCURRENT_VALUE(tempValue);
                if(tempValue>=tempAchievement.MAXIMUM_VALUE)
                {tempAchievement.setCOMPLETED(true);
                    rewardAchievementCoins(tempAchievement.COINSREWARD);
                }
            }
            gamedB.updateAchievement(tempAchievement);
        }

    }
    /**
     * Adds a reward to both current coins (slot 2) and overall coins (slot 4), each by reading the
     * stored value, adding and writing it back.
     */
    public void rewardAchievementCoins(int coinValue){
        GameAchievments tempAchievement2;
        int tempValue2;

        tempAchievement2=gamedB.getAchievement(2);
        tempValue2=tempAchievement2.getCURRENT_VALUE();
        tempValue2+=coinValue;
        tempAchievement2.setCURRENT_VALUE(tempValue2);
        gamedB.updateAchievement(tempAchievement2);
        tempAchievement2=gamedB.getAchievement(4);
        tempValue2=tempAchievement2.getCURRENT_VALUE();
        tempValue2+=coinValue;
        tempAchievement2.setCURRENT_VALUE(tempValue2);
        gamedB.updateAchievement(tempAchievement2);
    }


}
