// Stands in for the in-house player library (com.intuit.player.jvm.j2v8.plugins): a script
// plugin of the V8 runtime; here the same as any script plugin (no script engine).
package com.intuit.player.jvm.j2v8.plugins

import com.intuit.player.jvm.core.plugins.JSScriptPluginWrapper

open class V8ScriptPluginWrapper(name: String, sourcePath: String? = null) : JSScriptPluginWrapper(name, sourcePath)
