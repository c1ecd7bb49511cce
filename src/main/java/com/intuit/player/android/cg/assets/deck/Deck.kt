/*
 * Shows a deck asset as a carousel of rendered cards inside a DeckView. Its header holds either a
 * deck label and a per-card label, or, for the guideMe role, a row with the label and its actions.
 * hydrate binds the layout, sets up toggle click listeners, builds the carousel, chooses the start
 * card and, for non-carousel decks, adds a back button. Navigation history is not stored here: the
 * addNavigationInfo, getNavigationInfo and popPreviousCard callbacks in Data hold it, updateButton
 * pushes entries and the back button pops them. Player link handlers, one per card id, move the
 * carousel to that card.
 */
package com.intuit.player.android.cg.assets.deck

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton
import com.intuit.android.cgDesignSystemsAndroid.components.carousel.CGDSCarousel
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.overflowMenu.CGDSOverflowMenu
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import com.intuit.player.android.cg.assets.card.Card
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.common.Minimizable
import com.intuit.player.android.cg.assets.databinding.DeckLayoutBinding
import com.intuit.player.android.cg.assets.extensions.addDismissDialogListener
import com.intuit.player.android.cg.assets.extensions.applyToTextRecursively
import com.intuit.player.android.cg.assets.extensions.applyWeight
import com.intuit.player.android.cg.assets.extensions.getColorValue
import com.intuit.player.android.cg.assets.getInteractionsPlugin
import com.intuit.player.android.cg.assets.text.addDeckLinkHandler
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import com.intuit.player.jvm.core.player.Player
import kotlinx.serialization.Contextual
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Class representing an com.intuit.player.android.cg.assets.deck.Deck asset.
 */
@Suppress("TooManyFunctions")
class Deck(assetContext: AssetContext) : PluginAsset<Deck.Data>(assetContext, Data.serializer()), Minimizable {
    @Serializable
    data class Data(
        @Contextual val label: RenderableAsset? = null,
        val values: List<@Contextual RenderableAsset> = listOf(),
        val metaData: DeckMetaData? = null,
        val actions: List<@Contextual RenderableAsset> = listOf(),
        @Polymorphic val addNavigationInfo: (NavigationInfo) -> Unit = {},
        @Contextual val getNavigationInfo: () -> NavigationInfo?,
        @Polymorphic val popPreviousCard: () -> String = { "" }
    ) : AssetData() {
        // Each flag needs an exact string match, so a null metaData or any other navigationType
        // leaves both false.
        val isCarousel: Boolean = metaData?.navigationType == "carrousel"
        val isTree: Boolean = metaData?.navigationType == "tree"
    }

    @Serializable
    data class NavigationInfo(val fromCard: String, val fromLinkText: String, val toCard: String? = "")

    @Serializable(DeckMetaData.Serializer::class)
    data class DeckMetaData(override val node: Node) : MetaData(node) {
        /**
         * A value that is not a String reads as null because of the safe cast, and so does a
         * missing key.
         */
        val navigationType: String? get() = node["navigationType"] as? String
        val start: String? get() = node["start"] as? String

        object Serializer : NodeWrapperSerializer<DeckMetaData>(::DeckMetaData)
    }

    /**
     * Set by createView and again by hydrate; toggleMinimizedState reads it, so calling that
     * before either one throws.
     */
    private lateinit var layout: DeckLayoutBinding

    override fun createView(): View = DeckView(requireContext()).also {
        layout = it.binding
    }

