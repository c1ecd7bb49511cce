/*
 * Lets the developer-options screen overwrite single fields of the session manager's sessionInfo
 * or reset it entirely. Each update writes the given string directly, with no validation.
 */
package com.intuit.turbotaxuniversal.appshell.fragments

import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager

class DeveloperOptionsViewModel(val sessionManager: SessionManager):ViewModel() {

    fun updateSessionInfo(parameter: SessionParameter, value: String){
        when (parameter){
            SessionParameter.Alias -> sessionManager.sessionInfo.alias = value
            SessionParameter.TTOVersion -> sessionManager.sessionInfo.ttoVersion = value
            SessionParameter.Swimlane -> sessionManager.sessionInfo.swimlane = value
        }
    }

    fun resetSessionInfo(){
        sessionManager.sessionInfo.reset()
    }
}
