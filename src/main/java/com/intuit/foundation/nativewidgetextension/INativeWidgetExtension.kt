package com.intuit.foundation.nativewidgetextension

import android.view.View
import com.intuit.foundation.nativewidgetextension.models.ExtensionEntryPoint
import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionEvent

/**
 * @Description:
 * Interface to implement for defining an Native Widget Extension SDK
 */
interface INativeWidgetExtension {
    /**
     *  EntryPoint defining how the extension is exposed to the app
     */
    val entryPoint : ExtensionEntryPoint
    /**
     *  Id to identify the extension
     */
    val extensionId : String

    /**
     * returns the view for the Extension
     */
    fun getExtensionView(contextData: MutableMap<String,Any>):
            NativeWidgetExtensionDelegateAction.LaunchView
    /**
     * Handles a life cycle event of the extension
     */
    fun handleEvent(event : NativeWidgetExtensionEvent, contextData: MutableMap<String,Any>)
    /**
     * returns the preview view for the Extension
     */

    fun getPreviewView(data: String, contextData: MutableMap<String,Any>) : View

    /**
     * Sets the delegate that performs the actions requested by the extension
     */
     fun setActionDelegate(callBack: INativeWidgetExtensionActionDelegate)
}
