/*
 * Hosts a chat widget, obtained from the app shell sandbox, inside this fragment's layout.
 * onCreateView reads the sandbox and the id from the data bridge and asks the sandbox's widget
 * delegate for the widget. On success it builds the load properties and loads the widget. The
 * result, a View or a Fragment, is then attached to the chatFragment container. A missing id, a
 * failed get, a failed load or an unknown result type is logged with additionalInfo and reported
 * through the event callback's showErrorScreen. Both the bridge and the callback have to be set
 * before the view is created, because they are read only there.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback
import com.intuit.appshellwidgetinterface.widget.IWidget
import com.intuit.appshellwidgetinterface.widget.WidgetLoadInitialProperties
import com.intuit.widget.oneintuitcontactuswidget.constants.ChatWidgetConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.WidgetLogger
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

class ChatFragment : Fragment() {

    /**
     * Set by the host before onCreateView. With no bridge the id is null, so the error path runs.
     */
    var chatFragmentDataBridge: ChatFragmentDataBridge? = null
    /**
     * Told about every failure. When it is null, failures are only logged.
     */
    var chatFragmentEventCallback: ChatFragmentEventCallback? = null
    /**
     * Filled inside the getWidget success callback. Because it is a field, its entries stay
     * between view creations and each key is overwritten on the next load.
     */
    var chatParams: MutableMap<String, Any> = mutableMapOf()
    /**
     * Attached to every error log so each entry names the widget and the channel.
     */
    val additionalInfo = mutableMapOf<String, Any>(
        "widgetId" to "one_intuit_contact_us_widget",
        "channelName" to "chat"
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        val view = inflater.inflate(R.layout.oicuw_chat_fragment_layout, container, false)
        val sandbox = chatFragmentDataBridge?.getSandbox()
        val universalId = chatFragmentDataBridge?.getAppointmentId()
        // A missing id shows the error screen and stops before the widget is requested.
        if (universalId.isNullOrEmpty()) {
            WidgetLogger.logError(
                "Missing universal id for the chat widget",
                additionalInfo
            )
            chatFragmentEventCallback?.showErrorScreen()
            return view
        }
        // If the sandbox or its delegate is null, no callback ever runs, so the layout stays empty
        // and no error screen is shown.
        sandbox?.widgetDelegate?.getWidget(
            "ccs/consumer",
            "1.0.0",
            sandbox,
            object : IWidgetCallback {
                // These callbacks can run after onCreateView has already returned the view.
                override fun onSuccess(widget: IWidget) {
                    chatParams["headerBackgroundColor"] =
                        ChatWidgetConstants.InitProps.headerBackgroundColor.rawValue
                    chatParams["agentChatBackgroundColor"] =
                        ChatWidgetConstants.InitProps.agentChatBackgroundColor.rawValue
                    chatParams["agentChatFontColor"] =
                        ChatWidgetConstants.InitProps.agentChatFontColor.rawValue
                    chatParams["customerChatBackgroundColor"] =
                        ChatWidgetConstants.InitProps.customerChatBackgroundColor.rawValue
                    chatParams["customerChatFontColor"] =
                        ChatWidgetConstants.InitProps.customerChatFontColor.rawValue
                    chatParams["hideHeader"] =
                        ChatWidgetConstants.InitProps.hideHeader.rawValue
                    chatParams["hideFooter"] =
                        ChatWidgetConstants.InitProps.hideFooter.rawValue
                    chatParams["hideChatTail"] =
                        ChatWidgetConstants.InitProps.hideChatTail.rawValue
                    chatParams["headerBackgroundColor"] =
                        ChatWidgetConstants.InitProps.headerBackgroundColor.rawValue
                    chatParams["hideChatBubbleHeader"] =
                        ChatWidgetConstants.InitProps.hideChatBubbleHeader.rawValue
                    chatParams["disableAudioMessage"] =
                        ChatWidgetConstants.InitProps.disableAudioMessage.rawValue
                    chatParams["isSubsequentChat"] =
                        ChatWidgetConstants.InitProps.isSubsequentChat.rawValue
                    chatParams["headerLogoUrl"] =
                        ChatWidgetConstants.InitProps.headerLogoUrl.rawValue
                    chatParams["useFluidHeight"] =
                        ChatWidgetConstants.InitProps.useFluidHeight.rawValue
                    chatParams["systemMessageColor"] =
                        ChatWidgetConstants.InitProps.systemMessageColor.rawValue

                    // The resulting shape is { chatData key: { "chatParams": chatParams },
                    // "universalId": id }. The id is never empty here, because of the early return
                    // above.
                    val chatMap: MutableMap<String, Any> = mutableMapOf("chatParams" to chatParams)
                    val loadParamsMap: MutableMap<String, Any?> = mutableMapOf(
                        ChatWidgetConstants.InitProps.chatData.rawValue to chatMap,
                        "universalId" to universalId
                    )

                    // The nullable cast lets a detached fragment pass null. A host activity that
                    // is not an AppCompatActivity throws ClassCastException.
                    val activity = this@ChatFragment.activity as AppCompatActivity?
                    widget.load(activity, WidgetLoadInitialProperties(loadParamsMap), null,
                        object : ICompletionCallback<Any> {
                            // The branch is chosen by runtime type. Any other value, null
                            // included, goes to the error screen.
                            override fun onSuccess(widgetView: Any?) {
                                // Render widget view
                                if (widgetView is View) {
                                    renderWidgetView(widgetView)
                                } else if (widgetView is Fragment) {
                                    renderWidgetFragment(widgetView)
                                } else {
                                    WidgetLogger.logError(
                                        "Unknown type of widget view returned from load",
                                        additionalInfo
                                    )
                                    chatFragmentEventCallback?.showErrorScreen()
                                }
                            }

                            override fun onFailure(appShellError: AppShellError) {
                                // Handle widget load error
                                WidgetLogger.logError(
                                    "Widget.load returned error:" + appShellError.mMessage,
                                    additionalInfo
                                )
                                chatFragmentEventCallback?.showErrorScreen()
                            }
                        })
                }

                // A failed get is handled like a failed load: it is logged, then the error screen
                // is shown.
                override fun onFailure(errorObject: AppShellError) {
                    // Handle widget get error
                    WidgetLogger.logError(
                        "AppShell.getWidget returned error:",
                        additionalInfo
                    )
                    chatFragmentEventCallback?.showErrorScreen()
                }
            })

        // Returned before the widget arrives; the widget is added into this view later.
        return view
    }

    /**
     * Runs the attach on the UI thread whatever thread the load callback used. If the activity is
     * gone, nothing is added.
     */
    private fun renderWidgetView(widgetView: View?) {
        activity?.runOnUiThread {
            // Precondition: a View result must be a WebView, otherwise this throws
            // ClassCastException inside the UI block.
            val webView = widgetView as WebView
            // Fills the container in both directions.
            webView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // The container lookup runs when the posted block executes; if the view is destroyed
            // by then, the widget view is not added.
            (view?.findViewById<View>(R.id.chatFragment) as? ViewGroup)?.addView(webView)
        }
    }

    /**
     * Adds the widget fragment through this fragment's child fragment manager, so it lives and
     * is restored with this fragment's view.
     */
    private fun renderWidgetFragment(widgetFragment: Fragment?) {
        // A null fragment does nothing.
        widgetFragment?.let {
            // Returns without adding if the view is gone or the container is not a ViewGroup.
            val container = view?.findViewById<View>(R.id.chatFragment) as? ViewGroup ?: return
            // commitAllowingStateLoss avoids the exception a plain commit throws once state is
            // saved, since the load callback can arrive at any point.
            childFragmentManager
                .beginTransaction()
                .add(container.id, widgetFragment)
                .commitAllowingStateLoss()
        }
    }
}
