/*
 * Holds the realm name under which tax home preferences are stored.
 */
package com.intuit.turbotax.mobile.taxhome.dagger

object Preferences {
    object Realm {
        const val TAX_HOME = "TaxHome"
    }
}
