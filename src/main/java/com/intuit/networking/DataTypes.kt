/*
 * Classifies status codes: 200 through 299 succeed, six codes redirect.
 */
package com.intuit.networking

fun NetworkResponse.isSuccessful() = statusCode in 200 until 300

fun NetworkResponse.isRedirect() = statusCode in listOf(
  300,
  301,
  302,
  303,
  307,
  308,
)
