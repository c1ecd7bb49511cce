package com.intuit.intuitappshelllib.config

import com.intuit.intuitappshelllib.util.UrlPerEnv
import java.util.HashMap

/**
 * Every field is mutable and nullable with a null default, so an instance can be built without
 * arguments and filled in field by field; readers must allow for any field being absent.
 */
data class ShellConfigJSON(

    /**
     * Fully qualified name of the WidgetSpecService class.
     */
    var widgetSpecServiceClassName: String? = null,

    /**
     * Environment-specific QBO hydration URLs.
     */
    var qboHydrationUrl: UrlPerEnv? = null,

    /**
     * QBO edge type header key.
     */
    var qboHeaderEdgeTypeKey: String? = null,

    /**
     * QBO edge type header value.
     */
    var qboHeaderEdgeType: String? = null,

    /**
     * Environment-specific TTO hydration URLs, keyed by environment name.
     */
    var ttoHydrationUrl: HashMap<String, String>? = null,

    /**
     * Environment-specific IUS hydration URLs, keyed by environment name.
     */
    var iusHydrationUrl: HashMap<String, String>? = null
)
