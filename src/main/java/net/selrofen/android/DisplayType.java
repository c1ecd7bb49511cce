/*
 * Two-member enum-like type whose constants Monitor and Device get codes 0 and 1 from construction
 * order. swigToEnum maps a code back to its constant and throws IllegalArgumentException for any
 * other value.
 */
package net.selrofen.android;

class DisplayType {
    public final static DisplayType
        Monitor = new DisplayType("Monitor"),
        Device = new DisplayType("Device");
    public final int swigValue() { return swigValue; }

    public String toString() {
        return swigName;
    }

    /**
     * The direct index lookup succeeds for 0 and 1; the scan only matters if codes stop matching
     * table positions.
     */
    public static DisplayType swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + DisplayType.class + " with value " + swigValue);
    }

    private DisplayType(String swigName) {
        this.swigName = swigName;
        swigValue = swigNext++;
    }
    private DisplayType(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1; }

    /**
     * Alias form: it shares the other constant's code and makes the counter resume right after it.
     */
    private DisplayType(String swigName, DisplayType swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1; }

    private static DisplayType[] swigValues = { Monitor, Device };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
