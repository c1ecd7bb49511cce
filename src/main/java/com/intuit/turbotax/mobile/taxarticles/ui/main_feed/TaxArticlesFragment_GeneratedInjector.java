/*
 * Declares the method through which a TaxArticlesFragment receives injected members.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.main_feed;

public interface TaxArticlesFragment_GeneratedInjector {
  void injectTaxArticlesFragment(TaxArticlesFragment taxArticlesFragment);
}
