/*
 * Base for TTUExternalViewActivity that has Dagger Hilt fill its dependencies once the activity's
 * context is available; the constructor's listener and any direct inject call share one guarded
 * injection.
 */
package com.intuit.turbotaxuniversal.appshell.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.intuit.turbotaxuniversal.base.BaseTTUActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TTUExternalViewActivity extends BaseTTUActivity {
  /**
   * Flips to true before the injector runs, so the second and later inject calls return without
   * injecting again.
   */
  private boolean injected = false;

  Hilt_TTUExternalViewActivity() {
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
    if (!injected) {
      injected = true;
      ((TTUExternalViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTTUExternalViewActivity(UnsafeCasts.<TTUExternalViewActivity>unsafeCast(this));
    }
  }
}
