package com.intuit.turbotax.mobile.taxarticles.network.model

/**
 * Each body is a boolean "must" query, so every added parameter has to match for a result to be
 * returned.
 */
object SearchRequestBodyBuilder {

    /**
     * This builds the whole body used for a search by categories list request for
     * TaxArticles
     */
    fun buildSearchArticlesByCategoriesBody(
        categories: List<ArticleCategory>,
        taxYears: List<String>
    ): SearchRequestBody {
        return SearchRequestBody(
            query = SearchQuery()
                .withBooleanMustParameter()
                .apply {
                    // Categories, tax years and the match parameter are all required together;
                    // dropping one widens the results.
                    addParameter(buildNestedCategoriesParameter(categories))
                    addParameter(buildNestedTaxYearsParameter(taxYears))
                    addParameter(MatchSearchParameter())
                }
        )
    }

    /**
     * This builds the whole body used for a keyword search for TaxArticles
     */
    fun buildSearchArticlesByKeywordBody(
        keyword: String,
        taxYears: List<String>
    ): SearchRequestBody {
        return SearchRequestBody(
            query = SearchQuery()
                .withBooleanMustParameter()
                .apply {
                    addParameter(buildKeywordParameter(keyword))
                    addParameter(buildNestedTaxYearsParameter(taxYears))
                    addParameter(MatchSearchParameter())
                }
        )
    }

    /**
     * This builds the whole body used for a search by an ID list
     */
    fun buildSearchArticlesByIdListBody(
        idList: List<String>,
        taxYears: List<String>
    ): SearchRequestBody {
        return SearchRequestBody(
            query = SearchQuery()
                .withBooleanMustParameter()
                .apply {
                    // Unlike the other two searches, this one adds no MatchSearchParameter, only
                    // the IDs and tax years.
                    addParameter(TermsSearchParameter(IdList(idList)))
                    addParameter(buildNestedTaxYearsParameter(taxYears))
                }
        )
    }

    /**
     * Function to build a nested filter parameter within the request body
     * to filter query results based on categories in the list
     *
     * @param categories The [ArticleCategory]'s to filter for
     */
    fun buildNestedCategoriesParameter(
        categories: List<ArticleCategory>
    ): NestedSearchParameter {
        // The "must" wrapper ties the key term to the "should" group, so a hit needs the key and
        // at least one listed category.
        val query = SearchQuery().withBooleanMustParameter()
        query.addParameter(
            TermSearchParameter(
                TermDataKey(
                    Constants.CATEGORIES_KEY
                )
            )
        )
        // "Should" clauses act as an OR, so a result matches if any one of the categories matches.
        val categoryQuery = SearchQuery().withBooleanShouldParameter()
        // An empty list adds no clauses, leaving the "should" group with nothing to match.
        for (category in categories) {
            categoryQuery.addParameter(TermSearchParameter(TermDataCategoryValue(category)))
        }
        query.addParameter(categoryQuery)
        return NestedSearchParameter(
            nestedSearchParameter = NestedRequestBody(
                query = query
            )
        )
    }

    /**
     * Function to build a nested filter parameter within the request body
     * to filter query results based on tax years in the list
     *
     * @param taxYears List of tax years to filter for
     */
    fun buildNestedTaxYearsParameter(taxYears: List<String>): NestedSearchParameter {
        // Same shape as the categories filter: a required key term plus an OR group of the listed
        // years.
        val query = SearchQuery().withBooleanMustParameter()
        query.addParameter(
            TermSearchParameter(
                TermDataKey(
                    Constants.TAX_YEAR_KEY
                )
            )
        )
        val taxYearQuery = SearchQuery().withBooleanShouldParameter()
        // For example, ["2022", "2023"] gives two term clauses, so either year can match.
        for (taxYear in taxYears) {
            taxYearQuery.addParameter(TermSearchParameter(TermDataTaxYearValue(taxYear)))
        }
        query.addParameter(taxYearQuery)
        return NestedSearchParameter(
            nestedSearchParameter = NestedRequestBody(
                query = query
            )
        )
    }

    /**
     * Function to build a non-nested keyword parameter to filter results
     * based on query search text
     *
     * @param keyword The text used to search for query results
     */
    fun buildKeywordParameter(keyword: String): KeywordParameter {
        return KeywordParameter(
            contents = KeywordParameterContents(
                SearchTermQuery(
                    searchTerm = keyword
                )
            )
        )
    }

    /**
     * Dotted field paths used as the key terms of the nested filters.
     */
    object Constants {
        const val CATEGORIES_KEY = "data.categories.category"
        const val TAX_YEAR_KEY = "data.categories.taxYear"
    }
}
