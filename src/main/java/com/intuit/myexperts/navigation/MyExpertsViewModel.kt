/*
 * Holds bottom navigation state as LiveData, so screens sharing this ViewModel can post and
 * observe it; both values start empty until set.
 */
package com.intuit.myexperts.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyExpertsViewModel : ViewModel() {

    var bottomNavigationVisibility: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()
    var bottomNavigationSelectedIndex: MutableLiveData<Int> = MutableLiveData()
}
