/*
 * Fills a chip from a ChipData. populate rebuilds the content from an inflated layout and moves
 * the caller's header and label views into its container. All clicks on the chip and those views
 * go through one handler, which toggles selection for non-closeable chips and then runs onClick.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsChipLayoutBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent

class CGDSChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        this.isClickable = true
    }

    /**
     * Read at click time rather than captured, so reassigning it after populate changes what a
     * click runs.
     */
    var onClick: () -> Unit = {}

    fun populate(data: ChipData) {
        onClick = data.onClick
        val onClickHandler = OnClickListener {
            // Only non-closeable chips toggle selected; closeable ones show the close button
            // instead and just run onClick.
            if (!data.isCloseable) this.isSelected = !this.isSelected
            onClick()
        }
        setOnClickListener(onClickHandler)
        // Drops content from any earlier populate call so repeated calls don't stack layouts.
        removeAllViews()
        val binding = CgdsChipLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding.chipContainer)
        // A View can have only one parent, so both are detached before being added to this chip.
        data.header?.removeFromParent()
        data.label?.removeFromParent()
        data.label?.run {
            this.applyToTextRecursively {
                setTextAppearance(R.style.Body3_Medium)
            }
            setOnClickListener(onClickHandler)
            binding.chipContainer.addView(this, 0)
        }
        data.header?.run {
            this.applyToTextRecursively {
                setTextAppearance(R.style.Body3)
            }
            setOnClickListener(onClickHandler)
            // Header ends up in front of the ": " separator, which precedes the label
            binding.chipContainer.addView(TextView(context).apply { setOnClickListener(onClickHandler); text = ": " }, 0)
            binding.chipContainer.addView(this, 0)
            setOnClickListener(onClickHandler)
        }
        binding.closeButtonContainer.visibility = if (data.isCloseable) VISIBLE else GONE
        // Not clickable, so the container itself does not claim taps on the close area.
        binding.closeButtonContainer.isClickable = false
    }
}
