/*
 * Supplies a stateless, argument-free function object whose invoke builds the
 * kotlinx.serialization serializer for the SignInWithIdentifiersGovernmentIdTypeInput enum. The
 * single INSTANCE is shared, and each call constructs a new serializer.
 */
package com.intuit.identity.feature.sio.http.graphql.models;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

final class SignInWithIdentifiersRequest$SignInWithIdentifiersGovernmentIdTypeInput$Companion$$cachedSerializer$delegate$1 extends Lambda implements Function0<KSerializer<Object>> {
    public static final SignInWithIdentifiersRequest$SignInWithIdentifiersGovernmentIdTypeInput$Companion$$cachedSerializer$delegate$1 INSTANCE = new SignInWithIdentifiersRequest$SignInWithIdentifiersGovernmentIdTypeInput$Companion$$cachedSerializer$delegate$1();

    SignInWithIdentifiersRequest$SignInWithIdentifiersGovernmentIdTypeInput$Companion$$cachedSerializer$delegate$1() {
        super(0);
    }

    @Override
    public final KSerializer<Object> invoke() {
        // The serial name is a fixed string rather than the class name, so the serialized type
        // identity follows that string. Both parallel arrays are indexed by constant position and
        // hold only nulls, so no constant gets a custom serial name or annotations.
        return EnumsKt.createMarkedEnumSerializer("Identity_NativeSignInWithIdentifiersGovernmentIdTypeInput", (Enum[]) SignInWithIdentifiersRequest.SignInWithIdentifiersGovernmentIdTypeInput.values(), new String[2], new Annotation[2][]);
    }
}
