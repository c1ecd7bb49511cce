/*
 * Base activity that injects GenUXChatContainerActivity once a context is available. The
 * constructor registers a listener whose callback calls inject. inject treats this activity as a
 * component holder and passes it to that component's injector.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GenUXChatContainerActivity extends TritonWidgetContainerActivity {
  private boolean injected = false;

  Hilt_GenUXChatContainerActivity() {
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
    // The flag makes repeated calls, from the listener or from anywhere else, inject only once.
    if (!injected) {
      injected = true;
      ((GenUXChatContainerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGenUXChatContainerActivity(UnsafeCasts.<GenUXChatContainerActivity>unsafeCast(this));
    }
  }
}
