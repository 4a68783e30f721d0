/*
 * Holds a 16-word, 64-bit pseudo-random generator entirely in public static fields, reached
 * through an index switch in which index 2 maps to seedConstant. nextState advances the generator
 * by one step, and nextValue lazily runs ten steps under a double-checked lock, keeping only the
 * last. After that first initialisation nextValue never advances the state again, so every call
 * returns the same int. The guard and flag fields are rewritten along the way but never change any
 * returned value.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class SeedState {
    public static long seedConstant = -618130757864906625L;
    public static long stateWord0 = 6917023308052313222L;
    public static long stateWord1 = 4217106025022052049L;
    public static long stateWord3 = 7035637707021734561L;
    public static long stateWord4 = 1498974672937781572L;
    public static long stateWord5 = 831094276626215066L;
    public static long stateWord6 = -7684507109413925548L;
    public static long stateWord7 = 4085937283605652592L;
    public static long stateWord8 = 6612161747735714819L;
    public static long stateWord9 = -4081926136807793204L;
    public static long stateWord10 = -4206287457045174898L;
    public static long stateWord11 = 1254463913169717379L;
    public static long stateWord12 = -5504879466107651986L;
    public static long stateWord13 = 2474283029619727371L;
    public static long stateWord14 = 4232388840683462640L;
    public static long stateWord15 = -5347253778258104790L;
    public static long cachedValue = 16L;
    public static int stateIndex = 0;
    public static int flagTwo = 2;
    public static int flagOne = 1;
    public static Object initLock = new Object();
    public static boolean initialized = false;
    public static int guard = 29;

    public static int getSeedOffset() {
        return 29;
    }

    /**
     * Indices outside 0 to 15 read as 0; nextState masks its index, so it never hits that default.
     */
    public static long getStateWord(int i) {
        switch (i) {
            case 0:
                return stateWord0;
            case 1:
                return stateWord1;
            case 2:
                return seedConstant;
            case 3:
                return stateWord3;
            case 4:
                return stateWord4;
            case 5:
                return stateWord5;
            case 6:
                return stateWord6;
            case 7:
                return stateWord7;
            case 8:
                return stateWord8;
            case 9:
                return stateWord9;
            case 10:
                return stateWord10;
            case 11:
                return stateWord11;
            case 12:
                return stateWord12;
            case 13:
                return stateWord13;
            case 14:
                return stateWord14;
            case 15:
                return stateWord15;
            default:
                return 0L;
        }
    }

    /**
     * An index outside 0 to 15 is silently ignored.
     */
    public static void setStateWord(int i, long j) {
        int i2 = guard;
        // This check touches only guard and flagOne; the word written below is the same either
        // way.
        if ((i2 * (flagOne + i2)) % flagTwo != getZeroValue()) {
            guard = getSeedOffset();
            flagOne = 97;
        }
        switch (i) {
            case 0:
                stateWord0 = j;
                return;
            case 1:
                stateWord1 = j;
                return;
            case 2:
                seedConstant = j;
                return;
            case 3:
                stateWord3 = j;
                return;
            case 4:
                stateWord4 = j;
                return;
            case 5:
                stateWord5 = j;
                return;
            case 6:
                stateWord6 = j;
                return;
            case 7:
                stateWord7 = j;
                return;
            case 8:
                stateWord8 = j;
                return;
            case 9:
                stateWord9 = j;
                return;
            case 10:
                stateWord10 = j;
                return;
            case 11:
                stateWord11 = j;
                return;
            case 12:
                stateWord12 = j;
                return;
            case 13:
                stateWord13 = j;
                return;
            case 14:
                stateWord14 = j;
                return;
            case 15:
                stateWord15 = j;
                return;
            default:
                return;
        }
    }

    public static int getZeroValue() {
        return 0;
    }

    /**
     * Every call after initialisation returns the same value, because the stored state is read but
     * not advanced.
     */
    public static int nextValue() {
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    // Ten steps run, and only the result of the tenth survives in cachedValue.
                    for (long j = 0; j < 10; j++) {
                        cachedValue = nextState();
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps only the low 32 bits of the 64-bit result.
        return (int) cachedValue;
    }

    // Xorshift-style step over the 16-word state, scrambled by a multiplier.
    public static long nextState() {
        long stateWord = getStateWord(stateIndex);
        guard = 47;
        // Masking with 15 wraps the index, so 15 advances to 0.
        stateIndex = (stateIndex + 1) & 15;
        long stateWord2 = getStateWord(stateIndex);
        long j = stateWord2 ^ (stateWord2 << 31);
        // The signed right shifts copy the sign bit into the top bits, so negative words shift in
        // ones rather than zeros.
        setStateWord(stateIndex, (stateWord >> 30) ^ ((j >> 11) ^ (j ^ stateWord)));
        // The product overflows and wraps modulo 2^64; the stored word itself is left
        // unmultiplied.
        return getStateWord(stateIndex) * 1181783497276652981L;
    }
}
