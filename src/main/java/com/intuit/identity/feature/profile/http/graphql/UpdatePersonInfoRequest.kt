/*
 * Builds a GraphQL mutation request that updates a person's name and the country of one address,
 * and declares the serializable shapes of its variables and of the response data. The constructor
 * copies fields from UpdatePersonInfoData into nested input classes, wraps them as the single
 * `request` variable, and pairs that with a fixed mutation string in a GraphQLQuery. The `query`
 * property hands out that query, and the response classes mirror the fields the mutation selects:
 * personInfo with address ids and countries, and the name.
 */
package com.intuit.identity.feature.profile.http.graphql

import com.intuit.identity.feature.profile.UpdatePersonInfoAddressData
import com.intuit.identity.feature.profile.UpdatePersonInfoData
import com.intuit.identity.feature.profile.UpdatePersonInfoPersonNameData
import com.intuit.identity.http.graphql.GraphQLQuery
import com.intuit.identity.http.graphql.GraphQLRequest
import kotlinx.serialization.Serializable

internal class UpdatePersonInfoRequest(updatePersonInfoData: UpdatePersonInfoData) :
    GraphQLRequest<UpdatePersonInfoRequest.UpdatePersonInfoVariables, UpdatePersonInfoRequest.UpdatePersonInfoResponse> {

    @Serializable
    internal data class UpdatePersonInfoVariables(
        val request: UpdatePersonInfoInputData
    )

    /**
     * The wire shape of the mutation's `request` argument, and name and contactInfo may each be
     * null when that part is not being updated.
     */
    @Serializable
    internal data class UpdatePersonInfoInputData(
        val accountId: String,
        val profileId: String,
        val name: UpdatePersonInfoPersonNameData?,
        val contactInfo: ContactInfoInputData?
    )

    @Serializable
    internal data class ContactInfoInputData(
        val addressesToUpdate: List<AddressToUpdateData>
    )

    @Serializable
    internal data class AddressToUpdateData(
        val id: String,
        val postalAddress: PostalAddressData
    )

    @Serializable
    internal data class PostalAddressData(
        val displayAddress: DisplayAddressData
    )

    /**
     * Shared by the input and the response, so the country field name must match both the input
     * type and the selected `country` field.
     */
    @Serializable
    internal data class DisplayAddressData(
        val country: String?
    )

    @Serializable
    internal data class UpdatePersonInfoResponse(
        val updatePersonInfo: UpdatePersonInfoPayload
    )

    @Serializable
    internal data class UpdatePersonInfoPayload(
        val personInfo: PersonInfoData
    )

    /**
     * The name type is reused from the input side, so it must carry the selected familyName and
     * givenName fields.
     */
    @Serializable
    internal data class PersonInfoData(
        val contactInfo: ContactInfoData,
        val name: UpdatePersonInfoPersonNameData,
    )

    @Serializable
    internal data class ContactInfoData(
        val addresses: List<AddressData>
    )

    @Serializable
    internal data class AddressData(
        val id: String,
        val displayAddress: DisplayAddressData,
    )

    /**
     * Set once in init, so every read of `query` returns the same query object.
     */
    private val queryValue: GraphQLQuery<UpdatePersonInfoVariables>

    override val query: GraphQLQuery<UpdatePersonInfoVariables> get() {
        return queryValue
    }

    init {
        val accountId = updatePersonInfoData.accountId
        val profileId = updatePersonInfoData.profileId
        val personName = updatePersonInfoData.personName
        val address = updatePersonInfoData.address

        // Stays null when no address is given, so only the name and ids are sent for the update.
        var contactInfo: ContactInfoInputData? = null
        if (address != null) {
            // At most one address is sent, identified by its id, with the country taken from
            // countryCode.
            contactInfo = ContactInfoInputData(
                listOf(
                    AddressToUpdateData(
                        address.id,
                        PostalAddressData(DisplayAddressData(address.countryCode))
                    )
                )
            )
        }

        val inputData =
            UpdatePersonInfoInputData(accountId, profileId, personName, contactInfo)
        val variables = UpdatePersonInfoVariables(inputData)

        // In the raw string, `${'$'}` yields a literal dollar sign, since a bare `$request` would
        // be read as a Kotlin template. The fields inside `... on Profile` are returned only when
        // the result is a Profile.
        val queryString =
            """
                mutation updatePersonInfo(${'$'}request: UpdatePersonInfoInput!) {
                        updatePersonInfo(request: ${'$'}request) {
                            ... on Profile {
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
                            }
                        }
                    }
            """.trimIndent()
        this.queryValue = GraphQLQuery(queryString, variables)
    }
}
