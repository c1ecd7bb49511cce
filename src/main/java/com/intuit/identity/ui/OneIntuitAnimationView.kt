/*
 * Builds an animated header of brand logos, called planets here, that plays a timed entrance and
 * then lets the user toggle between an expanded state (names and tagline shown) and a collapsed
 * state (small logos packed together, names hidden). configure fills the logo and name lists and
 * the planet views, then waits for layout passes, first of the root group and then of the resized
 * planet container, before it computes x positions, header heights and expand-button positions
 * from measured sizes. From there it either shows the collapsed final state at once or runs the
 * entrance sequence, which ends in a collapse, a delayed Listener callback and a fade-in of the
 * listener's content. Taps on the expand button flip isExpanded and animate positions, alphas,
 * button rotation and the parent's height, and the enlarged touch area is reinstalled after each
 * transition. Several methods resize the root group's parent and animate its grandparent, so the
 * view depends on that nesting.
 */
package com.intuit.identity.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.intuit.identity.AppearanceConfiguration
import com.intuit.iip.common.util.CommonUtil
import com.intuit.spc.authorization.R
import java.util.Locale

/**
 * Has only the two-argument constructor used by XML inflation; init inflates the view's own layout
 * into it, and the content stays invisible until configure's layout callbacks show it.
 */
class OneIntuitAnimationView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    companion object {
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val VERTICAL_SPACING_DP = 20f
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val LOGO_LARGE_SIZE_DP = 77.5f
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val LOGO_SMALL_SIZE_DP = 22f
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val LOGO_SMALL_SIZE_SINGLE_PLANET_DP = 22f
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val LOGO_SMALL_EXPANDED_SIZE_DP = 16f
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val LOGO_SPACING_EXPANDED_DP = 6f
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val LOGO_SPACING_COLLAPSED_DP = 6f
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val EXPAND_BUTTON_TOUCH_DELEGATE_DP = 15f
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val ANIMATION_START_DELAY_MILLIS: Long = 125

        // Intermediate logo size used as a keyframe in the shrink animation
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val LOGO_SHRINK_INTERMEDIATE_SIZE_DP = 71f

        /**
         * Minimum gap kept between the expand button's right edge and the root group's right edge.
         */
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val EXPAND_BUTTON_MIN_MARGIN_TO_SCREEN_DP = 15f
        /**
         * Fixed planet container height, applied only when there is exactly one logo.
         */
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private const val SINGLE_PLANET_CONTAINER_HEIGHT_DP = 22f

        /**
         * Indexed by planet position in animateExpand and animateCollapse. Planets past the third
         * reuse the last entry.
         */
        @Deprecated("This class will be deleted in the near future. Upload your animation as a PDF or Lottie instead.")
        private val PLANET_SLIDE_INTERPOLATORS = arrayOf(
            PathInterpolatorCompat.create(0.2f, 0.0f, 0.1f, 1.0f),
            PathInterpolatorCompat.create(0.1f, 0.0f, 0.1f, 1.0f),
            PathInterpolatorCompat.create(0.25f, 0.0f, 0.1f, 1.0f)
        )

        // Converts a frame count at 30 fps to whole milliseconds
        private fun frames2millis(frames: Int): Long = (frames/30f * 1000).toLong()

