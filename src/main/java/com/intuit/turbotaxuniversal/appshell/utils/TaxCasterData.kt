/*
 * Reads single values from a shared-data content provider, one query per key, and builds a beacon
 * string recording only whether each of a fixed set of fields has a usable value. A process-wide
 * instance is created by init and fetched with getInstance, which returns null until init has run.
 * Every typed getter goes through getCursor, so they all return null when no provider client could
 * be acquired. getBeaconProperties runs getListOfProperties, which turns each key into a "key:1"
 * or "key:0" token through the per-type pair helpers and producePairIndicator, then joins the
 * tokens with SEPARATOR. closeProviderClient releases the client once the caller is done with the
 * instance.
 */
package com.intuit.turbotaxuniversal.appshell.utils

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp

/**
 * The provider client is acquired once, while the instance is built, and every later query reuses
 * it; appContext is not kept as a field.
 */
class TaxCasterData(appContext: Context) {

    companion object {

        /**
         * Parsed once, on first use, and used both to acquire the client and as the query target.
         */
        @JvmStatic
        val taxCasterUri : Uri by lazy {
            Uri.parse("content://com.intuit.sharedData.TaxCaster/data")
        }

        /**
         * Joins the per-field tokens, so the beacon reads like
         * "charitableDonation:1|spouseTotalFederalWithHolding:0|...".
         */
        const val SEPARATOR = "|"
        /**
         * Appended to a key when its value counts as present: an Int or Long above zero, a
         * non-empty string, or a Boolean that is true.
         */
        const val FIELD_MATCH_INDICATOR = ":1"
        /**
         * Appended in every other case, including a missing client, a failed query or a value of
         * zero.
         */
        const val FIELD_NONE_INDICATOR = ":0"

        /**
         * Sent to the provider as a key like the others, and included in the beacon as a string
         * field.
         */
        const val PREFERENCE_USE_TAXCASTER_DATA = "preferences-use.taxcaster.data"

        // Deductions
        const val CHARITABLE_DONATIONS = "charitableDonation"
        /**
         * Each of these strings is passed unchanged to the provider as the query selection, so
         * editing a value changes which record is requested and which name appears in the beacon.
         */
        const val MEDICAL_EXPENSES = "medicalExpenses"
        const val MORTGAGE_INTEREST_PAID = "mortgageInterestPaid"
        const val PROPERTY_TAX_PAID = "propertyTaxPaid"
        const val ALIMONY_PAID = "alimonyPaid"
        const val STUDENT_LOAN_INTEREST_PAID_THIS_YEAR = "studentLoanInterestPaidThisYear"
        const val TOTAL_CHILD_CARE_EXPENSE = "totalChildCareExpense"
        const val IRA_OR_PENSION_DISTRIBUTIONS = "iraOrPensionDistributions"
        const val CASH_AND_CHECK_DONATION = "cashAndCheckDonation"
        const val TRADITIONAL_IRA_CONTRIBUTION = "traditionalIRAContribution"
        const val TUITION_AND_FEE_PAID_THIS_YEAR = "tutionAndFeePaidThisYear"
        const val TOTAL_NON_CASH_DONATIONS = "totalNonCashDonations"
        const val EMPLOYEE_WORK_EXPENSES = "employeeWorkExpenses"
        const val MADE_CHARITABLE_DONATIONS = "madeCharitableDonations"
        const val HAVE_OTHER_QUALIFIED_DEDUCTIONS = "haveOtherQualifiedDeductions"
        const val ESTIMATED_FEDERAL_TAXES_PAID  = "estimatedFederalTaxesPaid"
        const val ESTIMATED_STATE_TAXES_PAID = "estimatedStateTaxesPaid"

        //Personal Info
        const val MARITAL_STATUS = "martialStatus"
        const val FILING_JOINTLY = "filingJointly"
        const val FILIING_STATUS = "filingStatus"
        const val HEAD_OF_HOUSEHOLD_STATUS = "headOfHouseHoldStatus"
        const val DATE_OF_BIRTH = "dateOfBirth"
        const val YOUR_AGE = "yourAge"
        const val SPOUSE_DATE_OF_BIRTH = "spouseDateOfBirth"
        const val YOUR_SPOUSE_AGE = "yourSpouseAge"
        const val NUMBER_OF_CHILDREN_AND_DEPENDENTS = "numberOfChildrenAndDependents"
        const val HAVE_CHILDREN_AND_DEPENDENTS = "haveChildrenAndDependents"
        const val NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_13 = "numberOfChildrenAndDependentsUnder13"
        const val NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_16 = "numberOfChildrenAndDependentsUnder16"
        const val NUMBER_OF_DEPENDENTS_IN_SCHOOL_AGED_17_TO_24 = "numberOfDependentsInSchoolAged17to24"
        const val CAN_BE_CLAIMED_AS_DEPENDENT = "canBeClaimedAsDependent"
        const val CLAIMED_AS_DEPENDENT = "claimedAsDependent"
        const val DO_YOU_OWN_A_HOUSE = "doYouOwnAHouse"
        const val ARE_YOU_OR_YOUR_CHILD_IN_THE_FIRST_4_YEARS_OF_COLLEGE = "areYouOrYourChildInTheFirst4YearsOfCollege"

        //Income
        const val HAVE_RETIREMENT_INCOME = "haveRetirementIncome"
        const val PARTICIPATED_IN_RETIREMENT_PLAN = "participatedInRetirementPlan"
        const val SPOUSE_HAVE_RETIREMENT_INCOME = "spouseHaveRetirementIncome"
        const val SPOUSE_PARTICIPATED_IN_RETIREMENT_PLAN = "spouseParticipatedInRetirementPlan"
        const val HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME = "haveSelfEmployedOrBusinessIncome"
        const val NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS = "netSelfEmployedOrBusinessIncomeOrLoss"
        const val TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME = "totalSelfEmployedOrBusinessIncome"
        const val TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES = "totalSelfEmployedOrBusinessExpenses"
        const val SPOUSE_HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME = "spouseHaveSelfEmployedOrBusinessIncome"
        const val SPOUSE_NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS = "spouseNetSelfEmployedOrBusinessIncomeOrLoss"
        const val SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME = "spouseTotalSelfEmployedOrBusinessIncome"
        const val SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES = "spouseTotalSelfEmployedOrBusinessExpenses"
        const val HAD_INTEREST_OR_DIVIDEND_INCOME_THIS_YEAR = "hadInterestOrDividendIncomeThisYear"
        const val TOTAL_INTEREST_INCOME = "totalInterestIncome"
        const val TOTAL_DIVIDEND_INCOME = "totalDividendIncome"
        const val UNEMPLOYMENT_INCOME = "unemploymentIncome"
        const val SPOUSE_UNEMPLOYMENT_INCOME = "spouseUnemploymentIncome"
        const val TOTAL_W2_TAXABLE_WAGE = "totalW2TaxableWage"
        const val TOTAL_FEDERAL_WITHHOLDING  = "totalFederalWithHolding"
        const val TOTAL_STATE_WITHHOLDING = "totalStateWithHolding"
        const val SPOUSE_TOTAL_W2_TAXABLE_WAGE = "spouseTotalW2TaxableWage"
        const val SPOUSE_TOTAL_FEDERAL_WITHHOLDING  = "spouseTotalFederalWithHolding"
        const val SPOUSE_TOTAL_STATE_WITHHOLDING  = "spouseTotalStateWithHolding"
        const val SPOUSE_TRADITIONAL_IRA_CONTRIBUTION = "spouseTraditionalIRAContribution"
        const val SOCIAL_SECURITY_BENEFITS = "socialSecurityBenefits"
        const val HAVE_SOLD_STOCK_THIS_YEAR = "haveSoldStockThisYear"
        const val TOTAL_SHORT_TERM_GAIN_OR_LOSS = "totalShortTermGainOrLoss"
        const val TOTAL_LONG_TERM_GAIN_OR_LOSS = "totalLongTermGainOrLoss"
        const val HAVE_OTHER_TYPE_OF_INCOME_THIS_YEAR = "haveOtherTypeOfIncomeThisYear"
        const val ALIMONY_RECEIVED = "alimonyReceived"
        const val MISCELLANEOUS_INCOME = "miscellaneousIncome"
        const val HAVE_ESTIMATAED_TAX_PAYMENT_THIS_YEAR  = "haveEstimatedTaxPaymentThisYear"

        //updated time
        const val LAST_UPDATED = "lastUpdated"
        /**
         * Read directly by getAdvertisingId and also reported as a string field in the beacon.
         */
        const val ADVERTISING_ID_KEY = "advertising_id"

        /**
         * Holds the shared instance; it stays null until init runs and is replaced on every later
         * init call.
         */
        private var taxCasterData: TaxCasterData? = null

        /**
         * Returns null if init has not been called, so callers must handle the null.
         */
        @JvmStatic
        fun getInstance(): TaxCasterData? {
            return taxCasterData
        }

        /**
         * Each call builds a new instance, which acquires its own provider client, and stores it
         * as the shared one; closing the client of an earlier instance is left to the caller.
         */
        @JvmStatic
        fun init(context: Context = TurboTaxUniversalApp.getInstance()): TaxCasterData {
            taxCasterData = TaxCasterData(context.applicationContext)
            return taxCasterData!!
        }
    }


