/*
 * Names the two tax home screens: the home view and a section topic.
 */
package com.intuit.turbotax.mobile.taxhome.widget

enum class TaxHomeScreen {
    TAX_HOME,
    SECTION_TOPIC
}
