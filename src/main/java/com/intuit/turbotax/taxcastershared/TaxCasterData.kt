/*
 * Reads tax-profile values by key from a content provider at one fixed content URI, through a
 * single ContentProviderClient held per instance. A process-wide instance is created by init and
 * returned by getInstance. hasData is the only path that acquires the client, so it must run
 * before the getters, which otherwise return null, false or an empty string. getBeaconProperties
 * queries a fixed sequence of keys and turns each into "key:1" or "key:0", depending on whether a
 * usable value came back, joined with "|". closeProviderClient drops the client, and a later
 * hasData acquires a fresh one.
 */
package com.intuit.turbotax.taxcastershared

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import javax.inject.Inject

/**
 * The TaxCaster content provider query class.
 *
 */

class TaxCasterData @Inject constructor(private val appContext: Context) {

    companion object {

        /**
         * Parsed once, on first access, and then shared by client acquisition and every query, so
         * both always target the same authority and path.
         */
        @JvmStatic
        val taxCasterUri: Uri by lazy {
            Uri.parse("content://com.intuit.sharedData.TaxCaster/data")
        }

        /**
         * The string values, not the constant names, are what is sent to the provider as the
         * selection and what appears in beacon output, so editing a value changes both the query
         * and the reported key.
         */
        const val CHARITABLE_DONATIONS = "charitableDonation"
        const val SPOUSE_TOTAL_FEDERAL_WITHHOLDING = "spouseTotalFederalWithHolding"
        const val SPOUSE_HAVE_RETIREMENT_INCOME = "spouseHaveRetirementIncome"
        const val HAVE_CHILDREN_AND_DEPENDENTS = "haveChildrenAndDependents"
        const val NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_13 = "numberOfChildrenAndDependentsUnder13"
        const val SPOUSE_DATE_OF_BIRTH = "spouseDateOfBirth"
        const val IRA_OR_PENSION_DISTRIBUTIONS = "iraOrPensionDistributions"
        const val SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME = "spouseTotalSelfEmployedOrBusinessIncome"
        const val ESTIMATED_STATE_TAXES_PAID = "estimatedStateTaxesPaid"
        const val STUDENT_LOAN_INTEREST_PAID_THIS_YEAR = "studentLoanInterestPaidThisYear"
        const val ALIMONY_RECEIVED = "alimonyReceived"
        const val MARITAL_STATUS = "martialStatus"
        const val TOTAL_SHORT_TERM_GAIN_OR_LOSS = "totalShortTermGainOrLoss"
        const val TOTAL_W2_TAXABLE_WAGE = "totalW2TaxableWage"
        const val TOTAL_NON_CASH_DONATIONS = "totalNonCashDonations"
        const val FILIING_STATUS = "filingStatus"
        const val SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES = "spouseTotalSelfEmployedOrBusinessExpenses"
        const val TOTAL_CHILD_CARE_EXPENSE = "totalChildCareExpense"
        const val TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES = "totalSelfEmployedOrBusinessExpenses"
        const val TRADITIONAL_IRA_CONTRIBUTION = "traditionalIRAContribution"
        const val NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS = "netSelfEmployedOrBusinessIncomeOrLoss"
        const val SPOUSE_TOTAL_STATE_WITHHOLDING = "spouseTotalStateWithHolding"
        const val NUMBER_OF_CHILDREN_AND_DEPENDENTS = "numberOfChildrenAndDependents"
        const val HAVE_RETIREMENT_INCOME = "haveRetirementIncome"
        const val MORTGAGE_INTEREST_PAID = "mortgageInterestPaid"
        const val MEDICAL_EXPENSES = "medicalExpenses"
        const val TOTAL_STATE_WITHHOLDING = "totalStateWithHolding"
        const val TOTAL_DIVIDEND_INCOME = "totalDividendIncome"
        const val DATE_OF_BIRTH = "dateOfBirth"
        const val YOUR_AGE = "yourAge"
        const val FILING_JOINTLY = "filingJointly"
        const val SOCIAL_SECURITY_BENEFITS = "socialSecurityBenefits"
        const val SPOUSE_UNEMPLOYMENT_INCOME = "spouseUnemploymentIncome"
        const val ARE_YOU_OR_YOUR_CHILD_IN_THE_FIRST_4_YEARS_OF_COLLEGE = "areYouOrYourChildInTheFirst4YearsOfCollege"
        const val HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME = "haveSelfEmployedOrBusinessIncome"
        const val SPOUSE_TOTAL_W2_TAXABLE_WAGE = "spouseTotalW2TaxableWage"
        const val ALIMONY_PAID = "alimonyPaid"
        const val MISCELLANEOUS_INCOME = "miscellaneousIncome"
        const val CLAIMED_AS_DEPENDENT = "claimedAsDependent"
        const val SPOUSE_PARTICIPATED_IN_RETIREMENT_PLAN = "spouseParticipatedInRetirementPlan"
        const val CASH_AND_CHECK_DONATION = "cashAndCheckDonation"
        const val HAVE_SOLD_STOCK_THIS_YEAR = "haveSoldStockThisYear"
        const val CAN_BE_CLAIMED_AS_DEPENDENT = "canBeClaimedAsDependent"
        const val TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME = "totalSelfEmployedOrBusinessIncome"
        const val EMPLOYEE_WORK_EXPENSES = "employeeWorkExpenses"
        const val TUITION_AND_FEE_PAID_THIS_YEAR = "tutionAndFeePaidThisYear"
        const val YOUR_SPOUSE_AGE = "yourSpouseAge"
        const val TOTAL_FEDERAL_WITHHOLDING = "totalFederalWithHolding"
        const val SPOUSE_NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS = "spouseNetSelfEmployedOrBusinessIncomeOrLoss"
        const val HEAD_OF_HOUSEHOLD_STATUS = "headOfHouseHoldStatus"
        const val NUMBER_OF_DEPENDENTS_IN_SCHOOL_AGED_17_TO_24 = "numberOfDependentsInSchoolAged17to24"
        const val PARTICIPATED_IN_RETIREMENT_PLAN = "participatedInRetirementPlan"
        const val SPOUSE_HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME = "spouseHaveSelfEmployedOrBusinessIncome"
        const val UNEMPLOYMENT_INCOME = "unemploymentIncome"
        const val TOTAL_INTEREST_INCOME = "totalInterestIncome"
        const val HAVE_ESTIMATAED_TAX_PAYMENT_THIS_YEAR = "haveEstimatedTaxPaymentThisYear"
        const val DO_YOU_OWN_A_HOUSE = "doYouOwnAHouse"
        const val SPOUSE_TRADITIONAL_IRA_CONTRIBUTION = "spouseTraditionalIRAContribution"
        const val HAD_INTEREST_OR_DIVIDEND_INCOME_THIS_YEAR = "hadInterestOrDividendIncomeThisYear"
        const val TOTAL_LONG_TERM_GAIN_OR_LOSS = "totalLongTermGainOrLoss"
        const val HAVE_OTHER_QUALIFIED_DEDUCTIONS = "haveOtherQualifiedDeductions"
        const val ESTIMATED_FEDERAL_TAXES_PAID = "estimatedFederalTaxesPaid"
        const val PROPERTY_TAX_PAID = "propertyTaxPaid"
        const val HAVE_OTHER_TYPE_OF_INCOME_THIS_YEAR = "haveOtherTypeOfIncomeThisYear"
        const val NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_16 = "numberOfChildrenAndDependentsUnder16"
        const val MADE_CHARITABLE_DONATIONS = "madeCharitableDonations"
        /**
         * Read by the beacon list as a Long, but it is not part of taxCasterKeys.
         */
        const val LAST_UPDATED = "lastDataUpdated"
        /**
         * This key and ADVERTISING_ID_KEY are queried by the beacon list and by getAdvertisingId,
         * but neither is in taxCasterKeys.
         */
        const val PREFERENCE_USE_TAXCASTER_DATA = "preferences-use.taxcaster.data"
        const val ADVERTISING_ID_KEY = "advertising_id"

        /**
         * Joins the per-key pairs, e.g. "charitableDonation:1|spouseTotalFederalWithHolding:0".
         */
        const val SEPARATOR = "|"
        /**
         * Suffixes appended directly to the key: ":0" when no usable value came back, ":1" when
         * one did.
         */
        const val FIELD_NONE_INDICATOR = ":0"
        const val FIELD_MATCH_INDICATOR = ":1"

        /**
         * Null until init runs; each init call replaces whatever instance was stored before.
         */
        private var taxCasterData: TaxCasterData? = null

        /**
         * Holds the tax-field keys only, in an order that differs from the beacon list:
         * HAVE_SOLD_STOCK_THIS_YEAR and CAN_BE_CLAIMED_AS_DEPENDENT come last here. LAST_UPDATED
         * and the two preference and advertising keys are excluded.
         */
        val taxCasterKeys = listOf(
            CHARITABLE_DONATIONS,
            SPOUSE_TOTAL_FEDERAL_WITHHOLDING,
            SPOUSE_HAVE_RETIREMENT_INCOME,
            HAVE_CHILDREN_AND_DEPENDENTS,
            NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_13,
            SPOUSE_DATE_OF_BIRTH,
            IRA_OR_PENSION_DISTRIBUTIONS,
            SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME,
            ESTIMATED_STATE_TAXES_PAID,
            STUDENT_LOAN_INTEREST_PAID_THIS_YEAR,
            ALIMONY_RECEIVED,
            MARITAL_STATUS,
            TOTAL_SHORT_TERM_GAIN_OR_LOSS,
            TOTAL_W2_TAXABLE_WAGE,
            TOTAL_NON_CASH_DONATIONS,
            FILIING_STATUS,
            SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES,
            TOTAL_CHILD_CARE_EXPENSE,
            TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES,
            TRADITIONAL_IRA_CONTRIBUTION,
            NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS,
            SPOUSE_TOTAL_STATE_WITHHOLDING,
            NUMBER_OF_CHILDREN_AND_DEPENDENTS,
            HAVE_RETIREMENT_INCOME,
            MORTGAGE_INTEREST_PAID,
            MEDICAL_EXPENSES,
            TOTAL_STATE_WITHHOLDING,
            TOTAL_DIVIDEND_INCOME,
            DATE_OF_BIRTH,
            YOUR_AGE,
            FILING_JOINTLY,
            SOCIAL_SECURITY_BENEFITS,
            SPOUSE_UNEMPLOYMENT_INCOME,
            ARE_YOU_OR_YOUR_CHILD_IN_THE_FIRST_4_YEARS_OF_COLLEGE,
            HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME,
            SPOUSE_TOTAL_W2_TAXABLE_WAGE,
            ALIMONY_PAID,
            MISCELLANEOUS_INCOME,
            CLAIMED_AS_DEPENDENT,
            SPOUSE_PARTICIPATED_IN_RETIREMENT_PLAN,
            CASH_AND_CHECK_DONATION,
            TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME,
            EMPLOYEE_WORK_EXPENSES,
            TUITION_AND_FEE_PAID_THIS_YEAR,
            YOUR_SPOUSE_AGE,
            TOTAL_FEDERAL_WITHHOLDING,
            SPOUSE_NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS,
            HEAD_OF_HOUSEHOLD_STATUS,
            NUMBER_OF_DEPENDENTS_IN_SCHOOL_AGED_17_TO_24,
            PARTICIPATED_IN_RETIREMENT_PLAN,
            SPOUSE_HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME,
            UNEMPLOYMENT_INCOME,
            TOTAL_INTEREST_INCOME,
            HAVE_ESTIMATAED_TAX_PAYMENT_THIS_YEAR,
            DO_YOU_OWN_A_HOUSE,
            SPOUSE_TRADITIONAL_IRA_CONTRIBUTION,
            HAD_INTEREST_OR_DIVIDEND_INCOME_THIS_YEAR,
            TOTAL_LONG_TERM_GAIN_OR_LOSS,
            HAVE_OTHER_QUALIFIED_DEDUCTIONS,
            ESTIMATED_FEDERAL_TAXES_PAID,
            PROPERTY_TAX_PAID,
            HAVE_OTHER_TYPE_OF_INCOME_THIS_YEAR,
            NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_16,
            MADE_CHARITABLE_DONATIONS,
            HAVE_SOLD_STOCK_THIS_YEAR,
            CAN_BE_CLAIMED_AS_DEPENDENT
        )

        /**
         * Returns null until init has been called at least once.
         */
        @JvmStatic
        fun getInstance() : TaxCasterData? {
            return taxCasterData
        }

        @JvmStatic
        fun init(context: Context): TaxCasterData? {
            // Stores the application context rather than the Context passed in, so the instance
            // does not keep the caller's own context.
            taxCasterData = TaxCasterData(context.applicationContext)
            return taxCasterData
        }
    }

