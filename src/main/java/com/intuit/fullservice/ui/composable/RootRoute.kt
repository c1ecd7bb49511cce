package com.intuit.fullservice.ui.composable

/**
 * Marker for a top-level destination: NavRoute.getRoute gives it a root NavigationCommand, so
 * navigating to it clears the back stack and it becomes the only entry.
 */
interface RootRoute
