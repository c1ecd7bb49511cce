/*
 * Non-instantiable holder whose registerAllExtensions leaves the given registry unchanged.
 */
package com.intuit.conversation.v2;

public final class NLPResponseProto {
    private NLPResponseProto() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