    /**
     * acquireContentProviderClient returns null when no provider is registered for the URI's
     * authority; that null makes hasData false and makes every getter return null.
     */
    private val providerClient: ContentProviderClient? =
            appContext.contentResolver.acquireContentProviderClient(
                    taxCasterUri)

    /**
     * Sends the key as the selection, with no projection, selection arguments or sort order, and
     * returns whatever cursor the provider gives back; null when there is no client or the
     * provider returns null.
     */
    fun getCursor(key: String): Cursor?{
        providerClient?.let {
            return it.query(taxCasterUri, null , key, null, null)
        }
        return null
    }

    /**
     * use closes the cursor even if reading throws; the first row's first column is read without
     * checking moveToFirst's result.
     */
    fun getString(key: String) : String? {
        return getCursor(key)?.use {
            it.moveToFirst()
            it.getString(0)
        }
    }

    /**
     * Follows the same steps as getString but reads column 0 as a Double; nothing in this class
     * calls it.
     */
    fun getDouble(key: String) : Double? {
        return getCursor(key)?.use {
            it.moveToFirst()
            it.getDouble(0)
        }
    }

    /**
     * Follows the same steps as getString but reads column 0 as an Int; the beacon uses it for
     * amounts, counts and ages.
     */
    fun getInt(key: String) : Int? {
        return getCursor(key)?.use{
            it.moveToFirst()
            it.getInt(0)
        }
    }

