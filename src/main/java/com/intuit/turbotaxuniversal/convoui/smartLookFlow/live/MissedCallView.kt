package com.intuit.turbotaxuniversal.convoui.smartLookFlow.live

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

import com.intuit.turbotax.mobile.R

/**
 * The panel the live Smartlook shows when the offered call was not accepted in time; the
 * experience hides it again after a short delay.
 */
class MissedCallView : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val missedCallTextView = TextView(context)
        missedCallTextView.gravity = Gravity.CENTER
        missedCallTextView.setText(R.string.notification_subtitle_voip_missed)
        addView(missedCallTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
