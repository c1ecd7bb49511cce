package com.intuit.schema.platform.document.common.v1;

/**
 * US state abbreviation of a document address or state tax group: the 50 states, the District
 * of Columbia, the US territories and possessions, and the military post codes (AA, AE, AP).
 */
public enum StateType {

    AL,
    AK,
    AZ,
    AR,
    CA,
    CO,
    CT,
    DE,
    DC,
    FL,
    GA,
    HI,
    ID,
    IL,
    IN,
    IA,
    KS,
    KY,
    LA,
    ME,
    MD,
    MA,
    MI,
    MN,
    MS,
    MO,
    MT,
    NE,
    NV,
    NH,
    NJ,
    NM,
    NY,
    NC,
    ND,
    OH,
    OK,
    OR,
    PA,
    RI,
    SC,
    SD,
    TN,
    TX,
    UT,
    VT,
    VA,
    WA,
    WV,
    WI,
    WY,
    AS,
    FM,
    GU,
    MH,
    MP,
    PW,
    PR,
    VI,
    AA,
    AE,
    AP;

    public String value() {
        return name();
    }

    /**
     * The state for its two-letter code, e.g. "CA"; throws IllegalArgumentException for any other
     * text.
     */
    public static StateType fromValue(String value) {
        for (StateType state : values()) {
            if (state.name().equals(value)) {
                return state;
            }
        }
        throw new IllegalArgumentException(value);
    }
}
