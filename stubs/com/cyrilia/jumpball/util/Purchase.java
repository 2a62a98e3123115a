/*
 * Stand-in for the billing helper's purchase: the sku bought and the payload its flow was given.
 */
package com.cyrilia.jumpball.util;

public class Purchase {
    String mSku;
    String mDeveloperPayload;

    Purchase(String sku, String developerPayload) {
        mSku = sku;
        mDeveloperPayload = developerPayload;
    }

    public String getSku() {
        return mSku;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public String toString() {
        return "Purchase: " + mSku;
    }
}
