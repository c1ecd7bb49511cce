package com.intuit.turbotax.mobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AppboyBroadcastReceiver that injects its fields from the application component on the first broadcast it
 * receives; the subclass calls super.onReceive before using them.
 */
public abstract class Hilt_AppboyBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AppboyBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAppboyBroadcastReceiver(UnsafeCasts.<AppboyBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
