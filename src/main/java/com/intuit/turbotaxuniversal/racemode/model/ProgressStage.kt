/*
 * Four progress stages, each holding an optional integer value. Because the class is sealed, when
 * expressions can cover all cases.
 */
package com.intuit.turbotaxuniversal.racemode.model

sealed class ProgressStage(val value: Int?) {
    class Info(value: Int?) : ProgressStage(value)
    class Federal(value: Int?) : ProgressStage(value)
    class State(value: Int?) : ProgressStage(value)
    class Review(value: Int?) : ProgressStage(value)
}
