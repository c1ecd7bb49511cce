package com.intuit.turbotaxuniversal.location.repository

/**
 * Outcome of a location fetch: found (the region code may be null), failed, or not yet tried.
 */
sealed class LocationStatusResponse{
    data class Success(val value: String?): LocationStatusResponse()
    object Failure: LocationStatusResponse()
    object NotFetched: LocationStatusResponse()
}
