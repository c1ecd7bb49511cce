/*
 * Immutable holder for one SKU's id, price token, title and description, set once in the
 * constructor and read back through plain getters.
 */
package com.android.billingclient.api;

public class DynamicSkuItem {
  private final String mSku;
  private final String mPriceToken;
  private final String mTitle;
  private final String mDescription;

  /**
   * The constructor takes title first, before sku, unlike the field and getter order.
   */
  public DynamicSkuItem(String title, String sku, String priceToken, String description) {
    mSku = sku;
    mPriceToken = priceToken;
    mTitle = title;
    mDescription = description;
  }

  public String getSku() {
    return mSku;
  }

  public String getPriceToken() {
    return mPriceToken;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getDescription() {
    return mDescription;
  }
}
