/*
 * Holds one subfile's type, declared offset and length, and extracted text.
 */
package com.intuit.turbotax.mobile.driverslicense.parser

data class SubFile constructor(val type: String, val offset: Int, val length: Int, val data: String)
