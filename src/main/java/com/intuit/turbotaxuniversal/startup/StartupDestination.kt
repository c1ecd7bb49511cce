/*
 * Five data-free singleton cases; exhaustive when expressions over StartupDestination need no else
 * branch.
 */
package com.intuit.turbotaxuniversal.startup

sealed class StartupDestination {
    object None : StartupDestination()
    object WebToApp : StartupDestination()
    object SignIn : StartupDestination()
    object Carousel : StartupDestination()
    object ReturningUser : StartupDestination()
}
