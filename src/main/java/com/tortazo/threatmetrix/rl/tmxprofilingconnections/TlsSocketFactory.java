/*
 * Wraps a platform SSL socket factory taken from a default-initialised SSLContext and forwards
 * every cipher-suite query and socket creation to it. Each created socket passes through
 * restrictProtocols, which enables a single decoded protocol name on SSL sockets and keeps the
 * socket's existing setting when that name is rejected. The static guard fields are shared by all
 * instances and are checked before most calls.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    public static int guard = 63;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardExpected;

    static {
        if ((guardStep + guard) * guard % guardModulus != guardExpected) {
            guard = 54;
            guardExpected = 90;
        }
    }

    private static final String tag = TmxLog.tagFor(TlsSocketFactory.class);
    /**
     * Only the constructor assigns this, and it is not assigned if SSLContext setup fails.
     */
    private SSLSocketFactory delegate;

    public static int guardReset() {
        return 69;
    }

    /**
     * Restricts an SSL socket to the decoded protocol list; a rejected list is
     * logged and the socket is returned unchanged.
     */
    private Socket restrictProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            try {
                SSLSocket sSLSocket = (SSLSocket) socket;
                if (TlsSocketFactory.guard * (guardStep + TlsSocketFactory.guard) % guardModulus != 0) {
                    TlsSocketFactory.guard = guardReset();
                    guardExpected = guardReset();
                }
                char c = (char)(XorKeySource.nextKey() ^ 0xa990b41f);
                char c2 = (char)(XorKeyProvider.nextKey() ^ 0xf99629aa);
                // A one-element array leaves exactly that protocol enabled; SSLSocket throws
                // IllegalArgumentException for a name it does not support, which lands in the
                // catch below.
                sSLSocket.setEnabledProtocols(new String[]{StringDecoder.decodeWithTwoKeys("",
                        c,
                        c2)});
                return socket;
            } catch (IllegalArgumentException illegalArgumentException) {
                String string = tag;
                String letters = StringDecoder.decodeWithTwoKeys("",
                        (char)(XorKeySource.nextKey() ^ 0xa990b42c),
                        (char)(SplitMix64.nextSeedInt() ^ 0xb5122678));
                // The rejection is only logged and the socket keeps its earlier protocols, so a
                // rejected name never makes socket creation fail.
                TmxLog.Output.warning(string,
                        letters);
            }
        }
        // Sockets that are not SSLSocket instances are returned untouched.
        return socket;
    }

    public TlsSocketFactory() {
        try {
            String string = StringDecoder.decodeWithThreeKeys("",
                    (char)(SplitMix64.nextSeedInt() ^ 0xb51226ee),
                    (char)(XorKeyProvider.nextKey() ^ 0xf99629b8),
                    (char)(XorKeyGenerator.nextValue() ^ 0x9ee83841));
            // The context protocol name comes from the decoder; GeneralSecurityException covers an
            // unavailable algorithm.
            SSLContext sSLContext = SSLContext.getInstance(string);
            // Null key managers, trust managers and random source make the context use the
            // platform defaults.
            sSLContext.init(null, null, null);
            this.delegate = sSLContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            String string2 = tag;
            String letters = StringDecoder.decodeWithThreeKeys("",
                    (char)(XorKeySource.nextKey() ^ 0xa990b42d),
                    (char)(SplitMix64.nextSeedInt() ^ 0xb51226a9),
                    (char)(XorKeySource.nextKey() ^ 0xa990b44c));
            // The failure is only logged, so construction still completes without a delegate.
            TmxLog.Output.error(string2,
                    letters);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        int n = guard;
        if (n * (guardStep + n) % guardModulus != guardExpected) {
            guard = guardReset();
            guardExpected = 25;
        }
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        int n = guard;
        if (n * (guardStep + n) % guardModulus != guardExpected) {
            guard = guardReset();
            guardExpected = guardReset();
        }
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String string, int n, boolean bl) throws IOException {
        SSLSocketFactory sSLSocketFactory = this.delegate;
        if ((guard + guardUnit()) * guard % guardModulus != guardExpected) {
            guard = guardReset();
            guardExpected = 12;
        }
        return this.restrictProtocols(sSLSocketFactory.createSocket(socket, string, n, bl));
    }

    @Override
    public Socket createSocket(String string, int n) throws IOException {
        if (TlsSocketFactory.guard * (guardStep + TlsSocketFactory.guard) % guardModulus != 0) {
            TlsSocketFactory.guard = 70;
            guardExpected = guardReset();
        }
        return this.restrictProtocols(this.delegate.createSocket(string, n));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int n) throws IOException {
        SSLSocketFactory sSLSocketFactory = this.delegate;
        int n2 = guard;
        if ((guardStep + n2) * n2 % guardModulus != guardExpected) {
            guard = 71;
            guardExpected = 26;
        }
        return this.restrictProtocols(sSLSocketFactory.createSocket(inetAddress, n));
    }

    @Override
    public Socket createSocket(String string, int n, InetAddress inetAddress, int n2) throws IOException {
        int divisor = 0;
        try {
            // Integer division by zero throws ArithmeticException on the first pass, so the loop
            // never repeats and control always reaches the catch.
            while (true) {
                divisor /= 0;
            }
        } catch (Exception e) {
            // The catch sets guard to 0, then builds a socket bound to the given local address and
            // port; an IOException from the delegate still propagates to the caller.
            guard = 0;
            return this.restrictProtocols(this.delegate.createSocket(string, n, inetAddress, n2));
        }
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int n, InetAddress inetAddress2, int n2) throws IOException {
        int n3 = guard;
        if (n3 * (guardStep + n3) % guardModulus != 0) {
            guard = guardReset();
            guardExpected = guardReset();
        }
        return this.restrictProtocols(this.delegate.createSocket(inetAddress, n, inetAddress2, n2));
    }

    public static int guardUnit() {
        return 1;
    }
}
