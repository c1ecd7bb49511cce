/*
 * Declares the method through which an ArticleDetailFragment receives injected members.
 */
package com.intuit.turbotax.mobile.taxarticles.ui.article_detail;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}
