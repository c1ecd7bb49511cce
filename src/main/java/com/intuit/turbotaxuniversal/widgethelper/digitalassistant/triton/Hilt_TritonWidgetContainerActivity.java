/*
 * Registers a listener so that inject runs once the activity's context becomes available. inject
 * casts the activity to its component holder and asks that component's injector to fill the
 * activity's fields. The injected flag makes every later inject call do nothing, so the fields are
 * set only once.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.intuit.turbotaxuniversal.base.BaseTTUActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects the dependencies of TritonWidgetContainerActivity once a context is available,
 * so subclass code can read injected fields.
 */
public abstract class Hilt_TritonWidgetContainerActivity extends BaseTTUActivity {
  private boolean injected = false;

  Hilt_TritonWidgetContainerActivity() {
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
      // The flag is set before the injector runs, so an inject call made during injection returns
      // at once.
      injected = true;
      ((TritonWidgetContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTritonWidgetContainerActivity(UnsafeCasts.<TritonWidgetContainerActivity>unsafeCast(this));
    }
  }
}
