/*
 * Renders an Info asset into a design-system page whose named containers come from the inflated
 * page binding. hydrate reads the asset's data and places each rendered part in its container:
 * header, title and subtitle in the heading area, then tip, primary and additional info in the
 * content container, then role-sorted actions, then the footer. Page metadata is applied last.
 */
package com.intuit.player.android.cg.assets.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles.Companion.sortedByRole
import com.intuit.player.android.cg.assets.databinding.PageComponentBinding
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

class InfoView(context: Context) : TopLevelAssetView(context), ViewAssetView {

    /**
     * Inflates with attachToParent set to true, so the page layout becomes a child of this view as
     * soon as the view is constructed.
     */
    private val binding = PageComponentBinding.inflate(LayoutInflater.from(context), this, true)
    override val page: CGDSPage
        get() = binding.page

    fun hydrate(info: Info) {
        with(binding.page) {
            // Moves the asset content container into the page's content slot before it is filled
            // below.
            assetContentContainer.into(contentContainer)

            info.shimHelpIntoSlot(info.data)

            info.data.header?.let { header ->
                info.render(header)?.let { headerView -> headerView.into(preHeaderContainer) }
            }
            info.data.title?.let { title ->
                info.render(title)?.let { titleView -> titleView.into(headerContainer) }
            }
            info.data.subtitle?.let { subtitle ->
                info.render(subtitle)?.let { subtitleView -> addLargeSubtitle(subtitleView) }
            }
            // The title image is rendered only for the "lifeEvent" role; for any other role it is
            // ignored.
            if (info.data.role == "lifeEvent") {
                info.data.titleImage?.let { titleImage ->
                    info.render(titleImage)?.let { titleImageView -> titleImageView.into(iconContainer) }
                }
            }

            // Entries can be null when a tip, primary info or additional info is absent; the two
            // info texts get their own text style plus the Body2 style.
            listOf<View?>(
                info.createTip(this@InfoView.context, info.data, info),
                info.data.primaryInfo?.let { info.render(it, R.style.Text_PrimaryInfo, R.style.Body2) },
                info.data.additionalInfo?.let { info.render(it, R.style.Text_AdditionalInfo, R.style.Body2) }
            ).into(assetContentContainer)

            // Only entries that are Action instances are kept; each one is rendered with the style
            // tied to its role.
            info.data.actions
                .filterIsInstance<Action>()
                .sortedByRole()
                .map { action ->
                    info.render(action, action.data.role.style)
                }
                .into(actionContainer)

            info.data.footer?.let { footer -> info.render(footer) }.into(footerContainer)

            info.data.metaData?.let { applyConfigurableViewMetadata(it) }
        }
    }
}
