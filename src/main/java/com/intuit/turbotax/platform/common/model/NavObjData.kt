/*
 * Wraps a PayloadNavObject under obj, defaulting to empty tabs and null items.
 */
package com.intuit.turbotax.platform.common.model

class NavObjData(
    val obj:PayloadNavObject = PayloadNavObject()
)
