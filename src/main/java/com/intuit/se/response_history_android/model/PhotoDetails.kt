/*
 * Holds a nullable uri string for one photo.
 */
package com.intuit.se.response_history_android.model

data class PhotoDetails (var uri: String?)
