/*
 * Supplies the spouse's version of the state ID scan prompt. It has the same shape as the taxpayer
 * provider, but its string resources, both screen ids and all four startup event types are
 * spouse-specific variants.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.startup.StartupEvents

class SpouseDataProvider : StateIdUserDataProvider {
    override val resourceStringTitle = R.string.state_id_scan_prompt_title_spouse
    override val resourceStringMessage = R.string.state_id_scan_prompt_message_spouse
    override val resourceStringScanButton = R.string.state_id_scan_prompt_scan_btn_spouse
    override val screenId: String = "dl_prompt_spouse"
    override val screenIdForPON: String = "dl_prompt_pon_spouse"
    /**
     * These are the same values as the taxpayer provider's, so between the two prompts only the
     * screen ids and events differ, not the beacon element ids.
     */
    override val beaconElementStartScan: String = "dl_prompt_accept"
    override val beaconElementSkipScan : String = "dl_prompt_skip"
    override fun eventForState() = StartupEvents.StartUpEventType.STATE_ID_SCAN_PROMPT_STATE_SPOUSE
    override fun eventForStartScan() = StartupEvents.StartUpEventType.START_STATE_ID_SCAN_SPOUSE
    override fun eventForSkipScan() = StartupEvents.StartUpEventType.SKIP_STATE_ID_SCAN_SPOUSE
    override fun eventForBackPress() = StartupEvents.StartUpEventType.BACK_FROM_STATE_ID_SCAN_SPOUSE
}
