/*
 * Gson data holder for one authenticator's GetInfo description. Every field carries @Expose, so a
 * Gson built with excludeFieldsWithoutExposeAnnotation still reads and writes all of them.
 */
package com.dorrotro.android.client.asm.api.uaf.json;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Description of an authenticator as an ASM reports it (FIDO UAF ASM API GetInfo).
 */
public class AuthenticatorInfo {
    @Expose
    public short authenticatorIndex;
    @Expose
    public List<Version> asmVersions;
    @Expose
    public boolean isUserEnrolled;
    @Expose
    public boolean hasSettings;
    @Expose
    public String aaid;
    @Expose
    public String assertionScheme;
    @Expose
    public short authenticationAlgorithm;
    @Expose
    public List<Short> attestationTypes;
    /**
     * A bit mask in the same encoding that UserVerification.getUafValue produces.
     */
    @Expose
    public long userVerification;
    @Expose
    public short keyProtection;
    /**
     * Holds a MatcherProtection value as returned by getUafValue.
     */
    @Expose
    public short matcherProtection;
    /**
     * A bit mask in the same encoding that AttachmentHint.getUafValue produces.
     */
    @Expose
    public long attachmentHint;
    @Expose
    public boolean isSecondFactorOnly;
    @Expose
    public boolean isRoamingAuthenticator;
    @Expose
    public List<String> supportedExtensionIDs;
    @Expose
    public short tcDisplay;
    @Expose
    public String tcDisplayContentType;
    @Expose
    public List<DisplayPNGCharacteristicsDescriptor> tcDisplayPNGCharacteristics;
    @Expose
    public String title;
    @Expose
    public String description;
    /** Icon as a data: URL of a PNG. */
    @Expose
    public String icon;
}
