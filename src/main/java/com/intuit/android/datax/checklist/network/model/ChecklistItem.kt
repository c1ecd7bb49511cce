/*
 * Holds one checklist entry that Moshi parses from the API and derives display values from its raw
 * strings once, at construction. Category and status become enums, and the shown name and
 * description come from custom text, item-type descriptions or the first supporting document.
 */
package com.intuit.android.datax.checklist.network.model

import com.intuit.android.datax.checklist.models.ChecklistItemCategory
import com.intuit.android.datax.checklist.models.ChecklistItemType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Checklist item of the checklist api response
 */
@JsonClass(generateAdapter = true)
data class ChecklistItem(
    @Json(name = "checkListItemId")
    val checkListItemId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "customDisplayName")
    val customDisplayName: String? = null,
    @Json(name = "description")
    val description: String,
    @Json(name = "deleted")
    val deleted: Boolean? = null,
    @Json(name = "status")
    val status: String,
    @Json(name = "derived")
    val derived: Boolean? = null,
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "category")
    val category: String,
    @Json(name = "expectedForms")
    val expectedForms: List<String>,
    @Json(name = "supportingItems")
    val supportingItems: List<SupportingItem>
) {
    /**
     * valueOf needs an exact constant name, so any other category string throws
     * IllegalArgumentException while the object is being built; status on the next line behaves
     * the same.
     */
    val itemCategory: ChecklistItemCategory = ChecklistItemCategory.valueOf(category)
    val itemStatus: ChecklistItemStatus = ChecklistItemStatus.valueOf(status)
    val itemType = ChecklistItemType.itemTypeOf(name)
    val itemName: String = customDisplayName ?: itemType?.description ?: ""
    /**
     * Completed items with documents show the first document's name; otherwise the type looked up
     * is the name plus "FormNames", so "X" becomes "XFormNames".
     */
    val itemDescription: String = if (itemStatus == ChecklistItemStatus.COMPLETED && supportingItems.isNotEmpty()) {
        supportingItems.first().documentName ?: ""
    } else {
        (ChecklistItemType.itemTypeOf(name + "FormNames"))?.description ?: ""
    }
}
