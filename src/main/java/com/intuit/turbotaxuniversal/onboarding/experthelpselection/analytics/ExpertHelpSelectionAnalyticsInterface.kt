/*
 * Declares the two analytics events the slider view model reports; screen state is optional and
 * defaults to null.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection.analytics

interface ExpertHelpSelectionAnalyticsInterface {

    fun onPageViewed()

    fun onContentEngaged(uiObjectDetail: String, screenObjectState: String? = null)
}
