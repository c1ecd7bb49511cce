/*
 * Searches tax articles by a list of article ids within the configured tax years, returning a
 * SearchResponse. execute builds the body with SearchRequestBodyBuilder, enqueues the Retrofit
 * call from TaxArticlesAPI and routes its result through an anonymous Callback. That Callback
 * hands the outcome to the shared default handlers, which receive the caller's completion and
 * failure lambdas.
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchArticlesFromIdListCall(
    // Call dependencies
    val idList: List<String>,
    private val service: TaxArticlesAPI,
    private val taxArticlesConfig: TaxArticlesConfigInterface
): ServiceCall<SearchResponse> {

    /**
     * Re-read from config on each access, so every execute uses the years configured at that
     * moment.
     */
    val taxArticlesTaxYears: List<String>
        get() = taxArticlesConfig.taxArticlesTaxYears

    override fun execute(
        completion: (NetworkCallSuccess<SearchResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
    ) {
        // idList is passed as given; duplicates or an empty list are not filtered here.
        val body = SearchRequestBodyBuilder.buildSearchArticlesByIdListBody(
            idList = idList,
            taxYears = taxArticlesTaxYears
        )
        // Asynchronous: execute returns at once and a later Retrofit callback delivers the
        // outcome; each execute makes a new Call, so repeat runs are allowed.
        service.searchArticlesFromIdList(body)
            .enqueue(
                object : Callback<SearchResponse> {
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

    override val logTag: String = "search_article_from_id_list"
}
