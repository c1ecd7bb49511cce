/*
 * Builds the call-to-action button area of a modal dialog: up to three buttons (primary,
 * secondary, dismissive), a themed divider and themed paddings. Callers register buttons either by
 * text and listener, which creates a new IDSButton, or by handing over a ready button; nothing is
 * placed until apply receives the dialog. apply empties the button container, switches to vertical
 * stacking when all three buttons exist, restores each button's text, listener and layout params,
 * then lets the chosen ButtonOrientation constant insert the buttons with themed Space gaps
 * between them. Construction inflates the layout and reads the themed insets, margins and default
 * orientation; divider sizing waits for the first layout pass because it needs the measured width.
 * A single click listener routes each click to the matching per-button listener together with the
 * dialog stored by apply.
 */
package com.intuit.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.app.AppCompatDialog
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface.CTAButtonOrientation
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface.CTAButtonType
import com.intuit.uicomponents.interfaces.IDSModalDialogInterface.CTALayoutPaddingType

/**
 * @hide
 */
internal class IDSModalDialogCTAView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    IDSModalDialogInterface {
    // Each constant fixes the order in which buttons are added and how they are sized: HORIZONTAL
    // places dismissive, secondary, primary from start to end, and VERTICAL stacks primary,
    // secondary, dismissive from top to bottom, with a Space inserted only between buttons, never
    // before the first.
    enum class ButtonOrientation {
        HORIZONTAL {
            override fun addView(v: IDSModalDialogCTAView) {
                addHorizontalDismissiveView(v)
                addHorizontalSecondaryView(v)
                addHorizontalPrimaryView(v)
            }

            // Zero width with weight 1 makes the buttons share the row width equally, so two
            // buttons each get half of it.
            override fun createButtonLayoutParams(): LinearLayout.LayoutParams {
                return LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            }

            // Primary is added only while fewer than two children exist. Dismissive alone leaves
            // one child, so a space and then primary follow. Dismissive plus secondary leave three
            // children (button, space, button), so primary is not added.
            private fun addHorizontalPrimaryView(v: IDSModalDialogCTAView) {
                val primaryButton = v.mPrimaryButton ?: return
                if (v.mButtonLayout.childCount < 2) {
                    if (v.mButtonLayout.childCount > 0) {
                        v.mButtonLayout.addView(createSpaceView(v))
                    }
                    v.mButtonLayout.addView(primaryButton)
                }
            }

            // A leading space is added only when a dismissive button is already in the row.
            private fun addHorizontalSecondaryView(v: IDSModalDialogCTAView) {
                val secondaryButton = v.mSecondaryButton ?: return
                if (v.mButtonLayout.childCount > 0) {
                    v.mButtonLayout.addView(createSpaceView(v))
                }
                v.mButtonLayout.addView(secondaryButton)
            }

            private fun addHorizontalDismissiveView(v: IDSModalDialogCTAView) {
                val dismissiveButton = v.mDismissiveButton ?: return
                v.mButtonLayout.addView(dismissiveButton)
            }

            // The gap is as wide as the themed horizontal button spacing and fills the row height.
            private fun createSpaceView(v: IDSModalDialogCTAView): Space {
                val spaceWidth: Int = IDSBaseDesignData.getThemedDimension(
                    v.context,
                    R.attr.ids_action_section_button_default_spacing_horizontal
                )
                val borderSpace = Space(v.context)
                val layoutParams = LinearLayout.LayoutParams(
                    spaceWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                borderSpace.layoutParams = layoutParams
                return borderSpace
            }
        },
        VERTICAL {
            override fun addView(v: IDSModalDialogCTAView) {
                addVerticalPrimaryView(v)
                addVerticalSecondaryView(v)
                addVerticalDismissiveView(v)
            }

            override fun createButtonLayoutParams(): LinearLayout.LayoutParams {
                return LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // Dismissive comes last in the stack, so it gets a space above whenever primary or
            // secondary was added first.
            private fun addVerticalDismissiveView(v: IDSModalDialogCTAView) {
                val dismissiveButton = v.mDismissiveButton ?: return
                if (v.mButtonLayout.childCount > 0) {
                    v.mButtonLayout.addView(createSpaceView(v))
                }
                v.mButtonLayout.addView(dismissiveButton)
            }

            private fun addVerticalSecondaryView(v: IDSModalDialogCTAView) {
                val secondaryButton = v.mSecondaryButton ?: return
                if (v.mButtonLayout.childCount > 0) {
                    v.mButtonLayout.addView(createSpaceView(v))
                }
                v.mButtonLayout.addView(secondaryButton)
            }

            // Primary always goes first in the vertical stack and therefore needs no space above
            // it.
            private fun addVerticalPrimaryView(v: IDSModalDialogCTAView) {
                val primaryButton = v.mPrimaryButton ?: return
                v.mButtonLayout.addView(primaryButton)
            }

            // The gap is as tall as the themed vertical button spacing and spans the full width.
            private fun createSpaceView(v: IDSModalDialogCTAView): Space {
                val spaceHeight: Int = IDSBaseDesignData.getThemedDimension(
                    v.context,
                    R.attr.ids_action_section_button_default_spacing_vertical
                )
                val borderSpace = Space(v.context)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    spaceHeight
                )
                borderSpace.layoutParams = layoutParams
                return borderSpace
            }
        };

        /**
         * Called by updateButtonView only after the container has been emptied and every button
         * has been given its text and layout params.
         */
        internal abstract fun addView(v: IDSModalDialogCTAView)
        internal abstract fun createButtonLayoutParams(): LinearLayout.LayoutParams
    }

