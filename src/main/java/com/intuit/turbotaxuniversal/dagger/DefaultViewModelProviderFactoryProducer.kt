/*
 * Wraps an activity as a function that returns its default ViewModelProvider.Factory.
 */
package com.intuit.turbotaxuniversal.dagger

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Lambda class that supplies the activity's default ViewModelProvider.Factory.
 */
class DefaultViewModelProviderFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    /**
     * Reads the activity property on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
