/*
 * Declares the method through which a TaxArticlesRootFragment receives injected members.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed;

public interface TaxArticlesRootFragment_GeneratedInjector {
  void injectTaxArticlesRootFragment(TaxArticlesRootFragment taxArticlesRootFragment);
}
