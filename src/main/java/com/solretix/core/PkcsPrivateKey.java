/*
 * Wraps a decoded PrivateKeyInfo as a Java PrivateKey in PKCS#8 format. The constructor keeps the
 * decoded parameters and algorithm info. getEncoded builds the encoding from them once and caches
 * it, and equals and hashCode both work on that encoding.
 */
package com.solretix.core;

import com.solretix.dependencies.internal.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PkcsPrivateKey implements Key, PrivateKey {
    private transient String algorithm;
    private transient byte[] encodedCache;
    private transient KeyParams keyParams;
    private transient KeyInfoSpec algInfo;

    public PkcsPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        // The cast throws ClassCastException unless the decoder returns a KeyParams, whose
        // parameter identifier gives the algorithm name.
        KeyParams params = (KeyParams) KeyInfoDecoder.decode(privateKeyInfo);
        algInfo = privateKeyInfo.Cardinal;
        keyParams = params;
        algorithm = AlgorithmNames.getName(keyParams.parameters.identifier);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PkcsPrivateKey) {
            PkcsPrivateKey key = (PkcsPrivateKey) o;
            // Keys with byte-identical encodings are equal even when they were built from
            // different PrivateKeyInfo objects.
            return Arrays.equals(getEncoded(), key.getEncoded());
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        if (encodedCache == null) {
            encodedCache = KeyEncoder.encode(keyParams, algInfo);
        }
        return ByteArrayUtils.clone(encodedCache);
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hashCode(getEncoded());
    }
}
