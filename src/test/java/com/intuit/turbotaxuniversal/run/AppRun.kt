package com.intuit.turbotaxuniversal.run

import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.io.File

/**
 * The start command (README): the app starts from its launcher under Robolectric, the screens that
 * follow are printed and saved as PNG files in target/run/, then each step of `-Dsteps` runs
 * (separated by `|`: `tap:TEXT`, `tap:#id`, `type:FIELD=TEXT`, `back`, `wait:SECONDS`, `link:URL`) and the
 * screen after it is printed too. Not a test: surefire runs it only when named (`-Dtest=AppRun`).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TurboTaxUniversalApp::class, qualifiers = "w411dp-h891dp-xxhdpi")
class AppRun {

    @Test
    fun run() {
        val out = File(System.getProperty("run.dir", "target/run"))
        // -Duser=NAME:EMAIL:PASSWORD[:PHONE]: an account that the stand-in identity server holds before the start
        System.getProperty("user").orEmpty().split(':').takeIf { it.size in 3..4 }
            ?.let {
                StandInServer.ensureStarted().addUser(it[0], it[1], it.getOrNull(3), it[2])
                // -Dunconfirmed=true: the account's email and phone are not confirmed yet
                if (System.getProperty("unconfirmed") == "true") StandInServer.ensureStarted().unconfirmContacts(it[0])
                // -Dcategory=ORANGE: the accounts pages need an orange session
                System.getProperty("category")?.let { category -> StandInServer.ensureStarted().accountPagesNeed(category) }
                // -Dconsent=true: the sign-in asks for the IRS 7216 consent that the account has not given
                if (System.getProperty("consent") == "true") StandInServer.ensureStarted().signInNeedsConsent(true)
                // -Dxodown=SECONDS: full service's experience orchestrator refuses the account's activities (500) for that long
                System.getProperty("xodown")?.toDoubleOrNull()?.let { seconds ->
                    StandInServer.ensureStarted().refuseExperience(it[0], true)
                    java.util.Timer(true).schedule(kotlin.concurrent.timerTask {
                        StandInServer.ensureStarted().refuseExperience(it[0], false)
                    }, (seconds * 1000).toLong())
                }
            }
        // -Dconfig=KEY=VALUE,...: values of the remote configuration that the stand-in server serves (true, false and numbers as such,
        // a value in braces as a JSON object)
        System.getProperty("config").orEmpty().split(',').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            StandInServer.ensureStarted().putRemoteConfig(key, value.toBooleanStrictOrNull() ?: value.toIntOrNull()
                ?: value.takeIf { v -> v.startsWith("{") }?.let { v -> JSONObject(v).let { o -> o.keys().asSequence().associateWith(o::get) } } ?: value)
        }
        // -Dfeatures=CODE,...: features (delegateprep ...) that the entitlement of every user includes
        System.getProperty("features").orEmpty().split(',').filter { it.isNotBlank() }
            .forEach { StandInServer.ensureStarted().entitleFeature(it.trim()) }
        // as on a device, a frame is drawn at a vsync as time passes (full service's endless spinner waits for the next one)
        ShadowChoreographer.setPaused(true)
        val driver = AppDriver()
        val link = System.getProperty("link").orEmpty()
        if (link.isNotEmpty()) driver.openLink(link) else driver.launch()
        show(driver, out, 0, "start")
        System.getProperty("steps").orEmpty().split('|').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, step ->
                driver.step(step)
                show(driver, out, index + 1, step)
            }
    }

    private fun show(driver: AppDriver, out: File, index: Int, step: String) {
        val png = driver.savePng(File(out, "screen-$index.png"))
        println("\n## $index $step  ->  ${png.path}\n${driver.screen()}")
    }
}
