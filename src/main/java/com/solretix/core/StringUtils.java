/*
 * Static string checks for emptiness, exact or padded length limits and case-insensitive
 * membership, plus URL encoding and Base64 decoding with an HTML tag search. Each public method
 * also advances the shared counter and lastResult fields by adding constants modulo 128. Several
 * methods branch on the parity of the new value, so the outcome of a call can depend on earlier
 * calls. The class implements AlgorithmParameterSpec and declares flag and data, which none of its
 * methods read.
 */
package com.solretix.core;

import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.spec.AlgorithmParameterSpec;
import java.util.regex.Pattern;

public final class StringUtils implements AlgorithmParameterSpec {
    // Rolling state shared by all methods; its parity decides the guarded branches below.
    private static int counter = 1;
    /**
     * Kept in 0..127 like counter, because each update sets one field from the other plus a
     * constant, modulo 128.
     */
    private static int lastResult = 0;

    public boolean flag;
    public byte[] data;


    /**
     * Returns true for an empty string or one within the padded 1.2 limit below; a null str throws
     * NullPointerException.
     */
    public static boolean isWithinLength(String str, int length) {
        lastResult = (counter + 53) % 128;
        if (!str.equals("")) {
            if (!str.equals("")) {
                lastResult = (counter + 35) % 128;
                // The bound is a double, so length 10 admits 12 characters and length 7 admits 8,
                // since 9 exceeds 8.4.
                if (str.length() <= length * 1.2) {
                    counter = (lastResult + 59) % 128;
                    return true;
                }
                lastResult = (counter + 69) % 128;
                return false;
            }
            int step = counter + 79;
            lastResult = step % 128;
            if (step % 2 == 0) {
                return false;
            }
            int trap = 65 / 0;
            return false;
        }
        int state = lastResult;
        counter = (state + 49) % 128;
        counter = (state + 83) % 128;
        return true;
    }

    public static String decodeBase64(String base64Data) {
        // Uses the standard Base64 alphabet and reads the bytes as UTF-8; malformed Base64 makes
        // Base64.decode throw IllegalArgumentException before the state is updated.
        String decoded = new String(Base64.decode(base64Data, Base64.DEFAULT), StandardCharsets.UTF_8);
        int step = lastResult + 35;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return decoded;
    }

    /**
     * An empty target is not searched for.
     */
    public static boolean containsIgnoreCase(String target, String[] searchArray) {
        // Returns whether target equals some entry of searchArray, ignoring case; for target "abc"
        // and {"x", "ABC", "abc"}, the match at index 1 sets found and index 2 is not compared.
        lastResult = (counter + 79) % 128;
        if (!isEmpty(target)) {
            int state = (counter + 95) % 128;
            lastResult = state;
            int length = searchArray.length;
            counter = (state + 21) % 128;
            int index = 0;
            boolean found = false;
            // Every entry is read in order. After a match, later entries are skipped.
            while (index < length) {
                int current = (lastResult + 71) % 128;
                counter = current;
                String term = searchArray[index];
                if (!found) {
                    lastResult = (current + 51) % 128;
                    // A null entry never matches, because equalsIgnoreCase returns false for null.
                    found = target.equalsIgnoreCase(term);
                    lastResult = (counter + 25) % 128;
                }
                index++;
                lastResult = (counter + 35) % 128;
            }
            int step = lastResult + 47;
            counter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return found;
        }
        int step = lastResult + 59;
        counter = step % 128;
        if (step % 2 != 0) {
            return false;
        }
        int trap = 19 / 0;
        return false;
    }

