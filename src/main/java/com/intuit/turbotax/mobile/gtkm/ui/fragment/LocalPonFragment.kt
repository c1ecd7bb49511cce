/*
 * Shows point-of-need help content in a full-screen dialog WebView. The navigation args supply the
 * point of need, and its source picks what is shown: a bundled raw HTML file read through FileIO,
 * or a remote support page built from its ref. The close button, and any failure to read the local
 * file, log through the injected logging delegate and then dismiss the dialog.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.gtkm.R
import com.intuit.turbotax.mobile.gtkm.databinding.FragmentLocalPonBinding
import com.intuit.turbotax.mobile.gtkm.model.PointOfNeedSource
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.delegate.viewBinding
import com.intuit.turbotax.platform.common.file.FileIO
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LocalPonFragment :
  Hilt_LocalPonFragment(R.layout.fragment_local_pon) {

  /**
   * The binding is tied to the view, so it is only read once onViewCreated has run, both by the
   * close handler and by the coroutine in showLocalContent.
   */
  private val binding: FragmentLocalPonBinding by viewBinding(FragmentLocalPonBinding::bind)

  @Inject
  lateinit var globalExperienceInterface: GlobalExperienceInterface

  @Inject
  lateinit var loggingDelegate: ILoggingDelegate

  /**
   * The args are read lazily from the fragment's arguments, and the close handler and the source
   * switch both take pointOfNeed from them.
   */
  val args: LocalPonFragmentArgs by navArgs()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.buttonClose.setOnClickListener {
      // The ref is logged as content, so the close event records which help page was open.
      loggingDelegate.log(LogLevelType.info, "ui_close", mapOf("content" to args.pointOfNeed.ref))
      dismiss()
    }

    val webSettings = binding.webView.settings
    // Pinch zoom is allowed, and the on-screen zoom buttons stay hidden.
    webSettings.setSupportZoom(true)
    webSettings.builtInZoomControls = true
    webSettings.displayZoomControls = false
    webSettings.javaScriptEnabled = true
    // Any source other than the two handled here leaves the WebView with nothing loaded.
    when (args.pointOfNeed.source) {
      PointOfNeedSource.LOCAL_FILE -> {
        showLocalContent()
      }
      PointOfNeedSource.CARE -> {
        showCareContent(args.pointOfNeed.ref)
      }
      else -> {
        //nop
      }
    }
  }

  private fun showCareContent(ref: String) {
    // The ref becomes the careId query value; for example, ref 42 gives careId=42.
    val url = "https://support.turbotax.intuit.com/products/tto/pon/pon-template.html?careId=$ref"
    binding.webView.loadUrl(url)
  }

  private fun showLocalContent() {
    // With no attached context, nothing is launched and the dialog stays blank.
    context?.let {
      // The file read waits until the fragment is resumed and is cancelled along with its
      // lifecycle.
      lifecycleScope.launchWhenResumed {
        // If resources is null the result is null, which the null branch below handles.
        val result = it.resources?.run {
          with(FileIO) { getRawTextFile(R.raw.drivers_license_scan_help) }
        }
        when (result) {
          is Result.Success -> {
            binding.webView.loadDataWithBaseURL(
              "",
              result.value,
              "text/html",
              "UTF-8",
              null
            )
          }
          is Result.Failure -> {
            // The exception message is logged, and the resource name is given as a literal string.
            loggingDelegate.log(LogLevelType.error, "resource_load", mapOf("content" to "R.raw.drivers_license_scan_help", "errorMessage" to result.exception.message))
            dismiss()
          }
          null -> {
            // With no result at all, a fixed message is logged in place of an exception message.
            loggingDelegate.log(LogLevelType.error, "resource_load", mapOf("content" to "R.raw.drivers_license_scan_help", "errorMessage" to "Null Result"))
            dismiss()
          }
        }
      }
    }
  }

  /**
   * This gives the dialog a full-screen, animated theme.
   */
  override fun getTheme() = R.style.FullscreenDialogThemeAnimated

  companion object {
    private const val LOG_EVENT_RESOURCE_LOAD: String = "resource_load"
  }
}
