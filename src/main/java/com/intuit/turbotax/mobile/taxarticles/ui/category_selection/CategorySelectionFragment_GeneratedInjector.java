/*
 * Declares the method through which a CategorySelectionFragment receives injected members.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.category_selection;

public interface CategorySelectionFragment_GeneratedInjector {
  void injectCategorySelectionFragment(CategorySelectionFragment categorySelectionFragment);
}
