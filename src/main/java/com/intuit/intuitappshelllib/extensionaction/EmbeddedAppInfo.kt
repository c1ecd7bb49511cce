package com.intuit.intuitappshelllib.extensionaction

/**
 * Return a data class with all the information that the app can send to the app shell when an extension requests it.
 */
data class EmbeddedAppInfo(val appID: String,  //  the appid of the mini app µapp etc.
                           val appName: String,
                           val appVersion: String,  //  semantic version of the app itself if exists for sanity checking
                    val extensionActionsHandled: List<ActionsHandled>,  //  list of actions the app can handle
                    val platformOS: String,  //  such as "Android"
                    val platformVersion: String,  //  such as "35"
                    val env: String,  //  "dev" | "sandbox" | "prod"
                    val mobileShellVersion: String,  //  version of mobile shell eg. "2.0.3", or "1"
                    val enabledFeatures: List<String>,
                    val enabledCategories: List<String>)
