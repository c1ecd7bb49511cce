package com.intuit.turbotaxuniversal.fnfplayer;

import com.intuit.turbotaxuniversal.inappbilling.model.ShoppingCartModel;

/**
 * The payload of an FnF "completePurchase" redirect, parsed with Gson: how the order was paid, its
 * order number and the cart that was bought.
 */
public class FnfPurchaseCompleteData {

    private String paymentType;
    private String orderNumber;
    private ShoppingCartModel cartModel;

    public String getPaymentType() {
        return paymentType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public ShoppingCartModel getCartModel() {
        return cartModel;
    }
}
