package com.intuit.turbotaxuniversal.entitlements

import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.run.AppDriver
import com.intuit.turbotaxuniversal.run.AppTestRunner
import com.intuit.turbotaxuniversal.run.SignedInStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(AppTestRunner::class)
@Config(application = TurboTaxUniversalApp::class)
class EntitlementAppTest {

    private val server = StandInServer.ensureStarted()

    /** The signed-in tax return's entitlement manager, once the entitlement service has answered (or null). */
    private fun signedInManager(): EntitlementSkuManagerInterface {
        val driver = SignedInStart.taxReturn(AppDriver().launch())
        val manager = (driver.top!!.application as TurboTaxUniversalApp).entitlementSkuManager.get()
        repeat(10) { if (manager.entitlementsData == null) driver.settle() }
        return manager
    }

    /** The entitlement SDK flag of the remote configuration turns on the entitlement query; the free user gets the free feature set. */
    @Test
    fun theServedEntitlementSdkFlagMakesTheAppFetchTheUsersEntitlement() {
        server.putRemoteConfig("isEntitlementSDKEnabled", true)

        val manager = signedInManager()

        assertEquals("FREE", manager.entitlementsData?.productEntitlements?.single()?.entitledFeatureSet?.featureSetCode)
    }

    /** The product family that the user is entitled to decides the product of the return. */
    @Test
    fun theUsersEntitledProductFamilyDecidesTheProduct() {
        server.putRemoteConfig("isEntitlementSDKEnabled", true)
        server.setEntitlement("PREMIER")

        val manager = signedInManager()

        assertEquals(Sku.DIY_PREMIER, manager.sku)
        assertEquals("PREMIER", manager.entitlementsData?.productEntitlements?.single()?.entitledFeatureSet?.featureSetCode)
    }
}
