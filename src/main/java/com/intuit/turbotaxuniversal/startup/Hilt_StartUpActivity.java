/*
 * Base class for StartUpActivity that runs member injection once the activity's context becomes
 * available, using a flag so injection happens at most once.
 */
package com.intuit.turbotaxuniversal.startup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.intuit.turbotaxuniversal.base.BaseTTUActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StartUpActivity extends BaseTTUActivity {
  private boolean injected = false;

  /**
   * Registering the listener in the constructor ensures it exists before the activity dispatches
   * context availability.
   */
  Hilt_StartUpActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx activities notify these listeners at the start of onCreate, so injected fields are
    // set before subclass onCreate code runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls, whether from the listener or from BaseTTUActivity, into no-ops
    // so fields are not overwritten.
    if (!injected) {
      injected = true;
      ((StartUpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) (UnsafeCasts.<Object>unsafeCast(this))).generatedComponent()).injectStartUpActivity(((StartUpActivity) (UnsafeCasts.<Object>unsafeCast(this))));
    }
  }
}
