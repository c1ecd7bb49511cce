/*
 * Keeps the user's chosen tax-article categories and exposes loading states for the main article
 * page and a single article's detail view. On construction, the selection is read from the
 * preferences store as JSON, or taken from the defaults when nothing readable is stored. Toggles
 * change only the in-memory map until saveCategories writes it back. The fetch and load methods
 * post a loading state first. They then call the repository and post a success or error state from
 * its callbacks through postValue, so those callbacks may run on any thread.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.intuit.turbotax.mobile.taxarticles.network.model.SearchResponse
import com.intuit.turbotax.mobile.taxarticles.repository.TaxArticlesRepository
import com.intuit.turbotax.mobile.taxarticles.di.TaxArticlesPreferencesStore
import com.intuit.turbotax.mobile.taxarticles.ui.ArticleCategoryDefaults
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.random.Random

class TaxArticlesViewModel @Inject constructor(
    private val taxArticlesRepository: TaxArticlesRepository,
    @TaxArticlesPreferencesStore private val taxArticlesPreferencesStore: PreferencesStoreInterface
) : ViewModel() {

    /**
     * A mutable copy is taken so toggles can change it in place. A category missing from the map
     * counts as unselected.
     */
    private var selectedCategories: MutableMap<ArticleCategory, Boolean> =
        (getStoredCategories() ?: ArticleCategoryDefaults.getDefaultCategoriesMap()).toMutableMap()


    private val _mainPageLoadingState = MutableLiveData<MainPageState>()
    val mainPageLoadingState: LiveData<MainPageState> = _mainPageLoadingState

    private val _articleDetailLoadingState = MutableLiveData<ArticleDetailLoadingState>()
    val articleDetailLoadingState: LiveData<ArticleDetailLoadingState> = _articleDetailLoadingState


    /**
     * Indices follow the order of getAllValidCategories. For example, with valid categories [A, B,
     * C] and only B and C selected, this returns [1, 2].
     */
    fun getSelectedIndices(): MutableList<Int> {
        return ArticleCategoryDefaults.getAllValidCategories()
            .withIndex()
            .filter { getSelectedStatus(it.value) }
            .map { it.index }
            .toMutableList()
    }

    fun getSelectedCategoriesList(): List<ArticleCategory> {
        return ArticleCategoryDefaults.getAllValidCategories()
            .filter{ getSelectedStatus(it) }
            .toList()
    }

    fun fetchMainPageArticles() {
        _mainPageLoadingState.postValue(StillLoadingState())
        val articleCategories = getSelectedCategoriesList()

        // The selection is read again inside the callback, so toggles made while the request is in
        // flight affect the grouping. An article tagged with two selected categories appears under
        // both. If TaxRelief is selected, its list supplies the featured article; otherwise a
        // randomly chosen selected category's list does. The first, newest, entry is featured. A
        // missing or empty list posts ErrorLoadingState instead of success.
        taxArticlesRepository.searchArticlesByCategories(
        categories = articleCategories,
        completion = { articleList ->
            val articleCategoryArticleMap = getSelectedCategoriesList().associateWith { categories ->
                articleList.filter { article ->
                    categories in article.data.categories.categoryList
                }.sortedByDescending { it.headers.lastModifiedDate }
            }

            val featuredArticles = if (getSelectedStatus(ArticleCategory.TaxRelief))
                articleCategoryArticleMap[ArticleCategory.TaxRelief]
            else articleCategoryArticleMap[getSelectedCategoriesList()[Random.nextInt(
                getSelectedCategoriesList().size)]]

            if (featuredArticles == null || featuredArticles.isEmpty()) _mainPageLoadingState.postValue(ErrorLoadingState())
            else
                _mainPageLoadingState.postValue(
                    SuccessLoadingState(
                        loadedFeaturedArticle = featuredArticles[0],
                        categoryToArticlesMap = articleCategoryArticleMap
                    )
                )
        },
        failure = { _mainPageLoadingState.postValue(ErrorLoadingState()) }
    )
    }

    fun saveCategories() {
        // This local shadows the field and is used only to test whether anything is selected. The
        // full map, including false entries, is what gets stored.
        val selectedCategories = selectedCategories.filter { (_, value) -> value }
        if (selectedCategories.isEmpty()) this.selectedCategories =
            ArticleCategoryDefaults.getDefaultCategoriesMap().toMutableMap()
        // Written under the same key that getStoredCategories reads, so the saved map becomes the
        // starting selection for the next instance.
        val jsonString = jsonAdapter.toJson(this.selectedCategories)
        taxArticlesPreferencesStore.putValue("ARTICLE_CATEGORIES", jsonString)
    }

    private fun getStoredCategories(): MutableMap<ArticleCategory, Boolean>? {
        // Returns null when the key was never written, which makes the initializer fall back to
        // the defaults.
        return if (taxArticlesPreferencesStore.hasValue("ARTICLE_CATEGORIES")) {
            // If the stored JSON is unreadable, Moshi's fromJson throws; that is caught and null
            // is returned so the defaults are used.
            try {
                jsonAdapter.fromJson(taxArticlesPreferencesStore.getString("ARTICLE_CATEGORIES"))
            } catch (e: Exception) {
                null
            }
        }
        else null
    }

    fun toggleSelection(category: ArticleCategory) {
        // Because a missing key reads as false, the first toggle of an absent category sets it to
        // true.
        selectedCategories[category] = !getSelectedStatus(category)
    }

    fun getSelectedStatus(category: ArticleCategory): Boolean {
        return selectedCategories[category] ?: false
    }

    fun searchArticlesFromKeyword(
        term: String,
        completion: (SearchResponse) -> Unit,
        failure: (NetworkCallFailure) -> Unit
    ) {
        // Passes the term straight through; results and failures go to the caller's callbacks
        // rather than to any LiveData here.
        taxArticlesRepository.searchArticlesFromKeyword(
            term = term,
            completion = { searchResponse -> completion(searchResponse) },
            failure = failure
        )
    }

    fun finishViewingArticle() {
        // Posts the same state loadArticle starts with, so detail observers see loading rather
        // than the previously loaded article.
        _articleDetailLoadingState.postValue(
            ArticleDetailStillLoadingState()
        )
    }

    /**
     * Loading a specific article here
     */
    fun loadArticle(articleId: String) {
        _articleDetailLoadingState.postValue(
            ArticleDetailStillLoadingState()
        )
        // On success the returned article is wrapped in ArticleDetailSuccessLoadingState. On
        // failure only ArticleDetailErrorLoadingState is posted, without the failure details.
        taxArticlesRepository.getArticleById(
            id = articleId,
            completion = { article ->
                _articleDetailLoadingState.postValue(
                    ArticleDetailSuccessLoadingState(
                        article
                    )
                )
            },
            failure = { _articleDetailLoadingState.postValue(ArticleDetailErrorLoadingState()) }
        )
    }

    fun searchArticlesByIdList(idList: List<String>) {
        // Both callbacks are empty, so this call posts no state and hands nothing back to the
        // caller.
        taxArticlesRepository.searchArticlesFromIdList(
            idList = idList,
            completion = {},
            failure = {}
        )
    }

    companion object PreferenceStoreUtils {
        /**
         * Boolean::class.javaObjectType gives the boxed java.lang.Boolean, because a generic type
         * argument cannot be the primitive boolean.
         */
        val MapType: Type = Types.newParameterizedType(
            Map::
            class.java, ArticleCategory::class.java, Boolean::class.javaObjectType
        )

        /**
         * Lives in the companion, so it exists before any instance's selectedCategories
         * initializer calls getStoredCategories. Adding the Kotlin factory with addLast lets
         * Moshi's built-in adapters take precedence.
         */
        val jsonAdapter: JsonAdapter<MutableMap<ArticleCategory, Boolean>> = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter<MutableMap<ArticleCategory, Boolean>>(MapType)
    }
}
