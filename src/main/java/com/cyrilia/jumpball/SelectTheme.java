/*
 * Shows themes 1 to 3 and either applies a theme or sells it for coins. The coin balance is
 * achievement 2 and the chosen theme is setting 2, both held in DatabaseHandler. onCreate reads
 * each theme's unlocked flag and sets up its image and unlock buttons. A click on a theme image
 * saves the choice and closes the screen with RESULT_OK. A click on an unlock button calls
 * buyTheme, which opens AddCoins when the balance is too low. onResume reads the balance again, so
 * coins added elsewhere appear on return.
 */
package com.cyrilia.jumpball;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SelectTheme extends Activity implements View.OnClickListener{

	DatabaseHandler gamedB;

	
	/**
	 * Both arrays have four slots but only indexes 1 to 3 are filled. The slot number therefore
	 * equals the theme id passed to getTheme, updateSetting and unlockTheme.
	 */
	ImageButton[] imageButtonArray= new ImageButton[4];
	Button[] unLockButtonArray= new Button[4];
	
	private AdView mAdView;
	
	Theme tempTheme;
	
	Button buttonAddCoins;
	
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selecttheme);

		gamedB = new DatabaseHandler(this);
				
		
		//AdView
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		mAdView.loadAd(adRequest);
		//end of AdView
		
		GameAchievments tempAchievement=gamedB.getAchievement(2);
		int balanceCoins=tempAchievement.getCURRENT_VALUE();
		
		// Layout sizes are designed for a 360-pixel-wide screen. On a 1080-pixel screen imageRatio
		// is 3.0, so the add-coins button becomes 1080x180. tempRatio also divides by density
		// because setTextSize works in sp. With ratio 3.0 at density 3.0 it gives 1.0, and the
		// balance text stays at 18sp.
		float imageRatio=getResources().getDisplayMetrics().widthPixels/360f;
		float tempRatio=imageRatio/getResources().getDisplayMetrics().density;
		
		TextView selectTheme=(TextView)findViewById(R.id.text_titleselecttheme);
		TextView balance=(TextView)findViewById(R.id.text_coinBalance);
		
		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/comic.ttf"); 		
		selectTheme.setTypeface(type);
		balance.setTypeface(type);
		
		balance.setText("Balance: "+ balanceCoins + " Coins");
		
		balance.setTextSize(18*tempRatio);
		
		
		buttonAddCoins=(Button)findViewById(R.id.button_addcoins);		
		buttonAddCoins.setOnClickListener(this);
		buttonAddCoins.getLayoutParams().height=(int) (imageRatio*60);
		buttonAddCoins.getLayoutParams().width=(int) (imageRatio*360);
		
		imageButtonArray[1] = (ImageButton) findViewById(R.id.button_themedefault);
		imageButtonArray[2] = (ImageButton) findViewById(R.id.button_themewhatsapp);
		imageButtonArray[3] = (ImageButton) findViewById(R.id.button_themedesert);
		
		unLockButtonArray[1]=(Button)findViewById(R.id.button_selectthemedefault);
		unLockButtonArray[2]=(Button)findViewById(R.id.button_selectthemewhatsapp);
		unLockButtonArray[3]=(Button)findViewById(R.id.button_selectthemedesert);
		
		//setting the layout of the buttons, adjusting to the screen size and the pic size
		for (int x=1; x<=3;x++){
		imageButtonArray[x].getLayoutParams().height=(int) (imageRatio*180);
		imageButtonArray[x].getLayoutParams().width=(int) (imageRatio*360);
		unLockButtonArray[x].getLayoutParams().height=(int) (imageRatio*60);
		unLockButtonArray[x].getLayoutParams().width=(int) (imageRatio*100);
		
		//creating the listeners
		imageButtonArray[x].setOnClickListener(this);
		
		//This function will set the states of the button array
		tempTheme=gamedB.getTheme(x);
		// An unlocked theme gets a clickable image and no unlock button. A locked theme gets a
		// disabled image and a visible unlock button that shows its coin cost and listens for
		// clicks.
		if (tempTheme.unLocked==true){
			imageButtonArray[x].setEnabled(true);
			unLockButtonArray[x].setVisibility(Button.GONE);
		}
		else{
		imageButtonArray[x].setEnabled(false);
		unLockButtonArray[x].setTextSize(14*tempRatio);
		unLockButtonArray[x].setVisibility(Button.VISIBLE);
		unLockButtonArray[x].setTypeface(type);
		unLockButtonArray[x].setTextColor(Color. WHITE);
		unLockButtonArray[x].setText("Unlock"+ "\n"+ tempTheme.coins+" Coins");
		unLockButtonArray[x].setOnClickListener(this);
		}
		}
	
	}

	/**
	 * The three if-chains test separate id sets, so at most one branch runs per click. Theme
	 * images store their id in setting 2 and finish the activity; unlock buttons try a purchase.
	 */
	@Override
	public void onClick(View v) {
		
		if (v.getId()==R.id.button_themedefault) {
			gamedB.updateSetting(2, 1);
			themeSelected();
		} else if (v.getId()==R.id.button_themewhatsapp){
			gamedB.updateSetting(2, 2);
			themeSelected();
		} else if (v.getId()==R.id.button_themedesert){
			gamedB.updateSetting(2, 3);
			themeSelected();
		}
		
		if (v.getId()==R.id.button_selectthemedefault){
			unlockTheme(1);
		}
		else if (v.getId()==R.id.button_selectthemewhatsapp){
			unlockTheme(2);
		}
		else if (v.getId()==R.id.button_selectthemedesert){
			unlockTheme(3);
		}
		
		if (v.getId()==R.id.button_addcoins){
			Intent i = new Intent(this, AddCoins.class);
			startActivityForResult(i, 1);	
			
		}
	}
	
	/**
	 * After a purchase succeeds, the theme image is enabled right away, without rebuilding the
	 * screen. Otherwise AddCoins opens with request code 1. This class handles no activity result,
	 * so the new balance only appears when onResume runs on return.
	 */
	private void unlockTheme(int x) {
		if (buyTheme(x)==true){
			imageButtonArray[x].setEnabled(true);
			unLockButtonArray[x].setVisibility(Button.GONE);
			
		}
		else{
			Intent i = new Intent(this, AddCoins.class);
			startActivityForResult(i, 1);			
		}
		
	}

	/**
	 * The "result" extra is null, so the caller gets only RESULT_OK. The log reads setting 2 back
	 * after the update.
	 */
	public void themeSelected(){
		String result = null;
		Intent returnIntent = new Intent();
		   returnIntent.putExtra("result",result);
		    setResult(RESULT_OK,returnIntent);
		    Log.d("Theme",","+gamedB.getSettings(2));
		    finish();
	}
	
	/**
	 * Cost and balance are read fresh from the database, and a balance equal to the cost is
	 * enough. With a balance of 6000 and a cost of 5000, 1000 is saved and the theme is marked
	 * unlocked. When the balance is short, nothing is written and the method returns false.
	 */
	public boolean buyTheme(int i){
		boolean canBuy=true;
		tempTheme=gamedB.getTheme(i);
		int cost=tempTheme.coins;
		GameAchievments tempAchievement=gamedB.getAchievement(2);
		int balanceCoins=tempAchievement.getCURRENT_VALUE();
		if (balanceCoins>=cost){
			canBuy=true;
				
			balanceCoins=balanceCoins-cost;
			tempAchievement.setCURRENT_VALUE(balanceCoins);
			gamedB.updateAchievement(tempAchievement);
			
			TextView balance=(TextView)findViewById(R.id.text_coinBalance);
			balance.setText("Balance: "+ balanceCoins + " Coins");
			tempTheme.setUnLocked(true);
			gamedB.updateTheme(tempTheme);
		
		} else {
			canBuy=false;
		}
		
		return canBuy; 
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	/**
	 * Reloads the balance so the label shows coins bought in AddCoins after this screen comes back
	 * to the front.
	 */
	@Override
	public void onResume() {
		super.onResume();

		GameAchievments tempAchievement=gamedB.getAchievement(2);
		int balanceCoins=tempAchievement.getCURRENT_VALUE();
		TextView balance=(TextView)findViewById(R.id.text_coinBalance);
		balance.setText("Balance: "+ balanceCoins + " Coins");
			
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
