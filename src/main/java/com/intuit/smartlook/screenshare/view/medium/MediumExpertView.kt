/*
 * Shows the medium-sized expert view. Its card hosts the expert video, and its bottom bar holds
 * the expert's name and credentials plus minimize and end-share buttons. init inflates the layout
 * and wires the buttons, and setExpertInfo fills in the text. The minimize button logs the click
 * before asking the base view to switch to minimized mode. The end-share handling is left to the
 * base view.
 */
package com.intuit.smartlook.screenshare.view.medium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.screenshare.view.IScreenshareViewLogging
import com.intuit.smartlook.screenshare.databinding.MediumExpertViewBinding
import com.intuit.smartlook.screenshare.view.base.BaseExpertView

class MediumExpertView : BaseExpertView {

    private lateinit var mBinding: MediumExpertViewBinding

    /**
     * Read through mBinding, which is lateinit, so reading this before init has run throws.
     */
    override val mExpertVideoViewContainer: CardView
        get() = mBinding.cardView

    private val mLogging: IScreenshareViewLogging by lazy { SmartlookLoggingModelSet.screenshareViewLogging }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    override fun init(context: Context) {
        super.init(context)
        mBinding = MediumExpertViewBinding.inflate(LayoutInflater.from(context))
        addView(mBinding.root)
        configureButtons()
    }

    private fun configureButtons() {

        mBinding.expertBottomLayout.minimizeButton.setOnClickListener {
            mLogging.logMinimizeScreenSharedButtonClicked()
            updateViewModeToMinimized()
        }

        mBinding.expertBottomLayout.cancelButton.setOnClickListener {
            onEndShareButtonClicked()
        }
    }

    /**
     * The pair's first value is the name and its second the credentials. Both are logged joined by
     * a comma, so ("A", "B") logs "A,B".
     */
    fun setExpertInfo(expertInfo: Pair<String, String>) {
        SmartlookLoggingModelSet.expertInfoLogging
            .logShownToCustomer("${expertInfo.first},${expertInfo.second}")
        mBinding.expertBottomLayout.expertinfoLayout.expertName.text = expertInfo.first
        mBinding.expertBottomLayout.expertinfoLayout.expertCredentials.text = expertInfo.second
    }
}
