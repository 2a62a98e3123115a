/*
 * Sells four coin packs through an in-app billing helper and adds them to the game's stored coin
 * balance. A button tap disables all four buttons, stores a fresh random payload for that pack and
 * starts the purchase flow. The activity result is passed to the helper. The purchase listener
 * checks the returned payload against the stored one and asks for the purchase to be consumed, and
 * the consume listener adds the pack's coins to achievements 2 and 4 in the database. The
 * purchaseInProgress flag and the button state are shared across these callbacks, and
 * disableButtons(false) resets both.
 */
package com.cyrilia.jumpball;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyrilia.jumpball.util.IabHelper;
import com.cyrilia.jumpball.util.IabResult;
import com.cyrilia.jumpball.util.Purchase;

import java.security.SecureRandom;
import java.util.Random;

public class AddCoins extends Activity implements View.OnClickListener {

	private AdView mAdView;
	DatabaseHandler gamedB;
	/**
	 * Set to null in onDestroy; each billing callback checks for null first, so a callback
	 * arriving after teardown does nothing.
	 */
	IabHelper mHelper;
	
	/**
	 * True from a verified purchase until disableButtons(false) runs; while it is set, the back
	 * key is ignored.
	 */
	boolean purchaseInProgress = false;
	
	// purchases
	
