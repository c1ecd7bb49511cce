package com.intuit.identity.custom.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.intuit.identity.Logger
import com.intuit.iip.common.util.CommonUtil
import com.intuit.spc.authorization.R

/**
 * A TextInputEditText that supports custom fonts, and ability to listen to the focus out event
 */
class TypeFacedEditText: TextInputEditText {

    // Last text reported through onTextChanged.
    private var currentText: CharSequence? = null
    // We need to know whether the users changed anything before notifying that they changes anything.
    private var textChanged: Boolean = false

    /**
     * At most one listener; setting another replaces it.
     */
    private var listener: OnFocusOutTextChangedListener? = null

    /**
     * Set by a non-blank setText and cleared once a focus-out notification fires.
     */
    var isTextChangedViaSetText: Boolean = false
        private set

    /**
     * True only between an autofill and the next focus change.
     */
    private var wasAutoFilled: Boolean = false

    /**
     * Attaches a listener notified when focus leaves the view after its text changed.
     * @param listener the listener to notify, or null to remove it
     */
    fun setOnFocusOutTextChangedListener(listener: OnFocusOutTextChangedListener?) {
        this.listener = listener
    }

    /** Whether the user changed the view's text via the keyboard / or accessibility actions. Excludes changes through [setText] */
    val isTextChangedByUser: Boolean
        get() = this.textChanged && !this.isTextChangedViaSetText

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        if (!isInEditMode) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthTypefacedTextView)
            val customFont: String? = typedArray.getString(R.styleable.AuthTypefacedTextView_authtypeface)
            typedArray.recycle()
            if (null != customFont && customFont.trim { it <= ' ' }.isNotEmpty()) {
                try {
                    val typeface: Typeface? = Typeface.createFromAsset(context.assets, customFont)
                    setTypeface(typeface)
                } catch (e: Exception) {
                    Logger.getInstance().logError("There was an error attempting apply the font, " + customFont + ", to the " + javaClass.name + ".  Is it in the right place?")
                    if (Logger.getInstance().isLoggingEnabled) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * On focus loss, reports the text if it changed by typing or by a non-blank setText, then
     * resets the per-focus flags.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Gaining focus never notifies but still clears the flags, so edits count per focus
        // session.
        if (!focused && (this.textChanged || this.isTextChangedViaSetText)) {
            this.listener?.onFocusOutTextChanged(this, this.currentText, this.wasAutoFilled)
            // Only cleared after notifying, so a setText made while unfocused is reported at the
            // next focus loss.
            isTextChangedViaSetText = false
        }
        this.wasAutoFilled = false
        this.textChanged = false
    }

    override fun autofill(value: AutofillValue) {
        super.autofill(value)
        this.wasAutoFilled = true
    }

    /**
     * Also runs for setText, so textChanged alone does not prove a user edit; isTextChangedByUser
     * subtracts the setText case.
     */
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        this.currentText = text
        this.textChanged = true
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        // Blank or null text, such as clearing the field, does not count as a programmatic change.
        if(text?.isBlank() == false) {
            this.isTextChangedViaSetText = true
        }
        // The flag is set before super, which calls onTextChanged.
        super.setText(text, type)
    }

    /**
     * A method to check to see whether or not the view contains text
     *
     * @return Boolean value indicating if the View contains text
     *
     */
    fun hasText(): Boolean
    {
        return CommonUtil.run { text?.toString().notNullOrEmpty() }
    }

    /**
     * Listener that has a method that notifies out focus change when the text has changed
     */
    interface OnFocusOutTextChangedListener {

        /**
         * Callback method to notify focus change if the text is changed.
         */
        fun onFocusOutTextChanged(view: EditText, text: CharSequence?, wasAutoFilled: Boolean)
    }
}
