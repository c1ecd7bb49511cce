/*
 * Renders a vertical column of button views from a list of ButtonItem values and reuses inflated
 * TextView instances across updates. Assigning buttonItems grows a pool of views as needed, then
 * rebinds the titles and re-adds just enough views. The bindings list lets the shared click
 * listener map a clicked view back to its item, send an analytics event and pass the item to
 * buttonOnClickListener. Styled attributes read at construction set label alignment, max lines and
 * whether the last button gets a rounded ripple mask. buttonTextColor and
 * roundedRippleCornerRadius can be set at any time and are pushed to the pooled views.
 */
package com.intuit.conversation.v2.chat.viewcomponents

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build.VERSION
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.data.Button
import com.intuit.conversation.v2.chat.data.DeepLinkAction
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.data.PostBackAction
import com.intuit.conversation.v2.chat.data.SecureFormAction
import com.intuit.conversation.v2.chat.data.WebViewAction
import com.intuit.conversation.v2.chat.pii.utils.getAnalyticStringValue

/**
 * A vertically-stacked list of buttons
 *
 * Also handles:
 * - creating/recycling view instances for the various buttons
 * - responding to click events (executing an optional callback, and firing analytics)
 * - finer customization of button views based on custom attributes ([R.styleable.ButtonStackView])
 */
class ButtonStackView : LinearLayout {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Property initializers have already run when this body executes, so
        // processCustomAttributes overrides the defaults declared below instead of being
        // overwritten by them.
        init(attrs, defStyleAttr)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Each assignment rebuilds the displayed children from the pool, and because views are taken
     * from the pool's end, the last item always gets the pool's last view.
     */
    var buttonItems: List<ButtonItem> = emptyList()
        set(value) {
            field = value
            populateButtonViews(value)
        }

    /**
     * When this is null, clicks do nothing at all, and no analytics event is sent either.
     */
    var buttonOnClickListener: OnClickListener? = null

    /**
     * The action type picks the CF_ACTION value and its payload: a URL for deep links and web
     * views, the post-back text, the PII type string for secure forms, and an empty string when
     * there is no action. Carousel type and index are added only for carousel messages, so a
     * non-carousel map has eight entries and a carousel one has ten.
     */
    internal fun prepareAnalyticsProperties(buttonItem: ButtonItem): MutableMap<String, String> {
        val isCarousel =
            buttonItem.analyticsProps.messageType == Property.MessageType.CAROUSEL
        val (cfActionType, cfActionValue) = when (val action = buttonItem.button.action) {
            is DeepLinkAction -> Property.CFAction.DEEPLINK to action.url
            is WebViewAction -> Property.CFAction.WEBVIEW to action.url
            is PostBackAction -> Property.CFAction.POSTBACK to action.text
            is EmptyAction -> Property.CFAction.NONE to ""
            is SecureFormAction -> Property.CFAction.SECURE_FORM to action.piiType.getAnalyticStringValue()
        }
        val properties = mutableMapOf(
            Property.Key.MESSAGE_ID.key to buttonItem.analyticsProps.messageId,
            Property.Key.MESSAGE_TYPE.key to buttonItem.analyticsProps.messageType.value,
            Property.Key.COMPONENT.key to Property.Component.MESSAGE_BUTTON.value,
            Property.Key.COMPONENT_TITLE.key to buttonItem.button.title,
            Property.Key.COMPONENT_INDEX.key to buttonItem.analyticsProps.buttonIndex.toString(),
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.CF_ACTION.key to cfActionType.value,
            Property.Key.CF_ACTION_VALUE.key to cfActionValue,
        )
        if (isCarousel) {
            properties[Property.Key.CAROUSEL_TYPE.key] = buttonItem.analyticsProps.carouselType.value
            properties[Property.Key.CAROUSEL_INDEX.key] = buttonItem.analyticsProps.carouselIndex.toString()
        }
        return properties
    }

    /**
     * Assigning null stores null but leaves current view colors as they are. A non-null color is
     * applied to every pooled view, shown or not, and createButtonViews applies it to views
     * created later.
     */
    @ColorInt
    var buttonTextColor: Int? = null
        set(value) {
            field = value
            value?.let {
                updateButtonText(it)
            }

        }

