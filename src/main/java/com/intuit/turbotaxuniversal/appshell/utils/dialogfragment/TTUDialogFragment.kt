/*
 * Builds and tracks the app's alert dialogs, each one chosen by an integer id. Callers get an
 * instance through getDialog or getDialogWithMessage. These create nothing while sign-out is under
 * way or while the fragment already stored for that id is showing; otherwise they store the new
 * fragment in a shared map keyed by id. When the framework asks for the dialog, onCreateDialog
 * recovers the id (saved state first, then arguments), fetches a callback from the hosting
 * BaseTTUActivity and builds an AlertDialog whose buttons report back through that callback with
 * the id. dismiss closes a fragment by id and unregisters it.
 */
package com.intuit.turbotaxuniversal.appshell.utils.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.base.BaseTTUActivity
import com.intuit.turbotaxuniversal.startup.dialogs.BillingGooglePlayDisconnected
import com.intuit.turbotaxuniversal.startup.dialogs.BillingPurchaseFailedDialog
import com.intuit.turbotaxuniversal.startup.dialogs.SignOutDialog
import com.intuit.turbotaxuniversal.startup.dialogs.TestAccountSelection
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog fragment whose content is chosen by mDialogId when the dialog is created; the subclasses
 * returned by getDialogFragmentInstance inherit its id, message, saved-state and registry
 * handling.
 */
@AndroidEntryPoint
open class TTUDialogFragment : DialogFragment() {
    /**
     * Selects which branch onCreateDialog builds. getDialog sets it, and setDialogId may then
     * replace it from saved state or from a non-zero "dialogId" argument. The value 0 matches no
     * branch.
     */
    var mDialogId: Int = 0
    private var positiveButtonTitle: String? = null
    private var negativeButtonTitle: String? = null
    private var title: String? = null
    private var dialogMessage: String? = null
    /**
     * Receives button and cancel events tagged with mDialogId. onCreateDialog replaces any value
     * assigned before showing with whatever the hosting activity returns for this id, and that may
     * be null.
     */
    var mDialogFragmentCallback: DialogFragmentCallback? = null

