package com.intuit.smartdocs.widgets

/**
 * No-op callback for a batch share.
 *
 */
internal val BatchShareDone = {

}
