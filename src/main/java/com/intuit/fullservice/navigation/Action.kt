package com.intuit.fullservice.navigation

/**
 * Representation of any action that can be performed.
 */
sealed interface Action
