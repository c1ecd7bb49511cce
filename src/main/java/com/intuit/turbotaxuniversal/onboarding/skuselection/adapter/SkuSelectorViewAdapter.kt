/*
 * Drives a product-selection screen: as a BaseAdapter it binds each SkuViewData entry to a
 * data-bound card, and updateDetailedView fills one shared detail layout for the chosen entry. The
 * detail pass runs in a fixed order: header, banner, title, base prices, start button, feature
 * lists, footer, disclosure link, promotion overrides and, when mIsTTLive is set, highlighted
 * features and a video. The mIsTTLive flag, fixed at construction, switches drawables, header
 * layouts and extra sections throughout. Text made clickable by buildSpannedText, and the footer
 * link, report the matched string to the SkuSpannedTextListener. The adapter also keeps
 * detail-view state, detailedViewPosition and the expand flag of the additional-feature list,
 * which updateDetailedView resets and the list header's click handler toggles.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView

import androidx.databinding.DataBindingUtil

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.SkuCardViewBinding
import com.intuit.turbotax.mobile.databinding.SkuDetailsFeatureBulletBinding
import com.intuit.turbotax.mobile.databinding.SkuHighlightedFeatureLayoutBinding
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuBannerListener
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSpannedTextListener
import com.intuit.turbotaxuniversal.onboarding.skuselection.promo.SkuPromotion

/**
 * Because mIsTTLive has a default but the parameters after it do not, a caller can only leave it
 * out by passing the later arguments by name; the list is read in place, so getCount and getView
 * reflect its current contents.
 */
