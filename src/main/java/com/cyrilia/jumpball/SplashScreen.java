/*
 * Startup screen. It reschedules the alarm, adds any emoji and theme rows the database does not
 * yet hold, and starts in-app billing to credit coin purchases still waiting to be consumed. After
 * 3000 ms it opens StartupPage and finishes. Billing runs as a chain of IabHelper callbacks:
 * setup, inventory query, consume, then addPurchasedCoins. Each callback checks mHelper for null
 * because onDestroy disposes of it. The catalog arrays are indexed by id, with slot 0 as a
 * placeholder.
 */
package com.cyrilia.jumpball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.cyrilia.jumpball.util.IabHelper;
import com.cyrilia.jumpball.util.IabResult;
import com.cyrilia.jumpball.util.Inventory;
import com.cyrilia.jumpball.util.Purchase;

public class SplashScreen extends Activity {

	// Splash screen timer
	private static int SPLASH_TIME_OUT = 3000;
	
	DatabaseHandler gamedB;
	
	/**
	 * These counts are the highest ids, and the arrays have one extra slot so the index equals the
	 * id. A new item needs both a higher count and its own set call; otherwise addNewEmoji or
	 * addNewTheme never inserts it.
	 */
	int numberOfEmoji=43;
	int numberOfTheme=3;
	
	Emoji[] emojiArray=new Emoji[numberOfEmoji+1];
	Theme[] themeArray=new Theme[numberOfTheme+1];
	
	AlarmReceiver alarm = new AlarmReceiver();
	
	//Billing Codes
	
	IabHelper mHelper;
	/**
	 * Each SKU string is matched in the consume listener to the number of coins it credits.
	 */
	static final String SKU_10000 = "coins_10000";
	static final String SKU_22000 = "coins_22000";
	static final String SKU_60000 = "coins_60000";
	static final String SKU_150000 = "coins_150000";
	
	
	static final int RC_REQUEST = 10001; // arbitrary int

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		alarm.cancelAlarm(this);
		alarm.setAlarm(this);
		
		// imageRatio is clamped at 1, so on screens narrower than 360 pixels the image never drops
		// below 136x96. At 720 pixels wide the ratio is 2.0 and the image is 272x192.
		float imageRatio=getResources().getDisplayMetrics().widthPixels/360f;
		if (imageRatio<1){
			imageRatio=1;
		}
		ImageView raid=(ImageView) findViewById(R.id.imageview_gameoverbackground);
		raid.getLayoutParams().height=(int) (imageRatio*96);
		raid.getLayoutParams().width=(int) (imageRatio*136);
		
		gamedB = new DatabaseHandler(this);

		//if numbero of emojis is more than the list then we need to update the list
		
		createEmojiList();
		// The arrays must be filled before addNewEmoji and addNewTheme, which insert entries from
		// them by index.
		createThemeList();
		
		addNewEmoji();
		addNewTheme();
		
		for (int x=1;x<=numberOfEmoji;x++){
			gamedB.getEmoji(x);
		}
		for (int x=1;x<=numberOfTheme;x++){
			gamedB.getTheme(x);
		}
		
		//Billing Codes
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // enable debug logging (for a production application, you should set this to false).
        mHelper.enableDebugLogging(false);

        // Start setup. This is asynchronous and the specified listener
        // will be called once setup completes.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {

                // If setup fails, no inventory query runs, and any pending purchase stays
                // unconsumed until setup succeeds on a later launch.
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                	Log.d("problem","startup counldnt be setup");
                    
