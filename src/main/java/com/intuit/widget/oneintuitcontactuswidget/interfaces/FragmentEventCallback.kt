package com.intuit.widget.oneintuitcontactuswidget.interfaces

/**
 * This interface provides generic callbacks implemented by the host conversation fragment
 */
interface FragmentEventCallback : IBackEventCallback {

    /**
     * This function will be used to fetch the channel messaging queue wait time value
     * This is used for all calculations with respect to message count, wait minutes and average speed
     *
     * @return A stringified representation of the channel wait time, following is list of possible valid values:
     *            - ""                   for unknown value or not able to fetch from server
     *            - "element not found"  if the server responded correctly, but it did not contain appropriate 'waitTime' field
     *            - "A,B&x"  for example "5,10&3" which means that the wait time value is (x) and the message threshold to trigger at is (B) and any count before that is (A)
     */
    val channelWaitTime: String

    /**
     * When user taps confirm button on CSAT rating screen, this event is triggered
     */
    fun confirmButtonTapped(value: String)

    /**
     * Allows the call widget to send custom events for generic tracking use cases
     */
    fun trackCustomBeacons(
            validationErrors: String,
            uiObjectDetail: String,
            action: String,
            objectContent: String,
            objectDetail: String,
            reminderType: Boolean
    )


    /**
     * It should be called whenever user visits in-call chat screen.
     *
     * @param value: Name of the partner company.
     */
    fun screenViewed(value: String)

    /**
     * This function is invoked when user taps on the Terms-of-services link.
     */
    fun termsOfServiceLinkTapped()
}
