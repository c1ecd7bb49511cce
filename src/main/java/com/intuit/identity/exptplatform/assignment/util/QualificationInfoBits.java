package com.intuit.identity.exptplatform.assignment.util;

public class QualificationInfoBits {

    int value;
    public QualificationInfoBits () {
        this.value = -1;
    }

    public int get() {
        return this.value;
    }
    /**
     * -1 means nothing set yet. The first nonzero num replaces it, e.g. -1 then 4 gives 4, then
     * setBit(1) gives 5. setBit(0) on -1 gives 0.
     */
    public void setBit( int num ) {
        if( num == 0 && this.value <= 0 ) this.value = 0;
        else if( this.value > 0 ) { this.value |= num; }
        else { this.value = num; }

    }

    /**
     * Does nothing while value is -1 or 0.
     */
    public void unsetBit( int num ) {
        if( this.value > 0 ) {
            // Clears the bits of num; bits of num not set in value stay clear.
            this.value &= ~num;
        }
    }

    public String toString() {
        return "QualificationInfoBits{" +
                "value=" + value +
                '}';
    }
}
