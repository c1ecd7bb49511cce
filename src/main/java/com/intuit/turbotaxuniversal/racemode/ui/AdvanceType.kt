package com.intuit.turbotaxuniversal.racemode.ui

/**
 * Indicates how the view advanced from one view to another - something the view models need to
 * know because of the different actions to perform.
 */
enum class AdvanceType {

    /** It advanced itself with a delayed post */
    AUTO_ADVANCE,
    /** The user clicked a button to advance */
    BUTTON_CLICK,
}
