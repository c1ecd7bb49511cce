/*
 * Web route ids, each single-quoted so it stands as a string literal in the built argument text.
 */
package com.intuit.fullservice.webview

sealed class Route(open val routeId: String) {
  object DEFAULT : Route("''")
  /**
   * Tabs get a separate tab-change message instead of the generic route one.
   */
  sealed class FullServiceTab(override val routeId: String) : Route(routeId) {
    object HELP : FullServiceTab("'EXPERT_HELP'")
    object DOCUMENTS : FullServiceTab("'DOCUMENTS'")
    object NEXT_STEPS : FullServiceTab("'NEXT_STEPS'")
    object MORE : FullServiceTab("'MORE'")
  }

  object FirstUse : Route("'FIRST_USE_EXPERIENCE'")

  object MyDocs : Route("'VAULT'")
  object MyTT : Route("'MYTT'")
  object TaxTimeline : Route("'TAX-TIMELINE'")
  object TTO : Route("'TTO'")
  object CONSUMER_ONBOARDING : Route("'CONSUMER_ONBOARDING'")
  object FullService : Route("'FULL_SERVICE'")
}
