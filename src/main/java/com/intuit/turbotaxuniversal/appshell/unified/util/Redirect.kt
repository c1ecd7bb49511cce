/*
 * Holds a redirect's name with its accompanying data string.
 */
package com.intuit.turbotaxuniversal.appshell.unified.util

class Redirect(
    val redirectName: String,
    val redirectData: String
)
