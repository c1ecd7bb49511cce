/*
 * Holds a GraphQL selection set for the options list as a constant, so it can be spliced into
 * larger request text. Each inline fragment asks for the fields of one option type. Those field
 * names match the properties the mapper in this package reads, such as id, displayPhoneNumber,
 * otpFormat, governmentIdType, isUpdate and verificationRequired.
 */
package com.intuit.identity.feature.sio.http.graphql.models.common

/**
 * The triple-quoted raw string is sent as written. Its indentation and the trailing comma after
 * the closing brace do no harm, since GraphQL treats commas and whitespace as insignificant.
 * __typename is returned for every option and names its concrete type, which shows whose fragment
 * fields are present. Customer support, username collection and 7216 consent request only
 * optionType, and the text-message identity proofing fragment requests no id. Any field a mapped
 * option starts reading must also be added to its fragment here.
 */
const val SignInOptionMutation =
    """
        options {
                __typename
                ... on Identity_NativeSignInPasswordOption {
                    optionType
                    id
                }
                ... on Identity_NativeSignInTextMessageOneTimePasswordOption {
                    optionType
                    displayPhoneNumber
                    id
                    otpFormat {
                        type
                        length
                    }
                }
                ... on Identity_NativeSignInKnowledgeBasedIdentityProofingOption {
                    optionType
                    id
                    governmentIdType
                }
                ... on Identity_NativeSignInEmailOneTimePasswordOption {
                    optionType
                    id
                    displayEmailAddress
                    otpFormat {
                        type
                        length
                    }
                }
                ... on Identity_NativeSignInVoiceCallOneTimePasswordOption {
                    optionType
                    id
                    displayPhoneNumber
                    otpFormat {
                        type
                        length
                    }
                }
                ... on Identity_NativeSignInTimeBasedOneTimePasswordOption {
                    optionType
                    id
                    otpFormat {
                        type
                        length
                    }
                }
                ... on Identity_NativeSignInTextMessageIdentityProofingOption {
                    optionType
                    otpFormat {
                        type
                        length
                    }
                }
                ... on Identity_NativeSignInCustomerSupportOption {
                    optionType
                }
                ... on Identity_NativeSignInDigitalIdentitySelectionOption {
                    optionType
                    id
                    digitalIdentities {
                        legacyAuthId
                        pseudonymId
                        displayName
                        lastSignInDate
                    }
                }
                ... on Identity_NativeSignInCollectPasswordCredentialOption {
                    optionType
                    isUpdate
                }
                ... on Identity_NativeSignInCollectPhoneCredentialOption {
                    optionType
                    verificationRequired
                }
                ... on Identity_NativeSignInCollectEmailCredentialOption {
                    optionType
                    verificationRequired
                }
                ... on Identity_NativeSignInCollectUsernameOption {
                    optionType
                }
                ... on Identity_NativeSignInCollect7216ConsentOption {
                    optionType
                }
            },
    """
