/*
 * Builds an environment-specific asset path from a template and parses that JSON asset into a
 * Configuration with Gson. getConfigs fills the template through getConfigPath and reads the asset
 * through the shared ChatActionConfiguration.context. When the resolved file is absent, it falls
 * back to a bundled default file.
 */
package com.intuit.chatactionbutton.configuration.utils

import android.content.Context
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.chatactionbutton.configuration.ChatActionConfiguration
import com.intuit.chatactionbutton.configuration.model.Configuration
import java.io.FileNotFoundException
import java.util.Locale

class ConfigurationUtils {

  companion object {

    fun getConfigPath(configPathBase: String, clientEnv: Environment): String {
      val env: String
      val envPath: String
      // Only PROD is handled separately, and every other environment maps to the e2e values. For
      // example, "configs/<env>/cab<env_path>.json" becomes "configs/e2e/cab-e2e.json" for any
      // non-PROD value and "configs/prod/cab.json" for PROD.
      when (clientEnv) {
        Environment.PROD -> {
          env = Environment.PROD.name.lowercase(Locale.ROOT)
          envPath = ""
        }
        else -> {
          env = Environment.E2E.name.lowercase(Locale.ROOT)
          envPath = "-$env"
        }
      }

      return configPathBase.replace("<env>", env)
        .replace("<env_path>", envPath)
    }

    fun getConfigs(configPathBase: String, clientEnv: Environment): Configuration {
      val configPath = getConfigPath(configPathBase, clientEnv)
      // Without a context no asset is read, and an empty string is passed to Gson.
      val jsonFileString = ChatActionConfiguration.context?.let { loadJSONFromAsset(it, configPath) }
        ?: ""
      return Gson().fromJson(jsonFileString, Configuration::class.java)
    }

    private fun loadJSONFromAsset(applicationContext: Context, fileName: String): String {
      return try {
        // Only FileNotFoundException triggers the fallback, and other IO errors propagate to the
        // caller.
        applicationContext.assets.open(fileName).bufferedReader().use { it.readText() }
      } catch (ex: FileNotFoundException) {
        // Fall back to the bundled default configuration
        applicationContext.assets.open("configs/chatactionbuttonmobile.json").bufferedReader().use { it.readText() }
      }
    }
  }
}
