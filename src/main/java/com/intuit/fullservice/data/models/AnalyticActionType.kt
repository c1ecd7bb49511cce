/*
 * Analytics action kinds, each carrying its lowercase wire string as value.
 */
package com.intuit.fullservice.data.models

enum class AnalyticActionType(val value: String) {
  CLICKED("clicked"),
  VIEWED("viewed"),
  ENGAGED("engaged")
}
