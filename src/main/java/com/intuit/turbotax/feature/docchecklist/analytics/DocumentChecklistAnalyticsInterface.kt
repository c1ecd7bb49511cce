/*
 * Declares the analytics hooks the document checklist reports through: two screen views and five
 * interaction hooks, three of which take a form name.
 */
package com.intuit.turbotax.feature.docchecklist.analytics

interface DocumentChecklistAnalyticsInterface {

    fun onDocumentChecklistViewed()

    fun onAddFormButtonClicked(formName: String)

    fun onPreviousYearsDocumentsPonClicked()

    fun onChecklistExpanded(formName: String)

    fun onChecklistCollapsed(formName: String)

    fun onTransitionScreenViewed()

    fun onTransitionContinueClicked()

}
