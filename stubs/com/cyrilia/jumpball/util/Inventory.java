/*
 * Stand-in for the billing helper's inventory: the paid, unconsumed purchases by sku.
 */
package com.cyrilia.jumpball.util;

import java.util.Map;

public class Inventory {
    Map<String, Purchase> mPurchaseMap;

    Inventory(Map<String, Purchase> purchases) {
        mPurchaseMap = purchases;
    }

    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }
}
