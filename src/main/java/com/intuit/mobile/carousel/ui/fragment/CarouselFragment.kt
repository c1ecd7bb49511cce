/*
 * Shows a swipeable carousel of cards in a ViewPager2, built from a parcelable CarouselConfig
 * taken from the fragment arguments, with the page index kept in an activity-scoped view model
 * across configuration changes. onViewCreated sets up the adapter, page indicator, starting item
 * and optional preview transformer, while onResume and onPause register the page-change callback
 * and start or stop auto scroll. When infinite scroll is on, the callback treats the first and
 * last adapter items as wrap-around pages: it maps them onto the indicator, jumps off them once
 * the pager rests, and publishes swipe, view and color events. Auto scroll runs on a main-looper
 * Handler through a self-reposting task, and a separate restart task re-arms it after a user drag
 * ends.
 */
package com.intuit.mobile.carousel.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.airbnb.lottie.LottieAnimationView
import com.intuit.mobile.carousel.R
import com.intuit.mobile.carousel.configuration.CarouselCardConfig
import com.intuit.mobile.carousel.configuration.CarouselCardWelcomeHubStandardConfig
import com.intuit.mobile.carousel.configuration.CarouselConfig
import com.intuit.mobile.carousel.configuration.Direction
import com.intuit.mobile.carousel.databinding.CarouselFragmentBinding
import com.intuit.mobile.carousel.events.EventPublisher
import com.intuit.mobile.carousel.logging.LogConsumer.LogLevel
import com.intuit.mobile.carousel.logging.LogPublisher
import com.intuit.mobile.carousel.ui.adapter.CarouselPageFragmentAdapter
import com.intuit.mobile.carousel.ui.viewmodel.CarouselViewModel
import com.rd.PageIndicatorView
import kotlin.math.abs

/**
 * Main carousel user interface.
 */
class CarouselFragment : Fragment() {

    /**
     * Raw pager position as last reported by the callback, wrap-around items included;
     * scrollToNextPage advances from this value.
     */
    var currentPageIndex: Int = 0
    /**
     * Stays true until the first scroll report with the pager at rest, which the callback turns
     * into a selection.
     */
    private var firstLoad: Boolean = true

    /**
     * Set only when the arguments carry a config under PARAM_CONFIG, so the fragment must be given
     * one, as newInstance does, before onViewCreated reads it.
     */
    private lateinit var config: CarouselConfig
    /**
     * Obtained from the activity's provider, so the instance outlives this fragment's view and
     * carries the page index over a recreation.
     */
    private lateinit var viewModel: CarouselViewModel
    private lateinit var viewBinding: CarouselFragmentBinding
    private lateinit var pageChangeCallback: OnPageChangeCallback

    /**
     * Created in onViewCreated; until then it is null and starting or stopping auto scroll does
     * nothing.
     */
    private var handler: Handler? = null
    /**
     * Set when a drag starts; cleared once the pager rests or a swipe event has been published.
     */
    private var isDragging: Boolean = false
    private var dragDirection: Direction = Direction.NONE
    /**
     * Offset from the previous scroll report, whether or not a drag was running, compared against
     * in determineDragDirection.
     */
    private var previousDragPositionOffset: Float = 0.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val passedConfig = it.getParcelable<CarouselConfig>(PARAM_CONFIG)

