/*
 * Final subclass that hands a byte or char array straight to BufferBase; its constructors are
 * package-private.
 */
package com.solretix.core;

public final class BufferWrapper extends BufferBase {
    BufferWrapper(byte[] bArr) {
        super(bArr);
    }

    BufferWrapper(char[] cArr) {
        super(cArr);
    }
}
