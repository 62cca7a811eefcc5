package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Answer to a purchases query of BillingManager: the user's purchases, or a failed query.
 */
public interface PurchasesCallback {

    void onPurchases(@NonNull List<Purchase> purchases);

    default void onFailure() {
    }
}
