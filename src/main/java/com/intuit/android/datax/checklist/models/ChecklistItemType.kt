/*
 * Defines the checklist's document categories, mostly in pairs: a base entry whose description is
 * the heading shown to the user, and a matching FormNames entry whose description lists the
 * accepted documents. The companion functions resolve free-form item names back to entries and
 * rank the identity items ahead of the rest for ordering. They also map either half of an income
 * or deduction pair to one document-type string. Entries with no mapping, such as the ID items or
 * SocialSecurityIncome, get null from that lookup.
 */
package com.intuit.android.datax.checklist.models

/**
 * The description is user-facing text; ReturningUserPriorYearReturn stands alone with no FormNames
 * partner, unlike most entries.
 */
enum class ChecklistItemType(val description: String) {
    ClientIdPrimary("Your ID"),
    ClientIdPrimaryFormNames("Driver’s license or state-issued ID"),
    ClientIdSecondary("Your second form of ID"),
    ClientIdSecondaryFormNames("Passport, paper statements"),
    SpouseIdPrimary("Spouse’s ID"),
    SpouseIdPrimaryFormNames("Driver’s license or state-issued ID"),
    SpouseIdSecondary("Spouse’s second form of ID"),
    SpouseIdSecondaryFormNames("Passport, paper statements"),
    PriorYearReturn("Prior year tax return"),
    ReturningUserPriorYearReturn("We already have your prior year return"),
    PriorYearReturnFormNames("Form 1040"),
    EmploymentIncome("Employment income"),
    EmploymentIncomeFormNames("Form W-2"),
    SelfEmploymentIncome("Self-employment income and expenses"),
    SelfEmploymentIncomeFormNames("1099-NEC, 1099-MISC, 1099-K or other records"),
    UnemploymentIncome("Unemployment income"),
    UnemploymentIncomeFormNames("Form 1099-G"),
    BankAccountInterest("Bank account interest"),
    BankAccountInterestFormNames("Form 1099-INT"),
    DividendIncome("Dividend income"),
    DividendIncomeFormNames("Form 1099-DIV"),
    StockSales("Stock sales"),
    StockSalesFormNames("Form 1099-B"),
    CryptocurrencySales("Cryptocurrency sales"),
    CryptocurrencySalesFormNames("CSV, 1099-B or supplemental statements"),
    EmployeeStockSales("Employee stock sales"),
    EmployeeStockSalesFormNames("Form 3911, 1099-B or supplemental statements"),
    OriginalIssueDiscountIncome("Original issue discount income"),
    OriginalIssueDiscountIncomeFormNames("Form 1099-OID"),
    ContractsAndStraddles("Contracts and straddles"),
    ContractsAndStraddlesFormNames("Form 1099-B"),
    RetirementIncome("Retirement income"),
    RetirementIncomeFormNames("Form 1099-R"),
    SocialSecurityIncome("Social security income"),
    SocialSecurityIncomeFormNames("SSA-1099 or RRB-1099"),
    RentalPropertyIncome("Rental property income"),
    RentalPropertyIncomeFormNames("Form 1099-MISC, 1099-K or other records"),
    SCorpsPartnershipsAndTrusts("S-corps, partnerships, and trusts"),
    SCorpsPartnershipsAndTrustsFormNames("Schedule K-1"),
    RealEstateMortgageInvestmentConduits("Real estate mortgage investment conduits"),
    RealEstateMortgageInvestmentConduitsFormNames("Schedule Q"),
    StateAndLocalTaxRefund("State and local tax refund"),
    StateAndLocalTaxRefundFormNames("Form 1099-G"),
    FarmIncome("Farm income and farm rental"),
    FarmIncomeFormNames("1099-NEC, 1099-MISC or other records"),
    HsaMsaDistributions("Health or medical savings account distributions"),
    HsaMsaDistributionsFormNames("Form 1099-SA"),
    PropertySale("Property sale"),
    PropertySaleFormNames("Form 1099-S or escrow paperwork"),
    CanceledDebt("Canceled debt"),
    CanceledDebtFormNames("Form 1099-A, 1099-C"),
    GovernmentPayments("Government payments"),
    GovernmentPaymentsFormNames("Form 1099-G"),
    NonEmployeeCompensation("Non-employee compensation"),
    NonEmployeeCompensationFormNames("Form 1099-NEC"),
    MiscIncome("Miscellaneous income"),
    MiscIncomeFormNames("Form 1099-MISC"),
    ElectronicPaymentTransactions("Electronic payment transactions"),
    ElectronicPaymentTransactionsFormNames("Form 1099-K"),
    UndistributedCapitalGains("Undistributed capital gains"),
    UndistributedCapitalGainsFormNames("Form 2439"),
    MortgageInterest("Mortgage interest"),
    MortgageInterestFormNames("Form 1098"),
    EducationExpenses("Education expenses"),
    EducationExpensesFormNames("Form 1098-T"),
    StudentLoanInterest("Student loan interest"),
    StudentLoanInterestFormNames("Form 1098-E"),
    QualifiedTuitionPrograms("Qualified tuition programs"),
    QualifiedTuitionProgramsFormNames("Form 1099-Q"),
    AffordableCareAct("Affordable Care Act"),
    AffordableCareActFormNames("Form 1095-A"),
    GamblingWinnings("Gambling winnings"),
    GamblingWinningsFormNames("Form W-2G or win/loss statement"),
    /**
     * Other and OtherFormNames have empty descriptions, and neither is ranked or mapped by the
     * companion functions, so both fall into their default branches.
     */
    Other(""),
    OtherFormNames("");

