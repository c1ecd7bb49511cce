/*
 * A singleton holds the sandbox supplied by the host app, plus an environment flag that other
 * upload code reads. initialize must run before uploadFile or any other reader of sandbox, because
 * the lateinit property throws until it is set. After storing the sandbox, initialize sends one
 * debug log, a start/end performance pair and one analytics event through it. uploadFile shows a
 * document-selection bottom sheet for a given file.
 */
package com.intuit.android.datax.upload

import androidx.fragment.app.FragmentManager

import com.intuit.android.datax.upload.data.models.InitProperties
import com.intuit.android.datax.upload.data.models.UploadConfig
import com.intuit.android.datax.upload.ui.fragments.DocumentSelectionFragment
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

import java.io.File
import java.util.Date

/**
 * Manager class to hold sandbox instance, provided at initialize.
 */

object DataXWidgetManager {

    lateinit var sandbox: ISandbox
    /**
     * Defaults to true, so any reader that runs before initialize gets the production value.
     */
    var isProduction: Boolean = true


    /**
     * Initialize method which would be called from application to set sandbox.
     */
    fun initialize(
        appSandbox: ISandbox,
        initProperties: InitProperties? = null
    ) {
        sandbox = appSandbox
        // This is false whenever the context delegate, server info or environment is null, or when
        // the environment is anything other than PROD.
        isProduction = sandbox.contextDelegate?.serverInfo?.environment == Environment.PROD
        logMessage()
        logPerformance()
        logAnalytics()
    }

    fun uploadFile(
        file: File,
        fileName: String,
        uploadConfig: UploadConfig?,
        fragmentManager: FragmentManager
    ) {
        val bottomSheetDialog = DocumentSelectionFragment(file, fileName, uploadConfig)
        // The tag lets the fragment manager find this sheet again by name.
        bottomSheetDialog.show(fragmentManager, "DocumentSelectionFragment")
    }

    private fun logMessage() {
        sandbox.loggingDelegate?.log(
            LogLevelType.debug,
            "Use AppFabric Docs for more details around Logging capability",
            mutableMapOf<String, Any>()
        )
    }

    private fun logPerformance() {
        sandbox.performanceDelegate.trackActionStart("Action to be tracked",  Date())
        sandbox.performanceDelegate.trackActionEnd("Action to be tracked",  Date())
    }

    private fun logAnalytics() {
        sandbox.analyticsDelegate.trackEvent(
        "Use AppFabric Docs for more details around Analytics capability"
        )
    }
}
