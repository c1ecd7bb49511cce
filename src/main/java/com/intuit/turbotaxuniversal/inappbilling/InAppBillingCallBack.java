/*
 * Purchase outcomes: BillingHelper's listener calls failure when the flow fails and error when
 * payload verification fails.
 */
package com.intuit.turbotaxuniversal.inappbilling;

import com.intuit.turbotaxuniversal.inappbilling.util.IabResult;
import com.intuit.turbotaxuniversal.inappbilling.util.Purchase;

public interface InAppBillingCallBack {
    void handlePurchaseFailure(IabResult result);
    void handlePurchaseSuccess(IabResult result, Purchase purchase);
    void handlePurchaseError(IabResult result);
}
