/*
 * Renders a Consent asset as a design-system page. The layout is inflated at construction, and
 * hydrate then renders each optional field of the consent data through consent.render with text
 * styles. It hands the results to into together with the page's icon, header, content and action
 * containers, and applies the meta data last.
 */
package com.intuit.player.android.cg.assets.consent

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TopLevelAssetView
import com.intuit.player.android.cg.assets.databinding.ConsentBinding
import com.intuit.player.android.cg.assets.extensions.getDimValue
import com.intuit.player.android.cg.assets.views.ViewAssetView
import com.intuit.player.android.extensions.into

internal class ConsentView(context: Context) : TopLevelAssetView(context), ViewAssetView {
    /**
     * Attaching to this view at inflation means the layout's views exist once the constructor
     * finishes, before hydrate runs.
     */
    private val binding = ConsentBinding.inflate(LayoutInflater.from(context), this, true)

    override val page: CGDSPage get() = binding.page

    fun hydrate(consent: Consent): Unit = with(binding) {
        consent.shimHelpIntoSlot(consent.data)

        into(
            consent.data.titleImage?.let { consent.render(it, R.style.titleImage) },
            page.iconContainer,
        )
        into(
            consent.data.title?.let { consent.render(it, R.style.Text, R.style.Headline3_Demi) },
            page.headerContainer,
        )

        // Body sections in display order are primary info, legal, consent and additional info, and
        // any absent section stays as a null entry in the list.
        listOf(
            consent.data.primaryInfo?.let { consent.render(it, R.style.Body1, R.style.Text_CenterAligned, R.style.Body2) },
            consent.data.legal?.let { consent.render(it, R.style.Body2) }.apply {
                // This runs only when legal rendered, and it adds ids_size_5 padding on every side
                // and a secondary background with an extra-large corner radius.
                this?.apply {
                    val padding = context.getDimValue(R.attr.ids_size_5)
                    setPadding(padding, padding, padding, padding)
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.container_background_secondary_x_large_radius,
                    )
                }
            },
            if (consent.data.consent?.asset?.type == "multiSelect") {
                consent.data.consent?.let {
                    consent.render(
                        it,
                        R.style.Body1,
                        R.style.MultiSelectCenterTitle,
                    )
                }.apply {
                    this?.apply {
                        val padding = context.getDimValue(R.attr.ids_size_5)
                        setPadding(padding, padding, padding, padding)
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.container_background_secondary_x_large_radius,
                        )
                    }
                }
            } else {
                consent.data.consent?.let { consent.render(it, R.style.Body1) }
            },
            consent.data.additionalInfo?.let { consent.render(it, R.style.Body1, R.style.Text_CenterAligned, R.style.Body2) },
        ).also { into(it, assetContentContainer) }.also { into(assetContentContainer, page.contentContainer) }

        // Actions are rendered in reverse, so the last declared action is handed to the container
        // first.
        consent.data.actions.reversed().map { consent.render(it) }.also { into(it, page.actionContainer) }

        consent.data.metaData?.let { applyConfigurableViewMetadata(it) }
    }
}
