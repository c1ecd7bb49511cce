/*
 * Streams which of two postfile experiences, DEFAULT or SHAREY, should be launched.
 */
package com.intuit.turbotaxuniversal.postfile

import kotlinx.coroutines.flow.SharedFlow

interface PostfileExperienceRepositoryInterface {
    val onLaunchExperience: SharedFlow<PostfileExperience>

    enum class PostfileExperience {
        DEFAULT,
        SHAREY
    }
}
