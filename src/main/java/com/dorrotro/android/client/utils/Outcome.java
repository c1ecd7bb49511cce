package com.dorrotro.android.client.utils;

/**
 * Represents outcome of validation
 */
public enum Outcome
{
    /**
     * Completed normally
     */
    SUCCESS(new Codes().
            uafError(0).uafAsmStatus(0).uafCmdStatus(0).calError(0)),

    /**
     * The operation has failed, an unspecified non-specific error occurred
     */
    FAILURE,

    /**
     * Waiting for user action - indicate that we are waiting for user input (e.g. fingerprint)
     */
    WAIT_USER_ACTION(new Codes().uafError(1)),

    /**
     * Insecure transport - the operation should have been carried out over a secure connection.
     */
    INSECURE_TRANSPORT(new Codes().uafError(2)),

    /**
     * A user did not consent
     */
    CANCELED(new Codes().uafError(3).uafAsmStatus(3).uafCmdStatus(5).calError(13)),

    /**
     * The provided <code>Activity</code> is not compatible with FIDO activities
     */
    NOT_COMPATIBLE(new Codes().uafError(4)),

    /**
     * For example, there is no matching registration or authenticator
     */
    NO_MATCH(new Codes().uafError(5)),

    /**
     * Incorrect data received.
     */
    PROTOCOL_ERROR(new Codes().uafError(6)),

    /**
     * <code>Activity</code> providers not found - information from server regarding <code>Activity</code> host package
     * names is outdated.
     */
    APP_NOT_FOUND(new Codes().uafError(7)),

    /**
     * The operation failed, key disappeared permanently
     */
    KEY_DISAPPEARED_PERMANENTLY(new Codes().uafError(9).uafAsmStatus(9).uafCmdStatus(9).calError(14)),

    /**
     * Access denied
     */
    ACCESS_DENIED(new Codes().uafError(12).uafAsmStatus(2).uafCmdStatus(2)),

    /**
     * Invalid transaction content
     */
    INVALID_TRANSACTION_CONTENT(new Codes().uafError(13).uafAsmStatus(4).uafCmdStatus(4)),

    /**
     * User did not perform the action within a specific time frame
     */
    USER_NOT_RESPONSIVE(new Codes().uafError(14).uafAsmStatus(14).uafCmdStatus(14).calError(18)),

    /**
     * Insufficient Authenticator resources
     */
    INSUFFICIENT_AUTHENTICATOR_RESOURCES(new Codes().uafError(15).uafAsmStatus(15).uafCmdStatus(15)),

    /**
     * User is locked out
     */
    USER_LOCKOUT(new Codes().uafError(16).uafAsmStatus(16).uafCmdStatus(16).calError(11)),

    AUTHENTICATOR_DISCONNECTED(new Codes().uafAsmStatus(11)),

    /**
     * User is not enrolled
     */
    USER_NOT_ENROLLED(new Codes().uafError(17).uafAsmStatus(17).uafCmdStatus(3).calError(15)),

    /**
     * Authenticator is not available
     */
    AUTHENTICATOR_UNAVAILABLE(new Codes().uafError(19).uafAsmStatus(19).calError(19)),

    /**
     * UNKNOWN command
     */
    CMD_NOT_SUPPORTED(new Codes().uafCmdStatus(6).calError(2)),

    ATTESTATION_NOT_SUPPORTED(new Codes().uafCmdStatus(7)),

    /**
     * Parameter is incorrect
     */
    PARAMS_INVALID(new Codes().uafCmdStatus(8)),

    TIMEOUT(new Codes().uafCmdStatus(10)),

    ERR_PIN_SLOTRESET(new Codes().uafCmdStatus(13)),

    /**
     * Authenticator already exists
     */
    AUTHENTICATOR_EXISTS(new Codes().uafCmdStatus(17)),

    /**
     * TZ - special user lockout
     */
    SAMSUNG_USER_LOCKOUT(new Codes().uafCmdStatus(0x3FFF)),

	/**
     * The authenticator is already initialized 
     */
    ALREADY_INITIALIZED,
    
