package com.intuit.mobilelib.imagecapture.common

import android.app.AlertDialog
import android.content.Context

import com.intuit.mobilelib.imagecapture.R
import com.intuit.mobilelib.imagecapture.fragment.imageCapture.creditCard.dialog.CreditCardFailureDialog

/**
 * Most dialogs are built and shown inside a handler post, so the methods can be called from any
 * thread and return before the dialog appears.
 */
class DialogHelper(private val context: Context, private val utils: Utils) {

  fun showGalleryImageFormatError(resId: Int) {
    // A cancelable(false) dialog with an empty "ok" action, so the only way out is acknowledging
    // the message.
    utils.handler.post {
      val builder = AlertDialog.Builder(context)
      builder.setMessage(resId).setCancelable(false)
        .setPositiveButton("ok") { _, _ -> }

      val dialog = builder.create()
      dialog.show()
      // Called after show() so it acts on the dialog that is now displayed.
      utils.keepDialogOrientation(dialog)
    }
  }

  /**
   * @callback is an instance of @Runnable. The contents of the runnable get executed when the user
   * taps on the positive button on the dialog
   */
  fun showBatchCaptureCameraCacheFull(callback: Runnable?) {
    // Cancelable: dismissing by back or outside tap skips the callback, which only runs on the
    // positive button.
    utils.handler.post {
      val builder = AlertDialog.Builder(context)
      builder.setMessage(R.string.sc_imagecapture_camera_batch_capture_cache_full)
        .setTitle(R.string.sc_imagecapture_camera_batch_capture_cache_full_title)
        .setCancelable(true)
        .setPositiveButton(R.string.sc_imagecapture_camera_batch_capture_cache_full_button) { _, _ ->
          callback?.run()
        }

      val dialog = builder.create()
      dialog.show()
      utils.keepDialogOrientation(dialog)
    }
  }

  /**
   * @negativeCallback is an instance of () -> Unit. Its contents get executed when the user
   * taps on the negative button on the dialog
   */
  fun showBatchCapturePreviewCacheFull(negativeCallback: (() -> Unit)? = null) {
    // The positive button only dismisses; only the negative button runs negativeCallback.
    utils.handler.post {
      val builder = AlertDialog.Builder(context)
      builder.setMessage(R.string.sc_imagecapture_camera_preview_batch_capture_cache_full)
        .setTitle(R.string.sc_imagecapture_camera_preview_batch_capture_cache_full_title)
        .setCancelable(true)
        .setNegativeButton(R.string.sc_imagecapture_camera_preview_batch_capture_cache_full_button_exit) { _, _ ->
          negativeCallback?.invoke()
        }
        .setPositiveButton(R.string.sc_imagecapture_camera_preview_batch_capture_cache_full_button_upload) { _, _ ->
          // do nothing
        }

      val dialog = builder.create()
      dialog.show()
      utils.keepDialogOrientation(dialog)
    }
  }

  /**
   * @positiveCallback is an instance of @Runnable. The contents of the runnable get executed when the user taps on the positive button in the dialog
   */
  fun showCameraNotAvailable(positiveCallback: Runnable): AlertDialog {
    // Built synchronously so the instance can be returned at once; showing is deferred to the
    // handler, so the returned dialog is not yet visible.
    val builder: AlertDialog.Builder = AlertDialog.Builder(context)
    val dialog: AlertDialog = builder
      .setTitle(R.string.uh_oh)
      .setCancelable(false)
      .setMessage(R.string.sc_imagecapture_camera_error_cannot_connect)
      .setPositiveButton(R.string.ok) { _, _ ->
        positiveCallback.run()
      }.create()

    utils.handler.post {
      dialog.show()
      utils.keepDialogOrientation(dialog)
    }

    return dialog
  }

  /**
   * Displays a low storage warning
   */
  fun showLowStorageWarning(negativeCallback: Runnable, positiveCallback: Runnable) {
    // Not cancelable, so exactly one of the two callbacks runs when the user leaves the dialog.
    utils.handler.post {
      val builder = AlertDialog.Builder(context)
      builder.setMessage(R.string.sc_imagecapture_storage_low)
        .setTitle(R.string.sc_imagecapture_storage_low_title)
        .setCancelable(false)
        .setNegativeButton(R.string.sc_imagecapture_not_now) { _, _ ->
          negativeCallback.run()
        }
        .setPositiveButton(R.string.sc_imagecapture_manage) { _, _ ->
          positiveCallback.run()
        }

      val dialog = builder.create()
      dialog.show()
      utils.keepDialogOrientation(dialog)
    }
  }

  /**
   * Displays an error dialog when credit card scanning times out
   */
  fun showCreditCardTimeoutDialog(cancel: Runnable? = null, skip: Runnable? = null) {
    utils.handler.post {
      val dialog = CreditCardFailureDialog(context)
        .also { alertDialog ->
          alertDialog.setManuallyBtnListener {
            skip?.run()
          }

          // Scan-again runs cancel and then closes the dialog itself; the manual button leaves
          // closing to the dialog class.
          alertDialog.setScanAgainBtnListener {
            cancel?.run()
            alertDialog.cancel()
          }
        }

      // A failure to show is swallowed, so neither callback will ever run in that case.
      try {
        dialog.show()
        utils.keepDialogOrientation(dialog)
      } catch (exception: Exception) {
        // failures to show the dialog are ignored
      }
    }
  }
}
