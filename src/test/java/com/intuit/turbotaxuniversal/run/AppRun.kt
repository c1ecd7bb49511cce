package com.intuit.turbotaxuniversal.run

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
@Config(application = TurboTaxUniversalApp::class, qualifiers = "w360dp-h740dp-xxhdpi")
class AppRun {

    @Test
    fun run() {
        val out = File(System.getProperty("run.dir", "target/run"))
        // -Duser=NAME:EMAIL:PASSWORD[:PHONE]: an account that the stand-in identity server holds before the start (an empty EMAIL: none)
        System.getProperty("user").orEmpty().split(':').takeIf { it.size in 3..4 }
            ?.let {
                StandInServer.ensureStarted().addUser(it[0], it[1].ifEmpty { null }, it.getOrNull(3), it[2])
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
        // -Dconfig=KEY=VALUE,...: values of the remote configuration that the stand-in server serves (true, false and numbers as such, {...} as a JSON object, [...] as a JSON array)
        System.getProperty("config").orEmpty().let(::outsideBraces).filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            StandInServer.ensureStarted().putRemoteConfig(key, value.toBooleanStrictOrNull() ?: value.toIntOrNull()
                ?: value.takeIf { it.startsWith("{") }?.let { com.google.gson.Gson().fromJson(it, Map::class.java) }
                ?: value.takeIf { it.startsWith("[") }?.let { com.google.gson.Gson().fromJson(it, List::class.java) } ?: value)
        }
        // -Dexperiment=LABEL:KEY:TREATMENT:PAYLOAD;...: experiments of the experiment service that put every user in that
        // treatment with its payload (JSON)
        System.getProperty("experiment").orEmpty().split(';').map { it.split(':', limit = 4) }.filter { it.size == 4 }
            .forEach { StandInServer.ensureStarted().assignExperiment(it[0], it[1], it[2], it[3]) }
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

    /** [text] split at its commas outside braces and brackets (a JSON object or array may hold several values). */
    private fun outsideBraces(text: String): List<String> {
        val parts = mutableListOf(StringBuilder())
        var depth = 0
        for (c in text) {
            if (c == '{' || c == '[') depth++ else if (c == '}' || c == ']') depth--
            if (c == ',' && depth == 0) parts.add(StringBuilder()) else parts.last().append(c)
        }
        return parts.map { it.toString() }
    }

    private fun show(driver: AppDriver, out: File, index: Int, step: String) {
        val png = driver.savePng(File(out, "screen-$index.png"))
        println("\n## $index $step  ->  ${png.path}\n${driver.screen()}")
        driver.unusable().forEach { println("[run] unusable: $it") }
    }
}
