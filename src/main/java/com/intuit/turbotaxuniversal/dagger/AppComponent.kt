/*
 * Defines the root @Singleton Dagger component, built from AppModule and AppBindings. Its factory
 * takes the Context that every Context parameter in the graph receives.
 */
package com.intuit.turbotaxuniversal.dagger

import android.content.Context
import com.intuit.turbotax.mobile.AppboyBroadcastReceiver
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.apprating.AppRatingPromptDialogFragment
import com.intuit.turbotaxuniversal.apprating.CheckingInDialogFragment
import com.intuit.turbotaxuniversal.apprating.FeedbackFormDialogFragment
import com.intuit.turbotaxuniversal.apprating.FeedbackPromptDialogFragment
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioDialog
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = arrayOf(
        AppModule::class,
        AppBindings::class
    )
)
interface AppComponent {
    /**
     * Returns the subcomponent factory; each create() call yields a new ActivityComponent that
     * shares this component's singletons.
     */
    fun activityComponent(): ActivityComponent.Factory

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance applicationContext: Context): AppComponent
    }

    /**
     * These members-injection methods fill the injected fields of the given app, receiver and
     * dialog objects from this graph.
     */
    fun inject(app: TurboTaxUniversalApp)
    fun inject(appboyBroadcastReceiver: AppboyBroadcastReceiver)
    fun inject(dialog: FeedbackPromptDialogFragment)
    fun inject(dialog: FeedbackFormDialogFragment)
    fun inject(dialog: CheckingInDialogFragment)
    fun inject(dialog: EthnioDialog)
    fun inject(dialog: AppRatingPromptDialogFragment)
}
