/*
 * Upload location plus a payload that may be null, though it defaults to empty.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class UploadData(
        val location: String = "",
        val payload: String? = ""
)
