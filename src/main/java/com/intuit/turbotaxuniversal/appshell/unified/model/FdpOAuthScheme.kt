/*
 * Holds one OAuth scheme string, which is empty by default.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class FdpOAuthScheme(val fdp109xExternalOAuthScheme: String = "")
