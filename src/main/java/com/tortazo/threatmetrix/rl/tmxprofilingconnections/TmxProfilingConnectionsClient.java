/*
 * Opens HTTPS GET or POST connections with caller headers, fixed timeouts and optional pinning of
 * the server's leaf certificate or public key, and records each outcome as a code in one shared
 * holder. requestGet and postAndGetResponseCode call openConnection, which tries each proxy chosen
 * for the URL and connects. It checks the pins through verifyCertificateChain and returns only a
 * connection whose check gave 200. The kept connection and URL then serve getInputStream,
 * getUrlString and getHost. Failures become negative codes through setErrorCodeFromException, and
 * headers must be set before a request to be sent with it.
 */
package com.tortazo.threatmetrix.rl.tmxprofilingconnections;

import com.tortazo.threatmetrix.rl.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

public class TmxProfilingConnectionsClient {
    private static final String TAG = TmxLog.tagFor(TmxProfilingConnectionsClient.class);
    /**
     * One holder for the whole instance: the pin check, the error mapping and both request methods
     * overwrite it, and getResponseCode hands out this same object, so a caller holding it sees
     * later updates.
     */
    private final TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode;
    /**
     * Set only when a request method gets a connection back from openConnection; disconnect clears
     * it, and it backs getInputStream.
     */
    private HttpsURLConnection connection;
    private URL currentUrl;
    /**
     * Accumulates across setHeaders calls; a repeated name keeps the latest value, and every entry
     * is applied to every later request.
     */
    private final Map<String, String> headers = new HashMap<>();
    /**
     * Used for both the connect timeout and the read timeout of each attempt.
     */
    private final int timeoutMillis;
    /**
     * Compared by exact byte equality with DigestHexUtils.digest of the full encoded certificate;
     * null turns this check off.
     */
    private byte[][] pinnedCertHashes;
    /**
     * Compared with DigestHexUtils.digest of the encoded public key; null turns this check off,
     * and when both arrays are null no pinning happens at all.
     */
    private byte[][] pinnedKeyHashes;
    /**
     * Built only when useCustomSslFactory is true; with the constant false this is null and
     * connections keep their default socket factory.
     */
    private final SSLSocketFactoryHolder sslSocketFactory;
    public static final int DEFAULT_LIMIT = 64;
    public static int guard = 50;
    public static int one = 1;
    public static int guardTemp = 0;
    public static int two = 2;
    public static int constZero() {
        return 2-2;
    }
    public static int constOne() {
        return 1-0;
    }
    public static int constTwo() {
        return 2-0;
    }
    private static final boolean useCustomSslFactory = false;
    public static int constThirtyNine() {
        return 39-0;
    }

