/*
 * Lays out a list of Tile values as rows of selectable items, itemsPerRow to a row, using an item
 * layout chosen by the experiment variant passed to populateItems. The selectionMode attribute
 * read in init fixes a single or multi selection delegate. Item clicks go to that delegate, which
 * calls back through selectionDelegateListener to restyle the item and then notify every
 * registered item listener with the Tile kept in the view's tag. Preselected indices and the
 * variant must be stored before inflation, since each item reads them as it is built. When
 * animation is on, items start invisible and are revealed by staggered zoom-in animations.
 */
package com.intuit.turbotax.mobile.ui.tileview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.intuit.turbotax.mobile.ui.FontLibrary
import com.intuit.turbotax.mobile.ui.R

class TileSelectionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener {

    class Tile(val tileIcon: Int, val selectedTileIcon: Int = R.drawable.icn_tile_check, val tileText: Int,
               val analyticsId: String, var isSelected: Boolean = false, val ponTileData: PonTileData? = null,
               var hasTagLabel : Boolean = false) {
        /**
         * Stays -1 until inflateItem stores the tile's position in the list.
         */
        var index = -1

        /**
         * Also compares index and isSelected, so a tile no longer equals an uninflated copy once
         * inflateItem gives it an index; ponTileData and hasTagLabel are not compared.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Tile) {
                other.analyticsId == analyticsId &&
                        other.selectedTileIcon == selectedTileIcon &&
                        other.tileText == tileText && other.tileIcon == tileIcon &&
                        other.isSelected == isSelected && other.index == index
            } else false
        }
    }

    private var tileTitleTextStyle = R.style.standard_tile_text_view

    private var itemsPerRow = 0

    /**
     * Called when an item's pon view is tapped, so it must be set through setOnPonClickListener
     * before then, because reading an unset lateinit property throws.
     */
    lateinit var onPonSelectedListener: (PonTileData) -> Unit

    /**
     * Receives the selection delegate's decisions; each callback restyles the view first and only
     * then notifies the click listeners.
     */
    private val selectionDelegateListener = object : ItemSelectionEvent {
        override fun resetItemSelection(view: View) {
            this@TileSelectionView.resetItemSelection(view)
            invokeListeners(view)
        }

        override fun setItemSelection(view: View) {
            val item = view.tag as Tile
            this@TileSelectionView.setItemSelection(view, item)
            invokeListeners(view)
        }
    }

    private val listeners = ArrayList<ItemClickListener>()
    private var selectionDelegate: TileSelection
    /**
     * Indices checked by shouldSetSelection during inflation; the single-index overload appends to
     * this list, so indices from earlier calls still match.
     */
    private var preselectedIndexList: List<Int> = mutableListOf()
    private var lifeEventsToShow: BmeTestForUI = BmeTestForUI.CONTROL

    init {
        val attributes =
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.TileSelectionView
                )

        // Defaults to two items per row when the attribute is absent.
        itemsPerRow = attributes.getInteger(R.styleable.TileSelectionView_itemsPerRow, 2)

        selectionDelegate =
                when (attributes.getInteger(R.styleable.TileSelectionView_selectionMode, SelectionMode.SINGLE.ordinal)) {
                    SelectionMode.SINGLE.ordinal -> SingleTileSelection(
                            selectionDelegateListener
                    )
                    else -> MultiTileSelection(
                            selectionDelegateListener
                    )
                }

        attributes.recycle()
    }

    private fun invokeListeners(view: View) {
        listeners.forEach { listener -> listener.onItemClick(view.tag as Tile) }
    }

    fun setTileTitleStyle(styleRes: Int) {
        tileTitleTextStyle = styleRes
    }

    /**
     * Animation is on by default only when selectedIndex falls outside the list: with three items,
     * -1 or 4 animate, while 0 or 3 do not.
     */
    fun populateItems(items: List<Tile>, selectedIndex: Int = -1, shouldAnimate: Boolean = selectedIndex < 0 || selectedIndex > items.size) {
        (preselectedIndexList as MutableList<Int>).add(selectedIndex)
        return startInflating(items, shouldAnimate)
    }

