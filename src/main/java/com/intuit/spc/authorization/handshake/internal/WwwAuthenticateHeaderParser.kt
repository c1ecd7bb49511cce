/*
 * Parses a WWW-Authenticate header value in a single pass over its characters, driven by a state
 * enum that moves from the scheme into repeated attribute name, '=' and value steps. Each
 * character either grows one of the string builders, switches mode, or is rejected through
 * throwParseException, which reports a one-based position. Attribute names are stored lowercased,
 * so lookups such as realm use lowercase keys. The scan never returns to the scheme modes, so at
 * most one challenge is produced.
 */
package com.intuit.spc.authorization.handshake.internal

import java.text.ParseException
import java.util.Locale

public object WwwAuthenticateHeaderParser
{
    /**
     * Perform quick and negligible overhead check to see whether the header
     * value looks as if it would be a WWW-Authenticate header formatted as
     * a Bearer challenge.
     */
    @JvmStatic
    public fun isHeaderLikelyToBeBearerTokenWwwAuthenticateFormatted(header: String?): Boolean
    {
        if (header.isNullOrEmpty())
        {
            return false
        }

        // Both tests ignore case, so 'bearer REALM="x", ERROR=y' passes, while 'Bearer error="y"'
        // fails because realm must follow the scheme after exactly one space.
        return header.startsWith("Bearer realm=\"", ignoreCase = true) && header.contains("error=", ignoreCase = true)
    }

    /**
     * Parse the provided header string value and extract a
     * list of challenge data.
     *
     * @param header raw HTTP header for the "WWW-Authenticate" value
     *
     * @return parsed challenge data from the challenge info provided
     *          in the header
     * @exception ParseException thrown if the header cannot be parsed
     */
    @JvmStatic
    @Throws(ParseException::class)
    public fun parse(header: String?): WwwAuthenticateHeaderData
    {
        // Whitespace-only input also fails here, with offset 0. Every later failure reports an
        // offset of at least 1.
        if (header.isNullOrBlank())
        {
            throw ParseException("Unexpected WWW-Authenticate header format: '$header'", 0)
        }

        var challenge: WwwAuthenticateChallenge? = null
        val challenges = mutableListOf<WwwAuthenticateChallenge>()
        // The data object wraps the same mutable list, so challenges added during the scan appear
        // in the returned value.
        val data = WwwAuthenticateHeaderData(challenges)

        // Because the scan starts by expecting a scheme, leading whitespace fails at position 1.
        var parsingMode = ParsingMode.ExpectingSchemeStart
        var schemeBuilder = ""
        var attributeNameBuilder = ""
        var attributeName = ""
        var attributeValueBuilder = ""

        // For 'Bearer realm="api", error=invalid_token' the loop creates a BearerChallenge at the
        // first space, then stores realm=api and error=invalid_token, the last value at the end of
        // the input.
        for ((index, character) in header.withIndex())
        {
            when (parsingMode)
            {
                ParsingMode.ExpectingSchemeStart -> when (character.isValidCharacter())
                {
                    true ->
                    {
                        schemeBuilder += character
                        parsingMode = ParsingMode.ExpectingSchemeEnd
                    }
                    false -> throwParseException(parsingMode, character, index, header)
                }

                ParsingMode.ExpectingSchemeEnd -> when
                {
                    // Whitespace is the only scheme terminator, so a header of just 'Basic' ends
                    // the loop in this mode and yields no challenge. The scheme match below
                    // ignores case.
                    character.isWhitespace() ->
                    {
                        challenge = when (schemeBuilder.equals("Bearer", ignoreCase = true))
                        {
                            true -> BearerChallenge()
                            false -> WwwAuthenticateChallenge(schemeBuilder)
                        }
                        challenges.add(challenge)
                        schemeBuilder = ""
                        parsingMode = ParsingMode.ExpectingAttributeNameStart
                    }

                    character.isValidCharacter() ->
                    {
                        schemeBuilder += character
                    }

                    else -> throwParseException(parsingMode, character, index, header)
                }

                ParsingMode.ExpectingAttributeNameStart -> when
                {
                    character.isWhitespace() -> Unit // Skip whitespace preceding the attribute name

                    character == ',' -> Unit // Dangling comma, whitespace before name will be skipped

                    character.isValidCharacter() ->
                    {
                        attributeNameBuilder += character
                        parsingMode = ParsingMode.ExpectingAttributeNameEnd
                    }

                    else -> throwParseException(parsingMode, character, index, header)
                }

                ParsingMode.ExpectingAttributeNameEnd -> when
                {
                    // Whitespace is invalid here, so 'Bearer realm =x' fails at the space,
                    // position 13.
                    character == '=' ->
                    {
                        // Moves the finished name out and clears the builder. attributeName keeps
                        // this name until the next '='.
                        attributeName = attributeNameBuilder.also { attributeNameBuilder = "" }
                        parsingMode = ParsingMode.ExpectingAttributeValueStart
                    }

                    character.isValidCharacter() -> attributeNameBuilder += character

                    else -> throwParseException(parsingMode, character, index, header)
                }

                ParsingMode.ExpectingAttributeValueStart -> when
                {
                    character == '\"' -> parsingMode = ParsingMode.ExpectingAttributeQuotedValueEnd

                    // Leading whitespace before the value is skipped, so 'realm= "x"' stores "x".
                    character.isWhitespace() -> Unit

                    else ->
                    {
                        // Any other character, even ',', starts an unquoted value, so 'a=,b' ends
                        // up storing ",b" for a.
                        attributeValueBuilder += character
                        parsingMode = ParsingMode.ExpectingAttributeUnquotedValueEnd
                    }
                }

                // No escapes are recognised: the first quote after the opening one closes the
                // value, and a backslash stays as text.
                ParsingMode.ExpectingAttributeQuotedValueEnd -> when
                {
                    character == '\"' ->
                    {
                        // A repeated name overwrites the earlier value, and 'a=""' stores an empty
                        // string. Since the next character may start a name directly, 'a="x"b=1'
                        // stores both pairs with no separator.
                        challenge!!.attributeNameValuePairs[attributeName.lowercase(Locale.US)] = attributeValueBuilder.also()
                        {
                            attributeValueBuilder = ""
                            parsingMode = ParsingMode.ExpectingAttributeNameStart
                        }
                    }

                    else -> attributeValueBuilder += character
                }

                ParsingMode.ExpectingAttributeUnquotedValueEnd -> when
                {
                    // A quote does not end an unquoted value, so 'a=x"y' stores x"y. The
                    // terminator itself is dropped.
                    character.isWhitespace() || character == ',' ->
                    {
                        challenge!!.attributeNameValuePairs[attributeName.lowercase(Locale.US)] = attributeValueBuilder.also()
                        {
                            attributeValueBuilder = ""
                            parsingMode = ParsingMode.ExpectingAttributeNameStart
                        }
                    }

                    else -> attributeValueBuilder += character
                }
            }
        }

        // Any value text still pending at the end is stored under the last attribute name
        val pendingText = attributeValueBuilder
        // An unfinished unquoted value, or an open quoted value without its closing quote, is
        // kept. A trailing bare name such as "b" in "a=1 b" is not stored.
        if (pendingText.isNotEmpty() && attributeName.isNotEmpty())
        {
            // challenge is non-null here because attributeName is only set after the scheme step
            // has created a challenge.
            challenge!!.attributeNameValuePairs[attributeName.lowercase(Locale.US)] = pendingText
        }

        return data
    }