        /**
         * Registers a one-shot global layout listener that removes itself before calling back, so
         * the callback runs once, on the next layout pass of the tree. Callers use it to read
         * widths and heights, which are 0 before the views are laid out.
         */
        private fun onViewNextLayoutDone(view: View, layoutListener: LayoutListener) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    layoutListener.onNextLayoutDone()
                }
            })
        }

        /**
         * Returns the y that centers view on targetView, measured from relativeToView's y. Heights
         * are halved with integer division, so odd heights drop half a pixel. Example: target y
         * 100, reference y 20, target height 40, view height 24 gives 80 + 20 - 12 = 88.
         */
        private fun calculateRelativeOffsetToAlignYCenterToTargetView(targetView: View, relativeToView: View, view: View): Float {
            return (targetView.y - relativeToView.y) + (targetView.height / 2) - (view.height / 2)
        }

        /**
         * Reassigns layoutParams instead of only mutating them, so the view requests a new layout
         * and the new height takes effect.
         */
        internal fun setViewLayoutHeight(view: View, height: Int) {
            val layoutParams = view.layoutParams
            layoutParams.height = height
            view.layoutParams = layoutParams
        }

        private fun setViewLayoutWidth(view: View, width: Int) {
            val layoutParams = view.layoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }

        /**
         * Returns the animator unstarted; every caller chains start().
         */
        private fun createFadeAnimator(view: View, from: Float, to: Float, durationMillis: Long, delayMillis: Long): ObjectAnimator {
            val fadeAnimator = ObjectAnimator.ofFloat(view, "alpha", from, to)
            fadeAnimator.duration = durationMillis
            fadeAnimator.startDelay = delayMillis
            return fadeAnimator
        }
    }

    /**
     * getContentView and getBackButtonView are read only when the entrance transition ends;
     * onAnimationComplete fires 30 frames (1000 ms) after that.
     */
    interface Listener {
        fun onAnimationComplete()
        fun getContentView(): View
        fun getBackButtonView(): View
    }

    /**
     * When null, the entrance-ending collapse animates the header height itself and no content
     * fade runs.
     */
    private var listener: Listener? = null

    /**
     * Set in configure when exactly one logo is given; read by the tagline, the size choice and
     * the planet view type, so it must be set before those steps.
     */
    private var isSinglePlanet = false

    /**
     * Flipped by each accepted tap; the end of the entrance forces it to false before collapsing.
     */
    private var isExpanded = false

    /**
     * Same order as the logo items; each index is also used into the two x-position lists and the
     * interpolator table.
     */
    private val planetViews = mutableListOf<PlanetView>()
    /**
     * The first planet; null until configurePlanetViews runs, and the entrance code dereferences
     * it with !!.
     */
    private var primaryPlanetView: PlanetView? = null

    /**
     * Planet x offsets inside the planet container for the expanded layout, index-aligned with
     * planetViews.
     */
    private val logoExpandedXPositions = mutableListOf<Float>()
    /**
     * Planet x offsets inside the planet container for the collapsed layout, index-aligned with
     * planetViews.
     */
    private val logoCollapsedXPositions = mutableListOf<Float>()

    /**
     * logoResourceIds and productNames grow together, one entry per logo item;
     * singleProductNameResourceId stays 0 unless exactly one item is given.
     */
    private val logoResourceIds = mutableListOf<Int>()
    @DrawableRes private var singleProductNameResourceId = 0
    private val productNames = mutableListOf<String>()

    /**
     * Views found in the inflated layout; rootViewGroup's parent and grandparent are resized and
     * animated by later methods.
     */
    internal val rootViewGroup: ViewGroup
    private val planetContainer: RelativeLayout
    private val intuitLogoImageView: ImageView
    private val taglineTextView: TextView
    private val expandButton: Button

    /**
     * Set by startExpandAnimationCompleteTimer; while true, expand button taps are ignored.
     */
    private var isExpandAnimationInProgress = false

    /**
     * Sum of planet widths plus the expanded spacing; the collapsed and initial positions are
     * centered against it.
     */
    private var planetContainerWidth = 0
    // height
    internal var collapsedHeaderHeightPx = 0
    /**
     * Collapsed height plus tagline and one more gap; applied when expanded.
     */
    private var expandedHeaderHeightPx = 0

    /**
     * Chooses between showFinalState and startAnimation once layout is done, and which x each
     * planet starts at.
     */
    private var shouldSkipAnimation = false

    /**
     * y values for the expand button in each state, computed after layout by
     * configureExpandButton.
     */
    private var expandButtonCollapsedY = 0f
    private var expandButtonExpandedY = 0f

    /**
     * Set by configureVariableDimensions before any layout callback runs; the scale factors and
     * collapsed positions divide or multiply by it.
     */
    private var logoSmallSizePx = 0
    private val planetSpacingExpandedPx: Int
    private val planetSpacingCollapsedPx: Int
    private val logoSmallExpandedSizePx: Int

    init {
        // Inflates with this as root, so the layout's views become children of this view.
        RelativeLayout.inflate(getContext(), R.layout.one_intuit_animation_view, this)

        rootViewGroup = findViewById(R.id.oneIntuitAnimationRoot)
        planetContainer = findViewById(R.id.planetStackView)
        intuitLogoImageView = findViewById(R.id.intuitLogoImageView)
        taglineTextView = findViewById(R.id.taglineTextView)
        expandButton = findViewById(R.id.expandButton)

        // The dp constants are converted with CommonUtil.dp2px once, here, for the values that do
        // not depend on planet count.
        planetSpacingExpandedPx = CommonUtil.dp2px(getContext(), LOGO_SPACING_EXPANDED_DP)
        planetSpacingCollapsedPx = CommonUtil.dp2px(getContext(), LOGO_SPACING_COLLAPSED_DP)
        logoSmallExpandedSizePx = CommonUtil.dp2px(getContext(), LOGO_SMALL_EXPANDED_SIZE_DP)

        // We use INVISIBLE rather than GONE here because we want the views in the root view group to lay out
        // before we animate them.
        rootViewGroup.visibility = View.INVISIBLE
    }

    /**
     * Must be set before the entrance transition ends for the content fade and completion callback
     * to happen.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Null or empty input leaves both lists empty, which configureLogoResources turns into an
     * exception. A single item also records its name drawable for SinglePlanetView.
     */
    private fun initLogoResourceIdsAndProductNames(logoItems: Array<AppearanceConfiguration.IntuitBrand>?) {
        if (!logoItems.isNullOrEmpty()) {
            if (logoItems.size == 1) {
                singleProductNameResourceId = resourceIdForSinglePlanetName(logoItems[0])
            }
            logoItems.forEach {
                logoResourceIds += resourceIdForLogoItem(it)
                productNames += productNameForLogoItem(it)
            }
        }
    }

    /**
     * A when over the enum used as a value must be exhaustive, so a new brand constant needs a
     * branch here and in the next two mappings.
     */
    private fun resourceIdForLogoItem(logoItem: AppearanceConfiguration.IntuitBrand) =
        when (logoItem) {
            AppearanceConfiguration.IntuitBrand.TurboTax -> R.drawable.ic_authclient_turbotax
            AppearanceConfiguration.IntuitBrand.Mint -> R.drawable.ic_authclient_mint
            AppearanceConfiguration.IntuitBrand.QuickBooks -> R.drawable.ic_authclient_quickbooks
            AppearanceConfiguration.IntuitBrand.CreditKarma -> R.drawable.ic_authclient_credit_karma
            AppearanceConfiguration.IntuitBrand.Mailchimp -> R.drawable.ic_authclient_mailchimp
        }

    /**
     * Lowercase names used as the name text and the logo's content description. One brand's name
     * depends on the default locale equalling fr-CA exactly: fr_CA takes the first text, fr_FR or
     * en_CA the second.
     */
    private fun productNameForLogoItem(logoItem: AppearanceConfiguration.IntuitBrand) =
        when (logoItem) {
            AppearanceConfiguration.IntuitBrand.TurboTax ->
                if (Locale.getDefault() == Locale("fr", "CA")) "turboimpot" else "turbotax"
            AppearanceConfiguration.IntuitBrand.Mint -> "mint"
            AppearanceConfiguration.IntuitBrand.QuickBooks -> "quickbooks"
            AppearanceConfiguration.IntuitBrand.CreditKarma -> "credit karma"
            AppearanceConfiguration.IntuitBrand.Mailchimp -> "mailchimp"
        }

    /**
     * Two brands return 0, meaning no name drawable.
     */
    private fun resourceIdForSinglePlanetName(logoItem: AppearanceConfiguration.IntuitBrand): Int =
        when (logoItem) {
            AppearanceConfiguration.IntuitBrand.TurboTax -> R.drawable.ic_authclient_turbotax_single_name
            AppearanceConfiguration.IntuitBrand.Mint -> R.drawable.ic_authclient_mint_single_name
            AppearanceConfiguration.IntuitBrand.QuickBooks -> R.drawable.ic_authclient_quickbooks_single_name
            AppearanceConfiguration.IntuitBrand.CreditKarma, AppearanceConfiguration.IntuitBrand.Mailchimp -> 0
        }

    @JvmOverloads
    fun configure(
        logoItems: Array<AppearanceConfiguration.IntuitBrand>,
        applicationDisplayName: String,
        skipAnimation: Boolean,
        showPlanetsOnly: Boolean = false,
        disableOneIntuitExpandedView: Boolean = false
    ) {
        isSinglePlanet = logoItems.size == 1
        shouldSkipAnimation = skipAnimation

        configureLogoResources(logoItems)
        configureTagline(applicationDisplayName)

        configureVariableDimensions()
        configurePlanetViews()

        // The planet container is sized only after the root's next layout, because it sums the
        // planets' measured widths, which are 0 before that.
        onViewNextLayoutDone(rootViewGroup) {
            configurePlanetContainer()
        }

        if (showPlanetsOnly) {
            intuitLogoImageView.visibility = View.GONE
        }

        if (disableOneIntuitExpandedView) {
            expandButton.visibility = View.GONE
        }
    }

    /**
     * An empty list reaches the check because initLogoResourceIdsAndProductNames adds nothing for
     * it.
     */
    private fun configureLogoResources(logoItems: Array<AppearanceConfiguration.IntuitBrand>) {
        initLogoResourceIdsAndProductNames(logoItems)
        if (logoResourceIds.size == 0) {
            throw RuntimeException("OneIntuitAnimationView: Must have at least one logo item in the activity bundle " +
                    "under key ARG_ONE_INTUIT_ACCOUNT_LOGO_ITEMS.")
        }
    }

    /**
     * Only the single-planet case replaces the tagline text; with several planets the text from
     * the layout stays.
     */
    private fun configureTagline(applicationDisplayName: String) {
        if (isSinglePlanet) {
            val taglineString = String.format(
                resources.getString(R.string.intuit_identity_sign_up_title_single_product),
                applicationDisplayName
            )
            taglineTextView.text = taglineString
        }
    }

    private fun configureVariableDimensions() {
        logoSmallSizePx =
            if (isSinglePlanet) CommonUtil.dp2px(context, LOGO_SMALL_SIZE_SINGLE_PLANET_DP)
            else CommonUtil.dp2px(context, LOGO_SMALL_SIZE_DP)
    }

    /**
     * Each planet gets its name at the same index. planetViews[0] exists because
     * configureLogoResources already threw on an empty list.
     */
    private fun configurePlanetViews() {
        logoResourceIds.forEachIndexed { i, logoId ->
            val planetView =
                if (isSinglePlanet) SinglePlanetView(context, logoId, singleProductNameResourceId, productNames[i])
                else DefaultPlanetView(context, logoId, productNames[i])
            planetContainer.addView(planetView.rootLayout)
            planetViews += planetView
        }
        primaryPlanetView = planetViews[0]
    }

    /**
     * Width = planet widths + (n - 1) expanded gaps. Example: three planets 80px wide with an 18px
     * gap give 240 + 36 = 276.
     */
    private fun configurePlanetContainer() {
        val containerBounds = planetContainer.layoutParams
        val spacing = planetSpacingExpandedPx * (planetViews.size - 1)
        var planetSpanLength = 0
        planetViews.forEach {
            planetSpanLength += it.rootLayout.width
        }
        // Add the width of the spacings and planet frames only; doesn't consider the padding on the
        // image itself.
        (planetSpanLength + spacing).also {
            planetContainerWidth = it
            containerBounds.width = it
        }

        if (logoResourceIds.size == 1) {
            containerBounds.height = CommonUtil.dp2px(context, SINGLE_PLANET_CONTAINER_HEIGHT_DP)
        }

        planetContainer.layoutParams = containerBounds

        // Continue once the resized planet container has been laid out
        onViewNextLayoutDone(planetContainer) {
            onPlanetContainerLayoutDone()
        }
    }

    /**
     * Both x-position lists must be filled before configurePlanetsInitialPositions reads them, and
     * the header heights before showFinalState applies collapsedHeaderHeightPx.
     */
    private fun onPlanetContainerLayoutDone() {
        // Spans
        configurePlanetsExpandedXPositions()
        configurePlanetsCollapsedXPositions()
        configurePlanetsInitialPositions()

        // Heights
        configureLogoHeight()

        configureExpandButton()

        // The skip path installs the touch delegate at once; the animated path installs it later,
        // from transition and animator end callbacks.
        if (shouldSkipAnimation) {
            showFinalState()
            setExpandButtonTouchDelegate()
        } else {
            startAnimation()
        }
    }

    /**
     * Grows the button's hit rectangle on all four sides and installs it as the touch delegate of
     * the button's grandparent, replacing any earlier delegate there. The post defers the read
     * until pending layout has run, so the rectangle reflects where the button ended up. Example:
     * hit rect (100, 40, 148, 88) with a 45px offset becomes (55, -5, 193, 133).
     */
    internal fun setExpandButtonTouchDelegate() {
        val rootView = expandButton.parent.parent as View
        rootView.post {
            val delegateArea = Rect()
            expandButton.getHitRect(delegateArea)

            val expandButtonTouchDelegateOffsetPx = CommonUtil.dp2px(context, EXPAND_BUTTON_TOUCH_DELEGATE_DP)
            delegateArea.left -= expandButtonTouchDelegateOffsetPx
            delegateArea.top -= expandButtonTouchDelegateOffsetPx
            delegateArea.right += expandButtonTouchDelegateOffsetPx
            delegateArea.bottom += expandButtonTouchDelegateOffsetPx

            rootView.touchDelegate = TouchDelegate(delegateArea, expandButton)
        }
    }

    // x positions
    private fun configurePlanetsExpandedXPositions() {
        // First logo position is always 0
        logoExpandedXPositions += 0f
        for (i in 1 until planetViews.size) {
            logoExpandedXPositions += logoExpandedXPositions[i - 1]  +
                planetViews[i - 1].rootLayout.width +
                planetSpacingExpandedPx
        }
    }

    /**
     * Lays n small logos with collapsed gaps as one row centered in the container. Example: 3
     * logos of 66px with 18px gaps span 234; container 276 gives an offset of 138 - 117 = 21 and
     * positions 21, 105, 189.
     */
    private fun configurePlanetsCollapsedXPositions() {
        val collapsedPlanetsHorizontalSpan = planetViews.size * logoSmallSizePx +
            (planetViews.size - 1) * CommonUtil.dp2px(context, LOGO_SPACING_COLLAPSED_DP)

        val initialOffsetFromLeft =
            planetContainerWidth/2 - (collapsedPlanetsHorizontalSpan.toFloat())/2

        for (i in 0 until planetViews.size) {
            logoCollapsedXPositions += initialOffsetFromLeft +
                i * (logoSmallSizePx + planetSpacingCollapsedPx)
        }
    }
    /**
     * When animating, the expanded row is shifted so the first planet starts centered; the
     * entrance then slides each planet to its expanded x. Example: (276 / 2) - (66 / 2) = 105, so
     * the planets start at 105, 203, 311. Skipping places them straight at their collapsed x.
     */
    private fun configurePlanetsInitialPositions() {
        val containerOriginOffset = planetContainerWidth/2 - logoSmallSizePx/2
        planetViews.forEachIndexed { i, planetView ->
            if (shouldSkipAnimation) {
                planetView.rootLayout.x = logoCollapsedXPositions[i]
            } else {
                planetView.rootLayout.x = logoExpandedXPositions[i] + containerOriginOffset
            }
        }
    }

    // Heights
    private fun configureLogoHeight() {
        collapsedHeaderHeightPx = intuitLogoImageView.height + planetContainer.height +
                CommonUtil.dp2px(context, VERTICAL_SPACING_DP) * 2
        expandedHeaderHeightPx = collapsedHeaderHeightPx + taglineTextView.height + CommonUtil.dp2px(context, VERTICAL_SPACING_DP)
    }

    /**
     * Both y values are measured from the top logo's y, centering the button on the planet row
     * when collapsed and on the tagline when expanded. The click listener is attached here, so
     * taps work only after layout.
     */
    private fun configureExpandButton() {
        expandButtonCollapsedY = calculateRelativeOffsetToAlignYCenterToTargetView(
            planetContainer, intuitLogoImageView, expandButton)
        expandButtonExpandedY = calculateRelativeOffsetToAlignYCenterToTargetView(
            taglineTextView, intuitLogoImageView, expandButton)

        adjustExpandButtonToStayOnScreen()

        expandButton.setOnClickListener { onExpandButtonTapped() }
    }

    /**
     * Moves the button left by however far its right edge passes the root width minus the margin.
     * Example: width 1080 and margin 45 give a limit of 1035; a button at x 1000, 60 wide, ends at
     * 1060, so leftMargin drops by 25. toInt drops fractions of the overshoot.
     */
    private fun adjustExpandButtonToStayOnScreen() {
        val expandButtonRightExtent = expandButton.x + expandButton.width
        val rootViewRightExtent =
            rootViewGroup.width - CommonUtil.dp2px(context, EXPAND_BUTTON_MIN_MARGIN_TO_SCREEN_DP).toFloat()

        if (expandButtonRightExtent > rootViewRightExtent) {
            val expandButtonLayoutParams = expandButton.layoutParams as RelativeLayout.LayoutParams
            expandButtonLayoutParams.leftMargin -= (expandButtonRightExtent - rootViewRightExtent).toInt()
            expandButton.layoutParams = expandButtonLayoutParams
        }
    }

    /**
     * Sets the parent to the collapsed height, then after the next layout places the planets. A
     * single planet stays at expanded x 0 with its name visible; several planets sit at their
     * collapsed x with names hidden. The tagline is hidden and the button sits at the collapsed y
     * turned -180, matching the end of animateCollapse, with isExpanded still false.
     */
    private fun showFinalState() {
        (rootViewGroup as RelativeLayout).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        setViewLayoutHeight(rootViewGroup.parent as ViewGroup, collapsedHeaderHeightPx)

        onViewNextLayoutDone(rootViewGroup) {
            planetViews.forEachIndexed { i, planetView ->
                if (planetViews.size == 1) {
                    planetView.rootLayout.x = logoExpandedXPositions[i]
                } else {
                    planetView.rootLayout.x = logoCollapsedXPositions[i]
                    planetView.nameView.alpha = 0f
                }
            }
            taglineTextView.alpha = 0f
            expandButton.y = expandButtonCollapsedY
            expandButton.rotation = -180f

            rootViewGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Everything starts transparent and the button is GONE until fadeInExpandButton. A single
     * planet's root box is shrunk to the expanded logo size. Slide-ins run only for two or three
     * planets: index 1 uses type 2 and index 2 uses type 3.
     */
    private fun startAnimation() {
        rootViewGroup.visibility = View.VISIBLE

        // Initial positions and alphas
        intuitLogoImageView.alpha = 0f
        taglineTextView.alpha = 0f
        expandButton.alpha = 0f

        planetViews.forEach {
            it.logoImageView.alpha = 0f
            it.nameView.alpha = 0f
            if (planetViews.size == 1) {
                setViewLayoutHeight(it.rootLayout, logoSmallExpandedSizePx)
                setViewLayoutWidth(it.rootLayout, logoSmallExpandedSizePx)
            }
        }

        // Button is vertically centered on the tagline initially
        expandButton.visibility = View.GONE
        expandButton.y = calculateRelativeOffsetToAlignYCenterToTargetView(taglineTextView, rootViewGroup, expandButton)

        startPrimaryPlanetAnimation()
        if (planetViews.size == 3) {
            startPlanetSlideInAnimationType2(planetViews[1])
            startPlanetSlideInAnimationType3(planetViews[2])
        } else if (planetViews.size == 2) {
            startPlanetSlideInAnimationType2(planetViews[1])
        }
        fadeInOneIntuitLogo()
        fadeInOneIntuitTagline()

        // Next group of animations
        postDelayed({
            fadeInExpandButton()
            startEntireLogoSlideUpAnimation()
        }, frames2millis(76) + ANIMATION_START_DELAY_MILLIS)
    }

    // Ignore further expand/collapse taps until the current animation has had time to finish
    private fun startExpandAnimationCompleteTimer() {
        isExpandAnimationInProgress = true
        postDelayed({ isExpandAnimationInProgress = false }, frames2millis(38 - 8))
    }

    /**
     * Planets move only when there is more than one. Names fade in over 13 frames (433 ms) after
     * 17 frames (566 ms); planets slide over 20 frames (666 ms). The button moves to the expanded
     * y and turns back to 0.
     */
    private fun animateExpand(performTransition: Boolean) {
        if (planetViews.size > 1) {
            planetViews.forEachIndexed { i, planetView ->
                // Animate name alpha
                ObjectAnimator.ofFloat(planetView.nameView, "alpha", 0f, 1f).apply {
                    duration = frames2millis(17 - 4)
                    startDelay = frames2millis(22 - 5)
                    start()
                }

                // Animate planet translation
                ObjectAnimator.ofFloat(planetView.rootLayout, "x", planetView.rootLayout.x, logoExpandedXPositions[i])
                    .apply {
                        duration = frames2millis(26 - 6)
                        // Clamped index: planet 4 uses entry 2.
                        interpolator = PLANET_SLIDE_INTERPOLATORS[minOf(i, PLANET_SLIDE_INTERPOLATORS.size - 1)]
                        start()
                    }

                // Set logo size; it's the same 16dp as LOGO_SMALL_EXPANDED_SIZE_DP.
                setViewLayoutHeight(planetView.logoImageView, logoSmallExpandedSizePx)
                setViewLayoutWidth(planetView.logoImageView, logoSmallExpandedSizePx)
            }
        }

        // Animate expand button translation
        ObjectAnimator.ofFloat(expandButton, "y", expandButton.y, expandButtonExpandedY).apply {
            duration = frames2millis(26 - 6)
            startDelay = frames2millis(20 - 15)
            interpolator = PathInterpolatorCompat.create(0.50f, 0.00f, 0.25f, 1.00f)
            start()
        }

        // Animate expand button rotation
        ObjectAnimator.ofFloat(expandButton, "rotation", expandButton.rotation, 0f).apply {
            duration = frames2millis(26 - 6)
            startDelay = frames2millis(20 - 15)
            interpolator = PathInterpolatorCompat.create(0.25f, 0.00f, 0.25f, 1.00f)
            start()
        }

        // Animate logo tagline alpha
        ObjectAnimator.ofFloat(taglineTextView, "alpha", 0f, 1f).apply {
            duration = frames2millis(17 - 4)
            startDelay = frames2millis(22 - 5)
            start()
        }

        // beginDelayedTransition records the grandparent's current bounds, so it must run before
        // the parent's height changes; the next layout is then animated, and the touch delegate is
        // reinstalled when it ends.
        if (performTransition) {
            // Animate the bounds change of the header
            ChangeBounds().apply {
                duration = frames2millis(26 - 6)
                startDelay = frames2millis(20 - 15)
                interpolator = PathInterpolatorCompat.create(0.50f, 0.00f, 0.25f, 1.00f)

                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) = Unit
                    override fun onTransitionEnd(transition: Transition) {
                        setExpandButtonTouchDelegate()
                    }
                    override fun onTransitionCancel(transition: Transition) = Unit
                    override fun onTransitionPause(transition: Transition) = Unit
                    override fun onTransitionResume(transition: Transition) = Unit
                })
            }.let {
                TransitionManager.beginDelayedTransition(rootViewGroup.parent.parent as ViewGroup, it)
            }
            // Animate root view group height
            setViewLayoutHeight(rootViewGroup.parent as ViewGroup, expandedHeaderHeightPx)
        }
    }

    /**
     * Mirrors animateExpand: names fade out at once, planets slide to their collapsed x after 10
     * frames (333 ms), and the button turns to -180 at the collapsed y.
     */
    private fun animateCollapse(performTransition: Boolean) {
        if (planetViews.size > 1) {
            planetViews.forEachIndexed { i, planetView ->
                ObjectAnimator.ofFloat(planetView.nameView, "alpha", 1f, 0f).apply {
                    duration = frames2millis(17 - 4)
                    start()
                }

                ObjectAnimator.ofFloat(planetView.rootLayout, "x", planetView.rootLayout.x, logoCollapsedXPositions[i])
                    .apply {
                        duration = frames2millis(26 - 6)
                        startDelay = frames2millis(10)
                        interpolator = PLANET_SLIDE_INTERPOLATORS[minOf(i, PLANET_SLIDE_INTERPOLATORS.size - 1)]
                        start()
                    }

                // see above, same as LOGO_SMALL_EXPANDED_SIZE_DP
                setViewLayoutHeight(planetView.logoImageView, logoSmallExpandedSizePx)
                setViewLayoutWidth(planetView.logoImageView, logoSmallExpandedSizePx)
            }
        }

        ObjectAnimator.ofFloat(expandButton, "y", expandButton.y, expandButtonCollapsedY).apply {
            duration = frames2millis(26 - 6)
            startDelay = frames2millis(20 - 15)
            interpolator = PathInterpolatorCompat.create(0.50f, 0.00f, 0.25f, 1.00f)
            start()
        }

        ObjectAnimator.ofFloat(expandButton, "rotation", expandButton.rotation, -180f).apply {
            duration = frames2millis(26 - 6)
            startDelay = frames2millis(20 - 15)
            interpolator = PathInterpolatorCompat.create(0.25f, 0.00f, 0.25f, 1.00f)
            start()
        }

        ObjectAnimator.ofFloat(taglineTextView, "alpha", 1f, 0f).apply {
            duration = frames2millis(17 - 4)
            start()
        }

        // Same order as in animateExpand: start the transition, then change the parent's height.
        if (performTransition) {
            // Animate root view group up to account for shrinking header height
            ChangeBounds().apply {
                duration = frames2millis(26 - 6)
                startDelay = frames2millis(20 - 15)
                interpolator = PathInterpolatorCompat.create(0.50f, 0.00f, 0.25f, 1.00f)

                addListener(object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) = Unit
                    override fun onTransitionEnd(transition: Transition) {
                        setExpandButtonTouchDelegate()
                    }
                    override fun onTransitionCancel(transition: Transition) = Unit
                    override fun onTransitionPause(transition: Transition) = Unit
                    override fun onTransitionResume(transition: Transition) = Unit
                })
            }.let {
                TransitionManager.beginDelayedTransition(rootViewGroup.parent.parent as ViewGroup, it)
            }

            setViewLayoutHeight(rootViewGroup.parent as ViewGroup, collapsedHeaderHeightPx)
        }
    }

    private fun onExpandButtonTapped() {
        // Only handle taps if a previous animation is not already in progress
        if (!isExpandAnimationInProgress) {
            // The lock is set before any animation starts, so taps during the next 1000 ms are
            // dropped.
            isExpanded = !isExpanded

            startExpandAnimationCompleteTimer()

            // The description names what the next tap will do: shrink once expanded, expand once
            // collapsed.
            val contentDescription = resources.getString(
                if (isExpanded) R.string.intuit_identity_one_intuit_view_shrink
                else R.string.intuit_identity_one_intuit_view_expand)
            expandButton.contentDescription = contentDescription

            if (isExpanded) {
                animateExpand(true)
            } else {
                animateCollapse(true)
            }
        }
    }

    /**
     * logoLargeScale scales the small planet up to the large logo size. logoCollapsedScale
     * shrinks from the intermediate size back to small. Example: 77.5/22 ≈ 3.52 and 22/71 ≈ 0.31.
     */
    private fun startPrimaryPlanetAnimation() {
        val logoLargeScale = CommonUtil.dp2px(context, LOGO_LARGE_SIZE_DP).toFloat() / logoSmallSizePx
        val logoCollapsedScale = logoSmallSizePx.toFloat() / CommonUtil.dp2px(context, LOGO_SHRINK_INTERMEDIATE_SIZE_DP)

        // In an AnimationSet with shareInterpolator false each child keeps its own interpolator,
        // and the children's scales multiply: 3.52 × 0.916 × 0.31 ≈ 1, so the planet ends at its
        // laid-out small size, and fillAfter keeps that last transform. Pivots relative to the
        // parent scale about the planet container's center, where the primary planet starts.
        val logoScaleAnimSet = AnimationSet(false)
        logoScaleAnimSet.fillAfter = true

        val a1 = ScaleAnimation(
            0f, logoLargeScale,
            0f, logoLargeScale,
            Animation.RELATIVE_TO_PARENT,
            0.5f,
            Animation.RELATIVE_TO_PARENT,
            0.5f
        )
        // Timing: grow from 125 ms over 7 frames (233 ms); mask from 358 ms over 10 frames (333
        // ms); shrink from 691 ms over 9 frames (300 ms).
        a1.duration = frames2millis(11 - 4)
        a1.startOffset = ANIMATION_START_DELAY_MILLIS
        a1.interpolator = PathInterpolatorCompat.create(0.680f, 0.010f, 0.010f, 1.000f)
        a1.setAnimationListener(object : Animation.AnimationListener {
            // startAnimation left the logo transparent; it becomes visible as the zero-size scale
            // begins.
            override fun onAnimationStart(animation: Animation) {
                primaryPlanetView!!.logoImageView.alpha = 1f
            }
            override fun onAnimationEnd(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
        })

        // entry mask
        val a2 = ScaleAnimation(
            1f, 0.91612905f, // == 71 / 77.5
            1f, 0.91612905f,
            Animation.RELATIVE_TO_PARENT,
            0.5f,
            Animation.RELATIVE_TO_PARENT,
            0.5f
        )
        a2.duration = frames2millis(17 - 7)
        a2.startOffset = frames2millis(16 - 9) + ANIMATION_START_DELAY_MILLIS
        a2.interpolator = PathInterpolatorCompat.create(0.200f, 0.100f, 0.850f, 0.100f)


        // shrink
        val a3 = ScaleAnimation(
            1f, logoCollapsedScale,
            1f, logoCollapsedScale,
            Animation.RELATIVE_TO_PARENT,
            0.5f,
            Animation.RELATIVE_TO_PARENT,
            0.5f
        )
        a3.duration = frames2millis(18 - 9)
        a3.startOffset = frames2millis(28 - 11) + ANIMATION_START_DELAY_MILLIS
        a3.interpolator = PathInterpolatorCompat.create(0.200f, 0.100f, 0.250f, 1.000f)

        logoScaleAnimSet.addAnimation(a1)
        logoScaleAnimSet.addAnimation(a2)
        logoScaleAnimSet.addAnimation(a3)

        primaryPlanetView!!.rootLayout.startAnimation(logoScaleAnimSet)

        // Name fades in over 20 frames (666 ms) starting at 125 + 1333 = 1458 ms.
        createFadeAnimator(primaryPlanetView!!.nameView, 0f, 1f,
            frames2millis(50 - 30), ANIMATION_START_DELAY_MILLIS + frames2millis(64 - 24)).start()

        // slide the primary planet to the left
        ObjectAnimator.ofFloat(
            primaryPlanetView!!.rootLayout,
            "x",
            primaryPlanetView!!.rootLayout.x,
            logoExpandedXPositions[0]
        ).apply {
            duration = frames2millis(57 - 24)
            startDelay = ANIMATION_START_DELAY_MILLIS + frames2millis(62 - 38)
            interpolator = PathInterpolatorCompat.create(0.700f, 0.000f, 0.000f, 1.000f)
        }.start()
    }

    /**
     * Logo fades over 666 ms from 1458 ms; name over 500 ms from 125 + 1533 = 1658 ms; the slide
     * to expanded x[1] takes 1100 ms from 125 + 900 = 1025 ms. Only called when index 1 exists.
     */
    private fun startPlanetSlideInAnimationType2(planetView: PlanetView) {
        createFadeAnimator(planetView.logoImageView, 0f, 1f, frames2millis(50 - 30),
            ANIMATION_START_DELAY_MILLIS + frames2millis(64 - 24)).start()
        createFadeAnimator(planetView.nameView, 0f, 1f, frames2millis(61 - 46),
            ANIMATION_START_DELAY_MILLIS + frames2millis(73 - 27)).start()

        // move the planet over to the left
        ObjectAnimator.ofFloat(planetView.rootLayout, "x", planetView.rootLayout.x, logoExpandedXPositions[1])
            .apply {
                duration = frames2millis(60 - 27)
                startDelay = ANIMATION_START_DELAY_MILLIS + frames2millis(60 - 33)
                interpolator = PathInterpolatorCompat.create(0.200f, 0.000f, 0.500f, 1.000f)
            }.start()
    }

    /**
     * Logo fades over 466 ms from 125 + 1633 = 1758 ms; name over 433 ms from 1791 ms; the slide
     * to expanded x[2] takes 866 ms from 125 + 1233 = 1358 ms. Only called with three planets.
     */
    private fun startPlanetSlideInAnimationType3(planetView: PlanetView) {
        createFadeAnimator(planetView.logoImageView, 0f, 1f, frames2millis(63 - 49),
            ANIMATION_START_DELAY_MILLIS + frames2millis(49)).start()
        createFadeAnimator(planetView.nameView, 0f, 1f, frames2millis(63 - 50),
            ANIMATION_START_DELAY_MILLIS + frames2millis(50)).start()

        // move the planet over to the left
        ObjectAnimator.ofFloat(planetView.rootLayout, "x", planetView.rootLayout.x, logoExpandedXPositions[2])
            .apply {
                duration = frames2millis(69 - 43)
                startDelay = ANIMATION_START_DELAY_MILLIS + frames2millis(37)
                interpolator = PathInterpolatorCompat.create(0.500f, 0.000f, 0.250f, 1.000f)
            }.start()
    }

    /**
     * Fades over 18 frames (600 ms) from 125 + 1666 = 1791 ms.
     */
    private fun fadeInOneIntuitLogo() {
        createFadeAnimator(intuitLogoImageView, 0f, 1f, frames2millis(50 - 32),
            ANIMATION_START_DELAY_MILLIS + frames2millis(68 - 18)).start()
    }

    /**
     * Same timing as the top logo: 600 ms from 1791 ms.
     */
    private fun fadeInOneIntuitTagline() {
        createFadeAnimator(taglineTextView, 0f, 1f, frames2millis(50 - 32),
            ANIMATION_START_DELAY_MILLIS + frames2millis(68 - 18)).start()
    }

    /**
     * The transition captures the root group's children, then the gravity change below moves them
     * to the top over 30 frames (1000 ms). At its end the parent takes the expanded height and a
     * collapse runs; without a listener that collapse animates the height itself, while with one
     * fadeInContent covers the height change.
     */
    private fun startEntireLogoSlideUpAnimation() {
        ChangeBounds().apply {
            duration = frames2millis(82 - 52)
            interpolator = PathInterpolatorCompat.create(0.250f, 0.000f, 0.000f, 1.000f)
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) = Unit
                override fun onTransitionEnd(transition: Transition) {
                    // Give the header its expanded height
                    setViewLayoutHeight(rootViewGroup.parent as ViewGroup, expandedHeaderHeightPx)

                    // Collapse the planets and tagline
                    isExpanded = false
                    animateCollapse(listener == null)

                    // Notify the listener that the animation is complete
                    if (listener != null) {
                        postDelayed({ listener?.onAnimationComplete() }, frames2millis(30))
                    }

                    fadeInContent()
                }
                override fun onTransitionCancel(transition: Transition) = Unit
                override fun onTransitionPause(transition: Transition) = Unit
                override fun onTransitionResume(transition: Transition) = Unit
            })
        }.let {
            TransitionManager.beginDelayedTransition(rootViewGroup, it)
        }

        (rootViewGroup as RelativeLayout).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    /**
     * Visible before the fade so the alpha change shows: 40 frames (1333 ms) after a 25-frame (833
     * ms) delay.
     */
    private fun fadeInExpandButton() {
        expandButton.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(expandButton, "alpha", 0f, 1f).apply {
            duration = frames2millis(40)
            startDelay = frames2millis(25)
            start()
        }
    }

    /**
     * Does nothing when no listener is set. Content becomes visible as its alpha fade starts (833
     * ms after 333 ms) and reinstalls the touch delegate when done. The translation lifts the
     * content by the height difference, e.g. 346 - 246 = 100px over 666 ms from 166 ms; at its end
     * the translation is cleared and the parent set to the collapsed height, so layout holds the
     * same position. The back button fades over 666 ms at once.
     */
    private fun fadeInContent() {
        listener?.let {
            val contentView = it.getContentView()
            val backButtonView = it.getBackButtonView()

            ObjectAnimator.ofFloat(contentView, "alpha", 0F, 1F).apply {
                duration = frames2millis(25)
                startDelay = frames2millis(10)

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        contentView.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        setExpandButtonTouchDelegate()
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })

                start()
            }

            ObjectAnimator.ofFloat(
                contentView, "translationY", 0f, -1F * (expandedHeaderHeightPx - collapsedHeaderHeightPx)).apply {
                duration = frames2millis(20)
                startDelay = frames2millis(5)
                interpolator = PathInterpolatorCompat.create(0.500f, 0.000f, 0.250f, 1.000f)

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        contentView.translationY = 0f
                        // reset layout params for mount
                        setViewLayoutHeight(rootViewGroup.parent as ViewGroup, collapsedHeaderHeightPx)
                    }
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
                start()
            }

            ObjectAnimator.ofFloat(backButtonView, "alpha", 0F, 1F).apply {
                duration = frames2millis(50 - 30)
                start()
            }
        }
    }

    /**
     * Inflates its layout with no parent, then looks up the root layout and logo inside it;
     * configurePlanetViews adds rootLayout, not rootView, to the planet container.
     */
    private abstract inner class PlanetView(
        context: Context,
        layoutResourceId: Int,
        @DrawableRes logoDrawableId: Int
    ) {
        var rootView: View = inflate(context, layoutResourceId, null)
        var rootLayout: ConstraintLayout = rootView.findViewById(R.id.rootLayout)
        var logoImageView: ImageView = rootView.findViewById(R.id.logoImageView)

        init {
            logoImageView.setImageResource(logoDrawableId)
        }

        /**
         * A text view for several planets, an image view for one; the animations change only its
         * alpha.
         */
        abstract val nameView: View
    }

    /**
     * A fun interface, so onViewNextLayoutDone callers can pass lambdas.
     */
    fun interface LayoutListener {
        fun onNextLayoutDone()
    }

    /**
     * Shows the name as text and gives the logo the same name as its content description.
     */
    private inner class DefaultPlanetView(context: Context, @DrawableRes logoDrawableId: Int, nameText: String) :
        PlanetView(context, R.layout.one_intuit_planet_view, logoDrawableId) {
        private val nameTextView: TextView = rootView.findViewById<TextView>(R.id.nameTextView).apply {
            text = nameText
        }

        override val nameView: View
            get() = nameTextView

        init {
            // Add a content description
            rootView.findViewById<View>(R.id.logoImageView).contentDescription = nameText
        }
    }

    /**
     * Shows the name as a drawable; the text is used only as the logo's content description.
     */
    private inner class SinglePlanetView(
        context: Context,
        @DrawableRes logoDrawableId: Int,
        @DrawableRes nameDrawableId: Int,
        nameText: String
    ) : PlanetView(context, R.layout.one_intuit_planet_view_single, logoDrawableId) {
        private val nameImageView: ImageView = rootView.findViewById<ImageView>(R.id.nameImageView).apply {
            setImageResource(nameDrawableId)
        }
        override val nameView: View
            get() = nameImageView

        init {
            // Add a content description
            rootView.findViewById<View>(R.id.logoImageView).contentDescription = nameText
        }
    }
}
