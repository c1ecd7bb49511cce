package com.intuit.player.android.cg.assets

import android.view.MotionEvent

/**
 * Receives every touch event a top-level asset view dispatches, before the view handles it.
 */
typealias OnDispatchTouchEvent = (event: MotionEvent?) -> Unit
