/*
 * Parcelable breadcrumb entry for one folder; isCurrentFolder defaults to false unless set.
 */
package com.intuit.fdp.android.documentservice.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BreadcrumbsItem(
    var folderId: String,
    var folderName: String,
    var isCurrentFolder: Boolean = false
) : Parcelable
