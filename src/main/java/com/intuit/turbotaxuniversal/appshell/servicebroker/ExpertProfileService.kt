/*
 * Fetches an expert's profile over GraphQL and hands the caller an ExpertProfile through a
 * callback instead of an error. getExpertProfile first gets authorization headers asynchronously,
 * then builds a new OkHttp client and Apollo client for that one call and enqueues the profile
 * query for the given corpId. A successful response goes to handleProfileQueryResponse, which maps
 * the name, photo URI, credentials and experiences. Null data, a query failure and an
 * authorization failure all give a default ExpertProfile(). Each path calls the callback once.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ttm.GetProfileQuery
import dagger.hilt.android.EntryPointAccessors
import com.intuit.turbotaxuniversal.appshell.auth.callbacks.AuthorizationCheckCallback
import com.intuit.turbotaxuniversal.appshell.model.ExpertCredential
import com.intuit.turbotaxuniversal.appshell.model.ExpertExperience
import com.intuit.turbotaxuniversal.appshell.model.ExpertProfile
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint
import com.intuit.turbotaxuniversal.logging.Logger

/**
 * This class is responsible for getting all the expert profile related information. Examples include getExpertProfile()
 */
class ExpertProfileService(val sessionManager: SessionManager) {

    companion object {
        const val LOG_TAG = "ExpertProfileService"

        // Local Helper Methods
        fun handleProfileQueryResponse(response: Response<GetProfileQuery.Data>, callback: (profile: ExpertProfile) -> Unit) {
            // Apollo returns null data when the response carried none, and that case falls through
            // to the default profile.
            val responseData = response.data()
            if (responseData != null) {
                val profileFirstName = responseData.Profile().prefFirstName()
                // The ?. chain makes a missing photo or primary image give a null URL instead of
                // throwing.
                val profilePictureUrl = responseData.Profile().photo()?.primary()?.uri()
                val credentialsList = buildCredentialsList(responseData)
                val experiencesList = buildExperiencesList(responseData)

                var expertProfile = ExpertProfile(profileFirstName, profilePictureUrl, credentialsList, experiencesList)
                callback(expertProfile)
            } else {
                // The caller still gets a callback with an empty profile, so anything waiting on
                // it is answered even when no data came back.
                var expertProfile = ExpertProfile()
                callback(expertProfile)
                Logger.d(Logger.Type.ALL, LOG_TAG, "getExpertProfile returned null data")
            }
        }

        // Helper Methods
        fun buildCredentialsList(responseData: GetProfileQuery.Data): MutableList<ExpertCredential> {
            // A null credentials list gives an empty list, never null. Entries are copied field by
            // field in server order.
            val credentialList = ArrayList<ExpertCredential>()
            val credentials = responseData.Profile().credentials()
            if (credentials != null) {
                for (credential in credentials) {
                    credentialList.add(ExpertCredential(credential.credentialName(), credential.credentialDate(), credential.credentialExpirationDate()))
                }
            }
            return credentialList
        }

        /**
         * This uses the same null-to-empty rule as buildCredentialsList. It returns a read-only
         * List type, although the list underneath is an ArrayList.
         */
        fun buildExperiencesList(responseData: GetProfileQuery.Data): List<ExpertExperience> {
            val experiencesList = ArrayList<ExpertExperience>()
            val experiences = responseData.Profile().experiences()
            if (experiences != null) {
                for (experience in experiences) {
                    experiencesList.add(ExpertExperience(experience.experienceCategory(), experience.yearsOfExperience()))
                }
            }
            return experiencesList
        }
    }

    //Get the Expert Profile with the given corpId
    public fun getExpertProfile (corpId: String, callback: (profile:ExpertProfile) -> Unit) {

        // The query is built only after authorization resolves; on an authorization error no
        // network call is made.
        // The authorization header comes from the app's AuthManager, reached through the
        // application of the session's current activity.
        EntryPointAccessors.fromApplication(
            sessionManager.activityContext.applicationContext,
            SingletonEntryPoint::class.java
        ).authManager.getAuthorizationHeaderAsync(object : AuthorizationCheckCallback {
            override fun onValidAuthorization(authHeaders: Map<String, String>) {
                // The query is built per call, so each request carries only the corpId passed to
                // this invocation.
                val query = GetProfileQuery.builder().corpId(corpId).build()

                val ttmEndpoint = "https://data-e2e.api.example/graphql"

                // New clients are built on every call, so the headers from this authorization
                // result apply to this request only.
                val okHttpClient = OkHttpClientBuilder().build(authHeaders)
                val apolloClient = ApolloClientBuilder().build(ttmEndpoint, okHttpClient)

                apolloClient.query(query)
                        .enqueue(object : ApolloCall.Callback<GetProfileQuery.Data>() {
                            override fun onResponse(response: com.apollographql.apollo.api.Response<GetProfileQuery.Data>) {
                                Logger.d(Logger.Type.ALL, LOG_TAG, "getExpertProfile Apollo Success")
                                // The response is passed on even if it holds GraphQL errors. Only
                                // its data decides between the mapped profile and the default one.
                                handleProfileQueryResponse(response, callback)
                            }

                            // Network, parsing and other Apollo failures land here, and the caller
                            // gets an empty profile instead of the exception.
                            override fun onFailure(e: ApolloException) {
                                var expertProfile = ExpertProfile()
                                Logger.e(Logger.Type.ALL, LOG_TAG, "getExpertProfile Apollo exception=${e}")
                                callback(expertProfile)
                            }
                        })
            }

            // The authorization error is answered with the same empty-profile fallback, so callers
            // cannot tell it apart from a query failure.
            override fun onAuthorizationCheckError() {
                var expertProfile = ExpertProfile()
                Logger.e(Logger.Type.ALL, LOG_TAG, "getExpertProfile onAuthorizationCheckError")
                callback(expertProfile)
            }
        })
    }
}
