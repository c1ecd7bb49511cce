package com.intuit.turbotax.mobile.taxarticles.network

import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.intuit.turbotax.mobile.taxarticles.network.model.SearchResponse
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess

/**
 * Results arrive only through the completion or failure callbacks; logComponent tags the log
 * output of each call.
 */
interface TaxArticlesServiceInterface {

    /**
     * Gets articles from the provided ID list.
     * @param idList A list of article ids to pull articles from
     * @param completion A callback that will be called on a successful request with the response.
     */
    fun searchArticlesFromIdList(
        idList: List<String>,
        completion: (response: NetworkCallSuccess<SearchResponse>) -> Unit,
        failure: (response: NetworkCallFailure) -> Unit,
        logComponent: String
    )

    /**
     * Gets an Article from the provided id.
     * @param articleId The Article to pull information from
     * @param completion A callback that will be called on a successful request with the response.
     */
    fun getArticleFromId(
        articleId: String,
        completion: (response: NetworkCallSuccess<TaxArticle>) -> Unit,
        failure: (response: NetworkCallFailure) -> Unit,
        logComponent: String
    )

    /**
     * Searches for Articles from provided keyword.
     * @param term The keyword to use when searching for articles
     * @param completion A callback that will be called on a successful request with the response.
     */
    @SuppressWarnings("unused")
    fun searchArticlesFromKeyword(
        term: String,
        completion: (response: NetworkCallSuccess<SearchResponse>) -> Unit,
        failure: (response: NetworkCallFailure) -> Unit,
        logComponent: String
    )

    /**
     * Gets articles from the provided article categories
     * @param categoryList A list of article categories to pull articles from.
     * @param completion A callback that will be called on a successful request with the response.
     */
    fun searchArticlesByCategories(
        categoryList: List<ArticleCategory>,
        completion: (response: NetworkCallSuccess<SearchResponse>) -> Unit,
        failure: (response: NetworkCallFailure) -> Unit,
        logComponent: String
    )
}
