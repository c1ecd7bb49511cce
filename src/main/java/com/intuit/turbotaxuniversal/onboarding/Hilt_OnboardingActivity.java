/*
 * Base for OnboardingActivity that triggers Hilt member injection as soon as the activity gets a
 * Context. The constructor registers a listener. When the listener fires, inject() casts this
 * activity to its component holder and calls injectOnboardingActivity.
 */
package com.intuit.turbotaxuniversal.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.intuit.turbotaxuniversal.base.BaseTTUActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingActivity extends BaseTTUActivity {
  private boolean injected = false;

  Hilt_OnboardingActivity() {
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
    // The injected flag turns every call after the first into a no-op, whether it comes from the
    // listener or from a subclass.
    if (!injected) {
      injected = true;
      ((OnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnboardingActivity(UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
  }
}
