/*
 * Defines what the extension forwards host calls to: handling events, building a preview view (a
 * null result becomes an empty view) and supplying the launch action.
 */
package com.intuit.chatactionbutton.docuploadextension

import android.view.View
import com.intuit.foundation.nativewidgetextension.NativeWidgetExtensionDelegateAction
import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionEvent

interface IChatActionDelegate {
    fun handleEvent(event: NativeWidgetExtensionEvent, contextData: Map<String, Any>)
    fun getPreviewView(data: String?, contextData: Map<String, Any>): View?
    fun getChatActionView(contextData: Map<String, Any>): NativeWidgetExtensionDelegateAction.LaunchView
}