    override fun View.hydrate() {
        val view = this as DeckView
        layout = DeckLayoutBinding.bind(view.binding.root)

        // With no interactions plugin, isToggle is false and no click listeners are attached.
        val isToggle = (player as Player).getInteractionsPlugin()?.hasToggleInteraction(asset.id) ?: false
        setOnClickListenerForView(
            isToggle = isToggle,
            viewToSet = layout.explainWhyImageview,
        )
        if (!isGuideMe()) {
            setDeckLabel(isToggle = isToggle)
        } else {
            renderGuideMeHeader(overflowMenu = view.overflowMenu)
        }

        layout.guideMeHeaderContent.isVisible = isGuideMe()
        layout.explainWhyImageview.isVisible = !isGuideMe()

        // Tags the header icon with the asset id plus "-header-line" for automated lookup.
        layout.explainWhyImageview.setTag(R.id.data_automation_id, "${asset.id}-header-line")

        with(layout.deckContent) {
            // This is null for carousel or empty decks, so into receives null and the
            // navigationButton container gets no button.
            val navigationButton = returnNavigationButtonIfApplicable(this)
            navigationButton.into(layout.navigationButton)

            // Returns from hydrate as a whole, so with no values the deckContent visibility line
            // below never runs.
            if (data.values.isEmpty()) {
                return
            }
            val carousel = CGDSCarousel(context).apply {
                setLinkHandler(carousel = this, button = navigationButton)
                hasLayoutListener = !isGuideMe()
                setTag(R.id.data_automation_id, asset.id)
                if (data.isCarousel) {
                    indicatorMode = (
                        if (isGuideMe()) {
                            CGDSCarousel.IndicatorMode.DOT
                        } else {
                            CGDSCarousel.IndicatorMode.NUMERIC
                        }
                    )
                    isSwipeable = true
                } else {
                    indicatorMode = CGDSCarousel.IndicatorMode.NONE
                    isSwipeable = false
                }

                // Each value is rendered with the guideMe or default deck style, in order, so
                // carousel positions match value indexes.
                items = data.values.map { render(it, getCardStyle()) }

                // If start names no value, the deck opens at the first card, as with a null
                // start.
                val startCardIndex = data.metaData?.start?.let { start ->
                    data.values.indexOfFirst { it.assetContext.id == start }.takeIf { it >= 0 }
                } ?: 0
                // For example, with start "b" and value ids a, b and c, the index is 1 and the
                // carousel jumps there without animation.
                setCurrentItem(startCardIndex, smoothScroll = false)
                // When opened past the first card in a non-carousel deck, one history entry is
                // popped. popPreviousCard runs whether or not previousLink is null, because let is
                // called without a safe call. The back button is then set up to record index 0 as
                // the previous card.
                if (startCardIndex != 0 && !data.isCarousel) {
                    val previousLink = data.getNavigationInfo()?.fromLinkText
                    previousLink.let {
                        data.popPreviousCard()
                    }
                    updateButton(this, navigationButton, fromCardLinkText = previousLink, 0)
                }

                // Card labels are used only outside guideMe. handleCardChange refreshes the label
                // whenever the current item changes.
                if (!isGuideMe()) {
                    setCardLabel(startCardIndex, isToggle = isToggle)
                    handleCardChange = { index ->
                        setCardLabel(index, isToggle = isToggle)
                    }
                }
            }.into(this)

            visibility = if (data.minimized) View.GONE else View.VISIBLE
        }
    }

    /**
     * Both views follow deckContent's current state. If it is visible, both become GONE. Otherwise
     * both become VISIBLE, even a back button that had no link text.
     */
    override fun toggleMinimizedState() {
        layout.deckContent.apply {
            val nextVisibility =
                if (layout.deckContent.isVisible) View.GONE else View.VISIBLE
            layout.deckContent.visibility = nextVisibility
            layout.navigationButton.visibility = nextVisibility
        }
    }

    /**
     * A null label passes null to into. A rendered label gets the toggle listener only when
     * isToggle is true.
     */
    private fun setDeckLabel(isToggle: Boolean) {
        (data.label?.let { return@let render(it, R.style.Body2_Medium) }).apply {
            this?.let { inlineView ->
                setOnClickListenerForView(isToggle, inlineView)
            }
        }.into(layout.deckLabel)

        // The link color is applied only for toggle decks. Otherwise text keeps its rendered
        // color.
        layout.deckLabel.applyToTextRecursively {
            if (isToggle) {
                it.setTextColor(it.context.getColorValue(R.attr.ids_color_link))
            }
        }
    }

    /**
     * Every value at currentCard must be a Card, or the cast throws. Unlike the deck label, the
     * link color is always applied here.
     */
    private fun setCardLabel(currentCard: Int, isToggle: Boolean) {
        val cardLabel = (data.values[currentCard] as Card).data.label

        (cardLabel?.let { return@let render(it, R.style.Body2_Medium) }).apply {
            this?.let { inlineView ->
                setOnClickListenerForView(isToggle, inlineView) {
                    cardLabel?.beacon(BeaconAction.clicked, BeaconElement.link)
                }
            }
        }.into(layout.cardLabel)

        layout.cardLabel.visibility = View.VISIBLE

        layout.cardLabel.applyToTextRecursively {
            it.setTextColor(it.context.getColorValue(R.attr.ids_color_link))
        }
    }

