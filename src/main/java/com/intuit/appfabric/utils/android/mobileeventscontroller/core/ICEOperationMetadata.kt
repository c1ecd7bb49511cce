/*
 * Names an operation plus an optional intuit_tid that defaults to null.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller.core

data class ICEOperationMetadata(val operation: String, val intuit_tid: String? = null)
