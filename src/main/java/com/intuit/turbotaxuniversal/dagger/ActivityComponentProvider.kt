/*
 * Exposes an ActivityComponent, which ComponentContainerViewModel creates lazily.
 */
package com.intuit.turbotaxuniversal.dagger

interface ActivityComponentProvider {
    val activityComponent: ActivityComponent
}
