/*
 * Non-instantiable class whose only method, registering extensions, leaves the given registry
 * unchanged.
 */
package io.opentelemetry.proto.trace.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class TraceConfigProto {
    private TraceConfigProto() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
