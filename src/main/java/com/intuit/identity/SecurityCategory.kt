package com.intuit.identity

import java.util.Locale

/**
 * The [SecurityCategory] defines the required strength of security for a certain action within an application.
 * Actions that require a higher level of security will extend their session and require higher-strength authentication.
 * Applications commonly use strength names, such as `Green` and `Orange`, to identify the required strength of
 * security for certain actions, such as a **Green** action requiring only username-password authentication while an
 * **Orange** action might require the user to complete multifactor authentication.
 *
 * After a user signs in, they will have access to perform green actions.
 * Green is a low risk action level that requires the lowest security strength.
 *
 * If the user tries to perform orange action they will be required to have a higher security level by completing
 * multifactor authentication.
 *
 * @param targetAal The [targetAal] value to use when requesting increased-security remediation.
 */
enum class SecurityCategory(internal val targetAal: Int) {
    /** Green actions require only username-password authentication. */
    Green(targetAal = 20),

    /** Orange actions require the user to complete multifactor authentication. */
    Orange(targetAal = 25);

    /**
     * Upper-cased with Locale.ROOT so the result does not depend on the device locale, e.g. Green
     * becomes "GREEN" even where locale-specific casing rules differ.
     */
    internal val text: String = name.toUpperCase(Locale.ROOT)

    /**
     * Each category maps to exactly one remediation identifier; the exhaustive when forces a new
     * category to declare its own identifier before it compiles.
     */
    internal val remediationId: String
        get() = when(this) {
            Green -> "irn:intuit::identity:remediation/session-can-access-green"
            Orange -> "irn:intuit::identity:remediation/session-can-access-orange"
        }
}
