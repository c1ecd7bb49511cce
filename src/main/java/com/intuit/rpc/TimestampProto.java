/*
 * Protobuf lite holder class whose extension registration adds nothing to the given registry.
 */
package com.intuit.rpc;

import com.google.protobuf.ExtensionRegistryLite;

public final class TimestampProto {
    private TimestampProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
