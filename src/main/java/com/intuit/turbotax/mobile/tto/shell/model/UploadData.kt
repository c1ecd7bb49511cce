/*
 * Pairs an upload location with a payload; payload may be null.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class UploadData(
    val location:String = "",
    val payload: String? = ""
)
