/*
 * Adds FIDO test headers only to requests that carry a FidoTestAttribute, taking the remediation
 * value from the testing configuration; every other request passes through unchanged.
 */
package com.intuit.identity.http.interceptors.fido

import com.intuit.identity.IdentityConfiguration
import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkResponse
import com.intuit.networking.proceed

/**
 * Appends intuit_testonly and intuit_test_remediation headers to network requests.
 */
internal class FidoTestInterceptor(private val testingConfiguration: IdentityConfiguration.TestingConfiguration) :
    NetworkInterceptor {

    override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
        // Requests without the attribute skip all header work and proceed as they are.
        chain.request.attributes.filterIsInstance<FidoTestAttribute>().firstOrNull()
            ?: return chain.proceed()

        val builder = chain.request.buildUpon()
        val fidoTestRemediation = testingConfiguration.fidoTestRemediation

        // With no remediation configured, the rebuilt request proceeds without the added headers.
        if (fidoTestRemediation != null) {
            builder.appendHeader("intuit_testonly", "true")
            builder.appendHeader("intuit_test_remediation", fidoTestRemediation.value)
        }

        return chain.proceed(builder.build())
    }
}
