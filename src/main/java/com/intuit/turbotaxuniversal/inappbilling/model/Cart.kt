/*
 * Shopping cart container whose parts each default to an empty object, never null.
 */
package com.intuit.turbotaxuniversal.inappbilling.model

import com.google.gson.annotations.SerializedName

class Cart {

    /**
     * Maps to the JSON key ShoppingCartModel.
     */
    @SerializedName("ShoppingCartModel")
    var shoppingCartModel: ShoppingCartModel = ShoppingCartModel()

    var statusResponse: StatusResponse = StatusResponse()

    var purchaseModel: PurchaseModel = PurchaseModel()
}
