package com.intuit.triton.player

import com.google.gson.Gson
import com.intuit.triton.utilities.TextUtils

/**
 * Builds flow JSON for messages by filling the USER_MESSAGE_ADD template.
 */
class FRFGenerator(val gson: Gson) {/**
 * generates FRf for the given menu message
 * @param message menu message
 * @param eventMetaData event metaData
 */
fun generateFrfForMessageAddEvent(message: String, eventMetaData:HashMap<String,Any>) : String{
    // Convert the map to a JSON string
    val jsonString: String = TextUtils.convertHashMapToJsonString(eventMetaData,gson)
    // The message is trimmed and JSON-escaped before insertion; for example a"b becomes a\"b,
    // keeping the template valid JSON.
    return String.format(FRFConstants.USER_MESSAGE_ADD.template, toJsonStringContent(message.trim()),jsonString)
}

/**
 * generates FRF for the given first welcome message
 * @param eventMetaData event metaData
 */
fun generateFrfForMessageFirstWelcome(eventMetaData: HashMap<String, Any>):String{
    //add first welcome item to the metadata
    eventMetaData["isFirstWelcome"] = true
    //generate welcome frf
    return generateWelcomeFrf(TextUtils.convertHashMapToJsonString(eventMetaData,gson))
}

/**
 * generates FRf for the given revisit welcome message
 * @param eventMetaData event metadata
 */
fun generateFrfForMessageRevisitWelcome(eventMetaData: HashMap<String, Any>):String{
    //generate welcome frf
    return generateWelcomeFrf(TextUtils.convertHashMapToJsonString(eventMetaData,gson))
}

/**
 * generate frf for given welcome message
 * @param metaData message
 */
private fun generateWelcomeFrf(metaData:String):String{
    // The fixed text Welcome needs no escaping; both welcome variants differ only in metadata.
    return String.format(FRFConstants.USER_MESSAGE_ADD.template, "Welcome",metaData )
}

/**
 * encodes the given text as the content of a JSON string literal, without the surrounding quotes
 * @param value text to encode
 */
private fun toJsonStringContent(value: String): String {
    // Gson writes the quoted literal, for example "hi" for hi; dropping the first and last
    // character leaves the escaped content.
    val quoted = gson.toJson(value)
    return quoted.substring(1, quoted.length - 1)
}
}
