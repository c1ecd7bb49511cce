/*
 * Navigation directions out of category selection: a single action to the article list carrying a
 * refresh flag.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.category_selection

import android.os.Bundle

import androidx.navigation.NavDirections

import com.intuit.turbotax.mobile.taxarticles.R

class CategorySelectionFragmentDirections private constructor() {
  private data class ActionCategorySelectionFragmentToTaxArticlesFragment(
    val refresh: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_categorySelectionFragment_to_taxArticlesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each access. The key "refresh" must match the argument name the
        // destination reads.
        result.putBoolean("refresh", this.refresh)

        return result
      }
  }

  companion object {
    fun actionCategorySelectionFragmentToTaxArticlesFragment(refresh: Boolean = false):
        NavDirections = ActionCategorySelectionFragmentToTaxArticlesFragment(refresh)
  }
}
