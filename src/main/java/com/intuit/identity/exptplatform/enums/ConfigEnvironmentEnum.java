/*
 * Holds, for each deployment environment, a fixed set of service endpoints as URI values built
 * once when the enum class loads. Each constant passes fourteen URIs to the constructor by
 * position, the constructor stores them in fields, and the getters hand them back unchanged.
 * Callers pick a constant and read the endpoint they need; nothing here makes network calls.
 */
package com.intuit.identity.exptplatform.enums;

import java.net.URI;

public enum ConfigEnvironmentEnum {
    /**
     * URI.create throws IllegalArgumentException for a malformed string, and because this runs
     * during class initialization such a failure would surface as ExceptionInInitializerError on
     * first use of any constant.
     */
    QAL(URI.create("https://experimentconfig-qal.api.example/api/v4/cache/mobile/"),
            URI.create("https://ixp.eventbus-e2e.example/v2/ip-experiment-tracking/batch"),
            URI.create("https://ixp.eventbus-e2e.example/v2/ixp-ff-tracking-v2/batch"),
            URI.create("https://ixp.eventbus-e2e.example/v2/ip-experiment-events/batch"),
            URI.create("https://experimentassignment-qal.api.example"),
            URI.create("https://ixp-ff-qal.api.example"),
            URI.create("https://monitoring-sdk-qal.experimentation.example/monitor"),
            URI.create("https://experimentassignment-qal.api.example/api/v3/"),
            URI.create("https://experimentsegmentsvc-e2e.api.example/api/v1/xss/evaluate"),
            URI.create("https://profile-aws-e2e.api.example/v4/graphql"),
            URI.create("https://identityinternal-e2e.api.example//signin/graphql"),
            URI.create("https://experimentconfig-qal.api.example/v2/experiment/"),
            URI.create("https://experimentassignment-qal.api.example/api/v6/user/getIncludedExcludedTreatments"),
            URI.create("")),
    /**
     * Arguments follow the constructor's order, so swapping two lines here silently routes a
     * getter to the wrong service.
     */
    PROD(URI.create("https://experimentconfig.api.example/api/v4/cache/mobile/"),
            URI.create("https://ixp.eventbus.example/v2/ip-experiment-tracking/batch"),
            URI.create("https://ixp.eventbus.example/v2/ixp-ff-tracking-v2/batch"),
            URI.create("https://ixp.eventbus.example/v2/ip-experiment-events/batch"),
            URI.create("https://experimentassignment.api.example"),
            URI.create("https://ixp-ff.api.example"),
            URI.create("https://monitoring-sdk.experimentation.example/monitor"),
            URI.create("https://experimentassignment.api.example/api/v3/"),
            URI.create("https://experimentsegmentsvc.api.example/api/v1/xss/evaluate"),
            URI.create("https://profile-aws.api.example/v4/graphql"),
            URI.create("https://identityinternal.api.example//signin/graphql"),
            URI.create("https://experimentconfig.api.example/v2/experiment/"),
            URI.create("https://experimentassignment.api.example/api/v6/user/getIncludedExcludedTreatments"),
            URI.create("https://sdk-metadata.example/ixp/sdk/metadata/prd/v5/")),
    /**
     * Argument order here matches PROD line for line; keep all four constants aligned when adding
     * or reordering a parameter.
     */
    PRE_PROD(URI.create("https://experimentconfig-e2e.api.example/api/v4/cache/mobile/"),
            URI.create("https://ixp.eventbus-e2e.example/v2/ip-experiment-tracking/batch"),
            URI.create("https://ixp.eventbus-e2e.example/v2/ixp-ff-tracking-v2/batch"),
            URI.create("https://ixp.eventbus-e2e.example/v2/ip-experiment-events/batch"),
            URI.create("https://experimentassignment-e2e.api.example"),
            URI.create("https://ixp-ff-e2e.api.example"),
            URI.create("https://monitoring-sdk-e2e.experimentation.example/monitor"),
            URI.create("https://experimentassignment-e2e.api.example/api/v3/"),
            URI.create("https://experimentsegmentsvc-e2e.api.example/api/v1/xss/evaluate"),
            URI.create("https://profile-aws-e2e.api.example/v4/graphql"),
            URI.create("https://identityinternal-e2e.api.example//signin/graphql"),
            URI.create("https://experimentconfig-e2e.api.example/v2/experiment/"),
            URI.create("https://experimentassignment-e2e.api.example/api/v6/user/getIncludedExcludedTreatments"),
            URI.create("https://sdk-metadata.example/ixp/sdk/metadata/e2e/v5/")),
    /**
     * Unlike the other constants, PERF's tracking arguments point at perf-specific event bus
     * paths.
     */
    PERF(URI.create("https://experimentconfig-prf.api.example/api/v4/cache/mobile/"),
            URI.create("https://ixp.eventbus-e2e.example/v2/ip-experiment-tracking-perf/batch"),
            URI.create("https://ixp.eventbus-e2e.example/v2/ixp-ff-tracking-perf-v2/batch"),
            URI.create("https://ixp.eventbus-e2e.example/v2/ip-experiment-tracking-perf/batch"),
            URI.create("https://experimentassignment-prf.api.example"),
            URI.create("https://ixp-ff-prf.api.example"),
            URI.create("https://monitoring-sdk-prf.experimentation.example/monitor"),
            URI.create("https://experimentassignment-prf.api.example/api/v3/"),
            URI.create("https://experimentsegmentsvc-prf.api.example/api/v1/xss/evaluate"),
            URI.create("https://profile-aws-prf.api.example/v4/graphql"),
            URI.create("https://identityinternal-prf.api.example//signin/graphql"),
            URI.create("https://experimentconfig-prf.api.example/v2/experiment/"),
            URI.create("https://experimentassignment-prf.api.example/api/v6/user/getIncludedExcludedTreatments"),
            URI.create(""));

