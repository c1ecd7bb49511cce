package com.intuit.genuxui.bottommodal

/**
 * default feedback callback that ignores the given value
 */
internal val GenUXEmbeddedFeedback: (Boolean) -> Unit = { _ -> }
