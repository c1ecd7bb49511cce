/*
 * Turns the response of the preference-update mutation into a pair of the updated item's id and
 * its actual value.
 */
package com.intuit.turbotax.platform.network.service.preference

import com.intuit.turbotax.platform.network.apollo.parser.ApolloResultParser
import com.preference.UpdatePreferenceItemMutation

class PreferenceParser : ApolloResultParser<UpdatePreferenceItemMutation.Data, Pair<String, String>> {

    override fun parse(data: UpdatePreferenceItemMutation.Data): Pair<String, String> {
        // The second element is actualValue as the server returned it, which may differ from the
        // value the caller requested.
        return Pair(data.updatePreferenceItemById.id, data.updatePreferenceItemById.actualValue)
    }
}
