/*
 * Builds the navigation actions that lead from the tax articles feed to category selection, search
 * results and article detail. Callers use only the companion factories. The search and detail
 * actions are private data classes that put their one string into a new Bundle each time arguments
 * is read. Category selection carries no arguments.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.taxarticles.R

/**
 * The private constructor keeps the class from being instantiated, so only the companion factories
 * are reachable.
 */
class TaxArticlesFragmentDirections private constructor() {
    private data class ActionTaxArticlesFragmentToSearchResultsFragment(val searchQuery: String) : NavDirections {
        override val actionId: Int = R.id.action_taxArticlesFragment_to_searchResultsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle is rebuilt on every read, and as a data class two actions with equal
                // queries compare equal.
                result.putString("searchQuery", this.searchQuery)
                return result
            }
    }

    private data class ActionTaxArticlesFragmentToArticleDetailFragment(val articleId: String) : NavDirections {
        override val actionId: Int = R.id.action_taxArticlesFragment_to_articleDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("articleId", this.articleId)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id and an empty argument set.
         */
        fun actionTaxArticlesFragmentToCategorySelectionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_taxArticlesFragment_to_categorySelectionFragment)

        fun actionTaxArticlesFragmentToSearchResultsFragment(searchQuery: String): NavDirections = ActionTaxArticlesFragmentToSearchResultsFragment(searchQuery)

        fun actionTaxArticlesFragmentToArticleDetailFragment(articleId: String): NavDirections = ActionTaxArticlesFragmentToArticleDetailFragment(articleId)
    }
}
