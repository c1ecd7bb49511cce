/*
 * Lays out a list of Tile values as rows of inflated item views, and routes taps to a single- or
 * multi-selection delegate chosen from a layout attribute. A tap goes from onClick to the
 * delegate. The delegate calls back through selectionDelegateListener, which restyles the tapped
 * view as selected or unselected and then notifies every registered item listener. Preselected
 * positions are stored before inflation, so inflateItem can mark matching tiles as it builds them.
 * When no preselection is given, the tiles are by default revealed with a staggered zoom-in. A
 * tile's pon icon has its own callback, separate from the item listeners.
 */
package com.intuit.turbotaxuniversal.onboarding.tileview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary

class TileSelectionView : LinearLayout, View.OnClickListener {

    /**
     * Holds every listener added through setOnItemClickListener; calls accumulate, so each one is
     * notified on every selection change.
     */
    private val listeners = arrayListOf<ItemClickListener>()

    /**
     * Tiles per row, read from attribute 0 in the constructor with a default of 2;
     * addTilesToLayout needs it to be at least 1 to move through the items.
     */
    private var itemsPerRow: Int = 0

    private var tileTitleTextStyle = R.style.standard_tile_text_view

    /**
     * Receives a tile's PonTileData when its pon icon is tapped; being lateinit, it must be set
     * through setOnPonClickListener before any pon icon is tapped, or the access throws.
     */
    lateinit var onPonSelectedListener: (PonTileData) -> Unit

    /**
     * Chosen once in the constructor; onClick and setItemSelection forward to it, and it reports
     * back through selectionDelegateListener.
     */
    private var selectionDelegate: TileSelection

    /**
     * Positions across the whole item list, not within a row, that are drawn as selected when
     * inflated; the single-index overload appends to it and the list overload replaces it.
     */
    private var preselectedIndexList = mutableListOf<Int>()

    /**
     * Updates the tapped view's look and then notifies item listeners, so listeners fire on
     * deselection as well as selection.
     */
    private val selectionDelegateListener = object : ItemSelectionEvent {
        override fun setItemSelection(view: View) {
            this@TileSelectionView.setItemSelection(view,
                view.tag as Tile)
            invokeListeners(view)
        }

        override fun resetItemSelection(view: View) {
            this@TileSelectionView.resetItemSelection(view)
            invokeListeners(view)
        }
    }

    interface ItemSelectionEvent {
        fun setItemSelection(view: View)
        fun resetItemSelection(view: View)
    }

    interface ItemClickListener {
        fun onItemClick(tile: Tile)
    }

    enum class SelectionMode {
        SINGLE, MULTI
    }

    /**
     * Describes one tile; index stays -1 until inflateItem assigns the tile's position in the list
     * passed to populateItems.
     */
    open class Tile(
        @DrawableRes val tileIcon: Int,
        @DrawableRes val selectedTileIcon: Int = R.drawable.icn_tile_check,
        @StringRes val tileText: Int,
        val analyticsId: String,
        var isSelected: Boolean = false,
        val ponTileData: PonTileData? = null,
        var hasTagLabel: Boolean = false
    ) {

        var index = -1

        /**
         * Two tiles are equal when id, icons, text, selection flag and assigned index all match;
         * ponTileData and hasTagLabel are not compared, and a null or non-Tile argument gives
         * false.
         */
        override fun equals(other: Any?): Boolean {
            val tile = other as? Tile
            return tile?.let {
                tile.analyticsId == analyticsId
                        && tile.selectedTileIcon == selectedTileIcon
                        && tile.tileText == tileText
                        && tile.tileIcon == tileIcon
                        && tile.isSelected == isSelected
                        && tile.index == index
            } ?: false
        }
    }

