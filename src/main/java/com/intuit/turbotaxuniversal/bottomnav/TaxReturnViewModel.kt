package com.intuit.turbotaxuniversal.bottomnav

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.logging.Logger

/**
 * The tax return view model of the bottom-navigation generation, as far as its shared dialog
 * (TaxReturnSharedDialogFragment) reads it: the prompt to show and the TTO clear-return call.
 * It is scoped to the activity, which sets the prompt type before showing the dialog.
 */
class TaxReturnViewModel(application: Application) : AndroidViewModel(application) {

    enum class PromptType {
        CLEAR_START_CONFIRMATION,
        CLEAR_START_DENIAL
    }

    val dialogPromptType = MutableLiveData<PromptType>()

    private val sessionManager: SessionManager = TTOSessionManager.getInstance()

    /**
     * Deletes the signed-in user's return on TTO. Does nothing when there is no tto service or no
     * auth model (no session yet).
     */
    fun makeTtoClearReturnCall() {
        sessionManager.ttoService(getApplication())?.let { ttoService ->
            sessionManager.authModel?.let { authModel ->
                ttoService.clearTaxReturn(
                    authModel.userId,
                    authModel.app,
                    authModel.pt,
                    { Logger.i(Logger.Type.ALL, TAG(), "Tax return cleared") },
                    { failure -> Logger.e(Logger.Type.ALL, TAG(), "Clear tax return failed: $failure") },
                    TAG()
                )
            }
        }
    }
}