    /**
     * This only takes effect when the rounded-ripple attribute was enabled at construction. If it
     * is set before any views exist, createButtonViews applies it when the rounded-ripple view is
     * created.
     */
    var roundedRippleCornerRadius: Float? = null
        set(value) {
            field = value

            value?.let {
                updateRoundedRippleOnLastButton(it)
            }
        }

    private var labelAlignment = LabelAlignment.CENTER
    private var labelMaxLines = 1
    /**
     * Rounded ripple handling is gated on this API level both when the attribute is read and
     * wherever a radius is applied.
     */
    private val minSdkForRoundedRipple = 23

    /**
     * Only used internally to create a rounded ripple on the last button, if
     * [useRoundedRippleOnLastButton] is true and build version is >= 23
     */
    private var useRoundedRippleOnLastButton: Boolean = false

    /**
     * The pool grows but never shrinks. New views are inserted at the front, so the first view
     * ever created, which is the only one that may use the rounded-ripple layout, stays at the
     * end.
     */
    private val buttonViewPool = ArrayList<TextView>()

    /**
     * This is used in [buttonViewOnClickListener], to identify which [ButtonItem] is tied to the [View]
     * that has been clicked on
     */
    @VisibleForTesting
    internal var buttonBindings: List<Pair<ButtonItem, TextView>> = emptyList()

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
        orientation = VERTICAL

        processCustomAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun processCustomAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonStackView,
            defStyleAttr,
            defStyleRes
        )

        // The stored int is used as an index into LabelAlignment declaration order, so 0 means
        // CENTER and 1 means START.
        labelAlignment = LabelAlignment.values()[a.getInt(
            R.styleable.ButtonStackView_labelAlignment,
            labelAlignment.ordinal
        )]

        labelMaxLines =
            a.getInt(R.styleable.ButtonStackView_labelMaxLines, labelMaxLines)

        // Below the minimum API level the flag stays false whatever the attribute says.
        useRoundedRippleOnLastButton =
            VERSION.SDK_INT >= minSdkForRoundedRipple && a.getBoolean(
                R.styleable.ButtonStackView_useRoundedRippleOnLastButton, useRoundedRippleOnLastButton)

        // The TypedArray is recycled only after every attribute has been read, so all reads must
        // stay above this line.
        a.recycle()
    }

    private fun populateButtonViews(buttonItems: List<ButtonItem>) {
        // Zero or a negative value means the pool already has enough views. Example: a pool of 2
        // with 5 items creates 3 new views, while a pool of 5 with 2 items creates none.
        val requiredViewCount = buttonItems.size - buttonViewPool.size

        if (requiredViewCount > 0) {
            createButtonViews(requiredViewCount)
        }

        // Pooled views are detached here so they can be re-added below without still having a
        // parent.
        removeAllViews()

        // Taking from the end keeps the rounded-ripple view as the last displayed button. Example:
        // a pool [c3, c2, c1] with two items uses [c2, c1].
        val buttonViews = buttonViewPool.takeLast(buttonItems.size)

        // Both lists have the same length here, so zip pairs each item with exactly one view.
        buttonBindings = buttonItems.zip(buttonViews)

        buttonBindings.forEach {
            val buttonItem = it.first
            val buttonView = it.second
            buttonView.text = buttonItem.button.title
            addView(buttonView)
        }
    }

    private fun createButtonViews(count: Int) {
        repeat(count) {
            // This is true only for the first view created into an empty pool, and only if the
            // attribute enabled it.
            val useRoundedRipple = buttonViewPool.isEmpty() && useRoundedRippleOnLastButton
            val layoutId = if (useRoundedRipple) {
                R.layout.cf_rounded_ripple_button_stack_item_layout
            } else {
                R.layout.cf_button_stack_item_layout
            }
            // The view is inflated with attachToRoot false so it has no parent yet, and
            // populateButtonViews adds it later.
            val buttonLayout = LayoutInflater.from(context).inflate(
                layoutId,
                this,
                false
            ) as TextView
            buttonLayout.setOnClickListener(buttonViewOnClickListener)
            buttonLayout.textAlignment = if (labelAlignment == LabelAlignment.CENTER) {
                TEXT_ALIGNMENT_CENTER
            } else {
                TEXT_ALIGNMENT_VIEW_START
            }
            buttonLayout.maxLines = labelMaxLines

            // Styling set before this view existed is applied here. The radius goes only to the
            // rounded-ripple view.
            buttonTextColor?.let {
                buttonLayout.setTextColor(it)
            }

            roundedRippleCornerRadius?.let {
                if (useRoundedRipple && VERSION.SDK_INT >= minSdkForRoundedRipple) {
                    buttonLayout.updateRoundedRipple(it)
                }
            }

            buttonViewPool.add(0, buttonLayout)
        }
    }

    /**
     * One listener is shared by every pooled view. The clicked view is matched against the current
     * bindings; the analytics event is sent first, then the item is passed to the outer listener.
     */
    private val buttonViewOnClickListener: View.OnClickListener =
        View.OnClickListener { view ->
            buttonOnClickListener?.let { buttonListener ->
                buttonBindings.find { it.second == view }?.first?.let {
                    val properties = prepareAnalyticsProperties(it)
                    Analytics.sendEvent(
                        Property.Object.MESSAGE,
                        Property.Action.INTERACTED,
                        Property.Screen.CHAT,
                        properties
                    )
                    buttonListener.onClick(it)
                }
            }
        }

    private fun updateButtonText(@ColorInt buttonTextColor: Int) {
        buttonViewPool.forEach { it.setTextColor(buttonTextColor) }
    }

    private fun updateRoundedRippleOnLastButton(radius: Float) {
        if (useRoundedRippleOnLastButton && VERSION.SDK_INT >= minSdkForRoundedRipple) {
            // lastOrNull handles an empty pool, which happens when the radius is set before any
            // items.
            val lastButtonView = buttonViewPool.lastOrNull() ?: return

            lastButtonView.updateRoundedRipple(radius)
        }
    }

    private fun TextView.updateRoundedRipple(radius: Float) {
        // Both drawables are mutated so that changing the mask does not alter other views sharing
        // the same drawable state. If the foreground is not a ripple or its mask layer is not a
        // GradientDrawable, nothing changes.
        val rippleDrawable = foreground?.mutate() as? RippleDrawable ?: return

        val maskDrawable =
            rippleDrawable.findDrawableByLayerId(android.R.id.mask)?.mutate()
                    as? GradientDrawable
                ?: return

        // cornerRadii takes x and y radii for each corner in the order top-left, top-right,
        // bottom-right, bottom-left. Only the bottom corners are rounded, so a radius of 8f gives
        // square top corners and 8-pixel bottom corners.
        maskDrawable.cornerRadii = floatArrayOf(
            0f,
            0f, // top-left
            0f,
            0f, // top-right
            radius,
            radius, // bottom-right
            radius,
            radius // bottom-left
        )
    }

    /**
     * The ButtonStackView uses this class to wrap a normal [Button] with additional functionality
     * necessary for firing analytics events.
     *
     * @property button
     * @property analyticsProps - used for firing analytics events when this button is clicked
     */
    data class ButtonItem(
        val button: Button,
        val analyticsProps: ButtonAnalyticsProperties,
    )

    /**
     * carouselType and carouselIndex are only read into analytics when messageType is CAROUSEL.
     */
    data class ButtonAnalyticsProperties(
        val messageId: String,
        val messageType: Property.MessageType,
        val buttonIndex: Int,
        val carouselType: Property.CarouselType,
        val carouselIndex: Int
    )

    /**
     * CENTER maps to centered text, and START maps to view-start alignment.
     */
    private enum class LabelAlignment {
        CENTER, START
    }

    /**
     * This receives the bound item rather than the view, and it is called after the click
     * analytics event has been sent.
     */
    interface OnClickListener {
        fun onClick(buttonItem: ButtonItem)
    }
}
