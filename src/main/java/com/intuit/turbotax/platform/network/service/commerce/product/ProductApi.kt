/*
 * Declares the Retrofit endpoints that read, list eligible, or change a user's product family for
 * a tax year, and that apply a discount code. Each method returns an unexecuted Call, which the
 * caller must enqueue or execute.
 */
package com.intuit.turbotax.platform.network.service.commerce.product

import com.intuit.turbotax.platform.network.service.commerce.product.model.AddDiscountRequest
import com.intuit.turbotax.platform.network.service.commerce.product.model.AddDiscountResponse
import com.intuit.turbotax.platform.network.service.commerce.product.model.EligibleProductFamilies
import com.intuit.turbotax.platform.network.service.commerce.product.model.ProductFamilyResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the other endpoints here.
     */
    @PUT("/v2/users/product-family/{toProductFamily}")
    fun setProductFamily(@Path("toProductFamily") productFamily: String,
                         @Query("taxYear") taxYear: Int): Call<ProductFamilyResponse>

    @GET("v2/users/product-family?catalog=TTO&productFamilyQueryType=ELIGIBLE")
    fun getEligibleProductFamilies(@Query("taxYear") taxYear: Int): Call<EligibleProductFamilies>

    @GET("v2/users/product-family")
    fun getProductFamily(@Query("taxYear") taxYear: Int)
            : Call<ProductFamilyResponse>

    @POST("v2/users/discounts?catalog=TTO")
    fun addDiscountCode(@Query("taxYear") taxYear: Int, @Body params: AddDiscountRequest)
            : Call<AddDiscountResponse>
}
