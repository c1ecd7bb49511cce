/*
 * Shows a snackbar for a permission problem, either as plain text or with a Settings action. The
 * Settings action opens an overlay that mimics the system settings screen. Tapping the overlay's
 * button opens the app's details page in system settings and then hides the overlay. showSnackbar
 * is the entry point and picks between the two paths by isDisplaySettingsBar, and goToSettings can
 * also be called on its own. Nothing is shown when rootId is not positive, and the overlay step
 * does nothing if the root holds no permission_overlay view.
 */
package com.intuit.turbotaxuniversal.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.intuit.shfab.R

object PermissionSnackbarLauncher {

    @JvmStatic
    fun showSnackbar(context: Activity, rootId: Int, snackBarMsgResId: Int, mimicTextResId: Int,
                            isDisplaySettingsBar: Boolean, duration: Int) {
        // Skips the whole call when rootId is zero or negative.
        if (rootId > 0) {
            val root = context.findViewById<View>(rootId)
            val snackBarMsg = context.getString(snackBarMsgResId)
            if (isDisplaySettingsBar) {
                showSettingsSnackbar(context, root, snackBarMsg, mimicTextResId, duration)
            } else {
                showInfoSnackbar(root, snackBarMsg, duration)
            }
        }
    }

    private fun showInfoSnackbar(root: View, snackBarMsg: String, duration: Int) {
        val snackbar = Snackbar.make(root, snackBarMsg, Snackbar.LENGTH_LONG)
        // The given duration replaces the LENGTH_LONG passed to make, so any Snackbar length
        // constant or millisecond value applies.
        snackbar.duration = duration
        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        // Allows up to three lines of message text before it is cut off.
        textView.maxLines = 3
        snackbar.show()
    }

    private fun showSettingsSnackbar(context: Activity, root: View, snackBarMsg: String, mimicTextResourceId: Int,
                                     duration: Int)
    {
        val snackbar = Snackbar.make(root, snackBarMsg, Snackbar.LENGTH_LONG)
        // The label is the settings string in upper case, and tapping it shows the mimic overlay
        // instead of going straight to settings.
        snackbar.setAction(context.getString(com.intuit.fullservice.R.string.settings).uppercase()) {
            showOverlay(context, root, com.intuit.turbotax.mobile.R.drawable.ocr_permission_mimic, mimicTextResourceId) }
        snackbar.duration = duration
        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = 3

        snackbar.setActionTextColor(ContextCompat.getColor(context, com.intuit.turbotax.mobile.R.color.snackbar_button_color))
        snackbar.show()
    }

    // Shows an overlay that mimics the settings screen and leads the user to the app's settings
    private fun showOverlay(context: Activity, root: View, mimicBgResId: Int, mimicTextResourceId: Int) {
        val overlayView = root.findViewById<View>(com.intuit.turbotax.mobile.R.id.permission_overlay)
        if (overlayView != null) {
            overlayView.visibility = View.VISIBLE
            val messageView = overlayView.findViewById<TextView>(com.intuit.turbotax.mobile.R.id.permission_text)
            val mimicSettingsButton = overlayView.findViewById<Button>(com.intuit.turbotax.mobile.R.id.permisssion_mimic_btn)
            overlayView.setBackgroundResource(mimicBgResId)
            messageView.setText(mimicTextResourceId)
            // The overlay hides only after goToSettings returns, which it does even when no
            // settings activity exists, because that case is caught there.
            mimicSettingsButton.setOnClickListener {
                goToSettings(context)
                overlayView.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    fun goToSettings(context: Activity) {
        try {
            // A package: URI with this app's package name targets this app's own details page.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.packageName))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            context.startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            // A device with no activity for this intent gets a long toast instead of a crash.
            Toast.makeText(context, context.getString(com.intuit.turbotax.mobile.R.string.permission_settings_na), Toast.LENGTH_LONG).show()
        }
    }

}