    /**
     * Fields are package-private and not final, so code in this package can reassign them, and any
     * change is seen by every user of that constant.
     */
    URI dataServiceURI;
    URI assignmentTrackingURI;
    URI ffTrackingURI;
    URI eventsTrackingURI;
    URI pasURI;
    URI ffURI;
    URI monitoringURI;
    URI taggedIdURI;
    URI xssURI;
    URI c360URI;
    String intuitIpSecret;
    URI iamTokenURI;
    URI configBaseURI;
    URI mobileILELURI;
    URI cdnDataServiceURI;

    /**
     * Maps arguments by position: first to dataServiceURI, second to assignmentTrackingURI, and so
     * on through the fourteenth to cdnDataServiceURI; for PROD, getIamTokenURI therefore returns
     * the eleventh argument, the signin graphql path.
     */
    ConfigEnvironmentEnum(final URI cdsuri, final URI cpsuri, final URI cffpaturi, final URI cepsuri, final URI cpasuri,
                 final URI cffrscuri, final URI cmcuri, final URI ctaggedIdsvcuri, final URI cxssuri, final URI cc360uri
        , final URI ciamTokenURI, final URI cconfigBaseURI, final URI ccMobileILELURI, final URI cdsccuri){
        this.dataServiceURI = cdsuri;
        this.assignmentTrackingURI = cpsuri;
        this.ffTrackingURI = cffpaturi;
        this.eventsTrackingURI = cepsuri;
        this.pasURI = cpasuri;
        this.ffURI = cffrscuri;
        this.monitoringURI = cmcuri;
        this.taggedIdURI = ctaggedIdsvcuri;
        this.xssURI = cxssuri;
        this.c360URI = cc360uri;
        this.iamTokenURI = ciamTokenURI;
        this.configBaseURI = cconfigBaseURI;
        this.mobileILELURI = ccMobileILELURI;
        this.cdnDataServiceURI = cdsccuri;
    }

    /**
     * Returns the twelfth constructor argument, which in every constant ends with a trailing
     * slash.
     */
    public URI getConfigBaseURI() {
        return this.configBaseURI;
    }

    /**
     * Eighth constructor argument; in every constant it is an assignment-service path ending in
     * api/v3.
     */
    public URI getTaggedIdURI() { return this.taggedIdURI; }

    /**
     * First constructor argument, the mobile cache endpoint of the config service for this
     * environment.
     */
    public URI getDataServiceURI() {
        return this.dataServiceURI;
    }

    /**
     * Despite the broader name, returns assignmentTrackingURI, the second constructor argument.
     */
    public URI getTrackingServiceURI() {
        return this.assignmentTrackingURI;
    }

    /**
     * Third constructor argument.
     */
    public URI getFFTrackingURI() {
        return this.ffTrackingURI;
    }

    /**
     * Fourth constructor argument.
     */
    public URI getEventTrackingURI() {
        return this.eventsTrackingURI;
    }

    /**
     * Fifth constructor argument, a bare host with no path in every constant.
     */
    public URI getPASURI() {
        return this.pasURI;
    }

    /**
     * Sixth constructor argument, also a bare host with no path.
     */
    public URI getFFURI() {
        return this.ffURI;
    }

    /**
     * Seventh constructor argument.
     */
    public URI getMonitoringURI() {
        return this.monitoringURI;
    }

    /**
     * Ninth constructor argument.
     */
    public URI getXSSURI() {
        return this.xssURI;
    }

    /**
     * Tenth constructor argument.
     */
    public URI getC360URI() {
        return this.c360URI;
    }

    /**
     * Eleventh constructor argument.
     */
    public URI getIamTokenURI() {
        return this.iamTokenURI;
    }

    /**
     * Fourteenth and last constructor argument.
     */
    public URI getCDNDataServiceURI() {
        return this.cdnDataServiceURI;
    }

    public String getIntuitSecret() {
        return this.intuitIpSecret;
    }

    /**
     * Thirteenth constructor argument.
     */
    public URI getMobileILELURI() {
        return this.mobileILELURI;
    }
}
