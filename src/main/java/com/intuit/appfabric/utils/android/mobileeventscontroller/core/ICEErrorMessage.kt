/*
 * Holds an optional error message and code; both default to null.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

data class ICEErrorMessage(val errorMessage: String? = null, val errorCode: String? = null)
