/*
 * Declares two optional properties, metadata and validation, that an implementing type supplies.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.validation.Validation

interface ValidationData {
    val metaData: MetaData?
    val validation: Validation?
}