    /**
     * Throws IllegalStateException unless the view is in multi selection mode, even for an empty
     * index list, because setSelectedList always runs its check.
     */
    fun populateItems(
        items: List<Tile>,
        selectedIndexList: List<Int> = mutableListOf(),
        shouldAnimate: Boolean = selectedIndexList.isEmpty(),
        bmeExperiment: BmeTestForUI = BmeTestForUI.CONTROL
    ) {
        // Stored before inflating because inflateItem and the selection styling read it for every
        // item.
        lifeEventsToShow = bmeExperiment

        setSelectedList(selectedIndexList)
        return startInflating(items, shouldAnimate)
    }

    private fun setSelectedList(selectedIndexList: List<Int>) {

        if (selectionDelegate !is MultiTileSelection) {
            throw IllegalStateException("can't set multiple selection in Single Tile Selection mode")
        }
        preselectedIndexList = selectedIndexList
    }

    /**
     * New rows are added after any existing children, so calling again appends rows rather than
     * replacing them.
     */
    private fun startInflating(itemList: List<Tile>, shouldAnimate: Boolean) {
        val viewList = addTilesToLayout(tiles = itemList, shouldAnimate = shouldAnimate)
        invalidate()
        requestLayout()
        if (shouldAnimate) {
            animateDescendant(viewList)
        }
    }

    /**
     * With five tiles and two per row this builds rows holding indices 0-1, 2-3 and 4, with the
     * break ending the short last row; an empty list adds no rows.
     */
    private fun addTilesToLayout(tiles: List<Tile>, shouldAnimate: Boolean = true) : List<View> {
        var index = 0
        val viewList = mutableListOf<View>()
        val lifeEvents = tiles
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        while (index < lifeEvents.size) {
            // Inflated without attaching so the row gets this layout's params, then added
            // explicitly.
            val horizontalRow = layoutInflater.inflate(R.layout.life_event_row,this,  false) as LinearLayout
            addView(horizontalRow)

            for (i in 0 until itemsPerRow) {
                val lifeEventItemToAdd = inflateItem(lifeEvents[index], horizontalRow, index)
                if (shouldAnimate) {
                    // Kept hidden until animate makes it visible.
                    lifeEventItemToAdd.visibility = INVISIBLE
                }
                horizontalRow.addView(lifeEventItemToAdd)

                index++
                viewList.add(lifeEventItemToAdd)
                if (index >= lifeEvents.size) {
                    break
                }
            }
        }

        return viewList
    }

    private fun animateDescendant(lifeEventViewList: List<View>) {
        for ((index, _) in lifeEventViewList.withIndex()) {
            animate(lifeEventViewList, index)
        }
    }

