/*
 * Hands out one shared instance of each client type. All three are created once, when the class is
 * first initialized, and every getter call returns that same object.
 */
package com.intuit.identity.exptplatform.sdk.client;

import com.intuit.identity.exptplatform.featureflag.FeatureFlagClient;
import com.intuit.identity.exptplatform.sdk.engine.IXPClientImpl;
import com.intuit.identity.exptplatform.sdk.featureflag.FeatureFlagClientImpl;
import com.intuit.identity.exptplatform.sdk.metadata.ConfigServiceClientImpl;

/**
 * A factory for obtaining the IXPClient, FeatureFlagClient and ConfigServiceClient instances.
 */
public class IXPClientFactory {
  /**
   * Touching any getter first initializes the class, which creates all three clients together. An
   * exception thrown while doing so surfaces as an ExceptionInInitializerError.
   */
  static final IXPClient s_ixpClientInstance = IXPClientImpl.getInstance();
  static final FeatureFlagClient s_ffClientInstance = FeatureFlagClientImpl.getInstance();
  /**
   * Built with a plain constructor rather than getInstance. It is still a single shared instance
   * here, because the field is static final and set once.
   */
  static final ConfigServiceClient s_configInstance = new ConfigServiceClientImpl();

  public static IXPClient getIXPClient() {
    return s_ixpClientInstance;
  }
  public static FeatureFlagClient getFeatureFlagClient() {
    return s_ffClientInstance;
  }
  public static ConfigServiceClient getConfigServiceClient() { return s_configInstance; }
}
