package com.dorrotro.android.client.asm.sdk;

import java.util.EnumSet;
import java.util.Map;

/**
 * The authenticator proper: processes the UAF authenticator commands (TLV encoded).
 */
public interface IAuthenticatorKernel {

    /** Attachment hints of the FIDO registry. */
    enum AttachmentHint {
        ATTACHMENT_HINT_INTERNAL(0x0001),
        ATTACHMENT_HINT_EXTERNAL(0x0002),
        ATTACHMENT_HINT_WIRED(0x0004),
        ATTACHMENT_HINT_WIRELESS(0x0008),
        ATTACHMENT_HINT_NFC(0x0010),
        ATTACHMENT_HINT_BLUETOOTH(0x0020),
        ATTACHMENT_HINT_NETWORK(0x0040),
        ATTACHMENT_HINT_READY(0x0080);

        private final long uafValue;

        AttachmentHint(long uafValue) {
            this.uafValue = uafValue;
        }

        public long getUafValue() {
            return uafValue;
        }

        public static long getUafValue(EnumSet<AttachmentHint> hints) {
            long value = 0;
            if (hints != null) {
                for (AttachmentHint hint : hints) {
                    value |= hint.uafValue;
                }
            }
            return value;
        }
    }

    /** Data passed along with a command to the kernel's matcher and crypto layer. */
    enum AKDataKeys {
        /** The matcher input (IMatcher.MatcherInParams) for user verification. */
        MATCHER_IN_PARAMS,
        /** The caller's ActivityProxy for UI. */
        ACTIVITY_PROXY
    }

    /**
     * @param request TLV encoded command
     * @return TLV encoded response, or null for an unsupported command
     */
    byte[] processRequest(byte[] request, Map<AKDataKeys, Object> processData) throws AuthenticatorException;

    boolean postProcess();

    EnumSet<AttachmentHint> getAttachmentHint();

    boolean requiresKeyHandleForDereg();

    IAKDigestMethod getDigestMethod();
}
