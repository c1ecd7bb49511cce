package com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.helper.OnSwipeListener
import com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.helper.SwipeToActionItemTouchHelperCallback

/**
 * A [RecyclerView] that supports swipe-to-action behavior.
 *
 * The following XML attributes are available:
 * - `app:swipeBackground`: Specifies the background style for swipe actions
 * - `app:swipeDirection`: Specifies the direction(s) that items can be swiped
 *
 * ## Use with [CGDSSwipeSimpleItemRow]
 *
 * Here's an example demonstrating a swipe-to-delete interaction pattern:
 *
 * ```xml
 * <com.intuit.android.cgDesignSystemsAndroid.components.swipetoaction.CGDSSwipeToActionRV
 *     android:layout_width="match_parent"
 *     android:layout_height="match_parent"
 *     app:swipeBackground="delete"
 *     app:swipeDirection="start_only" />
 * ```
 *
 * ```kotlin
 * class MyAdapter : RecyclerView.Adapter<SwipeableViewHolder<SwipeItem>>() {
 *
 *    private val swipeItems = mutableListOf<SwipeItem>()
 *
 *    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeableViewHolder<SwipeItem> {
 *         val layoutInflater = LayoutInflater.from(parent.context)
 *         val view = layoutInflater.inflate(R.layout.item_swipe_simple, parent, false)
 *         return SwipeableViewHolder(view)
 *     }
 *
 *     override fun getItemCount(): Int = swipeItems.size
 *
 *     override fun onBindViewHolder(holder: SwipeableViewHolder<SwipeItem>, position: Int) {
 *         with(swipeItems[position]) {
 *             with(holder.itemView as CGDSSwipeSimpleItemRow) {
 *                 primary = text
 *                 secondary = dateString
 *             }
 *             holder.bindData(this)
 *         }
 *
 *     }
 * }
 * ```
 *
 * To handle swipe actions, use the method [setOnSwipeListener], passing an [OnSwipeListener]
 * to handle swipe actions when Swipe RV item is created.
 *
 * ```kotlin
 * class DemoSwipeToActionActivity : AppCompatActivity() {
 *
 *  private var swipeToActionRV: CGDSSwipeToActionRV? = null
 *  private var listItems: MutableList<SwipeItem> = mutableListOf()
 *
 *     override fun onCreate(savedInstanceState: Bundle?) {
 *         super.onCreate(savedInstanceState)
 *         setContentView(R.layout.activity_demo_swipe_to_action)
 *         swipeToActionRV = findViewById(R.id.swipe_to_action_rv)
 *         swipeToActionRV?.apply {
 *          setOnSwipeListener(object : OnSwipeListener {
 *               override fun onSwiped(viewHolder: SwipeableViewHolder<*>, direction: Int) {
 *                   with(viewHolder.itemView as CGDSSwipeSimpleItemRow) {
 *                     Snackbar.make(this, "$primary deleted.", Snackbar.LENGTH_LONG).show()
 *                   }
 *                   listItems.removeAt(viewHolder.adapterPosition)
 *                   adapter?.notifyItemRemoved(viewHolder.adapterPosition)
 *                }
 *           })
 *       }
 *   }
 * }
 * ```
 *
 * @param context The context in which the view is running.
 * @param attrs The attributes of the XML tag.
 * @param defStyleAttr The default style to apply to this view.
 *
 * @see CGDSSwipeSimpleItemRow
 * @see SwipeToActionItemTouchHelperCallback
 * @see OnSwipeListener
 *
 */

class CGDSSwipeToActionRV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Defines the background style for swipe actions.
     *
     * This variable is set in XML layout using the `app:swipeBackground` attribute.
     */
    var swipeBackground: SwipeToActionItemTouchHelperCallback.Companion.SwipeBackground

    /**
     * Defines the direction(s) that items can be swiped.
     *
     * This variable is set in XML layout using the `app:swipeDirection` attribute.
     */
    var swipeDirection: SwipeToActionItemTouchHelperCallback.Companion.SwipeDirection

    /**
     * Holds a reference to the [ItemTouchHelper] that enables swipe-to-action functionality.
     *
     * This variable is set by [setOnSwipeListener].
     */
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * The XML attributes are read once, during construction. Setting swipeBackground or
     * swipeDirection later only takes effect on the next setOnSwipeListener call, because the
     * callback copies both values when it is built.
     */
    init {
        // Items are laid out as a vertical list. Assigning a different layoutManager after
        // construction replaces this one.
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        // With no matching attributes in attrs, both getInt calls below fall back to 0, which
        // gives NONE and StartAndEnd.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CGDSSwipeToActionRV)
        // Only 1 maps to DELETE. Any other value, including a value outside the enum, gives NONE,
        // which draws transparent colours.
        swipeBackground = when (typedArray.getInt(R.styleable.CGDSSwipeToActionRV_swipeBackground, 0)) {
            1 -> SwipeToActionItemTouchHelperCallback.Companion.SwipeBackground.DELETE
            else -> SwipeToActionItemTouchHelperCallback.Companion.SwipeBackground.NONE
        }
        // 1 and 2 limit the swipe to one side. 0 and any unknown value allow both sides.
        swipeDirection = when (typedArray.getInt(R.styleable.CGDSSwipeToActionRV_swipeDirection, 0)) {
            1 -> SwipeToActionItemTouchHelperCallback.Companion.SwipeDirection.StartOnly
            2 -> SwipeToActionItemTouchHelperCallback.Companion.SwipeDirection.EndOnly
            else -> SwipeToActionItemTouchHelperCallback.Companion.SwipeDirection.StartAndEnd
        }
        // The TypedArray must be recycled only after both values have been read from it. Reading
        // from it after recycle is not allowed.
        typedArray.recycle()
    }

    /**
     * Sets an [OnSwipeListener] to handle swipe gestures on RecyclerView items.
     *
     * @param listener  receives swipe events on the items of this list
     */
    fun setOnSwipeListener(listener: OnSwipeListener) {
        // Detach any earlier helper first, so that calling this again does not leave two helpers
        // handling the same touches and firing both the old and the new listener.
        itemTouchHelper?.attachToRecyclerView(null)
        ItemTouchHelper(
            SwipeToActionItemTouchHelperCallback(
                swipeBackground,
                swipeDirection,
                listener
            )
        ).apply {
            // The reference is stored before attaching, so the next call can detach this helper.
            itemTouchHelper = this
            attachToRecyclerView(this@CGDSSwipeToActionRV)
        }
    }
}