                    return;
                }

                // Have we been disposed of in the meantime? If so, quit.
                if (mHelper == null) return;

                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                Log.d("Purchase", "startup completee :)");
                // Starts the asynchronous inventory query, which continues in
                // mGotInventoryListener.
                mHelper.queryInventoryAsync(mGotInventoryListener);
            }
        });
        //billingEnd
        
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// This method will be executed once the timer is over
				// Start your app main activity
				Intent i = new Intent(SplashScreen.this, StartupPage.class);
				// The timer does not wait for billing. Once finish leads to onDestroy, mHelper is
				// null, and any billing callback still pending returns early.
				startActivity(i);

				// close this activity
				finish();
			}
		}, SPLASH_TIME_OUT);
 
	}

	// Installs a home screen shortcut that launches this activity
	private void addShortcut() {
		Intent shortcutIntent = new Intent(getApplicationContext(), SplashScreen.class);
		shortcutIntent.setAction(Intent.ACTION_MAIN);
		Intent addIntent = new Intent();
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(R.string.app_name));
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.ic_launcher));
		addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		getApplicationContext().sendBroadcast(addIntent);
	}

	// Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // SKUs are checked in a fixed order, and only the first one found is consumed. If both the
        // 10000 and 60000 purchases are pending, only 10000 is consumed now; the other appears
        // again in the inventory query of a later launch.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d("Purchase", "Query inventory finished.");

            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
            	Log.d("Purchase", "Failed to query inventory: " + result);
                return;
            }

            Log.d("Purchase", "Query inventory was successful.");
            
            // Consume the first pending coin purchase, if any
            Purchase purchase10000 = inventory.getPurchase(SKU_10000);
            if (purchase10000!= null) {
            	
                Log.d("Purchase", "We pending purchase 10000. Consuming it.");
                mHelper.consumeAsync(inventory.getPurchase(SKU_10000), mConsumeFinishedListener);
            }
            else{
            	 Purchase purchase22000 = inventory.getPurchase(SKU_22000);
                 if (purchase22000!= null) {
                 	
                     Log.d("Purchase", "We pending purchase 22000. Consuming it.");
                     mHelper.consumeAsync(inventory.getPurchase(SKU_22000), mConsumeFinishedListener);
                 }
                 else{
                 	 Purchase purchase60000 = inventory.getPurchase(SKU_60000);
                      if (purchase60000!= null) {
                      	
                          Log.d("Purchase", "We pending purchase 60000. Consuming it.");
                          mHelper.consumeAsync(inventory.getPurchase(SKU_60000), mConsumeFinishedListener);
                      }
                      else{
                    	  Purchase purchase150000 = inventory.getPurchase(SKU_150000);
                          if (purchase150000!= null) {
                          	
                              Log.d("Purchase", "We pending purchase 150000. Consuming it.");
                              mHelper.consumeAsync(inventory.getPurchase(SKU_150000), mConsumeFinishedListener);
                          }
                          else{
                          Log.d("Purchase", "Initial inventory query finished; enabling main UI.");
                          }
                      }
                 }
            }
        }
    };

    //ConsumptionCodes
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        // Maps the consumed SKU to its coin count. A SKU that matches none of the four credits
        // nothing.
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Log.d("Purchase", "Consumption finished. Purchase: " + purchase + ", result: " + result);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            // credit the coins of the consumed item
            Log.d("Purchase", "Consumed successful.");
            if (purchase.getSku().equals(SKU_10000)){
            	Log.d("Purchase", "Consumed 10,000 coins.");
            	addPurchasedCoins(10000);
            }
            else if (purchase.getSku().equals(SKU_22000)){
            	Log.d("Purchase", "Consumed 22,000 coins.");
            	addPurchasedCoins(22000);
            }
            else if (purchase.getSku().equals(SKU_60000)){
            	Log.d("Purchase", "Consumed 60,000 coins.");
            	addPurchasedCoins(60000);
            }
            else if (purchase.getSku().equals(SKU_150000)){
            	Log.d("Purchase", "Consumed 150,000 coins.");
            	addPurchasedCoins(150000);
            }
        }
    };
	
	/**
	 * Fills slots 0 to 43 with id, name, unlocked flag and coin cost; ids 1 and 40 start unlocked.
	 * These values reach the database only through addNewEmoji, and only for ids not yet stored.
	 */
	public void createEmojiList(){
		for (int x=0;x<=numberOfEmoji;x++){
		emojiArray[x]=new Emoji();
		}
		emojiArray[0].setEmoji(0,"none", false, 0);
		emojiArray[1].setEmoji(1,"Teeth", true, 0);
		emojiArray[2].setEmoji(2,"Flat", false, 200);
		emojiArray[3].setEmoji(3,"Cow", false, 200);
		emojiArray[4].setEmoji(4,"Mother", false, 500);
		emojiArray[5].setEmoji(5,"Shy", false, 500);
		emojiArray[6].setEmoji(6,"Dog", false, 700);
		emojiArray[7].setEmoji(7,"Father", false, 700);
		emojiArray[8].setEmoji(8,"Wink", false, 1000);
		emojiArray[9].setEmoji(9,"Bear", false, 1000);
		emojiArray[10].setEmoji(10,"Boy", false, 1500);
		emojiArray[11].setEmoji(11,"Mouse", false, 1500);
		emojiArray[12].setEmoji(12,"Police", false, 2000);
		emojiArray[13].setEmoji(13,"Surprised", false, 2000);
		emojiArray[14].setEmoji(14,"Blond Boy", false, 2500);
		emojiArray[15].setEmoji(15,"Panda", false, 2500);
		emojiArray[16].setEmoji(16,"Ghost", false, 3000);
		emojiArray[17].setEmoji(17,"Clown", false, 3000);
		emojiArray[18].setEmoji(18,"Cool", false, 3500);
		emojiArray[19].setEmoji(19,"Devil", false, 6000);
		emojiArray[20].setEmoji(20,"Egg", false, 4000);
		emojiArray[21].setEmoji(21,"Frog", false, 5500);
		emojiArray[22].setEmoji(22,"Glasses", false, 4500);
		emojiArray[23].setEmoji(23,"Guard", false, 4500);
		emojiArray[24].setEmoji(24,"Kiss", false, 5000);
		emojiArray[25].setEmoji(25,"Koala", false, 5000);
		emojiArray[26].setEmoji(26,"Love", false, 5000);
		emojiArray[27].setEmoji(27,"Medic", false, 5000);
		emojiArray[28].setEmoji(28,"Monkey", false, 5000);
		emojiArray[29].setEmoji(29,"Mouse", false, 5000);
		emojiArray[30].setEmoji(30,"Mutant", false, 6000);
		emojiArray[31].setEmoji(31,"Octopus", false, 5500);
		emojiArray[32].setEmoji(32,"Pig", false, 5500);
		emojiArray[33].setEmoji(33,"Piglet", false, 5500);
		emojiArray[34].setEmoji(34,"Rofl", false, 5500);
		emojiArray[35].setEmoji(35,"Santa", false, 6000);
		emojiArray[36].setEmoji(36,"Shocked", false, 6000);
		emojiArray[37].setEmoji(37,"Aladin", false, 6000);
		emojiArray[38].setEmoji(38,"Winktongue", false, 6000);
		emojiArray[39].setEmoji(39,"Boss", false, 7000);
		
		emojiArray[40].setEmoji(40,"Custom Emoji 1", true, 5000);
		emojiArray[41].setEmoji(41,"Custom Emoji 2", false, 5000);
		emojiArray[42].setEmoji(42,"Custom Emoji 3", false, 5000);
		emojiArray[43].setEmoji(43,"Custom Emoji 4", false, 5000);
	}
	
	/**
	 * Themes 1 and 2 start unlocked and free, and theme 3 costs 5000. Like the emoji list, these
	 * values are only written for ids the database does not hold yet.
	 */
	public void createThemeList(){
		for (int x=0;x<=numberOfTheme;x++){
			themeArray[x]=new Theme();
			}
		themeArray[0].setTheme(0,"none", false, 0);
		themeArray[1].setTheme(1,"Default", true, 0);
		themeArray[2].setTheme(2,"Whatsup", true, 0);
		themeArray[3].setTheme(3,"Desert", false, 5000);
	}
	
	/**
	 * Appends every id above the stored row count. With 39 rows stored, ids 40 to 43 are added.
	 * Rows already stored keep their unlocked state, so a new cost for an existing id is never
	 * applied. This assumes stored rows run without gaps from id 1.
	 */
	public void addNewEmoji() {
				
		int i=gamedB.getEmojiCount();
		
		if (i<numberOfEmoji) {
			for (int x=i+1;x<=numberOfEmoji;x++){
				gamedB.addEmoji(emojiArray[x]);
				}			
		}
	}
	
	/**
	 * Same rule as addNewEmoji. With 2 theme rows stored, only theme 3 is added.
	 */
	public void addNewTheme() {
		
		int i=gamedB.getThemeCount();
		
		if (i<numberOfTheme) {
			for (int x=i+1;x<=numberOfTheme;x++){
				gamedB.addTheme(themeArray[x]);
				}			
		}
	}

	//billing
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    Log.i("TAG", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
	    // IabHelper handles results that belong to its purchase flow; all other results go to the
	    // default handling.
	    if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
	        super.onActivityResult(requestCode, resultCode, data);
	    } else {
	        Log.i("TAG", "onActivityResult handled by IABUtil.");
	    }
	}

	/**
	 * Credits both the spendable balance (achievement 2) and the all-time total (achievement 4). A
	 * balance of 1200 plus 10000 is saved as 11200. The log line prints the all-time total,
	 * because balanceCoins is reassigned before it.
	 */
	public void addPurchasedCoins(int purchasedCoins){
		GameAchievments tempAchieve;
		
			//adding coins to balance
			tempAchieve=gamedB.getAchievement(2);
			int balanceCoins=tempAchieve.getCURRENT_VALUE()+purchasedCoins;
			tempAchieve.setCURRENT_VALUE(balanceCoins);
			gamedB.updateAchievement(tempAchieve);
			//adding coins to allTime Coins
			tempAchieve=gamedB.getAchievement(4);
			balanceCoins=tempAchieve.getCURRENT_VALUE()+purchasedCoins;
			tempAchieve.setCURRENT_VALUE(balanceCoins);
			gamedB.updateAchievement(tempAchieve);
			
			Log.d("Balance: ",balanceCoins + " Coins");
		}
	
	// We're being destroyed. It's important to dispose of the helper here!
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    
	    // very important:
	    if (mHelper != null) {
	        // Nulling mHelper after dispose is what makes pending billing callbacks stop at their
	        // null checks.
	        mHelper.dispose();
	        mHelper = null;
	    }
	}
}
