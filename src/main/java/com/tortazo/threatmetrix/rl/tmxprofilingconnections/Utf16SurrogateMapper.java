/*
 * Maps supplementary code points, 65536 to 1114111, to indices starting at 0 and back again, as
 * one RangeMapper. reduce subtracts the range base, wrap folds any int into the range and adds the
 * base back, and getRangeSize gives the number of indices. The static guard fields are rewritten
 * along the way, but no returned value depends on them.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public final class Utf16SurrogateMapper extends RangeMapper {
    private static final int MAX_CODE_POINT = 1114112;
    private static final int PLANE_SIZE = 1048576;
    private static final int SUPPLEMENTARY_START = 65536;
    public static int guardCounter = 5;
    public static int guardStep = 1;
    public static int guardDivisor = 2;
    public static int guardResult;

    public static int getGuardBase() {
        return 16;
    }

    public static int getGuardDivisor() {
        return 2;
    }

    @Override // com.tortazo.threatmetrix.rl.tmxprofilingconnections.RangeMapper
    public int reduce(int i) {
        int i2 = guardCounter;
        if ((guardStep + i2) * i2 % getGuardDivisor() != guardResult) {
            guardCounter = getGuardBase();
            guardResult = getGuardBase();
        }
        int i3 = guardCounter;
        if (i3 * (guardStep + i3) % guardDivisor != 0) {
            guardCounter = 11;
            guardResult = 12;
        }
        // The input is not checked, so callers should test isInRange first. For example, 128512
        // gives 62976, and anything below 65536 comes out negative.
        return i - 65536;
    }

    @Override // com.tortazo.threatmetrix.rl.tmxprofilingconnections.RangeMapper
    public int wrap(int j) {
        int i = guardCounter;
        if (i * (guardStep + i) % getGuardDivisor() != 0) {
            guardCounter = getGuardBase();
            guardResult = 46;
        }
        // Java's % keeps the dividend's sign, so a negative remainder is shifted up. For example,
        // -1 becomes 1048575, which returns 1114111, and 1048576 becomes 0, which returns 65536.
        // For 0 to 1048575 this inverts reduce.
        int r = j % PLANE_SIZE;
        if ((getGuardBase() + guardStep) * getGuardBase() % guardDivisor != guardResult) {
            guardCounter = getGuardBase();
            guardResult = 69;
        }
        if (r < 0) {
            r += PLANE_SIZE;
        }
        return r + SUPPLEMENTARY_START;
    }

    @Override // com.tortazo.threatmetrix.rl.tmxprofilingconnections.RangeMapper
    public int getRangeSize() {
        int i = guardCounter;
        if ((guardStep + i) * i % guardDivisor != guardResult) {
            guardCounter = getGuardBase();
            guardResult = 37;
        }
        // Equals the count of distinct indices that reduce gives for in-range input.
        return PLANE_SIZE;
    }

    @Override // com.tortazo.threatmetrix.rl.tmxprofilingconnections.RangeMapper
    public boolean isInRange(int cp) {
        if (cp < SUPPLEMENTARY_START) {
            return false;
        }
        // The upper bound is exclusive, so 1114111 is the last code point accepted.
        if (cp < MAX_CODE_POINT) {
            int i = guardCounter;
            int i2 = guardStep;
            int i3 = guardDivisor;
            if ((i + i2) * i % i3 != 0) {
                if (i * (i2 + i) % i3 != 0) {
                    guardCounter = 60;
                    guardResult = getGuardBase();
                }
                guardCounter = 42;
                guardResult = 3;
            }
            return true;
        }
        return false;
    }
}
