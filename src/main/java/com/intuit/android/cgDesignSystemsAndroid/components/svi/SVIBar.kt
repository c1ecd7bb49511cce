/*
 * Displays a bar with an odometer number, a label area and an info area, where each area holds
 * either plain text or a caller-supplied custom view. The data setter passes a BarValues to
 * numericValue, label, info and style, in that order. Style sets the text colors of both areas and
 * the odometer, sets the bar background, and decides whether the icon shows. Text and custom view
 * are exclusive in each area: non-empty text drops the custom view, and setLabel or setInfo clear
 * the text first.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.svi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsSviBarBinding
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

class SVIBar @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CgdsSviBarBinding =
        CgdsSviBarBinding.inflate(LayoutInflater.from(context), this, true)

    private var showIcon = false

    /**
     * The initial "0" means that assigning "0" before any other value never calls resetText.
     */
    var numericValue: String = "0"
        set(value) {
            with(binding.odometer) {
                // Currency mode is only switched on here, by a leading "$", as in "$120".
                if (value.startsWith("$")) {
                    isCurrency = true
                }

                // The odometer is reset only on a real change, so assigning the same string again
                // does not restart it.
                if (field != value) {
                    resetText(value)
                }
            }

            field = value
        }

    var label: String = ""
        set(value) {
            with(binding.labelText) {
                text = value
                visibility = if (value.isNotEmpty()) VISIBLE else GONE
            }

            // Non-empty text replaces any custom label view. Empty text leaves the custom view in
            // place, which setLabel relies on.
            if (value.isNotEmpty()) {
                customLabelView?.let { binding.label.removeView(it) }
                customLabelView = null
            }
            field = value
        }

    var info: String = ""
        set(value) {
            binding.sviInfoText.text = value
            // The divider and the info container show only while the text is non-empty.
            binding.sviInfoDivider.visibility = if (value.isNotEmpty()) VISIBLE else GONE
            binding.sviInfo.visibility = if (value.isNotEmpty()) VISIBLE else GONE
            if (value.isNotEmpty()) {
                customInfoView?.let { binding.sviInfo.removeView(it) }
                customInfoView = null
            }
            field = value
        }

    var data: BarValues =
        BarValues("")
        set(value) {
            numericValue = value.numericValue
            // Null or empty label and info keep the previous text. For example, BarValues("$5")
            // after a bar labelled "Total" still shows "Total".
            value.label?.let { if (it.isNotEmpty()) label = it }
            value.info?.let { if (it.isNotEmpty()) info = it }
            style = value.style

            field = value
        }

    var style: SVIBarStyle = SVIBarStyle.MAX
        set(value) {

            // The text views are recolored inside the containers, so custom views added by
            // setLabel and setInfo follow the style as well.
            binding.label.applyToTextRecursively {
                val color = colorValue(typedArray(context, value.textColor))
                setTextColor(color)
            }

            binding.sviInfo.applyToTextRecursively {
                val color = colorValue(typedArray(context, value.textColor))
                setTextColor(color)
            }

            binding.odometer.textColor = colorValue(typedArray(context, value.textColor))
            binding.bar.background = ContextCompat.getDrawable(context, value.background)
            // Only MAX shows the icon.
            showIcon = value == SVIBarStyle.MAX

            binding.icon.isVisible = showIcon

            field = value
        }

    /**
     * style is declared above this block, so its MAX default is already set and supplies the text
     * color here. Its setter does not run for that default.
     */
    init {
        binding.bar.background = ContextCompat.getDrawable(context, R.drawable.cgds_svi_primary_background)
        binding.odometer.typography = Typography.Headline3Bold
        binding.icon.tint = colorValue(typedArray(context, R.attr.ids_color_icon_inverse))
        binding.icon.clipToIcon = true

        binding.sviInfo.applyToTextRecursively {
            typography(Typography.Body3Medium)
            setTextColor(
                colorValue(typedArray(context, style.textColor))
            )
        }

        binding.label.applyToTextRecursively {
            typography(Typography.Body3Demi)
            setTextColor(
                colorValue(typedArray(context, style.textColor))
            )
        }

    }

    /**
     * Declared after init, and Kotlin runs initializers in textual order, so a value assigned here
     * during init would be reset to null.
     */
    private var customInfoView: View? = null
    fun setInfo(info: View?) {
        // Clearing the text hides the container and the divider. The lines below show them again
        // when a view is given, and a null view leaves the area hidden.
        this.info = ""
        customInfoView?.let { binding.sviInfo.removeView(it) }
        binding.sviInfo.isVisible = info != null
        info?.let {
            binding.sviInfo.run {
                // Android throws when a view that already has a parent is added, so the view is
                // detached first.
                it.removeFromParent()
                it.applyToTextRecursively {
                    typography(Typography.Body3Medium)
                    setTextColor(
                        colorValue(typedArray(context, style.textColor))
                    )
                }
                addView(it)
            }

        }
        customInfoView = info
        binding.sviInfoDivider.isVisible = info != null

    }

    private var customLabelView: View? = null
    fun setLabel(label: View?) {
        // The empty label hides the text view but does not touch customLabelView; the old view is
        // removed on the next line.
        this.label = ""
        customLabelView?.let { binding.label.removeView(it) }
        customLabelView = label
        // A null view hides the whole label container.
        binding.label.isGone = label == null
        label?.let {
            binding.label.run {
                it.removeFromParent()
                it.applyToTextRecursively {
                    typography(Typography.Body3Demi)
                    setTextColor(
                        colorValue(typedArray(context, style.textColor))
                    )
                }

                addView(it)
            }
        }
    }

    /**
     * label and info are nullable so that the data setter can skip them.
     */
    data class BarValues(
        val numericValue: String,
        val style: SVIBarStyle = SVIBarStyle.MAX,
        val label: String? = null,
        val info: String? = null
    )
}
