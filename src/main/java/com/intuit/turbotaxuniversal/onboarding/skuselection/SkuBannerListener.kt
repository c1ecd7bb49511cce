/*
 * Callback for setting up a banner under a given parent view from a SkuPromotion.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import android.view.View
import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotion

interface SkuBannerListener {
  fun initSkuBanner(bannerParentView: View, skuPromotion: SkuPromotion)
}
