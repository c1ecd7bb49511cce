/*
 * Static helpers for the call and meeting features. The configuration path runs getConfigs, then
 * getConfigPath, then either loadJSONFromAsset (app assets) or getFromAssets (the test asset
 * folder under unit tests), and Gson turns the text into a Configuration. Other helpers read
 * shared state on SmartlookInfo (application, activity, sandbox delegates, resources) and
 * SmartlookConfiguration at call time. They build analytics data, test the current screen's class
 * name, and turn time strings, volume levels, names and feedback tags into values the UI can show.
 * isUserSignedIn blocks the calling thread until the auth state is known.
 */
package com.intuit.smartlook.foundation.utils

import android.content.Context
import com.google.gson.Gson
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.smartlook.analytics.beaconing.data.BeaconingDelegateData
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.data.SmartlookAnalyticsPostAuthData
import com.intuit.smartlook.analytics.logging.data.SmartlookAnalyticsPreAuthData
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.common.enums.SmartlookEnv
import com.intuit.smartlook.common.enums.SmartlookVolumeLevel
import com.intuit.smartlook.foundation.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.delegates.SmartlookCustomContextDelegate
import com.intuit.smartlook.foundation.model.Configuration
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class SmartlookUtils {

    companion object {

        /**
         * A null or empty input returns false before any parsing. Otherwise the input is tried as
         * a JSON object, then as an array. For example "[1,2]" fails JSONObject but passes
         * JSONArray, so the result is true. A bare "5" fails both, so the result is false.
         */
        fun isJSONValid(input: String?): Boolean {
            if (input.isNullOrEmpty()) return false
            try {
                JSONObject(input)
            } catch (ex: JSONException) {
                try {
                    JSONArray(input)
                } catch (ex1: JSONException) {
                    return false
                }
            }
            return true
        }

        /**
         * Reports wall-clock time elapsed since startTime. A start of 1000 with a current time of
         * 1250 gives "250 milliseconds". A null start gives the empty string.
         */
        fun getTimeTaken(startTime: Long?): String {
            return if (startTime == null) {
                ""
            } else {
                "${System.currentTimeMillis() - startTime} milliseconds"
            }
        }

        /**
         * Reads the whole asset as text. Only a missing file is caught: it logs an info event
         * naming the file, then reads configs/smartlookmobile.json instead. Other IOExceptions, or
         * a missing fallback, propagate to the caller.
         */
        private fun loadJSONFromAsset(applicationContext: Context, fileName: String): String {
            return try {
                applicationContext.assets.open(fileName).bufferedReader().use { it.readText() }
            } catch (e: FileNotFoundException) {
                SmartlookLogging.logEvent(logType = LogLevelType.info, eventName = "SMARTLOOK_CONFIG_FILE_NOT_FOUND", params = hashMapOf("SMARTLOOK_CONFIG_FILE_NAME" to fileName))
                applicationContext.assets.open("configs/smartlookmobile.json").bufferedReader().use { it.readText() }
            }
        }

        /**
         * PROD and PRODTAX give env "prod" with an empty envPath. The E2E, QA, PERF and tax test
         * variants give env "e2e" and envPath "-e2e". Any other value leaves both empty. For
         * example, "<env>/cfg<env_path>.json" with QA becomes "e2e/cfg-e2e.json", and with PROD
         * becomes "prod/cfg.json".
         */
        fun getConfigPath(configPathBase: String, clientEnv: SmartlookEnv): String {
            var env = ""
            var envPath = ""
            when (clientEnv) {
                SmartlookEnv.PROD, SmartlookEnv.PRODTAX -> {
                    env = SmartlookEnv.PROD.name.lowercase()
                }
                SmartlookEnv.E2E, SmartlookEnv.E2ETAX, SmartlookEnv.PERFTAX, SmartlookEnv.QA, SmartlookEnv.PERF -> {
                    env = SmartlookEnv.E2E.name.lowercase()
                    envPath = "-$env"
                }
                else -> {}
            }

            return configPathBase.replace("<env>", env).replace("<env_path>", envPath)
        }

        fun getConfigs(configPathBase: String, clientEnv: SmartlookEnv): Configuration {
            val configPath = getConfigPath(configPathBase, clientEnv)
            // Load configs from assets
            val jsonString = if (SmartlookConfiguration.isUnitTest()) {
                // Under unit tests the !! throws if getFromAssets returned null after an
                // IOException.
                getFromAssets(configPath)!!
            } else {
                // With no application set, the empty string flows on to Gson below.
                SmartlookInfo.application?.let {
                    loadJSONFromAsset(
                        it,
                        configPath
                    )
                } ?: ""
            }
            // Parsed with a new Gson instance on every call. Keys absent from the JSON are left at
            // Gson defaults on Configuration. Gson gives null for the empty string used when the
            // application is not set, and the default Configuration is returned then.
            return Gson().fromJson(jsonString, Configuration::class.java) ?: Configuration()
        }

        /**
         * The path is relative to the process working directory, so it only resolves when run from
         * the module root. Lines are joined with no separator before being re-serialized through
         * JSONObject. An IOException is printed and gives null. A JSONException from malformed
         * content is not caught.
         */
        fun getFromAssets(fileName: String): String? {
            try {
                BufferedReader(InputStreamReader(FileInputStream("src/test/assets/$fileName"))).use { reader ->

                // line variable will be used to store the current line in loop
                var line: String?
                val stringBuilder = StringBuilder()
                while (true) {
                    line = reader.readLine()
                    if (line == null) {
                        break
                    }
                    stringBuilder.append(line)
                }

                val jsonString = stringBuilder.toString()
                // Initializing a JSONObject so that it converts the json string into valid json string with
                // escape characters added into keys and values
                return JSONObject(jsonString).toString()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Compares ignoring case. A null value always gives false, even against an empty expected
         * string.
         */
        fun areStringEqual(value: String?, expected: String): Boolean {
            value?.let {
                return it.equals(expected, true)
            }
            return false
        }

        /**
         * Expects exactly the pattern with milliseconds and a literal Z, read as GMT. It returns
         * the milliseconds remaining until that instant, but only when the instant is still in the
         * future. For example, a parsed time of 10000 at a current time of 4000 gives 6000. A past
         * or equal time, an empty input or a parse failure gives null. A null parse result becomes
         * 0, which is never in the future.
         */
        fun getUTCTimeDifferentFromCurrentInMillis(time: String?): Long? {
            if (time.isNullOrEmpty()) {
                ConsoleLogUtil.log("getUTCTimeDifferentInMillis : Empty Time")
                return null
            }
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            df.timeZone = TimeZone.getTimeZone("GMT")
            try {
                val expiryTimeFromPayload = df.parse(time)?.time ?: 0L
                val systemCurrentTime = System.currentTimeMillis()
                ConsoleLogUtil.log("Expiry time from payload : $expiryTimeFromPayload")
                ConsoleLogUtil.log("System's current time : $systemCurrentTime")
                return if (expiryTimeFromPayload > systemCurrentTime)
                    expiryTimeFromPayload - systemCurrentTime
                else null
            } catch (e: ParseException) {
                ConsoleLogUtil.log("Parse Exception : Received ExpiryTime format is not correct")
            }
            return null
        }

        /**
         * The apply registers the new wrapper on SmartlookInfo as a side effect, before the data
         * object is built. Each call therefore replaces the registered context delegate with one
         * bound to this authId.
         */
        fun getSmartlookAnalyticsPostAuthData(authId: String): SmartlookAnalyticsPostAuthData {
            return SmartlookAnalyticsPostAuthData(
                SmartlookCustomContextDelegate(SmartlookInfo.sandbox.contextDelegate, authId).apply { SmartlookInfo.setContextDelegate(this) },
                authId
            )
        }

        /**
         * Delegates come from the current sandbox. Beaconing values are read fresh from
         * SmartlookConfiguration, so calling this before configuration is set captures whatever
         * values exist at that moment.
         */
        fun getSmartlookAnalyticsPreAuthData(): SmartlookAnalyticsPreAuthData {
            val sandbox = SmartlookInfo.sandbox
            val performanceDelegate = sandbox.performanceDelegate
            val analyticsDelegate = sandbox.analyticsDelegate
            val beaconingDelegateData = getBeaconingDelegateData()
            return SmartlookAnalyticsPreAuthData(performanceDelegate, analyticsDelegate, beaconingDelegateData)
        }

        /**
         * Arguments are positional: ECS org, auth id, client enum name, then meeting conversation
         * id. Their order must match the BeaconingDelegateData constructor.
         */
        private fun getBeaconingDelegateData(): BeaconingDelegateData = BeaconingDelegateData(
            SmartlookConfiguration.getECSOrg(),
            SmartlookConfiguration.getAuthId(),
            SmartlookConfiguration.getClient().name,
            SmartlookConfiguration.getMeetingConversationId()
        )

        /**
         * True when the current activity is a VoIP, unlock, authorization, start-up or onboarding screen.
         */
        fun isInvalidContextActivity(): Boolean {
            // With no current activity the name is empty and matches nothing, so the result is
            // false unless the VoIP check passes. Only the simple name is compared, ignoring case,
            // so a same-named class in any package also matches.
            val simpleName = SmartlookInfo.activity?.javaClass?.simpleName ?: ""
            return isVoipRelatedActivity()
                || areStringEqual(simpleName, "FidoApplicationUnlockActivity")
                || areStringEqual(simpleName, "AuthorizationClientActivity")
                || areStringEqual(simpleName, "StartUpActivity")
                || areStringEqual(simpleName, "OnboardingActivity")
        }

        /**
         * Also consulted by isInvalidContextActivity, so adding a name here widens both checks.
         */
        fun isVoipRelatedActivity(): Boolean {
            val simpleName = SmartlookInfo.activity?.javaClass?.simpleName ?: ""
            return areStringEqual(simpleName, "SmartlookNotificationActionHandlerActivity")
                || areStringEqual(simpleName, "SmartlookIncomingCallActivity")
        }

        fun isScreensharePermissionsActivity(): Boolean {
            // Like the other screen checks, a missing activity gives false.
            return areStringEqual(SmartlookInfo.activity?.javaClass?.simpleName ?: "", "ScreensharePermissionsActivity")
        }

        fun isUserSignedIn(): Boolean {
            // runBlocking holds the caller's thread while the suspend call runs on the IO
            // dispatcher. Only SignedIn gives true; every other state gives false.
            return runBlocking(Dispatchers.IO) {
                getAuthorizationState() == IdentityAuthorizationState.SignedIn
            }
        }

        private suspend fun getAuthorizationState(): IdentityAuthorizationState {
            // The state is logged on every call, including each isUserSignedIn check.
            val state = SmartlookInfo.sandbox.authenticationDelegate.getAuthState()
            ConsoleLogUtil.log("getAuthorizationState = $state")
            return state
        }

        /**
         * Builds the audio permission meta data for a meeting.
         */
        fun getMeetingPermissionsMetaData(isAudioSupported: Boolean): HashMap<String, Any> {
            // The map holds one key, and callers read the flag under that exact key string.
            return hashMapOf(
                "KEY_IS_AUDIO_SUPPORTED" to isAudioSupported
            )
        }

        /**
         * Returns the event's targetTopic value, or an empty string when it is absent.
         */
        fun getTargetTopicToHandle(json: JSONObject): String {
            return json.optString("targetTopic")
        }

        /**
         * Maps a volume level to its drawable; unknown levels fall back to the NOT_SPEAKING drawable.
         */
        fun getCustomerVolumeDrawable(volume: Int): Int {
            return when (volume) {
                SmartlookVolumeLevel.NOT_SPEAKING.value -> {
                    R.drawable.ic_volume_zero_customer
                }
                SmartlookVolumeLevel.LOW.value -> {
                    R.drawable.ic_volume_low_customer
                }
                SmartlookVolumeLevel.MEDIUM.value -> {
                    R.drawable.ic_volume_medium_customer
                }
                SmartlookVolumeLevel.HIGH.value -> {
                    R.drawable.ic_volume_high_customer
                }
                else -> {
                    R.drawable.ic_volume_zero_customer
                }
            }
        }

        /**
         * Same mapping as the customer version but with expert drawables. A level outside the four
         * enum values falls back to the zero-volume expert icon.
         */
        fun getExpertVolumeDrawable(volume: Int): Int {
            return when (volume) {
                SmartlookVolumeLevel.NOT_SPEAKING.value -> {
                    R.drawable.ic_volume_zero_expert
                }
                SmartlookVolumeLevel.LOW.value -> {
                    R.drawable.ic_volume_low_expert
                }
                SmartlookVolumeLevel.MEDIUM.value -> {
                    R.drawable.ic_volume_medium_expert
                }
                SmartlookVolumeLevel.HIGH.value -> {
                    R.drawable.ic_volume_high_expert
                }
                else -> {
                    R.drawable.ic_volume_zero_expert
                }
            }
        }

        fun getSelfViewDisplayName(firstName: String?, lastName: String?): String {
            // Builds initials from the first character of each name, uppercased; "sam" and "lee"
            // give "SL". Both names must be non-empty.
            return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                val displayName: String
                val name = StringBuilder()
                name.append(firstName[0])
                name.append(lastName[0])
                displayName = name.toString().uppercase()
                displayName
            } else {
                "" // return empty string if either name is empty
            }
        }

        /**
         * Zips the localized tag labels with the original tags when resources are available.
         */
        fun getFeedbackTagsList(feedbackListTags: List<String>) : List<Pair<String, String>> {
            // If resources not available just zip and return without checking for language strings
            val resources = SmartlookInfo.resources ?: run { return feedbackListTags.zip(feedbackListTags)}

            // If resources are available, then map the string tags
            val tags = feedbackListTags.toMutableList()
            // A copy is edited so the untouched input can still be paired with it below. Only
            // exact, case-sensitive matches of the six English labels are translated; any other
            // tag keeps its text.
            for (tag in tags.withIndex()) {
                when (tag.value) {
                    "Audio" -> tags[tag.index] = resources.getString(R.string.audio)
                    "Video" -> tags[tag.index] = resources.getString(R.string.video)
                    "Screen sharing" -> tags[tag.index] = resources.getString(R.string.screen_sharing)
                    "Easy to connect" -> tags[tag.index] = resources.getString(R.string.easy_to_connect)
                    "Difficulty connecting" -> tags[tag.index] =
                        resources.getString(R.string.difficulty_connecting)
                    "Something else" -> tags[tag.index] = resources.getString(R.string.something_else)
                }
            }
            // Each pair is (display text, original tag). For example, ["Audio", "Other"] gives
            // (localized audio string, "Audio") and ("Other", "Other"). Without resources, every
            // pair holds the tag twice.
            return tags.toList().zip(feedbackListTags)
        }

    }
}
