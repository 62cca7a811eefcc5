/*
 * One static instance keeps the listeners keyed by activity, in registration order, and the test
 * purchases in two lists; getInstance and the static test hooks all reach that same instance. An
 * activity stays referenced until removeListener is called for it. Queries give callbacks a fresh
 * copy of a list. clearTestPurchases empties only the purchase lists, so listeners registered by
 * earlier screens stay in place.
 */
package billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's Google Play billing wrapper. Billing cannot run here, so it answers
 * unpaid: queries find no purchases, and a purchase flow ends without one (reported to the
 * launching screen's listener as a user cancel). Only a test gives it a purchase, through
 * addTestPurchase; that purchase is then reported to every registered listener, as a purchase
 * update of the real client would be, and later queries return it.
 */
public class BillingManager {

    /**
     * Response code of the real client when the user leaves the purchase flow.
     */
    private static final int USER_CANCELED = 1;

    public static final BillingManager instance = new BillingManager();

    /**
     * The billing step an error comes from.
     */
    public enum BillingTag {
        PURCHASE
    }

    private final Map<Activity, BillingListener> listeners = new LinkedHashMap<>();
    private final List<Purchase> subscriptions = new ArrayList<>();
    private final List<Purchase> inAppPurchases = new ArrayList<>();

    public static BillingManager getInstance() {
        return instance;
    }

    /**
     * Sets up the client. The stand-in exists from the start, so there is nothing to do.
     */
    public static void initialize(boolean autoConnect) {
    }

    /**
     * Registers listener under activity, replacing one registered there before.
     */
    public void addListener(Activity activity, BillingListener listener) {
        listeners.put(activity, listener);
    }

    public void removeListener(Activity activity) {
        listeners.remove(activity);
    }

    /**
     * Starts the purchase flow for productId. Nothing can be bought here, so the flow ends as
     * if the user left it.
     */
    public void launchPurchase(Activity activity, String productId) {
        BillingListener listener = listeners.get(activity);
        if (listener != null) {
            listener.onError(BillingTag.PURCHASE, USER_CANCELED, true);
        }
    }

    public void querySubscriptions(Activity activity, @NonNull PurchasesCallback callback) {
        callback.onPurchases(new ArrayList<>(subscriptions));
    }

    public void queryInAppPurchases(Activity activity, @NonNull PurchasesCallback callback) {
        callback.onPurchases(new ArrayList<>(inAppPurchases));
    }

    /**
     * Acknowledges the purchase with this token. No server takes it here.
     */
    public void acknowledgePurchase(Activity activity, String purchaseToken) {
    }

    /**
     * Test hook, the only way a purchase enters: keeps purchase as one of the user's
     * subscriptions or in-app purchases, for later queries, and reports it to every registered
     * listener as a successful purchase update (then onPurchaseSuccess when it is PURCHASED).
     */
    public static void addTestPurchase(@NonNull Purchase purchase, boolean subscription) {
        (subscription ? instance.subscriptions : instance.inAppPurchases).add(purchase);
        // A copy, since a listener may unregister (e.g. its screen finishes) while it is told.
        for (BillingListener listener : new ArrayList<>(instance.listeners.values())) {
            listener.onPurchase(purchase, true);
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                listener.onPurchaseSuccess(true);
            }
        }
    }

    /**
     * Test hook: forgets the purchases that tests gave, so billing answers unpaid again.
     */
    public static void clearTestPurchases() {
        instance.subscriptions.clear();
        instance.inAppPurchases.clear();
    }
}
