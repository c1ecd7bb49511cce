/*
 * All three fields must be set before reading, or access throws.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

import java.util.ArrayList

class PurchasedItemsInfo {

    lateinit var receiptData: ArrayList<String>
    lateinit var productIds: ArrayList<ProductID>

    lateinit var platform: String
}
