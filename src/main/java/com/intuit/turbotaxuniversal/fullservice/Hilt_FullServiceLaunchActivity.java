/*
 * Hooks field injection into FullServiceLaunchActivity's startup. The constructor registers a
 * context-available listener that calls inject(). inject() casts the activity to a component
 * holder, fetches its component and runs injectFullServiceLaunchActivity, guarded by the injected
 * flag.
 */
package com.intuit.turbotaxuniversal.fullservice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.intuit.turbotaxuniversal.base.BaseTTUActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullServiceLaunchActivity extends BaseTTUActivity {
  private boolean injected = false;

  Hilt_FullServiceLaunchActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_FullServiceLaunchActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // inject() overrides a BaseTTUActivity method and is also reached from the context listener.
    // The flag makes the component inject fields at most once per activity instance, whichever
    // path arrives first.
    if (!injected) {
      injected = true;
      ((FullServiceLaunchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_FullServiceLaunchActivity>unsafeCast(this)).generatedComponent()).injectFullServiceLaunchActivity(UnsafeCasts.<FullServiceLaunchActivity>unsafeCast(this));
    }
  }
}