    /**
     * Follows the same steps as getString but reads column 0 as a Long; within this class only
     * LAST_UPDATED is read this way.
     */
    private fun getLong(key: String) : Long? {
        return getCursor(key)?.use{
            it.moveToFirst()
            it.getLong(0)
        }
    }

    /**
     * Parses the string value with toBoolean, which is true only for "true" in any letter case. A
     * null string yields false rather than null, so this never returns null.
     */
    fun getBoolean(key: String): Boolean? {
        return getString(key)?.toBoolean() ?: return false
    }

    /**
     * Reports only whether a client was acquired at construction; it does not query any key, so
     * true does not mean a given field has a value.
     */
    fun hasData() : Boolean {
        return providerClient != null
    }

    /**
     * Releases the client acquired at construction; call it once no more reads will be made
     * through this instance.
     */
    fun closeProviderClient() {
        providerClient?.close()
    }

    /**
     *  Gets the advertising id from the TaxCaster content provider.
     */
    fun getAdvertisingId(): String {
        // An empty string stands for "no value", so callers cannot tell a missing ID from a failed
        // query.
        return getString(ADVERTISING_ID_KEY) ?: ""
    }

    /**
     * Issues one provider query for every key in getListOfProperties. The result carries only
     * presence flags, never the values themselves.
     */
    fun getBeaconProperties():String{
        return getListOfProperties().joinToString(SEPARATOR)
    }

