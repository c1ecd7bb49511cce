/*
 * Two external actions: requesting a meeting or joining one.
 */
package com.intuit.smartlook.core.enums

enum class SmartlookExternalAction {
  REQUEST_MEETING,
  JOIN
}
