/*
 * Declares a reCAPTCHA asset whose decoded data (site key, optional verify callback, optional
 * validation) drives a CaptchaView made in createView.
 */
package com.intuit.player.android.cg.assets.captcha

import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.validation.Validation
import com.intuit.player.jvm.core.bridge.Invokable
import kotlinx.serialization.Serializable

class Captcha(assetContext: AssetContext) : PluginAsset<Captcha.Data>(assetContext, Data.serializer()) {
  override fun createView(): View = CaptchaView(requireContext())

  /**
   * The cast means hydrate works only on a view that createView built; any other View type throws
   * ClassCastException.
   */
  override fun View.hydrate() {
    (this as CaptchaView).hydrate(this@Captcha)
  }

  @Serializable
  data class Data(val siteKey: String, val verify: Invokable<Unit>?, val validation: Validation? = null) : AssetData()
}
