/*
 * Implements an authenticator kernel that dispatches encoded commands to info, register, sign and
 * deregister handlers, and answers each with a TLV response. Registration derives a key id from
 * freshly generated key material and stores it in a KeyHandle, which is then wrapped by the crypto
 * layer. It builds and signs key registration data and returns the wrapped handle plus an updated,
 * wrapped counter config for the caller to store. Signing and deregistration unwrap and decode
 * those handles to recover the key id. The caller passes the stored config back in each request,
 * and every register or sign response returns an incremented copy.
 */
package com.dorrotro.android.client.asm.authenticator;

import android.util.Base64;

import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.api.uaf.json.DisplayPNGCharacteristicsDescriptor;
import com.dorrotro.android.client.asm.authenticator.matcherparams.KSMatcherOutParams;
import com.dorrotro.android.client.asm.core.AKDigestMethod;
import com.dorrotro.android.client.asm.core.ICryptoLayer;
import com.dorrotro.android.client.asm.core.uaf.AuthenticatorCore;
import com.dorrotro.android.client.asm.sdk.AuthenticatorException;
import com.dorrotro.android.client.asm.sdk.IAKDigestMethod;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorKernel;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.uaf.asmcore.AKProcessor;
import com.dorrotro.android.uaf.asmcore.AuthenticatorDatabase;
import com.dorrotro.android.uaf.asmcore.TLVCommandEncoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsUafAuthenticatorKernel implements IAuthenticatorKernel {
    static private final String TAG = "KsUafAuthenticatorKernel";

    protected final ICryptoLayer mCryptoLayer;
    protected final AkUafInfo mAkUafInfo = new AkUafInfo();

    /**
     * Fixed per-label algorithm settings; the crypto layer's label must be one of these seven keys
     * for the constructor to succeed.
     */
    private static final Map<String, LabelParams> mLabelParams = new HashMap<>();

    /**
     * Holds the three values copied into AkUafInfo for one crypto-layer label.
     */
    private static class LabelParams {
        private final short mKeyProtection;
        private final short mAuthenticationAlgorithm;
        private final short mPubKeyAlgAndEncoding;

        LabelParams(short keyProtection, short authenticationAlgorithm, short pubKeyAlgAndEncoding) {
            mKeyProtection = keyProtection;
            mAuthenticationAlgorithm = authenticationAlgorithm;
            mPubKeyAlgAndEncoding = pubKeyAlgAndEncoding;
        }
    }

    static {
        mLabelParams.put("NNL_KS_UAF", new LabelParams((short) 0x06, (short) 0x01, (short) 0x100));
        mLabelParams.put("NNL_KS_SFT_UAF", new LabelParams((short) 0x01, (short) 0x01, (short) 0x100));
        mLabelParams.put("NNL_KS_SFT_RSA_UAF", new LabelParams((short) 0x01, (short) 0x08, (short) 0x102));
        mLabelParams.put("NNL_KS_RSA_UAF", new LabelParams((short) 0x06, (short) 0x08, (short) 0x102));
        mLabelParams.put("NNL_KS_SE_UAF", new LabelParams((short) 0x02, (short) 0x01, (short) 0x100));
        mLabelParams.put("NNL_KS_SE_RSA_UAF", new LabelParams((short) 0x02, (short) 0x08, (short) 0x102));
        mLabelParams.put("NNL_KS_WATCH_UAF", new LabelParams((short) 0x01, (short) 0x01, (short) 0x100));
    }

    /**
     * Authenticator description passed to the TLV encoders when building the info response, the
     * UVM extension, registration data and sign data.
     */
    public static class AkUafInfo {
        public String aaid;
        public final String assertionScheme = "UAFV1TLV";
        final public short attestationType = 0x3E08;
        public short authenticatorType = 0;
        public short matcherProtection;
        public short tcDisplay = 0x0001;
        public String tcDisplayContentType = "text/plain";
        public List<DisplayPNGCharacteristicsDescriptor> tcDisplayPNGCharacteristics = null;
        final public byte maxKeyHandleNum = 16;
        public long userVerification;
        public short keyProtection;
        public short authenticationAlgorithm;
        public short pubKeyAlgAndEncoding;
    }

    /**
     * Looks up the AAID and the LabelParams by the crypto layer's label. The label must be present
     * in both the descriptor's AAID map and mLabelParams, or the lookup result is dereferenced as
     * null.
     */
    public KsUafAuthenticatorKernel(ICryptoLayer CryptoLayer,
                                    IAuthenticatorDescriptor authenticatorDescriptor) {
        mCryptoLayer = CryptoLayer;
        String label = CryptoLayer.getLabel();
        mAkUafInfo.aaid = authenticatorDescriptor.getAAIDInfo().get(label).aaid;
        mAkUafInfo.matcherProtection = authenticatorDescriptor.getMatcherProtection().getUafValue();
        mAkUafInfo.userVerification = UserVerification.getUafValue(authenticatorDescriptor.getUserVerification());
        LabelParams labelParams = mLabelParams.get(label);
        mAkUafInfo.keyProtection = labelParams.mKeyProtection;
        mAkUafInfo.authenticationAlgorithm = labelParams.mAuthenticationAlgorithm;
        mAkUafInfo.pubKeyAlgAndEncoding = labelParams.mPubKeyAlgAndEncoding;

        // tcDisplay keeps its default of 0x0001 unless the descriptor reports no transaction UI.
        if (authenticatorDescriptor.getTransactionUIType().equals(IAuthenticatorDescriptor.TransactionUI.None)) {
            mAkUafInfo.tcDisplay = 0x0000;
        }
    }

    /**
     * Creates a new key, verifies the user, and builds a signed registration assertion. It returns
     * the assertion together with the key id, the wrapped key handle and the wrapped, incremented
     * config.
     */
    private byte[] processRegister(AKProcessor.AKRequestParams request,
                                   byte[] header,
                                   Map<AKDataKeys, Object> processData) {
        byte[] userVerifyToken = request.userVerifyToken;
        if (userVerifyToken != null && userVerifyToken.length > 0) {
            UVTHelper.verifyUVT(userVerifyToken);
        }

        ((KsUafCryptoLayer) mCryptoLayer).randSeed(request.finalChallenge);
        byte[] uafKeys = mCryptoLayer.generateKey(processData);
        ByteBuffer buffer = ByteBuffer.wrap(uafKeys);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian length, then the private key data; the key id is that data without its last byte
        short privKeyLen = buffer.getShort();
        // With a privKeyLen of 5, keyId takes the 4 bytes at offsets 2 to 5. After the reset
        // below, uAuthPriv takes 5 bytes at offsets 2 to 6, so keyId is a prefix of uAuthPriv.
        byte[] keyId = new byte[privKeyLen - 1];
        buffer.get(keyId);
        byte[] uAuthPriv = new byte[privKeyLen];
        // Resets to just past the length field, so the same bytes are read again into the
        // full-length array.
        buffer.position(2);
        buffer.get(uAuthPriv);

        Signature SignAtt = null;
        byte[] userID = null;
        // Without a token, the internal matcher identifies the user and supplies the Signature
        // object later passed to signData; with a token, signAtt stays null.
        if (userVerifyToken == null || userVerifyToken.length == 0) {
            Logger.i(TAG, "Register: UVT is not provided, verifying User with internal matcher.");
            KSMatcherOutParams kSMatcherOutParams = (KSMatcherOutParams) mCryptoLayer.verifyUser(keyId, true, processData);
            if (kSMatcherOutParams == null) {
                // A null matcher result is turned into an AsmException using the crypto layer's
                // last status code.
                throw new AsmException(Outcome.fromCalErrorCode(((KsUafCryptoLayer) mCryptoLayer).statusCode), "User verification failed");
            }
            userID = kSMatcherOutParams.getUserID();
            SignAtt = kSMatcherOutParams.getSignature();
        } else {
            userID = UVTHelper.verifyUVT(userVerifyToken).getUserID();
        }

        Logger.i(TAG, "Register: User is successfully verified. Generating UAF REG assertion.");
        AKProcessor.AKResponseParams response = new AKProcessor.AKResponseParams();
        // The full uAuthPriv is stored here. Decoding drops its last byte, so sign and deregister
        // recover exactly keyId.
        KeyHandle keyHandle = new KeyHandle(request.KHAccessToken, uAuthPriv, false, request.userName, userID, null);
        byte[] keyHandleBytes = keyHandle.encodeKeyHandle();
        byte[] wrappedKeyHandle = mCryptoLayer.wrapObject(keyHandleBytes);
        // The hash covers the wrapped bytes, which is the same form processSign hashes from the
        // request, so both assertions refer to the same value.
        byte[] keyHandleHash = ((KsUafCryptoLayer) mCryptoLayer).hashData(wrappedKeyHandle);

        AKProcessor.AkConfig config = new AKProcessor.AkConfig();
        byte[] akInfoRaw = request.additionalAKArgument;
        // Without a stored config, a fresh AkConfig is used, so the counters start from AkConfig's
        // own defaults.
        if (akInfoRaw != null && akInfoRaw.length > 0) {
            byte[] akInfoDecrypted = mCryptoLayer.unwrapObject(akInfoRaw);
            config = TLVCommandEncoder.parseAkConfig(akInfoDecrypted);
        }
        // Both counters increase on registration; the incremented config is wrapped and returned
        // below, so the caller must store it for the next request.
        config.regCounter++;
        config.signCounter++;
        byte[] publicKey = mCryptoLayer.exportPublicKey(keyId);

        byte[] uvmExtension = TLVCommandEncoder.createUvmExtensionTlv(mAkUafInfo);

        byte[] krd = TLVCommandEncoder.createKrd(request, mAkUafInfo, config, keyHandleHash, publicKey, uvmExtension);
        // keyId, not uAuthPriv, selects the signing key, and SignAtt carries the matcher's
        // Signature when one was produced.
        byte[] signData = mCryptoLayer.signData(keyId, krd, processData, SignAtt);
        byte[] Assertion = TLVCommandEncoder.createRegAssertion(krd, signData);
        response.assertion = Assertion;
        response.regToBeStored.keyID = Base64.encodeToString(keyId, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // Key id and wrapped handle are encoded as unpadded URL-safe Base64 on a single line.
        response.regToBeStored.keyHandle = Base64.encodeToString(wrappedKeyHandle, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        response.additionalAKInfoToBeStored = mCryptoLayer.wrapObject(TLVCommandEncoder.encodeAkConfig(config));

        // The response is tagged with the same command value that processRequest dispatched on.
        return TLVCommandEncoder.encodeResponse(response, (short) 13314);
    }

    /**
     * Unwraps and decodes every supplied key handle. Exactly one handle produces a signed
     * assertion, several produce a username list for the caller to choose from, and none raises
     * ACCESS_DENIED.
     */
    private byte[] processSign(AKProcessor.AKRequestParams request,
                               byte[] header,
                               Map<AKDataKeys, Object> processData) {
        AKProcessor.AKResponseParams response = new AKProcessor.AKResponseParams();

        ((KsUafCryptoLayer) mCryptoLayer).randSeed(request.finalChallenge);
        byte[] userVerifyToken = request.userVerifyToken;
        if (userVerifyToken != null && userVerifyToken.length > 0) {
            UVTHelper.verifyUVT(userVerifyToken);
        }

        ArrayList<KeyHandle> keyHandlesList = new ArrayList<>();
        byte[] keyHandleHash = null;
        for (byte[] rawKeyHandle : request.keyHandles) {
            // Decrypt the key handle so that we can read the contents
            byte[] decryptedKeyHandle = mCryptoLayer.unwrapObject(rawKeyHandle);
            KeyHandle keyHandle = KeyHandle.decodeKeyHandle(decryptedKeyHandle);
            keyHandlesList.add(keyHandle);
            // Hashes the wrapped bytes as sent, matching the hash taken at registration; after the
            // loop, only the last handle's hash is kept.
            keyHandleHash = ((KsUafCryptoLayer) mCryptoLayer).hashData(rawKeyHandle);
        }

        if (keyHandlesList.size() == 0) {
            throw new AsmException(Outcome.ACCESS_DENIED, "No valid key handle provided");
        }

        // Only this branch verifies the user, increments the counter and signs; the username
        // branch returns no assertion.
        if (keyHandlesList.size() == 1) {
            Signature signAtt = null;
            if (userVerifyToken == null || userVerifyToken.length == 0) {
                Logger.i(TAG, "Register: UVT is not provided, verifying User with internal matcher.");
                // The decoded mUAuthPriv equals the registration keyId, because decoding drops the
                // extra last byte.
                KSMatcherOutParams kSMatcherOutParams = (KSMatcherOutParams) mCryptoLayer.verifyUser(keyHandlesList.get(0).mUAuthPriv, false, processData);
                if (kSMatcherOutParams == null) {
                    throw new AsmException(Outcome.fromCalErrorCode(((KsUafCryptoLayer) mCryptoLayer).statusCode), "verifyUser failed");
                }
                signAtt = kSMatcherOutParams.getSignature();
            }

            AKProcessor.AkConfig config = new AKProcessor.AkConfig();
            byte[] akInfoRaw = request.additionalAKArgument;
            if (akInfoRaw != null && akInfoRaw.length > 0) {
                byte[] akInfoDecrypted = mCryptoLayer.unwrapObject(akInfoRaw);
                config = TLVCommandEncoder.parseAkConfig(akInfoDecrypted);
            }
            // Only signCounter increases here; regCounter passes through unchanged.
            config.signCounter++;

            byte[] uvmExtension = TLVCommandEncoder.createUvmExtensionTlv(mAkUafInfo);

            // Draws 32 bytes from the crypto layer after randSeed was given this request's final
            // challenge.
            byte[] random32 = ((KsUafCryptoLayer) mCryptoLayer).randGen(new byte[32]);

            byte[] transactionHash = null;
            // The transaction is checked only when content is present; an empty or null
            // transaction leaves transactionHash null.
            if (request.transaction != null && request.transaction.length > 0) {
                transactionHash = verifyTct(request.transaction, request.transactionConfirmationToken, request.finalChallenge);
            }

            byte[] authenticatorSignedData =
                    TLVCommandEncoder.createAuthSignData(
                            request,
                            mAkUafInfo,
                            config,
                            keyHandleHash,
                            random32,
                            transactionHash,
                            uvmExtension);
            byte[] signData = mCryptoLayer.signData(keyHandlesList.get(0).mUAuthPriv,
                    authenticatorSignedData, processData, signAtt);
            response.additionalAKInfoToBeStored = mCryptoLayer.wrapObject(TLVCommandEncoder.encodeAkConfig(config));
            response.assertion = TLVCommandEncoder.createSignAsertion(authenticatorSignedData, signData);
        } else {
            // Several key handles: return the username and key handle of each one
            for (int i = 0; i < request.keyHandles.size(); i++) {
                // Entries are paired by index: the username comes from the decoded handle, and the
                // key handle from the original wrapped bytes, Base64-encoded as at registration.
                AuthenticatorCore.Username username =
                        new AuthenticatorCore.Username(new String(keyHandlesList.get(i).mUsername),
                                Base64.encodeToString(request.keyHandles.get(i),
                                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), 0L);
                response.usernames.add(username);
            }
        }

        return TLVCommandEncoder.encodeResponse(response, (short) 13315);
    }

    /**
     * Parses the confirmation token as little-endian TLV and requires its content to be the
     * transaction hash followed by the final challenge. On success it returns that hash for the
     * sign data.
     */
    private byte[] verifyTct(byte[] txContent, byte[] txToken, byte[] challenge) {
        if (txToken == null || txToken.length == 0) {
            throw new AsmException(Outcome.ACCESS_DENIED, "Empty Transaction confirmation token");
        }
        byte[] tctContent = null;
        byte[] txContentHash = ((KsUafCryptoLayer) mCryptoLayer).hashData(txContent);

        ByteBuffer buffer = ByteBuffer.wrap(txToken);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            TLVCommandEncoder.TagLength tagAndLength = TLVCommandEncoder.readTagAndLength(buffer);
            short length = tagAndLength.length;
            if (length < 0) {
                throw new AsmException(Outcome.PROTOCOL_ERROR, "Invalid TLV structure in TCT");
            }
            switch (tagAndLength.tag) {
                case 10486:
                    tctContent = new byte[length];
                    buffer.get(tctContent);
                    break;
                // Skipped by its declared length.
                case 10485:
                    buffer.get(new byte[length]);
                    break;
                default:
                    throw new AsmException(Outcome.PROTOCOL_ERROR, "Uncnown tag in TC token");
            }
        }
        // For example, a 32-byte hash and a 32-byte challenge require exactly 64 content bytes; a
        // missing content tag also fails here.
        if (tctContent == null || tctContent.length != (txContentHash.length + challenge.length)) {
            throw new AsmException(Outcome.ACCESS_DENIED, "TCT content is empty or has invalid lengh ");
        }
        // The content is split at the hash length: the first part must equal the recomputed hash,
        // and the rest must equal the challenge.
        byte[] txHash = Arrays.copyOf(tctContent, txContentHash.length);
        byte[] rawChallenge = Arrays.copyOfRange(tctContent, txContentHash.length, tctContent.length);

        if (!Arrays.equals(txHash, txContentHash) || !Arrays.equals(rawChallenge, challenge)) {
            throw new AsmException(Outcome.ACCESS_DENIED, "TCT validation failed");
        }
        return txContentHash;
    }

    /**
     * Removes the key behind each supplied handle and always reports SUCCESS if no exception is
     * thrown. A null handle list removes nothing.
     */
    private byte[] processDeregister(AKProcessor.AKRequestParams request,
                                     byte[] header,
                                     Map<AKDataKeys, Object> processData) {

        List<byte[]> keyHandles = request.keyHandles;
        if (keyHandles != null) {
            for (byte[] keyHandle : keyHandles) {
                byte[] decodedKeyHandle = mCryptoLayer.unwrapObject(keyHandle);
                KeyHandle keyHandleParsed = KeyHandle.decodeKeyHandle(decodedKeyHandle);

                // mUAuthPriv from a decoded handle is the registration keyId, so this removes the
                // key that was signed with.
                mCryptoLayer.removeKey(keyHandleParsed.mUAuthPriv);
            }
        }

        AKProcessor.AKResponseParams response = new AKProcessor.AKResponseParams();
        response.statusCode = Outcome.SUCCESS.getUafAsmStatusCode();

        return TLVCommandEncoder.encodeResponse(response, (short) 13316);
    }

    @Override
    public boolean postProcess() {
        return true;
    }

    @Override
    public EnumSet<AttachmentHint> getAttachmentHint() {
        return EnumSet.of(AttachmentHint.ATTACHMENT_HINT_INTERNAL);
    }

    /**
     * True when the database has no registrations; otherwise the stored config must Base64-decode
     * and unwrap to a non-null result.
     */
    public boolean checkDatabase(AuthenticatorDatabase db) {
        return !db.hasRegistrations() || KsUafCryptoLayer.unwrapObjectStatic(Base64.decode(db.getAKConfig(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)) != null;
    }

    @Override
    public byte[] processRequest(byte[] request, Map<AKDataKeys, Object> processData)
            throws AuthenticatorException {
        // The decoded command value selects the handler, and each handler tags its response with
        // that same value.
        AKProcessor.AKRequestParams params = TLVCommandEncoder.decodeRequest(request);
        switch (params.cmd) {
            case 13313:
                return TLVCommandEncoder.prepareGetInfoResponse(mAkUafInfo);
            case 13314:
                return processRegister(params, request, processData);
            case 13315:
                return processSign(params, request, processData);
            case 13316:
                return processDeregister(params, request, processData);
            default:
                // Unsupported commands are only logged and fall through to the null return, so
                // callers must handle null.
                Logger.e(TAG, "Unsupported command " + params.cmd);
        }
        return null;
    }

    @Override
    public boolean requiresKeyHandleForDereg() {
        return true;
    }

    @Override
    public IAKDigestMethod getDigestMethod() {
        return new AKDigestMethod();
    }
}
