/*
 * Retrofit interface for the Tax Articles endpoints, resolved against the base URL of the service
 * that creates it. Three methods POST a SearchRequestBody to the same search path with
 * transparentSearch defaulting to "true"; they differ only in name, so the body alone sets the
 * kind of search.
 */
package com.intuit.turbotax.mobile.taxarticles.network

import com.intuit.turbotax.mobile.taxarticles.network.model.SearchRequestBody
import com.intuit.turbotax.mobile.taxarticles.network.model.SearchResponse
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Locale

interface TaxArticlesAPI {

    @POST(value = "search")
    fun searchArticlesByKeyword(
        @Body params: SearchRequestBody,
        @Query("transparentSearch") transparent: String = "true"
    ): Call<SearchResponse>

    @POST(value = "search")
    fun searchArticlesFromIdList(
        @Body params: SearchRequestBody,
        @Query("transparentSearch") transparent: String = "true"
    ): Call<SearchResponse>

    /**
     * Retrofit turns the Locale into a query string through its string converter, which falls back
     * to toString(), so Locale.US is sent as "en_US".
     */
    @GET(value = "id/{articleId}")
    fun getArticleById(
        @Path("articleId") articleId: String,
        @Query("locale") locale: Locale
    ): Call<TaxArticle>

    @POST(value = "search")
    fun searchArticlesByCategories(
        @Body params: SearchRequestBody,
        @Query("transparentSearch") transparent: String = "true"
    ): Call<SearchResponse>
}
