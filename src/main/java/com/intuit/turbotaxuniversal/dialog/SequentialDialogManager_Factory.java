/*
 * Supplies SequentialDialogManager instances from six providers: a dialog event repository, a
 * navigation repository, a push notification prompt repository, a feature flag config, a web
 * widget provider and an Android Context. The constructor and create only store the providers, and
 * nothing is resolved until get. get calls each provider in turn and passes the results to
 * newInstance, where the manager's constructor runs. newInstance can also be called on its own
 * with ready-made dependencies, skipping the providers entirely.
 */
package com.intuit.turbotaxuniversal.dialog;

import android.content.Context;

import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepositoryInterface;
import com.intuit.turbotax.mobile.tto.widget.WebWidgetProvider;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SequentialDialogManager_Factory implements Factory<SequentialDialogManager> {
  private final Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<WebWidgetProvider> webWidgetProvider;

  /**
   * Context is injected like any other dependency; which Context arrives depends on the binding
   * that supplies it, not on this factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers unresolved, so creating the factory never builds any of the six
   * dependencies.
   */
  public SequentialDialogManager_Factory(
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<WebWidgetProvider> webWidgetProvider, Provider<Context> contextProvider) {
    this.dialogEventRepositoryProvider = dialogEventRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.pushNotificationPromptRepositoryProvider = pushNotificationPromptRepositoryProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.webWidgetProvider = webWidgetProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SequentialDialogManager get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order on every call; each get builds a new manager and triggers whatever work those
    // providers do.
    return newInstance(dialogEventRepositoryProvider.get(), navigationRepositoryProvider.get(), pushNotificationPromptRepositoryProvider.get(), featureFlagConfigurationProvider.get(), webWidgetProvider.get(), contextProvider.get());
  }

  public static SequentialDialogManager_Factory create(
      Provider<DialogEventRepositoryInterface> dialogEventRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<PushNotificationPromptRepositoryInterface> pushNotificationPromptRepositoryProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<WebWidgetProvider> webWidgetProvider, Provider<Context> contextProvider) {
    // Static entry point that behaves exactly like the constructor.
    return new SequentialDialogManager_Factory(dialogEventRepositoryProvider, navigationRepositoryProvider, pushNotificationPromptRepositoryProvider, featureFlagConfigurationProvider, webWidgetProvider, contextProvider);
  }

  public static SequentialDialogManager newInstance(
      DialogEventRepositoryInterface dialogEventRepository,
      NavigationRepository navigationRepository,
      PushNotificationPromptRepositoryInterface pushNotificationPromptRepository,
      FeatureFlagConfigInterface featureFlagConfiguration, WebWidgetProvider webWidgetProvider,
      Context context) {
    // Arguments are forwarded in the same order as the manager's constructor parameters. Adding a
    // dependency means updating the fields, both parameter lists and this call together.
    return new SequentialDialogManager(dialogEventRepository, navigationRepository, pushNotificationPromptRepository, featureFlagConfiguration, webWidgetProvider, context);
  }
}
