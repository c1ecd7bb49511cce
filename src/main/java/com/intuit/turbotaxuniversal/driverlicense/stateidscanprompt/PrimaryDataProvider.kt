/*
 * Supplies the taxpayer's own version of the state ID scan prompt. It provides the title, message
 * and scan button string resources, the screen and beacon ids, and the startup event types for
 * four moments: the prompt showing, the scan starting, the scan being skipped, and back being
 * pressed.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.startup.StartupEvents

class PrimaryDataProvider : StateIdUserDataProvider {
    override val resourceStringTitle = R.string.state_id_scan_prompt_title
    override val resourceStringMessage = R.string.state_id_scan_prompt_message
    override val resourceStringScanButton = R.string.state_id_scan_prompt_scan_btn
    override val screenId: String = "dl_prompt"
    /**
     * Separate screen id used for the PON variant of the same prompt.
     */
    override val screenIdForPON: String = "dl_prompt_pon"
    override val beaconElementStartScan: String = "dl_prompt_accept"
    override val beaconElementSkipScan : String = "dl_prompt_skip"
    override fun eventForState() = StartupEvents.StartUpEventType.STATE_ID_SCAN_PROMPT_STATE
    override fun eventForStartScan() = StartupEvents.StartUpEventType.START_STATE_ID_SCAN
    override fun eventForSkipScan() = StartupEvents.StartUpEventType.SKIP_STATE_ID_SCAN
    override fun eventForBackPress() = StartupEvents.StartUpEventType.BACK_FROM_STATE_ID_SCAN
}
