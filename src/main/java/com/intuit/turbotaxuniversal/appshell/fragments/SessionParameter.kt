/*
 * Names the three sessionInfo fields that developer options can overwrite, as singleton cases.
 */
package com.intuit.turbotaxuniversal.appshell.fragments

sealed class SessionParameter {
    object Alias:SessionParameter()
    object TTOVersion:SessionParameter()
    object Swimlane:SessionParameter()
}
