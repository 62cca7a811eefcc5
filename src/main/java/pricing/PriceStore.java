/*
 * Read-only lookups of prices saved under per-product keys: for a product id p, the keys are
 * price_p, price_micros_p and price_currency_p. Each getter returns its default until a value has
 * been stored under its key.
 */
package pricing;

import storage.KeyValueStore;

/**
 * Product prices from the store's product details, kept in the app's preferences so the paywalls
 * can show the last known price before billing answers. Amounts are in micro-units (4990000 is
 * 4.99). The billing stand-in loads no product details, so the callers' defaults show here.
 */
public final class PriceStore {

    private PriceStore() {
    }

    public static String getPrice(String productId, String defValue) {
        return KeyValueStore.get("price_" + productId, defValue);
    }

    public static long getPriceMicros(String productId, long defValue) {
        return KeyValueStore.get("price_micros_" + productId, defValue);
    }

    public static String getCurrency(String productId, String defValue) {
        return KeyValueStore.get("price_currency_" + productId, defValue);
    }
}
