package com.intuit.turbotax.mobile.dashboard.analytics

interface DashboardAnalyticsInterface {

    /**
     * Supplies status and sku for every beacon; may be null or replaced at any time.
     */
    var dataProvider: DashboardAnalyticsDataProvider?

    /**
     * Called when the dashboard loads successfully.
     */
    fun pageViewedSuccess()

    /**
     * Called when the dashboard load errors.
     */
    fun pageViewedError(error: String)

    /**
     * Called when one of the dashboard sections is opened.
     */
    fun sectionOpened(topic: String)

    /**
     * Like sectionOpened, but also marks the event as engaged and may carry a screen object state.
     */
    fun sectionOpenedV2(topic: String, screenObjectDetail: String?)

    /**
     * Called when the dashboard section lock popup is viewed.
     */
    fun lockPopUpViewed()

    /**
     * Called when the section lock 'Take me back' is clicked.
     */
    fun lockPopUpTakeMeBackClicked()

    /**
     * Called when the section lock 'Unlock' is clicked.
     */
    fun lockPopUpUnlockClicked()

    /**
     * Called when one of the dashboard sections is closed.
     */
    fun sectionClosed(topic: String)

    /**
     * Like sectionClosed, but also marks the event as engaged and may carry a screen object state.
     */
    fun sectionClosedV2(topic: String, screenObjectDetail: String?)

    /**
     * Called when a button within a card is tapped.
     */
    fun sectionButtonTapped(topic: String, buttonTitle: String?)

    /**
     * Like sectionButtonTapped, plus an engaged action and an optional screen object state.
     */
    fun sectionButtonTappedV2(topic: String, buttonTitle: String?, screenObjectDetail: String?)

    /**
     * Called when the return and documents button is tapped.
     */
    fun taxReturnAndDocumentsTapped()
}
