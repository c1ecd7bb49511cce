/*
 * Builds DefaultExperienceRepository objects that take no dependencies, so the factory itself
 * carries no state.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience;

import dagger.internal.Factory;

public final class DefaultExperienceRepository_Factory implements Factory<DefaultExperienceRepository> {
  @Override
  public DefaultExperienceRepository get() {
    return newInstance();
  }

  public static DefaultExperienceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultExperienceRepository newInstance() {
    return new DefaultExperienceRepository();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create() call, with no explicit
   * locking; get() still returns a new repository every time.
   */
  private static final class InstanceHolder {
    private static final DefaultExperienceRepository_Factory INSTANCE = new DefaultExperienceRepository_Factory();
  }
}
