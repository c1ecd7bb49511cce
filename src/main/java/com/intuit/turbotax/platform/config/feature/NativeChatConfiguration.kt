/*
 * Reports the chat experience id, which is the static config's environment id.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.NativeChatConfigInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class NativeChatConfiguration (
        val static: StaticConfigInterface
) : NativeChatConfigInterface {

    /**
     * Captured once at construction, so later changes to static.environmentId are not picked up by
     * experienceId.
     */
    private val environmentExperienceId = static.environmentId

    override val experienceId: String
        get() {
            return environmentExperienceId
        }
}
