/*
 * An injectable ViewModel with no state and no behaviour of its own.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class DummyViewModel @Inject constructor() : ViewModel()
