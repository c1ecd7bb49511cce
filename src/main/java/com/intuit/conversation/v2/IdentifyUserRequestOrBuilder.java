package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code that only reads can take either.
 * Unset string fields read as the empty string, not null, since the constructor starts them at ""
 * and the setters throw on null. Unset isBot reads as false, and unset utterances reads as an
 * empty list. Each Bytes getter encodes the current string as UTF-8 again on every call.
 * getUtterances and getUtterancesBytes throw for an index outside 0 to getUtterancesCount() - 1.
 * On the Builder, getUtterancesList returns an unmodifiable view, so changes must go through the
 * Builder's add, set and clear methods.
 */
public interface IdentifyUserRequestOrBuilder extends
                MessageLiteOrBuilder {

    /**
     * <code>string orgId = 1;</code>
     * 
     * @return The orgId.
     */
    String getOrgId();

    /**
     * <code>string orgId = 1;</code>
     * 
     * @return The bytes for orgId.
     */
    ByteString getOrgIdBytes();

    /**
     * For identifying the app
     * 
     * <code>string appId = 2;</code>
     * 
     * @return The appId.
     */
    String getAppId();

    /**
     * For identifying the app
     * 
     * <code>string appId = 2;</code>
     * 
     * @return The bytes for appId.
     */
    ByteString getAppIdBytes();

    /**
     * This is the name that would show up in the ui for the user.
     * 
     * <code>string displayName = 3;</code>
     * 
     * @return The displayName.
     */
    String getDisplayName();

    /**
     * This is the name that would show up in the ui for the user.
     * 
     * <code>string displayName = 3;</code>
     * 
     * @return The bytes for displayName.
     */
    ByteString getDisplayNameBytes();

    /**
     * <code>string firstName = 4;</code>
     * 
     * @return The firstName.
     */
    String getFirstName();

    /**
     * <code>string firstName = 4;</code>
     * 
     * @return The bytes for firstName.
     */
    ByteString getFirstNameBytes();

    /**
     * <code>string lastName = 5;</code>
     * 
     * @return The lastName.
     */
    String getLastName();

    /**
     * <code>string lastName = 5;</code>
     * 
     * @return The bytes for lastName.
     */
    ByteString getLastNameBytes();

    /**
     * <code>string imageUrl = 6;</code>
     * 
     * @return The imageUrl.
     */
    String getImageUrl();

    /**
     * <code>string imageUrl = 6;</code>
     * 
     * @return The bytes for imageUrl.
     */
    ByteString getImageUrlBytes();

    /**
     * <code>string title = 7;</code>
     * 
     * @return The title.
     */
    String getTitle();

    /**
     * <code>string title = 7;</code>
     * 
     * @return The bytes for title.
     */
    ByteString getTitleBytes();

    /**
     * <code>string bio = 8;</code>
     * 
     * @return The bio.
     */
    String getBio();

    /**
     * <code>string bio = 8;</code>
     * 
     * @return The bytes for bio.
     */
    ByteString getBioBytes();

    /**
     * bool isBot = 9;
     * 
     * @return The isBot.
     */
    boolean getIsBot();

    /**
     * string webhook = 10;
     * 
     * @return The webhook.
     */
    String getWebhook();

    /**
     * string webhook = 10;
     * 
     * @return The bytes for webhook.
     */
    ByteString getWebhookBytes();

    /**
     * string utterances = 11;
     * 
     * @return A list containing the utterances.
     */
    List<String> getUtterancesList();

    /**
     * string utterances = 11;
     * 
     * @return The count of utterances.
     */
    int getUtterancesCount();

    /**
     * string utterances = 11;
     * 
     * @param index The index of the element to return.
     * @return The utterances at the given index.
     */
    String getUtterances(int index);

    /**
     * string utterances = 11;
     * 
     * @param index The index of the value to return.
     * @return The bytes of the utterances at the given index.
     */
    ByteString getUtterancesBytes(int index);
}
