/*
 * Every event method has an empty default body and onPurchase returns true, so a subclass that
 * overrides nothing treats each purchase as handled.
 */
package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b0_2;

import java.util.List;

/**
 * Stand-in for the billing wrapper's listener. A screen registers one with BillingManager under
 * its activity and overrides the events it needs; the others do nothing.
 */
public abstract class BillingListener {

    /**
     * A purchase went through.
     */
    public void onPurchaseSuccess(boolean self) {
    }

    /**
     * A purchase arrived; success tells whether it came from a successful purchase update.
     * Returns true when the listener is done with it.
     */
    public boolean onPurchase(@NonNull Purchase purchase, boolean success) {
        return true;
    }

    /**
     * A billing step failed with the client's response code.
     */
    public void onError(@NonNull BillingManager.BillingTag tag, int responseCode, boolean self) {
    }

    /**
     * Product details of one product type arrived.
     */
    public void onProductDetailsLoaded(@NonNull String productType, @NonNull List<b0_2> details, boolean self) {
    }

    /**
     * Prices changed.
     */
    public void onPriceUpdated(boolean changed) {
    }

    /**
     * The billing client reported an error message.
     */
    public void onBillingError(@NonNull String message, boolean self) {
    }

    /**
     * What an unlock offer (purchase or rewarded ad) reports back to the screen that opened it.
     */
    public interface PurchaseCallback {
        void onPurchaseSuccess();

        void onBillingError(int code);

        void onPricesUpdated();
    }
}
