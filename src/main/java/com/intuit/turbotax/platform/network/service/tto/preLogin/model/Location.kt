/*
 * Address parts of a location, all nullable, with the port held as text.
 */
package com.intuit.turbotax.platform.network.service.tto.preLogin.model

data class Location(
    val protocol:String?,
    val hostname:String?,
    val port:String?,
    val pathName:String?,
)
