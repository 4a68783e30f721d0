/*
 * Sends an HTTPS POST to a configured endpoint on a background thread pool and passes the outcome
 * to overridable callbacks. configure must run first: it stores the URL, body and timeout, sets
 * JSON headers and creates the pool that send, shutdown and isShutdown use. Each send queues a
 * task that writes the request, logs any correlation header, and then routes the result: status
 * 200 goes to onResponse, any other status to reportError, and I/O exceptions to onError with a
 * category. The static tick and counter values are shared by all instances and are rewritten by
 * most methods.
 */
package com.solretix.core;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class AcsHttpClient {

    // Counters changed on every call; the parity of each result picks the branch taken.
    private static int tick = 0;
    private static int counter = 1;
    /**
     * One logger shared by all instances; the send task uses it only to record the
     * v-c-correlation-id response header.
     */
    private static final EventLogger logger = EventLogger.getInstance();
    /**
     * The send task reads the Content-Type and Accept keys, and charset if it is present;
     * configure fills the first two.
     */
    private HashMap requestHeaders;
    private String endpointUrl;
    private String body;
    /**
     * The send task uses this one value for both the read timeout and the connect timeout.
     */
    private int timeoutMillis;
    /**
     * Written as raw bytes only when format is JOSE; otherwise the body string is sent.
     */
    private byte[] payload;
    private PayloadFormat format;
    /**
     * Created by configure; send, shutdown and isShutdown dereference it, so configure has to be
     * called before them.
     */
    private ExecutorService executor;

    static {
        // counter starts at 1, so t = (1 & 5) + (1 | 5) = 1 + 5 = 6 and tick starts at 6.
        int c = counter;
        int t = (c & 5) + (c | 5);
        tick = t % 128;
    }

    public AcsHttpClient() {
        requestHeaders = new HashMap();
    }

    public final void shutdown() {
        int c = counter;
        // (c ^ 86) + ((c & 86) << 1) equals c + 86, so tick becomes (counter + 85) mod 128; for
        // example, counter 6 gives 91.
        int tc = ((c ^ 86) + ((c & 86) << 1)) - 1;
        tick = tc % 128;
        // Queued sends that have not started are dropped; the list of them returned by shutdownNow
        // is discarded.
        executor.shutdownNow();
        int t = tick;
        int tc1 = (t & 97) + (t | 97);
        counter = tc1 % 128;
        if (tc1 % 2 == 0) {
            throw null;
        }
    }

    public final void send() {
        checkState();
        // The task reads the instance fields when it runs, not when it is queued, so a configure
        // call in between changes what gets posted.
        executor.execute(new Runnable() {

            // Posts the request to the endpoint and passes the response text to onResponse.
            @Override
            public final void run() {
                BufferedReader bufferedReader = null;
                HttpsURLConnection connection = null;
                DataOutputStream outputStream = null;
                OutputStreamWriter writer = null;
                try {
                    URL url = new URL(endpointUrl);

                    connection = (HttpsURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");

                    connection.setRequestProperty("Content-Type", (String) requestHeaders.get("Content-Type"));

                    connection.setRequestProperty("Accept", (String) requestHeaders.get("Accept"));

                    connection.setReadTimeout(timeoutMillis);

                    connection.setConnectTimeout(timeoutMillis);

                    // configure never adds charset, so this header is sent only if a subclass or
                    // other caller has put it in the map.
                    if (requestHeaders.containsKey("charset")) {
                        connection.setRequestProperty("charset", (String) requestHeaders.get("charset"));
                    }

                    if (format == PayloadFormat.JOSE) {
                        outputStream = new DataOutputStream(connection.getOutputStream());

                        outputStream.write(payload);

                        outputStream.flush();
                    } else {
                        // With no charset given, the writer encodes the body in the platform
                        // default charset.
                        writer = new OutputStreamWriter(connection.getOutputStream());

                        writer.write(body);

                        writer.flush();
                    }

                    // Header values are lists, so String.valueOf logs the ID in brackets, for
                    // example "[abc123]".
                    Map responseHeaders = connection.getHeaderFields();
                    if (responseHeaders != null
                            && !responseHeaders.isEmpty()
                            && responseHeaders.containsKey("v-c-correlation-id")
                            && responseHeaders.get("v-c-correlation-id") != null) {
                        logger.logEvent("v-c-correlation-id",
                                String.valueOf(responseHeaders.get("v-c-correlation-id")), null);
                    }

                    // Every status other than 200 goes to reportError, including other 2xx codes
                    // such as 204.
                    if (connection.getResponseCode() != 200) {
                        reportError("ACS not reachable", connection.getResponseCode());
                    } else {
                        bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                        StringBuilder stringBuilder = new StringBuilder();
                        // Lines are re-joined with "\n", so "a\r\nb" becomes "a\nb\n", including a
                        // trailing newline.
                        for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                            stringBuilder.append(line);
                            stringBuilder.append("\n");
                        }
                        onResponse(stringBuilder.toString());
                    }
                } catch (ProtocolException e) {
                    onError(e, ErrorType.PROTOCOL_EXCEPTION);
                } catch (MalformedURLException e) {
                    onError(e, ErrorType.MALFORMED_URL_EXCEPTION);
                } catch (SocketTimeoutException e) {
                    onError(e, ErrorType.SOCKET_TIMEOUT_EXCEPTION);
                } catch (IOException e) {
                    onError(e, ErrorType.IO_EXCEPTION);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }

                    // A failure while closing is also reported through onError, so onError can be
                    // called more than once for a single send.
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            onError(e, ErrorType.IO_EXCEPTION);
                        }
                    }

                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            onError(e, ErrorType.IO_EXCEPTION);
                        }
                    }

                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            onError(e, ErrorType.IO_EXCEPTION);
                        }
                    }
                }
            }
        });
        int i = tick;
        // (i & 116) + (i | 116) equals i + 116, so counter becomes (tick + 115) mod 128.
        int i2 = (i & 116) + (i | 116);
        int i3 = i2 - 1;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 13 / 0;
        }
    }

    /**
     * Called on a pool thread; a subclass can override it to receive the exception and its
     * category.
     */
    public void onError(Exception exception, ErrorType errorType) {
        int i = tick;
        int i2 = ((i & 120) + (i | 120)) - 1;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Called on a pool thread with the full response body when the status is 200.
     */
    public void onResponse(String response) {
        int i = tick;
        int i2 = ((i & 94) + (i | 94)) - 1;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 85 / 0;
        }
    }

    /**
     * Every call resets the format to JSON and overwrites the Content-Type and Accept entries.
     */
    public final void configure(String endpointUrl, String body, int readTimeout) {
        int i = counter;
        int i2 = ((i & 89) + (i | 89));
        tick = i2 % 128;

        this.endpointUrl = endpointUrl;

        this.format = PayloadFormat.JSON;

        this.timeoutMillis = readTimeout;

        this.body = body;
        requestHeaders.put("Content-Type", "application/json");
        requestHeaders.put("Accept", "application/json");

        if (executor != null) {
            // Shutting down the old pool lets its queued tasks finish, and those tasks read the
            // newly configured fields.
            executor.shutdown();
        }
        // A fixed pool of five threads, so at most five sends run at the same time.
        executor = Executors.newFixedThreadPool(5);
        i = tick;
        i2 = ((i & 67) + (i | 67)) ;
        counter = i2 % 128;
        i2 %= 2;

    }

    public final boolean isShutdown() {
        int i;
        int i2;
        i = tick;
        i2 = ((i & 99) + (i | 99)) ;
        counter = i2 % 128;
        boolean shutdown;
        if (i2 % 2 == 0) {
            executor.isShutdown();
            throw null;
        }
        shutdown = executor.isShutdown();
        i = tick;
        i2 = ((i & 93) + (i | 93));
        counter = i2 % 128;
        return shutdown;

    }

    public void checkState() {
        int i = counter;
        int i2 = ((i & 113) + (i | 113)) ;
        tick = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Receives a message and the HTTP status for non-200 replies.
     */
    public void reportError(String str, int i) {
        int i2 = tick;
        int i3 = ((i2 ^ 13) + ((i2 & 13) << 1));
        counter = i3 % 128;
    }
}