    /**
     * Posts to the main thread 150 ms later and offsets each animation by index times 150 ms, so
     * the item at index 3 starts zooming about 600 ms after the call.
     */
    private fun animate(lifeEventViewList: List<View>, index: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
                            val animation = AnimationUtils.loadAnimation(context, R.anim.lifeevent_zoom_in)
                            animation.startOffset = index * 150L
                            val item = lifeEventViewList[index]
                            item.startAnimation(animation)
                            item.visibility = VISIBLE
                            }, 150)
    }

    private fun inflateItem(tile: Tile, row: ViewGroup, index: Int): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Variants other than BME and FBP use the standard item layout.
        val lifeEventItem: ConstraintLayout = when (lifeEventsToShow) {
            BmeTestForUI.BME -> layoutInflater.inflate(R.layout.bme_life_event_item, row, false) as ConstraintLayout
            BmeTestForUI.FBP -> layoutInflater.inflate(R.layout.fbp_life_event_item, row, false) as ConstraintLayout
            else -> layoutInflater.inflate(R.layout.life_event_item, row, false) as ConstraintLayout
        }

        val imageView = lifeEventItem.findViewById<ImageView>(R.id.item_icon)
        imageView.setImageResource(tile.tileIcon)
        val textView = lifeEventItem.findViewById<TextView>(R.id.item_title)
        // The custom title style applies only to the CONTROL layout.
        if (lifeEventsToShow == BmeTestForUI.CONTROL) {
            textView.setTextAppearance(tileTitleTextStyle)
        }
        textView.text = context.getText(tile.tileText)

        // Set before the preselection check, which matches on this index.
        tile.index = index

        val data = tile.ponTileData
        // Inside run, this refers to the PonTileData that is handed to the pon listener.
        data?.run {
            val additionalText = lifeEventItem.findViewById<View>(R.id.item_pon)
            additionalText.visibility = View.VISIBLE
            additionalText.setOnClickListener {
                onPonSelectedListener(this)
            }
        }

        // The tile is passed directly because the view's tag is only set further down.
        val shouldSelectItem = shouldSetSelection(tile.index)
        if (shouldSelectItem) {
            setItemSelection(lifeEventItem, tile)
        }
        lifeEventItem.setOnClickListener(this)

        // Clicks and listener callbacks recover the Tile by casting this tag.
        lifeEventItem.tag = tile

        if (tile.hasTagLabel) {
            val textView = lifeEventItem.findViewById<TextView>(R.id.tagTextView)
            textView.visibility = View.VISIBLE
        }

        return lifeEventItem
    }

    private fun shouldSetSelection(indexToSelect: Int): Boolean {
        return preselectedIndexList.contains(indexToSelect)
    }

    /**
     * Restores the unselected look for the current variant, reading the Tile from the view's tag.
     */
    private fun resetItemSelection(view: View) {
        val tile = view.tag as Tile
        val imageView = view.findViewById<ImageView>(R.id.item_icon)
        imageView.setImageResource(tile.tileIcon)
        val textView = view.findViewById<TextView>(R.id.item_title)

        // FontLibrary typeface ids
        when (lifeEventsToShow) {
            BmeTestForUI.BME -> {
                view.setBackgroundResource(R.drawable.bme_life_event_item_background)
                textView.typeface = FontLibrary.getTypeface(context, 10008)
                textView.setTextColor(ContextCompat.getColor(context, R.color.grid_item_text_color))
            }
            BmeTestForUI.FBP -> {
                view.setBackgroundResource(R.drawable.fbp_life_event_item_background)
                textView.typeface = FontLibrary.getTypeface(context, 10008)
                textView.setTextColor(ContextCompat.getColor(context, R.color.fbp_life_event_text_color))
            }
            else -> {
                view.setBackgroundResource(R.drawable.life_event_item_background)
                textView.typeface = FontLibrary.getTypeface(context, 10010)
                textView.setTextColor(ContextCompat.getColor(context, R.color.grid_item_text_color))
            }
        }

        // Clears the tint that setItemSelection applies in the BME and FBP variants.
        imageView.colorFilter = null
    }

    /**
     * Applies the selected icon and background, and in BME and FBP also tints the icon with that
     * variant's selected border colour; the delegate is told only afterwards.
     */
    private fun setItemSelection(itemView: View, item: Tile) {
        itemView.findViewById<ImageView>(R.id.item_icon)?.setImageResource(item.selectedTileIcon)

        when (lifeEventsToShow) {
            BmeTestForUI.BME -> {
                itemView.findViewById<ImageView>(R.id.item_icon)?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bme_life_event_selected_item_border
                    )
                )
                itemView.setBackgroundResource(R.drawable.bme_life_event_selected_item_background)
            }
            BmeTestForUI.FBP -> {
                itemView.findViewById<ImageView>(R.id.item_icon)?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.fbp_life_event_selected_item_border
                    )
                )
                itemView.setBackgroundResource(R.drawable.fbp_life_event_selected_item_background)
            }
            else -> {
                itemView.findViewById<ImageView>(R.id.item_icon)?.setColorFilter(null)
                itemView.setBackgroundResource(R.drawable.life_event_selected_item_background)
            }
        }

        selectionDelegate.setItemSelected(itemView)
    }

    /**
     * The delegate decides whether the click selects or resets the item, then calls back through
     * selectionDelegateListener.
     */
    override fun onClick(view: View) {
        selectionDelegate.onClick(view)
    }

    /**
     * Each call adds another listener and none are ever removed; all are notified in the order
     * they were added.
     */
    fun setOnItemClickListener(listener : (Tile) -> Unit) {
        listeners.add(object : ItemClickListener {
            override fun onItemClick(tile: Tile) {
                listener(tile)
            }

        })
    }

    /**
     * Replaces any earlier pon listener.
     */
    fun setOnPonClickListener(listener : (PonTileData) -> Unit) {
        onPonSelectedListener = listener
    }

    interface ItemClickListener {
        fun onItemClick(tile: Tile)
    }

    /**
     * The selectionMode attribute is compared against these ordinals, so the order of entries
     * matters.
     */
    enum class SelectionMode {
        SINGLE,
        MULTI
    }

    interface ItemSelectionEvent {

        fun setItemSelection(view: View)
        fun resetItemSelection(view: View)
    }
}
