/*
 * Maps checklist item types to one of four upload document kinds. Each kind carries a string
 * resource for its display name, three raw Lottie animation resources for the success, scanning
 * and error screens, and a form-type key used for OCR. Callers first resolve a kind through the
 * companion mapper, then read whichever resource or OCR key the current screen needs.
 */
package com.intuit.android.datax.checklist.data

import com.intuit.android.datax.checklist.R
import com.intuit.android.datax.checklist.models.ChecklistItemType

/**
 * All four Int properties are Android resource IDs from R, not literal values, so they must be
 * resolved through a Context or an animation loader before use.
 */
enum class UploadDocumentType(
    val documentName: Int,
    val lottieSuccessAnimationId: Int,
    val lottieScanningAnimationId: Int,
    val lottieErrorAnimationId: Int,
    val ocrFormType: String
) {
    DocW2(R.string.doc_name_w2, R.raw.success_state_w2, R.raw.scanimation_w2, R.raw.error_state_w2, "w2"),
    Doc1040(R.string.doc_name_1040, R.raw.success_state_1040, R.raw.scanimation_1040, R.raw.error_state_1040, "1040"),
    Doc1099(R.string.doc_name_1099, R.raw.success_state_1099, R.raw.scanimation_1099, R.raw.error_state_1099, "1099misc"),
    /**
     * GeneralDoc is the catch-all kind the mapper returns for every unlisted type and for null,
     * and it sends "unknown" as its OCR form type.
     */
    GeneralDoc(R.string.doc_name_general, R.raw.success_state_general_doc, R.raw.scanimation_general_doc, R.raw.error_state_general_doc, "unknown");


    companion object {
        /**
         * The result is never null because the else branch absorbs both a null itemType and any
         * unlisted constant. For example, BankAccountInterest gives Doc1099, whose ocrFormType is
         * "1099misc", and null gives GeneralDoc. A new ChecklistItemType constant silently becomes
         * GeneralDoc until it is added to one of these branches.
         */
        fun mapItemTypeToUploadDocType(itemType: ChecklistItemType?): UploadDocumentType {
            return when (itemType) {
                ChecklistItemType.EmploymentIncome, ChecklistItemType.EmploymentIncomeFormNames -> DocW2
                ChecklistItemType.PriorYearReturn, ChecklistItemType.PriorYearReturnFormNames -> Doc1040
                ChecklistItemType.SelfEmploymentIncomeFormNames,
                ChecklistItemType.UnemploymentIncomeFormNames,
                ChecklistItemType.BankAccountInterest, ChecklistItemType.BankAccountInterestFormNames,
                ChecklistItemType.DividendIncomeFormNames,
                ChecklistItemType.StockSalesFormNames,
                ChecklistItemType.CryptocurrencySalesFormNames,
                ChecklistItemType.EmployeeStockSalesFormNames,
                ChecklistItemType.OriginalIssueDiscountIncomeFormNames,
                ChecklistItemType.ContractsAndStraddlesFormNames,
                ChecklistItemType.RetirementIncomeFormNames,
                ChecklistItemType.RentalPropertyIncomeFormNames,
                ChecklistItemType.StateAndLocalTaxRefundFormNames,
                ChecklistItemType.FarmIncomeFormNames,
                ChecklistItemType.HsaMsaDistributionsFormNames,
                ChecklistItemType.PropertySaleFormNames,
                ChecklistItemType.CanceledDebtFormNames,
                ChecklistItemType.GovernmentPaymentsFormNames,
                ChecklistItemType.NonEmployeeCompensationFormNames,
                ChecklistItemType.MiscIncomeFormNames,
                ChecklistItemType.ElectronicPaymentTransactionsFormNames,
                ChecklistItemType.QualifiedTuitionProgramsFormNames -> Doc1099
                else -> GeneralDoc
            }
        }
    }
}
