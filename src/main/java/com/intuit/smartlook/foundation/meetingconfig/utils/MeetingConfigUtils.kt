/*
 * String extensions that turn a provider name into its enum. Each checks the names in a fixed
 * order and falls back to NONE when nothing matches.
 */
package com.intuit.smartlook.foundation.meetingconfig.utils

import com.intuit.smartlook.foundation.utils.SmartlookUtils

/**
 * For example, "CHIME" gives CHIME, "PSTN" gives PSTN, and "GLANCE" gives NONE here. Whether case
 * is ignored depends on SmartlookUtils.areStringEqual.
 */
fun String.getAudioProvider(): AudioProvider =
    if (SmartlookUtils.areStringEqual(this, "CHIME")) AudioProvider.CHIME
    else if (SmartlookUtils.areStringEqual(this, "PSTN")) AudioProvider.PSTN
    else AudioProvider.NONE

/**
 * Unlike audio, GLANCE is recognised here, while PSTN falls through to NONE.
 */
fun String.getVideoProvider(): VideoProvider =
    if (SmartlookUtils.areStringEqual(this, "CHIME")) VideoProvider.CHIME
    else if (SmartlookUtils.areStringEqual(this, "GLANCE")) VideoProvider.GLANCE
    else VideoProvider.NONE

fun String.getScreenshareProvider(): ScreenshareProvider =
    if (SmartlookUtils.areStringEqual(this, "CHIME")) ScreenshareProvider.CHIME
    else if (SmartlookUtils.areStringEqual(this, "GLANCE")) ScreenshareProvider.GLANCE
    else ScreenshareProvider.NONE
