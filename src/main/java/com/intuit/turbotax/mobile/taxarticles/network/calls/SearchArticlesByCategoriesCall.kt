/*
 * Searches tax articles belonging to a list of categories, limited to the configured tax years. On
 * each execute it builds a request body with SearchRequestBodyBuilder from the categories and the
 * current tax years, then posts it through TaxArticlesAPI asynchronously. The anonymous Callback
 * forwards the reply or transport error, together with the caller's completion and failure
 * lambdas, to the shared default handlers.
 */
package com.intuit.turbotax.mobile.taxarticles.network.calls

import com.intuit.turbotax.mobile.taxarticles.config.TaxArticlesConfigInterface
import com.intuit.turbotax.mobile.taxarticles.network.TaxArticlesAPI
import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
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

class SearchArticlesByCategoriesCall(
    // Call dependencies
    val categories: List<ArticleCategory>,
    private val service: TaxArticlesAPI,
    private val taxArticlesConfig: TaxArticlesConfigInterface
): ServiceCall<SearchResponse> {

    /**
     * A getter, not a stored list: the years are read from config each time, so a body built in
     * execute reflects the config at that moment rather than at construction.
     */
    val taxYears: List<String>
        get() = taxArticlesConfig.taxArticlesTaxYears

    override fun execute(
        completion: (NetworkCallSuccess<SearchResponse>) -> Unit,
        failure: (NetworkCallFailure) -> Unit,
    ) {
        val body = SearchRequestBodyBuilder.buildSearchArticlesByCategoriesBody(
            categories = categories,
            taxYears = taxYears
        )

        // Enqueued rather than run inline, so the result is not available when execute returns.
        service.searchArticlesByCategories(params = body)
            .enqueue(
                object : Callback<SearchResponse> {
                    // HTTP error statuses also arrive here, so DefaultResponseHandler is given
                    // failure as well as completion.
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

    override val logTag: String = "search_articles_by_categories"
}
