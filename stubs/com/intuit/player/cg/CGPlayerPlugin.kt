// Stands in for the in-house player library (com.intuit.player.cg): the runtime plugin of the
// CG asset transforms. The base transforms (values and setters of bound assets, run of
// actions) are done by the player itself, so this plugin only loads its script.
package com.intuit.player.cg

import com.intuit.player.jvm.core.plugins.JSScriptPluginWrapper

class CGPlayerPlugin : JSScriptPluginWrapper("CGPlayerPlugin", "cg-player-plugin.js")
