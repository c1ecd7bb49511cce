/*
 * Wraps a list of arbitrary attribute objects in a data class with value equality.
 */
package com.intuit.networking.okhttp

data class OkHttpTagAttributes(val attributes: List<Any>)
