/*
 * The purchase's fields are held exactly as the constructor received them, whereas the library's
 * Purchase is built from the purchase JSON and its signature.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's Purchase: one purchase as the billing client reports it.
 * Billing answers unpaid here, so only a test makes one and hands it to
 * billing.BillingManager.addTestPurchase.
 */
public class Purchase {

    /**
     * Purchase states, numbered as Play Billing numbers them.
     */
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String orderId;
    private final List<String> products;
    private final int purchaseState;
    private final String purchaseToken;

    public Purchase(String orderId, @NonNull List<String> products, int purchaseState, String purchaseToken) {
        this.orderId = orderId;
        this.products = new ArrayList<>(products);
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    /**
     * The order id.
     */
    public String c() {
        return orderId;
    }

    /**
     * The product ids bought.
     */
    public List<String> f() {
        return new ArrayList<>(products);
    }

    /**
     * The purchase token, which acknowledging takes.
     */
    public String i() {
        return purchaseToken;
    }

    /**
     * One of PurchaseState.
     */
    public int getPurchaseState() {
        return purchaseState;
    }
}
