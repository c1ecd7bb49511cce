/*
 * Runs LanguageSwitchRepository over proxies whose only shared state is a map behind the
 * preferences store. Writing showLanguageSwitchOption and reading both flags back go through
 * putValue and getBoolean on that map. The configuration turns switching on and the experience
 * reports Spanish for the US, the case in which the test expects the offer to show.
 */
package com.intuit.turbotaxuniversal.g11n.repository

import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotax.platform.config.feature.interfaces.GlobalizationConfigInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import com.intuit.turbotax.platform.g11n.GlobalExperienceSetterInterface
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import java.lang.reflect.Proxy
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The language switch offer shows to Spanish users while switching is on; once dismissed, the confirmation takes its place. */
class LanguageSwitchRepositoryTest {

    /**
     * Proxy for T that passes each call's method name and arguments to answer; args is null for
     * calls with no parameters.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    @Test
    fun optionShowsUntilDismissedThenConfirmationShows() {
        val values = mutableMapOf<String, Any?>()
        // putValue stores into the map. getBoolean returns the stored value, or its second
        // argument when nothing is stored yet, so flags that were never written read as the
        // defaults the repository passes.
        val preferences = fake<PreferencesStoreInterface> { name, args ->
            when (name) {
                "putValue" -> { values[args!![0] as String] = args[1]; Unit }
                "getBoolean" -> values[args!![0] as String] ?: args.getOrNull(1)
                else -> null
            }
        }
        val globalization = fake<GlobalizationConfigInterface> { name, _ -> if (name == "isLanguageSwitchEnabled") true else null }
        // getGlobalization hands out the globalization proxy, and isLanguageSwitchEnabled is its
        // only call that answers true.
        val configuration = fake<ConfigurationInterface> { name, _ -> if (name == "getGlobalization") globalization else null }
        val experience = fake<GlobalExperienceInterface> { name, _ -> if (name == "getLocale") Locale("es", "US") else null }
        val repository = LanguageSwitchRepository(preferences, configuration, experience, fake<GlobalExperienceSetterInterface> { _, _ -> null })

        assertTrue(repository.showLanguageSwitchOption)
        assertFalse(repository.showLanguageSwitchConfirmation)

        // The reads that follow come from the map, so this write has to go through putValue for
        // the two flags to change.
        repository.showLanguageSwitchOption = false

        assertFalse(repository.showLanguageSwitchOption)
        // Confirmation flips to true once the option is false: before, false; after, true.
        assertTrue(repository.showLanguageSwitchConfirmation)
    }
}
