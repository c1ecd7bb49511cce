/*
 * Compares two strings ignoring case, treating any null as unchanged.
 */
package com.intuit.spc.authorization.util

internal infix fun String?.didChange(other: String?): Boolean =
    !this.equals(other, true) && this != null && other != null
