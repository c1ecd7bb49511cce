/*
 * Fetches one tax article by id: execute reads the host app's locale, builds a Retrofit request
 * through TaxArticlesAPI and enqueues it, and the anonymous Callback forwards the outcome plus the
 * caller's completion and failure lambdas to the shared default handlers.
 */
package com.intuit.turbotax.mobile.taxarticles.network.calls

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.taxarticles.network.TaxArticlesAPI
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetArticleFromIdCall(
    val articleId: String,
    private val service: TaxArticlesAPI,
    // Sandboxed dependencies
    private val sandbox: ISandbox
): ServiceCall<TaxArticle> {

    override fun execute(
        completion: (NetworkCallSuccess<TaxArticle>) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // Read on each execute, so a locale change in the host app applies to the next request.
        val locale = sandbox.contextDelegate.hostAppInfo.locale
        // Each execute creates a fresh Call, so the object can run more than once; execute returns
        // before either callback fires.
        service.getArticleById(articleId = articleId, locale = locale)
            .enqueue(
                object : Callback<TaxArticle> {
                    // Retrofit sends HTTP error statuses here too, which is why the response
                    // handler also gets failure.
                    override fun onResponse(call: Call<TaxArticle>, response: Response<TaxArticle>) {
                        DefaultResponseHandler(
                            call = call,
                            response = response,
                            completion = completion,
                            failure = failure,
                        )
                    }

                    override fun onFailure(call: Call<TaxArticle>, throwable: Throwable) {
                        DefaultFailureHandler(
                            call = call,
                            throwable = throwable,
                            failure = failure,
                        )
                    }
                }
            )
    }

    override val logTag: String = "get_article_from_id"
}
