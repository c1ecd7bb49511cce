package com.intuit.turbotaxuniversal.events

/**
 * Event when the app sees a new session and fetching data should begin.
 */
class OnSessionStartedEvent