    /**
     * Reads both attributes, then recycles the typed array; any mode value other than SINGLE's
     * ordinal, such as 1, selects MultiTileSelection.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.TileSelectionView)

        // attribute 0: items per row
        itemsPerRow = attributesArray.getInteger(0, 2)

        // attribute 1: selection mode
        selectionDelegate = if (attributesArray.getInteger(1,
                SelectionMode.SINGLE.ordinal) == SelectionMode.SINGLE.ordinal
        ) {
            SingleTileSelection(
                selectionDelegateListener
            )
        } else {
            MultiTileSelection(
                selectionDelegateListener
            )
        }

        attributesArray.recycle()
    }

    fun setTileTitleStyle(@StyleRes tileTitleTextStyle: Int) {
        this.tileTitleTextStyle = tileTitleTextStyle
    }

    /**
     * @param selectedIndex is set if we want to select an item by default when loading;
     * if selectedIndex is not set we perform an animation when iterating over the items
     */
    fun populateItems(
        items: List<Tile>, selectedIndex: Int = -1,
        shouldAnimate: Boolean = selectedIndex !in 0..items.size
    ) {

        // By default animation runs only when selectedIndex is outside 0..items.size, so the
        // default -1 animates; -1 is still appended but matches no tile, since inflateItem assigns
        // indices from 0.
        preselectedIndexList.add(selectedIndex)

        startInflating(
            items,
            shouldAnimate
        )
    }

    /**
     * @param selectedIndexList is set if we want to select items by default when loading;
     * if selectedIndexList is not set we perform an animation when iterating over the items
     */
    fun populateItems(
        items: List<Tile>, selectedIndexList: MutableList<Int> = mutableListOf(),
        shouldAnimate: Boolean = selectedIndexList.isEmpty()
    ) {
        // Throws IllegalStateException in single-selection mode before any view is inflated.
        setSelectedList(selectedIndexList)

        startInflating(
            items,
            shouldAnimate
        )
    }

    private fun setSelectedList(selectedIndexList: MutableList<Int>) {
        if (selectionDelegate is MultiTileSelection) {
            // Keeps the caller's list object itself, so later changes to it affect preselection in
            // later inflations.
            preselectedIndexList = selectedIndexList
        } else {
            throw IllegalStateException("can't set multiple selection in Single Tile Selection mode")
        }
    }

    private fun startInflating(
        items: List<Tile>,
        shouldAnimate: Boolean
    ) {
        // Tiles are built, and hidden when animating, before the layout pass is requested, so the
        // animation starts from invisible views.
        val lifeEventsViewList =
            addTilesToLayout(
                items,
                shouldAnimate
            )
        invalidate()
        requestLayout()
        if (shouldAnimate) {
            animateDescendant(
                lifeEventsViewList
            )
        }
    }

    /**
     * Appends one row per itemsPerRow tiles after any existing children, without removing earlier
     * ones; for example, 5 items with 2 per row give rows of 2, 2 and 1, with the break ending the
     * last row early. Returns the item views in list order for the animation.
     */
    private fun addTilesToLayout(
        itemsList: List<Tile>,
        shouldAnimate: Boolean = true
    ): List<View> {

        val tileList = mutableListOf<View>()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        var index = 0
        while (index < itemsList.size) {
            val rowLayout =
                inflater.inflate(R.layout.life_event_row, this, false) as LinearLayout
            addView(rowLayout)

            for (i in 0 until itemsPerRow) {
                // index counts across the whole list, so it continues from row to row.
                val itemView = inflateItem(itemsList[index], rowLayout, index)
                if (shouldAnimate) {
                    itemView.visibility = View.INVISIBLE
                }
                rowLayout.addView(itemView)

                index++
                tileList.add(itemView)

                if (index >= itemsList.size) {
                    break
                }
            }
        }
        return tileList
    }

