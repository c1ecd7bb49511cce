package com.intuit.appshellwidgetinterface.sandbox;

import java.io.Serializable;

/**
 * interface for Sandbox
 */
public interface ISandbox extends Serializable {
  /**
   * method call to clear data
   */
  void clear();

  /**
   * getter for actionDelegate
   *
   * @return IActionDelegate
   */
  IActionDelegate getActionDelegate();

  /**
   * setter for actionDelegate
   *
   * @param actionDelegate
   */
  void setActionDelegate(IActionDelegate actionDelegate);


  /**
   * getter for DataLayerDelegate
   *
   * @return IDataLayerDelegate
   */
  IDataLayerDelegate getDataLayerDelegate();

  /**
   * setter for DataLayerDelegate
   *
   * @param dataLayerDelegate
   */
  void setDataLayerDelegate(IDataLayerDelegate dataLayerDelegate);

  /**
   * getter for AppDataDelegate
   *
   * @return IAppDataDelegate
   */
  IAppDataDelegate getAppDataDelegate();

  /**
   * setter for AppDataDelegate
   *
   * @param appDataDelegate
   */
  void setAppDataDelegate(IAppDataDelegate appDataDelegate);

  /**
   * getter for AuthenticationDelegate
   *
   * @return IAuthenticationDelegate
   */
  IAuthenticationDelegate getAuthenticationDelegate();

  /**
   * setter for AuthenticationDelegate
   *
   * @param authenticationDelegate
   */
  void setAuthenticationDelegate(IAuthenticationDelegate authenticationDelegate);

  /**
   * getter for ContextDelegate
   *
   * @return IContextDelegate
   */
  IContextDelegate getContextDelegate();

  /**
   * setter for ContextDelegate
   *
   * @param contextDelegate
   */
  void setContextDelegate(IContextDelegate contextDelegate);

  /**
   * getter for RemoteConfigurationDelegate
   *
   * @return IRemoteConfigurationDelegate
   */
  IRemoteConfigurationDelegate getRemoteConfigurationDelegate();

  /**
   * setter for RemoteConfigurationDelegate
   *
   * @param configurationDelegate
   */
  void setRemoteConfigurationDelegate(IRemoteConfigurationDelegate configurationDelegate);

  /**
   * getter for FeatureFlagDelegate
   *
   * @return IFeatureFlagDelegate
   */
  IFeatureFlagDelegate getFeatureFlagDelegate();

  /**
   * setter for FeatureFlagDelegate
   *
   * @param featureFlagDelegate
   */
  void setFeatureFlagDelegate(IFeatureFlagDelegate featureFlagDelegate);

  /**
   * getter for ShellNetworkDelegate
   *
   * @return IShellNetworkDelegate
   */
  IShellNetworkDelegate getShellNetworkDelegate();

  /**
   * setter for ShellNetworkDelegate
   *
   * @param networkDelegate
   */
  void setShellNetworkDelegate(IShellNetworkDelegate networkDelegate);

  /**
   * getter for ErrorDelegate
   *
   * @return IErrorDelegate
   */
  IErrorDelegate getErrorDelegate();

  /**
   * setter for ErrorDelegate
   *
   * @param errorDelegate
   */
  void setErrorDelegate(IErrorDelegate errorDelegate);

  /**
   * getter for UIDelegate
   *
   * @return IUIDelegate
   */
  IUIDelegate getUIDelegate();

  /**
   * setter for UIDelegate
   *
   * @param uiDelegate
   */
  void setUIDelegate(IUIDelegate uiDelegate);

  /**
   * getter for PerformanceDelegate
   *
   * @return IPerformanceDelegate
   */
  IPerformanceDelegate getPerformanceDelegate();

  /**
   * setter for PerformanceDelegate
   *
   * @param performanceDelegate
   */
  void setPerformanceDelegate(IPerformanceDelegate performanceDelegate);

  /**
   * getter for ABTestingDelegate
   *
   * @return IABTestingDelegate
   */
  IABTestingDelegate getABTestingDelegate();

  /**
   * setter for ABTestingDelegate
   *
   * @param aBTestingDelegate
   */
  void setABTestingDelegate(IABTestingDelegate aBTestingDelegate);

  /**
   * getter for HelpDelegate
   *
   * @return IHelpDelegate
   */
  IHelpDelegate getHelpDelegate();

  /**
   * setter for HelpDelegate
   *
   * @param helpDelegate
   */
  void setHelpDelegate(IHelpDelegate helpDelegate);

  /**
   * getter for AnalyticsDelegate
   *
   * @return IAnalyticsDelegate
   */
  IAnalyticsDelegate getAnalyticsDelegate();

  /**
   * setter for AnalyticsDelegate
   *
   * @param analyticsDelegate
   */
  void setAnalyticsDelegate(IAnalyticsDelegate analyticsDelegate);

  /**
   * getter for SmartlookDelegate
   *
   * @return ISmartLookDelegate
   */
  ISmartLookDelegate getSmartlookDelegate();

  /**
   * setter for SmartlookDelegate
   *
   * @param smartLookDelegate
   */
  void setSmartlookDelegate(ISmartLookDelegate smartLookDelegate);

  /**
   * getter for Source
   *
   * @return SandboxSource
   */
  SandboxSource getSource();

  /**
   * setter for Source
   *
   * @param source
   */
  void setSource(SandboxSource source);

  // Pub/Sub
  /***
   * getter for pubsub delegate
   *
   * @return pubsub delegate
   */
  IPubSubDelegate getPubSubDelegate();

  /**
   * setter for pubsub delegate
   *
   * @param pubSubDelegate
   */
  void setPubSubDelegate(IPubSubDelegate pubSubDelegate);

  /***
   * getter for local pubsub delegate
   *
   * @return delegate
   */
  ILocalPubSubDelegate getLocalPubSubDelegate();

  /**
   * setter for local pubsub delegate
   *
   * @param localPubSubDelegate
   */
  void setLocalPubSubDelegate(ILocalPubSubDelegate localPubSubDelegate);

  /**
   * getter for subscription delegate
   *
   * @return
   */
  ISubscriptionDelegate getSubscriptionDelegate();

  /**
   * setter for subscription delegate
   *
   * @param subscriptionDelegate
   */
  void setSubscriptionDelegate(ISubscriptionDelegate subscriptionDelegate);

  /**
   * getter for widget delegate
   *
   * @return
   */
  IWidgetDelegate getWidgetDelegate();

  /**
   * setter for widget delegate
   *
   * @param widgetDelegate
   */
  void setWidgetDelegate(IWidgetDelegate widgetDelegate);

  /**
   * getter for widget event delegate
   *
   * @return
   */
  IWidgetEventDelegate getWidgetEventDelegate();

  /**
   * setter for widget event delegate
   *
   * @param eventDelegate
   */
  void setWidgetEventDelegate(IWidgetEventDelegate eventDelegate);

  /**
   * getter for logging delegate
   *
   * @return ILoggingDelegate
   */
  ILoggingDelegate getLoggingDelegate();

  /**
   * setter for logging delegate
   *
   * @param loggingDelegate
   */
  void setLoggingDelegate(ILoggingDelegate loggingDelegate);

}
