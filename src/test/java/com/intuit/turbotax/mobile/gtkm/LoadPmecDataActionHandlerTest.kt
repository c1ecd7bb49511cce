/*
 * Passes five onboarding answers set to true to LoadPmecDataActionHandler.addLifeEvents, along
 * with empty family, expense, income and life-event models, and then reads the models back. Each
 * true answer must set its matching flag. Answers left at their defaults, such as charity or
 * owning a home, must stay false. The handler must also accept its own IDENTIFIER.
 */
package com.intuit.turbotax.mobile.gtkm

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.loadPmec.LoadPmecDataActionHandler
import com.intuit.turbotax.mobile.gtkm.model.ExpenseData
import com.intuit.turbotax.mobile.gtkm.model.FamilyData
import com.intuit.turbotax.mobile.gtkm.model.IncomeData
import com.intuit.turbotax.mobile.gtkm.model.LifeEvents
import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The life events the user picked in onboarding pre-fill the GTKM expenses, family and income. */
class LoadPmecDataActionHandlerTest {

    private val logging = Proxy.newProxyInstance(
        ILoggingDelegate::class.java.classLoader, arrayOf(ILoggingDelegate::class.java)
    ) { _, _, _ -> null } as ILoggingDelegate

    @Test
    fun lifeEventsFillTheGtkmSections() {
        // Only these five answers are set; every other answer keeps its constructor default, and
        // the false assertions below expect those defaults to be false.
        val answers = LifeEventsData(childCare = true, rentsHome = true, w2 = true, isSelfEmployed = true, receivedUnemployment = true)
        // The same answers are given both here and to addLifeEvents below.
        val handler = LoadPmecDataActionHandler(answers, null, logging)
        val family = FamilyData()
        val expenses = ExpenseData()
        val income = IncomeData()
        val lifeEvents = LifeEvents()

        // The four models are filled in place, so the assertions read them directly.
        handler.addLifeEvents(answers, family, expenses, income, lifeEvents)

        assertTrue(expenses.hasChildCare())
        assertFalse(expenses.hasCharityDonations())
        assertTrue(family.paidRent())
        assertFalse(family.ownsHome())
        assertTrue(income.hasW2())
        assertTrue(income.isSelfEmployed())
        assertTrue(income.hasF1099GUnemployment())
        assertFalse(income.hasF1099B())
        assertTrue(handler.canHandleExternalAction(LoadPmecDataActionHandler.IDENTIFIER))
    }
}