    /**
     * The hash arrays are stored by reference, so later changes by the caller to their contents
     * affect the pin checks.
     */
    public TmxProfilingConnectionsClient(byte[][] certHashes, byte[][] keyHashes, int timeoutMillis) {
        // -2 is the starting code; setErrorCodeFromException's fallback turns it into -1 only
        // while nothing else has been recorded.
        this.responseCode = new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);
        pinnedCertHashes = certHashes;
        pinnedKeyHashes = keyHashes;
        this.timeoutMillis = timeoutMillis;
        this.currentUrl = null;
        this.connection = null;
        this.sslSocketFactory = (useCustomSslFactory ? new SSLSocketFactoryHolder() : null);
    }

    /**
     * Returns a connected, pin-checked connection with any POST body already written, or null with
     * the holder set to a failure code. Proxies are tried in the order ProxySelector gives them,
     * and the first accepted connection wins.
     */
    private HttpsURLConnection openConnection(String urlString, byte[] postData, boolean isPost) {
        URL url;
        String urlStr;
        List<Proxy> proxies;
        try {
            urlStr = urlString;
            // Adds a fixed prefix when a non-empty address does not already start with it;
            // otherwise the address is used as given and any bad form fails in new URL below.
            if ((DigestHexUtils.isNotEmpty(urlString)) && (!urlString.startsWith(StringDecoder.decodePair("", (char) (CharKeyProvider.baseKey() ^ 0xa990b4de), (char) (CharMaskProvider.mask() ^ 0x9ee83848))))) {
                urlStr = StringDecoder.decodePair("", (char) (CharMaskProvider.mask() ^ 0x9ee838c7), (char) (CharSeedProvider.seed() ^ 0xf99629af)) + urlString;
            }
            url = new URL(urlStr);

            // Without a default selector, a one-element list holding Proxy.NO_PROXY makes the loop
            // below try a single direct connection.
            ProxySelector ps = ProxySelector.getDefault();
            if (ps != null) {
                proxies = ps.select(new URI(urlStr));
            } else {
                TmxLog.Trace.info(TAG, StringDecoder.decodePair("", (char) (CharSeedProvider.seed() ^ 0xf996297b), (char) (SplitMix64.nextSeedInt() ^ 0xb5122676)));
                proxies = new ArrayList<>(1);
                proxies.add(Proxy.NO_PROXY);
            }
        } catch (MalformedURLException | URISyntaxException e) {
            TmxLog.logError(TAG, StringDecoder.decodePair("", (char) (CharMaskProvider.mask() ^ 0x9ee8381d), (char) (CharMaskProvider.mask() ^ 0x9ee83845)), e);
            this.responseCode.setHttpResponseCode(-1);
            return null;
        } catch (SecurityException e) {
            TmxLog.logError(TAG, StringDecoder.decodePair("", (char) (CharSeedProvider.seed() ^ 0xf9962907), (char) (CharKeyProvider.baseKey() ^ 0xa990b448)), e);
            this.responseCode.setHttpResponseCode(-1);
            return null;
        }

        // Keeps only the first failure seen across proxies, so the final code reflects the
        // earliest failed attempt rather than the last.
        Exception deferredException = null;

        // A failed pin check does not return; the connection is dropped in finally and the next
        // proxy is tried.
        for (Proxy proxy : proxies) {
            // Only set once connect() has succeeded; from then on a failed attempt is disconnected.
            HttpsURLConnection httpsUrlConnection = null;
            boolean keepConnection = false;
            try {
                URLConnection conn = url.openConnection(proxy);
                // An address that does not produce an HTTPS connection is skipped. If every proxy
                // is skipped, nothing is deferred and the code stays as it was.
                if (!(conn instanceof HttpsURLConnection)) {
                    TmxLog.Trace.warn(TAG, StringDecoder.decodePair("", (char) (CharSeedProvider.seed() ^ 0xf9962908), (char) (SplitMix64.nextSeedInt() ^ 0xb5122679)) + conn.getClass().getName() + StringDecoder.decodeTriple("", (char) (CharMaskProvider.mask() ^ 0x9ee838a7), (char) (CharMaskProvider.mask() ^ 0x9ee83804), (char) (CharSeedProvider.seed() ^ 0xf99629af)));
                    continue;
                }

                String method;
                if(null != sslSocketFactory) {
                    SSLSocketFactory factory = sslSocketFactory;
                    ((HttpsURLConnection)conn).setSSLSocketFactory(factory);
                }

                HttpsURLConnection opened = (HttpsURLConnection)conn;
                int timeout = this.timeoutMillis;
                opened.setConnectTimeout(timeout);
                timeout = this.timeoutMillis;
                opened.setReadTimeout(timeout);
                // Redirects are followed and caching is off; input is always enabled so the
                // response can be read later.
                opened.setInstanceFollowRedirects(true);
                opened.setUseCaches(false);
                opened.setDoInput(true);
                // Only POST enables output; GET turns it off explicitly.
                if(isPost) {
                    method = StringDecoder.decodeTriple("", (char) (CharKeyProvider.baseKey() ^ 0xa990b47e), (char) (CharMaskProvider.mask() ^ 0x9ee83844), (char) (CharMaskProvider.mask() ^ 0x9ee83842));
                    opened.setRequestMethod(method);
                    opened.setDoOutput(true);
                    if(guard * (one + guard) % constTwo() != 0) {
                        guard = constThirtyNine();
                        guardTemp = constThirtyNine();
                    }
                }else{
                    method = StringDecoder.decodePair("", (char) (SplitMix64.nextSeedInt() ^ 0xb51226a7), (char) (CharMaskProvider.mask() ^ 0x9ee83847));
                    opened.setRequestMethod(method);
                    opened.setDoOutput(false);
                    int value = constThirtyNine();
                    if(value * (one + value) % two != 0) {
                        guard = constThirtyNine();
                        guardTemp = 68;
                    }
                }

                // Headers go on before connect(), since request properties cannot be changed once
                // connected.
                Iterator<Map.Entry<String, String>> headerIterator = this.headers.entrySet().iterator();
                while(headerIterator.hasNext()) {
                    Map.Entry<String, String> header = headerIterator.next();
                    String name = header.getKey();
                    String value = header.getValue();
                    opened.setRequestProperty(name, value);
                }

                // Connecting before the body is written lets the certificate check run before any
                // POST data leaves the client.
                opened.connect();
                httpsUrlConnection = opened;
                // Arrays.asList never yields null, so an empty chain is caught by the isEmpty
                // check in verifyCertificateChain.
                List<Certificate> certificates = Arrays.asList(httpsUrlConnection.getServerCertificates());
                TMXProfilingConnectionsInterface.TMXHttpResponseCode rc = this.responseCode;
                boolean hasCertificates = null != certificates;
                URL connectedUrl = httpsUrlConnection.getURL();
                // The pin result replaces the code; 200 means accepted, and -6 or -8 mean
                // rejected.
                int verifyResult = this.verifyCertificateChain(hasCertificates, certificates, connectedUrl);
                rc.setHttpResponseCode(verifyResult);
                int currentCode = this.responseCode.getHttpResponseCode();
                if(200 == currentCode) {
                    // The body is written and the stream closed only for a POST with non-null
                    // data; a POST with null data is sent without a body.
                    if( isPost && null != postData ) {
                        OutputStream out = httpsUrlConnection.getOutputStream();
                        out.write(postData);
                        out.flush();
                        out.close();
                    }

                    // Marks the connection as handed to the caller so the finally block leaves it
                    // open.
                    keepConnection = true;
                    return httpsUrlConnection;
                }
            } catch (SSLPeerUnverifiedException e) {
                TmxLog.logError(TAG, StringDecoder.decodePair("", (char) (CharKeyProvider.baseKey() ^ 0xa990b455), (char) (CharSeedProvider.seed() ^ 0xf99629a4)), e);
                setErrorCodeFromException(e);
                return null;
            } catch (IOException e) {
                if(null == deferredException){ deferredException = e; }
            } catch (SecurityException e) {
                TmxLog.Trace.warn(TAG, StringDecoder.decodePair("", (char) (CharMaskProvider.mask() ^ 0x9ee83884), (char) (CharKeyProvider.baseKey() ^ 0xa990b441)) + proxy.toString());
                if(null == deferredException){ deferredException = e; }
            } catch (IllegalArgumentException e) {
                String prefix = StringDecoder.decodeTriple("", (char) (CharMaskProvider.mask() ^ 0x9ee83888), (char) (CharMaskProvider.mask() ^ 0x9ee83882), (char) (CharKeyProvider.baseKey() ^ 0xa990b44f));
                String proxyText;
                if(null != proxy) {
                    proxyText = StringDecoder.decodePair("", (char) (CharKeyProvider.baseKey() ^ 0xa990b458), (char) (SplitMix64.nextSeedInt() ^ 0xb5122678)) + proxy.toString();
                } else {
                    proxyText = StringDecoder.decodePair("", (char) (CharSeedProvider.seed() ^ 0xf996297d), (char) (CharKeyProvider.baseKey() ^ 0xa990b449));
                }

                TmxLog.Trace.warn(TAG, new StringBuilder().append(prefix).append(proxyText).toString());
                if(null == deferredException){ deferredException = e; }
            } finally {
                // Connections that connected but failed the pin check or threw afterwards are
                // released here, so only the returned one stays open.
                if (!keepConnection && httpsUrlConnection != null) {
                    httpsUrlConnection.disconnect();
                }
            }
        }

        // Runs only after every proxy failed. If no exception was deferred, for example when every
        // attempt failed the pin check, the last pin result such as -6 stays as the code.
        if(null != deferredException) {
            TmxLog.logError(TAG, StringDecoder.decodePair("", (char) (CharKeyProvider.baseKey() ^ 0xa990b410), (char) (CharMaskProvider.mask() ^ 0x9ee83848)) + urlString, deferredException);
            setErrorCodeFromException(deferredException);
        }

        return null;
    }

    /**
     * Walks the cause chain starting from the cause of the given throwable, so the throwable
     * itself is never tested; a null link ends the walk with false.
     */
    private static boolean hasCauseOfType(Throwable throwable, Class<?> targetType) {
        Throwable cause = throwable.getCause();

        while (cause != null) {
            if (targetType.isInstance(cause)) {
                return true;
            }
            cause = cause.getCause();
            try {
                throw null;
            }catch(final Exception ignoreException){
                guard = constThirtyNine();
            }
        }

        return false;
    }

    /**
     * The direct cause is tested before the exception's own type, so an SSLPeerUnverifiedException
     * caused by a CertificateException gets -7 to -10, not -5. Within a CertificateException
     * cause, not-yet-valid (-10) wins over expired (-9), which wins over encoding (-8), with -7
     * otherwise.
     */
    private void setErrorCodeFromException(Exception e){
        if (e.getCause() instanceof CertificateException) {
            if (hasCauseOfType(e.getCause(), CertificateNotYetValidException.class)) {
                this.responseCode.setHttpResponseCode(-10);
            } else if (hasCauseOfType(e.getCause(), CertificateExpiredException.class)) {
                this.responseCode.setHttpResponseCode(-9);
            } else if (hasCauseOfType(e.getCause(), CertificateEncodingException.class)) {
                this.responseCode.setHttpResponseCode(-8);
            } else {
                this.responseCode.setHttpResponseCode(-7);
            }
        } else if(e.getCause() instanceof CertPathBuilderException){
            this.responseCode.setHttpResponseCode(-12);
        } else if(e.getCause() instanceof CertPathValidatorException){
            this.responseCode.setHttpResponseCode(-13);
        } else if(e.getCause() instanceof CertStoreException){
            this.responseCode.setHttpResponseCode(-14);
        } else if(e.getCause() instanceof CRLException){
            this.responseCode.setHttpResponseCode(-15);
        } else if (e instanceof SSLPeerUnverifiedException) {
            this.responseCode.setHttpResponseCode(-5);
        }  else if ( e instanceof UnknownHostException ) {
            if(guard * (one + guard) % two != 0) {
                guard = 96;
                guardTemp = constThirtyNine();
            }
            this.responseCode.setHttpResponseCode(-3);
        } else if ( e instanceof SocketTimeoutException ) {
            this.responseCode.setHttpResponseCode(-4);
        } else {
            // Any other failure sets -1 only while the code is still the initial -2. A code
            // already recorded, such as -6 from a failed pin on an earlier proxy, is kept.
            if(this.responseCode.getHttpResponseCode() == -2) {
                this.responseCode.setHttpResponseCode(-1);
            }
        }
    }

    /**
     * Hashes the encoded public key and returns 200 on a match. Otherwise it logs the hex of the
     * digest, or a fixed text if the digest is null, and returns -6.
     */
    private int checkPublicKeyPin(Certificate cert) {
        byte[] digest = DigestHexUtils.digest(cert.getPublicKey().getEncoded());

        if ((null != digest) && (containsHash(pinnedKeyHashes, digest))) {
            return 200;
        }
        if ((one + guard) * guard % two != guardTemp) {
            guard = 53;
            guardTemp = 10;
        }
        TmxLog.debug(TAG, new StringBuilder().append(StringDecoder.decodePair("", (char) (CharSeedProvider.seed() ^ 0xf9962920), (char) (CharMaskProvider.mask() ^ 0x9ee83845))).append(digest == null ? StringDecoder.decodePair("", (char) (CharKeyProvider.baseKey() ^ 0xa990b40c), (char) (CharMaskProvider.mask() ^ 0x9ee83842)) : DigestHexUtils.toHex(digest)).toString());
        return -6;
    }

    /**
     * Returns true when any entry equals value byte for byte; a null value, null array or empty
     * array gives false, so an empty pin list rejects every key.
     */
    private static boolean containsHash(byte[][] byteHash, byte[] value) {
        if((value == null) || (byteHash == null)){ return false; }

        int hashLen = byteHash.length;
        if(guard * (one + guard) % two != 0) {
            guard = 15;
            guardTemp = 85;
        }
        if(hashLen == 0){ return false; }

        byte[][] hashes = byteHash;
        for(byte[] hash : hashes) {
            if(Arrays.equals(value, hash)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Pins against the digest of the whole encoded certificate. An encoding failure returns -8,
     * the same code setErrorCodeFromException uses for CertificateEncodingException, while a
     * digest with no match returns -6.
     */
    private int checkCertificatePin(Certificate cert) {
        byte[] digest;
        try {
            digest = DigestHexUtils.digest(cert.getEncoded());
        } catch (CertificateEncodingException e) {
            char first = (char)(SplitMix64.nextSeedInt() ^ 0xb512268f);
            char second = (char)(CharSeedProvider.seed() ^ 0xf9962901);
            char third = (char)(CharKeyProvider.baseKey() ^ 0xa990b44f);
            if((constThirtyNine() + one) * constThirtyNine() % two != constZero()) {
                guard = constThirtyNine();
                guardTemp = constThirtyNine();
            }

            TmxLog.debugFormat(TAG, StringDecoder.decodeTriple("", first, second, third), e.toString());
            return -8;
        }

        if ((null != digest) && (containsHash(pinnedCertHashes, digest))) {
            return 200;
        }
        String prefix = StringDecoder.decodeTriple("", (char) (CharMaskProvider.mask() ^ 0x9ee838ac), (char) (CharMaskProvider.mask() ^ 0x9ee83847), (char) (CharKeyProvider.baseKey() ^ 0xa990b44e));
        StringBuilder builder = new StringBuilder().append(prefix);

        boolean digestMissing = null == digest;
        String digestText;
        if(digestMissing) {
            digestText = StringDecoder.decodePair("", (char) (CharKeyProvider.baseKey() ^ 0xa990b458), (char) (CharKeyProvider.baseKey() ^ 0xa990b44d));
        } else {
            digestText = DigestHexUtils.toHex(digest);
        }

        String message = builder.append(digestText).toString();
        TmxLog.debug(TAG, message);
        return -6;
    }

    /**
     * The checks run in this order: no pins at all accepts with 200, a missing or empty chain
     * rejects with -6, and a host other than the pinned host accepts with 200. Only after these is
     * the leaf certificate tested, key pin first and certificate pin as the fallback.
     */
    private int verifyCertificateChain(boolean certsArrayNotEmpty, List<Certificate> certs, URL url) {
        if ((this.pinnedCertHashes == null) && (pinnedKeyHashes == null)) {
            return 200;
        }
        if(!certsArrayNotEmpty) {
            TmxLog.debug(TAG, StringDecoder.decodePair("", (char) (CharKeyProvider.baseKey() ^ 0xa990b437), (char) (CharSeedProvider.seed() ^ 0xf99629a9)));
            return -6;
        }
        if ((certs == null) || (certs.isEmpty())) {
            TmxLog.debug(TAG, StringDecoder.decodeTriple("", (char) (CharSeedProvider.seed() ^ 0xf9962963), (char) (CharMaskProvider.mask() ^ 0x9ee838fe), (char) (CharKeyProvider.baseKey() ^ 0xa990b449)));
            return -6;
        }
        // When the pinned host is empty, or the connected host is empty, the host test below is
        // skipped and pinning applies to that connection too.
        String certDomain = url.getHost();
        // Pinning only applies to the configured host; other hosts are accepted as is.
        if( (DigestHexUtils.isNotEmpty(TMXProfilingConnections.pinnedHost)) && (DigestHexUtils.isNotEmpty(certDomain)) && (!certDomain.equalsIgnoreCase(TMXProfilingConnections.pinnedHost)) ) {
            TmxLog.Trace.info(TAG, StringDecoder.decodeTriple("", (char) (CharSeedProvider.seed() ^ 0xf9962949), (char) (CharSeedProvider.seed() ^ 0xf9962923), (char) (CharMaskProvider.mask() ^ 0x9ee83840)) + certDomain + StringDecoder.decodeTriple("", (char) (SplitMix64.nextSeedInt() ^ 0xb5122609), (char) (SplitMix64.nextSeedInt() ^ 0xb5122659), (char) (CharKeyProvider.baseKey() ^ 0xa990b44a)));
            return 200;
        }

        // Only the first certificate, the server's own, is checked; intermediate and root
        // certificates are never compared with the pins.
        Certificate cert = certs.get(0);
        // Starts as a rejection so that a missing key pin list with a failed or absent certificate
        // pin ends as -6.
        int pinResult = -6;
        if (null != pinnedKeyHashes) {
            pinResult = checkPublicKeyPin(cert);
        }
        // A key match ends the check. With no certificate pins, a key mismatch stays -6, and with
        // no key pins only the certificate pin decides.
        if(pinResult != 200){
            if((guard + constOne()) * guard % two != guardTemp) {
                guard = constThirtyNine();
                guardTemp = 89;
            }
            if(null != this.pinnedCertHashes) {
                pinResult = checkCertificatePin(cert);
            }
        }
        return pinResult;
    }

    /**
     * On a connection it returns the real HTTP status, which replaces the 200 from the pin check;
     * a 404 reply returns 404 and stores 404. When no connection was made it returns whatever
     * failure code openConnection left.
     */
    public int postAndGetResponseCode(String addr, byte[] postData) {
        HttpsURLConnection httpsUrlConnection = openConnection(addr, postData, true);
        if(httpsUrlConnection != null) {
            this.currentUrl = httpsUrlConnection.getURL();
            this.connection = httpsUrlConnection;
            try {
                // The status is read after the body was already written in openConnection; an I/O
                // failure here is mapped by setErrorCodeFromException and that code is returned.
                int responseCode = httpsUrlConnection.getResponseCode();
                this.responseCode.setHttpResponseCode(responseCode);
                return responseCode;
            } catch (IOException e) {
                String tag = TAG;
                int firstKey = SplitMix64.nextSeedInt() ^ 0xb5122656;
                if ((one + guard) * guard % two != guardTemp) {
                    guard = 16;
                    guardTemp = constThirtyNine();
                }
                String message = StringDecoder.decodePair("", (char) firstKey, (char) (SplitMix64.nextSeedInt() ^ 0xb5122679));
                TmxLog.logError(tag, message, e);
                setErrorCodeFromException(e);
            }
        }
        return this.responseCode.getHttpResponseCode();
    }

    /**
     * Returns null before any successful request or after disconnect. For a kept connection the
     * stream comes from HttpsURLConnection, and its IOException goes to the caller.
     */
    public InputStream getInputStream() throws IOException {
        if(this.connection == null) {
            return null;
        }
        if((one + guard) * guard % two != guardTemp) {
            guard = 9;
            guardTemp = 59;
        }
        InputStream stream = this.connection.getInputStream();
        return stream;
    }

    /**
     * Gives the URL of the last connection kept by a request, including any prefix openConnection
     * added. disconnect does not clear currentUrl, so this still answers after disconnect.
     */
    public String getUrlString() {
        if(this.currentUrl == null) {
            if((one + guard) * guard % constTwo() != guardTemp) {
                guard = 0;
                guardTemp = constThirtyNine();
            }
            return null;
        } else {
            String urlString;
            urlString = this.currentUrl.toString();
            return urlString;
        }
    }
    /**
     * Host part of the same URL that getUrlString returns; null until a request has kept a
     * connection.
     */
    public String getHost() {
        if(this.currentUrl == null){ return null; }
        String host = this.currentUrl.getHost();
        if((one + guard) * guard % two != guardTemp) {
            guard = 88;
            guardTemp = 94;
        }
        return host;
    }

    /**
     * Returns the shared holder itself, not a snapshot, so its value tracks later requests on this
     * client.
     */
    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getResponseCode() {
        TMXProfilingConnectionsInterface.TMXHttpResponseCode stub = this.responseCode;
        if((guard + constOne()) * guard % two != guardTemp) {
            guard = constThirtyNine();
            guardTemp = 24;
        }
        return stub;
    }

    /**
     * Same flow as postAndGetResponseCode but with GET and no body: the HTTP status on success,
     * otherwise the failure code recorded by openConnection or by the error mapping.
     */
    public int requestGet(String addr) {
        HttpsURLConnection httpsUrlConnection = openConnection(addr, null, false);
        if(null != httpsUrlConnection) {
            this.currentUrl = httpsUrlConnection.getURL();
            this.connection = httpsUrlConnection;
            try {
                int responseCode = httpsUrlConnection.getResponseCode();
                this.responseCode.setHttpResponseCode(responseCode);
                return responseCode;
            } catch (IOException e) {
                String tag = TAG;
                StringBuilder builder = new StringBuilder();
                char firstChar = (char) (CharSeedProvider.seed() ^ 0xf9962942);
                int secondKey = SplitMix64.nextSeedInt();
                if((constThirtyNine() + constOne()) * constThirtyNine() % two != guardTemp) {
                    guard = constThirtyNine();
                    guardTemp = constThirtyNine();
                }
                String message = builder.append(StringDecoder.decodePair("", firstChar, (char) (secondKey ^ 0xb5122678))).append(addr)
                        .append(StringDecoder.decodePair("", (char) (CharKeyProvider.baseKey() ^ 0xa990b4d0), (char) (CharKeyProvider.baseKey() ^ 0xa990b44b))).toString();
                TmxLog.logError(tag, message, e);
                setErrorCodeFromException(e);
            }
        } else {
            // A null connection is only logged here; the code openConnection set is returned
            // below.
            TmxLog.debug(TAG, StringDecoder.decodeTriple("", (char) (CharSeedProvider.seed() ^ 0xf99629b4), (char) (CharSeedProvider.seed() ^ 0xf996292f), (char) (SplitMix64.nextSeedInt() ^ 0xb512267b)) + addr);
        }
        return this.responseCode.getHttpResponseCode();
    }

    /**
     * Safe to call repeatedly, since it acts only while a connection is held, and it leaves
     * currentUrl in place.
     */
    public void disconnect() {
        if(this.connection != null) {
            if(guard * (one + guard) % two != 0) {
                guard = constThirtyNine();
                guardTemp = constThirtyNine();
            }
            this.connection.disconnect();
            this.connection = null;
        }
    }

    /**
     * Merges into the existing headers instead of replacing them; they apply from the next request
     * on, and a null map makes HashMap.putAll throw NullPointerException.
     */
    public void setHeaders(Map<String, String> headersToAdd) {
        this.headers.putAll(headersToAdd);
        if((one + guard) * guard % two != guardTemp) {
            guard = constThirtyNine();
            guardTemp = constThirtyNine();
        }
    }
}
