/*
 * Lays out a status badge, a description and a dismiss icon inside a ConstraintLayout and exposes
 * them as properties. Each setter pushes its value into the bound views at once. Status picks the
 * badge style and its default icon, label and description hide their view when set to null, and
 * onDismiss wires the icon's click and shows the icon only when a callback is given. XML
 * attributes feed those same setters during construction, and accessibilityText joins the current
 * label and description.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.validation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.ViewValidationBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.ValidationStatus

class CGDSValidationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewValidationBinding =
        ViewValidationBinding.inflate(LayoutInflater.from(context), this)

    var status: ValidationStatus = ValidationStatus.INFORMATION
        set(value) {
            field = value
            binding.validationBadge.status = value.badgeStyle
            binding.validationBadge.icon =
                ContextCompat.getDrawable(context, value.badgeStyle.defaultIcon)
        }

    var onDismiss: ((View) -> Unit)? = null
        set(value) {
            field = value
            // Each assignment replaces the icon's listener, which passes this whole view to the
            // callback rather than the icon.
            binding.endIconImageView.setOnClickListener {
                value?.invoke(this)
            }
            binding.endIconImageView.apply { visibility = if (value != null) View.VISIBLE else View.GONE }
        }

    var label: CharSequence?
        get() = binding.validationBadge.text
        set(label) {
            // A null label clears the badge text and hides the badge.
            binding.validationBadge.text = label?.toString() ?: ""
            binding.validationBadge.visibility = if (label != null) View.VISIBLE else View.GONE
        }

    var description: CharSequence?
        get() = binding.descriptionTextView.text
        set(description) {
            binding.descriptionTextView.text = description
            binding.descriptionTextView.visibility =
                if (description != null) View.VISIBLE else View.GONE
        }

    val accessibilityText: String?
        get() {
            var text = ""
            if (label != null) {
                text += label.toString()
            }
            if (description != null) {
                text += description.toString()
            }
            // The parts are joined without a separator, so label "Error" and description "Retry"
            // give "ErrorRetry"; only when both add nothing is the result null instead of an empty
            // string.
            return if (text.isEmpty()) null else text
        }

    var endIconContentDescription: CharSequence?
        get() = binding.endIconImageView.contentDescription
        set(contentDescription) {
            binding.endIconImageView.contentDescription = contentDescription
        }

    init {
        val styleAttr = R.styleable.CGDSValidationView
        context.theme.obtainStyledAttributes(attrs, styleAttr, defStyleAttr, 0).also {
            // The status attribute is taken as an ordinal into ValidationStatus.values(), falling
            // back to the INFORMATION ordinal when the attribute is absent.
            status = ValidationStatus.values()[it.getInt(R.styleable.CGDSValidationView_status, status.ordinal)]
            label = it.getString(R.styleable.CGDSValidationView_label)
            description = it.getString(R.styleable.CGDSValidationView_description)
        }.recycle()
        binding.endIconImageView.apply {
            // onDismiss is still null during construction, so this sets no working listener; the
            // icon only gets a callback and its visibility once onDismiss is assigned.
            setOnClickListener(
                onDismiss?.let { onDismiss -> OnClickListener { onDismiss.invoke(it) } }
            )
        }
    }

    fun setIconTag(key: Int, tag: Any?) =
        binding.endIconImageView.setTag(key, tag)

    fun setLabelTag(key: Int, tag: Any?) =
        binding.validationBadge.setTextTag(key, tag)

    /**
     * Only the badge and the description change importance; the dismiss icon keeps its own
     * setting.
     */
    fun reportForAccessibility(isImportant: Boolean) {
        if (isImportant) {
            binding.validationBadge.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.descriptionTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            binding.validationBadge.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.descriptionTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

}
