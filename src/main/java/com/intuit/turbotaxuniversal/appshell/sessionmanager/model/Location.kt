/*
 * Parcelable host location that builds URL strings with java.net.URI. hostname is passed as the
 * URI authority, and port is not used. A malformed value, such as a relative path alongside a
 * host, throws URISyntaxException, which becomes TTUException.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

import android.os.Parcelable
import com.intuit.turbotaxuniversal.appshell.utils.exception.TTUException
import kotlinx.parcelize.Parcelize
import java.net.URI
import java.net.URISyntaxException

@Parcelize
data class Location(val protocol: String?, val hostname: String?, val port: String?, val pathName: String?): Parcelable {

    val url: String
        get() {
            val uri = try {
                URI(protocol, hostname, pathName, null, null)
            } catch (e: URISyntaxException) {
                throw TTUException(TAG = "tag_tto_SRS", msg = "Failed to parse SRS response")
            }

            return uri.toString()
        }

    val urlWithoutPath: String
        get() {
            val uri = try {
                URI(protocol, hostname, null, null, null)
            } catch (e: URISyntaxException) {
                throw TTUException(TAG = "tag_tto_SRS", msg = "Failed to parse SRS response")
            }

            return uri.toString()
        }
}