    /**
     * Null until hasData acquires it, and reset to null by closeProviderClient; every query goes
     * through this client.
     */
    private var providerClient: ContentProviderClient? = null

    private fun acquireContentProviderClient() {
        // The client is acquired at most once while it is held. ContentResolver returns null when
        // no provider is registered for the URI's authority, in which case the field stays null
        // and hasData reports false.
        if (providerClient == null) {
            providerClient =
                appContext.contentResolver.acquireContentProviderClient(taxCasterUri)
        }
    }

    /**
     * Performs a query and returns a cursor of the database results. The Consumer app must close the cursor
     * when they are finished using it.
     */
    fun getCursor(key: String): Cursor? {
        // The return inside apply exits getCursor itself. The key is passed as the selection
        // string, with no projection, selection args or sort order. The provider's cursor,
        // possibly null, is handed back unchanged, and the caller owns it.
        providerClient?.apply {
            return query(taxCasterUri, null, key, null, null)
        }
        // Reached only when no client is held, i.e. when hasData has not run or
        // closeProviderClient has since cleared it.
        return null
    }

    /**
     * Queries and returns the string result from the database.
     */
    fun getString(key: String): String? {
        val dataString = getCursor(key)
        // Positions on the first row so that column 0 of that row is read. use then closes the
        // cursor after the read, even if the read throws, so callers of this method never hold a
        // cursor.
        dataString?.moveToFirst()
        return dataString?.use { it.getString(0) }
    }

