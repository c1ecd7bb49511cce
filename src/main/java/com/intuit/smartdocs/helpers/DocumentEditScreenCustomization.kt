/*
 * Holds the document edit screen's settings: whether the type, tax year, name and note properties
 * are visible and editable, which values they may take, and the order in which they are shown.
 * Each setter replaces one settings object and returns the shared inputPropsBuilder, so calls can
 * chain back to the builder. The display order is checked at construction and on every later
 * change.
 */
package com.intuit.smartdocs.helpers

import android.os.Parcelable
import com.intuit.smartdocs.enums.SupportedDocumentTypes
import kotlinx.parcelize.Parcelize
import java.util.InputMismatchException

@Parcelize
data class DocumentEditScreenCustomization(
    val inputPropsBuilder: InputPropsBuilder,
    var docType: DocumentTypeCustomization = DocumentTypeCustomization(),
    var taxYear: DocumentTaxYearCustomization = DocumentTaxYearCustomization(),
    var name: DocumentNameCustomization = DocumentNameCustomization(),
    var note: DocumentNoteCustomization = DocumentNoteCustomization(),
    var propertiesDisplayOrder: List<DocumentPropertiesDisplayOrder> = listOf(
        DocumentPropertiesDisplayOrder.Name, DocumentPropertiesDisplayOrder.Type,
        DocumentPropertiesDisplayOrder.TaxYear, DocumentPropertiesDisplayOrder.Note
    )
) : Parcelable {

    /**
     * Because setPropertiesDisplayOrder throws InputMismatchException, an incomplete order makes
     * construction fail instead of being stored.
     */
    init {
        // Validates that the given order covers every property
        setPropertiesDisplayOrder(propertiesDisplayOrder)
    }

    /**
     * If values is omitted, every SupportedDocumentTypes constant is offered, in declaration
     * order.
     */
    fun setDocumentTypeCustomization(
        isVisible: Boolean,
        isEditable: Boolean,
        values: List<SupportedDocumentTypes> = SupportedDocumentTypes.values().asList()
    ): InputPropsBuilder {
        docType = DocumentTypeCustomization(isVisible, isEditable, values)
        return inputPropsBuilder
    }

    /**
     * Unlike the type setter, values has no default, so the caller must supply the tax years.
     */
    fun setDocumentTaxYearCustomization(
        isVisible: Boolean, isEditable: Boolean,
        values: List<Int>
    ): InputPropsBuilder {
        taxYear = DocumentTaxYearCustomization(isVisible, isEditable, values)
        return inputPropsBuilder
    }

    fun setDocumentNameCustomization(
        isVisible: Boolean,
        isEditable: Boolean
    ): InputPropsBuilder {
        name = DocumentNameCustomization(isVisible, isEditable)
        return inputPropsBuilder
    }

    fun setDocumentNoteCustomization(
        isVisible: Boolean,
        isEditable: Boolean
    ): InputPropsBuilder {
        note = DocumentNoteCustomization(isVisible, isEditable)
        return inputPropsBuilder
    }

    fun setPropertiesDisplayOrder(order: List<DocumentPropertiesDisplayOrder>): InputPropsBuilder {
        // The size check and the contains loop together require each property exactly once. For
        // example, a list that repeats Name in place of TaxYear has the right length but fails the
        // loop at TaxYear.
        if (order.size != DocumentPropertiesDisplayOrder.values().size) {
            throw InputMismatchException("Properties display order should specify order for all ${DocumentPropertiesDisplayOrder.values()
                .contentToString()}")
        }

        DocumentPropertiesDisplayOrder.values().forEach {
            if (!order.contains(it))
                throw InputMismatchException("Properties display order should specify order for all ${DocumentPropertiesDisplayOrder.values()
                    .contentToString()}")
        }
        this.propertiesDisplayOrder = order
        return inputPropsBuilder
    }
}
