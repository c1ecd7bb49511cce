/*
 * Builds SearchArticlesFromKeywordCall objects for Dagger. The constructor stores three providers,
 * and each get() call pulls a value from every provider and passes them through newInstance to the
 * call's constructor. create() is the static entry point that wraps given providers, while
 * newInstance lets a caller that already holds the keyword, API and config skip providers
 * altogether.
 */
package com.intuit.turbotax.mobile.taxarticles.network.calls;

import com.intuit.turbotax.mobile.taxarticles.config.TaxArticlesConfigInterface;
import com.intuit.turbotax.mobile.taxarticles.network.TaxArticlesAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "Guava",
    "rawtypes"
})
public final class SearchArticlesFromKeywordCall_Factory implements Factory<SearchArticlesFromKeywordCall> {
  private final Provider<String> keywordProvider;

  private final Provider<TaxArticlesAPI> serviceProvider;

  private final Provider<TaxArticlesConfigInterface> taxArticlesConfigInterfaceProvider;

  public SearchArticlesFromKeywordCall_Factory(Provider<String> keywordProvider,
      Provider<TaxArticlesAPI> serviceProvider,
      Provider<TaxArticlesConfigInterface> taxArticlesConfigInterfaceProvider) {
    this.keywordProvider = keywordProvider;
    this.serviceProvider = serviceProvider;
    this.taxArticlesConfigInterfaceProvider = taxArticlesConfigInterfaceProvider;
  }

  @Override
  public SearchArticlesFromKeywordCall get() {
    // Each invocation asks all three providers anew and nothing is cached here, so two get() calls
    // yield two distinct call objects.
    return newInstance(keywordProvider.get(), serviceProvider.get(), taxArticlesConfigInterfaceProvider.get());
  }

  public static SearchArticlesFromKeywordCall_Factory create(Provider<String> keywordProvider,
      Provider<TaxArticlesAPI> serviceProvider,
      Provider<TaxArticlesConfigInterface> taxArticlesConfigInterfaceProvider) {
    return new SearchArticlesFromKeywordCall_Factory(keywordProvider, serviceProvider, taxArticlesConfigInterfaceProvider);
  }

  public static SearchArticlesFromKeywordCall newInstance(String keyword,
      TaxArticlesAPI service, TaxArticlesConfigInterface taxArticlesConfigInterface) {
    return new SearchArticlesFromKeywordCall(keyword, service, taxArticlesConfigInterface);
  }
}
