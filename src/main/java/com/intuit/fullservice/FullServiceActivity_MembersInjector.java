/*
 * A Dagger MembersInjector that fills four fields of a FullServiceActivity from providers it keeps
 * from construction. injectMembers asks each provider for a value and passes it to a matching
 * static setter. Each setter writes the activity's field directly, so those fields must be visible
 * from this package. The static setters can also be called alone to set a single field.
 */
package com.intuit.fullservice;

import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.navigation.ActionManager;
import com.intuit.fullservice.navigation.NavigationManager;
import com.intuit.fullservice.widget.idx.IdxImageCaptureWidgetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullServiceActivity_MembersInjector implements MembersInjector<FullServiceActivity> {
  // Each provider is asked again on every injectMembers call. Whether it returns a shared object
  // or a new one depends on how its type is bound.
  private final Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider;

  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<ActionManager> actionManagerProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  public FullServiceActivity_MembersInjector(
      Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<ActionManager> actionManagerProvider,
      Provider<CompositeConfigInterface> configurationProvider) {
    this.idxWidgetManagerProvider = idxWidgetManagerProvider;
    this.navManagerProvider = navManagerProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.configurationProvider = configurationProvider;
  }

  // A static factory that does the same as the constructor and takes the providers in the same
  // order.
  public static MembersInjector<FullServiceActivity> create(
      Provider<IdxImageCaptureWidgetManager> idxWidgetManagerProvider,
      Provider<NavigationManager> navManagerProvider, Provider<ActionManager> actionManagerProvider,
      Provider<CompositeConfigInterface> configurationProvider) {
    return new FullServiceActivity_MembersInjector(idxWidgetManagerProvider, navManagerProvider, actionManagerProvider, configurationProvider);
  }

  @Override
  public void injectMembers(FullServiceActivity instance) {
    // Fields are set in a fixed order: the image-capture widget manager, the navigation manager,
    // the action manager, then the configuration. If a provider throws, the fields after it stay
    // unset.
    injectIdxWidgetManager(instance, idxWidgetManagerProvider.get());
    injectNavManager(instance, navManagerProvider.get());
    injectActionManager(instance, actionManagerProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectIdxWidgetManager(FullServiceActivity instance,
      IdxImageCaptureWidgetManager idxWidgetManager) {
    instance.idxWidgetManager = idxWidgetManager;
  }

  public static void injectNavManager(FullServiceActivity instance, NavigationManager navManager) {
    instance.navManager = navManager;
  }

  public static void injectActionManager(FullServiceActivity instance,
      ActionManager actionManager) {
    instance.actionManager = actionManager;
  }

  public static void injectConfiguration(FullServiceActivity instance,
      CompositeConfigInterface configuration) {
    instance.configuration = configuration;
  }
}
