/*
 * Derives and persists encryption keys per name. getEncryptionKey is the cached entry point: it
 * gets the random key stored for the name from getOrCreateKey, hashes it with SHA-256, and caches
 * the Base64 result. Stored keys are kept in the "identifier.xml" preferences, encrypted with a
 * key pair's public key, and decrypted with its private key when loaded.
 */
package app.security;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.salesforce.androidsdk.app.SalesforceSDKManager;

import app.util.Logger2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;

import app.crypto.CryptoUtils;

public abstract class EncryptionKeyUtils {
    /**
     * Maps a name to its derived key; only successful derivations are stored, so a failed one is
     * retried on the next call.
     */
    private static final Map keyCache = new ConcurrentHashMap();

    private static synchronized String sha256Key(String str) {
        String encodeToString;
        try {
            byte[] bytes = getDefaultKey(str).getBytes(StandardCharsets.UTF_8);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            // A SHA-256 digest is exactly 32 bytes, so the whole digest is kept; flag 2 (NO_WRAP)
            // encodes it as 44 characters with no line breaks.
            byte[] keyBytes = new byte[32];
            System.arraycopy(digest, 0, keyBytes, 0, 32);
            encodeToString = Base64.encodeToString(keyBytes, 2);
        } catch (Exception e) {
            Logger2.error("SalesforceKeyGenerator", "Exception thrown while getting encryption key", e);
            // A null result is not cached by getEncryptionKey and reaches its caller unchanged.
            encodeToString = null;
        }
        return encodeToString;
    }

    private static synchronized String getOrCreateKey(String str, int keySize) {
        String newKey;
        // Stored keys are kept encrypted with the key pair and decrypted on load.
        String loadStoredKey = loadStoredKey(new StringBuilder().append((Object) str).toString());
        // keySize plays no part in the preference name, so once a key is stored for a name it is
        // returned whatever size is asked for later.
        if (loadStoredKey != null) {
            return CryptoUtils.decrypt(CalendarDayItem.getInstance().getPrivateKey("com.salesforce.androidsdk.security.KEYPAIR"), loadStoredKey);
        }
        try {
            SecureRandom secureRandom = new SecureRandom();
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            // keySize is in bits: the default of 256 gives a 32-byte key, encoded as 44 Base64
            // characters.
            keyGenerator.init(keySize, secureRandom);
            newKey = Base64.encodeToString(keyGenerator.generateKey().getEncoded(), 2);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error("SalesforceKeyGenerator", "Security exception thrown", e);
            newKey = UUID.randomUUID().toString();
        }
        String encryptedKey = CryptoUtils.encrypt(CalendarDayItem.getInstance().getPublicKey("com.salesforce.androidsdk.security.KEYPAIR"), newKey);
        storeKey(new StringBuilder().append((Object) str).toString(), encryptedKey);
        return newKey;
    }

    public static String getEncryptionKey(String str) {
        // Null or empty names get no key and are never cached.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Map map = keyCache;
        String key = (String) map.get(str);
        if (key == null) {
            key = sha256Key(str);
            if (key != null) {
                map.put(str, key);
            }
        }
        return key;
    }

    public static String generateRandomString() {
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[128];
        secureRandom.nextBytes(randomBytes);
        // 128 random bytes become 171 characters, because flag 11 is URL_SAFE, NO_WRAP and
        // NO_PADDING combined, so no trailing '=' is added.
        String encodeToString = Base64.encodeToString(randomBytes, 11);
        return encodeToString;
    }

    public static String hashSha256(String str) {
        // Characters outside ASCII are replaced during encoding, so such input hashes differently
        // than it would as UTF-8; the 32-byte digest encodes as 43 characters.
        byte[] bytes = str.getBytes(StandardCharsets.US_ASCII);
        String hash = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest(bytes);
            hash = Base64.encodeToString(digest, 11);
        } catch (Exception e) {
            Logger2.error("SalesforceKeyGenerator", "Exception thrown while generating SHA-256 hash", e);
        }
        return hash;
    }

    private static String buildPrefKey(String str) {
        // Null and empty names share one preference name; a name such as "abc" becomes
        // "encrypted_abc".
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        String format = String.format(Locale.US, "encrypted_%s", str);
        return format;
    }

    public static String getDefaultKey(String str) {
        return getKeyWithSize(str, 256);
    }

    public static String getKeyWithSize(String str, int keySize) {
        return getOrCreateKey(str, keySize);
    }

    private static String loadStoredKey(String str) {
        SharedPreferences sharedPreferences = SalesforceSDKManager.getInstance().getAppContext().getSharedPreferences("identifier.xml", 0);
        return sharedPreferences.getString(buildPrefKey(str), null);
    }

    private static synchronized void storeKey(String str, String encryptedKey) {
        // commit() writes synchronously, so the key is on disk before the caller uses it.
        SalesforceSDKManager.getInstance().getAppContext().getSharedPreferences("identifier.xml", 0).edit().putString(buildPrefKey(str), encryptedKey).commit();
    }
}
