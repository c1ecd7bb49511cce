/*
 * Implements TaxArticlesServiceInterface on OkHttpBaseService, configured with the base URL,
 * client provider, auth derived from the sandbox, the two type adapters, an optional call timeout
 * and the sandbox logging delegate. Each public method runs the same two steps. First it stores
 * extra request headers on the shared client provider. Then it wraps its arguments and the
 * Retrofit API in a call object and passes that to makeNetworkCall along with the caller's success
 * and failure callbacks and log component. By default the headers come from the companion object.
 */
package com.intuit.turbotax.mobile.taxarticles.network

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.taxarticles.config.TaxArticlesConfigInterface
import com.intuit.turbotax.mobile.taxarticles.network.adapter.ArticleCategoryAdapter
import com.intuit.turbotax.mobile.taxarticles.network.adapter.LastModifiedDateAdapter
import com.intuit.turbotax.mobile.taxarticles.network.calls.GetArticleFromIdCall
import com.intuit.turbotax.mobile.taxarticles.network.calls.SearchArticlesByCategoriesCall
import com.intuit.turbotax.mobile.taxarticles.network.calls.SearchArticlesFromIdListCall
import com.intuit.turbotax.mobile.taxarticles.network.calls.SearchArticlesFromKeywordCall
import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.intuit.turbotax.mobile.taxarticles.network.model.SearchResponse
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.common.RequestHeadersProvider
import com.intuit.turbotax.platform.network.okhttp.AuthType
import com.intuit.turbotax.platform.network.okhttp.OkHttpBaseService
import com.intuit.turbotax.platform.network.okhttp.OkHttpClientProvider
import java.util.UUID

/**
 * OkHttp-based service for Tax Articles backend
 */

@SuppressWarnings("WeakerAccess")
class TaxArticlesServiceOkHttp(
    baseUrl:String,
    private val okHttpClientProvider: OkHttpClientProvider,
    private val headersProvider: RequestHeadersProvider? = TaxArticlesHeadersProvider,
    private val sandbox: ISandbox,
    callTimeoutSeconds: Int?,
    private val taxArticlesConfig: TaxArticlesConfigInterface
) : OkHttpBaseService(
    baseUrl,
    okHttpClientProvider,
    AuthType.Intuit(sandbox),
    listOf(LastModifiedDateAdapter(), ArticleCategoryAdapter()),
    callTimeoutSeconds,
    sandbox.loggingDelegate
), TaxArticlesServiceInterface {

    /**
     * lazy defers creating the Retrofit proxy until the first request, so retrofit from the base
     * class is read only after construction is complete. The one proxy is then reused by all four
     * methods.
     */
    private val service by lazy { retrofit.create(TaxArticlesAPI::class.java) }

    override fun searchArticlesFromIdList(idList: List<String>, completion: (response: NetworkCallSuccess<SearchResponse>) -> Unit, failure: (response: NetworkCallFailure) -> Unit, logComponent: String) {
        // headersProvider is nullable in the constructor; when it is null, this passes null
        // instead of a header map.
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)
        makeNetworkCall(SearchArticlesFromIdListCall(idList, service, taxArticlesConfig), completion, failure, logComponent)
    }

    override fun getArticleFromId(articleId: String, completion: (response: NetworkCallSuccess<TaxArticle>) -> Unit, failure: (response: NetworkCallFailure) -> Unit, logComponent: String) {
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)
        // This call receives the sandbox, whereas the three search calls receive the config.
        makeNetworkCall(GetArticleFromIdCall(articleId, service, sandbox), completion, failure, logComponent)
    }

    override fun searchArticlesFromKeyword(term: String, completion: (response: NetworkCallSuccess<SearchResponse>) -> Unit, failure: (response: NetworkCallFailure) -> Unit, logComponent: String) {
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)
        makeNetworkCall(SearchArticlesFromKeywordCall(term, service, taxArticlesConfig), completion, failure, logComponent)
    }

    override fun searchArticlesByCategories(categoryList: List<ArticleCategory>, completion: (response: NetworkCallSuccess<SearchResponse>) -> Unit, failure: (response: NetworkCallFailure) -> Unit, logComponent: String) {
        okHttpClientProvider.setAdditionalHeaders(headersProvider?.headers)
        makeNetworkCall(SearchArticlesByCategoriesCall(categoryList, service, taxArticlesConfig), completion, failure, logComponent)
    }

    /**
     * The companion object is the default headersProvider argument, so instances built without one
     * use these headers.
     */
    companion object TaxArticlesHeadersProvider : RequestHeadersProvider {
        /**
         * This is a getter with no stored value, so each read builds a new map with a fresh random
         * UUID for intuit_tid, and two requests never share one.
         */
        override val headers: Map<String, String>
        get() {
            return mapOf(
                "Content-Type" to "application/json",
                "use_indicator" to "Live",
                "intuit_tid" to UUID.randomUUID().toString()
            )
        }
    }
}
