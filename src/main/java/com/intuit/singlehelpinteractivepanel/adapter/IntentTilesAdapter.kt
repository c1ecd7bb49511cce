/*
 * Binds intent tile data to a RecyclerView, inflating one intent_tile_items row per entry of
 * intentTiles. Each row's title and subtitle text come from DataUtils lookups keyed by the tile's
 * title. The icon is found by reflecting on R.drawable with the tile's icon name. A click anywhere
 * on the row goes to the owning DiwmCardTilesFragment. The title's top margin is set again on
 * every bind because rows are recycled.
 */
package com.intuit.singlehelpinteractivepanel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.fragments.DiwmCardTilesFragment
import com.intuit.singlehelpinteractivepanel.model.IntentDataItem
import com.intuit.singlehelpinteractivepanel.model.IntentTilesData
import com.intuit.singlehelpinteractivepanel.utilities.DataUtils

class IntentTilesAdapter(
    var intentTiles: IntentTilesData,
    val listener: DiwmCardTilesFragment,
    val context: Context
) :
    RecyclerView.Adapter<IntentTilesAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.intentTitle)
        /**
         * Captures the layout's own top margin once per holder, before any bind changes it, so a
         * recycled row can get it back when it shows a subtitle.
         */
        val titleTopMargin: Int = (title.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        val subTitle: TextView = view.findViewById(R.id.intentSubTitle)
        val imageView: ImageView = view.findViewById(R.id.intentTileImage)
        val cardItemView: ConstraintLayout = view.findViewById(R.id.intentTileItemView)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.intent_tile_items, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val tiles = intentTiles[position]
        viewHolder.title.text = DataUtils.getIntentTitleFromStringResource(title = tiles.title, context = context)
        viewHolder.subTitle.text = DataUtils.getIntentSubTitleFromStringResource(title = tiles.title,
            subTitle = tiles.subTitle, context = context)
        // Without a subtitle the title gets an extra top margin
        if (tiles.subTitle.isEmpty()) listener.activity?.resources?.getDimensionPixelSize(R.dimen.margin_14dp)?.let { setMarginTop(viewHolder.title, it) }
        else setMarginTop(viewHolder.title, viewHolder.titleTopMargin)

        val icon = getResId(resName = tiles.icon, c = R.drawable::class.java)
        viewHolder.imageView.setImageResource(icon)
        viewHolder.cardItemView.setOnClickListener {
            listener.onIntentTileClick(tiles)
        }
    }

    override fun getItemCount(): Int {
        return intentTiles.size
    }

    /**
     * Reads the static int field named resName from c; getInt ignores its argument for a static
     * field. A missing or inaccessible name is printed and gives -1, which then goes to
     * setImageResource.
     */
    private fun getResId(resName: String, c: Class<*>): Int {
        return try {
            val idField = c.getDeclaredField(resName)
            idField.getInt(idField)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Reassigning layoutParams makes the view request a new layout with the changed margin.
     */
    private fun setMarginTop(view: View, marginTop: Int) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = marginTop
        view.layoutParams = params
    }

    interface IntentTileOnClickListener {

        fun onIntentTileClick(intentData: IntentDataItem)

    }

}
