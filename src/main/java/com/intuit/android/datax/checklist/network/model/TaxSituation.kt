/*
 * Enumerates tax-document situations, each constant paired with a string in value that is its own
 * name with the first letter lowered, for example ScheduleK1 gives "scheduleK1". The enum holds no
 * logic; callers read value to get the string form.
 */
package com.intuit.android.datax.checklist.network.model

/**
 * Silences unused-symbol warnings for constants that are never referenced directly.
 */
@Suppress("unused")
enum class TaxSituation(val value: String) {
  /**
   * Keep each new value in the same camelCase pattern as its constant name.
   */
  BalanceSheet("balanceSheet"),
  GeneralLedger("generalLedger"),
  LoanAgreements("loanAgreements"),
  OfficerW2("officerW2"),
  ProfitLossStatement("profitLossStatement"),
  ScheduleK1("scheduleK1"),
  ScheduleOfGuaranteedPayments("scheduleOfGuaranteedPayments"),
  UnreimbursedPartnershipExpenses("unreimbursedPartnershipExpenses"),
  YearEndAccountStatement("yearEndAccountStatement"),
  YearEndPayrollReport("yearEndPayrollReport"),
  DividendIncome("dividendIncome"),
  OriginalIssueDiscountIncome("originalIssueDiscountIncome"),
  EmploymentIncome("employmentIncome"),
  SelfEmploymentIncome("selfEmploymentIncome"),
  StockSales("stockSales"),
  ListOfPartners("listOfPartners"),
  OperatingAgreement("operatingAgreement"),
  PartnershipAgreement("partnershipAgreement"),
  SCorpAcceptance("sCorpAcceptance"),
  ShareHolderAgreement("shareHolderAgreement"),
  StateFiling("stateFiling"),
  Other("other"),
  PriorYearBalanceSheet("priorYearBalanceSheet"),
  PriorYearProfitLossStatement("priorYearProfitLossStatement"),
  PriorYearReturn("priorYearReturn"),
  ClientIdPrimary("clientIdPrimary"),
  SupportingDoc("supportingDoc")
}
