package com.intuit.turbotaxuniversal.smartlook

import androidx.appcompat.app.AppCompatActivity

/**
 * An event carrying the [AppCompatActivity] that has become the current activity.
 */
data class ActivityChangeEvent(val activity: AppCompatActivity)
