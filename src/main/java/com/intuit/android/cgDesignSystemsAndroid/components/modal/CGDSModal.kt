package com.intuit.android.cgDesignSystemsAndroid.components.modal

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsModalBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

@Suppress("MemberVisibilityCanBePrivate", "unused")
class CGDSModal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Invoked when the dismiss button is pressed
    var onDismissButtonPressed: (() -> Unit)? = null

    var onBackPressed: (() -> Unit)? = null

    /**
     * View that will replace the default header image.
     */
    var headerImage: View? = null
        set(value) {
            field = value
            setView(value, binding.headerImage)
        }

    /**
     * View that will replace the default header title.
     *
     * If this is a [TextView], its text appearance will be set.
     */
    var title: View? = null
        set(value) {
            field = value
            if (value is TextView) {
                value.setTextAppearance(R.style.CGDSModalTitle)
            }
            setView(value, binding.headerTitle)
        }

    /**
     * View that will replace the default header subtitle.
     *
     * If this is a [TextView], its text appearance will be set.
     */
    var subtitle: View? = null
        set(value) {
            field = value
            if (value is TextView) {
                value.setTextAppearance(R.style.CGDSModalSubtitle)
            }
            setView(value, binding.headerSubtitle)
        }

    /**
     * List of views to be added to [buttonContainer].
     */
    var buttonsList: List<View> = emptyList()
        set(value) {
            field = value
            for (button in value) {
                // Each button is detached before being added, so a view taken from another layout
                // does not throw. Views from an earlier list are not removed, so assigning a new
                // list adds to the container.
                button.removeFromParent()
                buttonContainer.addView(button)
            }
        }

    /**
     * The specific body view to be displayed after the modal header.
     *
     * [bodyContainer] can be used to achieve a similar result.
     */
    var body: View? = null
        set(value) {
            field = value
            if (value is TextView) {
                value.setTextAppearance(R.style.Body2)
                value.gravity = Gravity.CENTER_HORIZONTAL
            }
            setView(value, binding.bodyContainer)
        }

    var showBackButton: Boolean
        get() = binding.backButton.isVisible
        set(value) {
            binding.backButton.isVisible = value
        }

    var showDismissButton: Boolean
        get() = binding.dismissButton.isVisible
        set(value) {
            binding.dismissButton.isVisible = value
        }

    val actionHeaderContainer: ConstraintLayout
        get() = binding.actionsHeader

    val headerContainer: LinearLayout
        get() = binding.headerSection

    /**
     * [FrameLayout] representing the body of the layout.
     * Can be used to append any custom views.
     */
    val bodyContainer: FrameLayout
        get() = binding.bodyContainer

    /**
     * [LinearLayout] holding the views of [buttonsList].
     */
    val buttonContainer: LinearLayout
        get() = binding.buttonContainer

    val footerContainer: FrameLayout
        get() = binding.footerContainer

    internal val binding: CgdsModalBinding
    init {
        orientation = VERTICAL
        // With this as the parent, the inflated layout is attached here, and the vertical
        // orientation set above stacks the sections.
        binding = CgdsModalBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Tints the action header background and the header section with the
     * info container color and adds top padding to the body.
     */
    fun decorateHeader() {
        val headerColor =
            context.typedArray(R.attr.ids_color_container_background_info).colorValue()
        // The drawable is null when the resource cannot be loaded; the action header then gets no
        // background.
        val tintedAccentBackground =
            ContextCompat.getDrawable(context, R.drawable.bottom_dialog_background)?.apply {
                setTint(headerColor)
            }
        actionHeaderContainer.background = tintedAccentBackground
        headerContainer.setBackgroundColor(headerColor)
        // Only the top padding changes, to spacing_lg, so that the tinted header is set apart from
        // the body; the other sides keep their current values.
        bodyContainer.run {
            setPadding(
                paddingLeft, context.resources.getDimension(R.dimen.spacing_lg).toInt(),
                paddingRight, paddingBottom
            )
        }
    }

    /**
     * Detaches the view from any previous parent first, because addView throws if the child
     * already has one; a null value hides the slot instead of leaving it empty but visible.
     */
    private fun setView(value: View?, layout: FrameLayout) {
        value?.removeFromParent()
        layout.removeAllViews()
        if (value != null) {
            layout.isVisible = true
            layout.addView(value)
        } else {
            layout.isVisible = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(binding.dismissButton) {
            // The guard keeps a listener installed by showBottomDialog, which also dismisses the
            // dialog, from being overwritten when the view is attached.
            if (!hasOnClickListeners()) {
                setOnClickListener {
                    onDismissButtonPressed?.invoke()
                }
            }
        }
        with(binding.backButton) {
            if (!hasOnClickListeners()) {
                setOnClickListener {
                    onBackPressed?.invoke()
                }
            }
        }
    }
}

/**
 * Shows the modal (CGDSModal) in a bottom dialog.
 */
fun CGDSModal.showBottomDialog(
    context: Context,
    decorateHeader: Boolean = true,
    cancellable: Boolean = true
): BottomSheetDialog {
    val dialog = BottomSheetDialog(context, R.style.CGDSDialogTheme)
    if (decorateHeader) {
        // This runs before the content is set, so the tint and padding are in place when the
        // dialog first draws.
        decorateHeader()
    }
    // Replaces any listener set in onAttachedToWindow, so the callback still runs and the dialog
    // is also dismissed; attaching later skips the default because a listener already exists.
    binding.dismissButton.setOnClickListener {
        onDismissButtonPressed?.invoke()
        dialog.dismiss()
    }
    binding.backButton.setOnClickListener {
        onBackPressed?.invoke()
        dialog.dismiss()
    }
    // When false, back presses and outside taps do not close the dialog; only the buttons above
    // do.
    dialog.setCancelable(cancellable)
    dialog.setContentView(this)
    dialog.show()

    return dialog
}
