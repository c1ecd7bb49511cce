package com.intuit.turbotax.platform.common.util

import android.view.MotionEvent
import android.view.View
import com.intuit.turbotax.platform.common.util.ScrollChangeRepositoryInterface.ScrollState

/**
 * Touch listener that, once a touch ends, waits [ScrollChangeRepositoryInterface.headerVisibilityDelay]
 * and then reports to the repository whether the header should be shown or hidden, based on the
 * view's vertical scroll position.
 * */
class HeaderScrollListener(val scrollRepository: ScrollChangeRepositoryInterface) :
    View.OnTouchListener {
    /**
     * Starts as SHOW_HEADER, so nothing is reported until the view passes the threshold. After
     * that, a state is only reported when it changes.
     */
    private var currentState: ScrollState = ScrollState.SHOW_HEADER

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Position is read when the delayed callback runs, not at release, so movement
                // that continues after the finger lifts is included. With a null view nothing is
                // scheduled.
                view?.postDelayed({
                    val scrollY = view.scrollY
                    // A scrollY equal to the threshold still shows the header. For example, with a
                    // threshold of 0, only a scroll back to 0 shows it again.
                    if ((currentState != ScrollState.SHOW_HEADER)
                        && scrollY <= scrollRepository.headerDisappearScrollPosition) {
                        currentState = ScrollState.SHOW_HEADER
                        scrollRepository.setScrollState(currentState)
                    }
                    if ((currentState != ScrollState.HIDE_HEADER)
                        && scrollY > scrollRepository.headerDisappearScrollPosition) {
                        currentState = ScrollState.HIDE_HEADER
                        scrollRepository.setScrollState(currentState)
                    }
                }, scrollRepository.headerVisibilityDelay)
            }
        }
        // Returns false so the touch is not consumed and the view still scrolls.
        return false
    }
}
