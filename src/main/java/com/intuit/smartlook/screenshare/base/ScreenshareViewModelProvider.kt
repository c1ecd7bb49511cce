/*
 * Holds one process-wide instance of each screenshare ViewModel, built on first read through the
 * AndroidViewModelFactory for the application held by SmartlookInfo. The instances are kept in
 * this object rather than in a ViewModelStore, so every caller shares them and they outlive any
 * single screen.
 */
package com.intuit.smartlook.screenshare.base

import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.screenshare.viewmodel.ScreenShareExperienceViewModel
import com.intuit.smartlook.screenshare.viewmodel.ScreenShareStateViewModel

object ScreenshareViewModelProvider {

    private lateinit var mScreenShareExperienceViewModel: ScreenShareExperienceViewModel
    private lateinit var mScreenshareStateViewModel: ScreenShareStateViewModel


    val screenshareStateViewModel: ScreenShareStateViewModel
        get()  {
            // SmartlookInfo.application must be set before the first read. While it is null,
            // nothing is assigned, the return throws UninitializedPropertyAccessException, and the
            // next read tries again.
            if (!::mScreenshareStateViewModel.isInitialized) {
                SmartlookInfo.application?.let {
                    mScreenshareStateViewModel = AndroidViewModelFactory.getInstance(it)
                        .create(ScreenShareStateViewModel::class.java)
                }
            }
            return mScreenshareStateViewModel
        }

    val screenShareExperienceViewModel: ScreenShareExperienceViewModel
        get() {
            // Follows the same lazy rule as the state model above.
            if (!::mScreenShareExperienceViewModel.isInitialized) {
                SmartlookInfo.application?.let {
                    mScreenShareExperienceViewModel = AndroidViewModelFactory.getInstance(it)
                        .create(ScreenShareExperienceViewModel::class.java)
                }
            }
            return mScreenShareExperienceViewModel
        }
}