    /**
     * The flag defaults to false, so calling this with only a key always produces the ":0" form.
     */
    private fun producePairIndicator(key: String, hasTransferrableData: Boolean = false) : String {
        return if(hasTransferrableData)
            key + FIELD_MATCH_INDICATOR
        else
            key + FIELD_NONE_INDICATOR
    }

    /**
     * Only positive values count as present. A stored -500 for totalShortTermGainOrLoss gives
     * "totalShortTermGainOrLoss:0", and so does a stored 0.
     */
    private fun getTransferrablePairForInt(key: String): String {
        val intValue: Int? = getInt(key)
        return producePairIndicator(key, intValue != null && intValue > 0)
    }

    /**
     * Same rule as the Int helper: a positive Long gives ":1", and zero, a negative value or null
     * gives ":0".
     */
    private fun getTransferrablePairForLong(key: String): String {
        val intValue: Long? = getLong(key)
        return producePairIndicator(key, intValue != null && intValue > 0)
    }

    /**
     * An empty string counts the same as a missing one and produces ":0".
     */
    private fun getTransferrablePairForString(key: String): String {
        val stringValue: String? = getString(key)
        return producePairIndicator(key, stringValue != null && stringValue.isNotEmpty())
    }

    /**
     * getBoolean never returns null, so the flag is simply its result; "true" gives ":1" and any
     * other text gives ":0".
     */
    private fun getTransferrablePairForBoolean(key: String): String {
        val booleanValue: Boolean? = getBoolean(key)
        return producePairIndicator(key, booleanValue != null && booleanValue)
    }

