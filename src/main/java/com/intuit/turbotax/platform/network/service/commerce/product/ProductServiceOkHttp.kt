/*
 * Implements the product service over Retrofit and OkHttp on top of a shared base service that is
 * given the client provider, auth type, timeout and logging delegate. Each operation wraps the
 * lazily created ProductApi proxy and its own arguments in a call object. It then hands that
 * object, with the caller's completion, failure and log component, to makeNetworkCall from the
 * base class. No state is kept here beyond the API proxy.
 */
package com.intuit.turbotax.platform.network.service.commerce.product

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import com.intuit.turbotax.platform.network.service.commerce.model.ProductFamily
import com.intuit.turbotax.platform.network.service.commerce.product.calls.AddDiscountCall
import com.intuit.turbotax.platform.network.service.commerce.product.calls.GetEligibleProductFamiliesCall
import com.intuit.turbotax.platform.network.service.commerce.product.calls.GetProductFamilyCall
import com.intuit.turbotax.platform.network.service.commerce.product.calls.SetProductFamilyCall
import com.intuit.turbotax.platform.network.service.commerce.product.model.AddDiscountResponse
import com.intuit.turbotax.platform.network.service.commerce.product.model.EligibleProductFamilies
import com.intuit.turbotax.platform.network.service.commerce.product.model.ProductFamilyResponse

/**
 * All constructor arguments go straight to OkHttpBaseService; callTimeoutSeconds is nullable and
 * forwarded unchanged, so null handling is left to the base class.
 */
class ProductServiceOkHttp(
    baseUrl: String,
    loggingDelegate: ILoggingDelegate,
    okHttpClientProvider: OkHttpClientProvider,
    authType: AuthType,
    callTimeoutSeconds: Int?
) :
    OkHttpBaseService(
        baseUrl,
        okHttpClientProvider,
        authType,
        callTimeoutSeconds = callTimeoutSeconds,
        loggingDelegate = loggingDelegate,
    ), ProductServiceInterface {

    /**
     * Created on first use from the base class's retrofit instance and then reused by every call,
     * so building the proxy is not done during construction.
     */
    private val service by lazy { retrofit.create(ProductApi::class.java) }

    override fun getProductFamily(taxYear: Int,
                                  completion: (NetworkCallSuccess<ProductFamilyResponse>) -> Unit,
                                  failure: (NetworkCallFailure) -> Unit,
                                  logComponent: String) =
        makeNetworkCall(GetProductFamilyCall(service, taxYear), completion, failure, logComponent)

    override fun getEligibleProductFamilies(taxYear: Int,
                                            completion: (NetworkCallSuccess<EligibleProductFamilies>) -> Unit,
                                            failure: (NetworkCallFailure) -> Unit,
                                            logComponent: String) =
        makeNetworkCall(GetEligibleProductFamiliesCall(service, taxYear), completion, failure, logComponent)

    /**
     * The raw discount code string is passed to AddDiscountCall, since the matching ProductApi
     * method expects an AddDiscountRequest body rather than a string.
     */
    override fun addDiscountCode(discountCode: String,
                                 taxYear: Int,
                                 completion: (NetworkCallSuccess<AddDiscountResponse>) -> Unit,
                                 failure: (NetworkCallFailure) -> Unit,
                                 logComponent: String) =
        makeNetworkCall(AddDiscountCall(service, discountCode, taxYear), completion, failure, logComponent)

    /**
     * The ProductFamily model goes into SetProductFamilyCall, while the matching ProductApi method
     * takes the family as a path string.
     */
    override fun setProductFamily(productFamily: ProductFamily,
                                  taxYear: Int,
                                  completion: (NetworkCallSuccess<ProductFamilyResponse>) -> Unit,
                                  failure: (NetworkCallFailure) -> Unit,
                                  logComponent: String) =
        makeNetworkCall(SetProductFamilyCall(service, productFamily, taxYear), completion, failure, logComponent)

}
