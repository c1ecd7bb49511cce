package com.intuit.turbotax.mobile.dashboard.model

/**
 * Progress of a topic, used as the suffix of a stage beacon.
 */
enum class ProgressState {
    /**
     * Topic has not been visited and has no subtopics that have been visited.
     */
    NOT_VISITED,

    /**
     * Topic has been visited and some questions are unanswered.
     */
    VISITED,

    /**
     * Current topic
     */
    CURRENT,

    /**
     * This is not the current topic but one of the topics subtopics is the current
     * topic.
     */
    CURRENT_SUBTOPIC,

    /**
     * All questions have been answered and there are no subtopics that are in a
     * VISITED or CURRENT_SUBTOPIC state.
     */
    COMPLETED
}
