package com.intuit.turbotax.platform.common.extension

import android.content.DialogInterface
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Something to tell the user, built by view models from string resources and shown by an activity
 * with [showAlert].
 */
sealed class Alert {

    /**
     * A dialog with a title, an optional message and an OK button. The positive listener runs when
     * OK is pressed (the dialog is dismissed when there is none); a cancel button is shown only
     * when a negative listener is given.
     */
    data class DialogAlert(
        @StringRes val title: Int,
        @StringRes val message: Int? = null,
        @StringRes val positiveButtonText: Int? = null,
        @StringRes val negativeButtonText: Int? = null,
        val positiveListener: ((DialogInterface) -> Unit)? = null,
        val negativeListener: ((DialogInterface) -> Unit)? = null
    ) : Alert()

    /**
     * A short toast.
     */
    data class ToastAlert(
        @StringRes val message: Int,
        val duration: Int = Toast.LENGTH_SHORT
    ) : Alert()
}
