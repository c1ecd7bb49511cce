/*
 * Retrofit suspend GET, taking no parameters, that returns the current user's identity.
 */
package com.intuit.fullservice.data.network.api

import com.intuit.fullservice.data.network.models.UserIdentity

import retrofit2.http.GET

interface UserApi {

    /**
     * Get the user identity
     */
    @GET("/v1/users/me")
    suspend fun getUserIdentity(): UserIdentity

}
