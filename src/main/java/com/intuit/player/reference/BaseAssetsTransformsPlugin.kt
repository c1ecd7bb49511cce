/*
 * Wraps the bundled base-assets-transforms-plugin.js script as a V8 script plugin.
 */
package com.intuit.player.reference

import com.intuit.player.jvm.j2v8.plugins.V8ScriptPluginWrapper

class BaseAssetsTransformsPlugin : V8ScriptPluginWrapper("BaseAssetsTransformsPlugin", "base-assets-transforms-plugin.js")
