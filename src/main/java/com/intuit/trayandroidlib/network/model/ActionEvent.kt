package com.intuit.trayandroidlib.network.model

/**
 * What a tray action asks the host app to do: an action type (a link, a sandbox pub-sub event) or
 * the pub-sub event itself. The host receives it paired with its value (url, topic, widget id).
 */
interface ActionEvent
