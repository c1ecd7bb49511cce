/*
 * Relays engagement ids from the repository's launchNativeChat stream to the UI through
 * triggerNativeChat. The UI then calls startChatFlow with its activity and container, which builds
 * a TritonChatManager and marks chat as shown. onBackPressed signals exitNativeChat and tears the
 * manager down, so tritonChatManager and the displayed flag change together between those two
 * calls.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import com.intuit.turbotaxuniversal.dagger.qualifiers.AuthIdQualifier
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.chat.TritonChatManager
import com.intuit.turbotaxuniversal.nativechat.NativeChatRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NativeChatViewModel @Inject constructor(
    nativeChatRepository: NativeChatRepository,
    @AuthIdQualifier private val authId: Provider<String?>,
    private val sandbox: ISandbox
) : ViewModel() {
    private var tritonChatManager: TritonChatManager? = null

    private val _isNativeChatDisplayed = MutableLiveData<Boolean>(false)
    private val isNativeChatShowingLiveData: LiveData<Boolean> = _isNativeChatDisplayed
    /**
     * Reads the backing LiveData directly. It is false until startChatFlow succeeds and false
     * again after exit.
     */
    val isNativeChatShowing: Boolean
        get() = isNativeChatShowingLiveData.value == true

    private val _triggerNativeChat = MutableLiveData<String>()
    val triggerNativeChat: LiveData<String> = _triggerNativeChat

    init {
        nativeChatRepository.launchNativeChat.asFlow()
            .onEach { engagementId ->
                if (engagementId?.isNotEmpty() == true || engagementId?.isNotBlank() == true) {
                    triggerNativeChat(engagementId)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun triggerNativeChat(engagementId: String) {
        // postValue works from any thread. If several ids are posted before the main thread runs,
        // observers may see only the last one.
        _triggerNativeChat.postValue(engagementId)
    }

    private val _exitNativeChat = MutableLiveData<Unit>()
    val exitNativeChat: LiveData<Unit> = _exitNativeChat
    fun onBackPressed() {
        _exitNativeChat.postValue(Unit)
        exitChatFlow()
    }

    fun startChatFlow(activity: AppCompatActivity, containerId: Int, engagementId: String) {
        // When the auth id provider returns null, nothing is created and the displayed flag stays
        // false.
        authId.get()?.let { authId ->
            tritonChatManager = TritonChatManager(activity, containerId, sandbox, authId).apply {
                onDisplayChat(
                    engagementId = engagementId,
                    experienceId = "CHAT_USER_ID_PLACEHOLDER",
                )
            }

            // This sets value directly, so startChatFlow must be called on the main thread.
            _isNativeChatDisplayed.value = true
        }
    }

    private fun exitChatFlow() {
        tritonChatManager?.onExitChat()
        // Clearing the reference means a second back press skips onExitChat.
        tritonChatManager = null
        _isNativeChatDisplayed.value = false
    }
}
