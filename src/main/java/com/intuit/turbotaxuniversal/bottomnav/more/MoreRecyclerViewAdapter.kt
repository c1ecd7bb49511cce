/*
 * Builds the fixed list of rows for the More screen and renders each row through a view holder
 * chosen by its row type. The constructor flags decide once which optional rows exist.
 * getItemViewType maps each entry to a ViewType code, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills in the rows that carry data. Each tap handled here reports
 * the row's visible label to the listener, so receivers match on label text rather than position.
 */
package com.intuit.turbotaxuniversal.bottomnav.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.intuit.turbotax.mobile.R

class MoreRecyclerViewAdapter(
    val context: Context,
    showClearStartOver: Boolean,
    isSelfEmployed: Boolean = false,
    private val listener: MoreFragment.ItemClickListener
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Row order is set at construction and never changed afterwards. With both flags false the
     * list holds eight entries. With both flags true it holds ten: the clear-and-start-over row
     * follows the settings row, and the extra app row follows the other two app rows.
     */
    private val list = ArrayList<Types>()
    init {
        list.add(Space)
        list.add(SimpleText(false))
        // SimpleText(true) marks the clear-and-start-over row, while SimpleText(false) marks the
        // settings row.
        if(showClearStartOver) list.add(SimpleText(true))
        list.add(Space)
        list.add(AppTitle)
        list.add(App(context.getString(R.string.mint_more),context.getDrawable(R.drawable.ic_mint)))
        list.add(App(context.getString(R.string.tax_caster_more),context.getDrawable(R.drawable.ic_taxcaster)))
        if(isSelfEmployed) list.add(App(context.getString(R.string.qbse),context.getDrawable(R.drawable.qbse_ic_launcher)))
        list.add(Space)
        list.add(SignOut)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Checks run in this order against the entry's runtime type. Anything unmatched yields -1,
     * which onCreateViewHolder treats like a space row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            list[position] is Space -> ViewType.HEADER_SPACE.type
            list[position] is SimpleText -> ViewType.HEADER_ITEMS.type
            list[position] is App -> ViewType.APPS.type
            list[position] is AppTitle -> ViewType.APP_TITLE.type
            list[position] is SignOut -> ViewType.SIGN_OUT.type
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.HEADER_ITEMS.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.more_textview_section_item, parent, false)
                HeaderItemsSection(view)
            }
            ViewType.APPS.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.more_apps_section_item, parent, false)
                AppSectionViewHolder(view)
            }
            ViewType.APP_TITLE.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.more_app_title_section_item, parent, false)
                AppTitleSectionViewHolder(view)
            }
            ViewType.SIGN_OUT.type -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.more_sign_out_section_item, parent, false)
                SignOutSectionViewHolder(view)
            }
            else -> {
                // This branch covers HEADER_SPACE as well as any unknown code such as -1, so every
                // view type still gets a holder.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.more_space_section_item, parent, false)
                HeaderSectionViewHolder(view)
            }
        }
    }

    /**
     * Only text-item rows and app rows are bound here. Space, title and sign-out rows have static
     * layouts, and the sign-out row wires its click in its own holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        when (holder.itemViewType) {
            ViewType.HEADER_ITEMS.type -> {
                // The label is resolved from resources on each bind, and that same string goes to
                // the listener. The labels are the strings MoreViewModel.itemSelected compares
                // against the same resources.
                val text: String  = if((list[position] as SimpleText).isClearStartOver){
                    context.getString(R.string.clear_and_start_over_more)
                }else{
                    context.getString(R.string.app_settings_more)
                }
                val holder = holder as HeaderItemsSection
                holder.textView.text = text
                // Listeners are replaced on every bind, so a recycled view reports the label of
                // the row it currently shows.
                holder.textView.setOnClickListener {
                    listener.onItemClicked(text)
                }
            }
            ViewType.APPS.type -> {
                val holder = holder as AppSectionViewHolder
                val app = (list[position] as App)
                holder.appNameTextView.text = app.name
                holder.iconImageViw.setImageDrawable(app.drawable)
                // A click anywhere on the row, not just on the icon or name, reports the app's
                // name.
                holder.rootView.setOnClickListener {
                    listener.onItemClicked(app.name)
                }
            }
        }
    }

    /**
     * getItemViewType produces these codes, and onCreateViewHolder and onBindViewHolder compare
     * against them. They must stay distinct and must not be -1, which already means an unknown
     * type.
     */
    enum class ViewType(val type: Int) {
        HEADER_SPACE(0),
        HEADER_ITEMS(1),
        APPS(2),
        APP_TITLE(3),
        SIGN_OUT(4)
    }

    inner class HeaderSectionViewHolder(rootView: View): RecyclerView.ViewHolder(rootView)

    inner class HeaderItemsSection(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val textView: TextView = rootView.findViewById(R.id.textViewItem)
    }

    inner class AppSectionViewHolder(val rootView: View):RecyclerView.ViewHolder(rootView){
        val appNameTextView: TextView = rootView.findViewById(R.id.appNameTextView)
        val iconImageViw: ImageView = rootView.findViewById(R.id.appIconImageView)
    }

    inner class AppTitleSectionViewHolder(rootView: View): RecyclerView.ViewHolder(rootView)

    /**
     * The click handler is set once, at creation, because the sign-out label does not depend on
     * position. Being an inner class gives the holder access to the adapter's context and
     * listener.
     */
    inner class SignOutSectionViewHolder(rootView: View): RecyclerView.ViewHolder(rootView){
        init {
            rootView.findViewById<TextView>(R.id.signoutTextView).setOnClickListener {
                val text = context.getString(R.string.sign_out_more)
                listener.onItemClicked(text)
            }
        }
    }

}
