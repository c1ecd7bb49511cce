/*
 * Turns an optional string map into an array of "key:value" entries, one per map entry in the
 * map's iteration order.
 */
package com.intuit.smartlook.data.parameters.getConversation

class GetActiveConversationParameters {

    companion object {

        fun getQueryParameters(parameterMap: Map<String, String>?): Array<String>? {
            val list = mutableListOf<String>()

            parameterMap?.let {
                for ((key, value) in parameterMap) {
                    list.add("$key:$value")
                }
            }

            // A null or empty map gives null, not an empty array; for example {a=1} gives ["a:1"].
            return if (list.isNotEmpty()) {
                list.toTypedArray()
            } else {
                null
            }
        }
    }

}
