/*
 * Converts an ApplicationAttributesParameter into the document service layer's
 * ApplicationAttributes model, copying its five nullable fields unchanged.
 */
@file:JvmName("ApplicationAttributesParameterKt")

package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.common.ApplicationAttributes

/**
 * This extension function converts [ApplicationAttributesParameter] object to [ApplicationAttributes] object
 */
internal fun ApplicationAttributesParameter.toApplicationAttributes(): ApplicationAttributes {
    // Arguments are positional, so their order must match the ApplicationAttributes constructor;
    // null fields pass straight through.
    return ApplicationAttributes(
        this.accountNumber,
        this.relationshipId,
        this.relationshipType,
        this.category,
        this.subcategory
    )
}