    /**
     * Authenticator is not installed
     */
    NOT_INSTALLED,

    /**
     * Authenticator is changing
     */
    CHANGE_AUTHENTICATOR,

    /**
     * Operation is not supported
     */
    NOT_SUPPORTED,

    /**
     * Message path is incorrect
     */
    INVALID_MESSAGE,

    /**
     * Operation token is invalid
     */
    BAD_TOKEN,

    /**
     * Operation mismatch
     */
    MISMATCH,

    /**
     * Fallback code
     */
    FALLBACK(new Codes().uafError(0x2FFF).uafAsmStatus(0x2FFF).uafCmdStatus(238).calError(16)),

    /**
     * System canceled
     */
    SYSTEM_CANCELED(new Codes().uafError(18).uafAsmStatus(18).uafCmdStatus(18).calError(17));

    /**
     * Unset codes default to 0xFF for the UAF error, 1 for the ASM and command statuses and 1 for
     * the CAL error, so FAILURE and every constant built with the no-argument constructor carry
     * these values.
     */
    private static class Codes
    {
        public short mUafError = (short) 0xFF;
        public Codes uafError(int error)
        {
            mUafError = (short) error;
            return this;
        }

        public short mUafAsmStatus = 1;
        public Codes uafAsmStatus(int code)
        {
            mUafAsmStatus = (short) code;
            return this;
        }

        public short mUafCmdStatus = 1;
        public Codes uafCmdStatus(int code)
        {
            mUafCmdStatus = (short) code;
            return this;
        }

        /**
         * Kept as int while the other three codes are cast to short, so values passed to those
         * three setters must fit in 16 bits.
         */
        public int mCalError = 1;
        public Codes calError(int error)
        {
            mCalError = error;
            return this;
        }
    }

    private final Codes mCodes;

    Outcome()
    {
        mCodes = new Codes();
    }

    Outcome(Codes codes)
    {
        mCodes = codes;
    }

    /**
     * FAILURE is checked first because many constants share the default code with it; without this
     * check the first constant in declaration order would match the default code instead of
     * FAILURE.
     */
    public static Outcome fromAsmStatusCode(short asmStatusCode)
    {
        if (Outcome.FAILURE.getUafAsmStatusCode() == asmStatusCode)
            return Outcome.FAILURE;
        // When several constants share a code, the one declared first wins, so reordering the
        // constants changes which outcome is returned. Codes that match nothing map to FAILURE.
        for (Outcome o : Outcome.values())
            if (o.getUafAsmStatusCode() == asmStatusCode)
                return o;
        return Outcome.FAILURE;
    }

    public static Outcome fromCalErrorCode(int calErrorCode)
    {
        if (Outcome.FAILURE.getCalErrorCode() == calErrorCode)
            return Outcome.FAILURE;
        for (Outcome o : Outcome.values())
            if (o.getCalErrorCode() == calErrorCode)
                return o;
        return Outcome.FAILURE;
    }

    public static Outcome fromUafCmdStatusCode(short cmdStatusCode)
    {
        if (Outcome.FAILURE.getUafCmdStatusCode() == cmdStatusCode)
            return Outcome.FAILURE;

        for (Outcome o : Outcome.values())
            if (o.getUafCmdStatusCode() == cmdStatusCode)
                return o;

        return Outcome.FAILURE;
    }

    public static Outcome fromUafErrorCode(short errorCode)
    {
        if (Outcome.FAILURE.getUafErrorCode() == errorCode)
            return Outcome.FAILURE;
        for (Outcome o : Outcome.values())
            if (o.getUafErrorCode() == errorCode)
                return o;
        return Outcome.FAILURE;
    }

    public int getCalErrorCode()
    {
        return mCodes.mCalError;
    }

    public short getUafAsmStatusCode()
    {
        return mCodes.mUafAsmStatus;
    }

    public short getUafCmdStatusCode()
    {
        return mCodes.mUafCmdStatus;
    }

    public short getUafErrorCode()
    {
        return mCodes.mUafError;
    }
}
