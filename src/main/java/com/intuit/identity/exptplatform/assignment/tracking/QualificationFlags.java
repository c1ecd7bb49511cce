/*
 * Defines bit masks for per-experiment qualification outcomes, which are stored in
 * QualificationInfo.flags, and a test for each. Each mask other than NO_FLAGS is a distinct power
 * of two from 1 to 32768, so masks combine with | and each test checks a single bit with &. Most
 * tests return true when their bit is set; the two rule-satisfied tests instead return true unless
 * the matching NOT_SATISFIED bit is set.
 */
package com.intuit.identity.exptplatform.assignment.tracking;

public class QualificationFlags {

    // bit flags - several QualificationFlags can be combined, e.g. 97 is QUALIFIED | SEGMENTATION_RULE_SATISFIED | DEPENDENCY_RULE_SATISFIED

	/**
	 * Qualified
	 */
	public static final int  NO_FLAGS              = -1;
	/**
	 * NO_FLAGS above is -1, with all bits set, so passing it makes every single-bit test true and
	 * both rule-satisfied tests false.
	 */
	public static final int  QUALIFIED             = 1;

	/**
	 * AdvSegmentationRule
	 */
	public static final int SEG_EVAL_ERROR         = 32768;
	/**
	 * Satisfied and not-satisfied are separate bits, so both can be set at once; the tests below
	 * read only the not-satisfied bit.
	 */
	public static final int SEGMENTATION_RULE_SATISFIED     = 32;
    public static final int SEGMENTATION_RULE_NOT_SATISFIED = 512;

    /**
     * DependencyRule
     */
    public static final int DEPENDENCY_RULE_SATISFIED     = 64;
    public static final int DEPENDENCY_RULE_NOT_SATISFIED = 256;

    /**
     * Traffic
     */
    public static final int NOT_TRAFFIC_QUALIFIED   = 128;

    /**
     * LaunchType tags
     */
	public static final int IS_EXISTING_PA          = 2048;
	public static final int IS_PA                   = 1024;
	public static final int TREATMENT_EL            = 2;
	public static final int TREATMENT_IL            = 4;
	public static final int EL_TAGGED               = 8;
	public static final int IL_TAGGED               = 16;

	/**
	 * API tagged as EL/IL
	 */
	public static final int IS_IN_API_IL            = 4096;
	public static final int IS_IN_API_EL            = 8192;

	/**
	 * Experiments which didn't pass Spectrum Evaluation
	 */
	public static final int SPECTRUM_NOT_QUALIFIED	= 16384;

	/**
	 * For example, isTrafficNotQualified(97) is false because 97 & 128 is 0.
	 */
	public static boolean isTrafficNotQualified(int flags) {
	    return ((flags & NOT_TRAFFIC_QUALIFIED) == NOT_TRAFFIC_QUALIFIED);
    }

	/**
	 * For example, flags 320 (64 | 256) has both dependency bits set and gives false, because only
	 * bit 256 is read.
	 */
	public static boolean isDependencySatisfied(int flags) {
		// satisfied unless DEPENDENCY_RULE_NOT_SATISFIED is set
		return ((flags & DEPENDENCY_RULE_NOT_SATISFIED) != DEPENDENCY_RULE_NOT_SATISFIED);
	}

    public static boolean isSegmentationRuleSatisfied(int flags) {
        /*
         * NOTE: satisfied unless SEGMENTATION_RULE_NOT_SATISFIED is set, so a rule
         * that is neither flagged satisfied nor not satisfied counts as satisfied
         */
        return ((flags & SEGMENTATION_RULE_NOT_SATISFIED) != SEGMENTATION_RULE_NOT_SATISFIED);
    }

    /**
     * Independent of the rule bits: a value can report an evaluation error and still pass
     * isSegmentationRuleSatisfied.
     */
    public static boolean isSegmentationEvalError(int flags) {
        return ((flags & SEG_EVAL_ERROR) == SEG_EVAL_ERROR);
    }

    public static boolean isQualified(int flags) {
        return ((flags & QUALIFIED) == QUALIFIED);
    }

    public static boolean isSpectrumNotQualified(int flags) {
        return ((flags & SPECTRUM_NOT_QUALIFIED) == SPECTRUM_NOT_QUALIFIED);
    }

    public static boolean isExistingPA(int flags) {
	    return ((flags & IS_EXISTING_PA) == IS_EXISTING_PA);
    }

    public static boolean isPA(int flags) {
        return ((flags & IS_PA) == IS_PA);
    }

    /**
     * The treatment bits (2, 4) are separate from the tag bits (8, 16) and the API bits (4096,
     * 8192), so isEL, hasELTag and isELByAPI can disagree for the same flags.
     */
    public static boolean isEL(int flags) {
        return ((flags & TREATMENT_EL) == TREATMENT_EL);
    }

    public static boolean isIL(int flags) {
        return ((flags & TREATMENT_IL) == TREATMENT_IL);
    }

    public static boolean hasELTag(int flags) {
        return ((flags & EL_TAGGED) == EL_TAGGED);
    }

    public static boolean hasILTag(int flags) {
        return ((flags & IL_TAGGED) == IL_TAGGED);
    }

    public static boolean isELByAPI(int flags) {
        return ((flags & IS_IN_API_EL) == IS_IN_API_EL);
    }

    public static boolean isILByAPI(int flags) {
        return ((flags & IS_IN_API_IL) == IS_IN_API_IL);
    }
}
