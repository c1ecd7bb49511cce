/*
 * Shows a custom banner at the top of the screen by putting an inflated layout into a Toast.
 * Builder collects optional text, color resource ids and a BannerState, and build passes them to
 * the constructor. showBanner fills the layout and picks the icon tint, background and stroke from
 * the state. It then, on the main thread, shows the toast and keeps a visibility flag in
 * CoreManager set for five seconds. That flag is shared by every banner, so while it is set,
 * further calls show nothing.
 */
package com.intuit.smartlook.core.view.bannerview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.CoreManager
import com.intuit.smartlook.core.databinding.BannerViewBinding
import com.intuit.smartlook.core.enums.BannerState
import com.intuit.smartlook.foundation.SmartlookInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SmartlookBannerView(
    private val mTitleText: String? = null,
    private val mSubTitleText: String? = null,
    private val mTitleColor: Int? = null,
    private val mSubTitleColor: Int? = null,
    private val mBannerState: BannerState? = null
) {
    /**
     * Holds the toast this instance showed, so the coroutine can cancel it once the delay ends.
     */
    private var mToast: Toast? = null

    fun showBanner() {
        // Skips when a banner already counts as visible. The flag is only set later inside the
        // coroutine, which checks it again, so of two calls made before it runs only one shows.
        if(CoreManager.getInstance().isBannerVisible()) return
        // With no application set, nothing is inflated or shown; the application context is used
        // both for inflating and for resolving colors.
        SmartlookInfo.application?.let {
            val binding: BannerViewBinding = BannerViewBinding.inflate(LayoutInflater.from(it))
            binding.bannerHeading.text = mTitleText
            // The subtitle is set and made visible only when it is non-empty; otherwise its
            // visibility is left as the layout defines it.
            if (!mSubTitleText.isNullOrEmpty()) {
                binding.bannerText.text = mSubTitleText
                binding.bannerText.visibility = View.VISIBLE
            }
            binding.iconStatusBadge.apply {
                setImageDrawable(getIconStatusBadgeDrawable(it, mBannerState))
                setColorFilter(getBannerIconColorFilter(it, mBannerState))
            }
            binding.bannerCV.background = getGradientDrawable(it, mBannerState)
            // Colors are resource ids resolved through ContextCompat; when null, the layout's own
            // text color stays.
            mTitleColor?.let { colorId ->
                binding.bannerHeading.setTextColor(ContextCompat.getColor(it, colorId))
            }
            mSubTitleColor?.let { colorId ->
                binding.bannerText.setTextColor(ContextCompat.getColor(it, colorId))
            }
            // Toast work must run on the main thread, so it goes through the main dispatcher; the
            // scope is created per call and kept nowhere.
            CoroutineScope(Dispatchers.Main).launch {
                if (CoreManager.getInstance().isBannerVisible()) return@launch
                Toast.makeText(it, "Could not load frame.", getToastLength(mBannerState)).apply {
                    // The inflated layout becomes the toast's content, pinned to the top edge with
                    // no offset.
                    view = binding.root
                    setGravity(Gravity.TOP, 0, 0)
                    mToast = this
                }.show()
                // The banner counts as visible until the toast is dismissed after the delay
                CoreManager.getInstance().updateBannerShownState(true)
                // The flag stays set for five seconds whatever the toast length, so a banner whose
                // toast has already gone still blocks new ones until this delay ends.
                delay(5_000L)
                CoreManager.getInstance().updateBannerShownState(false)
                mToast?.cancel()
            }
        }
    }

    /**
     * Each setter returns the same builder for chaining; fields never set stay null and reach the
     * constructor in its parameter order.
     */
    data class Builder(
        private var title: String? = null,
        private var subTitle: String? = null,
        private var titleColor: Int? = null,
        private var subTitleColor: Int? = null,
        private var bannerState: BannerState? = null
    ) {
        fun title(text: String?) = apply { title = text }
        fun subTitle(text: String?) = apply { subTitle = text }
        fun titleColor(titleColor: Int?) = apply { this.titleColor = titleColor }
        fun subTitleColor(subTitleColor: Int?) = apply { this.subTitleColor = subTitleColor }
        fun bannerState(state: BannerState?) = apply { bannerState = state }

        fun build(): SmartlookBannerView {
            return SmartlookBannerView(title, subTitle, titleColor, subTitleColor, bannerState)
        }
    }

    private fun getIconStatusBadgeDrawable(
        context: Context,
        bannerState: BannerState?
    ): Drawable? {
        return AppCompatResources.getDrawable(context, R.drawable.ids_error)
    }

    /**
     * Maps the state to a color resource and resolves it to a color int, e.g. WARNING gives
     * safety_orange; null and any state not listed fall back to colorPrimary.
     */
    private fun getBannerIconColorFilter(context: Context, bannerState: BannerState?): Int {
        val iconColor = when (bannerState) {
            BannerState.ERROR -> R.color.thunderbird
            BannerState.WARNING -> R.color.safety_orange
            BannerState.BANDWIDTH_LOW -> R.color.bandwidth_low_icon_filter
            else -> R.color.colorPrimary
        }
        return ContextCompat.getColor(context, iconColor)
    }

    /**
     * Builds the card background: a rectangle with a 12 pixel corner radius and an 8 pixel stroke,
     * both colored by state.
     */
    private fun getGradientDrawable(context: Context, bannerState: BannerState?): GradientDrawable {
        val radius = 12.0f
        val strokeWidth = 8

        val gradientDrawable = GradientDrawable().apply {
            cornerRadius = radius
            setColor(ContextCompat.getColor(context, getBackgroundColor(bannerState)))
            setStroke(strokeWidth, getStrokeColor(context, bannerState))
        }

        return gradientDrawable
    }

    /**
     * Returns a resource id, not a color; the caller resolves it.
     */
    private fun getBackgroundColor(bannerState: BannerState?): Int {
        return if (bannerState == BannerState.BANDWIDTH_LOW) {
            R.color.banner_background_color
        } else {
            R.color.white
        }
    }

    /**
     * Returns an already resolved color; outside BANDWIDTH_LOW it is the same color as the icon
     * tint.
     */
    private fun getStrokeColor(context: Context, bannerState: BannerState?): Int {
        return if (bannerState == BannerState.BANDWIDTH_LOW) {
            ContextCompat.getColor(context, R.color.banner_stoke_color)
        } else {
            getBannerIconColorFilter(context, mBannerState)
        }
    }

    /**
     * Only BANDWIDTH_LOW uses the short duration; every other state, null included, uses the long
     * one.
     */
    private fun getToastLength(bannerState: BannerState?): Int {
        return if (bannerState == BannerState.BANDWIDTH_LOW) {
            Toast.LENGTH_SHORT
        } else {
            Toast.LENGTH_LONG
        }
    }
}
