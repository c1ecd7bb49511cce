/*
 * Fetches tax articles through the service and caches the articles it receives by article ID, so
 * later ID-list lookups can skip the network. Each public method forwards to the matching service
 * call tagged "TaxArticles" and unwraps the response data. When that data is null, it calls
 * failure with a new NetworkCallFailure. Keyword search results are passed through uncached, while
 * single-ID, category and ID-list results fill the shared loadedArticles map.
 */
package com.intuit.turbotax.mobile.taxarticles.repository

import com.intuit.turbotax.mobile.taxarticles.network.TaxArticlesServiceInterface
import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.intuit.turbotax.mobile.taxarticles.network.model.SearchResponse
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import com.intuit.turbotax.platform.network.common.NetworkCallFailure

class TaxArticlesRepository(private val taxArticlesService: TaxArticlesServiceInterface) {

    // keys are articleId's
    private val loadedArticles: MutableMap<String, TaxArticle> = mutableMapOf()

    private fun addLoadedArticle(loadedArticle: TaxArticle)
    {
        // A later article with the same ID replaces the cached one.
        loadedArticles[loadedArticle.identifiers.articleId] = loadedArticle
    }

    fun getArticleById(id: String, completion: (TaxArticle) -> Unit, failure: (NetworkCallFailure) -> Unit)
    {
        taxArticlesService.getArticleFromId(id,
            completion = {
                val article = it.data
                if(article != null) {
                    // The article is cached before completion runs, so searchArticlesFromIdList
                    // can already find it there.
                    addLoadedArticle(article)
                    completion(article)
                } else failure(NetworkCallFailure())
            },
            failure = failure,
            "TaxArticles")
    }

    fun searchArticlesFromKeyword(term: String, completion: (SearchResponse) -> Unit, failure: (NetworkCallFailure) -> Unit)
    {
        taxArticlesService.searchArticlesFromKeyword(term,
            completion = { response ->
                val searchResponse = response.data
                if (searchResponse != null) {
                    completion(searchResponse)
                } else failure(NetworkCallFailure())
               },
            failure = failure,
            "TaxArticles"
        )
    }

    fun searchArticlesByCategories(categories: List<ArticleCategory>, completion: (List<TaxArticle>) -> Unit, failure: (NetworkCallFailure) -> Unit)
    {
        taxArticlesService.searchArticlesByCategories(categories,
            completion = { response ->
                val taxArticles = response.data?.results
                if(taxArticles != null)
                {
                    taxArticles.forEach { article -> addLoadedArticle(article) }
                    completion(taxArticles)
                }else
                    failure(NetworkCallFailure())
            },
            failure = failure,
            "TaxArticles"
        )
    }

    fun searchArticlesFromIdList(idList: List<String>, completion: (List<TaxArticle>) -> Unit, failure: (NetworkCallFailure) -> Unit) {
        // Only IDs missing from the cache are requested. For ["a","b"] with "a" cached, only ["b"]
        // goes to the service.
        val unloadedIds = idList.filter { !loadedArticles.containsKey(it) }
        if(unloadedIds.isEmpty()) {
            // When every ID is cached, the result is built in the caller's order without a network
            // call. An empty idList yields an empty list.
            val result = idList.filter { loadedArticles.containsKey(it) }.map { loadedArticles.getValue(it) }
            completion(result)
            return
        }
        taxArticlesService.searchArticlesFromIdList(unloadedIds, completion = {
            response ->
            val searchResponse = response.data
            val taxArticles = searchResponse?.results
            if (searchResponse != null && taxArticles != null) {
                taxArticles.forEach { article -> addLoadedArticle(article) }
                // Rebuilds the result in idList order from the cache, mixing cached and new
                // articles. IDs the service did not return are left out.
                val result = idList.filter { loadedArticles.containsKey(it) }.map { loadedArticles.getValue(it) }
                completion(result)
            } else {
                // A null response or null results fails the whole request, even when some IDs were
                // already cached.
                failure(NetworkCallFailure())
            }
        }, failure = failure, "TaxArticles")
    }
}
