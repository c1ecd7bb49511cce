/*
 * Adapts GtkmPlayerViewModelFactory_Factory to the GtkmPlayerViewModelFactory.Factory interface.
 * The instance create forwards its four call-time arguments unchanged to the delegate's get. The
 * static create wraps a new adapter in a Provider that returns that one adapter on every request.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel;

import android.app.Application;

import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData;
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GtkmPlayerViewModelFactory_Factory_Impl implements GtkmPlayerViewModelFactory.Factory {
  private final GtkmPlayerViewModelFactory_Factory delegateFactory;

  GtkmPlayerViewModelFactory_Factory_Impl(GtkmPlayerViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GtkmPlayerViewModelFactory create(LifeEventsData lifeEventsData,
      TaxCasterDataModel taxCasterDataMode, boolean checkReinviteFirstTimeUserMode,
      Application application) {
    return delegateFactory.get(lifeEventsData, taxCasterDataMode, checkReinviteFirstTimeUserMode, application);
  }

  public static Provider<GtkmPlayerViewModelFactory.Factory> create(GtkmPlayerViewModelFactory_Factory delegateFactory) {
    // InstanceFactory holds one fixed adapter, so every consumer of this Provider shares a single
    // delegate.
    return InstanceFactory.create(new GtkmPlayerViewModelFactory_Factory_Impl(delegateFactory));
  }
}
