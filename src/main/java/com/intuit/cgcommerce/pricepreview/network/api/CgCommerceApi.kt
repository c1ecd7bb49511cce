/*
 * Declares Retrofit suspend endpoints for reading a cart and its discounts, applying or toggling
 * discounts, setting a pricing strategy and adding a voucher. Every call takes a map that Retrofit
 * appends to the URL as query parameters. Request bodies are serialized from the payload models,
 * and responses are deserialized into Cart, Discounts or AddedDiscount.
 */
package com.intuit.cgcommerce.pricepreview.network.api

import com.intuit.cgcommerce.pricepreview.network.models.AddedDiscount
import com.intuit.cgcommerce.pricepreview.network.models.ApplyDiscountPayload
import com.intuit.cgcommerce.pricepreview.network.models.Cart
import com.intuit.cgcommerce.pricepreview.network.models.Discounts
import com.intuit.cgcommerce.pricepreview.network.models.ToggleDiscount
import com.intuit.cgcommerce.pricepreview.network.models.VoucherPayload
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CgCommerceApi {

    @GET("/v2/carts")
    suspend fun getCartItems(@QueryMap params: Map<String, String>): Cart

    @GET("/v2/carts/discounts")
    suspend fun getDiscounts(@QueryMap params: Map<String, String>): Discounts

    @POST("/v2/users/discounts")
    suspend fun applyDiscount(@Body applyDiscountPayload: ApplyDiscountPayload, @QueryMap params: Map<String, String>): AddedDiscount

    @PUT("v2/users/pricing-strategy/LAST_TOUCH")
    suspend fun lastTouch(@QueryMap params: Map<String, String>)

    /**
     * Returns Unit, so the response body is not read, and a non-2xx status makes the call throw.
     */
    @POST("/v2/carts/voucher")
    suspend fun addVoucher(@Body voucherPayload: VoucherPayload, @QueryMap params: Map<String, String>)

    /**
     * Retrofit URL-encodes discountId and puts it into the {discountId} path segment.
     */
    @PATCH("/v2/users/discounts/{discountId}")
    suspend fun toggleDiscount(@Path("discountId") discountId: String, @QueryMap params: Map<String, String>, @Body toggleDiscountPayload: ToggleDiscount): AddedDiscount
}
