package com.cyrilia.jumpball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start page: opens the game or the theme screen. It closes when the game opens, so that the
 * game's own exit (GameOver's back key) closes the app; GameOver's menu button opens a new one.
 */
public class StartupPage extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_instructions);

		findViewById(R.id.button_start).setOnClickListener(this);
		findViewById(R.id.button_selecttheme).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.button_start) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		} else if (v.getId() == R.id.button_selecttheme) {
			startActivity(new Intent(this, SelectTheme.class));
		}
	}
}
