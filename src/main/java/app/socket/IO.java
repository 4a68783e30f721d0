/*
 * Maps a socket URI to a Socket, normally reusing one Manager per connection id from a static
 * concurrent cache. lookup first normalises the URI through Url.parse and decides whether a fresh
 * Manager is needed. It then copies the URI's query into the options when they have none, and asks
 * the Manager for a socket on the URI's path.
 */
package app.socket;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IO {

    private static final Logger logger = Logger.getLogger(IO.class.getName());

    private static final ConcurrentHashMap<String, Manager> cache = new ConcurrentHashMap<String, Manager>();
    public static int protocolVersion = 4;

    public static class Options extends Manager.ManagerOptions {
        public boolean forceNew;
        /**
         * With forceNew false and multiplex true by default, a lookup shares the cached Manager.
         */
        public boolean multiplex = true;

        public Options() {
        }
    }

    public static Socket open(String uri, Options opts) throws URISyntaxException {
        return lookup(new URI(uri), opts);
    }

    public static Socket lookup(URI uri, Options opts) {
        // A null argument gets default options, so the lookup falls through to the shared cache.
        if (opts == null) {
            opts = new Options();
        }

        URL parsed = Url.parse(uri);
        try {
            uri = parsed.toURI();
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        String id = Url.id(parsed);
        String path = parsed.getPath();
        // True when the cached Manager already has an nsps entry for this path. For example, if
        // the cached Manager lists /chat, a second /chat lookup gets a fresh, uncached Manager,
        // while /news would reuse the cached one.
        boolean sameNamespace = cache.containsKey(id) && cache.get(id).nsps.containsKey(path);

        // A cached manager is shared only when multiplexing and the namespace is not already open on it
        boolean newConnection = opts.forceNew || !opts.multiplex || sameNamespace;

        Manager io;
        if (newConnection) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("ignoring socket cache for %s", uri));
            }
            io = new Manager(uri, opts);
        } else {
            if (!cache.containsKey(id)) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(String.format("new io instance for %s", uri));
                }
                // putIfAbsent keeps the first Manager if another thread inserted one after the
                // containsKey check; the Manager built here is then discarded, and get reads
                // whichever entry won.
                cache.putIfAbsent(id, new Manager(uri, opts));
            }
            io = cache.get(id);
        }
        String query = parsed.getQuery();
        // The URI's query is used only when the caller gave none or an empty one. opts is mutated
        // in place, so a reused Options object keeps this query.
        if (query != null && (opts.query ==null || opts.query.isEmpty())) {
            opts.query = query;
        }
        return io.socket(parsed.getPath(), opts);
    }
}
