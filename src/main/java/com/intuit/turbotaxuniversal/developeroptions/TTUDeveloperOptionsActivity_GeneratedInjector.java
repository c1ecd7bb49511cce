package com.intuit.turbotaxuniversal.developeroptions;

/**
 * Implemented by the generated component to fill the activity's injected members.
 */
public interface TTUDeveloperOptionsActivity_GeneratedInjector {
  /**
   * Injects the dependencies of the annotated class.
   */
  void injectTTUDeveloperOptionsActivity(
      TTUDeveloperOptionsActivity tTUDeveloperOptionsActivity);
}
