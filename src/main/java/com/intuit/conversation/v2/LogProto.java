/*
 * registerAllExtensions adds nothing to the registry, and the private constructor blocks
 * instances.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ExtensionRegistryLite;

public final class LogProto {
private LogProto() {
}

public static void registerAllExtensions(ExtensionRegistryLite registry) {
}
}
