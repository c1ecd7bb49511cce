/*
 * Reads a JSON file from the app's assets when constructed and parses it with Gson into
 * ShellConfigJSON. If the file can't be read or doesn't parse, shellConfigProperties stays null,
 * so callers must check it.
 */
package com.intuit.intuitappshelllib.config

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.intuit.intuitappshelllib.util.AppShellFileUtil

class AppShellCoreConfig(applicationContext:Context,configFile:String=DEFAULT_APPSHELL_CORE_CONFIG) {
    var shellConfigProperties:ShellConfigJSON? = null
    init {
        // read the config file from assets and parse it
        val fileContent = AppShellFileUtil.readFileFromAssets("",configFile,applicationContext)
        if(fileContent!=null){
            shellConfigProperties = parseAppShellConfigJSON(fileContent)
        }
    }
    /**
     * Malformed JSON raises JsonSyntaxException, a subclass of JsonParseException, so it becomes
     * null here. Other exceptions propagate out of the constructor.
     */
    private fun parseAppShellConfigJSON(specJsonString: String): ShellConfigJSON? {
        val gson = Gson()
        try {
            return gson.fromJson(specJsonString, ShellConfigJSON::class.java)
        } catch (e: JsonParseException) {
            return null
        }
    }
    companion object {
        const val DEFAULT_APPSHELL_CORE_CONFIG = "AppShellConfigCore.json"
    }
}
