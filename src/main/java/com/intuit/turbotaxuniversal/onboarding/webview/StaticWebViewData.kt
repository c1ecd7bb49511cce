/*
 * Parcelable screen argument naming an asset HTML file and the analytics screen id that goes with
 * it.
 */
package com.intuit.turbotaxuniversal.onboarding.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticWebViewData(val filename: String, val screenId:String) : Parcelable
