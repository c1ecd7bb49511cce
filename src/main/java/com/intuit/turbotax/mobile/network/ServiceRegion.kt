/*
 * Maps each region constant to its region identifier string, one west and one east.
 */
package com.intuit.turbotax.mobile.network

enum class ServiceRegion(val value: String) {
    WEST("us-west-2"),
    EAST("us-east-2")
}
