package com.intuit.turbotaxuniversal.documents

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.turbotax.feature.docchecklist.ui.DocumentChecklistFragment
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import com.intuit.turbotaxuniversal.tax.activity.TaxReturnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class DocumentsAppTest {

    /** E1: with the checklist flag served, the Documents tab of the tax return opens the document checklist. */
    @Test
    fun theDocumentsTabOpensTheDocumentChecklist() {
        val server = StandInServer.ensureStarted()
        server.putConfigFileValue(IDENTITY_CLIENT_FILE, "identityServiceAPI", mapOf("version" to "forceV1", "percentageIn20Group" to 0.0))
        server.putRemoteConfig("documentCheckListEnabled", true)
        server.addChecklistItem("bankAccountInterest")
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        assertEquals(TaxReturnActivity::class.java, driver.top?.javaClass)

        // the Documents item of the bottom bar, as a tap selects it
        driver.top!!.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.documents
        driver.settle()

        assertTrue(driver.screen(), driver.screen().contains(DocumentChecklistFragment::class.java.simpleName))
    }

    private companion object {
        const val IDENTITY_CLIENT_FILE = "authclient.config-cdn.a.authhub.example/authclient-plain-config_android_v3.json"
    }
}
