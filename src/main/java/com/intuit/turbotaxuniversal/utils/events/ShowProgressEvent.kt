/*
 * Carries string resource IDs for a progress title and description, plus a cancel callback.
 */
package com.intuit.turbotaxuniversal.utils.events

import androidx.annotation.StringRes

data class ShowProgressEvent(@StringRes val title: Int, @StringRes val description: Int, val onCancel: () -> Unit)
