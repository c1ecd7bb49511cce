package com.intuit.iip.common.util

/**
 * @return true when both Strings are not null and differ, ignoring case
 */
fun String?.didChange(secureString: String?): Boolean =
    this != null && secureString != null && !this.equals(secureString, ignoreCase = true)
