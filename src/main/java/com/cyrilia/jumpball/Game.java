/*
 * Tracks one run's score, coins, speed and level; update counts calls into cycles that get shorter
 * as gameSpeed grows, and the first cycle, while gameStarting is set, is a warm-up.
 */
package com.cyrilia.jumpball;

public class Game {
        DatabaseHandler gamedB;
        int score;
        int highScore;
        boolean newHighScore;
        float coins;
        double gameSpeed;
        int level=1;
        int totalSteps;
        int currentSteps;
        int stepsCompleted;
        GameAchievments tempAchievement, experienceAchievement, highScoreAchievement;
        boolean gameOver, gameStarting;


        public void update() //advances the step counter; each full cycle of steps raises the level
        {

                // A cycle lasts totalSteps + 1 calls: at gameSpeed 3, 600/3 - 1 gives 199, so the
                // reset happens on call 200, and at 3.15 it gives 189. After 25 cycles gameSpeed
                // stays at 6.75. gameSpeed must be set before the first update, because at its
                // default 0 the division gives infinity and the cast yields Integer.MAX_VALUE.
                totalSteps =(int)((600/gameSpeed)-1);

                currentSteps++;

                if(gameStarting){

                        // The warm-up cycle clears gameStarting without raising level or speed.
                        if(currentSteps>totalSteps){
                                currentSteps=0;
                                gameStarting=false;
                        }

                }else {

                        if(currentSteps>totalSteps){

                                currentSteps=0;
                                stepsCompleted++;
                                if(stepsCompleted<=25)
                                        gameSpeed=3+(.15*stepsCompleted);   //speed grows with each completed cycle, up to 25 cycles

                                level++;
                        }
                }

                }


        public void getHighScore(){

        }


}
