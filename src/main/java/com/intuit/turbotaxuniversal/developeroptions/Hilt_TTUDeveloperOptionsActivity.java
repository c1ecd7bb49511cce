/*
 * The constructor registers a listener that calls inject() once a context arrives, and inject()
 * asks the generated component, reached through this activity as a
 * GeneratedComponentManagerHolder, to fill the activity's fields.
 */
package com.intuit.turbotaxuniversal.developeroptions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.intuit.turbotaxuniversal.base.BaseTTUActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that injects TTUDeveloperOptionsActivity's dependencies once, as soon as the activity has a context,
 * before subclass code can run in onCreate.
 */
public abstract class Hilt_TTUDeveloperOptionsActivity extends BaseTTUActivity {
  /**
   * Set on the first inject() call, so later calls, from the listener or elsewhere, inject
   * nothing.
   */
  private boolean injected = false;

  Hilt_TTUDeveloperOptionsActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so this instance asks the component for injection at most
    // once.
    if (!injected) {
      injected = true;
      ((TTUDeveloperOptionsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTTUDeveloperOptionsActivity((TTUDeveloperOptionsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
