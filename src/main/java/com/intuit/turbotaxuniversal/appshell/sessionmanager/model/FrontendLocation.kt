/*
 * Immutable value holding one Location in its frontend property.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.model

data class FrontendLocation(val frontend: Location)
