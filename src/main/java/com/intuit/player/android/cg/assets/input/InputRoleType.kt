/*
 * Maps input roles to hint constant strings, with a lookup that tolerates bad names.
 */
package com.intuit.player.android.cg.assets.input

enum class InputRoleType(val hintConstant: String? = null) {
    nameFirst("personGivenName"),
    nameMiddleInitial("personMiddleInitial"),
    nameLast("personFamilyName"),
    nameSuffix("personNameSuffix"),
    /**
     * Shares its hint with nameFirst.
     */
    nameNickname("personGivenName"),
    addressApt("extendedAddress"),
    addressCity("addressLocality"),
    addressState("addressRegion"),
    addressZip("extendedPostalCode"),
    addressCountry("addressCountry"),
    addressStreet("streetAddress"),
    phoneNumber("phoneNumber"),
    phoneExtension(null),
    /**
     * date, like phoneExtension, has no hint constant.
     */
    date;

    companion object {
        /**
         * Matches exact constant names such as "nameFirst"; null or unknown names give null rather
         * than throwing.
         */
        fun safeValueOf(value: String?): InputRoleType? =
            try {
                value?.let { valueOf(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
    }
}