    /**
     * Queries and returns the double result from the database.
     */
    fun getDouble(key: String): Double? {
        // Same steps as getString, but reads column 0 as a double; the result is null only when no
        // cursor was returned.
        val dataString = getCursor(key)
        dataString?.moveToFirst()
        return dataString?.use { it.getDouble(0) }
    }

    /**
     * Queries and returns the int result from the database.
     */
    fun getInt(key: String): Int? {
        // Same steps as getString, reading column 0 as an int.
        val dataString = getCursor(key)
        dataString?.moveToFirst()
        return dataString?.use { it.getInt(0) }
    }

    /**
     * Queries and returns the long result from the database.
     */
    private fun getLong(key: String): Long? {
        // Same steps again, reading column 0 as a long; the only caller is the LAST_UPDATED pair.
        val dataString = getCursor(key)
        dataString?.moveToFirst()
        return dataString?.use { it.getLong(0) }
    }

    /**
     * Queries and returns true if found
     */
    fun getBoolean(key: String): Boolean {
        // toBoolean is true only for the text "true", ignoring case. "TRUE" gives true, while
        // "yes", "1", null or a missing client all give false, so absent data and a stored false
        // cannot be told apart.
        return getString(key)?.toBoolean() ?: false
    }

    /**
     * Is there data from TaxCaster
     */
    fun hasData(): Boolean {
        // Acquires the client if none is held. A true result only means a provider client exists;
        // it does not mean any key has a value.
        if (providerClient == null) {
            acquireContentProviderClient()
        }

        return providerClient != null
    }

