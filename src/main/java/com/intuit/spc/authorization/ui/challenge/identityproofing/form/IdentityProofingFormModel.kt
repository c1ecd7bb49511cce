/*
 * Fetches identity-proofing questions from a user's name, government ID, birth date and address,
 * and publishes the result to observers. requestIdentityProofingQuestionsAsync runs inside
 * launchForAsyncResult, which reports the outcome through requestIdentityProofingQuestionsEvent.
 * The client's service API version picks the request path: V1 and Default send UserPii and Address
 * through the internal HTTP client, and V2 builds claimed PII for the id-proofing service. The
 * visited-state map and the set of error rows hold per-field form state keyed by Int.
 */
package com.intuit.spc.authorization.ui.challenge.identityproofing.form

import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.feature.idproofing.http.okhttp.OkHttpIDProofingService
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption
import com.intuit.iip.common.LiveEvent
import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Address
import com.intuit.spc.authorization.handshake.internal.http.data.ius.UserPii
import com.intuit.spc.authorization.handshake.internal.http.requests.requestIdentityProofingQuestions
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import com.intuit.spc.authorization.ui.async.launchForAsyncResult
import java.util.LinkedHashMap
import java.util.LinkedHashSet

internal class IdentityProofingFormModel : CoroutineScopeViewModel() {
    val requestIdentityProofingQuestionsEvent = LiveEvent<AsyncResult<IdentityProofingQuestionAnswerSet>>()
    val onFormSubmitted = LiveEvent<IdentityProofingQuestionAnswerSet>()

    /**
     * The linked implementation keeps entries in the order they were first added.
     */
    val editTextFieldsWithVisibleErrorRows: MutableSet<Int> = LinkedHashSet()
    /**
     * Insertion order is kept here too, so iterating the map follows the order in which fields
     * were first recorded.
     */
    val fieldVisitedStates: MutableMap<Int, Boolean> = LinkedHashMap()

    fun requestIdentityProofingQuestionsAsync(
        identityClient: IdentityClient,
        firstName: String,
        lastName: String,
        socialSecurityNumber: String,
        birthDate: String,
        address1: String,
        city: String,
        state: String,
        zipCode: String,
        country: String,
        verifierToken: String? = null) = launchForAsyncResult(requestIdentityProofingQuestionsEvent) {
        when (identityClient.identityServiceAPIVersion) {
            IdentityConfiguration.IdentityServiceAPIVersion.V1,
            IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
                // Set up required components for idp request
                val client: HttpClient = identityClient.authorizationClient.httpClientInternal
                // zipCode goes into both the PII and the address, and country and verifierToken
                // are not read on this path.
                val userPii = UserPii(firstName, lastName, socialSecurityNumber, birthDate, zipCode)
                val userAddress = Address(address1, city, state, zipCode)
                
                client.requestIdentityProofingQuestions(
                    userPii = userPii,
                    address = userAddress,
                    testIdentityProofingVendor = identityClient.authorizationClient.testingConfiguration.identityProofingVendor)
            }

            IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                val identityProofingService = identityClient.idProofingService
                // Only the exact string "CAN" selects a social insurance number; any other value,
                // such as "US" or "can", falls back to a social security number.
                val idType = if (country == "CAN") SignInOption.SignInOptionGovernmentIdType.SOCIAL_INSURANCE_NUMBER else SignInOption.SignInOptionGovernmentIdType.SOCIAL_SECURITY_NUMBER
                val govId = OkHttpIDProofingService.GovernmentIdentifier(socialSecurityNumber, idType)
                // The same check maps "CAN" to "CA" and every other country to "US".
                val idpCountry = if (country == "CAN") "CA" else "US"
                val claimedAddress = OkHttpIDProofingService.IdPAddress(address1, city, state, idpCountry, zipCode)
                val claimedPii = OkHttpIDProofingService.ClaimedPii(firstName, lastName, birthDate, govId, claimedAddress)
                // verifierToken defaults to null, so a V2 caller must pass one or the !! throws
                // NullPointerException.
                identityProofingService.requestIdentityProofingQuestions(verifierToken!!, claimedPii)
            }
        }
    }
}
