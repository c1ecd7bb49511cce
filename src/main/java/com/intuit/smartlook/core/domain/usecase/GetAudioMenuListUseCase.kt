/*
 * Builds one list of AudioMenuItem from the session manager's audio output devices and emits it,
 * with that lookup run on the IO dispatcher.
 */
package com.intuit.smartlook.core.domain.usecase

import com.intuit.smartlook.core.utils.getAudioMenuDrawable
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.vendor.BaseAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAudioMenuListUseCase {

  fun execute(): Flow<List<AudioMenuItem>> = flow {
    val list = BaseAdapterFactory.getSessionManager().getAudioOutputDevices().map {
      // The triple's second value picks the drawable, and the first is cut to at most 20
      // characters.
      AudioMenuItem(
        getAudioMenuDrawable(it.second),
        it.first.take(20),
        it.second,
        it.third
      )
    }
    emit(list)
  }.flowOn(Dispatchers.IO)
}
