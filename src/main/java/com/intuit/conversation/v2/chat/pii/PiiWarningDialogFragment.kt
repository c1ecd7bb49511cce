/*
 * Warns the user before a message is sent and offers three choices: a secure form, a standard
 * message, or dismissal. newInstance stores the transport type's id in the arguments.
 * onViewCreated reads that id back, finds the views, binds the target fragment as listener, then
 * sets colors, texts and clicks. Each choice logs analytics, notifies the listener and dismisses
 * the dialog, so onDismiss also logs a dismissal after every choice.
 */
package com.intuit.conversation.v2.chat.pii

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.util.ChatAnalyticsUtil
import com.intuit.conversation.v2.sdk.ConversationFramework

class PiiWarningDialogFragment : DialogFragment() {

    interface ResponseListener {
        fun piiRequestSecureForm()
        fun piiSendStandardMessage()
    }

    enum class PiiTransportType(val dialogId: String) {
        SECURE("cf.val.pii.transport.type.secure"),
        STANDARD("cf.val.pii.transport.type.standard");

        companion object {
            // Any id other than the secure one, including null, maps to STANDARD
            fun fromDialogId(dialogId: String?): PiiTransportType = if (dialogId == SECURE.dialogId) SECURE else STANDARD
        }
    }

    /**
     * This is null when there is no target fragment or it is not a ResponseListener. Clicks then
     * still log and dismiss, but notify no one.
     */
    private var responseListener: ResponseListener? = null

    private var secureSendDivider: View? = null
    private var secureSendButton: TextView? = null
    private var standardSendButton: TextView? = null
    private var dismissButton: TextView? = null

    private var piiTransportType = PiiTransportType.STANDARD

    /**
     * Built on first use through the initializer object, which lazy accepts because the object
     * implements () -> ChatAnalyticsUtil.
     */
    private val chatAnalyticsUtil: ChatAnalyticsUtil by lazy(PiiWarningChatAnalyticsUtilInitializer)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.cf_dialog_pii_warning, container)

    override fun onViewCreated(dialog: View, savedInstanceState: Bundle?) {
        super.onViewCreated(dialog, savedInstanceState)

        // Missing arguments or an unknown id give STANDARD. For example, a bundle without the key
        // returns null, and null maps to STANDARD.
        piiTransportType = PiiTransportType.fromDialogId(arguments?.getString(piiTransportTypeKey))

        secureSendDivider = dialog.findViewById(R.id.piiSecureSendDivider)
        secureSendButton = dialog.findViewById(R.id.piiSecureSendButton)
        standardSendButton = dialog.findViewById(R.id.piiStandardSendButton)
        dismissButton = dialog.findViewById(R.id.piiDismissButton)

        // Views and the listener must be bound before addClickListeners runs. setDialogTexts
        // depends on piiTransportType having been set above.
        attachDialogListener()
        applyThemeColor()
        setDialogTexts(dialog)
        addClickListeners()
    }

    private fun attachDialogListener() { responseListener = targetFragment as? ResponseListener }

    private fun applyThemeColor() {
        val context = requireActivity()
        val themeColor = ConversationFramework.getThemeColor(context)
        secureSendButton?.setTextColor(themeColor)
        standardSendButton?.setTextColor(themeColor)
        dismissButton?.setTextColor(themeColor)
    }

    private fun setDialogTexts(dialog: View) {
        val isSecureTransport = piiTransportType == PiiTransportType.SECURE
        // SECURE pairs the secure-available message with a dismiss label, while STANDARD pairs the
        // unavailable message with an OK label.
        val messageText = getString(if (isSecureTransport) R.string.cf_pii_warning_secure_available else R.string.cf_pii_warning_secure_unavailable)
        val buttonText = getString(if (isSecureTransport) R.string.cf_pii_warning_dismiss else R.string.cf_pii_warning_ok)
        dialog.findViewById<TextView>(R.id.piiWarningMessage).text = messageText
        dismissButton?.text = buttonText
        // Without secure transport, the secure button and its divider are removed from the layout,
        // leaving only standard send and OK.
        if (!isSecureTransport) {
            secureSendDivider?.visibility = View.GONE
            secureSendButton?.visibility = View.GONE
        }
    }

    private fun addClickListeners() {
        secureSendButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (piiTransportType == PiiTransportType.SECURE) { chatAnalyticsUtil.piiWarningSecureFormButton() }
                responseListener?.piiRequestSecureForm()
                // Dismissing here triggers onDismiss, so this choice also logs a dismissal event.
                dialog?.dismiss()
            }
        })
        standardSendButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                chatAnalyticsUtil.piiWarningMessageNoSensitiveData(piiTransportType)
                responseListener?.piiSendStandardMessage()
                dialog?.dismiss()
            }
        })
        dismissButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) { dialog?.dismiss() }
        })
    }

    /**
     * Runs for every way the dialog closes, including button choices, so the dismissed event is
     * logged each time, along with the current transport type.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        chatAnalyticsUtil.piiWarningMessageDismissed(piiTransportType)
    }

    companion object {
        private const val piiTransportTypeKey: String = "cf.key.pii.transport.type"

        /**
         * Only the enum's dialogId string goes into the arguments, and fromDialogId turns it back
         * into the enum in onViewCreated.
         */
        fun newInstance(piiTransportType: PiiTransportType): PiiWarningDialogFragment = PiiWarningDialogFragment().apply {
            arguments = Bundle().apply { putString(piiTransportTypeKey, piiTransportType.dialogId) }
        }
    }
}