    /**
     * Returns the free text set by getDialogWithMessage or restored from saved state; among the
     * branches of onCreateDialog, only WEB_PLAYER_GO_TO_TTO_DIALOG displays it.
     */
    fun getDialogMessage(): String? {
        return dialogMessage
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * Shows the fragment under the fixed tag "dialog"; a null manager throws NullPointerException
     * at the !! before anything is added.
     */
    fun show(fm: FragmentManager?) {
        show(fm!!, "dialog")
    }

    /**
     * Saves the id and message because a fragment the framework recreates after a configuration
     * change or process death is built with the no-argument constructor and would otherwise come
     * back with id 0 and no message. The callback is not saved, since onCreateDialog fetches it
     * again from the activity.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putInt(SAVED_DIALOG_ID, mDialogId)
        savedInstanceState.putString(SAVED_DIALOG_MSG, dialogMessage)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run first, because every branch below and the callback lookup depend on mDialogId.
        setDialogId(savedInstanceState)

        // The cast throws ClassCastException if the host is not a BaseTTUActivity. The activity
        // picks the callback per id, so one activity can route different dialogs to different
        // handlers.
        val activity: BaseTTUActivity? = getActivity() as BaseTTUActivity?
        mDialogFragmentCallback = activity?.getDialogFragmentCallback(mDialogId)

        val builder: AlertDialog.Builder?
        var dialog: Dialog? = null
        // Each branch builds one AlertDialog, usually with a positive button that passes mDialogId
        // to onPositiveButtonClick when a callback is present. AlertDialog closes itself after a
        // button click, so a button with a null listener just closes the dialog.
        when (mDialogId) {
            // Shares its title and message with NETWORK_ERROR_DIALOG and
            // SOS_NO_INTERNET_CONNECTION. The three differ only in the button label and in whether
            // the click reaches the callback.
            NO_INTERNET_CONNECTION -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.no_internet_connection_dialog_title)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(com.intuit.fullservice.R.string.try_again) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        // The null check matters because the activity may return no callback for
                        // this id, and the !! would otherwise throw on click.
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            NETWORK_ERROR_DIALOG -> {
                dialog = AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.no_internet_connection_dialog_title)
                    .setMessage(R.string.no_internet_connection)
                    .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.create()
            }

            // The OK button has a null listener, so pressing it closes the dialog without telling
            // the callback.
            SOS_NO_INTERNET_CONNECTION -> dialog =
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.no_internet_connection_dialog_title)
                    .setMessage(R.string.no_internet_connection)
                    .setPositiveButton(com.intuit.fullservice.R.string.OK, null)
                    .create()

            GPS_PRICE_ERROR_DIALOG -> {
                dialog = AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.gps_value_error_title)
                    .setMessage(R.string.gps_value_error_msg)
                    .setPositiveButton(R.string.restart_turbotax) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.create()
                // setCancelable(false) on the fragment stops back-press cancellation and
                // setCanceledOnTouchOutside(false) stops outside taps, so the positive button is
                // the only way out. The same pair is used by the HANDLE_FFA_USER_DIALOG,
                // APP_PROCESS_KILLED_DIALOG, ACCESS_ERROR, SERVER_ERROR, TTO_CONFIG_FETCH_ERROR
                // and SSL_ERROR_DIALOG branches.
                setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
            }

            // This is the only branch that also sets a cancel listener on the builder, so a back
            // press or outside tap is forwarded to onCancel with the id. That is the same call the
            // fragment's own onCancel override makes.
            CONFIG_SERVICE_UNAVAILABLE -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.config_error_title)
                .setMessage(R.string.config_error_msg)
                .setPositiveButton(com.intuit.triton.R.string.alert_ok) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }
                .setOnCancelListener { dialog ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onCancel(mDialogId)
                    }
                }.create()

            // Has no title. setCancelable(false) is applied to both the builder and the fragment,
            // and outside taps are disabled, so only OK closes this dialog.
            HANDLE_FFA_USER_DIALOG -> {
                dialog = AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.ffa_user_error_msg)
                    .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.setCancelable(false).create()
                setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
            }

            // Uses exactly the same strings and button as GPS_PRICE_ERROR_DIALOG; the callback can
            // tell the two apart only by mDialogId.
            APP_PROCESS_KILLED_DIALOG -> {
                dialog = AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.gps_value_error_title)
                    .setMessage(R.string.gps_value_error_msg)
                    .setPositiveButton(R.string.restart_turbotax) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.create()
                setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
            }

            GENERIC_ERROR_DIALOG -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_dialog_title)
                .setMessage(R.string.error_occured)
                .setPositiveButton(com.intuit.fullservice.R.string.try_again) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            CAMERA_ERROR_DIALOG -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_dialog_title)
                .setMessage(R.string.camera_error)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            // Shows the help number in its own TextView rather than as a message, so the number
            // can be centred and enlarged.
            LIVE_SUPPORT_CALL -> {
                builder = AlertDialog.Builder(
                    requireActivity()
                )
                builder.setTitle(R.string.help_number_call)
                val tv1 = TextView(getActivity())
                tv1.setText(R.string.help_number)
                tv1.setGravity(Gravity.CENTER)
                // The padding values are pixels, 20 above and 20 below. setTextSize with a float
                // argument uses scaled-pixel units, so the size 20 follows the user's font-size
                // setting.
                tv1.setPadding(0, 20, 0, 20)
                tv1.setTextSize(20f)
                builder.setView(tv1)
                // The positive button reuses the title string as its label; only this button
                // reaches the callback, and the negative one just closes the dialog.
                builder.setPositiveButton(R.string.help_number_call) { dialog1, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }
                builder.setNegativeButton(R.string.sign_out_cancel, null).create()
                dialog = builder.create()
            }

            WEBVIEW_URL_LOAD_CONNECTION_ERROR -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.webview_url_load_connection_error_title)
                .setMessage(R.string.webview_url_load_connection_error_message)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            ACCESS_ERROR -> {
                dialog = AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.error_dialog_title)
                    .setMessage(R.string.network_error_msg)
                    .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.create()
                setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
            }

            SERVER_ERROR -> {
                dialog = AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.server_error_title)
                    .setMessage(R.string.server_error_occured)
                    .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.create()
                setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
            }

            // The session-error branches from here to RETRY_FAILED differ only in their string
            // resources. Each pairs a title with a message and passes the OK click to the callback
            // with its own id.
            SESSION_TIME_OUT_REDIRECT_111_15101 -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_code_111_15101_title)
                .setMessage(R.string.error_code_111_15101_message)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            SESSION_ESTABLISH_ERROR_SIGN_IN_DIALOG -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_dialog_title)
                .setMessage(R.string.session_establish_error_sign_in)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            SESSION_ESTABLISH_ERROR_SIGN_UP_DIALOG -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_dialog_title_signup_create)
                .setMessage(R.string.session_establish_error_sign_up)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            SESSION_ERROR_15010 -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_code_15010_title)
                .setMessage(R.string.error_code_15010_message)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            SESSION_ERROR_15007_15025 -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_code_15007_15025_title)
                .setMessage(R.string.error_code_15007_15025_message)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            SESSION_ERROR_15009 -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_code_15009_title)
                .setMessage(R.string.error_code_15009_message)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            SESSION_ERROR_900 -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_code_900_title)
                .setMessage(R.string.error_code_900_message)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            SESSION_ERROR_18218_15211_15203_15206_15303 -> dialog =
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.error_code_18218_15211_15203_15206_15303_title)
                    .setMessage(R.string.error_code_18218_15211_15203_15206_15303_message)
                    .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.create()

            SESSION_ERROR_1113 -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_code_1113_title)
                .setMessage(R.string.error_code_1113_message)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            SESSION_ERROR_19600_15909 -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_code_19600_15909_title)
                .setMessage(R.string.error_code_19600_15909_message)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            RETRY_FAILED -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_dialog_title)
                .setMessage(R.string.error_try_again_not_working)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            // Uses the same strings as SERVER_ERROR and is blocking in the same way; the id alone
            // lets the callback tell the two apart.
            TTO_CONFIG_FETCH_ERROR -> {
                dialog = AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.server_error_title)
                    .setMessage(R.string.server_error_occured)
                    .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.create()
                setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
            }

            SIGNED_OUT_OF_TURBOTAX -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_dialog_title_signed_out)
                .setMessage(R.string.error_signed_out)
                .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.create()

            // Shows dialogMessage when it is non-null and the generic error string otherwise. OK
            // has no listener, so the callback never hears of the click, although a cancel still
            // reaches it through onCancel.
            WEB_PLAYER_GO_TO_TTO_DIALOG -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.error_dialog_title)
                .setMessage(if (dialogMessage == null) getActivity()?.getString(R.string.error_occured) else dialogMessage)
                .setPositiveButton(com.intuit.fullservice.R.string.OK, null).create()

            // A two-button confirmation where only the positive choice is reported. The negative
            // button closes the dialog silently, unlike a cancel, which goes through onCancel.
            SIGNOUT_DIALOG -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.sign_out_title)
                .setMessage(R.string.sign_out_message)
                .setPositiveButton(
                    R.string.sign_out_ok
                ) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.setNegativeButton(R.string.sign_out_cancel, null).create()

            // The browser-redirect dialogs share this yes/no shape. The EZE extension variant uses
            // OK and cancel labels taken from other modules' resources.
            TTU_REDIRECT_AMEND_TO_BROWSER_DIALOG -> dialog = AlertDialog.Builder(requireActivity())
                .setTitle(R.string.browser_redirect_amend_title)
                .setMessage(R.string.browser_redirect_amend_message)
                .setPositiveButton(R.string.dialog_yes_button) { dialog, id ->
                    if (mDialogFragmentCallback != null) {
                        mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                    }
                }.setNegativeButton(R.string.dialog_no_button, null).create()

            TTU_REDIRECT_ADD_STATE_TO_BROWSER_DIALOG -> dialog =
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.browser_redirect_title)
                    .setMessage(R.string.browser_redirect_add_state_message)
                    .setPositiveButton(R.string.dialog_yes_button) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.setNegativeButton(R.string.dialog_no_button, null).create()

            TTU_REDIRECT_EZE_EXTENSION_TO_BROWSER_DIALOG -> dialog =
                AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.browser_redirect_title)
                    .setMessage(R.string.browser_redirect_ezeextension_message)
                    .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialog, id ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.setNegativeButton(com.intuit.shfab.R.string.cancel, null).create()

            // The only branch that asks the callback for text: getMessage(mDialogId) supplies the
            // expected subject, which stays null when there is no callback.
            SSL_ERROR_DIALOG -> {
                var expectedSubject: String? = null
                if (mDialogFragmentCallback != null) {
                    expectedSubject = mDialogFragmentCallback!!.getMessage(mDialogId)
                }
                // Example: a subject of example.com gives part one, then a space, example.com in
                // double quotes and another space, then part two. A null or empty subject gives
                // the default message instead.
                val message = if (TextUtils.isEmpty(expectedSubject)) resources.getString(
                    R.string.ssl_error_msg_default
                ) else resources.getString(R.string.ssl_error_msg_part_one) + " \"" + expectedSubject + "\" " + resources.getString(
                    R.string.ssl_error_msg_part_two
                )
                dialog = AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.ssl_error_title)
                    .setMessage(message)
                    .setPositiveButton(com.intuit.fullservice.R.string.OK) { dialogInterface, i ->
                        if (mDialogFragmentCallback != null) {
                            mDialogFragmentCallback!!.onPositiveButtonClick(mDialogId)
                        }
                    }.create()
                setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
            }

            else -> {}
        }
        // An id with no branch above, such as 0 or FORCE_UPGRADE_OS_DIALOG, leaves dialog null,
        // and the !! then throws NullPointerException while the fragment is being shown.
        return dialog!!
    }

    /**
     * Saved state wins over arguments, and arguments win over the id already set by getDialog.
     * Restored state replaces dialogMessage even with null. A zero "dialogId" argument is ignored,
     * so the existing mDialogId stands.
     */
    private fun setDialogId(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            mDialogId = savedInstanceState.getInt(SAVED_DIALOG_ID)
            dialogMessage = savedInstanceState.getString(SAVED_DIALOG_MSG)
        } else if (getArguments() != null) {
            val id = requireArguments().getInt("dialogId")
            if (id != 0) {
                mDialogId = id
            }
        }
    }

