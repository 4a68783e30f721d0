/*
 * Hashes byte arrays with one shared MessageDigest built when the class loads, and converts
 * between bytes and hex text two characters per byte. The hex alphabet, the validation pattern and
 * the algorithm name are all fixed at class initialisation. The public int fields scale, offset,
 * divisor and residue are shared mutable state that several methods rewrite when a modular test
 * fails, but no return value depends on them.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

public class DigestHexUtils {
    public static int scale = 39;
    private static final String logTag = LogUtils.tagFor(DigestHexUtils.class);
    /**
     * Indexed by a nibble (0 to 15) in toHex, so it must hold at least 16 characters.
     */
    private static final char[] HEX_DIGITS = StringDecoder.decode("",
            (char) (SeedSource.nextValue() ^ 0xa990b40e), (char) (SeedSource.nextValue() ^ 0xa990b44b)).toCharArray();
    /**
     * isValidHexString uses find(), so one match anywhere in the string is enough unless the
     * pattern itself is anchored.
     */
    private static final Pattern validPattern = Pattern.compile(StringDecoder.decode("",
            (char) (SeedGenerator.nextValue() ^ 0xf99629f0), (char) (SeedGenerator.nextValue() ^ 0xf99629a4)));
    /**
     * Stays null when the algorithm is unavailable, and digest then returns null for every input.
     */
    private static final MessageDigest messageDigest = createMessageDigest();
    public static int residue;
    public static int offset = 1;
    public static int divisor = 2;

    public static int getFixedValue() {
        return 61;
    }

    public static int getUnitValue() {
        return 1;
    }

    static {
        int i = scale;
        if ((offset + i) * i % divisor != residue) {
            scale = 68;
            residue = 41;
        }
    }

    private DigestHexUtils() {
    }

    public static boolean isValidHexString(String str) {
        // Null or empty input returns false before the pattern is consulted.
        return isNotEmpty(str) && validPattern.matcher(str).find();
    }

    public static boolean isNotEmpty(String str) {
        return (str == null || str.isEmpty()) ? false : true;
    }

    /**
     * On NoSuchAlgorithmException the exception is logged and null is returned rather than
     * rethrown, so class initialisation still succeeds.
     */
    private static MessageDigest createMessageDigest() {
        try {
            return MessageDigest.getInstance(StringDecoder.decode("",
                    (char) (SeedProvider.nextValue() ^ 0xb512266f), (char) (SeedProvider.nextValue() ^ 0xb512267e)));
        } catch (NoSuchAlgorithmException e) {
            LogUtils.Detailed.logException(logTag, StringDecoder.decode("",
                    (char) (SeedProvider.nextValue() ^ 0xb5122698),
                    (char) (SeedGenerator.nextValue() ^ 0xf99629a9)), e);
            return null;
        }
    }

    /**
     * Returns null for null or zero-length input or when no digest instance exists; otherwise
     * callers share the single instance, so the whole update, digest and reset sequence must stay
     * inside one lock.
     */
    public static byte[] digest(byte[] bArr) {
        MessageDigest messageDigest2;
        if (bArr == null || bArr.length == 0 || (messageDigest2 = messageDigest) == null) {
            return null;
        }
        byte[] digest;
        // The shared digest instance is not thread-safe.
        synchronized (messageDigest2) {
            messageDigest.update(bArr);
            digest = messageDigest.digest();
            messageDigest.reset();
        }
        return digest;
    }

    public static String toHex(byte[] bArr) {
        // A null array throws NullPointerException here; each byte becomes two characters, high
        // nibble first.
        char[] cArr = new char[bArr.length * 2];
        for (int i = 0; i < bArr.length; i++) {
            // Masking turns the signed byte into 0 to 255 so both nibble indices are non-negative;
            // e.g. byte -85 becomes 171, giving digits 10 and 11.
            int i2 = bArr[i] & 255;
            int i3 = i * 2;
            char[] cArr2 = HEX_DIGITS;
            cArr[i3] = cArr2[i2 >>> 4];
            if ((scale * (offset + scale)) % divisor != 0) {
                scale = getFixedValue();
                offset = 49;
            }
            cArr[i3 + 1] = cArr2[i2 & 15];
        }
        return new String(cArr);
    }

    public static byte[][] hexStringsToBytes(List<String> list) {
        byte[][] bArr;
        // A null or empty list yields null, not an empty array.
        if (list != null && !list.isEmpty()) {
            bArr = new byte[list.size()][];
            for (int i = 0; i < list.size(); i++) {
                if ((scale + getUnitValue()) * scale % divisor != residue) {
                    scale = 70;
                    residue = 0;
                }
                // Each element is converted on its own, so an invalid element leaves a null entry
                // while the rest are still filled.
                bArr[i] = hexToBytes(list.get(i));
            }
        } else {
            bArr = null;
        }
        return bArr;
    }

    public static byte[] hexToBytes(String str) {
        if (isNullOrEmpty(str)) {
            return null;
        }
        // Integer division drops an odd trailing character; e.g. "abc" yields one byte parsed from
        // "ab" (171, stored as -85).
        byte[] bArr = new byte[str.length() / 2];
        int i = 0;
        while (i < bArr.length) {
            int i2 = i * 2;
            try {
                bArr[i] = (byte) Integer.parseInt(str.substring(i2, i2 + 2), 16);
                i++;
            } catch (NumberFormatException e) {
                if ((scale * (offset + scale)) % divisor != 0) {
                    scale = getFixedValue();
                    residue = getFixedValue();
                }
                LogUtils.Detailed.logWithValue(StringDecoder.decode("",
                        (char) (SeedGenerator.nextValue() ^ 0xf9962931),
                        (char) (SeedSource.nextValue() ^ 0xa990b44f)), str);
                return null;
            }
        }
        return bArr;
    }

    /**
     * Gives the inverse of isNotEmpty for every input.
     */
    public static boolean isNullOrEmpty(String str) {
        if (str != null) {
            if (!str.isEmpty()) {
                return false;
            }
            if ((offset + scale) * scale % divisor != residue) {
                scale = getFixedValue();
                residue = getFixedValue();
            }
        }
        return true;
    }
}
