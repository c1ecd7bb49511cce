package com.intuit.turbotaxuniversal.run

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TurboTaxUniversalApp::class, qualifiers = "w360dp-h740dp-xxhdpi")
class PhoneWalkAppTest {

    /**
     * On a phone of 360 by 740 dp, the user goes from the first screen by touch (a press and a lift where the control
     * stands) through sign-in to the tax return and its tabs: no control of a screen on the way is 0 px, off the screen or covered.
     */
    @Test
    fun eachScreenFromTheStartIsUsableByTouch() {
        StandInServer.ensureStarted().addUser("filer", "filer@mail.example", "Filer-pass-1")
        val driver = AppDriver().launch()
        fun usable() = assertEquals(driver.screen(), emptyList<String>(), driver.unusable())

        usable()
        driver.touch("Sign in").also { usable() }
        driver.touch("Not now").also { usable() }
        driver.touch("No thanks").also { usable() }
        driver.touch("Email").type("#emailOrUsernameEditText", "filer@mail.example")
        driver.touch("Sign in").also { usable() }
        driver.type("#passwordEditText", "Filer-pass-1").touch("Continue").also { usable() }
        driver.touch("Maybe later")
        // the tax home's page reports that the shell is ready
        driver.page("""{"category":"widgetEvent","command":"handle","callbackID":"1","context":{},"payload":{"name":"[TTU] MOBILE_SHELL_READY","data":{}}}""")
            .also { usable() }
        driver.touch("Documents").also { usable() }
        driver.touch("More").also { usable() }
    }
}
