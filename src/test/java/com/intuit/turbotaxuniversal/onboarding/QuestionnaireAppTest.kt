package com.intuit.turbotaxuniversal.onboarding

import android.view.View
import com.intuit.identity.AuthorizationClientActivity
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class QuestionnaireAppTest {

    /** Continue is offered once last year's way of filing is chosen; another product leads on to marital status and life events. */
    @Test
    fun aNewUserAnswersTheQuestionnaire() {
        val driver = AppDriver().launch().tap("Create an account")
        assertEquals(View.GONE, driver.top!!.findViewById<View>(R.id.continue_btn_container).visibility)

        driver.tap("Other software").tap("#py_continue_btn")
        assertTrue(driver.screen(), driver.screen().contains("What was your marital status on December 31, 2023?"))

        driver.tap("Married").tap("#marital_status_continue_button")
        assertTrue(driver.screen(), driver.screen().contains("Tell us about your year"))
    }

    /** A user who filed with this app last year is sent to sign in instead. */
    @Test
    fun lastYearsUserOfTheAppIsSentToSignIn() {
        val driver = AppDriver().launch().tap("Create an account").tap("Tax Return App").tap("#py_continue_btn")

        assertEquals(AuthorizationClientActivity::class.java, driver.top?.javaClass)
    }
}
