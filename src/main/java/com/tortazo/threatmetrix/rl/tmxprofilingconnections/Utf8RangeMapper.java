/*
 * Maps code point 0 and the two-byte UTF-8 span 128 to 2047 to indices 0 to 1920 and back.
 * isInRange accepts exactly those values, reduce turns a code point into an index, and wrap folds
 * any int into an index and returns its code point. getRangeSize gives the 1921 indices. The
 * static guard fields change in several methods without affecting any result.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public final class Utf8RangeMapper extends RangeMapper {
    /**
     * Subtracting 127 rather than 128 sends 128 to index 1, which keeps index 0 for code point 0.
     */
    private static final int ONE_BYTE_LIMIT = 127;
    private static final int RANGE_SIZE = 1921;
    private static final int TWO_BYTE_LIMIT = 2048;
    public static int guardMultiplier = 1;
    public static int guardOffset = 22;
    public static int guardResult;
    public static int guardModulus = 2;

    public static int getGuardSeed() {
        return 30;
    }

    @Override // com.tortazo.threatmetrix.rl.tmxprofilingconnections.RangeMapper
    public int reduce(int i) {
        // For example, 128 gives 1 and 2047 gives 1920. The input is not range-checked, so 1 to
        // 127 give zero or negative values.
        if (i != 0) {
            return i - ONE_BYTE_LIMIT;
        }
        int i2 = guardOffset;
        if (i2 * (guardMultiplier + i2) % guardModulus != 0) {
            guardOffset = 32;
            guardResult = getGuardSeed();
            int i3 = guardResult;
            int i4 = guardOffset;
            if ((guardMultiplier + i4) * i4 % guardModulus != i3) {
                guardOffset = getGuardSeed();
                guardResult = 72;
            }
        }
        return 0;
    }

    @Override // com.tortazo.threatmetrix.rl.tmxprofilingconnections.RangeMapper
    public int wrap(int i) {
        // A remainder of 0, whether from 0, 1921 or -1921, maps back to code point 0 instead of
        // 127.
        int i2 = i % RANGE_SIZE;
        if (i2 == 0) {
            return 0;
        }
        // Java's % can give a negative result. For example, -1 gives 1920 after this shift, and
        // the method then returns 2047.
        if (i2 < 0) {
            i2 += RANGE_SIZE;
            if ((getGuardSeed() + guardMultiplier) * getGuardSeed() % guardModulus != guardResult) {
                guardOffset = 57;
                guardResult = getGuardSeed();
            }
            int i3 = guardOffset;
            if (i3 * (guardMultiplier + i3) % guardModulus != 0) {
                guardOffset = 11;
                guardResult = getGuardSeed();
            }
        }
        // For example, 1 gives 128 and 1920 gives 2047, which inverts reduce for 1 to 1920.
        return i2 + ONE_BYTE_LIMIT;
    }

    @Override // com.tortazo.threatmetrix.rl.tmxprofilingconnections.RangeMapper
    public int getRangeSize() {
        int i = guardOffset;
        int i2 = guardMultiplier;
        int i3 = guardModulus;
        if ((i + i2) * i % i3 != guardResult) {
            if (i * (i2 + i) % i3 != 0) {
                guardOffset = 67;
                guardResult = 24;
            }
            guardOffset = 51;
            guardResult = getGuardSeed();
        }
        // Covers index 0 plus the 1920 indices for code points 128 to 2047.
        return RANGE_SIZE;
    }

    @Override // com.tortazo.threatmetrix.rl.tmxprofilingconnections.RangeMapper
    public boolean isInRange(int cp) {
        if (cp < 0) {
            return false;
        }
        // zero counts as in range; 1..127 do not
        if (cp > 0) {
            int i = guardOffset;
            int i2 = guardMultiplier;
            int i3 = guardModulus;
            if ((i + i2) * i % i3 != guardResult) {
                if (i * (i2 + i) % i3 != 0) {
                    guardOffset = 18;
                    guardResult = getGuardSeed();
                }
                guardOffset = getGuardSeed();
                guardResult = 26;
            }
            if (cp < 128) {
                return false;
            }
        }
        // Reached by 0 and by values of 128 and above; the exclusive bound of 2048 makes 2047 the
        // last code point accepted.
        return cp < TWO_BYTE_LIMIT;
    }
}
