package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.common.FolderAttributes

/**
 * Extension function to do type conversion from `FolderAttributeParameter` model to
 * `FolderAttributes`
 */
fun FolderAttributeParameter.toFolderAttributes(): FolderAttributes {
    // Arguments are positional, so their order must match the FolderAttributes constructor;
    // empty-string defaults pass through as empty strings.
    return FolderAttributes(
        relationshipId,
        relationshipType,
        category,
        subcategory,
        taxYear
    )
}
