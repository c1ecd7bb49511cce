/*
 * Holds an extension registration hook that adds nothing to the given registry.
 */
package com.intuit.conversation.v2;

public final class ExternalActionProto {
  private ExternalActionProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
