/*
 * Turns source-modified info into an UPDATE RTI validation for that source's id and last-modified
 * time, then has the widget poll for it.
 */
package com.intuit.smartdocs.widgets

import com.intuit.fdp.android.documentservice.model.rti.RtiValidation
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationData
import com.intuit.fdp.android.documentservice.model.rti.RtiValidationType
import com.intuit.smartdocs.navigation.model.SourceModifiedInfo

internal class SourceModifiedRtiValidation(private val widget: DocumentListWidget){
    suspend operator fun invoke(info: SourceModifiedInfo) {
        val longValue = info.lastModifiedDate?.toLong()
        // A null last-modified date skips polling entirely.
        if (longValue != null) {
            widget.pollForRtiValidation(
                RtiValidation(
                    RtiValidationType.UPDATE,
                    data = RtiValidationData(
                        listOf(
                            info.source.systemAttributes?.id!!
                        ),
                        longValue
                    )
                )
            )
        }
    }
}
