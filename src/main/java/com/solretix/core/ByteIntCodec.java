/*
 * Converts between an int and four bytes at a given offset of an array, in big-endian or
 * little-endian order; each method touches exactly off through off+3.
 */
package com.solretix.core;

public abstract class ByteIntCodec
{
    public static int readLittleEndianInt(
        byte[]  bs,
        int off)
    {
        // For bytes 01 02 03 04 this yields 0x04030201.
        int n = bs[off] & 0xff;
        n |= (bs[++off] & 0xff) << 8;
        n |= (bs[++off] & 0xff) << 16;
        // The top byte needs no mask, since shifting by 24 drops its sign-extension bits.
        n |= bs[++off] << 24;
        return n;
    }
    public static void writeBigEndianInt(
        int n,
        byte[]  bs,
        int off)
    {
        bs[  off]  = (byte)(n >>> 24);
        bs[++off]  = (byte)(n >>> 16);
        bs[++off]  = (byte)(n >>>  8);
        bs[++off]  = (byte)n;
    }
    public static void writeLittleEndianInt(
        int n,
        byte[]  bs,
        int off)
    {
        bs[off]  = (byte)n;
        bs[++off]  = (byte)(n >>> 8);
        bs[++off]  = (byte)(n >>> 16);
        bs[++off]  = (byte)(n >>> 24);
    }
    public static int readBigEndianInt(
        byte[]  bs,
        int off)
    {
        int n = bs[off] << 24;
        n |= (bs[++off] & 0xff) << 16;
        n |= (bs[++off] & 0xff) << 8;
        n |= (bs[++off] & 0xff);
        return n;
    }
}
