package com.intuit.turbotax.mobile.tto.shell.model

import androidx.annotation.Keep

/**
 * Model of the SET_SCREEN_ID payload: the id of the screen the shell shows.
 */
@Keep
class SetScreenId(
    val id: String,
)
