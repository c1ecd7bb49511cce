/*
 * Holds one settings row: a numeric id, the name shown, and an optional url.
 */
package com.intuit.turbotaxuniversal.appshell.topiclist

class SettingsItem(var settingsId: Int, var settingName: String, var url : String?)
