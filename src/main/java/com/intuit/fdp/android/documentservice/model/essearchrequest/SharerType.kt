/*
 * Lists the two sharer kinds, USER and REALM, as a closed set.
 */
package com.intuit.fdp.android.documentservice.model.essearchrequest

enum class SharerType {
    USER,
    REALM
}
