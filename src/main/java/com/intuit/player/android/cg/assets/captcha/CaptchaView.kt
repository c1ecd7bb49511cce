/*
 * Shows a verify button and an optional validation message, and runs the reCAPTCHA flow when the
 * button is clicked. A click creates a client and initializes it with the site key. The handle
 * that comes back is used to execute a login action, and a successful token goes to the asset's
 * verify callback. The client, the handle and userVerified live on the view across hydrate calls,
 * so the button shows its verified state only on a later hydrate.
 */
package com.intuit.player.android.cg.assets.captcha

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaClient
import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.recaptcha.RecaptchaResultData
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView
import com.intuit.android.cgDesignSystemsAndroid.utils.ValidationStatus
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.CaptchaBinding
import com.intuit.player.android.cg.assets.validation.Validation
import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.android.extensions.into

internal class CaptchaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr) {
  private val binding = CaptchaBinding.inflate(LayoutInflater.from(context), this, true)

  // A client to interact with the reCAPTCHA API.
  private lateinit var recaptchaClient: RecaptchaClient
  // A handle to interact with the reCAPTCHA API.
  private lateinit var handle: RecaptchaHandle
  // Whether user has successfully submitted reCAPTCHA
  private var userVerified = false

  /**
   * A validation whose severity is neither warning nor error leaves captchaValidation as it was.
   * Only a null validation hides it.
   */
  fun hydrate(captcha: Captcha) {
    renderVerifyButton(captcha)

    captcha.data.validation?.let {
      when (it.severity) {
        ValidationSeverity.warning -> validateData(context, it, ValidationStatus.WARNING).into(binding.captchaValidation)
        ValidationSeverity.error -> validateData(context, it, ValidationStatus.ERROR).into(binding.captchaValidation)
        else -> Unit
      }
    } ?: run { binding.captchaValidation.isVisible = false }
  }

  private fun renderVerifyButton(captcha: Captcha) {
    binding.captchaButton.apply {
      // Until verification succeeds, each click restarts the full init-and-execute flow. After
      // that the listener is cleared, so no further token is requested.
      if (!userVerified) {
        setOnClickListener {
          this@CaptchaView.initializeRecaptchaClient(captcha)
        }
        text = this.context.getString(R.string.captcha_verify)
      } else {
        this.setOnClickListener(null)
        text = this.context.getString(R.string.captcha_verified)
        icon = CGDSIcon.fromNameAsDrawable(this.context, "checkmark")
        iconGravity = CGDSButton.IconGravity.START_TEXT
      }
    }
  }

  /**
   * Builds a new validation view on each call. The view can be dismissed only when
   * validation.dismiss is non-null, and dismissing just hides it.
   */
  private fun validateData(context: Context, validation: Validation, validationType: ValidationStatus) =
    CGDSValidationView(context).apply {
      label = validation.message
      status = validationType
      isVisible = true
      onDismiss = (
        when (validation.dismiss) {
          null -> null
          else -> { _ -> isVisible = false }
        }
      )
    }

  private fun initializeRecaptchaClient(captcha: Captcha) {
    context?.let {
      // Fetches a new client on every click, replacing any earlier one.
      recaptchaClient = Recaptcha.getClient(it)
    }

    val task = recaptchaClient.init(captcha.data.siteKey)
    // getRecaptchaToken must run only after init succeeds, because it reads the lateinit handle
    // that is assigned here.
    task.addOnSuccessListener {
      // Client can now be used
      handle = it
      this@CaptchaView.getRecaptchaToken(captcha)
    }.addOnFailureListener {
      Log.d(CAPTCHA_ERROR, "Client initialization failed, message: ${it.message}")
    }
  }

  private fun getRecaptchaToken(captcha: Captcha) {
    // Execute the reCAPTCHA action.
    val task = recaptchaClient.execute(handle, RecaptchaAction(RecaptchaActionType("login")))

    // The flag is set before verify runs, and the handle is closed whether execute succeeds or
    // fails.
    task.addOnSuccessListener { result: RecaptchaResultData ->
      userVerified = true
      // verify is optional. When it is null the token is dropped, but userVerified is still set
      // and the handle is still closed.
      captcha.data.verify?.invoke(result.tokenResult)
      // Close the client when you are done with it.
      recaptchaClient.close(handle)
    }.addOnFailureListener {
      // Failure is only logged at debug level, and userVerified stays false, so the next click
      // retries.
      Log.d(CAPTCHA_ERROR, "Failed to get recaptcha token, message: ${it.message}")
      recaptchaClient.close(handle)
    }
  }

  companion object {
    /**
     * Log tag shared by the init-failure and token-failure paths.
     */
    private const val CAPTCHA_ERROR = "Captcha Error"
  }
}
