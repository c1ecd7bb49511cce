/*
 * Holder for the organization schema; registerAllExtensions leaves the given registry unchanged.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ExtensionRegistryLite;

public final class OrganizationProto {
    private OrganizationProto() {}
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