    /**
     * Only the exact empty string counts, so " " is not empty, and a null str throws
     * NullPointerException.
     */
    public static boolean isEmpty(String str) {
        lastResult = (counter + 93) % 128;
        if (str.equals("")) {
            int state = lastResult;
            counter = (state + 119) % 128;
            counter = (state + 51) % 128;
            return true;
        }
        int step = counter + 19;
        lastResult = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Unlike isNonEmptyWithLength, an empty string returns true whatever length is; otherwise the
     * length must match exactly, and each path ends in a parity check that decides between
     * returning and throwing.
     */
    public static boolean hasLength(String data, int length) {
        int step = counter + 91;
        lastResult = step % 128;
        if (step % 2 != 0) {
            data.equals("");
            throw null;
        }
        if (data.equals("")) {
            int emptyStep = lastResult + 9;
            counter = emptyStep % 128;
            if (emptyStep % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (data.length() == length) {
            int state = counter;
            lastResult = (state + 77) % 128;
            int matchStep = state + 121;
            lastResult = matchStep % 128;
            if (matchStep % 2 != 0) {
                throw null;
            }
            return true;
        }
        int missStep = counter + 103;
        lastResult = missStep % 128;
        if (missStep % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Checks only the 36-character length of a hyphenated UUID, not its characters; for a
     * 36-character string the result is the parity test itself, true only when counter + 57 is
     * even.
     */
    public static boolean hasUuidLength(String str) {
        lastResult = (counter + 67) % 128;
        if (str.length() != 36) {
            int step = lastResult + 89;
            counter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        }
        int step = counter + 57;
        lastResult = step % 128;
        return step % 2 == 0;
    }

    /**
     * Same rule as isWithinLength without its parity branches: an empty string passes, otherwise
     * the length may reach length * 1.2, e.g. 60 characters for length 50.
     */
    public static boolean isWithinLimit(String str, int length) {
        lastResult = (counter + 105) % 128;
        if (str.equals("")) {
            counter = (lastResult + 83) % 128;
            return true;
        }
        counter = (lastResult + 43) % 128;
        if (str.length() <= length * 1.2) {
            int state = counter;
            lastResult = (state + 101) % 128;
            lastResult = (state + 73) % 128;
            return true;
        }
        counter = (lastResult + 117) % 128;
        return false;
    }

    private static String decodeUrlSafeBase64(String decodedBase64) {
        lastResult = (counter + 43) % 128;
        // Uses the URL-safe alphabet, where '-' and '_' replace '+' and '/'.
        byte[] decodedBytes = Base64.decode(decodedBase64, Base64.URL_SAFE);
        String str;
        decode: {
            if (decodedBytes == null) {
                int step = lastResult + 91;
                counter = step % 128;
                str = null;
                if (step % 2 == 0) {
                    int size = decodedBytes.length;
                    throw null;
                }
                if (decodedBytes.length == 0) {
                    break decode;
                }
            }
            // Invalid UTF-8 sequences become replacement characters rather than errors.
            str = new String(decodedBytes, StandardCharsets.UTF_8);
            counter = (lastResult + 83) % 128;
        }
        lastResult = (counter + 75) % 128;
        return str;
    }

    /**
     * Uses form encoding from URLEncoder: spaces become '+', not %20, so "a b&c" becomes
     * "a+b%26c".
     */
    public static String urlEncode(String plainText) {
        String utf8String;
        try {
            int step = counter + 87;
            lastResult = step % 128;
            if (step % 2 != 0) {
                utf8String = URLEncoder.encode(plainText, StandardCharsets.UTF_8.toString());
                int trap = 89 / 0;
            } else {
                utf8String = URLEncoder.encode(plainText, StandardCharsets.UTF_8.toString());
            }
            return utf8String;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The unchecked cast is erased, so the original exception reaches the caller; the
        // RuntimeException return type only lets call sites write throw sneakyThrow(...).
        throw (T) th;
    }

    public static boolean isNotEmpty(String str) {
        counter = (lastResult + 51) % 128;
        if (!str.equals("")) {
            if (str.equals("")) {
                int step = counter + 31;
                lastResult = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return false;
            }
            int state = (lastResult + 121) % 128;
            counter = state;
            int step = state + 107;
            lastResult = step % 128;
            if (step % 2 == 0) {
                return true;
            }
            int trap = 21 / 0;
            return true;
        }
        // For an empty string the result is not fixed: it is true only when lastResult + 33 is
        // even.
        int step = lastResult + 33;
        int state = step % 128;
        counter = state;
        boolean result = step % 2 == 0;
        lastResult = (state + 123) % 128;
        return result;
    }

    /**
     * A non-empty string passes only at exactly length characters, e.g. "abcd" for length 4; an
     * empty string always returns false.
     */
    public static boolean isNonEmptyWithLength(String str, int length) {
        lastResult = (counter + 39) % 128;
        if (!str.equals("")) {
            lastResult = (counter + 87) % 128;
            if (str.length() == length) {
                int state = counter;
                lastResult = (state + 51) % 128;
                lastResult = (state + 105) % 128;
                return true;
            }
        }
        lastResult = (counter + 33) % 128;
        return false;
    }

    /**
     * The input is decoded as URL-safe Base64 before the search, so raw markup passed in is not
     * searched as written.
     */
    public static boolean containsHtmlTag(String htmlString) {
        int step = counter + 97;
        lastResult = step % 128;
        if (step % 2 != 0) {
            String decoded = decodeUrlSafeBase64(htmlString);
            Pattern.compile("<[a-z/][\\s\\S]*>").matcher(decoded).find();
            throw null;
        }
        String decoded = decodeUrlSafeBase64(htmlString);
        // The pattern needs '<', then a lowercase letter or '/', then any characters including
        // newlines, up to a later '>'; "x <b> y" matches, while "1 < 2" and "<B>" do not.
        boolean found = Pattern.compile("<[a-z/][\\s\\S]*>").matcher(decoded).find();
        int checkStep = counter + 91;
        lastResult = checkStep % 128;
        if (checkStep % 2 != 0) {
            throw null;
        }
        return found;
    }
}
