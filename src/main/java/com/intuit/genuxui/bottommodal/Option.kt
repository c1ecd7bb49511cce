package com.intuit.genuxui.bottommodal

import androidx.annotation.DrawableRes

/**
 * data model defining [Option] field for the header option
 *
 * @param iconId - drawable id for the option
 * @param label - text string for the option
 * @param onClick - action run when the option is clicked
 */
internal data class Option(
    @DrawableRes val iconId: Int,
    val label: String,
    val onClick: () -> Unit
)
