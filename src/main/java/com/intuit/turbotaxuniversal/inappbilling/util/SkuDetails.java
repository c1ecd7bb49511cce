package com.intuit.turbotaxuniversal.inappbilling.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Play details of a product from their JSON: id, title, display price, price in micros and currency code.
 */
public class SkuDetails {
    private final String mJson;
    private final String mSku;
    private final String mTitle;
    private final String mPrice;
    private final long mPriceAmountMicros;
    private final String mPricingCode;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        mJson = jsonSkuDetails;
        JSONObject o = new JSONObject(jsonSkuDetails);
        mSku = o.optString("productId");
        mTitle = o.optString("title");
        mPrice = o.optString("price");
        mPriceAmountMicros = o.optLong("price_amount_micros");
        mPricingCode = o.optString("price_currency_code");
    }

    public String getJson() {
        return mJson;
    }

    public String getSku() {
        return mSku;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getPrice() {
        return mPrice;
    }

    /**
     * The price in the currency's units, e.g. 39990000 micros are 39.99.
     */
    public Double getPricesInDouble() {
        return mPriceAmountMicros / 1_000_000d;
    }

    public String getPricingCode() {
        return mPricingCode;
    }

    @Override
    public String toString() {
        return "SkuDetails:" + mJson;
    }
}
