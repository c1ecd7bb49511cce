/*
 * Handles profile reads and updates through a GraphQL service, tagging each request with a
 * risk-profiler context, user authorization and a metric name before it runs. A profile update
 * takes two steps: it first fetches account info for the user id and account profile id, then
 * builds name and address data from the inputs and sends the update. Exceptions in either step
 * come back as a Failure value. The two retrieve methods do not catch, so their exceptions reach
 * the caller.
 */
package com.intuit.identity.feature.profile.http.graphql

import com.intuit.identity.feature.profile.UpdatePersonInfoAddressData
import com.intuit.identity.feature.profile.UpdatePersonInfoData
import com.intuit.identity.feature.profile.UpdatePersonInfoPersonNameData
import com.intuit.identity.feature.profile.UpdateProfileResult
import com.intuit.identity.feature.profile.http.ProfileService
import com.intuit.identity.http.graphql.GraphQLService
import com.intuit.identity.http.interceptors.authorization.AuthorizationCredentialType
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import kotlinx.serialization.serializer

/**
 * The only state is the injected GraphQLService, and every method builds a fresh request on it.
 */
internal class GraphQLProfileService(
    private val graphQLService: GraphQLService
) : ProfileService {

    /**
     * For example, firstName "Ann" with lastName and iso3Country null sends name data with
     * givenName Ann and familyName null, and sends no address data.
     */
    override suspend fun updateUserProfile(
        firstName: String?,
        lastName: String?,
        iso3Country: String?
    ): UpdateProfileResult {
        // Call to retrieve userID and SPUserInfoId
        // We need SPUserInfoId to populate the UpdatePersonInfo request
        var updatePersonInfoPersonNameData: UpdatePersonInfoPersonNameData? = null
        var updatePersonInfoAddressData: UpdatePersonInfoAddressData? = null
        // This is the account profile id, and without it no update request is sent.
        val spUserInfoId: String?
        val userID: String
        // Build variables for updatePersonInfo request
        val updatePersonInfoData: UpdatePersonInfoData
        try {
            val myAccountRequestPayload = retrieveMyAccountInfo()
            spUserInfoId = myAccountRequestPayload.accountProfile?.id
            userID = myAccountRequestPayload.id
            // Name data is built when at least one name is given, and the name that is missing is
            // passed as null.
            if (firstName != null || lastName != null) {
                updatePersonInfoPersonNameData =
                    UpdatePersonInfoPersonNameData(familyName = lastName, givenName = firstName)
            }
            // A country change applies only when the account already has an address, and it
            // targets the first one by id, so with addresses [A, B] only A changes.
            if (iso3Country != null
                && myAccountRequestPayload.accountProfile?.personInfo?.contactInfo != null
                && myAccountRequestPayload.accountProfile?.personInfo?.contactInfo!!.addresses.isNotEmpty()
            ) {
                val addressId = myAccountRequestPayload.accountProfile?.personInfo?.contactInfo!!
                    .addresses[0]
                    .id
                // An address with no id adds no address data, but the update still goes ahead with
                // the name data alone, or with neither.
                if (addressId != null) {
                    updatePersonInfoAddressData = UpdatePersonInfoAddressData(addressId, iso3Country)
                }
            }
            // updatePersonInfoData is assigned only in this branch, so a missing profile id must
            // return a Failure here, before any update request.
            spUserInfoId?.let {
                updatePersonInfoData = UpdatePersonInfoData(
                    userID,
                    spUserInfoId,
                    updatePersonInfoPersonNameData,
                    updatePersonInfoAddressData
                )
            } ?: return UpdateProfileResult.Failure(Exception("Invalid Input Error"))
        } catch (exception: Exception) {
            // Any exception from the account lookup ends the call here, so the update is never
            // sent.
            return UpdateProfileResult.Failure(exception)
        }
        // Call to updatePersonInfo using our UpdatePersonInfo request
        return try {
            // The returned updatePersonInfo value is read and then dropped, and reaching the end
            // of the chain counts as success.
            graphQLService
                .request(
                    UpdatePersonInfoRequest(updatePersonInfoData),
                    serializer(),
                    serializer()
                )
                .riskProfile(RiskProfilerCallingContext.PROFILE_UPDATE_USER_INFO)
                .authorization(AuthorizationCredentialType.User)
                .broadcastMetric("UpdateUserProfile")
                .execute()
                .dataAssertNoErrors
                .updatePersonInfo
            UpdateProfileResult.Success
        } catch (e: Exception) {
            UpdateProfileResult.Failure(e)
        }
    }

    /**
     * Sends an UpdatePersonInfoData that the caller has already built, without the account lookup,
     * and it reports under its own metric name.
     */
    suspend fun updatePersonInfo(updatePersonInfoData: UpdatePersonInfoData): UpdateProfileResult {
        return try {
            graphQLService
                .request(
                    UpdatePersonInfoRequest(updatePersonInfoData),
                    serializer(),
                    serializer()
                )
                .riskProfile(RiskProfilerCallingContext.PROFILE_UPDATE_USER_INFO)
                .authorization(AuthorizationCredentialType.User)
                .broadcastMetric("UpdatePersonInfo")
                .execute()
                .dataAssertNoErrors
                .updatePersonInfo
            UpdateProfileResult.Success
        } catch (e: Exception) {
            UpdateProfileResult.Failure(e)
        }
    }

    /**
     * Returns the nested myAccount payload, and does not catch exceptions, so a failure surfaces
     * to the caller.
     */
    override suspend fun retrieveMyAccountInfo(): MyAccountRequest.MyAccountRequestPayload {
        return graphQLService
            .request(MyAccountRequest(), serializer(), serializer())
            .riskProfile(RiskProfilerCallingContext.PROFILE_RETRIEVE_ACCOUNT_INFO)
            .authorization(AuthorizationCredentialType.User)
            .broadcastMetric("MyAccount")
            .execute()
            .dataAssertNoErrors
            .myAccount
    }

    /**
     * Returns the whole response data instead of a nested field.
     */
    override suspend fun retrieveDigitalIdentity(): RetrieveDigitalIdentityRequest.RetrieveDigitalIdentityResponse {
        return graphQLService
            .request(RetrieveDigitalIdentityRequest(), serializer(), serializer())
            .riskProfile(RiskProfilerCallingContext.PROFILE_RETRIEVE_DIGITAL_IDENTITY)
            .authorization(AuthorizationCredentialType.User)
            .broadcastMetric("RetrieveDigitalIdentity")
            .execute()
            .dataAssertNoErrors
    }
}
