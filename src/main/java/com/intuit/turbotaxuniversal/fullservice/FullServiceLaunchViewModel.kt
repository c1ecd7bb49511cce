/*
 * Connects the full-service launch screen to the auth and topic repositories. From construction,
 * it watches auth events and marks isLoggedOut once a LoggedOut event arrives. A sign-out
 * therefore takes two steps: handleSignOut asks the repository to log out, and the activity,
 * seeing isLoggedOut become true, calls completeSignout so SessionManager can finish with that
 * activity.
 */
package com.intuit.turbotaxuniversal.fullservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.turbotax.platform.common.auth.AuthEvent
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateSetterRepositoryInterface
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class FullServiceLaunchViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val authRepository: AuthRepositoryInterface,
    private val topicStateRepository: TopicStateSetterRepositoryInterface
) : ViewModel() {

    companion object {
        val signOutConfig = AuthRepositoryInterface.LogoutConfiguration("FS", true, false)
    }

    /**
     * Starts false so observers do nothing until a LoggedOut event arrives; nothing here ever sets
     * it back to false.
     */
    private val _isLoggedOut = MutableLiveData<Boolean>(false)
    val isLoggedOut: LiveData<Boolean> = _isLoggedOut

    init {
        viewModelScope.launch {
            // Collection runs on viewModelScope until the view model is cleared; every event other
            // than LoggedOut is ignored.
            authRepository.authEvent.collectLatest {
                 when(it) {
                     AuthEvent.LoggedOut -> _isLoggedOut.value = true
                     else -> Unit
                 }
            }
        }
    }

    fun handleSignOut() {
        authRepository.logout(AuthRepositoryInterface.LogoutReason.UserInitiated)
    }

    fun onLaunchingFullService() {
        topicStateRepository.setTopic(Topic.Id.FULL_SERVICE)
    }

    /**
     * Takes an activity, which is why it runs from the activity's observer rather than from the
     * init collector.
     */
    fun completeSignout(activity: BaseTTUActivity) {
        sessionManager.performSignOut(activity, signOutConfig)
    }
}
