/*
 * Maps a folder attribute entity to a FolderAttributeParameter, passing the five fields in
 * declaration order.
 */
@file:JvmName("FolderAttributesEntityKt")

package com.intuit.chatactionbutton.domain.entity.upload

import com.intuit.chatactionbutton.data.parameters.uploadDocument.FolderAttributeParameter

fun FolderAttributesEntity.toFolderAttributeParams() = FolderAttributeParameter(
    relationshipId,
    relationshipType,
    category,
    subcategory,
    taxYear
)
