/*
 * Defines an exception type that wraps the throwable it is given.
 */
package com.intuit.iip.fido.android.auth

class AuthenticateNoMatchException(exception: Throwable) : Exception(exception)
