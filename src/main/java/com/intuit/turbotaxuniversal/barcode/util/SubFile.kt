package com.intuit.turbotaxuniversal.barcode.util

/***
 * Data class that used to describe the attributes and values of a sub file encoded in the drive's license barcode
 */
data class SubFile(val type: String,
                   val offset: Int,
                   val length: Int,
                   val data: String)