class SkuSelectorViewAdapter(private val mContext: Context,
                             private val mArrayOfSkuViewData: ArrayList<SkuViewData>,
                             private val mIsTTLive: Boolean = false,
                             private val primaryColor: Int,
                             private val mSkuBannerListener: SkuBannerListener,
                             private val skuSpannedTextListener: SkuSpannedTextListener) : BaseAdapter() {

    companion object {
        /**
         * Video sources picked by initTTLVideo from the product id, one per matched id, with the
         * basic one as the fallback for any other id.
         */
        private const val TTL_BASIC_VIDEO_URI_STRING = "https://videos.example/video/marketingtechnology/1.0/product-videos/ttlive_ty19_basic_640x360.mp4"
        private const val TTL_DELUXE_VIDEO_URI_STRING = "https://videos.example/video/marketingtechnology/1.0/product-videos/ttlive_ty19_deluxe_640x360.mp4"
        private const val TTL_PREMIER_VIDEO_URI_STRING = "https://videos.example/video/marketingtechnology/1.0/product-videos/ttlive_ty19_premier_640x360.mp4"
        private const val TTL_SELF_EMPLOYED_VIDEO_URI_STRING = "https://videos.example/video/marketingtechnology/1.0/product-videos/ttlive_ty19_selfemployed_640x360.mp4"

        /**
         * Leaves the view untouched when there is no promotion or the layout has no disclaimer
         * view; otherwise it overwrites the generic disclaimer that initSkuDetailedPriceViews
         * wrote earlier in the same pass.
         */
        private fun updatePromoPriceDisclaimerView(skuView: View, skuPromotion: SkuPromotion?) {
            if(skuPromotion != null){
                val priceDisclaimerView = skuView.findViewById<TextView>(R.id.sku_detail_price_disclaimer)
                priceDisclaimerView?.apply {
                    text = skuPromotion.getPriceDisclaimer()
                    contentDescription = skuPromotion.getPriceDisclaimer()
                }
            }
        }

        /**
         * Resource type passed to getIdentifier so an image name resolves among drawables.
         */
        private const val RESOURCE_TYPE_DRAWABLE = "drawable"
    }

    /**
     * Assigned in the init block below, which runs after the fields declared above it are
     * initialised.
     */
    private val mLayoutInflater: LayoutInflater

    /**
     * Whether the additional-feature list is expanded; updateDetailedView resets it to false, each
     * tap on the list header flips it, and it decides which caret icon is shown.
     */
    private var additionalSkuFeaturesShown: Boolean = false
    /**
     * Position of the last card rendered with isRecommended set; it only changes when getView
     * binds such an entry, so it stays -1 until one has been rendered.
     */
    var recommendedSkuIndex = -1
        private set
    /**
     * Position most recently passed to updateDetailedView, or -1 before the first call.
     */
    var detailedViewPosition: Int = -1
        private set

    /**
     * An empty list or a position at or past the end yields null instead of throwing; with 3
     * entries, getItem(3) returns null.
     */
    override fun getItem(i: Int): Any? {
        return if (count == 0 || i >= count)
            null
        else mArrayOfSkuViewData[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getCount(): Int {
        return mArrayOfSkuViewData.size
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View? {
        // The binding of a recycled view is reused when present; otherwise a fresh binding is
        // inflated. The root of the binding that was just filled is returned.
        val dataBinding = view?.let { DataBindingUtil.getBinding<SkuCardViewBinding>(it) }
                ?: DataBindingUtil.inflate<SkuCardViewBinding>(mLayoutInflater, R.layout.sku_card_view, parent, false)
        val skuViewData = mArrayOfSkuViewData[position]
        dataBinding.skuCardData = skuViewData
        dataBinding.skuColor = primaryColor
        dataBinding.isTtLive = mIsTTLive

        // Recording happens during binding, so the value depends on which rows the list has
        // actually asked for.
        if(skuViewData.isRecommended){
            recommendedSkuIndex = position
        }

        return dataBinding.root
    }

    /**
     * Fills the detail layout for the entry at position; a null parent returns before any state
     * changes, but an out-of-range position throws on the list lookup. Views are found by id on
     * every call, so the same layout can be refilled for another entry.
     */
    fun updateDetailedView(position: Int, parentView: View?) {
        if (parentView == null) {
            return
        }

        // Resetting the flag here keeps the caret and the list visibility set later in this pass
        // in step with a collapsed list.
        detailedViewPosition = position;
        additionalSkuFeaturesShown = false

        val skuViewData = mArrayOfSkuViewData[position]

        //Update the header
        if (mIsTTLive) {
            val ttliveHeaderLayout = parentView.findViewById<ViewGroup>(R.id.ttlive_header_layout)
            ttliveHeaderLayout.visibility = View.VISIBLE

            //Set the additonal fee message
            val ttliveHeaderDescriptionTextView = ttliveHeaderLayout.findViewById<TextView>(R.id.tv_ttlive_header_description)
            // The existing header text is read back from the view and only the phrase below is
            // turned into a clickable span; if the text lacks that phrase it is set back
            // unchanged.
            val ttliveHeaderDescriptionText = SpannableStringBuilder(ttliveHeaderDescriptionTextView.text)

            val additionalFeeSubstringToClickAndChangeTextColor = "additional fee"

            val additionalFeeSpannableStringBuilder = buildSpannedText(ttliveHeaderDescriptionText, additionalFeeSubstringToClickAndChangeTextColor)
            // A LinkMovementMethod is needed for the TextView to deliver taps to the
            // ClickableSpan.
            ttliveHeaderDescriptionTextView.movementMethod = LinkMovementMethod.getInstance()
            ttliveHeaderDescriptionTextView.setText(additionalFeeSpannableStringBuilder)

        } else {
            //Update the header
            val diyHeaderLayout = parentView.findViewById<ViewGroup>(R.id.diy_header_layout)
            diyHeaderLayout.visibility = View.VISIBLE
        }

        //Update the banner if any
        if (skuViewData.skuPromotion != null) {
            // With a promotion the listener sets up the banner; without one the banner of the
            // current mode is hidden so a banner from a previously shown entry does not remain.
            mSkuBannerListener.initSkuBanner(parentView, skuViewData.skuPromotion)
        } else {
            //Make sure banner is hidden if there's no promotion
            if(mIsTTLive){
                parentView.findViewById<View>(R.id.sku_notification_banner_ttlive).visibility = View.GONE
            }else {
                parentView.findViewById<View>(R.id.sku_notification_banner_tt).visibility = View.GONE
            }
        }

        //Recommended Plan text
        if(skuViewData.isRecommended){
            parentView.findViewById<View>(R.id.sku_recommend_text).visibility = View.VISIBLE
        }else{
            parentView.findViewById<View>(R.id.sku_recommend_text).visibility = View.GONE
        }

        // The image is resolved by name from skuDetailedViewImageTitle through getIdentifier,
        // looked up in this app's package among drawables.
        if (skuViewData.skuTitleImageDrawableResId != null) {
            val image = parentView.findViewById<ImageView>(R.id.sku_detail_title_image)
            val resourceId = mContext.resources.getIdentifier(skuViewData.skuDetailedViewImageTitle, RESOURCE_TYPE_DRAWABLE, mContext.getPackageName())
            image.setImageResource(resourceId)
            image.contentDescription = skuViewData.skuTitle
            image.visibility = View.VISIBLE
        }

        // An empty title or description skips the update, so the view keeps whatever text it held
        // before.
        if (skuViewData.skuTitle.isNotEmpty()) {
            val titleTextView = parentView.findViewById<TextView>(R.id.sku_detail_title_text)
            titleTextView.text = skuViewData.skuTitle
        }

        if (skuViewData.skuDescription.isNotEmpty()) {
            val descriptionTextView = parentView.findViewById<TextView>(R.id.sku_detail_description_text)
            descriptionTextView.text = skuViewData.skuDescription
        }

        // Base prices must be written before the promotion block further down, which overwrites
        // the price text, its colour and the disclaimer for promoted entries.
        initSkuDetailedPriceViews(parentView, skuViewData)

        updateStartButtonColor(parentView)
        updateStartButtonText(parentView, skuViewData)

        // For a title of "Deluxe" this builds "Included in Live Deluxe" in the mIsTTLive mode and
        // "Included in Deluxe" otherwise.
        var featureTitle = "Included in "
        featureTitle += if (mIsTTLive) {
            "Live "
        } else {
            ""
        }
        featureTitle += skuViewData.skuTitle
        val featureTitleTextView = parentView.findViewById<View>(R.id.sku_feature_title_text) as TextView
        featureTitleTextView.text = featureTitle

        if (mIsTTLive) {
            val featureText = "Live"
            // Colours the first "Live" red without reporting clicks; in "Included in Live Deluxe"
            // that is characters 12 to 16.
            val featureSpannableStringBuilder = buildSpannedText(
                    SpannableStringBuilder(featureTitle),
                    featureText,
                    R.color.strong_red,
                    false)

            featureTitleTextView.movementMethod = LinkMovementMethod.getInstance()
            featureTitleTextView.setText(featureSpannableStringBuilder)
        }

        initSkuFeaturesList(parentView, skuViewData)
        initAdditionalFeatureList(parentView, skuViewData)

        // The state price view is shown when a state price exists or the id is anything but 512;
        // an empty price with id 8 shows an empty view, while an empty price with id 512 skips it.
        val statePrice = skuViewData.statePrice
        if (statePrice.isNotEmpty() || skuViewData.skuProdId != 512) {
            val skuStatePriceView = parentView.findViewById<TextView>(R.id.sku_state_price)
            skuStatePriceView.visibility = View.VISIBLE
            skuStatePriceView.text = statePrice
        }

        // The footer layout's visibility follows the presence of a footer message for each entry.
        if(skuViewData.skuFooterMessage != null){
            updateFooterMessageViews(parentView, skuViewData.skuFooterMessage)
            parentView.findViewById<ViewGroup>(R.id.sku_detail_footer_layout).visibility = View.VISIBLE
        } else {
            parentView.findViewById<ViewGroup>(R.id.sku_detail_footer_layout).visibility = View.GONE
        }

        //Disclosure Link
        initDisclosureLink(parentView)

        // Promotion values replace the base price text and colour set by
        // initSkuDetailedPriceViews; without a promotion only the promotion notice is hidden.
        if(skuViewData.skuPromotion != null) {
            val promotion = skuViewData.skuPromotion
            initPromotionNotification(parentView, promotion)

            val detailedPriceView = parentView.findViewById<TextView>(R.id.sku_detail_actual_price)
            updatePromoPriceView(detailedPriceView, skuViewData.skuPrice, promotion)

            updatePromoPriceDisclaimerView(parentView, promotion)
        } else {
            val notificationView = parentView.findViewById<View>(R.id.sku_detail_promotion_text)
            notificationView.visibility = View.GONE
        }

        // Highlighted features and the video exist only in the mIsTTLive layout, so this block
        // runs only in that mode.
        if (mIsTTLive) {
            initSkuHighlightFeatureList(parentView, skuViewData)
            initTTLVideo(parentView, skuViewData)
            val highlightFeatureLayout = parentView.findViewById<View>(R.id.sku_highlight_feature_list_layout)
            highlightFeatureLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Sets up a video that stays hidden behind a cover image until the cover is tapped, choosing
     * the source and cover by product id.
     */
    private fun initTTLVideo(parentView: View, skuViewData: SkuViewData) {
        val ttlVideoView = parentView.findViewById<VideoView>(R.id.ttl_video)
        val ttlVideoFrame = parentView.findViewById<FrameLayout>(R.id.ttl_video_frame)
        val ttlVideoCoverImageView = parentView.findViewById<ImageView>(R.id.ttl_video_cover)

        // A fresh MediaController anchored to the frame is created on each call and attached to
        // the video view.
        val mediaController = MediaController(mContext)
        mediaController.setAnchorView(ttlVideoFrame)
        mediaController.setMediaPlayer(ttlVideoView)

        ttlVideoView.setMediaController(mediaController)

        // Pausing and restoring the alphas puts the video back behind its cover when the detail
        // view is refilled for another entry.
        ttlVideoView.pause()
        ttlVideoCoverImageView.alpha = 1f
        ttlVideoView.alpha = 0f

        // Ids 5008, 5016 and 5064 pick their own video and thumbnail; any other id gets the basic
        // pair.
        when (skuViewData.skuProdId) {
            5008 -> {
                ttlVideoView.setVideoURI(Uri.parse(TTL_PREMIER_VIDEO_URI_STRING))
                ttlVideoCoverImageView.setImageResource(R.drawable.img_ttl_premier_thumbnail)
            }
            5016 -> {
                ttlVideoView.setVideoURI(Uri.parse(TTL_DELUXE_VIDEO_URI_STRING))
                ttlVideoCoverImageView.setImageResource(R.drawable.img_ttl_deluxe_thumbnail)
            }
            5064 -> {
                ttlVideoView.setVideoURI(Uri.parse(TTL_SELF_EMPLOYED_VIDEO_URI_STRING))
                ttlVideoCoverImageView.setImageResource(R.drawable.img_ttl_selfemployed_thumbnail)
            }
            else -> {
                ttlVideoView.setVideoURI(Uri.parse(TTL_BASIC_VIDEO_URI_STRING))
                ttlVideoCoverImageView.setImageResource(R.drawable.img_ttl_basic_thumbnail)
            }
        }

        // The cover's click listener is passed through InstrumentationCallbacks; a tap starts
        // playback and cross-fades cover and video over 250 ms.
        InstrumentationCallbacks.setOnClickListenerCalled(ttlVideoCoverImageView, object : View.OnClickListener {
            override fun onClick(clickedView: View) {

                ttlVideoView.start()
                ttlVideoView.animate().alpha(1f).setDuration(250).start()
                ttlVideoCoverImageView.animate().alpha(0f).setDuration(250).start()
                // Making the cover unclickable stops further taps from restarting the fade.
                ttlVideoCoverImageView.isClickable = false

            }
        })
    }

    /**
     * Picks the button background drawable for the current mode.
     */
    private fun updateStartButtonColor(parentView: View) {
        if (mIsTTLive) {
            val btnStart = parentView.findViewById<Button>(R.id.sku_confirmation_button)
            btnStart.background = mContext.resources.getDrawable(R.drawable.round_rect_ttlive_blue_button_normal, null)
        } else {
            val btnStart = parentView.findViewById<Button>(R.id.sku_confirmation_button)
            btnStart.background = mContext.resources.getDrawable(R.drawable.round_rect_tt_blue_button_normal, null)
        }
    }

    /**
     * Label priority: a promotion's HTML first, then the label for product id 512, then the
     * default start label.
     */
    private fun updateStartButtonText(parentView: View, skuViewData: SkuViewData) {
        var btnStartText = ""

        if(skuViewData.skuPromotion != null){
            btnStartText = skuViewData.skuPromotion.getStartButtonHtml()
        }else if (skuViewData.skuProdId == 512) {
            btnStartText = mContext.getText(R.string.btn_sku_details_start_free).toString()
        } else{
            btnStartText = mContext.getText(R.string.btn_sku_details_start).toString()
        }

        val startButton = parentView.findViewById<Button>(R.id.sku_confirmation_button)
        startButton.typeface = FontLibrary.getTypeface(mContext, 10011)
        // The label is parsed as HTML, so markup in the promotion text renders as styling, and the
        // same parsed text is used as the accessibility description.
        startButton.text = Html.fromHtml(btnStartText)
        startButton.contentDescription = Html.fromHtml(btnStartText)

    }

    /**
     * Does nothing when the layout has no actual-price view.
     */
    private fun updatePriceTextColorForDetailedView(parentView: View, color: Int) {
        var priceTextView = parentView.findViewById<TextView>(R.id.sku_detail_actual_price)
        if (priceTextView != null) {
            priceTextView.setTextColor(color)
        }
    }

    /**
     * Built once from the adapter's context and reused for card bindings and dividers.
     */
    init {
        mLayoutInflater = LayoutInflater.from(mContext)
    }

    /**
     * Rebuilds the highlighted-feature list from scratch; clearing first keeps rows from a
     * previously shown entry from stacking up.
     */
    private fun initSkuHighlightFeatureList(parentView: View, skuViewData: SkuViewData) {
        val skuHighLightedFeaturesLayout = parentView.findViewById<LinearLayout>(R.id.sku_highlighted_features_list)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        skuHighLightedFeaturesLayout.removeAllViews()
        for (index in 0 until skuViewData.highlightedFeatureList.size) {
            val skuHighlightedFeatureLayoutBinding = SkuHighlightedFeatureLayoutBinding.inflate(inflater, skuHighLightedFeaturesLayout, false)
            var spannedHighlightedFeatureTextString = SpannableStringBuilder(Html.fromHtml(skuViewData.highlightedFeatureList[index].highlightedFeatureText))
            // Each phrase from the resource array is made clickable in the HTML-parsed feature
            // text; when the array is empty or missing, the text is shown without spans or a
            // movement method.
            if (getHighlightedFeatureListSpanTextList().isNotEmpty()) {
                val spannedTextArray = getHighlightedFeatureListSpanTextList()
                for (spannedText in spannedTextArray) {
                    spannedHighlightedFeatureTextString = buildSpannedText(spannedHighlightedFeatureTextString, spannedText)
                }
                skuHighlightedFeatureLayoutBinding.featureText.movementMethod = LinkMovementMethod.getInstance()
            }
            skuHighlightedFeatureLayoutBinding.featureText.setText(spannedHighlightedFeatureTextString, TextView.BufferType.SPANNABLE)
            val featureImage = skuViewData.highlightedFeatureList[index].iconAssetId
            // Rows without an icon keep the image from the inflated layout.
            if (featureImage != null) {
                skuHighlightedFeatureLayoutBinding.featureImage.setImageResource(featureImage)
            }
            skuHighLightedFeaturesLayout.addView(skuHighlightedFeatureLayoutBinding.root)
            // Dividers go only between rows: three features produce feature, divider, feature,
            // divider, feature.
            if (index != skuViewData.highlightedFeatureList.size - 1) {
                skuHighLightedFeaturesLayout.addView(mLayoutInflater.inflate(R.layout.feature_list_divider, skuHighLightedFeaturesLayout, false))
            }
        }
    }

    /**
     * Chooses the collapse or expand caret from additionalSkuFeaturesShown and the mode; a layout
     * without the caret view is skipped.
     */
    private fun updateAdditionalFeatureListIcon(parentView: View) {
        val caretImageView = parentView.findViewById<ImageView>(R.id.sku_additional_features_header_caret)
        if (additionalSkuFeaturesShown) {
            if (mIsTTLive) {
                caretImageView?.setImageResource(R.drawable.ttlive_caret_collapse)
            } else {
                caretImageView?.setImageResource(R.drawable.diy_caret_collapse)
            }
        } else {
            if (mIsTTLive) {
                caretImageView?.setImageResource(R.drawable.ttlive_caret_expand)
            } else {
                caretImageView?.setImageResource(R.drawable.diy_caret_expand)
            }
        }
    }

    /**
     * Each of the title, detail and link views is hidden when its value is null or empty and shown
     * otherwise, so stale footer parts never remain.
     */
    private fun updateFooterMessageViews(parentView: View, skuFooterMessage: SkuFooterMessage) {
        val title = skuFooterMessage.title
        val titleTextView = parentView.findViewById<TextView>(R.id.sku_footer_message_title)
        if (title.isNullOrEmpty()) {
            titleTextView.visibility = View.GONE
        } else {
            // The title is wrapped in a bold tag and parsed as HTML, so any markup it holds is
            // rendered too.
            val titleWithBoldTag = "<b>$title</b>"
            titleTextView.text = Html.fromHtml(titleWithBoldTag)
            titleTextView.visibility = View.VISIBLE
        }

        val detail = skuFooterMessage.detail
        val detailTextView = parentView.findViewById<TextView>(R.id.sku_footer_message_detail)
        if (detail.isNullOrEmpty()) {
            detailTextView.visibility = View.GONE
        } else {
            val spannableText = skuFooterMessage.spanTextList
            var spannedBuilder: SpannableStringBuilder

            spannedBuilder = SpannableStringBuilder(detail)

            // Every phrase in spanTextList found in the detail becomes a clickable span in turn,
            // on the same builder.
            for(span in spannableText){
                spannedBuilder = buildSpannedText(spannedBuilder, span)
            }

            detailTextView.movementMethod = LinkMovementMethod.getInstance()
            detailTextView.setText(spannedBuilder, TextView.BufferType.SPANNABLE)
            detailTextView.visibility = View.VISIBLE
        }

        val footerLink = skuFooterMessage.link
        val footerLinkTextView = parentView.findViewById<TextView>(R.id.sku_footer_message_link)
        if(footerLink.isNullOrEmpty()){
            footerLinkTextView.visibility = View.GONE
        } else {
            footerLinkTextView.text = footerLink
            footerLinkTextView.visibility = View.VISIBLE

            // A tap on the link reports the link string itself to the spanned-text listener.
            InstrumentationCallbacks.setOnClickListenerCalled(footerLinkTextView, object : View.OnClickListener {
                override fun onClick(view: View) {
                    skuSpannedTextListener.onSpannedTextClicked(footerLink)
                }
            })
        }
    }

    /**
     * Styles only the first occurrence of textToSpan, in place on originalText, which is also
     * returned; when the text does not occur the builder comes back unchanged. For "pay an
     * additional fee" and "additional fee" the spans cover characters 7 to 21.
     */
    private fun buildSpannedText(originalText: SpannableStringBuilder, textToSpan: String, colorInt: Int = R.color.turquoise_blue, isClickable: Boolean = true, isUnderlined: Boolean = false, isBold: Boolean = false): SpannableStringBuilder {
        val spanStartingIndex = originalText.indexOf(textToSpan)

        if (spanStartingIndex > -1) {
            // The span is attached even when isClickable is false, but its onClick then reports
            // nothing.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (isClickable) {
                        skuSpannedTextListener.onSpannedTextClicked(textToSpan)
                    }
                }

                // Replaces the default link underline with the isUnderlined choice, so links are
                // not underlined unless asked.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = isUnderlined
                }
            }

            // The click span, the colour span and the optional bold span all share the same start
            // and end, so the phrase is styled as one unit.
            originalText.setSpan(clickableSpan, spanStartingIndex,
                    spanStartingIndex + textToSpan.length,
                    0)

            originalText.setSpan(ForegroundColorSpan(mContext.getColor(colorInt)),
                    spanStartingIndex,
                    spanStartingIndex + textToSpan.length,
                    0)

            if (isBold) {
                originalText.setSpan(StyleSpan(Typeface.BOLD), spanStartingIndex,
                        spanStartingIndex + textToSpan.length,
                        0)
            }
        }

        return originalText
    }

    /**
     * The disclosure text resource is parsed as HTML before being set.
     */
    private fun initDisclosureLink(parentView: View) {
        val disclosureLinkText = mContext.getText(R.string.sku_disclosure_link_text).toString()
        val disclosureLinkTextView = parentView.findViewById<TextView>(R.id.sku_disclosure_link)

        disclosureLinkTextView.text = Html.fromHtml(disclosureLinkText)

    }

    //region UI Value Fiddling
    private fun initPromotionNotification(parentView: View, promotion: SkuPromotion) {
        // Sets the banner title as HTML in the promotion's highlight colour and shows it; the step
        // is skipped if the layout has no such view.
        val notificationTextView = parentView.findViewById<TextView>(R.id.sku_detail_promotion_text)
        if (notificationTextView != null) {
            val notificationTextSpanned = Html.fromHtml(promotion.getBannerTitle())
            notificationTextView.text = notificationTextSpanned
            notificationTextView.contentDescription = notificationTextSpanned
            notificationTextView.setTextColor(promotion.getHighlightColor())
            notificationTextView.visibility = View.VISIBLE

        }
    }

    /**
     * Product id 512 hides the strike-through price and shows the zero-price and free-file
     * strings; other ids show their own price, a strike-through price only when one is given, and
     * the state disclaimer.
     */
    private fun initSkuDetailedPriceViews(parentView: View, skuViewData: SkuViewData) {
        if (isZeroPriceSku(skuViewData.skuProdId)) {
            val originalPriceView = parentView.findViewById<View>(R.id.sku_detail_strike_through_price)
            originalPriceView.visibility = View.GONE

            val discountedPriceView = parentView.findViewById<View>(R.id.sku_detail_actual_price) as TextView
            discountedPriceView.text = mContext.getString(R.string.zero_price_text)

            val additionalDetailView = parentView.findViewById<View>(R.id.sku_detail_price_disclaimer) as TextView
            additionalDetailView.text = mContext.getString(R.string.free_file_text)
        } else {
            // The strike-through view is hidden or shown explicitly in each branch, so its state
            // never leaks from a previous entry.
            if(skuViewData.skuStrikeThroughPrice.isNullOrEmpty()){
                val originalPriceView = parentView.findViewById<View>(R.id.sku_detail_strike_through_price)
                originalPriceView.visibility = View.GONE
            } else {
                val originalPriceView = parentView.findViewById<View>(R.id.sku_detail_strike_through_price) as TextView
                originalPriceView.text = skuViewData.skuStrikeThroughPrice

                val originalPriceViewPaintFlags = parentView.findViewById<View>(R.id.sku_detail_strike_through_price)
                originalPriceViewPaintFlags.visibility = View.VISIBLE
            }

            val discountedPriceView = parentView.findViewById<View>(R.id.sku_detail_actual_price) as TextView
            discountedPriceView.text = skuViewData.skuPrice

            val priceDisclaimerView = parentView.findViewById<View>(R.id.sku_detail_price_disclaimer) as TextView
            priceDisclaimerView.text = mContext.getString(R.string.state_additional_text)

        }

        // Runs for both branches, so the actual price starts in primaryColor until a promotion
        // recolours it.
        updatePriceTextColorForDetailedView(parentView, primaryColor)
    }

    /**
     * The promotion formats the base price into HTML; the parsed text is used for both display and
     * accessibility, in the promotion's highlight colour.
     */
    private fun updatePromoPriceView(priceView: TextView, skuPrice: String, skuPromotion: SkuPromotion) {
        val disclaimerTextSpanned = Html.fromHtml(skuPromotion.formatSkuPrice(skuPrice))
        priceView.text = disclaimerTextSpanned
        priceView.contentDescription = disclaimerTextSpanned
        priceView.setTextColor(skuPromotion.getHighlightColor())
    }

    /**
     * Clears the container and adds one bullet row per string, in array order; an empty array
     * leaves the container empty.
     */
    private fun inflateFeatureList(parentView: LinearLayout, featureList: Array<String>) {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        parentView.removeAllViews()

        for (featureString in featureList) {
            val binding = SkuDetailsFeatureBulletBinding.inflate(inflater, parentView, false)
            // The bound featureText supplies the plain text; the spanned version set below
            // replaces it only when span phrases exist.
            binding.featureText = featureString
            val skuDetailFeatureBulletView = binding.root

            // The span phrase list is read from resources on each row and each check, so a missing
            // array quietly turns off styling.
            if (getFeatureListSpanTextList().isNotEmpty()) {
                var spannedFeatureListString = SpannableStringBuilder(featureString)
                for (spannedText in getFeatureListSpanTextList()) {
                    // The phrase "NEW!" is made bold black and not clickable; every other phrase
                    // uses the default clickable turquoise style.
                    if (spannedText == "NEW!") {
                        spannedFeatureListString = buildSpannedText(spannedFeatureListString, spannedText, R.color.black, isClickable = false, isUnderlined = false, isBold = true)
                    } else {
                        spannedFeatureListString = buildSpannedText(spannedFeatureListString, spannedText)
                    }
                }
                skuDetailFeatureBulletView.findViewById<TextView>(R.id.bullet_feature_text).movementMethod = LinkMovementMethod.getInstance()
                skuDetailFeatureBulletView.findViewById<TextView>(R.id.bullet_feature_text).setText(spannedFeatureListString, TextView.BufferType.SPANNABLE)
            }
            updateFeatureListBulletIcon(skuDetailFeatureBulletView)
            parentView.addView(skuDetailFeatureBulletView)
        }
    }

    /**
     * A missing string-array resource is caught and turned into an empty array, which callers
     * treat as no phrases to style.
     */
    private fun getFeatureListSpanTextList(): Array<String> {
        var result = arrayOf<String>()
        try {
            result = mContext.resources.getStringArray(R.array.feature_list_span_text_array)
        } catch (e: Resources.NotFoundException) {
            //do nothing
        }

        return result
    }

    /**
     * Same fallback as above for the highlighted-feature phrases: empty when the resource is
     * missing.
     */
    private fun getHighlightedFeatureListSpanTextList(): Array<String> {
        var result = arrayOf<String>()
        try {
            result = mContext.resources.getStringArray(R.array.highlighted_feature_list_span_text_array)
        } catch (e: Resources.NotFoundException) {
            //do nothing
        }

        return result
    }

    /**
     * Fills the main bullet list from skuFeatures.
     */
    private fun initSkuFeaturesList(parentView: View, skuViewData: SkuViewData) {
        val skuBulletListLayout = parentView.findViewById<LinearLayout>(R.id.sku_features_list)

        inflateFeatureList(skuBulletListLayout, skuViewData.skuFeatures)
    }

    /**
     * Product ids 512 and 5512 get no additional-feature section; every other id gets it rebuilt,
     * collapsed, with the expand caret.
     */
    private fun initAdditionalFeatureList(parentView: View, skuViewData: SkuViewData) {
        if (skuViewData.skuProdId == 512
                || skuViewData.skuProdId == 5512) {
            hideAdditionalFeatureList(parentView)
        } else {
            updateAdditionalFeatureListView(parentView, skuViewData)
            updateAdditionalFeatureListIcon(parentView)
            showAdditionalFeatureList(parentView)
        }
    }

    /**
     * Rebuilds the collapsible list and rewires its header; the header label comes from
     * getPlusEverythingLabel, which may be empty.
     */
    private fun updateAdditionalFeatureListView(parentView: View, skuViewData: SkuViewData) {
        val additionalSkuFeaturesListLayout = parentView.findViewById<LinearLayout>(R.id.sku_additional_features_list)

        // add "plus everything" label on the additional SKU list
        val plusEverythingLabelTextView = parentView.findViewById<TextView>(R.id.sku_additional_features_header_text)
        plusEverythingLabelTextView?.text = getPlusEverythingLabel(skuViewData.skuProdId)

        // The array is copied into a list and back into an array before inflation, so the contents
        // reach inflateFeatureList unchanged.
        val additionalFeaturesArrayList = ArrayList<String>()
        if (skuViewData.skuAdditionalFeatures.isNotEmpty()) {
            additionalFeaturesArrayList.addAll(skuViewData.skuAdditionalFeatures.toList())
        }

        inflateFeatureList(additionalSkuFeaturesListLayout, additionalFeaturesArrayList.toTypedArray())

        // The header handler captures this parentView, and each call replaces the previous handler
        // on that header.
        InstrumentationCallbacks.setOnClickListenerCalled(parentView.findViewById<LinearLayout>(R.id.sku_additional_features_header), object : View.OnClickListener {
            override fun onClick(view: View) {
                handleAdditionalFeatureListClick(parentView)
            }
        })

    }

    /**
     * Hides both the header and the list.
     */
    private fun hideAdditionalFeatureList(parentView: View) {
        val additionalSkuFeaturesListHeader = parentView.findViewById<LinearLayout>(R.id.sku_additional_features_header)
        val additionalSkuFeaturesListLayout = parentView.findViewById<LinearLayout>(R.id.sku_additional_features_list)

        additionalSkuFeaturesListHeader.visibility = View.GONE
        additionalSkuFeaturesListLayout.visibility = View.GONE
    }

    /**
     * Shows the header but keeps the list collapsed, matching additionalSkuFeaturesShown being
     * false after updateDetailedView.
     */
    private fun showAdditionalFeatureList(parentView: View) {
        val additionalSkuFeaturesListHeader = parentView.findViewById<LinearLayout>(R.id.sku_additional_features_header)
        val additionalSkuFeaturesListLayout = parentView.findViewById<LinearLayout>(R.id.sku_additional_features_list)

        additionalSkuFeaturesListHeader.visibility = View.VISIBLE
        additionalSkuFeaturesListLayout.visibility = View.GONE
    }

    /**
     * Flips the expand flag, sets the list visibility to match, then refreshes the caret so icon
     * and list stay in step.
     */
    private fun handleAdditionalFeatureListClick(parentView: View) {
        if (additionalSkuFeaturesShown) {
            additionalSkuFeaturesShown = false
            val additionalSkuFeaturesListLayout = parentView.findViewById<LinearLayout>(R.id.sku_additional_features_list)
            additionalSkuFeaturesListLayout.visibility = View.GONE
        } else {
            additionalSkuFeaturesShown = true
            val additionalSkuFeaturesListLayout = parentView.findViewById<LinearLayout>(R.id.sku_additional_features_list)
            additionalSkuFeaturesListLayout.visibility = View.VISIBLE
        }

        updateAdditionalFeatureListIcon(parentView)
    }

    /**
     * Appends a product suffix to the shared label string; product id 8 yields the label followed
     * by " Deluxe", and any id not listed returns an empty string instead of the bare label.
     */
    private fun getPlusEverythingLabel(productId: Int): String {
        val plusEverythingTextString = mContext.getString(R.string.sku_plus_everything_text)
        var skuProduct = ""
        if (productId == 8) skuProduct = " Deluxe"
        else if (productId == 16) skuProduct = " Free" + " Edition"
        else if (productId == 64) skuProduct = " Premier"
        else if (productId == 5008) skuProduct = " Live Deluxe"
        else if (productId == 5016) skuProduct = " Live Basic"
        else if (productId == 5064) skuProduct = " Live Premier"
        // other products get no label at all
        else return ""
        return plusEverythingTextString + skuProduct
    }

    //endregion

    //region Various UI Elements
    private fun updateFeatureListBulletIcon(skuDetailFeatureBulletView: View) {
        // Picks the bullet drawable for the current mode; rows without the bullet view are left
        // alone.
        val featureBulletIcon = skuDetailFeatureBulletView.findViewById<ImageView>(R.id.feature_text_bullet_point)
        if (mIsTTLive) {
            featureBulletIcon?.setImageResource(R.drawable.ttlive_bullet)
        } else {
            featureBulletIcon?.setImageResource(R.drawable.diy_bullet)
        }
    }

    //endregion

    //region Helpers
    private fun isZeroPriceSku(productId: Int): Boolean = productId == 512
    //endregion

}
