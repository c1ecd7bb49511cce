package com.intuit.turbotaxuniversal.events

/**
 * Event when a user logs out of the app
 */
class OnLoggedOutEvent
