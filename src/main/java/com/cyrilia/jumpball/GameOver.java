package com.cyrilia.jumpball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the finished game's score, the coins it earned and the coin balance, and answers
 * MainActivity with "exitmsg": 1 back to the start page, 2 play again, 0 close the game.
 */
public class GameOver extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gameover);

		DatabaseHandler gamedB = new DatabaseHandler(this);
		// Coins earned as the whole number that updateAchievementDB added to the balance.
		((TextView) findViewById(R.id.textView_score)).setText("Score: " + MainActivity.game.score);
		((TextView) findViewById(R.id.textView_gameeovercoinsearned)).setText("Coins Earned: " + (int) MainActivity.game.coins);
		((TextView) findViewById(R.id.textView_gameovertotalcoins)).setText("Balance: " + gamedB.getAchievement(2).getCURRENT_VALUE() + " Coins");

		findViewById(R.id.imageButton_gameoverreturn).setOnClickListener(this);
		findViewById(R.id.imageButton_gameoverrestart).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imageButton_gameoverreturn) {
			exit(1);
		} else if (v.getId() == R.id.imageButton_gameoverrestart) {
			exit(2);
		}
	}

	@Override
	public void onBackPressed() {
		exit(0);
	}

	private void exit(int exitMsg) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("exitmsg", exitMsg);
		setResult(RESULT_OK, returnIntent);
		finish();
	}
}
