/*
 * Answers the loadPmecData external state by building a GtkmDataModel from optional life-event and
 * tax-caster inputs and writing it into Player data. onExternalState fills fresh family, expense,
 * income and life-event objects in three steps. Life-event flags go first, then tax-caster
 * amounts, which overwrite several of the same flags, and last a combined unemployment check. The
 * model is then turned into a plain map through Gson, stored under local._widgetReturnData and
 * logged, and the flow advances with success. Either input may be null; with both null the
 * defaults are still written and the result is still success.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler.loadPmec

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.PlayerRequest
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.TTMobileExternalStateHandler
import com.intuit.turbotax.mobile.gtkm.model.ExpenseData
import com.intuit.turbotax.mobile.gtkm.model.FamilyData
import com.intuit.turbotax.mobile.gtkm.model.GtkmDataModel
import com.intuit.turbotax.mobile.gtkm.model.IncomeData
import com.intuit.turbotax.mobile.gtkm.model.LifeEvents
import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel
import kotlinx.coroutines.flow.MutableSharedFlow

class LoadPmecDataActionHandler(
    private val lifeEventsData: LifeEventsData?,
    private val taxCasterDataModel: TaxCasterDataModel?,
    private val loggingDelegate: ILoggingDelegate
): TTMobileExternalStateHandler {
    override val sharedFlow: MutableSharedFlow<PlayerRequest> = MutableSharedFlow<PlayerRequest>()

    companion object {
        const val IDENTIFIER = "loadPmecData"
    }

    override fun onExternalState(
        state: NavigationFlowExternalState,
        options: ControllerState,
        transition: (event: String) -> Unit
    ) {
        val gtkmDataModel = GtkmDataModel()
        val familyData = FamilyData()
        val expenseData = ExpenseData()
        val income = IncomeData()
        val lifeEvents = LifeEvents()

        // Runs first so the tax-caster step below can overwrite or extend these flags.
        lifeEventsData?.apply {
            addLifeEvents(
                lifeEventsData,
                familyData,
                expenseData,
                income,
                lifeEvents
            )
        }

        // Inside apply, this is the non-null tax-caster model passed down as the last argument.
        taxCasterDataModel?.apply {
            addTaxCasterData(
                familyData,
                expenseData,
                income,
                this
            )
        }

        // Only when both inputs exist are they combined for unemployment. Otherwise
        // receivedUnemployment keeps the value addLifeEvents set, or the LifeEvents default.
        if (lifeEventsData != null && taxCasterDataModel != null) {
            addUnemployment(
                lifeEventsData,
                taxCasterDataModel,
                lifeEvents
            )
        }

        gtkmDataModel.apply {
            this.expenses = expenseData
            this.family = familyData
            this.income = income
            this.lifeEvents = lifeEvents
        }

        // The JSON round trip turns the model into nested maps and lists that Player data can
        // hold. Gson parses untyped numbers back as Double, so a count of 2 arrives as 2.0. With
        // default Gson settings, null fields are left out.
        val jsonStr = Gson().toJson(gtkmDataModel)
        val map: HashMap<String, Any> = Gson().fromJson(
            jsonStr,
            object : TypeToken<HashMap<String, Any>>() {}.type
        )
        val data = mapOf(
            "local" to mapOf(
                "_widgetReturnData" to map
            )
        )

        // Writes the map under local._widgetReturnData before transitioning, so the next state can
        // read it.
        options.data.set(data)

        loggingDelegate.log(
            LogLevelType.info,
            "player_actionHandler_transition",
            mapOf(
                "status" to "success"
            )
        )

        // Every call reaches this success transition; no branch here chooses another event.
        transition("success")
    }

    /**
     * Exact, case-sensitive match against loadPmecData.
     */
    override fun canHandleExternalAction(identifier: String): Boolean {
        return identifier == IDENTIFIER
    }

    /**
     * Copies the life-event booleans one to one into the three data objects. The caller passes the
     * same fresh objects that addTaxCasterData receives later.
     */
    fun addLifeEvents(
        lifeEventsData: LifeEventsData,
        familyData: FamilyData,
        expensesData: ExpenseData,
        incomeData: IncomeData,
        lifeEvents: LifeEvents
    ) {
        expensesData.apply {
            setHasChildCare(lifeEventsData.childCare)
            setHasCharityDonations(lifeEventsData.charityDonations)
            setHasF1098E(lifeEventsData.f1098E)
            setHasJobRelatedExpenses(lifeEventsData.jobRelatedExpenses)
            setHasIraContribution(lifeEventsData.ira)
        }

        familyData.apply {
            setOwnsHome(lifeEventsData.ownsHome)
            setRentsHome(lifeEventsData.rentsHome)
            setChildrenOrDependents(lifeEventsData.childrenOrDependents)
        }

        incomeData.apply {
            setSelfEmployed(lifeEventsData.isSelfEmployed)
            setHasBusinessIncome(lifeEventsData.businessIncome)
            setHasW2(lifeEventsData.w2)
            setHasF1099B(lifeEventsData.f1099B)
            setHasF1099GUnemployment(lifeEventsData.receivedUnemployment)
            setHasF1099DIV(lifeEventsData.f1099Div)
            setHasF1099INT(lifeEventsData.f1099Int)
        }

        // addUnemployment may later replace this with a value that also counts tax-caster amounts.
        lifeEvents.receivedUnemployment = lifeEventsData.receivedUnemployment
    }

    private fun addUnemployment(
        lifeEventsData: LifeEventsData,
        taxCasterDataModel: TaxCasterDataModel,
        lifeEvents: LifeEvents
    ) {
        // Example: receivedUnemployment false, unemploymentIncome 0 and spouseUnemploymentIncome
        // 1200 gives true. False with both amounts zero gives false.
        lifeEvents.receivedUnemployment =
            lifeEventsData.receivedUnemployment || taxCasterDataModel.unemploymentIncome > 0 || taxCasterDataModel.spouseUnemploymentIncome > 0
    }

    private fun addTaxCasterData(
        familyData: FamilyData,
        expensesData: ExpenseData,
        incomeData: IncomeData,
        taxCasterDataModel: TaxCasterDataModel
    ) {
        // Destructuring is positional through componentN functions, so these names bind by order,
        // not by property name. Reordering TaxCasterDataModel's properties would shift values
        // between names of the same type.
        val (
                paidAlimony,
                jobRelatedExpenses,
                iraContribution,
                otherIraContribution,
                f1098E,
                receivedAlimony,
                f1099R,
                ssa1099,
                unemploymentIncome,
                spouseUnemploymentIncome,
                f1099Div,
                f1099bInt,
                numberOfStudents,
                numChildrenUnder26,
                retirementContribution,
                f1099RRollover,
                otherRetirementContribution,
                studentCredit,
                filingJointly,
                otherIncomeAmount
            ) = taxCasterDataModel

        expensesData.apply {
            // An amount counts as present only above zero. These calls replace the job-related
            // expense and IRA flags set from life events.
            setHasPaidAlimony(paidAlimony > 0)
            setHasJobRelatedExpenses(jobRelatedExpenses > 0)
            setHasRetirementContribution(retirementContribution || otherRetirementContribution)
            setHasIraContribution(iraContribution > 0 || otherIraContribution > 0)
            // Reads the class property lifeEventsData, so a 1098-E flagged only in life events
            // stays true here.
            setHasF1098E(f1098E > 0 || lifeEventsData?.f1098E == true)
            // Reads familyData after addLifeEvents has filled it, so dependents from life events
            // can turn child care on when the tax-caster count under 26 is zero.
            setHasChildCare(numChildrenUnder26 > 0 || familyData.hasChildrenOrDependents())
        }

        incomeData.apply {
            setHasReceivedAlimony(receivedAlimony > 0)
            setHasF1099R(f1099R > 0 || f1099RRollover)
            setAnnualOtherIncome(otherIncomeAmount)
            setHasSsa1099(ssa1099 > 0)
            // The unemployment, dividend and interest flags replace the values from life events
            // rather than combining with them.
            setHasF1099GUnemployment(unemploymentIncome > 0 || spouseUnemploymentIncome > 0)
            setHasF1099DIV(f1099Div > 0)
            setHasF1099INT(f1099bInt > 0)
        }

        familyData.apply {
            // Either the student credit flag or a positive student count marks students.
            setStudents(studentCredit || numberOfStudents > 0)
            this.setFilingJointly(filingJointly)
            this.setNumChildrenUnder26(numChildrenUnder26)
        }
    }
}
