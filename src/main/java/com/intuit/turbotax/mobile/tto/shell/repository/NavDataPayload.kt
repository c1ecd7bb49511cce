/*
 * Outer layer of the nesting: payload, then obj, then the PayloadNavObject.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

class NavDataPayload(
    val payload: NavDataObject
)