    // Assigned only in apply; the click listener reads it, which works because buttons are
    // attached only inside apply.
    private lateinit var mDialog: AppCompatDialog
    private lateinit var mCtaLayout: LinearLayout
    private lateinit var mButtonLayout: LinearLayout
    private lateinit var mDivider: View

    // Each button stays null until one of its setters runs; a null button is skipped by setup,
    // layout params and insertion alike.
    private var mPrimaryButton: IDSButton? = null
    // The text is kept apart from the button so setupPrimaryButton can write it back on every
    // apply.
    private var mPrimaryButtonText: CharSequence? = null
    private var mPrimaryButtonListener: IDSModalDialogInterface.OnClickListener? = null

    private var mSecondaryButton: IDSButton ? = null
    private var mSecondaryButtonText: CharSequence? = null
    private var mSecondaryButtonListener: IDSModalDialogInterface.OnClickListener? = null

    private var mDismissiveButton: IDSButton? = null
    private var mDismissiveButtonText: CharSequence? = null
    private var mDismissiveButtonListener: IDSModalDialogInterface.OnClickListener? = null

    // Overwritten from the theme during construction, by setButtonOrientation, and forced to
    // VERTICAL in apply when all three buttons exist.
    private var mButtonOrientation: ButtonOrientation = ButtonOrientation.HORIZONTAL
    private var mShowDivider: Boolean = true
    private var mCtaLayoutPaddingType: CTALayoutPaddingType = CTALayoutPaddingType.NONE

    // One listener is shared by all three buttons and identifies the clicked one by comparing the
    // view. A button whose own listener is null ignores the click.
    private val mButtonOnClickListener = View.OnClickListener { view ->
        if (view == mPrimaryButton && mPrimaryButtonListener != null) {
            mPrimaryButtonListener!!.onClick(mDialog, CTAButtonType.PRIMARY)
        } else if (view == mSecondaryButton && mSecondaryButtonListener != null) {
            mSecondaryButtonListener!!.onClick(mDialog, CTAButtonType.SECONDARY)
        } else if (view == mDismissiveButton && mDismissiveButtonListener != null) {
            mDismissiveButtonListener!!.onClick(mDialog, CTAButtonType.DISMISSIVE)
        }
    }

    // Runs after the property initializers above, so mButtonOnClickListener already exists when
    // the layout is inflated.
    init {
        initCTAView()
    }

    // The dialog is stored first so the click listener can pass it on. Buttons are then rebuilt
    // and the divider visibility is refreshed.
    override fun apply(dialog: AppCompatDialog) {
        this.mDialog = dialog
        updateButtonView()
        updateDivider()

        // With no button added, the whole CTA layout is hidden. It is never made visible again
        // here if a later apply adds buttons.
        if (hasNoContents()) {
            mCtaLayout.visibility = View.GONE
        }
    }

    /** Applies the themed inset padding to the CTA layout. */
    fun setBackgroundInset() {
        initCtaLayoutInsetDD()
    }

