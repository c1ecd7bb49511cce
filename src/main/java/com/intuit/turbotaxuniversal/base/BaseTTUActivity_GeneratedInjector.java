package com.intuit.turbotaxuniversal.base;

/** Generated interface for injection into {@link com.intuit.turbotaxuniversal.base.BaseTTUActivity} */
public interface BaseTTUActivity_GeneratedInjector {
  /** Injects dependencies into the {@link com.intuit.turbotaxuniversal.base.BaseTTUActivity}. */
  void injectBaseTTUActivity(BaseTTUActivity baseTTUActivity);
}
