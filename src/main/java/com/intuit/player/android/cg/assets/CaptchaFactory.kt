/*
 * Singleton function object that passes the given AssetContext to a newly constructed Captcha and
 * returns it.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.captcha.Captcha

internal object CaptchaFactory : (AssetContext) -> Captcha {
    override fun invoke(context: AssetContext) = Captcha(context)
}