    private fun inflateItem(
        tile: Tile,
        row: ViewGroup,
        index: Int
    ): View {
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        val itemLayout = inflater.inflate(R.layout.life_event_item,
            row,
            false) as ConstraintLayout

        (itemLayout.findViewById<View>(R.id.item_icon) as ImageView).setImageResource(tile.tileIcon)

        (itemLayout.findViewById<View>(R.id.item_title) as TextView).apply {
            setTextAppearance(tileTitleTextStyle)
            text = this@TileSelectionView.context.getText(tile.tileText)
        }

        // Recorded before the preselection check, which compares against it.
        tile.index = index

        tile.ponTileData?.let { ponData ->
            val ponImageView = itemLayout.findViewById<View>(R.id.item_pon).apply {
                visibility = View.VISIBLE
            }

            // This click goes only to the pon callback, not to the item listeners.
            ponImageView.setOnClickListener {
                onPonSelectedListener(ponData)
            }
        }

        if (shouldSetSelection(tile.index)) {
            setItemSelection(
                itemLayout,
                tile
            )
        }

        // The whole item view is the click target; its Tile tag is what the selection callbacks
        // and invokeListeners read back.
        itemLayout.setOnClickListener(this)
        itemLayout.tag = tile
        if (tile.hasTagLabel) {
            itemLayout.findViewById<TextView>(R.id.tagTextView).visibility = View.VISIBLE
        }

        return itemLayout
    }

    private fun shouldSetSelection(indexToSelect: Int): Boolean {
        return preselectedIndexList.contains(indexToSelect)
    }

    private fun animateDescendant(lifeEventViewList: List<View>) {
        for (index in lifeEventViewList.indices) {
            animate(
                lifeEventViewList,
                index
            )
        }
    }

    // Each tile zooms in 150 ms after the previous one
    private fun animate(
        lifeEventViewList: List<View>,
        index: Int
    ) {
        // Each post waits 150 ms on the current thread's looper, and startOffset adds index × 150
        // ms; for example, tile 2 starts zooming about 150 + 300 = 450 ms after posting. The view
        // is made visible when the runnable runs.
        Handler().postDelayed(
            {
                val animation = AnimationUtils.loadAnimation(context,
                    R.anim.lifeevent_zoom_in)
                    .apply {
                        startOffset =
                            (index * 150L)
                    }

                lifeEventViewList[index].apply {
                    startAnimation(animation)
                    visibility = View.VISIBLE
                }
            },
            150L
        )
    }

    /**
     * Undoes the selected look by restoring the tile's normal icon, the standard text colour and
     * typeface, and the unselected background.
     */
    private fun resetItemSelection(view: View) {
        val tile = (view.tag as Tile)
        (view.findViewById<View>(R.id.item_icon) as ImageView).setImageResource(tile.tileIcon)

        (view.findViewById<View>(R.id.item_title) as TextView).apply {
            setTextColor(ContextCompat.getColor(this@TileSelectionView.context, R.color.grid_item_text_color))
            typeface = FontLibrary.getTypeface(this@TileSelectionView.context, 10010)
        }
        view.setBackgroundResource(R.drawable.life_event_item_background)
    }

    /**
     * Applies the selected icon and background, then tells the delegate this view is selected;
     * during inflation it is also called directly for preselected tiles.
     */
    private fun setItemSelection(
        itemView: View,
        tile: Tile
    ) {
        itemView.findViewById<ImageView>(R.id.item_icon)?.let {
            it.setImageResource(tile.selectedTileIcon)
        }
        itemView.setBackgroundResource(R.drawable.life_event_selected_item_background)
        selectionDelegate.setItemSelected(itemView)
    }

    /**
     * Each listener receives the Tile stored in the view's tag.
     */
    private fun invokeListeners(view: View) {
        listeners.forEach {
            val item = view.tag as Tile
            it.onItemClick(item)
        }
    }

    /**
     * Item taps are handled entirely by the selection delegate.
     */
    override fun onClick(view: View) {
        selectionDelegate.onClick(view)
    }

    /**
     * Wraps the lambda in an ItemClickListener and adds it; earlier listeners stay registered.
     */
    fun setOnItemClickListener(listener: (item: Tile) -> Unit) {
        listeners.add(object : TileSelectionView.ItemClickListener {
            override fun onItemClick(tile: Tile) {
                listener(tile)
            }
        })
    }

    /**
     * Replaces any previous pon callback.
     */
    fun setOnPonClickListener(listener: (ponTileData: PonTileData) -> Unit) {
        onPonSelectedListener = listener
    }
}
