/*
 * Pairs each validation severity with a style resource and an icon drawable; Validation uses both,
 * and its valueOf lookup must match these lowercase names.
 */
package com.intuit.player.android.cg.assets.validation

import com.intuit.player.android.cg.assets.R

enum class ValidationSeverity(val style: Int, val icon: Int) {
    error(R.style.Text_Validation_Error, R.drawable.alert_fill),
    warning(R.style.Text_Validation_Warning, R.drawable.circle_alert_fill),
    info(R.style.Text_Validation_Info, R.drawable.circle_info_fill),
    success(R.style.Text_Validation_Success, R.drawable.circle_check_fill)
}