    // Commas, '=' and other punctuation count as valid. For example, a scheme written 'Bearer,'
    // keeps the comma and is not matched as Bearer.
    private fun Char.isValidCharacter(): Boolean
    {
        if (isWhitespace())
        {
            return false
        }

        return this != '\"'
    }

    // Never returns normally. The ParseException offset equals the one-based position shown in the
    // message.
    private fun throwParseException(parsingMode: ParsingMode, foundCharacter: Char, characterIndex: Int, header: String)
    {
        val expectation = when (parsingMode)
        {
            ParsingMode.ExpectingSchemeStart -> "scheme start"
            ParsingMode.ExpectingSchemeEnd -> "scheme end"
            ParsingMode.ExpectingAttributeNameStart -> "attribute name start"
            ParsingMode.ExpectingAttributeNameEnd -> "attribute name end"
            ParsingMode.ExpectingAttributeValueStart -> "attribute value start"
            ParsingMode.ExpectingAttributeQuotedValueEnd -> "attribute quoted value end"
            ParsingMode.ExpectingAttributeUnquotedValueEnd -> "attribute unquoted value end"
        }

        throw ParseException(
            "Unexpected WWW-Authenticate header format. Expecting $expectation but found character: $foundCharacter at position ${characterIndex + 1}. Header text: $header",
            characterIndex + 1)
    }

    // One state per expected token. The loop in parse reads the current state to decide what each
    // character means.
    private enum class ParsingMode
    {
        ExpectingSchemeStart,
        ExpectingSchemeEnd,
        ExpectingAttributeNameStart,
        ExpectingAttributeNameEnd,
        ExpectingAttributeValueStart,
        ExpectingAttributeQuotedValueEnd,
        ExpectingAttributeUnquotedValueEnd
    }
}
