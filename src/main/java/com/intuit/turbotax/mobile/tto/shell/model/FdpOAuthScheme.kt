/*
 * Wraps a single scheme string whose constructor argument may be omitted.
 */
package com.intuit.turbotax.mobile.tto.shell.model

class FdpOAuthScheme(val fdp109xExternalOAuthScheme: String = "")
