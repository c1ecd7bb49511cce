/*
 * Exposes the AppComponent that ComponentContainerViewModel uses to create activity components.
 */
package com.intuit.turbotaxuniversal.dagger

interface AppComponentProvider {
    val appComponent: AppComponent
}
