/*
 * Top-level JSON wrapper for the navigation payload, empty by default.
 */
package com.intuit.turbotax.mobile.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class NavPayload(val payload: NavObjData = NavObjData())
