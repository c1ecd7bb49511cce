/*
 * Supplies a stateless, argument-free function object whose invoke builds the
 * kotlinx.serialization serializer for the InitializeVerifierWithCredentialAuthenticationProtocol
 * enum. Callers share its single INSTANCE, and each invoke call constructs a fresh serializer.
 */
package com.intuit.identity.feature.sio.http.graphql.models;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

final class InitializeVerifierWithCredentialRequest$InitializeVerifierWithCredentialAuthenticationProtocol$Companion$$cachedSerializer$delegate$1 extends Lambda implements Function0<KSerializer<Object>> {
    /**
     * One shared instance is enough because the object keeps no state between calls.
     */
    public static final InitializeVerifierWithCredentialRequest$InitializeVerifierWithCredentialAuthenticationProtocol$Companion$$cachedSerializer$delegate$1 INSTANCE = new InitializeVerifierWithCredentialRequest$InitializeVerifierWithCredentialAuthenticationProtocol$Companion$$cachedSerializer$delegate$1();

    InitializeVerifierWithCredentialRequest$InitializeVerifierWithCredentialAuthenticationProtocol$Companion$$cachedSerializer$delegate$1() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        // The descriptor's serial name is the enum's fully qualified name, and the serializer
        // covers exactly the constants values() returns, in declaration order.
        return EnumsKt.createSimpleEnumSerializer("com.intuit.identity.feature.sio.http.graphql.models.InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol", (Enum[]) InitializeVerifierWithCredentialRequest.InitializeVerifierWithCredentialAuthenticationProtocol.values());
    }
}
