/*
 * Exception with a message and an optional cause handed to Exception.
 */
package com.intuit.appfabric.utils.android.mobileeventscontroller

class SubscribeException(message: String, error: Exception? = null) : Exception(message, error)
