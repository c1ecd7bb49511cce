/*
 * Three banner states: error, warning and low bandwidth.
 */
package com.intuit.smartlook.core.enums

enum class BannerState {
  ERROR,
  WARNING,
  BANDWIDTH_LOW
}
