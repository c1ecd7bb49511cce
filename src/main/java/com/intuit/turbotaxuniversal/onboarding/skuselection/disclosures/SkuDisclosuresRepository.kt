/*
 * Reads the bundled raw resource sku_disclosures as text through FileIO's Resources extension and
 * returns the Result, so callers handle failed reads.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.disclosures

import android.content.Context
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.common.file.FileIO

class SkuDisclosuresRepository(private val context: Context) {

    suspend fun getHtmlFile(): Result<String> {
        return with(FileIO) { context.resources.getRawTextFile(R.raw.sku_disclosures) }
    }
}
