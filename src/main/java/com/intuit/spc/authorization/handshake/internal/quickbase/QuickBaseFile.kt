/*
 * Holds a file name and its raw bytes, for storing in a record field.
 */
package com.intuit.spc.authorization.handshake.internal.quickbase

internal class QuickBaseFile(
    val filename: String,
    val bytes: ByteArray
)
