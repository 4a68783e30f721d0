/*
 * Reads a string forward one UTF-16 unit at a time: the constructor fixes the text and its length,
 * hasNextChar tests the position against that length, and nextChar returns the unit at the
 * position and then advances it. Callers must check hasNextChar before each nextChar.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public final class CharCursor {
    public static final int SURROGATE_RANGE_END = 57344;
    public static final int LOW_SURROGATE_START = 56320;
    public static final int HIGH_SURROGATE_START = 55296;
    public static final int LOW_SURROGATE_END = 56320;
    /**
     * These static guard values are shared by all cursors. With guardStep 1 and guardModulus 2,
     * each check computes n*(n+1)%2, which is 0 for any int n because one factor is even, so the
     * branches change nothing while guardExpected stays 0.
     */
    public static int guard = 43;
    public static int guardExpected;
    public static int guardStep = 1;
    private final int length;
    private int position;
    private final String text;
    public static int guardModulus = 2;

    public static int guardReset() {
        return 46;
    }

    public static int guardUnit() {
        return 1;
    }

    public int nextChar() {
        int n = guard;
        int n2 = guardStep;
        int n3 = guardModulus;
        if (n * (n2 + n) % n3 != guardExpected) {
            n = guard;
            n2 = guardStep;
            n3 = guardModulus;
            if ((n * (n2 + n)) % n3 != guardExpected) {
                guard = guardReset();
                guardExpected = guardReset();
            }
            guard = 35;
            guardExpected = guardReset();
        }
        // Past the end, charAt throws StringIndexOutOfBoundsException, so the position must be
        // below length here.
        char c = this.text.charAt(this.position);
        this.position++;
        return c & 0xffff;
    }

    public boolean hasNextChar() {
        if (this.position < this.length) {
            int n = guard;
            int n2 = n * (guardUnit() + n);
            int n3 = guardModulus;
            if (n2 % n3 != 0) {
                n = guard;
                if (n * (guardStep + n) % n3 != 0) {
                    guard = 11;
                    guardExpected = guardReset();
                }
                guard = 22;
                guardExpected = guardReset();
            }
            boolean bl = true;
            return bl;
        }
        boolean bl = false;
        return bl;
    }

    /**
     * The length is captured once and the position starts at 0.
     */
    public CharCursor(String string) {
        this.text = string;
        this.length = string.length();
    }
}
