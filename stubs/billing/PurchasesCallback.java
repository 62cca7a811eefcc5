/*
 * Implementers may leave out onFailure, since its default does nothing.
 */
package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Stand-in for the billing wrapper's purchases callback: the answer to a purchases query of
 * BillingManager, the user's purchases or a failed query.
 */
public interface PurchasesCallback {

    void onPurchases(@NonNull List<Purchase> purchases);

    default void onFailure() {
    }
}
