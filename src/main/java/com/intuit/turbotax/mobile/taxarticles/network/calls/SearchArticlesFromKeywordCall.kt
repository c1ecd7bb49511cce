/*
 * Searches tax articles matching a free-text keyword within the configured tax years. execute
 * turns the keyword and the current tax years into a request body, enqueues the Retrofit call from
 * TaxArticlesAPI, and forwards the reply or transport error with the caller's completion and
 * failure lambdas to the shared default handlers.
 */
package com.intuit.turbotax.mobile.taxarticles.network.calls

import com.intuit.turbotax.mobile.taxarticles.config.TaxArticlesConfigInterface
import com.intuit.turbotax.mobile.taxarticles.network.TaxArticlesAPI
import com.intuit.turbotax.mobile.taxarticles.network.model.SearchRequestBodyBuilder
import com.intuit.turbotax.mobile.taxarticles.network.model.SearchResponse
import com.intuit.turbotax.platform.network.common.DefaultFailureHandler
import com.intuit.turbotax.platform.network.common.DefaultResponseHandler
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.ServiceCall
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchArticlesFromKeywordCall @Inject constructor(
    // Call dependencies
    val keyword: String,
    // Injected dependencies
    private val service: TaxArticlesAPI,
    private val taxArticlesConfigInterface: TaxArticlesConfigInterface
): ServiceCall<SearchResponse> {

    /**
     * Computed from config on every read and never cached here.
     */
    val taxArticlesTaxYears: List<String>
        get() = taxArticlesConfigInterface.taxArticlesTaxYears

    override fun execute(
        completion: (NetworkCallSuccess<SearchResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
    ) {
        // The keyword goes to the builder unchanged; blank or whitespace input is not rejected in
        // this class.
        val body = SearchRequestBodyBuilder.buildSearchArticlesByKeywordBody(
            keyword = keyword,
            taxYears = taxArticlesTaxYears
        )
        // A fresh Call per execute means the same instance can repeat the search; the callbacks
        // run after execute has returned.
        service.searchArticlesByKeyword(body)
            .enqueue(
                object : Callback<SearchResponse> {
                    // Retrofit routes HTTP error statuses here as well, so the response handler
                    // needs failure too.
                    override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                        DefaultResponseHandler(
                            call = call,
                            response = response,
                            completion = completion,
                            failure = failure,
                        )
                    }

                    override fun onFailure(call: Call<SearchResponse>, throwable: Throwable) {
                        DefaultFailureHandler(
                            call = call,
                            throwable = throwable,
                            failure = failure,
                        )
                    }
                },
            )
    }

    override val logTag: String = "search_article_from_keyword"
}
