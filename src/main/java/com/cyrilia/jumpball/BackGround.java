package com.cyrilia.jumpball;

import android.graphics.Point;

public class BackGround {
	
	// vars to store the current steps in the move animation and the total steps
	int currentSteps;
	int totalSteps;
	
	Point spikes1Location;
	Point spikes2Location;
	
	Double spikesSpeed;
	
	// methos used to update the movement of the background
	public void update()
	{
		spikes1Location.x = (int) (spikes1Location.x - spikesSpeed);
		spikes2Location.x = (int) (spikes2Location.x - spikesSpeed);
		
		spikes1Location.y = 400;
		spikes2Location.y = 400;
		
		if (spikes1Location.x < -600 ) {
			spikes1Location.x = spikes1Location.x + 1080;
		}
		
		if (spikes2Location.x < -600 ) {
			spikes2Location.x = spikes2Location.x + 1080;
		}
	}
}
