/*
 * Applies view metadata and help subtitles to a CGDSPage, which the implementer supplies through
 * page.
 */
package com.intuit.player.android.cg.assets.views

import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.extensions.into

interface ViewAssetView {
    fun applyConfigurableViewMetadata(data: ViewMetaData) {
        page.isFancy = data.header == HeaderStyle.FANCY
        // An explicit alignment wins; otherwise defaultAlignment is used, which returns null
        // unless overridden.
        page.setAlignment(data.alignment?.cgdsPageAlignment ?: defaultAlignment())
    }

    fun defaultAlignment(): CGDSPage.PageAlignment? = null

    val page: CGDSPage

    fun RenderableAsset.shimHelpIntoSlot(data: CommonViewData) {
        // render runs only for a subtitle that is present, and into then receives either that
        // result or null.
        data.helpSubtitleLarge?.let { render(it) }.into(page.largeSubtitlePonContainer)
        data.helpSubtitleSmall?.let { render(it) }.into(page.smallSubtitlePonContainer)
    }
}