            if (passedConfig != null) {
                config = passedConfig
            }
        }

        activity?.let {
            // Scoping to the activity instead of this fragment is what lets the index saved in
            // onConfigurationChanged survive.
            viewModel = ViewModelProvider(it).get(CarouselViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = CarouselFragmentBinding.inflate(inflater, container,false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pageChangeCallback = createOnPageChangeCallback()

        viewBinding.viewPager.apply {
            adapter = CarouselPageFragmentAdapter(this@CarouselFragment, config.configurations())

            // With preview cards one neighbour on each side is kept alive, so the transformer has
            // side pages to draw; otherwise up to ten are kept.
            offscreenPageLimit = if (config.previewCardsEnabled) {
                OFFSCREEN_PAGE_LIMIT_PREVIEW_CARDS
            }
            else {
                OFFSCREEN_PAGE_LIMIT
            }

            // Starts on item 1 without animation, skipping the leading wrap-around item; with a
            // null adapter the count falls back to 0 and nothing moves.
            if (config.infiniteScrollEnabled && adapter?.itemCount?: 0 > 1) {
                viewBinding.viewPager.setCurrentItem(1, false)
            }
        }

        val itemCount = viewBinding.viewPager.adapter?.itemCount ?: 0

        // Used as the indicator's dot count: with infinite scroll and 5 items it is 3, with a
        // single item it is 1, and without infinite scroll it equals the item count.
        val maxPageIndex =
            if (config.infiniteScrollEnabled) {
                when (itemCount > 1) {
                    true -> itemCount - 2
                    false -> 1
                }
            } else {
                itemCount
            }

        if (config.pageIndicatorEnabled) {
            viewBinding.tabPageIndicator.count = maxPageIndex

            config.pageIndicatorSelectedColor?.let {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                viewBinding.tabPageIndicator.selectedColor = Color.parseColor(it)
            }

            config.pageIndicatorUnselectedColor?.let {
                viewBinding.tabPageIndicator.unselectedColor = Color.parseColor(it)
            }
        }
        else {
            // A hidden indicator is removed from the layout in landscape but keeps its space in
            // portrait.
            val visibility = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                View.GONE
            }
            else {
                View.INVISIBLE
            }
            viewBinding.tabPageIndicator.visibility = visibility
        }

        handler = Handler(Looper.getMainLooper())

        // Restores the raw index saved on a configuration change, using ViewPager2's default
        // smooth scroll.
        viewModel.currentPageIndex?.let { pageIndex ->
            viewBinding.viewPager.setCurrentItem(pageIndex)
        }

        // Tell the initially displayed card that it is visible once the pager has settled.
        Handler(Looper.getMainLooper()).postDelayed({
            fragmentAtPosition(viewBinding.viewPager.currentItem)?.setVisible()
        }, 100L)

        if (config.previewCardsEnabled) {
            addPagerTransformer()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so the handler exists; startAutoScroll clears any pending task
        // first, so the later call from onResume does not post a second one.
        if (viewBinding.viewPager.adapter?.itemCount?: 0 > 1) {
            startAutoScroll()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        stopAutoScroll()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Stores the raw item, wrap-around positions included, for onViewCreated to restore.
        viewModel.currentPageIndex = viewBinding.viewPager.currentItem
    }

    override fun onResume() {
        super.onResume()

        // The callback is only active between onResume and onPause; the initial setCurrentItem
        // calls happen before it is registered.
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        startAutoScroll()
    }

    override fun onPause() {
        super.onPause()

        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        stopAutoScroll()
    }

    private fun createOnPageChangeCallback(): OnPageChangeCallback {
        return object: OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                var currentPosition = position
                val itemCount = viewBinding.viewPager.adapter?.itemCount?: 0

                // The first at-rest report is handled as a selection, so the starting card gets
                // its view event, visibility call and color; firstLoad limits this to once.
                if (firstLoad
                    && positionOffset == 0.0f
                    && positionOffsetPixels == 0)
                {
                    onPageSelected(position)
                    firstLoad = false
                }

                this@CarouselFragment.currentPageIndex = position

                determineDragDirection(positionOffset)

                // Past the halfway point, the indicator shows the next page.
                if (positionOffset > 0.5f) {
                    // For example, position 2 with offset 0.6 shows dot 3.
                    currentPosition++
                }

                if (config.pageIndicatorEnabled) {
                    // With 5 items and 3 dots, position 0 maps to dot 2, position 4 to dot 0 and
                    // position 2 to dot 1.
                    val page =
                        if (config.infiniteScrollEnabled) {
                            when (currentPosition) {
                                0 -> {
                                    viewBinding.tabPageIndicator.count - 1
                                }
                                itemCount - 1 -> {
                                    0
                                }
                                else -> {
                                    currentPosition - 1
                                }
                            }
                        } else {
                            currentPosition
                        }

                    viewBinding.tabPageIndicator.setSelection(page)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isDragging = true

                    // Stops the timer so auto scroll does not move the pager while the user is
                    // dragging.
                    stopAutoScroll()
                }

                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Jump from the wrap-around pages to the real first or last page.
                    if (config.infiniteScrollEnabled) {
                        val currentItem = viewBinding.viewPager.currentItem
                        // With 5 items maxIndex is 3: resting on item 0 jumps to item 3, the last
                        // real page, and resting on item 4 jumps to item 1, both without
                        // animation.
                        val maxIndex = viewBinding.viewPager.adapter?.itemCount?.minus(2) ?: 0

                        if (currentItem == 0) {
                            viewBinding.viewPager.setCurrentItem(maxIndex, false)
                        } else if (currentItem > maxIndex) {
                            viewBinding.viewPager.setCurrentItem(1, false)
                        }
                    }

                    isDragging = false

                    // Every settle schedules the auto scroll restart, whether the move came from a
                    // drag or from auto scroll.
                    startDelayedAutoScroll()
                }
            }

            override fun onPageSelected(rawPosition: Int) {
                super.onPageSelected(rawPosition)

                this@CarouselFragment.currentPageIndex = rawPosition

                this@CarouselFragment.notifyFragmentVisibility(rawPosition)

                if (isDragging) {
                    try {
                        // The direction comes from determineDragDirection during the same drag; an
                        // IllegalArgumentException from the lookup is only logged.
                        val cardConfig = config.cardConfigAtIndexWithOffset(currentPageIndex, dragDirection)

                        EventPublisher.cardSwiped(cardConfig.name, dragDirection)
                        // The flag is cleared here when the swipe event was published, and also
                        // once the pager comes to rest; if the lookup throws, a later selection
                        // before the pager rests tries again with the same direction.
                        isDragging = false
                    }
                    catch (e: IllegalArgumentException) {
                        LogPublisher.logMessage(LogLevel.WARNING, e.toString())
                    }
                }

                // Every selection, wrap-around items included, logs a view event and an info
                // message for the card at the raw index.
                val cardConfig = config.cardConfigAtIndex(currentPageIndex)
                logPageView(cardConfig.name)

                // Publish the card's background color, if it has one.
                if (cardConfig is CarouselCardWelcomeHubStandardConfig) {
                    cardConfig.color?.let {
                        EventPublisher.colorChanged(it)
                    }
                }
            }
        }
    }

    /**
     * While dragging, a rising offset sets LEFT and a falling one sets RIGHT, e.g. 0.2 then 0.3
     * gives LEFT; offsets at or below OFFSET_EPSILON or equal to the previous one keep the old
     * direction.
     */
    private fun determineDragDirection(positionOffset: Float) {
        if (isDragging) {
            if ((positionOffset.toDouble() > OFFSET_EPSILON)
                && (positionOffset > previousDragPositionOffset)
            ) {
                dragDirection = Direction.LEFT
            } else if ((positionOffset.toDouble() > OFFSET_EPSILON)
                && (positionOffset < previousDragPositionOffset)
            ) {
                dragDirection = Direction.RIGHT

            }
        }

        previousDragPositionOffset = positionOffset
    }

    private fun addPagerTransformer() {
        // Position is the page's distance from the centre in pages; shifting by -offsetPx times
        // position pulls neighbours inward so they peek in, and scaleY goes from 1.0 at position 0
        // to 0.95 at ±1, e.g. 0.975 at 0.5.
        viewBinding.viewPager.setPageTransformer { page, position ->
            val offsetPx = resources.getDimensionPixelOffset(R.dimen.cardSpacing) +
                    resources.getDimensionPixelOffset(R.dimen.cardOffset) * 2

            page.translationX = -offsetPx * position
            val scaleY = MIN_SCALE + (1 - abs(position)) * (1.0f - MIN_SCALE)
            page.scaleY = scaleY

            val imageView = page.findViewById<ImageView>(R.id.imageView)
            val animationView = page.findViewById<LottieAnimationView>(R.id.animationView)

            // Alpha is 0 below -0.8; from -0.8 to 1.0 it is 1 - |position| when that is under 0.8,
            // else 1, so 0.5 gives 0.5 and 0.1 gives 1.0; between 1.0 and 1.5 it is left
            // unchanged, and above 1.5 it is 0.
            if (position < -0.80) {
                imageView?.alpha = 0.0f
                animationView?.alpha = 0.0f
            }
            else if (position <= 1.0) {
                val pagePosition = (1 - abs(position))
                val alpha = if (pagePosition < 0.8) pagePosition else 1.0f

                imageView?.alpha = alpha
                animationView?.alpha = alpha
            }
            else if (position > 1.5) {
                imageView?.alpha = 0.0f
                animationView?.alpha = 0.0f
            }
        }
    }

    /**
     * Finds the child fragment by the tag "f" plus position; returns null when this fragment is
     * not added or no such tag exists, and the nullable cast throws if the fragment found does not
     * implement the interface.
     */
    private fun fragmentAtPosition(position: Int): CarouselCardFragmentInterface? {
        val page =
            if (isAdded) {
                childFragmentManager.findFragmentByTag("f$position")
            }
            else {
                null
            }

        return page as CarouselCardFragmentInterface?
    }

    private fun logPageView(cardName: String) {
        EventPublisher.cardViewed(cardName)

        LogPublisher.logMessage(LogLevel.INFO, "Viewed card: $cardName")
    }

    /**
     * Wrap-around items, 0 and pageConfigurations.size + 1 (0 and 4 for three pages), get no
     * visibility call; the lookup itself uses the pager's current item rather than the position
     * argument.
     */
    private fun notifyFragmentVisibility(position: Int) {
        if (config.infiniteScrollEnabled) {
            // Skip first infinite scroll page.
            if (position == 0) {
                return
            }

            // Skip last infinite scroll page.
            if (position == config.pageConfigurations.size + 1) {
                return
            }
        }

        fragmentAtPosition(viewBinding.viewPager.currentItem)?.setVisible()
    }

    /**
     * Removing before posting leaves at most one pending task, however often this is called; the
     * first move comes one interval later.
     */
    fun startAutoScroll() {
        if (config.autoScrollEnabled) {
            stopAutoScroll()

            handler?.postDelayed(autoScrollTask, config.autoScrollTimeIntervalMillis)
        }
    }

    fun stopAutoScroll() {
        handler?.removeCallbacks(autoScrollTask)
    }

    /**
     * Without infinite scroll, going past the end animates back to item 0; with it, the last item
     * is never passed, e.g. with 5 items index 3 moves to the wrap-around item 4 and the idle jump
     * then lands on item 1.
     */
    private fun scrollToNextPage() {
        val nextPage: Int = currentPageIndex + 1

        viewBinding.viewPager.adapter?.let { adapter ->
            if (nextPage < adapter.itemCount) {
                viewBinding.viewPager.setCurrentItem(nextPage, true)
            }
            else if (!config.infiniteScrollEnabled) {
                viewBinding.viewPager.setCurrentItem(0, true)
            }
        }
    }

    /**
     * The restart delay subtracts one interval because startAutoScroll waits another interval:
     * with a restart of 8000 ms and an interval of 3000 ms, the next automatic move comes 5000 +
     * 3000 = 8000 ms after the pager rests.
     */
    private fun startDelayedAutoScroll() {
        handler?.removeCallbacks(restartAutoScrollTask)

        val numberOfPages = viewBinding.viewPager.adapter?.itemCount ?: 0

        if (config.restartAutoScrollEnabled && numberOfPages > 1) {
            val timeoutMillis =
                config.autoScrollRestartTimeIntervalMillis - config.autoScrollTimeIntervalMillis

            handler?.postDelayed(restartAutoScrollTask, timeoutMillis)
        }
    }

    /**
     * Reposting in finally keeps the cycle going even if scrollToNextPage throws; only
     * stopAutoScroll removes it.
     */
    private var autoScrollTask = object: Runnable {
        override fun run() {
            try {
                viewBinding.viewPager.apply {
                    scrollToNextPage()
                }
            }
            finally {
                handler?.postDelayed(this, config.autoScrollTimeIntervalMillis)
            }
        }
    }

    private var restartAutoScrollTask = Runnable {
        startAutoScroll()
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the config and onCreate reads it back.
         */
        const val PARAM_CONFIG = "config"

        const val MIN_SCALE = 0.95f

        /**
         * Offsets at or below this value count as no movement when judging drag direction.
         */
        const val OFFSET_EPSILON = 0.0001

        const val OFFSCREEN_PAGE_LIMIT = 10
        const val OFFSCREEN_PAGE_LIMIT_PREVIEW_CARDS = 1

        /**
         * Packs the config into the arguments bundle, so the fragment can read it again in
         * onCreate after the system recreates it.
         */
        @JvmStatic
        fun newInstance(config: CarouselConfig): CarouselFragment {

            val bundle = Bundle()
                .apply {
                    putParcelable(PARAM_CONFIG, config)
                }

            return CarouselFragment().apply {
                arguments = bundle
            }
        }
    }
}
