package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

public class SplitMix64 {
    public static long state = 7303308781960299930L;
    public static long seedValue = 1;
    public static boolean seeded;
    public static Object lock = new Object();

    /**
     * Obtains the next 64-bit value.
     *
     * @return The next mixed value of the sequence.
     */
    public static long nextLong() {
        state += 0x9e3779b97f4a7c15L;

        long tmp = state;
        tmp = (tmp ^ (tmp >> 30)) * 0xbf58476d1ce4e5b9L;
        tmp = (tmp ^ (tmp >> 27)) * 0x94d049bb133111ebL;
        tmp = tmp ^ (tmp >> 31);
        return tmp;
    }

    /**
     * Obtains the next 32-bit int for use as a seed.
     *
     * @return The seed value, computed once on first use.
     */
    public static int nextSeedInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    for (long i=0L; i<10; i++) {
                        seedValue = nextLong();

                    }
                    seeded = true;
                }
            }
        }
        return (int) seedValue;

    }
}
