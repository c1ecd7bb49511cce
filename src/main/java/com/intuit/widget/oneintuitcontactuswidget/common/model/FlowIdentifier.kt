package com.intuit.widget.oneintuitcontactuswidget.common.model

import androidx.annotation.Keep

/**
 * Flow Identifier to denote for what type of flow this is called for
 */
@Keep
enum class FlowIdentifier {
    /**
     * Constant names are lower camel case; renaming them changes their name strings used by
     * serialization.
     */
    implicitFlow,

    explicitFlow
}
