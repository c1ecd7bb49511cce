/*
 * Supplies BMESKURecommendationRepository objects to Dagger through one shared factory object
 * returned by create(). Both get() and newInstance() build a new repository that takes no
 * dependencies on every call.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories.bme;

import dagger.internal.Factory;

public final class BMESKURecommendationRepository_Factory implements Factory<BMESKURecommendationRepository> {
  @Override
  public BMESKURecommendationRepository get() {
    return newInstance();
  }

  public static BMESKURecommendationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BMESKURecommendationRepository newInstance() {
    return new BMESKURecommendationRepository();
  }

  private static final class InstanceHolder {
    private static final BMESKURecommendationRepository_Factory INSTANCE = new BMESKURecommendationRepository_Factory();
  }
}
