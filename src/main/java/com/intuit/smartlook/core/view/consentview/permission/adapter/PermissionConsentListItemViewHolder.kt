/*
 * Fills one permission row from a PermissionListItem: the icon is tinted white and the text is
 * resolved from the item's string resource.
 */
package com.intuit.smartlook.core.view.consentview.permission.adapter

import androidx.recyclerview.widget.RecyclerView

import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.databinding.ViewItemPermissionConsentListBinding
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.extensions.bindIconFromIdWithTint
import com.intuit.smartlook.foundation.model.PermissionListItem

class PermissionConsentListItemViewHolder(
    private val mBinding: ViewItemPermissionConsentListBinding
) : RecyclerView.ViewHolder(mBinding.root) {

    fun onBind(item: PermissionListItem) {
        // When SmartlookInfo has no resources, the row is left unbound and keeps whatever a
        // recycled view showed before.
        SmartlookInfo.resources?.let { resources ->
            mBinding.permissionIcon.bindIconFromIdWithTint(
                item.icon,
                resources.getColor(R.color.white, null)
            )
            mBinding.permissionInfo.text = resources.getString(item.text)
        }
    }

}
