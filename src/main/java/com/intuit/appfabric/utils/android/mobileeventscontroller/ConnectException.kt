/*
 * Exception with a message and an optional cause handed to Exception.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller

class ConnectException(message: String, error: Exception? = null) : Exception(message, error)