    // Each call creates a fresh IDSButton that replaces any earlier primary one. The text is
    // applied to it only at the next apply.
    fun setPrimaryButton(
        text: CharSequence,
        listener: IDSModalDialogInterface.OnClickListener?
    ) {
        mPrimaryButtonText = text
        mPrimaryButtonListener = listener
        createPrimaryButton()
    }

    fun setSecondaryButton(
        text: CharSequence,
        listener: IDSModalDialogInterface.OnClickListener?
    ) {
        mSecondaryButtonText = text
        mSecondaryButtonListener = listener
        createSecondaryButton()
    }

    fun setDismissiveButton(
        text: CharSequence,
        listener: IDSModalDialogInterface.OnClickListener?
    ) {
        mDismissiveButtonText = text
        mDismissiveButtonListener = listener
        createDismissiveButton()
    }

    // Keeps the current primary listener and copies the button's text at this moment. Any later
    // change to the button's text is overwritten by the copy at apply.
    fun setPrimaryButton(button: IDSButton) {
        mPrimaryButton = button
        mPrimaryButtonText = button.text
    }

    fun setSecondaryButton(button: IDSButton) {
        mSecondaryButton = button
        mSecondaryButtonText = button.text
    }

    fun setDismissiveButton(button: IDSButton) {
        mDismissiveButton = button
        mDismissiveButtonText = button.text
    }

    fun setPrimaryButtonOnClickListener(listener: IDSModalDialogInterface.OnClickListener?) {
        mPrimaryButtonListener = listener
    }

    fun setSecondaryButtonOnClickListener(listener: IDSModalDialogInterface.OnClickListener?) {
        mSecondaryButtonListener = listener
    }

    fun setDismissiveButtonOnClickListener(listener: IDSModalDialogInterface.OnClickListener?) {
        mDismissiveButtonListener = listener
    }

    fun setButtonOrientation(orientation: CTAButtonOrientation) {
        // Maps by ordinal, so CTAButtonOrientation must declare its constants in the same order as
        // ButtonOrientation (horizontal first, then vertical). A constant with an ordinal beyond
        // VERTICAL would throw ArrayIndexOutOfBoundsException.
        mButtonOrientation = ButtonOrientation.values()[orientation.ordinal]
    }

    // Takes effect only at the next apply, through updateDivider.
    fun setShowDivider(show: Boolean) {
        mShowDivider = show
    }

    fun getButton(whichButton: CTAButtonType): IDSButton? {
        // Any type other than PRIMARY or SECONDARY returns the dismissive button, which may be
        // null.
        return if (whichButton == CTAButtonType.PRIMARY) {
            mPrimaryButton
        } else if (whichButton == CTAButtonType.SECONDARY) {
            mSecondaryButton
        } else {
            mDismissiveButton
        }
    }

    fun setCtaLayoutPaddingType(paddingType: CTALayoutPaddingType) {
        // Unlike the other setters, this takes effect immediately on the current padding.
        mCtaLayoutPaddingType = paddingType
        updateCtaLayoutPaddingType()
    }

    // Reflects the container as filled by the most recent apply, including Space views.
    fun hasNoContents(): Boolean {
        return mButtonLayout.childCount == 0
    }

    // Uses this view's context, so the button inherits the same theme as the rest of the CTA area.
    private fun createPrimaryButton() {
        mPrimaryButton = IDSButton(context)
    }

    private fun createSecondaryButton() {
        mSecondaryButton = IDSButton(context)
    }

    private fun createDismissiveButton() {
        mDismissiveButton = IDSButton(context)
    }

    private fun initCTAView() {
        // Inflation attaches the layout to this FrameLayout; the three lookups below need those
        // ids in ids_modal_dialog_cta_view.
        inflate(context, R.layout.ids_modal_dialog_cta_view, this)
        mCtaLayout = findViewById(R.id.modalDialogCtaLayout)
        mButtonLayout = findViewById(R.id.modalDialogCtaButtonLayout)
        mDivider = findViewById(R.id.modalDialogCtaDivider)
        initModalDialogCtaDD()
    }

    // Reads insets and margins, then the default orientation, and finally registers the deferred
    // divider setup.
    private fun initModalDialogCtaDD() {
        initCtaLayoutInsetDD()
        initActionSectionSpacingDD()
        initButtonOrientationDD()
        initDividerDD()
    }

