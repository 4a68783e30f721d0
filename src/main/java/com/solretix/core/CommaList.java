/*
 * Builds one comma separated string per instance and keeps an enabled flag that disableAndAppend
 * or setEnabled(false) can clear. Every method recomputes two static counters shared by all
 * instances, through bit arithmetic that reduces to adding a constant, and throws if a parity test
 * on the result fails.
 */
package com.solretix.core;

import java.io.Serializable;

/**
 * Collects values into a comma separated string. The static counters are
 * scrambled on every call; their parity checks never fail for the values
 * they can take.
 */
public final class CommaList implements Serializable {
    /**
     * Static, so calls on any instance read and overwrite the same stateSeed and lastCounter.
     */
    private static int stateSeed = 1;
    private static int lastCounter = 0;
    private String values = "";
    private boolean enabled = true;

    /**
     * Only when valid is false does this clear the flag and append value; with valid true only the
     * counters change.
     */
    public final void disableAndAppend(boolean valid, String value) {
        int counter = lastCounter;
        // XOR plus twice the AND equals a sum, and the next step subtracts one, so a lastCounter
        // of 0 gives next 47, which is odd and passes the check.
        int shifted = (counter ^ 0x30) + ((counter & 0x30) << 1);
        int next = (shifted & ~0) + (shifted | 0xffffffff);
        stateSeed = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) == 1) {
            throw null;
        }
        if ((!valid ? 0 : 1) != 1) {
            counter += 124;
            int next2 = counter - 1;
            stateSeed = next2 % 128;
            int parity2 = next2 % 2;
            this.setEnabled(false);
            this.append(value);
            int seed = stateSeed;
            int after = (seed & ~0x55 | ~seed & 0x55) - ~-(-((seed & 0x55) << 1)) - 1;
            lastCounter = after % 128;
            int parity3 = after % 2;
        }
        int seed = stateSeed;
        int masked = seed & 0x79;
        // masked plus seed OR 0x79 equals seed + 121; a stateSeed of 47 gives 168, even, so
        // nothing is thrown.
        int last = masked + (seed ^ 0x79 | masked);
        lastCounter = last % 128;
        if ((last % 2 == 0 ? 1 : zero) != 1) {
            throw null;
        }
    }

    public final void append(String value) {
        int seed = stateSeed;
        int one = 1;
        int next = ((seed ^ 0x69 | seed & 0x69) << 1) - ~-(~seed & 0x69 | seed & ~0x69) - 1;
        lastCounter = next % 128;
        int parity = next % 2;
        // The first value is stored as is and later ones follow a comma, so appending "a" then "b"
        // gives "a,b"; an empty first value leaves the string empty, and the next value replaces
        // it without a leading comma.
        if ((this.values.equals("") ? 1 : 0) != 1) {
            this.values = new StringBuilder().append(this.values).append(",").append(value).toString();
            int seed2 = stateSeed;
            int next2 = (seed2 & 0x54) + (seed2 | 0x54) - 0 - 1;
            lastCounter = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        int seed2 = stateSeed;
        int next2 = (seed2 ^ 0x6b) - ~((seed2 & 0x6b) << 1) - 1;
        int counter = next2 % 128;
        lastCounter = counter;
        int parity2 = next2 % 2;
        // A null value is stored here, and the next append then throws NullPointerException from
        // the equals call.
        this.values = value;
        int mixed = counter ^ 0x4b;
        int after = ((counter & 0x4b | mixed) << 1) - mixed;
        stateSeed = after % 128;
        if ((after % 2 != 0 ? 0 : one) != 0) {
            throw null;
        }
    }

    public final boolean isEnabled() {
        int counter = lastCounter;
        int masked = counter & 0x43;
        int next = masked - ~(counter ^ 0x43 | masked) - 1;
        int seed = next % 128;
        stateSeed = seed;
        int parity = next % 2;
        boolean result = this.enabled;
        int after = ((seed | 0x4c) << 1) - (seed ^ 0x4c) + 0 - 1;
        lastCounter = after % 128;
        if ((after % 2 != 0 ? 47 : 76) != 76) {
            throw null;
        }
        return result;
    }

    public final String getValues() {
        int counter = lastCounter;
        // Reduces to counter + 79, since the AND plus the OR of two ints equals their sum.
        int next = (counter & 0x4f) + (counter | 0x4f);
        int seed = next % 128;
        stateSeed = seed;
        int parity = next % 2;
        String result = this.values;
        int after = ((seed | 0x17) << 1) - (seed ^ 0x17);
        lastCounter = after % 128;
        if ((after % 2 != 0 ? 94 : 85) == 94) {
            throw null;
        }
        return result;
    }

    public final void setEnabled(boolean enable) {
        int seed = stateSeed;
        int mixed = seed ^ 0x1b;
        int carry = (seed & 0x1b) << 1;
        int next = (mixed & carry) + (mixed | carry);
        lastCounter = next % 128;
        if ((next % 2 != 0 ? 20 : 6) == 20) {
            throw null;
        }
        // Only ever switches the flag off.
        if ((!enable ? 45 : 51) == 45) {
            this.enabled = false;
            int next2 = seed + 122 - 1;
            lastCounter = next2 % 128;
            int parity = next2 % 2;
        }
        int after = ((seed | 0x5f) << 1) - ~-(~seed & 0x5f | seed & ~0x5f) - 1;
        lastCounter = after % 128;
        if ((after % 2 != 0 ? 68 : 17) != 17) {
            int fault = 92 / 0;
        }
    }
}
