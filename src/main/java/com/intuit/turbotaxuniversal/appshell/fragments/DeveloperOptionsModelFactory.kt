/*
 * Lets the developer-options view model receive a session manager, because the plain
 * NewInstanceFactory can only call no-argument constructors.
 */
package com.intuit.turbotaxuniversal.appshell.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager

class DeveloperOptionsModelFactory(private val sessionManager: SessionManager) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact DeveloperOptionsViewModel class matches, and any other requested class
        // throws IllegalArgumentException.
        return when{
            modelClass == DeveloperOptionsViewModel::class.java -> {
                DeveloperOptionsViewModel(sessionManager) as T
            }
            else->{
                throw IllegalArgumentException("This type of view model is not provided by this factory")
            }
        }
    }
}
