/*
 * A value holder that mixes literal strings with @StringRes ids for the subtitle and action text.
 */
package com.intuit.turbotax.mobile.taxhome.model

import androidx.annotation.StringRes

data class NextBestActionModel(
    val iconName: String,
    val title: String,
    @StringRes val subTitle: Int,
    @StringRes val actionText: Int,
    val topicId: String,
    val beacon: String)
