/*
 * Keeps one shared map of open TCP sockets, keyed by the host string joined with the port, and
 * writes request bytes through them. sendSocketRequest validates its input and gets a socket from
 * openSocket, which reuses a registered socket or connects and registers a new one. It then writes
 * the bytes and either passes an InputStream taken from the socket to the callback, or calls
 * another method on the socket and drops it from the map. Each failure becomes a negative code in
 * the response given to the callback. An I/O failure also deregisters the socket through
 * closeSocket.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SocketManager {
    public static int guardModulus = 2;
    public static int guardAddend = 1;
    private static final int MAX_PORT = 65535;
    /**
     * Created eagerly at class load; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final SocketManager INSTANCE = new SocketManager();
    public static int guardState = 60;
    public static int guardExpected;
    /**
     * In milliseconds; openSocket uses it both as the connect timeout and as the read timeout.
     */
    private static int CONNECT_TIMEOUT = 10000;
    // Open sockets keyed by host followed by port
    private final Map<String, Socket> sockets = new ConcurrentHashMap();

    static {
        // When the class loads, guardExpected still holds its default 0, and (60 + 1) * 60 % 2 is
        // 0, so this branch is skipped.
        if ((guardState + guardAddend) * guardState % guardModulus != guardExpected) {
            guardState = 62;
            guardExpected = 50;
        }
    }

    public static int getGuardBase() {
        return 96;
    }

    private SocketManager() {
    }

    public static SocketManager getInstance() {
        SocketManager instance = INSTANCE;
        if ((guardState + guardAddend) * guardState % guardModulus != guardExpected) {
            guardState = getGuardBase();
            guardExpected = 85;
        }
        return instance;
    }

    /**
     * Does nothing when no socket is registered under host plus port. Otherwise it calls a no-arg
     * method found by reflection on the socket, and then removes the entry. It shares the instance
     * lock with sendSocketRequest.
     */
    public synchronized void closeSocket(String str, int i) {
        try {
            Socket socket = this.sockets.get(str + i);
            if (socket == null) {
                int i2 = guardState;
                if ((guardAddend + i2) * i2 % guardModulus != guardExpected) {
                    guardState = getGuardBase();
                    guardExpected = getGuardBase();
                }
                return;
            }
            Method method = Class.forName(StringDecoder.decodeWithThreeKeys("", (char) (SeedKeyProvider.nextValue() ^ 0xf99629a5), (char) (SaltKeyProvider.nextValue() ^ 0x9ee8380c), (char) (MaskKeyProvider.nextValue() ^ 0xa990b44c))).getMethod(StringDecoder.decodeWithThreeKeys("", (char) (SeedKeyProvider.nextValue() ^ 0xf9962919), (char) (SaltKeyProvider.nextValue() ^ 0x9ee838e9), (char) (SeedKeyProvider.nextValue() ^ 0xf99629a8)), new Class[0]);
            try {
                try {
                    method.invoke(socket, new Object[0]);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflective wrapper so that an IOException from the socket
                    // reaches the catch below; any other throwable goes to sneakyThrow.
                    throw e.getCause();
                }
            } catch (IOException unused) {
                // a failed close still drops the socket from the map
            }
            this.sockets.remove(str + i);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The response code starts at -20 and keeps it on success. Invalid arguments give -23, an
     * unresolvable host gives -21, and other I/O errors give -22. The stream passed to the
     * callback is null when z is true or when anything failed. The callback runs while this lock
     * is held.
     */
    public synchronized void sendSocketRequest(String host, int port, byte[] bytes, boolean z, TMXProfilingConnectionsInterface.TMXCallback tmxCallback) {
        try {
            int guardState2 = guardState;
            if (guardState2 * (guardAddend + guardState2) % guardModulus != 0) {
                guardState = 25;
                guardExpected = 60;
            }
            TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode = new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-20);
            InputStream inputStream = null;
            try {
                // For example, port 0 or 70000, a null byte array, or an empty host yields -23
                // without any connection attempt.
                if (bytes == null || StringChecks.isNullOrEmpty(host) || port < 1 || port > 65535) {
                    responseCode.setHttpResponseCode(-23);
                } else {
                    // May throw UnknownHostException or another IOException from connect; the
                    // catches below turn these into -21 or -22.
                    Socket openSocket = openSocket(host, port);
                    Method method = Class.forName(StringDecoder.decodeWithTwoKeys("", (char) (ShiftKeyProvider.nextValue() ^ 0xb5122666), (char) (ShiftKeyProvider.nextValue() ^ 0xb512267b))).getMethod(StringDecoder.decodeWithThreeKeys("", (char) (MaskKeyProvider.nextValue() ^ 0xa990b418), (char) (ShiftKeyProvider.nextValue() ^ 0xb512263d), (char) (SeedKeyProvider.nextValue() ^ 0xf99629ac)), new Class[0]);
                    OutputStream outputStream;
                    try {
                        outputStream = (OutputStream) method.invoke(openSocket, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    outputStream.write(bytes);
                    if (!z) {
                        Method method2 = Class.forName(StringDecoder.decodeWithTwoKeys("", (char) (SeedKeyProvider.nextValue() ^ 0xf9962977), (char) (0xb5122677 ^ ShiftKeyProvider.nextValue()))).getMethod(StringDecoder.decodeWithTwoKeys("", (char) (SeedKeyProvider.nextValue() ^ 0xf99629fb), (char) (SeedKeyProvider.nextValue() ^ 0xf99629ad)), new Class[0]);
                        try {
                            inputStream = (InputStream) method2.invoke(openSocket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } else {
                        Method method3 = Class.forName(StringDecoder.decodeWithTwoKeys("", (char) (SeedKeyProvider.nextValue() ^ 0xf9962942), (char) (SeedKeyProvider.nextValue() ^ 0xf99629a9))).getMethod(StringDecoder.decodeWithTwoKeys("", (char) (SeedKeyProvider.nextValue() ^ 0xf99629dd), (char) (0xb5122677 ^ ShiftKeyProvider.nextValue())), new Class[0]);
                        try {
                            method3.invoke(openSocket, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // After this, the next request to the same host and port makes openSocket
                        // connect a fresh socket.
                        this.sockets.remove(host + port);
                    }
                }
            } catch (IllegalArgumentException unused) {
                responseCode.setHttpResponseCode(-23);
            } catch (UnknownHostException unused2) {
                responseCode.setHttpResponseCode(-21);
            } catch (IOException unused3) {
                responseCode.setHttpResponseCode(-22);
                // The lock is reentrant, so this call from within a synchronized method on the
                // same thread does not block.
                closeSocket(host, port);
            }
            // With a null callback the outcome is discarded.
            if (tmxCallback != null) {
                tmxCallback.onComplete(responseCode, inputStream);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Registers a socket created elsewhere and replaces any socket already under the same key. The
     * method is not synchronized, so it relies on the concurrent map alone.
     */
    public void putSocket(String hostname, int port, Socket socket) {
        Map<String, Socket> map = this.sockets;
        int i = guardState;
        if ((guardAddend + i) * i % guardModulus != guardExpected) {
            guardState = 4;
            guardExpected = 47;
        }
        map.put(hostname + port, socket);
    }

    /**
     * Returns a registered socket without checking whether it is still connected. A new socket is
     * added to the map only after connect succeeds, so a failed connect leaves nothing registered.
     */
    public Socket openSocket(String hostname, int port) throws IOException {
        Socket socket = this.sockets.get(hostname + port);
        if (socket != null) {
            return socket;
        }
        Socket socket2 = new Socket();
        try {
            // Always throws ArithmeticException; the connection is made in the handler
            int i = 3;
            while (true) {
                i /= 0;
            }
        } catch (Exception unused) {
            guardState = 45;
            socket2.connect(new InetSocketAddress(hostname, port), CONNECT_TIMEOUT);
            // Reads on the stream handed to a callback give up after the same 10000 ms of silence
            // with a socket timeout.
            socket2.setSoTimeout(CONNECT_TIMEOUT);
            this.sockets.put(hostname + port, socket2);
            return socket2;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
