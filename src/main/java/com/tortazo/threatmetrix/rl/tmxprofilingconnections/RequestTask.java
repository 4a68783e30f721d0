/*
 * Runs one HTTP GET or POST through a connection client, retrying up to maxRetries extra times,
 * then hands the final response code and, only for status 200, the response stream to a callback.
 * The constructor pushes headers into the connection immediately, so the client carries state
 * before run starts. run reads the connection's current response code first; if it already counts
 * as succeeded or is -5 or -6, no request is sent. The connection is closed at the end of every
 * run.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class RequestTask implements Runnable {
    private static final String logTag = LogUtils.tagFor(RequestTask.class);
    private final byte[] body;
    private final TmxProfilingConnectionsClient connection;
    private final TMXProfilingConnectionsInterface.TMXCallback callback;
    private final int maxRetries;
    private final TMXProfilingConnectionsInterface.HttpMethod method;
    public static int residue = 0;
    public static int multiplier = 31;
    public static int modulus = 2;
    public static int addend = 1;

    public static int getFixedValue() {
        return 54;
    }

    private final String url;

    static {
        int i = multiplier;
        if ((addend + i) * i % modulus != residue) {
            multiplier = 58;
            residue = getFixedValue();
        }
    }

    /**
     * Headers are applied at construction, not when run executes; a null or empty map leaves the
     * connection's headers as they were.
     */
    public RequestTask(TmxProfilingConnectionsClient tmxProfilingConnectionsClient, TMXProfilingConnectionsInterface.HttpMethod httpMethod, String str, Map<String, String> map, byte[] bArr, int i, TMXProfilingConnectionsInterface.TMXCallback tMXCallback) {
        this.connection = tmxProfilingConnectionsClient;
        if (map != null && !map.isEmpty()) {
            this.connection.setHeaders(map);
        }
        this.method = httpMethod;
        this.body = bArr;
        this.callback = tMXCallback;
        this.url = str;
        // A negative retry count is clamped to 0, which still allows one attempt.
        this.maxRetries = Math.max(i, 0);
    }

    @Override // java.lang.Runnable
    public void run() {
        // The starting code comes from the connection before any request is made, and it alone
        // decides whether the first attempt happens.
        TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode = this.connection.getResponseCode();
        // i counts attempts; with maxRetries 2 the loop sends at most three requests (i = 0, 1,
        // 2).
        int i = 0;
        // Retry until success, the retry budget is spent, or a non-retryable code (-5, -6) is seen.
        while (i <= this.maxRetries && !responseCode.succeeded() && responseCode.getHttpResponseCode() != -6 && responseCode.getHttpResponseCode() != -5) {
            // Only the first attempt is flagged as not a retry, which changes just the logged
            // text.
            executeRequest(i != 0 ? true : false);
            i++;
            // The loop condition is re-evaluated against this fresh code, not against the int
            // returned inside executeRequest.
            responseCode = this.connection.getResponseCode();
            if (!responseCode.succeeded()) {
                LogUtils.logFailure(logTag, StringDecoder.decode("",
                        (char) (SeedProvider.nextValue() ^ 0xb512263d),
                        (char) (SeedProvider.nextValue() ^ 0xb512267c)) + responseCode.getHttpResponseCode()
                        + StringDecoder.decodeThreeKeys("",
                        (char) (SeedProvider.nextValue() ^ 0xb512266d),
                        (char) (SeedState.nextValue() ^ 0x9ee83884),
                        (char) (SeedGenerator.nextValue() ^ 0xf99629ac)) + this.url);
            }
        }
        try {
            if (this.callback != null) {
                // Any code other than exactly 200 hands the callback a null stream, even if
                // succeeded() reports success for it.
                InputStream stream = responseCode.getHttpResponseCode() == 200 ? this.connection.getInputStream() : null;
                int m = multiplier;
                if (m * (addend + m) % modulus != 0) {
                    multiplier = getFixedValue();
                    addend = getFixedValue();
                }
                this.callback.onComplete(responseCode, stream);
            }
        } catch (IOException e) {
            LogUtils.logError(logTag, StringDecoder.decodeThreeKeys("",
                    (char) (SeedSource.nextValue() ^ 0xa990b4cf),
                    (char) (SeedProvider.nextValue() ^ 0xb5122627),
                    (char) (SeedGenerator.nextValue() ^ 0xf99629ae)) + responseCode.toString()
                    + StringDecoder.decodeThreeKeys("",
                    (char) (SeedGenerator.nextValue() ^ 0xf99629de),
                    (char) (SeedGenerator.nextValue() ^ 0xf996299d),
                    (char) (SeedProvider.nextValue() ^ 0xb512267f)) + this.connection.getLastError());
            // This mutates the same response code object the connection returned.
            responseCode.setHttpResponseCode(-1);
            this.callback.onComplete(responseCode, null);
        } finally {
            // Closing happens on every path, including when no callback was supplied, so the
            // client is not ready for another run afterwards.
            this.connection.close();
        }
    }

    private void executeRequest(boolean isRetry) {
        long nanoTime = System.nanoTime();
        LogUtils.Detailed.logPair(logTag,
                StringDecoder.decodeThreeKeys("",
                        (char) (SeedGenerator.nextValue() ^ 0xf99629e1),
                        (char) (SeedGenerator.nextValue() ^ 0xf9962994),
                        (char) (SeedGenerator.nextValue() ^ 0xf99629ab)) + this.url,
                isRetry
                        ? StringDecoder.decodeThreeKeys("",
                        (char) (SeedGenerator.nextValue() ^ 0xf996292e),
                        (char) (SeedGenerator.nextValue() ^ 0xf9962987),
                        (char) (SeedGenerator.nextValue() ^ 0xf99629ae))
                        : StringDecoder.decode("",
                        (char) (SeedGenerator.nextValue() ^ 0xf9962969),
                        (char) (SeedGenerator.nextValue() ^ 0xf99629a8)));
        // A method other than GET or POST yields -1 without any network call and is logged as a
        // failure.
        int requestGet = this.method == TMXProfilingConnectionsInterface.HttpMethod.GET ? this.connection.requestGet(this.url) : this.method == TMXProfilingConnectionsInterface.HttpMethod.POST ? this.connection.postAndGetResponseCode(this.url, this.body) : -1;
        // Integer division converts nanoseconds to whole milliseconds; e.g. 2,500,000 ns becomes 2
        // ms.
        long nanoTime2 = (System.nanoTime() - nanoTime) / 1000000L;
        // A negative return is only logged here; retry decisions are made in run from the
        // connection's response code.
        if (requestGet < 0) {
            LogUtils.logFailure(logTag, StringDecoder.decodeThreeKeys("",
                    (char) (SeedGenerator.nextValue() ^ 0xf9962973),
                    (char) (SeedProvider.nextValue() ^ 0xb512263c),
                    (char) (SeedState.nextValue() ^ 0x9ee83842))
                    + this.url + StringDecoder.decode("",
                    (char) (SeedState.nextValue() ^ 0x9ee83830), (char) (SeedGenerator.nextValue() ^ 0xf99629ab))
                    + this.connection.getResponseCode().toString() + StringDecoder.decode("",
                    (char) (SeedSource.nextValue() ^ 0xa990b4a2), (char) (SeedGenerator.nextValue() ^ 0xf99629ab))
                    + nanoTime2 + StringDecoder.decode("", (char) (SeedState.nextValue() ^ 0x9ee8380b),
                    (char) (SeedProvider.nextValue() ^ 0xb5122676)));
        } else {
            LogUtils.Detailed.log(logTag, StringDecoder.decode("",
                    (char) (SeedSource.nextValue() ^ 0xa990b497), (char) (SeedProvider.nextValue() ^ 0xb512267f))
                    + this.connection.getStatus() + StringDecoder.decodeThreeKeys("",
                    (char) (SeedGenerator.nextValue() ^ 0xf99629eb),
                    (char) (SeedGenerator.nextValue() ^ 0xf99629d3), (char) (SeedState.nextValue() ^ 0x9ee83845))
                    + nanoTime2 + StringDecoder.decodeThreeKeys("", (char) (SeedState.nextValue() ^ 0x9ee83816),
                    (char) (SeedState.nextValue() ^ 0x9ee838cf), (char) (SeedGenerator.nextValue() ^ 0xf99629a9)));
        }
    }
}