    /**
     * When isToggle is false, no listener is set and the view keeps whatever listener it had. A
     * click runs the toggle group first, then doAlsoOnClick.
     */
    private fun setOnClickListenerForView(
        isToggle: Boolean,
        viewToSet: View,
        doAlsoOnClick: () -> Unit = { },
    ) {
        if (isToggle) {
            viewToSet.setOnClickListener {
                (player as Player).getInteractionsPlugin()
                    ?.runToggleGroupInteraction(asset.id)
                doAlsoOnClick()
            }
        }
    }

    private fun getCardStyle() =
        if (isGuideMe()) R.style.GuideMeDeck else R.style.defaultDeck

    private fun isGuideMe() = data.metaData?.role == "guideMe"
    /**
     * With more than one action, all of them go into the overflow menu, each wrapped so choosing
     * it dismisses the dialog. With one action, it is rendered directly. With none, rightIcon is
     * null.
     */
    private fun renderGuideMeHeader(overflowMenu: CGDSOverflowMenu) {
        val rightIcon = if (data.actions.size > 1) {
            overflowMenu.apply {
                overflowMenuList = (
                    data.actions.map { action ->
                        overflowMenu.addDismissDialogListener(render(action))
                    }
                )
            }
        } else {
            data.actions.firstOrNull()?.let { return@let render(it) }
        }

        // applyWeight lets the label take the remaining width beside the right icon.
        val leftContent = data.label?.let { render(it)?.applyWeight() }

        listOf(leftContent, rightIcon).into(layout.guideMeHeaderContent)
    }

    /**
     * index counts only Card values, so it matches the carousel position only when every value is
     * a Card. Each handler saves the current position before jumping, so updateButton records
     * where the user came from. The jump is animated only in carousel mode.
     */
    private fun setLinkHandler(carousel: CGDSCarousel, button: CGDSButton?) {
        val cardIds: List<String> =
            data.values
                .filterIsInstance<Card>()
                .map { card -> card.asset.id }

        cardIds.forEachIndexed { index, link ->
            (player as Player).addDeckLinkHandler(link) { linkText ->
                val carouselIndex = carousel.getCurrentItem()
                carousel.setCurrentItem(index, smoothScroll = data.isCarousel)
                updateButton(carousel, button, linkText, carouselIndex)
            }
        }
    }

    /**
     * The button starts hidden. updateButton shows it once there is link text to go back to.
     */
    private fun returnNavigationButtonIfApplicable(deckContent: FrameLayout): CGDSButton? {
        return if (data.isCarousel || data.values.isEmpty()) {
            null
        } else {
            CGDSButton(
                context = deckContent.context,
                sizeStyle = CGDSButton.Style.SizeStyle.Medium,
                priority = CGDSButton.Style.Priority.Tertiary
            ).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                icon = CGDSIcon.fromNameAsDrawable(this.context, "chevron_left")
                iconGravity = CGDSButton.IconGravity.START_TEXT
                visibility = View.GONE
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }
    }

    /**
     * Pushes NavigationInfo with fromCard set to previousIndex as a string, leaving toCard at its
     * default. The tag uses the carousel's current item, which is already the destination card.
     * For example, a link "Why?" followed from card 0 to card 2 pushes ("0", "Why?") and tags card
     * 2's id plus "-back-link".
     */
    private fun updateButton(
        carousel: CGDSCarousel,
        button: CGDSButton?,
        fromCardLinkText: String?,
        previousIndex: Int,
    ) {
        button?.apply {
            val addNavInfoFunc = data.addNavigationInfo
            addNavInfoFunc(
                NavigationInfo(
                    fromCard = previousIndex.toString(),
                    fromLinkText = fromCardLinkText ?: ""
                )
            )

            setTag(R.id.data_automation_id, "${data.values[carousel.getCurrentItem()].asset.id}-back-link")

            // On click, the popped entry must be a numeric string, or toInt throws. After moving
            // back, the button takes the link text of the new top entry. With none left, navInfo
            // is null and the button hides.
            setOnClickListener { view ->
                val previousCard = data.popPreviousCard().toInt()
                carousel.setCurrentItem(previousCard, smoothScroll = false)
                (view as CGDSButton).let {
                    val navInfo = data.getNavigationInfo()
                    it.setText(navInfo?.fromLinkText)
                    it.setTag(R.id.data_automation_id, "${data.values[previousCard].asset.id}-back-link")
                    it.visibility = navInfo?.fromLinkText?.let { View.VISIBLE } ?: View.GONE
                }
            }
            setText(fromCardLinkText)
            // The button is visible whenever the link text is non-null, including an empty string.
            visibility = fromCardLinkText?.let { View.VISIBLE } ?: View.GONE
        }
    }
}
