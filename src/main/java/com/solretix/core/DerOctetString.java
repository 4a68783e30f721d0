/*
 * Holds a byte array as an octet string and writes it in DER form under tag 4, the ASN.1 OCTET
 * STRING tag.
 */
package com.solretix.core;

import java.io.IOException;

public final class DerOctetString
        extends OctetStringBase {
    public DerOctetString(EncodableValue encodable) throws IOException {
        // The octets come from calling cca_continue with "DER" on the result of onValidated; an
        // IOException from either propagates.
        super(encodable.onValidated().cca_continue("DER"));
    }

    public DerOctetString(byte[] bytes) {
        super(bytes);
    }

    @Override
    final int Cardinal(boolean bl) {
        return EncodingOutput.encodedLength(bl, this.octets.length);
    }

    @Override
    final void cca_continue(EncodingOutput output, boolean bl) {
        output.writeEncoded(bl, 4, this.octets);
    }

    @Override
    final EncodedPrimitive cleanup() {
        return this;
    }

    @Override
    final EncodedPrimitive getWarnings() {
        return this;
    }

    @Override
    final boolean init() {
        return false;
    }
}
