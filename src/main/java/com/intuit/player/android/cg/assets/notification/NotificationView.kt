/*
 * Builds a notification screen by inflating a page layout and filling its slots from a
 * Notification asset. hydrate first moves help into its slot and attaches the shared content
 * container. It then picks one of three header layouts: a banner header when the asset's metaData
 * role is "banner", otherwise an icon header when a title image exists, otherwise a plain centered
 * header. Body items, footer and role-sorted actions follow, and page alignment is set last.
 */
package com.intuit.player.android.cg.assets.notification

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.action.Action
import com.intuit.player.android.cg.assets.action.ActionRoles
import com.intuit.player.android.cg.assets.databinding.NotificationBannerHeaderBinding
import com.intuit.player.android.cg.assets.databinding.PageComponentBinding
import com.intuit.player.android.cg.assets.views.HeaderStyle
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

internal class NotificationView(context: Context) : TopLevelAssetView(context), ViewAssetView {

    private val binding = PageComponentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Inflated only on first use, which happens only on the banner path, and not attached to a
     * parent so into can place it in the header container.
     */
    private val bannerHeaderLayout by lazy { NotificationBannerHeaderBinding.inflate(LayoutInflater.from(context)).root }

    override val page get() = binding.page

    fun hydrate(notification: Notification) {
        val page = page

        // Called before data is read, so the reads below see whatever this call changes.
        notification.shimHelpIntoSlot(notification.data)
        val data = notification.data

        assetContentContainer.into(page.contentContainer)

        // Banner notifications place the title image and title into their own header layout
        if (notification.asset.getObject("metaData")?.getString("role") == "banner") {
            // The banner header replaces the page header slot, and the image and title render
            // inside it; a missing field leaves a null entry in the list.
            bannerHeaderLayout.into(page.headerContainer)
            listOf(
                data.titleImage?.let {
                    notification.render(it, R.style.bannerImage)
                },
                data.title?.let {
                    val text = notification.render(it, R.style.Text_BannerTitle, R.style.Headline3)
                    (text as? TextView)?.setTextColor(
                        ContextCompat.getColor(text.context, R.color.White)
                    )
                    text
                }
            ).into(bannerHeaderLayout)
        } else {
            // A title image adds an icon and gives the pre-header Body3 and the title Headline3;
            // without one, both get only the centered style.
            if (data.titleImage != null) {
                notification.render(data.titleImage, R.style.CenteredHeader, R.style.titleImage).into(page.iconContainer)
                data.header?.let {
                    notification.render(it, R.style.CenteredHeader, R.style.Body3)
                }.into(page.preHeaderContainer)
                data.title?.let {
                    notification.render(it, R.style.CenteredHeader, R.style.Headline3)
                }.into(page.headerContainer)
                (notification.data.metaData?.header == HeaderStyle.FANCY).also {
                    page.isFancy = it
                }
            } else {
                data.header?.let {
                    notification.render(it, R.style.CenteredHeader)
                }.into(page.preHeaderContainer)
                data.title?.let {
                    notification.render(it, R.style.CenteredHeader)
                }.into(page.headerContainer)
                (notification.data.metaData?.header == HeaderStyle.FANCY).also {
                    page.isFancy = it
                }
            }
        }
        // Body items are passed in this fixed order: subtitle, tip, primary info, additional info.
        listOf(
            data.subtitle?.let {
                notification.render(it, R.style.CenteredHeader, R.style.Headline5)
            },
            notification.createTip(context, notification.data, notification),
            data.primaryInfo?.let {
                notification.render(it, R.style.Notification_Text_Info, R.style.Body2)
            },
            data.additionalInfo?.let {
                notification.render(it, R.style.Notification_Text_Info, R.style.Body2)
            }
        ).into(assetContentContainer)

        data.footer?.let {
            notification.render(it, R.style.Notification_Text_Info)
        }.into(page.footerContainer)

        // Entries that are not Action are dropped before sorting, and each action renders with its
        // role's style.
        ActionRoles.sortedByRole(data.actions.filterIsInstance<Action>())
            .map { notification.render(it, it.data.role.style) }
            .into(page.actionContainer)

        // Alignment from metaData wins; defaultAlignment is used when metaData or its alignment is
        // null.
        page.setAlignment(notification.data.metaData?.alignment?.cgdsPageAlignment ?: defaultAlignment())
    }
}
