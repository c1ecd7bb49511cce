/*
 * Holds an optional primary photo; it and its uri may be null.
 */
package com.intuit.se.response_history_android.model

data class Photo(var primary:PhotoDetails?)
