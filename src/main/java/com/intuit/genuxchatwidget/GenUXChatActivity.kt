/*
 * Hosts the chat screen in an activity whose Compose content is built from values held in the
 * companion object. Callers must call createIntent before starting it. That call builds the
 * InputParams, stores the plugins, data provider and sandbox in static fields, and returns a plain
 * intent. onCreate reads those fields when it composes. Because the fields are shared statics,
 * each createIntent call replaces whatever an earlier call stored.
 */
package com.intuit.genuxchatwidget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.composethemeadapter.MdcTheme
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.BaseView.AppShellBaseActivity
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.triton.model.InputParams
import com.intuit.triton.model.TritonCustomization
import com.intuit.triton.repository.IExternalDataProvider

class GenUXChatActivity : AppShellBaseActivity() {
    @SuppressLint("PrivateResource")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Compose view is created in code and becomes the whole content view, so no layout
        // resource is involved.
        setContentView(ComposeView(this).also {
            it.setContent {
                MdcTheme {
                    // If createIntent was never called in this process, inputParams is null, the
                    // let is skipped and only the empty theme is shown.
                    inputParams?.let { inputData ->
                        GenUXChatContent(
                            customSandbox ?: AppShell.getInstance().appSandbox,
                            inputData,
                            supportFragmentManager,
                            androidPlayerPlugins,
                            externalDataProvider,
                            {
                                // GenUXChatContent calls this close callback, which finishes the
                                // activity.
                                finish()
                            }
                        )
                    }
                }
            }
        })
    }

    /**
     * These statics carry state from createIntent to onCreate, because the returned Intent holds
     * nothing but the target class. They last only as long as the process.
     */
    companion object {
        private var androidPlayerPlugins : List<AndroidPlayerPlugin> = listOf()
        private var externalDataProvider : IExternalDataProvider? = null
        private var inputParams: InputParams? = null
        /**
         * When this is null, onCreate uses the AppShell app sandbox instead.
         */
        private var customSandbox: ISandbox? = null
        fun createIntent(
            context: Context,
            realmId: String,
            authId: String,
            cardinality: String,
            sandbox: ISandbox? = null,
            customization: HashMap<TritonCustomization, String> = hashMapOf(),
            welcomeMessageType: String = KEY_GEN_UWS_WELCOME_MESSAGE_TYPE,
            initialMessage: String? = null,
            androidPlayerPlugins: List<AndroidPlayerPlugin> = emptyList(),
            externalDataProvider: IExternalDataProvider? = null,
            eventMetaData: HashMap<String, Any> = hashMapOf(),
            experienceId: String,
            contextId: String = KEY_GEN_UWS_CONTEXT_ID,
            name: String,
            contextType: String,
            isDigitalAssistant: Boolean = KEY_GEN_UXS_IS_DIGITAL_ASSISTANT
        ): Intent {
            // realmId is not passed on: InputParams has no environment field.
            inputParams =
                InputParams(
                    authId = authId,
                    cardinality = cardinality,
                    experienceId = experienceId,
                    contextId = contextId,
                    contextType = contextType,
                    name = name,
                    customization = customization,
                    welcomeMessageType = welcomeMessageType,
                    eventMetadata = eventMetaData,
                    initialMessage = initialMessage,
                    isDigitalAssistant = isDigitalAssistant
                )

            // The this qualifier points at the companion fields, which the same-named parameters
            // would otherwise shadow.
            this.androidPlayerPlugins = androidPlayerPlugins
            this.externalDataProvider = externalDataProvider
            customSandbox = sandbox
            return Intent(context, GenUXChatActivity::class.java)
        }
    }
}
