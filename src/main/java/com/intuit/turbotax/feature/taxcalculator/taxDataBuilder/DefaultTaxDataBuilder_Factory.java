/*
 * Dagger factory for the dependency-free DefaultTaxDataBuilder; create returns one shared factory,
 * while get builds a new builder on each call.
 */
package com.intuit.turbotax.feature.taxcalculator.taxDataBuilder;

import dagger.internal.Factory;

public final class DefaultTaxDataBuilder_Factory implements Factory<DefaultTaxDataBuilder> {
  @Override
  public DefaultTaxDataBuilder get() {
    return newInstance();
  }

  public static DefaultTaxDataBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTaxDataBuilder newInstance() {
    return new DefaultTaxDataBuilder();
  }

  /**
   * The holder class defers building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final DefaultTaxDataBuilder_Factory INSTANCE = new DefaultTaxDataBuilder_Factory();
  }
}
