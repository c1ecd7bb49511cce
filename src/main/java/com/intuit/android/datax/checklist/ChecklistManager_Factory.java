/*
 * Builds ChecklistManager objects for Dagger by pulling one value from each of six providers and
 * passing them to the ChecklistManager constructor. The providers are stored once at construction
 * and read on every get call, so each call resolves fresh dependency values and builds a new
 * manager with new. Whether those values are shared objects depends on how each provider was
 * bound. create is the static way to wire the factory, and newInstance builds a manager from
 * values that are already resolved, without any provider.
 */
package com.intuit.android.datax.checklist;

import com.intuit.android.datax.checklist.repository.UserStateRepository;
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager;
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager;
import com.intuit.android.datax.checklist.widget.camera.IdxImageCaptureWidgetManager;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Silences unchecked and raw-type warnings for the generic Provider fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChecklistManager_Factory implements Factory<ChecklistManager> {
  // Supplies the coroutine scope, which is the first provider read in get.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<IdxImageCaptureWidgetManager> idxImageCaptureWidgetManagerProvider;

  public ChecklistManager_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<IdxImageCaptureWidgetManager> idxImageCaptureWidgetManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.navManagerProvider = navManagerProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.sandboxProvider = sandboxProvider;
    this.idxImageCaptureWidgetManagerProvider = idxImageCaptureWidgetManagerProvider;
  }

  // Java evaluates arguments left to right, so the six providers are queried in parameter order,
  // scope first and image-capture manager last. An exception from any provider stops construction
  // before later providers are touched.
  @Override
  public ChecklistManager get() {
    return newInstance(scopeProvider.get(), navManagerProvider.get(), snackbarManagerProvider.get(), userStateRepositoryProvider.get(), sandboxProvider.get(), idxImageCaptureWidgetManagerProvider.get());
  }

  public static ChecklistManager_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ISandbox> sandboxProvider,
      Provider<IdxImageCaptureWidgetManager> idxImageCaptureWidgetManagerProvider) {
    return new ChecklistManager_Factory(scopeProvider, navManagerProvider, snackbarManagerProvider, userStateRepositoryProvider, sandboxProvider, idxImageCaptureWidgetManagerProvider);
  }

  // Takes resolved values, so it performs no provider lookups and no null checks of its own before
  // handing them to the constructor.
  public static ChecklistManager newInstance(CoroutineScope scope, NavigationManager navManager,
      SnackbarManager snackbarManager, UserStateRepository userStateRepository, ISandbox sandbox,
      IdxImageCaptureWidgetManager idxImageCaptureWidgetManager) {
    return new ChecklistManager(scope, navManager, snackbarManager, userStateRepository, sandbox, idxImageCaptureWidgetManager);
  }
}
