/*
 * Feeds a RecyclerView with permission rows. setData swaps in the list, and each new holder gets a
 * freshly inflated row binding. Binding passes the item at the given position to
 * PermissionConsentListItemViewHolder.onBind.
 */
package com.intuit.smartlook.core.view.consentview.permission.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.intuit.smartlook.core.databinding.ViewItemPermissionConsentListBinding
import com.intuit.smartlook.foundation.model.PermissionListItem

class PermissionConsentListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mData: List<PermissionListItem>? = null

    init {
        mData = emptyList();
    }

    /**
     * Only stores the list; no notify call follows, so new rows appear only after the caller
     * refreshes the view.
     */
    fun setData(data: List<PermissionListItem>?) {
        mData = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewItemPermissionConsentListBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return PermissionConsentListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds
        // PermissionConsentListItemViewHolder.
        mData?.let {
            (holder as PermissionConsentListItemViewHolder).onBind(
                it[position]
            )
        }
    }

    override fun getItemCount(): Int {
        return `LiveLiterals$PermissionConsentListAdapterKt`.run {
        // A null list yields the fallback literal, 0, so the view shows no rows.
        if (mData != null) {
            mData!!.size
        } else {
            `Int$branch$when$fun_getItemCount$class_PermissionConsentListAdapter`()
        }
    }
    }

}
