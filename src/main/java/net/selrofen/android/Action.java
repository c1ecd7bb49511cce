/*
 * Models a fixed set of named actions as constant objects, each paired with an int code.
 * Constructors hand out codes in declaration order through a shared counter. The swigValues table
 * lists the constants in that same order, and swigToEnum uses it to map an int back to its
 * constant.
 */
package net.selrofen.android;

/** Corresponds to Glance Client Action class. */
public final class Action
{
    public final static Action
    ActionNone = new Action("ActionNone"),
    ActionStartShow = new Action("ActionStartShow"),
    ActionStartView = new Action("ActionStartView"),
    ActionShowDisplay = new Action("ActionShowDisplay"),
    ActionPause = new Action("ActionPause"),
    ActionUnpause = new Action("ActionUnpause"),
    ActionFreeze = new Action("ActionFreeze"),
    ActionUnfreeze = new Action("ActionUnfreeze"),
    ActionEnableRemoteControl = new Action("ActionEnableRemoteControl"),
    ActionDisableRemoteControl = new Action("ActionDisableRemoteControl"),
    ActionEnableShowback = new Action("ActionEnableShowback"),
    ActionDisableShowback = new Action("ActionDisableShowback"),
    ActionEnableGestures = new Action("ActionEnableGestures"),
    ActionDisableGestures = new Action("ActionDisableGestures"),
    ActionEnd = new Action("ActionEnd");

    public final int swigValue() {
        return swigValue;
    }

    public String toString() {
        return swigName;
    }

    /**
     * It tries the array slot equal to the value first, which hits whenever codes match table
     * positions, and then scans every entry. For example, 4 returns ActionPause, while -1 or 15
     * falls through and throws.
     */
    public static Action swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + Action.class + " with value " + swigValue);
    }

    /**
     * The constants are built before swigNext's own initializer runs, so they count up from the
     * field's default of 0: ActionNone gets 0 and ActionEnd gets 14.
     */
    private Action(String swigName) {
        this.swigName = swigName;
        swigValue = swigNext++;
    }

    /**
     * Pins the code explicitly and moves the counter to value+1, so a later one-argument constant
     * would continue from there.
     */
    private Action(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private Action(String swigName, Action swigEnum) {
        this.swigName = swigName;
        swigValue = swigEnum.swigValue;
        swigNext = swigValue+1;
    }

    private static Action[] swigValues = { ActionNone, ActionStartShow, ActionStartView, ActionShowDisplay, ActionPause, ActionUnpause, ActionFreeze, ActionUnfreeze, ActionEnableRemoteControl, ActionDisableRemoteControl, ActionEnableShowback, ActionDisableShowback, ActionEnableGestures, ActionDisableGestures, ActionEnd };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
