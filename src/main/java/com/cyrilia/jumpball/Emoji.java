/*
 * Holds one emoji record as DatabaseHandler stores it: a row id, a name, an unlocked flag and a
 * coin count, set through the constructor, setEmoji or per-field accessors. unLocked is a Boolean
 * object, so it stays null until set, and DatabaseHandler's addEmoji and updateEmoji unbox it.
 */
package com.cyrilia.jumpball;

public class Emoji {
    int iD,coins;
    String emojiName;
    Boolean unLocked;

    public Emoji(){

    }
    public Emoji(int iD, String emojiName, Boolean unLocked,int coins){
            this.iD = iD;
            this.emojiName = emojiName;
            this.unLocked = unLocked;
            this.coins = coins;
    }

    public int getiD() {
        return iD;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public String getEmojiName() {
        return emojiName;
    }

    public void setEmojiName(String emojiName) {
        this.emojiName = emojiName;
    }

    public Boolean getUnLocked() {
        return unLocked;
    }

    public void setUnLocked(Boolean unLocked) {
        this.unLocked = unLocked;
    }

    public void setEmoji(int iD, String emojiName, Boolean unLocked, int coins) {
        this.iD = iD;
        this.emojiName = emojiName;
        this.unLocked = unLocked;
        this.coins = coins;
    }
}
