/*
 * A vertical compound control built around an internal checkbox button, with an optional icon, a
 * label view, and a detail view that is shown only while the box is checked. The inner button owns
 * the checked, enabled and validation state, and this class forwards those calls to it. Init
 * inflates the layout, reads the XML attributes, builds a default TextView label, and installs a
 * checked-change listener that adds or removes the detail view. Saving state skips the normal
 * per-child dispatch: every child's state is packed into one SparseArray inside SavedState.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.checkbox

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CheckboxLayoutBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.restoreChildViewStates
import com.intuit.android.cgDesignSystemsAndroid.utils.saveChildViewStates
import com.intuit.android.cgDesignSystemsAndroid.utils.setTextColorRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

import kotlin.text.isBlank

class CGDSCheckbox @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), Checkable {

    private val binding: CheckboxLayoutBinding
    private val checkboxButton: CheckboxButton

    /**
     * Setting an icon removes the previous one and detaches the new view from its current parent
     * before adding it, because a View may have only one parent. Setting null hides the container
     * with GONE.
     */
    var icon: View? = null
        set(value) {
            val iconContainer = binding.icon
            iconContainer.removeAllViews()
            iconContainer.visibility = if (value != null) View.VISIBLE else View.GONE
            value?.let {
                it.removeFromParent()
                iconContainer.addView(it)
            }
            field = value
        }
    /**
     * Clicks on the label toggle the inner button only while this view is enabled. The Body3
     * appearance and the enabled-state color are applied to every TextView inside the label.
     * Setting null empties and hides the label.
     */
    var text: View? = null
        set(value) {
            binding.label.apply {
                removeAllViews()
                visibility = if (value != null) View.VISIBLE else View.GONE
                // Returning from apply on null skips the adding steps, but field = value below
                // still runs.
                val label = value ?: return@apply
                label.removeFromParent()
                label.setOnClickListener {
                    if (this@CGDSCheckbox.isEnabled) {
                        checkboxButton.toggle()
                    }
                }
                label.applyToTextRecursively {
                    setTextAppearance(R.style.Body3)
                    // This comes after setTextAppearance so that the enabled or disabled color
                    // wins over any color the style sets.
                    setTextColor(getTextColor(binding.checkboxButton.isEnabled))
                }
                addView(label)
            }
            field = value
        }
    /**
     * Kept even while unchecked, so updateDetailLayout can re-add it when the box becomes checked.
     */
    private var _detailView: View? = null
    /**
     * true leaves the button's bottom constraint unset. false constrains its bottom to the parent,
     * since 0 is ConstraintLayout's parent id.
     */
    var isCheckboxTopAligned = true
        set(value) {
            updateCheckBoxAlignment(value)
            field = value
        }

    var validation: Validation
        get() = checkboxButton.validation
        set(value) {
            checkboxButton.validation = value
        }

    init {
        // Passing this as the root attaches the inflated children directly to this view.
        binding = CheckboxLayoutBinding.inflate(LayoutInflater.from(context), this)
        checkboxButton = binding.checkboxButton

        orientation = VERTICAL
        (context.typedArray(R.attr.ids_size_3).dimValue()).toInt().let {
            setPadding(0, it, 0, it)
        }

        val typedArray = with(context.theme) {
            obtainStyledAttributes(attrs, R.styleable.CGDSCheckbox, 0, 0)
        }

        // Inside apply, text refers to the TextView's own text, so this builds the label and then
        // hands it to the text setter. The label exists even without a text attribute, so it is
        // visible after init.
        text = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, android.R.color.black))
            text = typedArray.getText(R.styleable.CGDSCheckbox_text)
        }
        // reset checkBoxAlignment
        updateCheckBoxAlignment(isCheckboxTopAligned)

        typedArray.getText(R.styleable.CGDSCheckbox_detail)?.let {
            setDetail(it)
        }
        // The attribute is used as an index into values(), for example 1 gives Warning. If it is
        // missing, Valid.ordinal, which is 0, is used.
        checkboxButton.validation = Validation.values()[
            typedArray.getInt(R.styleable.CGDSCheckbox_validation, Validation.Valid.ordinal)
        ]
        // Re-adds or removes the detail view whenever the checked state changes.
        // setOnCheckedChangeListener below keeps this update and also calls the given listener.
        checkboxButton.setOnCheckedChangeListener { _, _ ->
            updateDetailLayout()
        }
        // Lets links inside the button's own text respond to taps.
        checkboxButton.movementMethod = LinkMovementMethod.getInstance()

        // isChecked is set only after the listener is installed, so a checked="true" attribute
        // also adds the detail view.
        isEnabled = typedArray.getBoolean(R.styleable.CGDSCheckbox_android_enabled, true)
        isChecked = typedArray.getBoolean(R.styleable.CGDSCheckbox_checked, false)
        typedArray.recycle()
    }

    fun setButtonTag(id: Int, tag: Any?) {
        checkboxButton.setTag(id, tag)
    }

    /**
     * Replaces any previous detail view. The new one is attached right away only if the box is
     * already checked.
     */
    fun setDetail(detail: View?) {
        _detailView = detail
        val detailLayout = binding.detailLayout
        detailLayout.removeAllViews()
        if (isChecked) {
            _detailView?.let {
                detailLayout.addView(it)
            }
        }
    }

    fun setDetail(sequence: CharSequence) {
        if (sequence.isBlank()) {
            // The cast selects the View overload. Blank input, whether empty or only whitespace,
            // clears the detail.
            setDetail(null as View?)
        } else {
            setDetail(
                TextView(context).apply {
                    text = sequence
                    // The theme dimension is applied as raw pixels.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        context.typedArray(R.attr.ids_font_size_1).dimValue(),
                    )
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.checkboxButton.isEnabled = enabled
        // Only the detail container's enabled flag changes; the views inside it are not recolored.
        binding.label.setTextColorRecursively(getTextColor(enabled))
        binding.detailLayout.isEnabled = enabled
    }

    override fun setChecked(checked: Boolean) {
        // Goes through the inner button, so its listener runs and updates the detail view.
        checkboxButton.isChecked = checked
    }

    override fun isChecked(): Boolean = checkboxButton.isChecked

    override fun toggle() {
        checkboxButton.toggle()
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // The detail layout is updated before the caller's listener runs. buttonView is the inner
        // button, not this view. Passing null keeps only the detail update.
        checkboxButton.setOnCheckedChangeListener { buttonView, checked ->
            updateDetailLayout()
            listener?.onCheckedChanged(buttonView, checked)
        }
    }

    private fun updateDetailLayout() {
        binding.detailLayout.apply {
            removeAllViews()
            if (isChecked) {
                _detailView?.let {
                    addView(it)
                }
            }
        }
    }

    private fun updateCheckBoxAlignment(isTopAligned: Boolean) {
        binding.checkboxButton.apply {
            (layoutParams as ConstraintLayout.LayoutParams).let { params ->
                params.bottomToBottom = if (isTopAligned) ConstraintLayout.LayoutParams.UNSET else 0
                // The cast requires the button to sit in a ConstraintLayout. Reassigning
                // layoutParams is what triggers a new layout pass.
                layoutParams = params
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val ss = SavedState(super.onSaveInstanceState())
        // Children are saved here, not through the shared container, so two instances whose
        // inflated children share ids don't overwrite each other's state.
        ss.childrenStates = this.saveChildViewStates()
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is SavedState -> {
                super.onRestoreInstanceState(state.superState)
                // A null child array restores nothing beyond the superclass state.
                state.childrenStates?.let {
                    this.restoreChildViewStates(it)
                }
            }
            else -> {
                super.onRestoreInstanceState(state)
            }
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view's own onSaveInstanceState runs; child states travel inside SavedState.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    @ColorInt
    private fun getTextColor(isEnabled: Boolean): Int =
        if (isEnabled) {
            // Resolved from the theme on every call, with nothing cached.
            context.typedArray(R.attr.ids_color_text_primary).colorValue()
        } else {
            context.typedArray(R.attr.ids_color_text_disabled).colorValue()
        }

    internal class SavedState : BaseSavedState {
        internal var childrenStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) {
            // The parcel is read in the same order it is written: superclass state first, then the
            // child state array. SavedState's class loader unmarshals the child states.
            childrenStates = source.readSparseArray(javaClass.classLoader)
        }
        @Suppress("UNCHECKED_CAST")
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childrenStates as SparseArray<Any>)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
