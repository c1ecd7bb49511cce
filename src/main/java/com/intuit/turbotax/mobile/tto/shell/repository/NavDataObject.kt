/*
 * Single-field wrapper that nests a PayloadNavObject under the property obj.
 */
package com.intuit.turbotax.mobile.tto.shell.repository

import com.intuit.turbotax.platform.common.model.PayloadNavObject

class NavDataObject(
    val obj: PayloadNavObject
)
