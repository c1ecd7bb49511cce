/*
 * Adapts an IChatActionDelegate to the native widget extension contract. The host's calls to
 * getExtensionView, getPreviewView and handleEvent are forwarded straight to that delegate, while
 * the id and entry point come from ChatActionConfiguration and app resources. Outbound actions
 * (dismiss, launching a fragment, a snackbar, sending or editing a message) go through the action
 * delegate the host registers with setActionDelegate, and each of them is silently dropped until
 * that call has happened. The caller's context is held weakly, with the application context kept
 * as a fallback for building views.
 */
package com.intuit.chatactionbutton.docuploadextension

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtension
import com.intuit.foundation.nativewidgetextension.INativeWidgetExtensionActionDelegate
import com.intuit.foundation.nativewidgetextension.NativeWidgetExtensionDelegateAction
import com.intuit.foundation.nativewidgetextension.models.ExtensionEntryPoint
import com.intuit.foundation.nativewidgetextension.models.ExtensionViewLocation
import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionDelegateStatus
import com.intuit.foundation.nativewidgetextension.models.NativeWidgetExtensionEvent
import com.intuit.foundation.nativewidgetextension.models.PlacementType
import java.lang.ref.WeakReference

class ChatActionButtonExtension(context: Context, private val chatActionDelegate: IChatActionDelegate) : INativeWidgetExtension {

    /**
     * Set only by setActionDelegate; while it is null, every outbound action method below does
     * nothing and reports no error.
     */
    private var mExtensionActionDelegate: INativeWidgetExtensionActionDelegate? = null
    /**
     * Held weakly so that an Activity passed in is not kept alive by the extension; it can be
     * cleared at any time, so each read has to handle null.
     */
    private val mContext = WeakReference(context)
    /**
     * Strong fallback for view creation; uses the passed context itself if applicationContext is
     * null.
     */
    private val mAppContext: Context = context.applicationContext ?: context

    override val extensionId: String
        get() = ChatActionConfiguration.extensionId

    override fun getExtensionView(contextData: MutableMap<String, Any>): NativeWidgetExtensionDelegateAction.LaunchView {
        return chatActionDelegate.getChatActionView(contextData);
    }

    override fun getPreviewView(data: String, contextData: MutableMap<String, Any>): View {
        Log.d("DocumentUploadManager", "getPreviewView called: $data and $contextData");
        // The extension contract always returns a view; without a preview it is an empty one.
        return chatActionDelegate.getPreviewView(data, contextData) ?: View(mContext.get() ?: mAppContext)
    }

    override fun handleEvent(event: NativeWidgetExtensionEvent, contextData: MutableMap<String, Any>) {
        Log.d("DocumentUploadManager", "handleEvent called: event : $event and $contextData");
        chatActionDelegate.handleEvent(event, contextData)
    }

    override val entryPoint: ExtensionEntryPoint
        get() {
            val context = mContext.get();
            // If the weak context has been cleared, the label falls back to an empty string, while
            // the icon and overflow-menu placement stay fixed.
            return ExtensionEntryPoint(context?.resources?.getString(R.string.extension_name) ?: "", R.drawable.ic_plus, PlacementType.overflowMenu,1)
        }

    override fun setActionDelegate(callBack: INativeWidgetExtensionActionDelegate) {
        mExtensionActionDelegate = callBack
    }

    /**
     * Asks the host to close the extension's view, reporting the status as successful.
     */
    fun onBackPressed() {
        if (mExtensionActionDelegate != null) {
            mExtensionActionDelegate!!.performExtensionAction(this, ChatActionConfiguration.extensionId,
                    NativeWidgetExtensionDelegateStatus.successful, NativeWidgetExtensionDelegateAction.Dismiss)
        }
    }

    fun launchViewInFullScreen(fragment: Fragment) {
        launchView(fragment, ExtensionViewLocation.fullScreen)
    }

    fun launchViewInBottomSheet(fragment: Fragment) {
        launchView(fragment, ExtensionViewLocation.bottomSheet)
    }

    /**
     * Shared by both launch helpers, which differ only in location; for example,
     * launchViewInBottomSheet(f) sends LaunchView(f, bottomSheet) with status successful.
     */
    private fun launchView(fragment: Fragment, location: ExtensionViewLocation) {
        if (mExtensionActionDelegate != null) {
            mExtensionActionDelegate!!.performExtensionAction(this, ChatActionConfiguration.extensionId,
                    NativeWidgetExtensionDelegateStatus.successful, NativeWidgetExtensionDelegateAction.LaunchView(fragment, location))
        }
    }

    fun showSnackBarMessage(message: String) {
        if (mExtensionActionDelegate != null) {
            mExtensionActionDelegate!!.performExtensionAction(this, ChatActionConfiguration.extensionId,
                    NativeWidgetExtensionDelegateStatus.successful, NativeWidgetExtensionDelegateAction.ShowSnackbar(message))
        }
    }

    /**
     * Sends the text as a new chat message through the host and returns nothing, so the event id
     * needed later by editIceMessageOnUploadComplete must reach the caller some other way.
     */
    fun sendIceMessageOnUploadStart(message: String) {
        Log.d("DocumentUploadManager", "sendIceMessageOnUploadStart: $message");
        if (mExtensionActionDelegate != null) {
            mExtensionActionDelegate!!.performExtensionAction(this, ChatActionConfiguration.extensionId,
                    NativeWidgetExtensionDelegateStatus.successful, NativeWidgetExtensionDelegateAction.SendAsMessage(message))
        }
    }

    /**
     * Replaces the text of the message identified by iceEventId, and always passes an empty string
     * as the third Edit argument.
     */
    fun editIceMessageOnUploadComplete(iceEventId: String, message: String) {
        Log.d("DocumentUploadManager", "editIceMessageOnUploadComplete: $iceEventId and $message");
        if (mExtensionActionDelegate != null) {
            mExtensionActionDelegate!!.performExtensionAction(this, ChatActionConfiguration.extensionId,
                    NativeWidgetExtensionDelegateStatus.successful, NativeWidgetExtensionDelegateAction.Edit(iceEventId, message, ""))
        }
    }

}
