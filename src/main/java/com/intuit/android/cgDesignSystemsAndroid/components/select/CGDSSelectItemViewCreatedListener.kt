/*
 * Callback interface that takes a created select item view and its index.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.select

import android.view.View

interface CGDSSelectItemViewCreatedListener {
    fun onSelectItemViewCreated(view: View, index: Int)
}