    /**
     * The order of this list sets the order of tokens in the beacon string. Each entry queries the
     * provider as it is built, so each call re-reads every field. The helper picked for a key
     * decides what counts as present for it.
     */
    private fun getListOfProperties(): MutableList<String> {
        return mutableListOf(
                getTransferrablePairForInt(CHARITABLE_DONATIONS),
                getTransferrablePairForInt(SPOUSE_TOTAL_FEDERAL_WITHHOLDING),
                getTransferrablePairForBoolean(SPOUSE_HAVE_RETIREMENT_INCOME),
                getTransferrablePairForLong(LAST_UPDATED),
                getTransferrablePairForBoolean(HAVE_CHILDREN_AND_DEPENDENTS),
                getTransferrablePairForString(SPOUSE_DATE_OF_BIRTH),
                getTransferrablePairForInt(NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_13),
                getTransferrablePairForInt(IRA_OR_PENSION_DISTRIBUTIONS),
                getTransferrablePairForInt(SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME),
                getTransferrablePairForInt(ESTIMATED_STATE_TAXES_PAID),
                getTransferrablePairForInt(STUDENT_LOAN_INTEREST_PAID_THIS_YEAR),
                getTransferrablePairForInt(ALIMONY_RECEIVED),
                getTransferrablePairForBoolean(MARITAL_STATUS),
                getTransferrablePairForInt(TOTAL_SHORT_TERM_GAIN_OR_LOSS),
                getTransferrablePairForInt(TOTAL_W2_TAXABLE_WAGE),
                getTransferrablePairForInt(TOTAL_NON_CASH_DONATIONS),
                getTransferrablePairForString(FILIING_STATUS),
                getTransferrablePairForInt(SPOUSE_TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES),
                getTransferrablePairForInt(TOTAL_CHILD_CARE_EXPENSE),
                getTransferrablePairForInt(TOTAL_SELFEMPLOYED_OR_BUSINESS_EXPENSES),
                getTransferrablePairForInt(TRADITIONAL_IRA_CONTRIBUTION),
                getTransferrablePairForInt(NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS),
                getTransferrablePairForInt(SPOUSE_TOTAL_STATE_WITHHOLDING),
                getTransferrablePairForInt(NUMBER_OF_CHILDREN_AND_DEPENDENTS),
                getTransferrablePairForBoolean(HAVE_RETIREMENT_INCOME),
                getTransferrablePairForInt(MORTGAGE_INTEREST_PAID),
                getTransferrablePairForInt(MEDICAL_EXPENSES),
                getTransferrablePairForInt(TOTAL_STATE_WITHHOLDING),
                getTransferrablePairForInt(TOTAL_DIVIDEND_INCOME),
                getTransferrablePairForString(DATE_OF_BIRTH),
                getTransferrablePairForInt(YOUR_AGE),
                getTransferrablePairForBoolean(FILING_JOINTLY),
                getTransferrablePairForInt(SOCIAL_SECURITY_BENEFITS),
                getTransferrablePairForInt(SPOUSE_UNEMPLOYMENT_INCOME),
                getTransferrablePairForBoolean(ARE_YOU_OR_YOUR_CHILD_IN_THE_FIRST_4_YEARS_OF_COLLEGE),
                getTransferrablePairForBoolean(HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME),
                getTransferrablePairForInt(SPOUSE_TOTAL_W2_TAXABLE_WAGE),
                getTransferrablePairForInt(ALIMONY_PAID),
                getTransferrablePairForInt(MISCELLANEOUS_INCOME),
                getTransferrablePairForBoolean(CLAIMED_AS_DEPENDENT),
                getTransferrablePairForBoolean(SPOUSE_PARTICIPATED_IN_RETIREMENT_PLAN),
                getTransferrablePairForInt(CASH_AND_CHECK_DONATION),
                getTransferrablePairForBoolean(HAVE_SOLD_STOCK_THIS_YEAR),
                getTransferrablePairForBoolean(CAN_BE_CLAIMED_AS_DEPENDENT),
                getTransferrablePairForInt(TOTAL_SELFEMPLOYED_OR_BUSINESS_INCOME),
                getTransferrablePairForInt(EMPLOYEE_WORK_EXPENSES),
                getTransferrablePairForInt(TUITION_AND_FEE_PAID_THIS_YEAR),
                getTransferrablePairForInt(YOUR_SPOUSE_AGE),
                getTransferrablePairForInt(TOTAL_FEDERAL_WITHHOLDING),
                getTransferrablePairForInt(SPOUSE_NET_SELFEMPLOYED_OR_BUSINESS_INCOME_OR_LOSS),
                getTransferrablePairForBoolean(HEAD_OF_HOUSEHOLD_STATUS),
                getTransferrablePairForInt(NUMBER_OF_DEPENDENTS_IN_SCHOOL_AGED_17_TO_24),
                getTransferrablePairForBoolean(PARTICIPATED_IN_RETIREMENT_PLAN),
                getTransferrablePairForBoolean(SPOUSE_HAVE_SELFEMPLOYED_OR_BUSINESS_INCOME),
                getTransferrablePairForInt(UNEMPLOYMENT_INCOME),
                getTransferrablePairForInt(TOTAL_INTEREST_INCOME),
                getTransferrablePairForBoolean(HAVE_ESTIMATAED_TAX_PAYMENT_THIS_YEAR),
                getTransferrablePairForBoolean(DO_YOU_OWN_A_HOUSE),
                getTransferrablePairForInt(SPOUSE_TRADITIONAL_IRA_CONTRIBUTION),
                getTransferrablePairForBoolean(HAD_INTEREST_OR_DIVIDEND_INCOME_THIS_YEAR),
                getTransferrablePairForInt(TOTAL_LONG_TERM_GAIN_OR_LOSS),
                getTransferrablePairForBoolean(HAVE_OTHER_QUALIFIED_DEDUCTIONS),
                getTransferrablePairForInt(ESTIMATED_FEDERAL_TAXES_PAID),
                getTransferrablePairForInt(PROPERTY_TAX_PAID),
                getTransferrablePairForBoolean(HAVE_OTHER_TYPE_OF_INCOME_THIS_YEAR),
                getTransferrablePairForInt(NUMBER_OF_CHILDREN_AND_DEPENDENTS_UNDER_16),
                getTransferrablePairForBoolean(MADE_CHARITABLE_DONATIONS),
                getTransferrablePairForString(PREFERENCE_USE_TAXCASTER_DATA),
                getTransferrablePairForString(ADVERTISING_ID_KEY)
        )
    }

}
