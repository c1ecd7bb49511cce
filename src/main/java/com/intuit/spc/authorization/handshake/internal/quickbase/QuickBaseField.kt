package com.intuit.spc.authorization.handshake.internal.quickbase

/**
 * One field of a Quick Base record as sent to the API: the field id of the table column and the
 * value as text.
 */
internal open class QuickBaseField(val id: Int, val value: String)