	static final String SKU_10000 = "coins_10000";
	static final String SKU_22000 = "coins_22000";
	static final String SKU_60000 = "coins_60000";
	static final String SKU_150000 = "coins_150000";
	/**
	 * Request code passed to each purchase launch; handleActivityResult uses it to tell its own
	 * result from others.
	 */
	static final int RC_REQUEST = 10001;
	/**
	 * Last payload sent for each pack, kept so verifyDeveloperPayload can match a returned
	 * purchase to the tap that started it; a new tap on the same pack overwrites it.
	 */
	String payload10000;
	String payload22000;
	String payload60000;
	String payload150000;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addcoins);
		
		mAdView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").build();
	    mAdView.loadAd(adRequest);

		gamedB = new DatabaseHandler(this);
		// resolution var
		int screenWidth = getResources().getDisplayMetrics().widthPixels;
		// Sizes are scaled from a 360-pixel-wide design: a 720-pixel screen gives a ratio of 2.0,
		// so each button below becomes 120 by 720 pixels.
		float screenRatio = screenWidth/360f;
		
		ImageButton buyCoins10000 = (ImageButton)findViewById(R.id.button_addcoins10000);
		ImageButton buyCoins22000 = (ImageButton)findViewById(R.id.button_addcoins22000);
		ImageButton buyCoins60000 = (ImageButton)findViewById(R.id.button_addcoins60000);
		ImageButton buyCoins150000 = (ImageButton)findViewById(R.id.button_addcoins150000);
		
		TextView addCoins = (TextView)findViewById(R.id.text_titleaddcoins);
		
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/comic.ttf");
		addCoins.setTypeface(type);
		
        buyCoins10000.setOnClickListener(this);
        buyCoins22000.setOnClickListener(this);
        buyCoins60000.setOnClickListener(this);
        buyCoins150000.setOnClickListener(this);
        
    	// SET HEIGHT & WIDTH FOR EVERY QUOTE BUTTON (60,360)
        buyCoins10000.getLayoutParams().height = (int)(60*screenRatio);
        buyCoins10000.getLayoutParams().width = (int)(360*screenRatio);
        buyCoins22000.getLayoutParams().height = (int)(60*screenRatio);
        buyCoins22000.getLayoutParams().width = (int)(360*screenRatio);
        buyCoins60000.getLayoutParams().height = (int)(60*screenRatio);
        buyCoins60000.getLayoutParams().width = (int)(360*screenRatio);
        buyCoins150000.getLayoutParams().height = (int)(60*screenRatio);
        buyCoins150000.getLayoutParams().width = (int)(360*screenRatio);
        
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY"; 
        
        // compute your public key and store it in base64EncodedPublicKey
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        
        mHelper.enableDebugLogging(false);
        
        // Setup runs asynchronously and a failure is only logged; the buttons stay enabled, so a
        // later tap still calls launchPurchaseFlow.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					Log.d("problem", "startup counldnt be setup");
				}
				else {	
				    if (mHelper == null) return;
				}
			}
		});
        
	}

	@Override
	public void onClick(View v) {
		// SecureRandom makes the payload hard to predict; nextInt(1000000000) gives 0 to
		// 999,999,999, stored as its decimal string, for example "48213907".
		Random randomNumber = new SecureRandom ();
		if(v.getId() == R.id.button_addcoins10000)
		{	
			// Buttons are disabled before the flow starts so that a second tap cannot launch
			// another purchase and overwrite a payload; they are enabled again in onActivityResult
			// or after coins are added.
			disableButtons(true);
			
			payload10000 = Integer.toString(randomNumber.nextInt(1000000000));
			mHelper.launchPurchaseFlow(this, SKU_10000, RC_REQUEST,
					mPurchaseFinishedListener, payload10000);
			
		}
		else if(v.getId() == R.id.button_addcoins22000)
		{
			disableButtons(true);
			
			payload22000 = Integer.toString(randomNumber.nextInt(1000000000));
			mHelper.launchPurchaseFlow(this, SKU_22000, RC_REQUEST,
					mPurchaseFinishedListener, payload22000);
		}
		else if(v.getId() == R.id.button_addcoins60000)
		{
			disableButtons(true);
			
			payload60000 = Integer.toString(randomNumber.nextInt(1000000000));
			mHelper.launchPurchaseFlow(this, SKU_60000, RC_REQUEST,
					mPurchaseFinishedListener, payload60000);
		}
		else if(v.getId() == R.id.button_addcoins150000)
		{
			disableButtons(true);
				
			payload150000 = Integer.toString(randomNumber.nextInt(1000000000));
			mHelper.launchPurchaseFlow(this, SKU_150000, RC_REQUEST,
					mPurchaseFinishedListener, payload150000);
		}
	}
	
	/**
	 * Looks each button up by id on every call rather than keeping fields; passing false also
	 * clears purchaseInProgress, while passing true does not set it.
	 */
	private void disableButtons(boolean disable)
	{	
		ImageButton buyCoins10000 = (ImageButton)findViewById(R.id.button_addcoins10000);
		ImageButton buyCoins22000 = (ImageButton)findViewById(R.id.button_addcoins22000);
		ImageButton buyCoins60000 = (ImageButton)findViewById(R.id.button_addcoins60000);
		ImageButton buyCoins150000 = (ImageButton)findViewById(R.id.button_addcoins150000);

		if(disable)
		{
			buyCoins10000.setEnabled(false);
			buyCoins22000.setEnabled(false);
			buyCoins60000.setEnabled(false);
			buyCoins150000.setEnabled(false);
		}
		else
		{
			buyCoins10000.setEnabled(true);
			buyCoins22000.setEnabled(true);
			buyCoins60000.setEnabled(true);
			buyCoins150000.setEnabled(true);
			purchaseInProgress = false;
		}
	}
	

	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
	    // Runs when the helper has the purchase outcome. Only a successful result whose payload
	    // matches goes on to consumption, and a SKU outside the four known ones falls through
	    // without being consumed.
	    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
	        Log.d("Purchase", "Purchase finished: " + result + ", purchase: "
	                + purchase);

	        // if we were disposed of in the meantime, quit.
	        if (mHelper == null) return;

	        if (result.isFailure()) 
	        {
	        	Log.d("Purchase", "Purchase failed");
	            return;
	        }
	        else if (!verifyDeveloperPayload(purchase)) 
	        {
	        	return;
	        }

	        Log.d("Purchase", "Purchase successful.");

	        if (purchase.getSku().equals(SKU_10000)) 
	        {	
	        	// Set before consuming so that the back key cannot close the activity until the
	        	// coins have been added.
	        	purchaseInProgress = true;
	        	Log.d("Purchase", "Purchase is 10,000 coins.");
	        	mHelper.consumeAsync(purchase, mConsumeFinishedListener);
	        }
	        else if (purchase.getSku().equals(SKU_22000)) 
	        {
	        	purchaseInProgress = true;
	        	Log.d("Purchase", "Purchase is 22,000 coins.");
	            mHelper.consumeAsync(purchase, mConsumeFinishedListener);
	        }
	        else if (purchase.getSku().equals(SKU_60000)) 
	        {
	        	purchaseInProgress = true;
	        	Log.d("Purchase", "Purchase is 60,000 coins.");
	            mHelper.consumeAsync(purchase, mConsumeFinishedListener);
	        }
	        else if (purchase.getSku().equals(SKU_150000)) 
	        {
	        	purchaseInProgress = true;
	        	Log.d("Purchase", "Purchase is 150,000 coins.");
	            mHelper.consumeAsync(purchase, mConsumeFinishedListener);
	        }
	    }
	};
	
	
	/**
	 * Returns true only when the purchase's payload equals the payload stored for its SKU, where
	 * compareTo returning 0 means the strings are equal; an unknown SKU returns false.
	 */
	public boolean verifyDeveloperPayload(Purchase purchase)
	{
		boolean correctPayload = true;
		String resultPayLoad = purchase.getDeveloperPayload();

		if(purchase.getSku().equals(SKU_10000))
		{
			if (resultPayLoad.compareTo(payload10000) == 0)
			{
				Log.d("Purchase", "Payment verified");
			}
			else
			{
				correctPayload = false;
			}
		}
		else if(purchase.getSku().equals(SKU_22000))
		{
			if (resultPayLoad.compareTo(payload22000) == 0)
			{
				Log.d("Purchase", "Payment verified");
			}
			else
			{
				correctPayload = false;
			}
		}
		else if(purchase.getSku().equals(SKU_60000))
		{
			if (resultPayLoad.compareTo(payload60000) == 0)
			{
				Log.d("Purchase", "Payment verified");
			}
			else
			{
				correctPayload = false;
			}
		}
		else if(purchase.getSku().equals(SKU_150000))
		{
			if (resultPayLoad.compareTo(payload150000) == 0)
			{
				Log.d("Purchase", "Payment verified");
			}
			else
			{
				correctPayload = false;
			}
		}
		else
		{
			correctPayload = false;
		}
		return correctPayload;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    Log.i("TAG", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

	    // Pass on the activity result to the helper for handling
	    if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
	        // not handled, so handle it ourselves (here's where you'd
	        // perform any handling of activity results not related to in-app
	        // billing...
	        super.onActivityResult(requestCode, resultCode, data);
	    }
	    else {
	        Log.i("TAG", "onActivityResult handled by IABUtil.");
	    }
	    
	    // Runs after every activity result, whether or not the helper handled it, enabling the
	    // buttons again and clearing purchaseInProgress.
	    disableButtons(false);
	}
	
	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() 
	{
	    // Maps the consumed SKU to its coin amount, for example coins_60000 to 60000, and passes
	    // it to addPurchasedCoins; a SKU outside the four known ones adds nothing.
	    public void onConsumeFinished(Purchase purchase, IabResult result) 
	    {
	        Log.d("Purchase", "Consumption finished. Purchase: " + purchase + ", result: " + result);

	        // if we were disposed of in the meantime, quit.
	        if (mHelper == null) return;

	        Log.d("Purchase", "Consumed successful.");
	        
	        if (purchase.getSku().equals(SKU_10000)) 
	        {
	        	Log.d("Purchase", "Consumed 10,000 coins.");
	        	addPurchasedCoins(10000);
	        }
	        else if (purchase.getSku().equals(SKU_22000)) 
	        {
	        	Log.d("Purchase", "Consumed 22,000 coins.");
	        	addPurchasedCoins(22000);
	        }
	        else if (purchase.getSku().equals(SKU_60000)) 
	        {
	        	Log.d("Purchase", "Consumed 60,000 coins.");
	        	addPurchasedCoins(60000);
	        }
	        else if (purchase.getSku().equals(SKU_150000)) 
	        {
	        	Log.d("Purchase", "Consumed 150,000 coins.");
	            addPurchasedCoins(150000);
	        }
	    }
	};

	/**
	 * Adds the same amount to the stored values of achievements 2 and 4, each read, increased and
	 * written back on its own; with 500 stored and a 22,000 pack, 22,500 is saved. It then enables
	 * the buttons again.
	 */
	public void addPurchasedCoins(int purchasedCoins)
	{
		// ACHIEVEMENT 2
		GameAchievments tempAchieve = gamedB.getAchievement(2);
		int balanceCoins = tempAchieve.getCURRENT_VALUE();
		
		// Add the purchased coins
		balanceCoins += purchasedCoins;
		// Update the coins
		tempAchieve.setCURRENT_VALUE(balanceCoins);
		gamedB.updateAchievement(tempAchieve);
				
		// ACHIEVEMENT 4
		tempAchieve = gamedB.getAchievement(4);
		balanceCoins = tempAchieve.getCURRENT_VALUE();
		
		// Add the purchased coins
		balanceCoins += purchasedCoins;
		// Update the coins
		tempAchieve.setCURRENT_VALUE(balanceCoins);
		gamedB.updateAchievement(tempAchieve);
		
		// Enable all buttons
		disableButtons(false);
	}
	
	@Override
	public void onBackPressed() {
		
		// While a verified purchase is being consumed, back presses are ignored, so the activity
		// stays open until the coins have been added.
		if(!purchaseInProgress)
		{
			finish();
		}		
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    // Releases the helper and then sets the field to null so that any pending listener returns
	    // at its null check.
	    if (mHelper != null) mHelper.dispose();
	    mHelper = null;
	}

}
