/*
 * Stateless function object whose every invocation returns a new FileInput built from the given
 * AssetContext.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.fileInput.FileInput

internal object FileInputFactory : (AssetContext) -> FileInput {
    override fun invoke(context: AssetContext) = FileInput(context)
}
