/*
 * Maps Apollo user query data to a User, replacing missing strings with empty ones.
 */
package com.intuit.turbotax.platform.network.service.identity

import com.auth.GetUserQuery
import com.intuit.turbotax.platform.network.apollo.parser.ApolloResultParser
import com.intuit.turbotax.platform.network.service.identity.model.Email
import com.intuit.turbotax.platform.network.service.identity.model.User

class UserParser: ApolloResultParser<GetUserQuery.Data, User> {

    override fun parse(data: GetUserQuery.Data): User {
        val myAccount = data.myAccount
        val accountProfile = myAccount?.accountProfile

        val userResult = User()
        // A missing account id becomes an empty string, so callers cannot tell an absent id from a
        // blank one.
        userResult.userId = myAccount?.id ?: ""
        userResult.userIdPseudonym = accountProfile?.pseudonymId ?: ""
        val emailList = accountProfile?.personInfo?.contactInfo?.emails
        if (!emailList.isNullOrEmpty()) {
            // Only the first email entry is used. With no emails, email keeps the User default,
            // and a null first entry still gives an Email with a null address.
            userResult.email = Email(address = emailList[0]?.email)
        }
        userResult.firstName = accountProfile?.personInfo?.name?.givenName ?: ""
        userResult.lastName = accountProfile?.personInfo?.name?.familyName ?: ""
        return userResult
    }

}