    fun closeProviderClient() {
        // Closing and then nulling the field lets the next hasData acquire a new client instead of
        // reusing the closed one.
        providerClient?.close()
        providerClient = null
    }

    fun getAdvertisingId(): String {
        // Falls back to an empty string when there is no client or the provider returns null for
        // this key.
        return getString(ADVERTISING_ID_KEY) ?: ""
    }

    fun getBeaconProperties(): String {
        // Every call issues a fresh query per key, so the output reflects the provider's current
        // data and not any cached value.
        val listProperties = getListOfProperties()
        return listProperties.joinToString(SEPARATOR)
    }

    /**
     * Example: producePairIndicator("yourAge", true) gives "yourAge:1". With the flag left at its
     * default of false it gives "yourAge:0".
     */
    private fun producePairIndicator(key: String, hasTransferrableData: Boolean = false) =
        key + if (hasTransferrableData) FIELD_MATCH_INDICATOR else FIELD_NONE_INDICATOR

    private fun getTransferrablePairForInt(key: String) : String {
        val data = getInt(key)
        // Only strictly positive values count. For example, 1200 gives ":1", while 0, a negative
        // amount such as -500 for a loss, or null all give ":0".
        return producePairIndicator(key, !(data == null || data <= 0))
    }

    private fun getTransferrablePairForLong(key: String) : String {
        val data = getLong(key)
        // Same positivity rule as the int variant, applied to a long read.
        return producePairIndicator(key, !(data == null || data <= 0))
    }

