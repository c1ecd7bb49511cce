/*
 * Callback that receives each autocomplete row view and its list position.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.input

import android.view.View

interface CGDSInputAutoCompleteListener {
    fun onAutoCompleteViewCreated(view: View?, position: Int)
}
