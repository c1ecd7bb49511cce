/*
 * Defines a GraphQL request for the myAccount object: its profile id, person name, address
 * countries, pseudonym, profile status and account type. The serializable classes nest in the same
 * shape as the query, so each property name must match a selected field.
 */
package com.intuit.identity.feature.profile.http.graphql

import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.Serializable

class MyAccountRequest: GraphQLRequest<MyAccountRequest.MyAccountRequestVariables, MyAccountRequest.MyAccountRequestResponse> {

    /**
     * The query declares no variables, so the empty variables object is bundled with it;
     * trimIndent removes the shared leading indentation from the text.
     */
    override val query: GraphQLQuery<MyAccountRequestVariables> = GraphQLQuery("""
            query myAccount {
                myAccount {
                    id
                    accountProfile {
                        id
                        personInfo {
                            contactInfo {
                                addresses {
                                    id
                                    displayAddress {
                                        country
                                    }
                                }
                            }
                            name {
                                familyName
                                givenName
                            }
                        }
                        pseudonymId
                        profileStatus
                    }
                    accountType
                }
            }
        """.trimIndent(), MyAccountRequestVariables)

    /**
     * Has no properties, so it serializes to an empty JSON object.
     */
    @Serializable
    object MyAccountRequestVariables

    @Serializable
    data class MyAccountRequestResponse(
        val myAccount: MyAccountRequestPayload
    )

    /**
     * Only id is non-nullable here; a null accountProfile leaves all nested profile data absent.
     */
    @Serializable
    data class MyAccountRequestPayload(
        val id: String,
        val accountProfile: AccountProfileData?,
        val accountType: String?
    )

    @Serializable
    data class AccountProfileData(
        val id: String,
        val personInfo: PersonInfoData?,
        val pseudonymId: String?,
        val profileStatus: String?
    )

    @Serializable
    data class PersonInfoData(
        val contactInfo: ContactInfoData?,
        val name: NameData?
    )

    /**
     * addresses is non-nullable with no default, so a reply that omits it or sends null fails to
     * decode.
     */
    @Serializable
    data class ContactInfoData(
        val addresses: List<AddressData>
    )

    /**
     * The null defaults let decoding succeed when either name part is missing from the reply.
     */
    @Serializable
    data class NameData(
        val givenName: String? = null,
        val familyName: String? = null
    )

    @Serializable
    data class AddressData(
        val id: String?,
        val displayAddress: DisplayAddressData?
    )

    @Serializable
    data class DisplayAddressData(
        val country: String?
    )
}
