/*
 * Declares the one call a Hilt component uses to inject GenUXChatContainerActivity.
 */
package com.intuit.turbotaxuniversal.widgethelper.digitalassistant.triton;

public interface GenUXChatContainerActivity_GeneratedInjector {
  void injectGenUXChatContainerActivity(GenUXChatContainerActivity genUXChatContainerActivity);
}
