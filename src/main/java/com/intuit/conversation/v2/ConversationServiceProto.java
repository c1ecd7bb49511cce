/*
 * Empty extension-registration hook in a class that cannot be instantiated.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ExtensionRegistryLite;

public final class ConversationServiceProto {
  private ConversationServiceProto() {}
  /**
   * Adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
