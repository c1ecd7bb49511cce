/*
 * Binds each SkuItem of one row to a SKU card. The card shows a header and title, a price with an
 * optional struck-through price, a start button, a background chosen by SKU variation, an optional
 * full-service offer banner, and a description with clickable spans. The view holder's bind calls
 * private update helpers in a fixed order, and each helper takes the binding explicitly. The
 * callbacks come from the caller: span taps pass a URL and the item, button taps pass the item,
 * and offer-link taps pass the link string.
 */
package com.intuit.turbotax.feature.skuselector.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.utils.getThemeColor
import com.intuit.turbotax.feature.skuselector.R
import com.intuit.turbotax.feature.skuselector.databinding.SkuItemBinding
import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.feature.skuselector.model.SkuVariation
import com.intuit.turbotax.feature.skuselector.model.getSkuVariation
import com.intuit.turbotax.feature.ui.itemgrid.GenericRowAdapter
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanText
import com.intuit.turbotax.feature.ui.utils.createClickableMultipleSpanTextWithColorAttribute
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.isFullService

class SkuRowAdapter(
	skuRowItems: List<SkuItem>,
	private val context: Context,
	private val spanListener: (url: String, item: SkuItem?) -> Unit,
	private val startListener: (item: SkuItem) -> Unit,
	private val fsOfferClickListener: (url: String) -> Unit,
) : GenericRowAdapter<SkuItem>(skuRowItems) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericRowViewHolder {
		val binding = SkuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return SkuRowViewHolder(binding)
	}

	inner class SkuRowViewHolder(private val binding: SkuItemBinding) : GenericRowViewHolder(binding) {
		override fun bind(item: SkuItem) {
			binding.run {
				updateCardHeader(binding, item.topHeader, item.title)
				updatePrice(binding, item.price, item.strikeThroughPrice, item.priceDescription)
				updateButton(binding, item.buttonPrimaryText, item.buttonSecondaryText, item.buttonTextColor, item)
				// getSkuVariation maps the item's Sku to the SkuVariation that picks the card
				// background.
				updateCardStylingForSkuVariation(binding, item.skuType.getSkuVariation())
				updateFSOffer(
					binding,
					item.skuType,
					item.isFullServiceOffer,
					item.fullServiceOfferBanner,
					item.fullServiceOfferBannerLink,
					fsOfferClickListener)
				// The item is passed as the span payload, so spanListener receives the tapped URL
				// together with this item. The spans are drawn in R.color.white.
				description.createClickableMultipleSpanText(
					item,
					item.skuDescription.description,
					item.skuDescription.spanTextList,
					R.color.white,
					spanListener
				)
			}
		}
	}

	private fun updateCardHeader(binding: SkuItemBinding, topHeader: String?, cardTitle: String?) {
		binding.header.text = topHeader
		binding.title.text = cardTitle
	}

	private fun updatePrice(binding: SkuItemBinding, standardPrice: String?, strikeThroughPrice: String?, priceDisclaimer: String?) {
		binding.price.text = standardPrice
		// The struck price shows only when it is present and differs from the current price. For
		// example, "$89" with "$119" shows "$119" struck through, while "$89" with "$89" leaves
		// the field empty.
		if (!strikeThroughPrice.isNullOrEmpty() && standardPrice != strikeThroughPrice) {
			binding.strikeThrough.text = strikeThroughPrice
			// The else branch clears the text and flag, so a recycled view keeps no old
			// strike-through price when the new item has none.
			binding.strikeThrough.paintFlags = binding.strikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
		} else {
			binding.strikeThrough.text = null
			binding.strikeThrough.paintFlags = binding.strikeThrough.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
		}
		binding.priceDescription.text = priceDisclaimer
	}

	private fun updateFSOffer(binding: SkuItemBinding, sku: Sku, isFullServiceOffer: Boolean, fullServiceOfferBanner: String?, fullServiceOfferBannerLink: String, fsOfferClickListener: (url: String) -> Unit) {
		// The banner shows only when the SKU is a full-service SKU and the item also flags a
		// full-service offer. Either condition alone hides the banner.
		val validOffer = (sku.isFullService && isFullServiceOffer)
		val visibility = if(validOffer) {
			// The banner text is the message and the link string joined by a space, and only the
			// link string is clickable. A tap sends that same string to fsOfferClickListener. For
			// example, "Save now" and "Learn more" give "Save now Learn more", with "Learn more"
			// clickable.
			binding.fsOfferDetails.createClickableMultipleSpanTextWithColorAttribute<Any>(
				null,
				"$fullServiceOfferBanner $fullServiceOfferBannerLink", listOf(fullServiceOfferBannerLink),
				context.getThemeColor(R.attr.ids_color_tofu_120),
				onClick = { _, _ ->
					fsOfferClickListener(fullServiceOfferBannerLink)
				}
			)
			View.VISIBLE
		} else {
			View.GONE
		}
		// Visibility is set on the banner container, while the span text above goes on its details
		// view only for a valid offer.
		binding.fsOfferBanner.visibility = visibility
	}

	private fun updateButton(binding: SkuItemBinding, primaryText: String?, secondaryText: String?, buttonTextColor: Int?, skuItem: SkuItem) {
		binding.buttonTitle.text = primaryText
		if(secondaryText != null) {
			binding.buttonSubtitle.text = secondaryText
		} else {
			binding.buttonSubtitle.visibility = View.GONE
		}
		// A text color is applied to both button lines only when the item supplies one; otherwise
		// the views keep their current color.
		buttonTextColor?.let {
			binding.buttonTitle.setTextColor(it)
			binding.buttonSubtitle.setTextColor(it)
		}
		// Each bind replaces the previous click listener, so a tap starts the item that is bound
		// now.
		binding.skuCardButton.setOnClickListener {
			startListener(skuItem)
		}
	}

	private fun updateCardStylingForSkuVariation(binding: SkuItemBinding, skuType: SkuVariation) {
		// Each matched variation sets the card background to its own drawable. Any other variation
		// leaves the background unchanged.
		return when (skuType) {
			SkuVariation.DIY -> {
				binding.cardContainer.background = ContextCompat.getDrawable(context, R.drawable.diy_background)
			}
			SkuVariation.LIVE -> {
				binding.cardContainer.background = ContextCompat.getDrawable(context, R.drawable.live_background)
			}
			SkuVariation.FULL_SERVICE -> {
				binding.cardContainer.background = ContextCompat.getDrawable(context, R.drawable.fullservice_background)
			}
			else -> Unit
		}
	}
}
