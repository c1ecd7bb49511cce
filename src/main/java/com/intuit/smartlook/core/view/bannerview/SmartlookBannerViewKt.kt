/*
 * Top-level shortcuts, named SmartlookBannerViewKt for Java callers, that preset the builder for
 * error, warning and low-bandwidth banners and show them at once. Each call builds a new banner,
 * so the shared visibility flag can make it show nothing.
 */
@file:JvmName("SmartlookBannerViewKt")

package com.intuit.smartlook.core.view.bannerview

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.enums.BannerState
import com.intuit.smartlook.foundation.SmartlookInfo

fun showDefaultErrorBanner(title: String?) {
    SmartlookBannerView.Builder().title(title)
        .titleColor(R.color.thunderbird)
        .bannerState(BannerState.ERROR)
        .build().showBanner()
}

fun showDefaultWarningBanner(title: String?) {
    SmartlookBannerView.Builder().title(title)
        .bannerState(BannerState.WARNING)
        .build().showBanner()
}

/**
 * Title and subtitle come from SmartlookInfo.resources; when those are null, both texts are null
 * and the subtitle stays as the layout defines it.
 */
fun showLowBandwidthBanner() {
    SmartlookBannerView.Builder()
        .title(SmartlookInfo.resources?.getString(R.string.slow_connection))
        .titleColor(R.color.banner_text_color)
        .subTitle(SmartlookInfo.resources?.getString(R.string.dropped_bandwidth))
        .subTitleColor(R.color.banner_text_color)
        .bannerState(BannerState.BANDWIDTH_LOW).build()
        .showBanner()
}
