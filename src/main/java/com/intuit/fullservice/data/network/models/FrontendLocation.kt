/*
 * Wraps a single non-null Location under the frontend property.
 */
package com.intuit.fullservice.data.network.models

data class FrontendLocation(val frontend: Location)
