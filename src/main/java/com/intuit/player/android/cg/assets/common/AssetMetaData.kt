package com.intuit.player.android.cg.assets.common

import com.intuit.player.jvm.core.asset.Asset

/** The "metaData" object of the asset, or null when it has none. */
val Asset.metaData: MetaData?
    get() = node.getObject("metaData")?.let(::MetaData)
