package com.intuit.networking

/**
 * Network Headers representation that resolves [name] to
 * its associated values.
 */
interface NetworkHeaders {
  /**
   * Returns the first [String] value associated with the [name].
   */
  operator fun get(name: String): String?

  /**
   * Returns the list of [String] values associated with the [name].
   */
  fun getAll(name: String): List<String>
}
