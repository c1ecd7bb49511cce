/*
 * Holds one activity lifecycle state. setState records it, and getState or the isOn predicates
 * query it, each predicate comparing by reference against one State constant. Before any setState
 * call the state is null, so every predicate returns false.
 */
package com.intuit.appshellwidgetinterface.Enum;

public class ActivityState {

    public enum State {
        ON_CREATE("ActivityOnCreate"),
        ON_START("ActivityOnStart"),
        ON_RESUME("ActivityOnResume"),
        ON_PAUSE("ActivityOnPause"),
        ON_STOP("ActivityOnStop"),
        ON_DESTROY("ActivityOnDestroy"),
        ON_RESTART("ActivityOnRestart");

        /**
         * The field is public and not final, so assigning to it changes the toString text of that
         * constant for every user.
         */
        public String stateName;
        State(String name) {
            this.stateName = name;
        }

        /**
         * String conversion and logging show labels such as "ActivityOnResume", while name() still
         * returns the constant name "ON_RESUME".
         */
        @Override
        public String toString() {
            return this.stateName;
        }
    };

    private State state;

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean isOnCreate() {
        return (this.state == State.ON_CREATE);
    }
    public boolean isOnStart() {
        return (this.state == State.ON_START);
    }
    public boolean isOnResume() {
        return (this.state == State.ON_RESUME);
    }
    public boolean isOnPause() {
        return (this.state == State.ON_PAUSE);
    }
    public boolean isOnStop() {
        return (this.state == State.ON_STOP);
    }
    public boolean isOnDestroy() {
        return (this.state == State.ON_DESTROY);
    }
    public boolean isOnRestart() {
        return (this.state == State.ON_RESTART);
    }
}
