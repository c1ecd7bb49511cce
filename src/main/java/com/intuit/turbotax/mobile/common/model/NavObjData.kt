/*
 * JSON wrapper holding the payload navigation object, empty by default.
 */
package com.intuit.turbotax.mobile.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class NavObjData(val obj: PayloadNavObject = PayloadNavObject())
