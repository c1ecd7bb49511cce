/*
 * Root remote config model that groups both indexing settings and the directIndexInES string flag.
 */
package com.intuit.smartdocs.remoteconfig

data class RemoteConfigData(
    var offlineIndexing: OfflineIndexing = OfflineIndexing(),
    var realtimeIndexing: RealtimeIndexing = RealtimeIndexing(),
    var directIndexInES: String = "true"
)
