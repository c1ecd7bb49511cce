/*
 * Builds TaxArticlesViewModel over an in-memory preferences store and a repository whose service
 * proxy answers null, so only category selection is exercised. The first test toggles two
 * categories and saves them. It then builds a second view model over the same store, which must
 * see the flipped selection and the same selected indices. The second test stores a JSON map
 * naming a category that is not an ArticleCategory. It expects the defaults, not the stored Family
 * false.
 */
package com.intuit.turbotax.mobile.taxarticles

import com.intuit.turbotax.mobile.taxarticles.network.TaxArticlesServiceInterface
import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.intuit.turbotax.mobile.taxarticles.repository.TaxArticlesRepository
import com.intuit.turbotax.mobile.taxarticles.viewmodel.TaxArticlesViewModel
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The categories picked for the tax articles feed are kept for the next visit. */
class TaxArticlesCategoriesTest {

    /**
     * Backs the preferences interface with a plain map. Each getter casts the stored value to its
     * nullable type and falls back to the default when the key is absent. A value stored as one
     * type and read as another therefore throws ClassCastException.
     */
    private class MemoryStore : PreferencesStoreInterface {
        val values = mutableMapOf<String, Any?>()
        override fun <T> putValue(key: String, data: T) { values[key] = data }
        override fun getString(key: String, defaultValue: String?) = values[key] as String? ?: defaultValue
        override fun getInt(key: String, defaultValue: Int?) = values[key] as Int? ?: defaultValue
        override fun getLong(key: String, defaultValue: Long?) = values[key] as Long? ?: defaultValue
        override fun getBoolean(key: String, defaultValue: Boolean?) = values[key] as Boolean? ?: defaultValue
        override fun getFloat(key: String, defaultValue: Float?) = values[key] as Float? ?: defaultValue
        override fun hasValue(key: String) = values.containsKey(key)
        override fun removeValue(key: String) { values.remove(key) }
        override fun clear() = values.clear()
    }

    /**
     * The service proxy answers null to every call, so nothing fetched through this repository
     * returns data.
     */
    private val repository = TaxArticlesRepository(
        Proxy.newProxyInstance(
            TaxArticlesServiceInterface::class.java.classLoader, arrayOf(TaxArticlesServiceInterface::class.java)
        ) { _, _, _ -> null } as TaxArticlesServiceInterface
    )

    @Test
    fun pickedCategoriesAreKept() {
        val store = MemoryStore()
        val first = TaxArticlesViewModel(repository, store)
        // Nothing stored yet: the default categories are selected.
        assertTrue(first.getSelectedStatus(ArticleCategory.Family))
        assertFalse(first.getSelectedStatus(ArticleCategory.Military))

        // Family goes from selected to not selected and Military the other way; saveCategories
        // then writes the selection to the store.
        first.toggleSelection(ArticleCategory.Family)
        first.toggleSelection(ArticleCategory.Military)
        first.saveCategories()

        val next = TaxArticlesViewModel(repository, store)
        assertFalse(next.getSelectedStatus(ArticleCategory.Family))
        assertTrue(next.getSelectedStatus(ArticleCategory.Military))
        // The indices are compared across two separate view models, so both must compute them in
        // the same category order.
        assertEquals(first.getSelectedIndices(), next.getSelectedIndices())
    }

    @Test
    fun aStoredCategoryThatIsNoLongerDefinedFallsBackToTheDefaults() {
        val store = MemoryStore()
        // Stores, under the key the view model reads, a JSON object mapping category name to
        // selected flag. The unknown name makes the whole stored map be ignored, not only that
        // entry, so Family goes back to selected.
        store.putValue("ARTICLE_CATEGORIES", """{"Family":false,"Gone Category":true}""")
        val model = TaxArticlesViewModel(repository, store)
        assertTrue(model.getSelectedStatus(ArticleCategory.Family))
        assertFalse(model.getSelectedStatus(ArticleCategory.Military))
    }
}
