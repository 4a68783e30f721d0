/*
 * Key factory for two asymmetric algorithm identifiers, built on KeyFactoryBase. Encoded
 * structures come in through init, which wraps a PrivateKeyInfo as a PkcsPrivateKey, and through
 * configure, which wraps a SubjectPublicKeyInfo as an X509PublicKey. engineGetKeySpec turns those
 * two key classes back into PKCS#8 or X.509 encoded specs. The no-argument constructor passes both
 * identifiers to the base class, while each nested subclass passes just one.
 */
package com.solretix.core;

import com.solretix.dependencies.internal.bouncycastle.asn1.ASN1ObjectIdentifier;
import com.solretix.dependencies.internal.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import com.solretix.dependencies.internal.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;
import java.util.Set;

public class AsymmetricKeyFactory extends KeyFactoryBase {
    /**
     * Filled in the static block before any constructor can read it, and holds both identifiers
     * for the no-argument constructor.
     */
    private static final Set supportedOids;

    static {
        HashSet hashSet = new HashSet();
        supportedOids = hashSet;
        hashSet.add(AlgorithmIdentifiers.KEY_ALGORITHM);
        supportedOids.add(AlgorithmIdentifiers.KEY_ALGORITHM_VARIANT);
    }

    public static final class PrivateOidKeyFactory extends AsymmetricKeyFactory {
        public PrivateOidKeyFactory() {
            super(AlgorithmIdentifiers.KEY_ALGORITHM);
        }
    }

    public AsymmetricKeyFactory() {
        super(supportedOids);
    }

    public AsymmetricKeyFactory(ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        super(aSN1ObjectIdentifier);
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only the two key classes this factory creates pass through unchanged. Anything else
        // raises InvalidKeyException, and so does a null key, because instanceof is false for
        // null.
        if ((key instanceof PkcsPrivateKey) || (key instanceof X509PublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }

    @Override
    public final PrivateKey init(PrivateKeyInfo privateKeyInfo) throws IOException {
        return new PkcsPrivateKey(privateKeyInfo);
    }

    @Override
    public final PublicKey configure(SubjectPublicKeyInfo subjectPublicKeyInfo) throws IOException {
        return new X509PublicKey(subjectPublicKeyInfo);
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof PkcsPrivateKey) {
            // isAssignableFrom accepts only PKCS8EncodedKeySpec or a subclass. A private key asked
            // for with KeySpec.class therefore falls through to the unknown-specification error.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (!(key instanceof X509PublicKey)) {
            // A null key also reaches this line and fails with NullPointerException at
            // key.getClass().
            throw new InvalidKeySpecException(new StringBuilder("Unsupported key type: ").append(key.getClass()).append(".").toString());
        } else if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
            return new X509EncodedKeySpec(key.getEncoded());
        }
        throw new InvalidKeySpecException(new StringBuilder("Unknown key specification: ").append(cls).append(".").toString());
    }

    public static final class PublicOidKeyFactory extends AsymmetricKeyFactory {
        public PublicOidKeyFactory() {
            super(AlgorithmIdentifiers.KEY_ALGORITHM_VARIANT);
        }
    }
}
