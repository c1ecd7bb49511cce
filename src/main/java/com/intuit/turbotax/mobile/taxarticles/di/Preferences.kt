package com.intuit.turbotax.mobile.taxarticles.di

/**
 * The constant values defining the Tax Articles Preferences providers.
 */
object Preferences {

    /**
     * The constant values defining the Tax Articles Keys
     */
    object Keys{
        /**
         * Key under which article categories are stored in the Tax Articles preferences store.
         */
        const val ARTICLE_CATEGORIES = "ARTICLE_CATEGORIES"
    }

    /**
     * The constant values defining the Tax Articles Preferences providers.
     */
    object Realm {
        /**
         * Realm name passed to PreferencesStore.get; changing it points the store at a different
         * set of saved values.
         */
        const val TAX_ARTICLES: String = "TaxArticles"
    }
}
