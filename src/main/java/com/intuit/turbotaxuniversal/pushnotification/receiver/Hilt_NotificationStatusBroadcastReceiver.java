package com.intuit.turbotaxuniversal.pushnotification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NotificationStatusBroadcastReceiver that injects its fields from the application component on the first broadcast it
 * receives; the subclass calls super.onReceive before using them.
 */
public abstract class Hilt_NotificationStatusBroadcastReceiver extends BroadcastReceiver {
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
          ((NotificationStatusBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationStatusBroadcastReceiver(UnsafeCasts.<NotificationStatusBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
