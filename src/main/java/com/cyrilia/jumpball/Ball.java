package com.cyrilia.jumpball;

import android.graphics.Point;

public class Ball {
		
	// Ball movement related vars
	int ballRotation = 0;
	Point ballCenter;
	double ballSpeed;
	boolean ballJump;
	int totalSteps;
	int ballWidth;
	int characterSelected;
	Bar bar;
		
	
	// method used to update the ball movements
	public void update(Bar bar, Game game)
	{		
		// If a jump is triggered
		if (ballJump == true )
		{
			// move the ball downwards using acceleration
			this.ballSpeed = (this.ballSpeed + 1);
			// Limit the upward speed
			if ( this.ballSpeed < -30 ) 
			{
				this.ballSpeed = -30;
			}
		} 
		else 
		{
			this.ballSpeed = 0 ;
		}
				
		// If the ball is in bar range then perform collision test, if not then keep moving the ball freely
		if ( bar.barInRange == true)
		{
			ballCollision(bar, game);
		} 
		else
		{
			ballLocation();
		}
		
		// In case the ball hits the floor then it's a game over
		if(ballCenter.y > 380)
		{
			ballCenter.y = 380;
			game.gameOver = true;
		}
		
		// Animate the ball's spinning motion
		int step = (int) ((600/totalSteps/(3.1415*20))*360);
		if(ballJump)
		{
			ballRotation = (int) (ballRotation + (600/totalSteps/(3.1415*ballWidth))*360*1.5);
		}
		else
		{
			// In case of the small ball
			if(ballWidth == 20)
			{
				// Sponge bob face
				if(characterSelected == 39)
				{
					ballRotation = 0;
				}
				else
				{
					ballRotation += step;
				}
			}
			// In case of the big ball
			else if(ballWidth == 30)
			{
				ballRotation += step/2;
			}
		}
	}
	
	public void ballCollision(Bar bar, Game game)
	{
		// If the ball is above the bar center
		if( (ballCenter.y + 20 < bar.barCenter.y ) && (ballCenter.y + 20 + ballSpeed >= bar.barCenter.y))
		{
			ballCenter.y = bar.barCenter.y - 20;
			ballJump = false;
			
			// If the bar was not scored then score it
			if(!bar.barScored)
			{
				bar.barScored = true;
				game.score+=1;
				// Reward coins based on level, bar width and bar height
				game.coins = (float) (game.coins + 0.1 * game.level * (100.0/bar.barWidth) * (400 - bar.barCenter.y)/100.0 ); 
			}
		}
		else
		{
			ballLocation();
		}
	}
	
	public void ballLocation()
	{
		// In case of jumping, adjust the x and y axis of the ball
		if(ballJump)
		{
			ballCenter.y = (int) (ballCenter.y + ballSpeed );
		}
		
		if(ballWidth == 20)
		{
			// Prevent the ball from reaching the top edge of the screen
			if(ballCenter.y < 0)
			{
				ballCenter.y = -ballCenter.y;
				ballSpeed = -ballSpeed;
			}
		}
		else if(ballWidth == 30)
		{
			// Prevent the ball from reaching the top edge of the screen
			if(ballCenter.y-10 < 0)
			{
				ballCenter.y = (-ballCenter.y)+20;
				ballSpeed = -ballSpeed;
			}
		}
		
	}
	
	
}
