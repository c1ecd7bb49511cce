/*
 * Shows a status-coloured message box whose title and description are caller-supplied views, each
 * placed in its own frame slot with fixed typography. The status drives the box tint and the badge
 * style and icon. The close button shows only when a listener is set and the status is not ERROR.
 * The init block applies the XML attributes, which override the constructor arguments.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.pagemessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsPageMessageBinding
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.android.cgDesignSystemsAndroid.utils.ValidationStatus
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

class CGDSPageMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    status: ValidationStatus = ValidationStatus.INFORMATION,
    title: View? = null,
    description: View? = null
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Attaches the inflated layout to this view, so its children exist before any setter or the
     * init block runs.
     */
    val binding =
        CgdsPageMessageBinding.inflate(LayoutInflater.from(context), this, true)

    var title: View? = title
        set(value) {
            field = value

            binding.pageMessageTitle.apply {
                // A null value hides the slot but leaves any earlier child inside it.
                visibility = if (value == null) View.GONE else View.VISIBLE
                value?.let {
                    (this as FrameLayout).apply {
                        removeAllViews()
                        addView(it)
                        it.typography(Typography.Body3Medium)
                    }
                }
            }
        }

    var description: View? = description
        set(value) {
            field = value

            binding.pageMessageDescription.apply {
                visibility = if (value == null) View.GONE else View.VISIBLE
                value?.let {
                    (this as FrameLayout).apply {
                        removeAllViews()
                        addView(it)
                        it.typography(Typography.Body3)
                    }
                }
            }
        }

    var onClose: OnClickListener? = null
        set(value) {
            field = value

            binding.pageMessageCloseButton.apply {
                // This uses the status current at assignment, and the status setter does not
                // recompute it, so the status should be set before onClose.
                isVisible = value != null && status != ValidationStatus.ERROR
                setOnClickListener(value)
            }
        }
    var status: ValidationStatus = status
        set(value) {
            field = value

            binding.pageMessageContainer.apply {

                // Each call gets the drawable and tints it with the status fill colour resolved
                // from the theme.
                ContextCompat.getDrawable(context, R.drawable.page_message_box)?.also { bg ->
                    bg.setTint(context.typedArray(value.fillColor).colorValue())
                    background = bg
                }
            }

            binding.pageMessageBadge.apply {
                status = value.badgeStyle
                icon = ContextCompat.getDrawable(context, value.badgeStyle.defaultIcon)
            }
        }


    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CGDSPageMessage, 0, 0).apply {
            var newTitle = title
            var newDescription = description

            // The XML int is used as an index into values(), so attribute values must match enum
            // order; a missing attribute falls back to the constructor status.
            this@CGDSPageMessage.status =
                ValidationStatus.values()[getInt(
                    R.styleable.CGDSPageMessage_PageMessageStatus,
                    status.ordinal
                )]
            // An XML string wraps in a new TextView and replaces any constructor-supplied title.
            getString(R.styleable.CGDSPageMessage_PageMessageTitle)?.also {
                val textView = TextView(context)
                textView.text = it
                newTitle = textView
            }

            getString(R.styleable.CGDSPageMessage_PageMessageDescription)?.also {
                val textView = TextView(context)
                textView.text = it
                newDescription = textView
            }

            // Property initializers bypass the setters, so these assignments are what actually
            // place the views and set visibility.
            this@CGDSPageMessage.title = newTitle
            this@CGDSPageMessage.description = newDescription
            // onClose is still null at this point, so the button starts hidden until a listener is
            // assigned.
            binding.pageMessageCloseButton.apply {
                isVisible = onClose != null && status != ValidationStatus.ERROR
                if (isVisible) {
                    setOnClickListener(onClose)
                }
            }

            // Recycling must come after every read from the typed array.
            recycle()
        }
    }
}
