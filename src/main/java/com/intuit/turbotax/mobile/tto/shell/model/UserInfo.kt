/*
 * Holds one user's record as a data class; every field is nullable, so any of them may be absent,
 * and copies compare by value.
 */
package com.intuit.turbotax.mobile.tto.shell.model

data class UserInfo(
    val formDataExists: Boolean?,
    val priorYrUser: Boolean?,
    val pid: Int?,
    val yoyTransferred: Boolean?,
    val prodId: Int?,
    val efiled: Boolean?,
    val proDelegated: Boolean?,
    val printed: Boolean?,
    val customerType: Int?,
    val customerFirstName: String?,
    val paid: Boolean?,
    val customerLastName: String?,
    val origProdid: Int?
)
