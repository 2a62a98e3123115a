package com.cyrilia.jumpball;

import android.graphics.Point;

import java.util.Random;

public class Bar {
		
	// bar related vars
		Point barCenter = new Point();
		Double barSpeed;
		
		int barWidth;
		// offset added to the bar position during the transition
		int transitionX;
		int currentStep;
		int totalSteps;
		boolean gameStarting;
		Random r = new Random();
		private int minY = 100;
		private int maxY = 300;
		private int minWidth = 70;
		private int maxWidth = 100;
		boolean barInRange;
		boolean barScored;
		int characterSelected;
		int ballWidth;
		
		public void update()
		{
			barCenter.x = (500 - (currentStep * 600 / totalSteps) + transitionX );
			
			// If the game is re-starting then scroll two bars at a time
			if((gameStarting == false) && (barCenter.x > 500))
			{
				barCenter.x = barCenter.x - 600;
			}
			
			// logic for returing bars to the start and reset all the vars
			if(barCenter.x > 400)
			{
				barCenter.y = r.nextInt(maxY - minY) + minY;
				barWidth = r.nextInt(maxWidth - minWidth) + minWidth;
				barScored = false;
			}
			
			// check wether the bar on the X axis is within range with the ball. IF YES, then swsch on barInRange and collision will begin to be tested
			if(ballWidth == 20)
			{
				if( ( (barCenter.x <= 70) && (( barCenter.x + barWidth ) >= 50) ) )
				{
					barInRange = true;
				}
				else
				{
					barInRange = false;
				}
			}
			else if(ballWidth == 30)
			{
				if( ( (barCenter.x <= 75) && (( barCenter.x + barWidth ) >= 45) ) )
				{
					barInRange = true;
				}
				else
				{
					barInRange = false;
				}
			}
		}
	}
