package com.intuit.identity.exptplatform.assignment.entities;

public class ExperimentFlags {
    /**
     * Not final and never set in this class, so it starts at zero, meaning no flag bits are set,
     * and any code can change it.
     */
    public static int DEFAULT;
    /**
     * Flag setting to indicate if the experiment being defined is targeted
     */
    public final static int TARGETINGENABLED = 16;
    /**
     * Flag setting to indicate if persistent assignment needs to be done for this experiment
     */
    public final static int PERSISTASSIGNMENTS = 1;
    /**
     * Flag setting to indicate if tracking needs to be done for this experiment.
     */
    public final static int TRACKINGENABLED = 4;
    /**
     * Flag setting to indicate whether the experiment definition has tagged ids uploaded.
     */
    public final static int TAGGEDIDSUPLOADED = 8;
    /**
     * Flag setting to indicate whether percentage rollout is enabled
     */
    public final static int PERCENTAGEROLLOUT = 32;
    /**
     * Flag setting to indicate whether dynamic ILEL functionality is enabled or not.
     */
    public final static int DYNAMICILELENABLED = 2;
    /**
     * Flag setting to indicate whether the experiment needs to be evaluated.
     */
    public final static int EVALUATIONNEEDED = 64;
    /**
     * Flag to indicate if qualifying experiments can be evaluated remotely
     */
    public final static int REMOTEEVALUATIONNEEDED = 128;

    /**
     * Flag to indicate if the treatment object has IL and EL or not
     */
    public final static int TREATMENTILEL = 256;

}
