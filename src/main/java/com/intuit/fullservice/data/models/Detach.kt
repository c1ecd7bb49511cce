package com.intuit.fullservice.data.models

import com.intuit.fullservice.data.network.models.Data

data class Detach(
    val detachAllowed: Boolean,
    val newSku: Int?,
    val oldSku: Int?,
) {
    companion object {
        /**
         * Returns null when the response has no detach block, so callers can tell "not sent" from
         * "not allowed".
         */
        fun fromResponse(data: Data): Detach? = data.detach?.let { Detach(it.detachAllowed, it.newSku, it.oldSku) }

        /**
         * Detach is allowed when there is no engagement yet, otherwise only when both the engagement's
         * milestone and status are listed in the config for the SKU type.
         */
        fun fromConfig(sku: EntitlementSku, userState: UserState, config: FsDetach): Detach =
            (if (userState.engagement == null) {
                // With no engagement yet, detach is always allowed; -1 marks that no SKU values
                // apply.
                Detach(true, -1, -1)
            } else if (sku.isTip()) {
                // A missing milestone is matched as an empty string, so it passes only if the
                // config lists one.
                Detach((config.sku_6256.mileStones.contains(userState.engagement?.milestone?:"") &&
                        config.sku_6256.engagementStatus.contains(userState.engagement?.engagementStatus))
                    , -1, -1
                )
            } else {
                // Every SKU other than 6256 uses the shared sku_Other lists.
                Detach((config.sku_Other.mileStones.contains(userState.engagement?.milestone?:"") &&
                        config.sku_Other.engagementStatus.contains(userState.engagement?.engagementStatus))
                    , -1, -1
                )
            }
            )
    }
}
