/*
 * Offers a static extension hook that leaves the given registry unchanged; the private constructor
 * blocks instances.
 */
package com.intuit.conversation.v2;

public final class EventProto {
  private EventProto() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
