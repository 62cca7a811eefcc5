package pricing;

import storage.KeyValueStore;

/**
 * Product prices from the store's product details, kept in the app's preferences so the paywalls
 * can show the last known price before billing answers. Amounts are in micro-units (4990000 is
 * 4.99).
 */
public final class PriceStore {

    private PriceStore() {
    }

    /**
     * Saves one product's details: the formatted price ("$4.99"), the amount in micro-units and the
     * ISO 4217 currency code.
     */
    public static void savePrice(String productId, String formattedPrice, long priceMicros, String currencyCode) {
        KeyValueStore.put("price_" + productId, formattedPrice);
        KeyValueStore.put("price_micros_" + productId, priceMicros);
        KeyValueStore.put("price_currency_" + productId, currencyCode);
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