    /**
     * The framework calls this on a back press or outside tap when cancelling is allowed, but not
     * on button clicks; it passes the id to the callback's onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (mDialogFragmentCallback != null) {
            mDialogFragmentCallback!!.onCancel(mDialogId)
        }
    }

    fun setPositiveButtonTitle(positiveButtonTitle: String?) {
        this.positiveButtonTitle = positiveButtonTitle
    }

    fun setNegativeButtonTitle(negativeButtonTitle: String?) {
        this.negativeButtonTitle = negativeButtonTitle
    }

    /**
     * Works on the shared registry, not on this instance. It removes whichever fragment is stored
     * under dialogId and does not dismiss it.
     */
    fun removeDialogFragment(dialogId: Int): Boolean {
        dialogs.remove(dialogId)

        //if the dialog has been removed then return true
        return !dialogs.containsKey(dialogId)
    }

    /**
     * The dialog ids are plain Int keys. None of them is 0, which lets setDialogId treat a zero
     * argument as unset.
     */
    companion object {
        const val NO_INTERNET_CONNECTION: Int = 1002
        const val GENERIC_ERROR_DIALOG: Int = 1001
        const val SSL_ERROR_DIALOG: Int = 1047
        const val FORCE_UPGRADE_OS_DIALOG: Int = 1041
        const val UNSUPPORTED_OS_UPGRADE_DIALOG: Int = 1040
        const val SIGNOUT_DIALOG: Int = 1006
        const val SESSION_TIME_OUT_REDIRECT_111_15101: Int = 1007
        const val RETRY_FAILED: Int = 1008
        const val NETWORK_ERROR_DIALOG: Int = 1011
        const val WEB_PLAYER_GO_TO_TTO_DIALOG: Int = 1023
        const val CAMERA_ERROR_DIALOG: Int = 1021
        const val SOS_NO_INTERNET_CONNECTION: Int = 1027
        const val SESSION_ERROR_15010: Int = 1014
        const val SESSION_ERROR_15007_15025: Int = 1015
        const val SESSION_ERROR_15009: Int = 1016
        const val SESSION_ERROR_900: Int = 1017
        const val SESSION_ERROR_18218_15211_15203_15206_15303: Int = 1018
        const val SESSION_ERROR_19600_15909: Int = 1019
        const val SESSION_ERROR_1113: Int = 1020
        const val SESSION_ESTABLISH_ERROR_SIGN_IN_DIALOG: Int = 1012
        const val SESSION_ESTABLISH_ERROR_SIGN_UP_DIALOG: Int = 1013
        const val HANDLE_FFA_USER_DIALOG: Int = 1022
        const val TTU_REDIRECT_AMEND_TO_BROWSER_DIALOG: Int = 1009
        const val TTU_REDIRECT_ADD_STATE_TO_BROWSER_DIALOG: Int = 1208
        const val TTU_REDIRECT_EZE_EXTENSION_TO_BROWSER_DIALOG: Int = 1010
        const val WEBVIEW_URL_LOAD_CONNECTION_ERROR: Int = 1035
        const val ACCESS_ERROR: Int = 1036
        const val SERVER_ERROR: Int = 1037
        const val SELECT_TEST_ACCOUNT: Int = 9001
        const val TTO_CONFIG_FETCH_ERROR: Int = 1061
        const val LIVE_SUPPORT_CALL: Int = 1028
        const val APP_PROCESS_KILLED_DIALOG: Int = 1042
        const val GPS_VERSION_UPDATE_REQUIRED_DIALOG: Int = 1033
        const val GPS_PRICE_ERROR_DIALOG: Int = 1034
        const val GPS_MISSING_DIALOG: Int = 1032
        const val CONFIG_SERVICE_UNAVAILABLE: Int = 1030
        const val CLEAR_AND_START_OVER_DIALOG: Int = 2001
        const val CLEAR_AND_START_OVER_DENIED_DIALOG: Int = 2002
        const val BILLING_PURCHASE_FAILED_DIALOG: Int = 1101
        const val BILLING_GOOGLE_PLAY_DISCONNECTED: Int = 1105
        const val SIGNED_OUT_OF_TURBOTAX: Int = 1062
        const val STARTUP_BOOTSTRAP_FAILED: Int = 1048

        /**
         * Bundle keys shared by onSaveInstanceState and setDialogId; both sides must use these
         * same constants for the id and message to survive recreation.
         */
        const val SAVED_DIALOG_ID: String = "SAVED_DIALOG_ID"

        const val SAVED_DIALOG_MSG: String = "SAVED_DIALOG_MSG"

        /**
         * Process-wide registry holding at most one fragment per id, kept in insertion order. It
         * holds strong references until dismiss or removeDialogFragment clears an entry. After
         * process death it starts empty, even if the framework restores the fragments themselves.
         */
        private val dialogs: MutableMap<Int, TTUDialogFragment> =
            LinkedHashMap<Int, TTUDialogFragment>()

        /**
         * Returns the live map itself, so any change a caller makes alters the registry that
         * getDialog, isShowing and dismiss rely on.
         */
        fun getDialogs(): MutableMap<Int, TTUDialogFragment> {
            return dialogs
        }

        /**
         * Returns null and creates nothing when sign-out is running in an initialized session
         * flow, or when the fragment already stored for id is showing. Otherwise a new instance
         * replaces any earlier entry for id, even one that is still attached but hidden.
         */
        @JvmStatic
        fun getDialog(
            sessionManager: SessionManager?,
            id: Int,
            dialogListener: FragmentDialogInterface?
        ): TTUDialogFragment? {
            val ttuDialogFragment = dialogs.get(id)
            // && binds tighter than ||, so this reads (initialized and sign-out in progress) or
            // showing; a null sessionManager skips only the first part. Example: a second call for
            // NETWORK_ERROR_DIALOG while the first is on screen returns null. A fragment created
            // but not yet on screen does not block a new one.
            if (sessionManager != null && sessionManager.isSessionFlowInitialized() && sessionManager.isSignOutStartedOrInProgress
                || isShowing(ttuDialogFragment)
            ) {
                return null
            }
            val newDialogFragment = getDialogFragmentInstance(id, dialogListener)
            // Set here so onCreateDialog knows the id even without arguments.
            newDialogFragment.mDialogId = id
            dialogs.put(id, newDialogFragment)
            return newDialogFragment
        }

        @JvmStatic
        fun getDialogWithMessage(
            sessionManager: SessionManager?,
            id: Int,
            dialogMessage: String?
        ): TTUDialogFragment? {
            // dialogMessage is set only when getDialog produced a fragment; when it returns null,
            // the message is dropped and null is passed on.
            val result = getDialog(sessionManager, id, null)
            if (result != null) {
                result.dialogMessage = dialogMessage
            }
            return result
        }

        /**
         * True only when a registered fragment exists, has created its Dialog and that Dialog is
         * on screen; a dismissed or never-shown fragment counts as not showing.
         */
        private fun isShowing(dialogFragment: TTUDialogFragment?): Boolean {
            if (dialogFragment != null) {
                if (dialogFragment.getDialog() != null) {
                    if (dialogFragment.getDialog()!!.isShowing()) {
                        return true
                    }
                }
            }
            //or if the dialog does not exist.
            return false
        }

        /**
         * Uses dismiss while the fragment is resumed and dismissAllowingStateLoss otherwise,
         * because a plain dismiss after the activity's state is saved can throw
         * IllegalStateException. If the fragment has no activity, nothing happens and the entry
         * stays registered.
         */
        @JvmStatic
        fun dismiss(id: Int) {
            val d: DialogFragment? = dialogs.get(id)
            if (d != null) {
                if (d.getActivity() != null) {
                    if (d.isResumed()) {
                        d.dismiss()
                    } else {
                        d.dismissAllowingStateLoss()
                    }
                    //remove from list too
                    dialogs.remove(id)
                }
            }
        }

        /**
         * A plain lookup, with no session or visibility check and no new instance.
         */
        fun getDialog(id: Int): TTUDialogFragment? {
            return dialogs.get(id)
        }

        /**
         * Maps four ids to dedicated subclasses; every other id, including unknown ones, gets a
         * plain TTUDialogFragment that relies on the branches in onCreateDialog.
         */
        fun getDialogFragmentInstance(
            dialogId: Int,
            dialogListener: FragmentDialogInterface?
        ): TTUDialogFragment {
            when (dialogId) {
                SELECT_TEST_ACCOUNT -> return TestAccountSelection()
                BILLING_PURCHASE_FAILED_DIALOG -> return BillingPurchaseFailedDialog()
                BILLING_GOOGLE_PLAY_DISCONNECTED -> return BillingGooglePlayDisconnected()
                SIGNOUT_DIALOG -> return SignOutDialog()
                else -> return TTUDialogFragment()
            }
        }
    }
}
