// Stand-in for org.fidoalliance.uaf.client.UAFMessage of the FIDO UAF client API (FIDO Alliance):
// the message carried in UAF intents, serialized with Gson. Only the members the tree uses.
package org.fidoalliance.uaf.client;

public class UAFMessage {
    /** The UAF protocol message (JSON text). */
    public String uafProtocolMessage;

    /** Additional data of the FIDO client, or null. */
    public String additionalData;
}
