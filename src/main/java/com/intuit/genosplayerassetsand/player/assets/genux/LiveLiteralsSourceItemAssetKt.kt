package com.intuit.genosplayerassetsand.player.assets.genux

/**
 * The literals of the source item preview (the same padding and value as SourceItemPreview).
 */
internal object LiveLiteralsSourceItemAssetKt {
    const val previewPadding: Int = 2
    const val previewValue: String = "vendor.example"
}
