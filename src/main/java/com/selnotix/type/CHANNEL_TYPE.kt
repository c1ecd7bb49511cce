/*
 * Maps raw channel strings to enum constants; safeValueOf checks each constant's rawValue and
 * returns UNKNOWN__ when none matches.
 */
package com.selnotix.type

import com.apollographql.apollo.api.EnumValue

enum class CHANNEL_TYPE(
  override val rawValue: String
) : EnumValue {
  CK("CK"),
  TTO("TTO"),
  /**
   * Turbo Channel
   */
  TURBO("TURBO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CHANNEL_TYPE {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
