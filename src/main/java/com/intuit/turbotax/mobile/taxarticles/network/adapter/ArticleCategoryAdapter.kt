/*
 * Lets Moshi read and write ArticleCategory values by delegating to an EnumJsonAdapter, so any
 * category name the enum does not know becomes ArticleCategory.Unsupported instead of failing the
 * whole parse.
 */
package com.intuit.turbotax.mobile.taxarticles.network.adapter

import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.EnumJsonAdapter

class ArticleCategoryAdapter : JsonAdapter<ArticleCategory>() {

    /**
     * Built once per adapter instance and reused by both fromJson and toJson.
     */
    val adapter: EnumJsonAdapter<ArticleCategory> = EnumJsonAdapter.create(ArticleCategory::class.java).withUnknownFallback(ArticleCategory.Unsupported)

    @FromJson
    override fun fromJson(reader: JsonReader): ArticleCategory? {
        return adapter.fromJson(reader)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: ArticleCategory?) {
        adapter.toJson(writer, value)
    }
}
