package com.intuit.intuitappshelllib

/**
 * Asset Manager class is used to store the asset aliases of all native components
 * for example : AppAsset, ShellAsset (This is the asset of this library),
 * and widget assets if any like - Names, Auth stuff
 */
object AssetManager {
    /**
     * Null until the host app sets it; readers must handle the unset case.
     */
    var appAssetAlias: String? = null
    const val shellAssetAlias = "Intuit.app.shell.mobile.android"
    /**
     * Mutable and shared process-wide; keys are widget identifiers, and a repeated key replaces
     * the earlier alias.
     */
    var widgetAssetAliasMap = mutableMapOf<String,String>()
}
