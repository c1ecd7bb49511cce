/*
 * Retrofit interface that sends a GET to a caller-supplied URI and returns an ErrorHandlingCall
 * with no response body.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.ErrorHandlingCall
import java.net.URI
import kotlin.Unit
import retrofit2.http.GET
import retrofit2.http.Url

internal interface HydrationService {
    @GET
    fun hydrate(@Url hydratedUrl: URI): ErrorHandlingCall<Unit>
}
