/*
 * Fills a TaxReturnActivity's injected fields once the activity has a context. The constructor
 * registers a context-available listener that calls inject(). inject() casts this to the component
 * holder and passes it to the generated injector.
 */
package com.intuit.turbotaxuniversal.tax.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.intuit.turbotaxuniversal.base.BaseTTUActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxReturnActivity extends BaseTTUActivity {
  private boolean injected = false;

  Hilt_TaxReturnActivity() {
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
    // The flag is set before injecting, so any later call returns at once.
    if (!injected) {
      injected = true;
      ((TaxReturnActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTaxReturnActivity((TaxReturnActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
