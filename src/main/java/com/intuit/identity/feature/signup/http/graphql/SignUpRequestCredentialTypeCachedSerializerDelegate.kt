/*
 * When invoked, builds a kotlinx.serialization enum serializer for SignUpRequest.CredentialType,
 * using the file-level suppressions to reach the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.intuit.identity.feature.signup.http.graphql

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createMarkedEnumSerializer

/**
 * Builds the serializer for [SignUpRequest.CredentialType].
 */
internal object SignUpRequestCredentialTypeCachedSerializerDelegate : () -> KSerializer<Any> {

    /**
     * Serial names are matched to values() by position, so the constants must stay in the same
     * order as the three names, and none of them carries annotations.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(): KSerializer<Any> =
        createMarkedEnumSerializer(
            "com.intuit.identity.feature.signup.http.graphql.SignUpRequest.CredentialType",
            SignUpRequest.CredentialType.values(),
            arrayOf<String?>("EMAIL", "PASSWORD", "PHONE"),
            arrayOf<Array<Annotation>?>(null, null, null)
        ) as KSerializer<Any>
}