    companion object {
        /**
         * Compares against each constant's name, because the enum does not override toString, and
         * ignores case, so "employmentincome" resolves to EmploymentIncome; a name matching no
         * constant returns null instead of throwing as valueOf would.
         */
        internal fun itemTypeOf(itemName: String): ChecklistItemType? {
            return values().firstOrNull {
                it.toString().equals(itemName, ignoreCase = true)
            }
        }

        /**
         * Sort key that puts the four identity items first, client before spouse and primary
         * before secondary; every other entry, including the ID FormNames entries, shares key 4,
         * so their relative order is left to the sort. Because it is declared inside the
         * companion, it can only be called as an extension where the companion's members are in
         * scope.
         */
        internal fun ChecklistItemType.getItemOrder(): Int {
            return when (this) {
                ClientIdPrimary -> 0
                ClientIdSecondary -> 1
                SpouseIdPrimary -> 2
                SpouseIdSecondary -> 3
                else -> 4
            }
        }

        /**
         * Both halves of a pair map to the same document-type string, so PriorYearReturnFormNames
         * gives "1040" just like PriorYearReturn; a null argument or any entry not listed falls
         * through to null.
         */
        fun getApplyDocType(itemType: ChecklistItemType?): String? {
            return when (itemType) {
                PriorYearReturn, PriorYearReturnFormNames -> "1040"
                EmploymentIncome, EmploymentIncomeFormNames -> "W2"
                SelfEmploymentIncome, SelfEmploymentIncomeFormNames -> "1099-MISC"
                UnemploymentIncome, UnemploymentIncomeFormNames -> "1099-G"
                BankAccountInterest, BankAccountInterestFormNames -> "1099-INT"
                DividendIncome, DividendIncomeFormNames -> "1099-DIV"
                // Several categories share a result, for example stock, cryptocurrency, employee
                // stock and contracts all give "1099-B", so a returned string cannot be turned
                // back into a single entry.
                StockSales, StockSalesFormNames -> "1099-B"
                CryptocurrencySales, CryptocurrencySalesFormNames -> "1099-B"
                EmployeeStockSales, EmployeeStockSalesFormNames -> "1099-B"
                OriginalIssueDiscountIncome, OriginalIssueDiscountIncomeFormNames -> "1099-OID"
                ContractsAndStraddles, ContractsAndStraddlesFormNames -> "1099-B"
                RetirementIncome, RetirementIncomeFormNames -> "1099-R"
                RentalPropertyIncome, RentalPropertyIncomeFormNames -> "1099-MISC"
                FarmIncome, FarmIncomeFormNames -> "1099-MISC"
                GovernmentPayments, GovernmentPaymentsFormNames -> "1099-G"
                NonEmployeeCompensation, NonEmployeeCompensationFormNames -> "1099-NEC"
                MiscIncome, MiscIncomeFormNames -> "1099-MISC"
                MortgageInterest, MortgageInterestFormNames -> "1098"
                EducationExpenses, EducationExpensesFormNames -> "1098-T"
                StudentLoanInterest, StudentLoanInterestFormNames -> "1098-E"
                QualifiedTuitionPrograms, QualifiedTuitionProgramsFormNames -> "1099-Q"
                ElectronicPaymentTransactions, ElectronicPaymentTransactionsFormNames -> "1099-K"
                else -> null
            }
        }
    }
}