    private fun initCtaLayoutInsetDD() {
        val leftPadding = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_action_section_button_default_padding_left
        )
        val rightPadding = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_action_section_button_default_padding_right
        )
        val bottomPadding = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_action_section_button_default_padding_bottom
        )

        // The top padding starts at 0; updateCtaLayoutPaddingType can replace it with the themed
        // top value.
        mCtaLayout.setPadding(leftPadding, 0, rightPadding, bottomPadding)
    }

    private fun initActionSectionSpacingDD() {
        val paddingLeft = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_action_section_button_default_padding_left
        )
        val paddingRight = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_action_section_button_default_padding_right
        )
        val paddingTop = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_action_section_button_default_padding_top
        )
        val paddingBottom = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_action_section_button_default_padding_bottom
        )
        // Requires the button container's parent to give it MarginLayoutParams. The object is
        // changed in place, so the margins apply at the first layout pass.
        val lp: ViewGroup.MarginLayoutParams =
            mButtonLayout.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = paddingLeft
        lp.marginEnd = paddingRight
        lp.topMargin = paddingTop
        lp.bottomMargin = paddingBottom
    }

    private fun initButtonOrientationDD() {
        // Any themed string other than exactly "vertical", including a missing one, selects
        // HORIZONTAL.
        mButtonOrientation = if (IDSBaseDesignData.getThemedString(
                context,
                R.attr.ids_action_section_button_default_orientation
            ) == "vertical"
        ) {
            ButtonOrientation.VERTICAL
        } else {
            ButtonOrientation.HORIZONTAL
        }
    }

    private fun initDividerDD() {
        // Deferred because mCtaLayout has no width before layout. The listener removes itself
        // first, so the divider is sized and colored only once.
        mCtaLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mCtaLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setDividerLayoutParameters()
                setDividerColor()
                mCtaLayout.gravity = Gravity.NO_GRAVITY
            }

            // Sizes the divider to the button area minus its themed insets.
            private fun setDividerLayoutParameters() {
                // The same horizontal attribute supplies both insets, so the divider is symmetric.
                val dividerHeight = IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_action_section_divider_default_height
                )
                val dividerLeftInset = IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_action_section_divider_default_padding_horizontal
                )
                val dividerRightInset = IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_action_section_divider_default_padding_horizontal
                )
                // Example: CTA width 360, padding 16+16, button margins 16+16 and insets 8+8 give
                // 360 - 32 - 32 - 16 = 280.
                val dividerWidth = getDesiredWidth(dividerLeftInset, dividerRightInset)
                val horizontalSpacing = IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_action_section_button_default_spacing_horizontal
                )
                val params = mDivider.layoutParams as ViewGroup.MarginLayoutParams
                // The margins add the horizontal button spacing on top of each inset, while the
                // width computed above subtracts only the insets.
                params.marginStart = dividerLeftInset + horizontalSpacing
                params.marginEnd = dividerRightInset + horizontalSpacing
                params.height = dividerHeight
                params.width = dividerWidth
                mDivider.layoutParams = params
            }

            // Depends on mCtaLayout.width and the button layout margins set during construction.
            private fun getDesiredWidth(leftInset: Int, rightInset: Int): Int {
                val lp = mButtonLayout.layoutParams as ViewGroup.MarginLayoutParams
                val ctaWidth = mCtaLayout.width
                val ctaPaddingHoriz: Int = mCtaLayout.paddingStart + mCtaLayout.paddingEnd
                val ctaMarginHoriz: Int = lp.marginStart + lp.marginEnd
                return ctaWidth - ctaPaddingHoriz - ctaMarginHoriz - leftInset - rightInset
            }

            private fun setDividerColor() {
                val dividerColor = IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_action_section_divider_default_color
                )
                mDivider.setBackgroundColor(dividerColor)
            }
        })
    }

    // A button can still have a parent from an earlier apply, or when a caller passed in one that
    // is already attached. Detaching it first avoids the IllegalStateException that addView throws
    // for a child that already has a parent. removeAllViews then also clears leftover Space views.
    private fun removeButtonsWithParents() {
        val primaryButton = mPrimaryButton
        if (primaryButton != null && primaryButton.parent != null) {
            (primaryButton.parent as ViewGroup).removeView(primaryButton)
        }
        val secondaryButton = mSecondaryButton
        if (secondaryButton != null && secondaryButton.parent != null) {
            (secondaryButton.parent as ViewGroup).removeView(secondaryButton)
        }
        val dismissiveButton = mDismissiveButton
        if (dismissiveButton != null && dismissiveButton.parent != null) {
            (dismissiveButton.parent as ViewGroup).removeView(dismissiveButton)
        }
        mButtonLayout.removeAllViews()
    }

    // Order matters: the orientation must be final before the container orientation and the layout
    // params are chosen, and the params must be set before the buttons are inserted.
    private fun updateButtonView() {
        removeButtonsWithParents()
        setButtonOrientationByThreeButtonsOn()
        setLayoutOrientationByButtonOrientation()
        setupButtonView()
        // One LayoutParams instance is shared by every button, while each Space builds its own.
        setButtonLayoutParams(mButtonOrientation.createButtonLayoutParams())
        mButtonOrientation.addView(this)
    }

    private fun setLayoutOrientationByButtonOrientation() {
        mButtonLayout.orientation =
            if (mButtonOrientation == ButtonOrientation.HORIZONTAL) {
                LinearLayout.HORIZONTAL
            } else {
                LinearLayout.VERTICAL
            }
    }

    // Having all three buttons overrides any orientation chosen by the caller or the theme.
    private fun setButtonOrientationByThreeButtonsOn() {
        if (null != mPrimaryButton && null != mSecondaryButton && null != mDismissiveButton) {
            mButtonOrientation = ButtonOrientation.VERTICAL
        }
    }

    // Visibility, text and the shared click listener are set again on every apply, so a button
    // reused across applies regains its stored text.
    private fun setupButtonView() {
        setupPrimaryButton()
        setupSecondaryButton()
        setupDismissiveButton()
    }

    private fun setupDismissiveButton() {
        mDismissiveButton?.visibility = View.VISIBLE
        if (mDismissiveButton != null) mDismissiveButton!!.text = mDismissiveButtonText
        if (mDismissiveButton != null) {
            mDismissiveButton!!.setOnClickListener(mButtonOnClickListener)
        }
    }

    private fun setupSecondaryButton() {
        mSecondaryButton?.visibility = View.VISIBLE
        if (mSecondaryButton != null) mSecondaryButton!!.text = mSecondaryButtonText
        if (mSecondaryButton != null) {
            mSecondaryButton!!.setOnClickListener(mButtonOnClickListener)
        }
    }

    private fun setupPrimaryButton() {
        mPrimaryButton?.visibility = View.VISIBLE
        if (mPrimaryButton != null) mPrimaryButton!!.text = mPrimaryButtonText
        if (mPrimaryButton != null) {
            mPrimaryButton!!.setOnClickListener(mButtonOnClickListener)
        }
    }

    // Null buttons are skipped, so only the registered buttons get the orientation's params.
    private fun setButtonLayoutParams(params: LinearLayout.LayoutParams) {
        if (mPrimaryButton != null) mPrimaryButton!!.layoutParams = params
        if (mSecondaryButton != null) mSecondaryButton!!.layoutParams = params
        if (mDismissiveButton != null) mDismissiveButton!!.layoutParams = params
    }

    // Reads mShowDivider as it stands at apply time.
    private fun updateDivider() {
        if (mShowDivider) {
            mDivider.visibility = View.VISIBLE
        } else {
            mDivider.visibility = View.GONE
        }
    }

    // Applies the themed top padding when the padding type is TOP.
    private fun updateCtaLayoutPaddingType() {
        // Start, end and bottom padding are kept as they are. Top becomes the themed value only
        // for TOP; any other type keeps the current top padding, so switching from TOP back to
        // NONE leaves the themed top in place.
        val leftPadding = mCtaLayout.paddingStart
        val rightPadding = mCtaLayout.paddingEnd
        var topPadding = mCtaLayout.paddingTop
        val bottomPadding = mCtaLayout.paddingBottom
        val desiredTopPadding = IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_action_section_button_default_padding_top
        )

        if (mCtaLayoutPaddingType == CTALayoutPaddingType.TOP) {
            topPadding = desiredTopPadding
        }
        mCtaLayout.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }
}
