/*
 * Shows a fixed list of already-built views in a RecyclerView. Each row inflates layoutRes as a
 * wrapper, and binding moves the view at that position into the wrapper. The view is detached
 * first from whatever row held it before.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class CGDSRecyclerViewAdapter(
    private val views: List<View>,
    @LayoutRes private val layoutRes: Int
) : RecyclerView.Adapter<CGDSRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(childView: View) {
            (childView.parent as? ViewGroup)?.removeView(childView)
            (itemView as? ViewGroup)?.apply {
                removeAllViews()
                addView(childView)
            }
        }
    }

    override fun getItemCount() = views.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(views[position])
    }
}
