/*
 * Exposes audio menu items to observers: fetchMenuList collects the use case's flow and pushes
 * each emitted list into the private LiveData, which mAudioMenuList exposes read-only.
 */
package com.intuit.smartlook.core.view.audiomenu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.smartlook.core.domain.usecase.GetAudioMenuListUseCase
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import kotlinx.coroutines.launch

class AudioMenuViewModel : ViewModel() {
    private val _audioMenuList = MutableLiveData<List<AudioMenuItem>>()

    val mAudioMenuList: LiveData<List<AudioMenuItem>> = _audioMenuList

    fun fetchMenuList() {
        // Collection stops when the view model is cleared; each call starts another collector.
        viewModelScope.launch {
            GetAudioMenuListUseCase().execute().collect {
                // postValue can be called off the main thread, but observers see only the latest
                // value if several arrive quickly.
                _audioMenuList.postValue(it)
            }
        }
    }
}
