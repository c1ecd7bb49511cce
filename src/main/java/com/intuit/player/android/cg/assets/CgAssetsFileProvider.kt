package com.intuit.player.android.cg.assets

import androidx.core.content.FileProvider

/**
 * Library-specific [FileProvider].
 */
class CgAssetsFileProvider : FileProvider()
