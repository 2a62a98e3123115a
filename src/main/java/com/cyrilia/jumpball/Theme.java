package com.cyrilia.jumpball;

/**
 * Plain holder for one theme row: id, name, unlock flag and coins value.
 */
public class Theme {
    int iD,coins;
    String themeName;
    /**
     * Boxed like Emoji's flag; DatabaseHandler unboxes it when writing.
     */
    Boolean unLocked;

    public Theme(){

    }
    public Theme(int iD, String themeName, Boolean unLocked,int coins){
            this.iD = iD;
            this.themeName = themeName;
            this.unLocked = unLocked;
            this.coins = coins;
    }

    public int getiD() {
        return iD;
    }

    public void setUnLocked(Boolean unLocked) {
        this.unLocked = unLocked;
    }

    public void setTheme(int iD, String themeName, Boolean unLocked, int coins) {
        this.iD = iD;
        this.themeName = themeName;
        this.unLocked = unLocked;
        this.coins = coins;
    }
}
