/*
 * Holds one achievement record as plain mutable fields: an id, category, progress counter with its
 * maximum, completion flag, coin reward and description. Values arrive through the full
 * constructor, the bulk setter or per-field accessors, and the class never compares progress to
 * the maximum or sets the flag itself.
 */
package com.cyrilia.jumpball;

public class GameAchievments {

	 int ID;
	 String CATEGORY;
	 int CURRENT_VALUE;
	 int MAXIMUM_VALUE;
	 boolean COMPLETED;
	 int COINSREWARD;
	 String DESCRIPTION;
	 
	 
	
	 /**
	  * Leaves every field at its default, zero, false or null, until the setters fill it.
	  */
	 public GameAchievments(){
		 
	 }
	 
	 /**
	  * The completed argument is a Boolean that is unboxed on assignment, so passing null throws
	  * NullPointerException.
	  */
	 public GameAchievments(int id,String category,
			 				int currentValue,
			 				int maximumValue,
			 				Boolean completed,
			 				int coinsReward,
			 				String description){
		 
		this.ID = id;
		this.CATEGORY=category;
		this.CURRENT_VALUE=currentValue;
		this.MAXIMUM_VALUE=maximumValue;
		this.COMPLETED=completed;	
		this.COINSREWARD=coinsReward;
		this.DESCRIPTION=description;
	 }

	
	
	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getCURRENT_VALUE() {
		return CURRENT_VALUE;
	}

	public void setCURRENT_VALUE(int cURRENT_VALUE) {
		CURRENT_VALUE = cURRENT_VALUE;
	}

	public int getMAXIMUM_VALUE() {
		return MAXIMUM_VALUE;
	}

	public void setMAXIMUM_VALUE(int mAXIMUM_VALUE) {
		MAXIMUM_VALUE = mAXIMUM_VALUE;
	}

	public String getCATEGORY() {
		return CATEGORY;
	}

	public void setCATEGORY(String cATEGORY) {
		CATEGORY = cATEGORY;
	}


	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}

	public boolean isCOMPLETED() {
		return COMPLETED;
	}

	public void setCOMPLETED(boolean cOMPLETED) {
		COMPLETED = cOMPLETED;
	}

	public int getCOINSREWARD() {
		return COINSREWARD;
	}

	public void setCOINSREWARD(int cOINSREWARD) {
		COINSREWARD = cOINSREWARD;
	}
	
	/**
	 * Overwrites every field in place, like the full constructor, so one instance can be reused; a
	 * null completed likewise throws on unboxing.
	 */
	public void setGameAchievments(int id,String category,
			int currentValue,
			int maximumValue,
			Boolean completed,
			int coinsReward,
			String description){
		this.ID = id;
		this.CATEGORY=category;
		this.CURRENT_VALUE=currentValue;
		this.MAXIMUM_VALUE=maximumValue;
		this.COMPLETED=completed;	
		this.COINSREWARD=coinsReward;
		this.DESCRIPTION=description;
		
		
	}
	
	
	 
	 
	
}
