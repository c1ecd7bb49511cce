package com.intuit.turbotaxuniversal.dagger

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Lifecycle aware Activity that is injected using Dagger 2.
 */
abstract class DaggerAppCompatActivity : AppCompatActivity(), ActivityComponentProvider {

    /**
     * Set in onCreate; calling getActivityComponent earlier throws because this is not yet
     * initialised.
     */
    private lateinit var componentContainerViewModel: ComponentContainerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Returns instance of the ActivityComponent that provides all dependencies
     * related to this activity's lifecycle.
     */
    override val activityComponent: ActivityComponent
        get() = componentContainerViewModel.activityComponent

    /**
     * Stores ComponentContainerViewModel and injects Activity with all dependencies
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The container comes from the activity's ViewModelStore, so a recreated activity gets the
        // same instance and the same activity component back.
        componentContainerViewModel = ViewModelLazy(
            ComponentContainerViewModel::class,
            { viewModelStore },
            { ComponentContainerViewModelFactory(applicationContext as AppComponentProvider) })
            .value
        // Injection must run before super.onCreate, since restored fragments can attach during
        // super.onCreate and ask for this activity's component.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
    }
}
