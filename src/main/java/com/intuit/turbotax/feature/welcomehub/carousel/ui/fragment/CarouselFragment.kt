/*
 * Hosts a horizontal card carousel in a ViewPager2, building its pages, indicator dots,
 * preview-card transformer and optional looping from a CarouselConfig read from the fragment
 * arguments. A single page-change callback, registered in onResume and removed in onPause, drives
 * most state: it tracks the current index and drag direction, keeps the dots in step, tells card
 * fragments they are visible, and publishes viewed, swiped and colour events. Two java.util.Timer
 * instances drive auto scroll: a fixed-rate one for regular paging and a one-shot one that resumes
 * paging after a drag or reported interaction. Timer ticks hop onto the UI thread and wait for the
 * view to be resumed before moving the pager.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.feature.welcomehub.R
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselCardWelcomeHubConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.CarouselConfig
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.Direction
import com.intuit.turbotax.feature.welcomehub.carousel.events.EventPublisher
import com.intuit.turbotax.feature.welcomehub.carousel.ui.adapter.CarouselPageFragmentAdapter
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.CarouselViewModel
import com.intuit.turbotax.feature.welcomehub.databinding.CarouselFragmentBinding
import com.intuit.turbotax.platform.common.delegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarouselFragment : Hilt_CarouselFragment(R.layout.carousel_fragment) {
    companion object {
        const val PARAM_CONFIG = "config"
        /**
         * Pages kept alive on each side of the current one; preview mode keeps only the direct
         * neighbours.
         */
        const val OFFSCREEN_PAGE_LIMIT = 10
        const val OFFSCREEN_PAGE_LIMIT_PREVIEW_CARDS = 1
        /**
         * Scale of a page one full position from the centre; the transformer interpolates linearly
         * up to 1 at the centre.
         */
        const val MIN_SCALE = 0.95f
        /**
         * Drag offsets at or below this leave the drag direction unchanged.
         */
        const val OFFSET_EPSILON = 0.0001

        @JvmStatic
        fun newInstance(config: CarouselConfig): CarouselFragment {
            return CarouselFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_CONFIG, config)
                }
            }
        }
    }

    private val viewBinding: CarouselFragmentBinding by viewBinding(CarouselFragmentBinding::bind)
    private val viewModel: CarouselViewModel by activityViewModels()
    private lateinit var pageChangeCallback: ViewPager2.OnPageChangeCallback

    @Inject
    lateinit var loggingDelegate: ILoggingDelegate

    /**
     * Set only in onCreate; if the arguments lack a config, the first access in onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var config: CarouselConfig
    /**
     * Adapter position, not card number: with looping, position 1 is the first card. Both
     * onPageSelected and onPageScrolled write it, so mid-swipe it holds the left-hand page.
     */
    var currentPageIndex: Int = 0
    private var timerAutoScroll: Timer? = null
    private var timerRestartAutoScroll: Timer? = null
    /**
     * Set when a drag starts, cleared on the next selection or when the pager goes idle; it
     * separates user swipes from programmatic moves.
     */
    private var isDragging: Boolean = false
    private var previousDragPositionOffset: Float = 0f
    /**
     * Never reset, so a selection reuses the last detected direction when the current drag
     * produced none.
     */
    private var dragDirection: Direction = Direction.NONE
    private var firstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // force=true lets this style's attributes override ones already on the context theme
        // before views inflate.
        context?.theme?.applyStyle(R.style.ComponentTheme_TurboTheme_Foundation, true)
        arguments?.getParcelable<CarouselConfig>(PARAM_CONFIG)?.let {
            config = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pageChangeCallback = createOnPageChangeCallback()

        viewBinding.viewPager.apply {
            adapter = CarouselPageFragmentAdapter(this@CarouselFragment, config.configurations())
            offscreenPageLimit = when (config.previewCardsEnabled) {
                true -> OFFSCREEN_PAGE_LIMIT_PREVIEW_CARDS
                false -> OFFSCREEN_PAGE_LIMIT
            }
            // Looping needs more than one item; the code then treats positions 0 and itemCount - 1
            // as wrap-around edges and starts at 1.
            if (config.infiniteScrollEnabled && (adapter?.itemCount ?: 0) > 1) {
                setCurrentItem(1, false)
                currentPageIndex = 1
            }
        }

        val itemCount = viewBinding.viewPager.adapter?.itemCount ?: 0
        var adjustedPageIndicatorCount = itemCount

        if (config.pageIndicatorEnabled) {
            if (config.infiniteScrollEnabled) {
                val hasLoopingPages = itemCount > 1
                // The two edge positions get no dot, so 5 items give 3 dots.
                adjustedPageIndicatorCount = when (hasLoopingPages) {
                    true -> itemCount - 2
                    false -> 1
                }
            }

            viewBinding.tabPageIndicator.setCount(adjustedPageIndicatorCount)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            config.pageIndicatorSelectedColor?.let { viewBinding.tabPageIndicator.setSelectedColor(Color.parseColor(it)) }
            config.pageIndicatorUnselectedColor?.let { viewBinding.tabPageIndicator.setUnselectedColor(Color.parseColor(it)) }
        } else {
            // GONE in landscape gives the space back to the pager; INVISIBLE keeps the layout
            // height otherwise.
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> viewBinding.tabPageIndicator.visibility = View.GONE
                else -> viewBinding.tabPageIndicator.visibility = View.INVISIBLE
            }
        }

        // Restores the position saved in onConfigurationChanged; it runs after the looping start
        // at 1, so a saved value wins.
        viewModel.currentPageIndex?.let { pageIndex ->
            viewBinding.viewPager.setCurrentItem(pageIndex)
        }

        viewBinding.viewPager.isUserInputEnabled = when (itemCount > 1) {
            true -> true
            false -> false
        }

        // The callback isn't registered until onResume, so the starting card is marked visible
        // here.
        fragmentAtPosition(viewBinding.viewPager.currentItem)?.setVisible()

        val cardConfig = config.cardConfigAtIndex(currentPageIndex)
        (cardConfig as? CarouselCardWelcomeHubConfig)?.backgroundColor?.let {
            EventPublisher.colorChanged(it)
        }

        if (config.previewCardsEnabled) {
            addPagerTransformer()
        }

        // Interaction reported through the activity-scoped view model restarts delayed auto scroll
        // only while the view is resumed.
        viewModel.isUserInteracting.observe(viewLifecycleOwner) { isUserInteracting ->
            if (isUserInteracting && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                startDelayedAutoScroll()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The activity-scoped view model outlives this view, so onViewCreated can restore the
        // position after the view is rebuilt.
        viewModel.currentPageIndex = viewBinding.viewPager.currentItem
    }

    private fun createOnPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                currentPageIndex = position

                notifyFragmentVisibility(position)

                if (isDragging) {
                    isDragging = false
                    try {
                        // An IllegalArgumentException here is logged as a warning, so the page
                        // view and colour below still run.
                        val cardDirection = config.cardConfigAtIndexWithOffset(currentPageIndex, dragDirection)
                        EventPublisher.cardSwiped(cardDirection.name, dragDirection)

                        startDelayedAutoScroll()
                    } catch (e: IllegalArgumentException) {
                        loggingDelegate.log(LogLevelType.warn, e.toString(), emptyMap())
                    }
                }

                // This local shadows the fragment's config for the rest of the method.
                val config = config.cardConfigAtIndex(currentPageIndex)
                logPageView(config.name)

                (config as? CarouselCardWelcomeHubConfig)?.backgroundColor?.let {
                    EventPublisher.colorChanged(it)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isDragging = true
                        // Stopping both timers keeps auto scroll from moving the pager under the
                        // user's finger.
                        stopAutoScroll()
                    }
                }
                // Once motion stops, jumps without animation off the edge positions. With 5 items
                // lastItemIndex is 3: resting on 0 jumps to 3, resting on 4 jumps to 1.
                if (state == ViewPager2.SCROLL_STATE_IDLE && config.infiniteScrollEnabled) {
                    val currentItemIndex = viewBinding.viewPager.currentItem
                    val lastItemIndex = viewBinding.viewPager.adapter?.let { it.itemCount - 2 } ?: 0

                    if (currentItemIndex == 0) {
                        viewBinding.viewPager.setCurrentItem(lastItemIndex, false)
                    } else if (currentItemIndex > lastItemIndex) {
                        viewBinding.viewPager.setCurrentItem(1, false)
                    }
                }

                // A drag that settles on the same page selects none, so the flag is also cleared
                // once the pager comes to rest.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    isDragging = false
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                val originalPageIndicatorCount = viewBinding.viewPager.adapter?.itemCount ?: 0

                // The first report at rest stands in for a selection so the starting page is
                // logged and coloured.
                if (firstLoad && positionOffset == 0f && positionOffsetPixels == 0) {
                    onPageSelected(position)

                    firstLoad = false
                }

                currentPageIndex = position

                determineDragDirection(positionOffset)

                /*
                Adjust page indicator to accurately indicate selection
                when paging left or right
                 */
                var page = when (positionOffset > 0.5f) {
                    // Past halfway the dot moves to the incoming page.
                    true -> position.inc()
                    false -> position
                }

                if (!config.pageIndicatorEnabled) return

                if (config.infiniteScrollEnabled) {
                    // Maps edge positions onto real dots, then shifts by one because position 1 is
                    // dot 0. With 5 items and 3 dots: position 3 at offset 0.7 gives page 4,
                    // mapped to 1, dot 0; position 0 at 0.2 gives page 0, mapped to 3, dot 2.
                    page = when (page) {
                        0 -> viewBinding.tabPageIndicator.count
                        originalPageIndicatorCount.dec() -> 1
                        else -> page
                    }

                    viewBinding.tabPageIndicator.setSelection(page.dec())
                } else {
                    viewBinding.tabPageIndicator.setSelection(page)
                }
            }
        }
    }

    private fun addPagerTransformer() {
        // position is the page's offset from centre in page widths, negative to the left.
        // translationX pulls neighbours inward by cardSpacing plus two cardOffsets per position so
        // they peek in; scaleY runs from 1 at centre to MIN_SCALE at ±1, e.g. 0.975 at ±0.5.
        viewBinding.viewPager.setPageTransformer { page, position ->
            val cardSpacing = resources.getDimensionPixelOffset(R.dimen.cardSpacing)
            val cardOffset = resources.getDimensionPixelOffset(R.dimen.cardOffset)

            page.translationX = -(cardSpacing + cardOffset * 2f) * position
            val absPos = 1 - position.absoluteValue
            page.scaleY = MIN_SCALE + absPos * (1 - MIN_SCALE)

            // Fade out image while page is outside bounds
            val imageView = page.findViewById<ImageView>(R.id.imageView)
            val lottieAnimationView = page.findViewById<LottieAnimationView>(R.id.animationView)
            when {
                // Left of -0.8 images are hidden; within range alpha equals absPos below 0.8, so
                // position 0.5 gives alpha 0.5, and is 1 nearer the centre.
                position < -0.8 -> {
                    imageView?.alpha = 0f
                    lottieAnimationView?.alpha = 0f
                }
                position <= 1.0f -> {
                    imageView?.alpha = if (absPos < 0.8) absPos else 1f
                    lottieAnimationView?.alpha = if (absPos < 0.8) absPos else 1f
                }
                position > 1.5 -> {
                    imageView?.alpha = 0f
                    lottieAnimationView?.alpha = 0f
                }
            }
        }
    }

    private fun notifyFragmentVisibility(position: Int) {
        // With looping, positions 0 and pageConfigurations.size + 1 (0 and 4 for three
        // configurations) are skipped because the idle handler jumps away from them.
        if (config.infiniteScrollEnabled) {
            when (position) {
                0,
                config.pageConfigurations.size.inc(),
                -> return
            }
        }

        fragmentAtPosition(viewBinding.viewPager.currentItem)?.setVisible()
    }

    private fun fragmentAtPosition(index: Int): CarouselCardFragmentInterface? {
        // Returns null before attach, when childFragmentManager can't be used. The lookup relies
        // on page fragments tagged "f" plus their position; a fragment of another type makes the
        // cast throw.
        return when (isAdded) {
            true -> {
                childFragmentManager.findFragmentByTag("f$index") as CarouselCardFragmentInterface?
            }
            false -> null
        }
    }

    private fun determineDragDirection(positionOffset: Float) {
        // A growing offset during a drag gives LEFT, a shrinking one RIGHT; equal offsets or ones
        // at or below OFFSET_EPSILON keep the previous direction.
        when {
            !isDragging -> {
                // Do nothing
            }
            positionOffset > OFFSET_EPSILON && positionOffset > previousDragPositionOffset
            -> dragDirection = Direction.LEFT
            positionOffset > OFFSET_EPSILON && positionOffset < previousDragPositionOffset
            -> dragDirection = Direction.RIGHT
        }

        // Updated even when not dragging, so a drag's first frame compares against the latest
        // offset.
        previousDragPositionOffset = positionOffset
    }

    private fun logPageView(cardTitle: String) {
        EventPublisher.cardViewed(cardTitle)
        loggingDelegate.log(LogLevelType.info, "Viewed card: $cardTitle", emptyMap())
    }

    fun startAutoScroll() {
        if (!config.autoScrollEnabled) return

        // Cancelling first keeps at most one timer running and drops any pending restart.
        stopAutoScroll()

        val timer = Timer()
        timerAutoScroll = timer
        // The first tick comes one interval after start, then every interval. Timer runs on its
        // own thread, so each tick posts to the UI thread; after detach activity is null and the
        // tick is dropped.
        timer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread {
                        scrollToNextPage()
                    }
                }
            },
            config.autoScrollTimeIntervalMillis,
            config.autoScrollTimeIntervalMillis,
        )
    }

    fun stopAutoScroll() {
        timerRestartAutoScroll?.cancel()
        timerRestartAutoScroll = null

        timerAutoScroll?.cancel()
        timerAutoScroll = null
    }

    /**
     * Pauses paging and, when restarts are allowed and there is more than one item, schedules a
     * one-shot timer that advances one page and then resumes fixed-rate paging.
     */
    private fun startDelayedAutoScroll() {
        stopAutoScroll()

        val currentItemCount = viewBinding.viewPager.adapter?.itemCount ?: 0

        when {
            !config.restartAutoScrollEnabled -> {
                // Do nothing, auto scroll paused
            }
            currentItemCount <= 1 -> {
                // No pages to scroll
            }
            else -> {
                timerRestartAutoScroll = Timer().also {
                    it.schedule(object : TimerTask() {
                        override fun run() {
                            activity?.runOnUiThread {
                                // Clears this one-shot timer's field before startAutoScroll
                                // creates the regular timer.
                                stopAutoScroll()
                                scrollToNextPage()
                                startAutoScroll()
                            }
                        }
                    }, config.autoScrollRestartTimeIntervalMillis)
                }
            }
        }
    }

    private fun scrollToNextPage() {
        // repeatOnLifecycle suspends until the view is resumed, so a tick posted while paused
        // waits; cancelling the coroutine after one run stops the block from repeating on later
        // resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val nextItemPosition = currentPageIndex.inc()
                viewBinding.viewPager.adapter?.apply {
                    when {
                        // With 4 items and no looping, index 3 gives 4, which is not below 4, so
                        // the pager animates back to 0.
                        nextItemPosition < itemCount -> {
                            viewBinding.viewPager.setCurrentItem(nextItemPosition, true)
                        }
                        !config.infiniteScrollEnabled ->  {
                            viewBinding.viewPager.setCurrentItem(0, true)
                        }
                        else -> {
                            // Do nothing, natural scroll handler should intercept here
                        }
                    }
                }
                this@launch.cancel()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so selection events fire only while resumed.
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        startAutoScroll()
        // Registering doesn't replay the current selection, so it is invoked by hand to log the
        // visible card and re-send its colour on each resume.
        pageChangeCallback.onPageSelected(viewBinding.viewPager.currentItem)
    }

    override fun onPause() {
        super.onPause()
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        stopAutoScroll()
    }
}