    private fun getTransferrablePairForString(key: String) : String {
        val data = getString(key)
        // Both null and the empty string give ":0"; any other text, including "0" or "false",
        // gives ":1".
        return producePairIndicator(key, !(data.isNullOrEmpty()))
    }

    private fun getTransferrablePairForBoolean(key: String) : String {
        // Marked ":1" only when getBoolean sees the text "true"; see getBoolean for how other
        // values fall to ":0".
        return producePairIndicator(key, getBoolean(key))
    }

    /**
     * Builds one pair per key in a fixed order, and that order is the order of the joined beacon
     * string. Each entry runs its own provider query, so adding a key adds a query. Keys are
     * marked by the reader that matches how their value is interpreted: int, long, string or
     * boolean.
     */
    private fun getListOfProperties(): List<String> {

        val beaconPropList = mutableListOf<String>()

        beaconPropList.add(getTransferrablePairForInt(CHARITABLE_DONATIONS))
        beaconPropList.add(getTransferrablePairForInt(SPOUSE_TOTAL_FEDERAL_WITHHOLDING))
        beaconPropList.add(getTransferrablePairForBoolean(SPOUSE_HAVE_RETIREMENT_INCOME))

        // Placed between the tax fields; it is the only entry read through the long path.
        beaconPropList.add(getTransferrablePairForLong(LAST_UPDATED))

        beaconPropList.add(getTransferrablePairForBoolean(HAVE_CHILDREN_AND_DEPENDENTS))
        // Dates of birth are checked as strings, so any non-empty text counts as present whatever
        // its format.
        beaconPropList.add(getTransferrablePairForString(SPOUSE_DATE_OF_BIRTH))
        beaconPropList.add(getTransferrablePairForInt(NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_13))
        beaconPropList.add(getTransferrablePairForInt(IRA_OR_PENSION_DISTRIBUTIONS))
        beaconPropList.add(getTransferrablePairForInt(SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME))
        beaconPropList.add(getTransferrablePairForInt(ESTIMATED_STATE_TAXES_PAID))

        beaconPropList.add(getTransferrablePairForInt(STUDENT_LOAN_INTEREST_PAID_THIS_YEAR))
        beaconPropList.add(getTransferrablePairForInt(ALIMONY_RECEIVED))
        // Read through the boolean path, so this key is marked ":1" only when the provider returns
        // the text "true".
        beaconPropList.add(getTransferrablePairForBoolean(MARITAL_STATUS))
        // Gains or losses use the int rule, so a net loss reported as a negative number is marked
        // ":0", the same as having no data.
        beaconPropList.add(getTransferrablePairForInt(TOTAL_SHORT_TERM_GAIN_OR_LOSS))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_W2_TAXABLE_WAGE))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_NON_CASH_DONATIONS))

        // Checked as a string, so any non-empty filing status value gives ":1".
        beaconPropList.add(getTransferrablePairForString(FILIING_STATUS))
        beaconPropList.add(getTransferrablePairForInt(SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_CHILD_CARE_EXPENSE))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES))
        beaconPropList.add(getTransferrablePairForInt(TRADITIONAL_IRA_CONTRIBUTION))
        beaconPropList.add(getTransferrablePairForInt(NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS))
        beaconPropList.add(getTransferrablePairForInt(SPOUSE_TOTAL_STATE_WITHHOLDING))

        beaconPropList.add(getTransferrablePairForInt(NUMBER_OF_CHILDREN_AND_DEPENDENTS))
        beaconPropList.add(getTransferrablePairForBoolean(HAVE_RETIREMENT_INCOME))
        beaconPropList.add(getTransferrablePairForInt(MORTGAGE_INTEREST_PAID))
        beaconPropList.add(getTransferrablePairForInt(MEDICAL_EXPENSES))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_STATE_WITHHOLDING))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_DIVIDEND_INCOME))

        beaconPropList.add(getTransferrablePairForString(DATE_OF_BIRTH))
        beaconPropList.add(getTransferrablePairForInt(YOUR_AGE))
        beaconPropList.add(getTransferrablePairForBoolean(FILING_JOINTLY))
        beaconPropList.add(getTransferrablePairForInt(SOCIAL_SECURITY_BENEFITS))
        beaconPropList.add(getTransferrablePairForInt(SPOUSE_UNEMPLOYMENT_INCOME))
        beaconPropList.add(getTransferrablePairForBoolean(ARE_YOU_OR_YOUR_CHILD_IN_THE_FIRST_4_YEARS_OF_COLLEGE))
        beaconPropList.add(getTransferrablePairForBoolean(HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME))

        beaconPropList.add(getTransferrablePairForInt(SPOUSE_TOTAL_W2_TAXABLE_WAGE))
        beaconPropList.add(getTransferrablePairForInt(ALIMONY_PAID))
        beaconPropList.add(getTransferrablePairForInt(MISCELLANEOUS_INCOME))
        beaconPropList.add(getTransferrablePairForBoolean(CLAIMED_AS_DEPENDENT))
        beaconPropList.add(getTransferrablePairForBoolean(SPOUSE_PARTICIPATED_IN_RETIREMENT_PLAN))
        beaconPropList.add(getTransferrablePairForInt(CASH_AND_CHECK_DONATION))
        beaconPropList.add(getTransferrablePairForBoolean(HAVE_SOLD_STOCK_THIS_YEAR))
        beaconPropList.add(getTransferrablePairForBoolean(CAN_BE_CLAIMED_AS_DEPENDENT))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME))
        beaconPropList.add(getTransferrablePairForInt(EMPLOYEE_WORK_EXPENSES))
        beaconPropList.add(getTransferrablePairForInt(TUITION_AND_FEE_PAID_THIS_YEAR))
        beaconPropList.add(getTransferrablePairForInt(YOUR_SPOUSE_AGE))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_FEDERAL_WITHHOLDING))
        beaconPropList.add(getTransferrablePairForInt(SPOUSE_NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS))
        beaconPropList.add(getTransferrablePairForBoolean(HEAD_OF_HOUSEHOLD_STATUS))
        beaconPropList.add(getTransferrablePairForInt(NUMBER_OF_DEPENDENTS_IN_SCHOOL_AGED_17_TO_24))
        beaconPropList.add(getTransferrablePairForBoolean(PARTICIPATED_IN_RETIREMENT_PLAN))

        beaconPropList.add(getTransferrablePairForBoolean(SPOUSE_HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME))
        beaconPropList.add(getTransferrablePairForInt(UNEMPLOYMENT_INCOME))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_INTEREST_INCOME))
        beaconPropList.add(getTransferrablePairForBoolean(HAVE_ESTIMATAED_TAX_PAYMENT_THIS_YEAR))
        beaconPropList.add(getTransferrablePairForBoolean(DO_YOU_OWN_A_HOUSE))
        beaconPropList.add(getTransferrablePairForInt(SPOUSE_TRADITIONAL_IRA_CONTRIBUTION))

        beaconPropList.add(getTransferrablePairForBoolean(HAD_INTEREST_OR_DIVIDEND_INCOME_THIS_YEAR))
        beaconPropList.add(getTransferrablePairForInt(TOTAL_LONG_TERM_GAIN_OR_LOSS))
        beaconPropList.add(getTransferrablePairForBoolean(HAVE_OTHER_QUALIFIED_DEDUCTIONS))
        beaconPropList.add(getTransferrablePairForInt(ESTIMATED_FEDERAL_TAXES_PAID))
        beaconPropList.add(getTransferrablePairForInt(PROPERTY_TAX_PAID))
        beaconPropList.add(getTransferrablePairForBoolean(HAVE_OTHER_TYPE_OF_INCOME_THIS_YEAR))

        beaconPropList.add(getTransferrablePairForInt(NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_16))
        beaconPropList.add(getTransferrablePairForBoolean(MADE_CHARITABLE_DONATIONS))
        // Checked as a string: any non-empty stored preference counts as present.
        beaconPropList.add(getTransferrablePairForString(PREFERENCE_USE_TAXCASTER_DATA))
        // Only the presence of the advertising id is reported as ":1" or ":0"; the id's value
        // itself is not placed in the beacon string.
        beaconPropList.add(getTransferrablePairForString(ADVERTISING_ID_KEY))

        return beaconPropList
    }
}
