/*
 * Offers only a static hook for adding extensions to a lite extension registry, which it leaves
 * unchanged.
 */
package com.intuit.conversation.v2;

public final class UserProto {
  private UserProto() {}
  /**
   * The body is empty, so calling this adds nothing to the given registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
