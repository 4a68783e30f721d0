/*
 * Stand-in for the app's backend (all 16 Retrofit services), for local runs and tests only.
 * It answers on 127.0.0.1 with the app's reply envelope (success, traceId, data, message, meta),
 * whatever per-service path prefix the app puts before each path ("myTrip/v2/seats" or "seats").
 * Replies are computed from seed.json beside this file and from what the app sent before, kept in
 * memory. Payments answer declined unless a test calls setPaymentsApproved(true).
 * Run alone: java stubs.backend.StubBackend PORT (prints the base URL); the seed is found as
 * stubs/backend/seed.json from the working directory up, or given by -Dstub.backend.seed=FILE.
 */
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend {

    // ---- plumbing ------------------------------------------------------------------------------

    private interface Handler { Reply run(Req r) throws Exception; }

    private record Route(String verbs, Pattern pattern, Handler handler) { }

    private static final class Req {
        String verb, svc, path, raw;
        Map<String, String> query = new HashMap<>();
        Map<String, Object> body = new LinkedHashMap<>();
        List<String> params = new ArrayList<>();
        com.sun.net.httpserver.Headers headers;

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }
        String s(String key) { return S(body.get(key)); }
        String p(int i) { return params.get(i); }
        String q(String key) { return query.get(key); }
    }

    private static final class Reply {
        final int status; final Object body;
        Reply(int status, Object body) { this.status = status; this.body = body; }
    }

    /** Thrown by handlers for an error reply in the app's envelope. */
    private static final class Fail extends RuntimeException {
        final int status; final String code;
        Fail(int status, String code, String content) { super(content); this.status = status; this.code = code; }
    }

    private static final Pattern PREFIX = Pattern.compile("^/*(?:([A-Za-z-]+)/v\\d+/)?(.*?)/*$");
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;
    private static final long ACCESS_SECONDS = 3600;

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final Map<String, Object> seed;
    private final String currency;
    private int seq = 1000;
    private volatile boolean paymentsApproved;

    // ---- in-memory state ----------------------------------------------------------------------
    private final Map<String, Map<String, Object>> members = new LinkedHashMap<>();   // memberId -> member
    private final Map<String, Object[]> accessTokens = new HashMap<>();               // token -> {memberId, expiry}
    private final Map<String, String> refreshTokens = new HashMap<>();                // token -> memberId
    private final Map<String, Map<String, Object>> mailLinks = new HashMap<>();        // hash -> {kind (ENROLLMENT, CHANGE_PIN, CHANGE_EMAIL), memberId, email}
    private String lastLinkHash;
    private final Map<String, Map<String, Object>> carts = new LinkedHashMap<>();     // cartId -> cart
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();    // booking reference -> order
    private final Map<String, String> orderTokens = new HashMap<>();                  // jx-auth token -> booking reference
    private final Map<String, Map<String, Object>> checkouts = new HashMap<>();       // checkoutId -> checkout
    private final Map<String, Map<String, Object>> mileCarts = new HashMap<>();       // mileage cartId -> cart
    private final Map<String, Map<String, Object>> cardPrimes = new HashMap<>();      // prime -> the card it stands for {last4, vendorCode, holder}

    // ---- lifecycle ----------------------------------------------------------------------------

    private StubBackend(int port) throws IOException {
        seed = M(whole(json.fromJson(Files.readString(seedFile().toPath()))));
        currency = S(M(seed.get("currency")).get("code"));
        load();
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    /**
     * The members and bookings of seed.json, as the app finds them before it sends anything. Like a
     * booking's daysFromToday, a member's dates given as numbers (card validity, activity and its
     * expiry) are days from the day the stand-in runs, so each range of dates lists the same on any day.
     */
    private void load() {
        for (Object o : L(seed.get("members"))) {
            Map<String, Object> mem = dated(M(o));
            mem.put("relations", new ArrayList<>(L(mem.get("relations"))));
            mem.put("activity", map(mem.get("activity"), StubBackend::dated));
            mem.put("trips", new ArrayList<>());
            members.put(S(mem.get("id")), mem);
        }
        for (Object o : L(seed.get("bookings"))) seedBooking(M(o));
    }

    /** Tests only: forgets all that the app sent (members' changes, carts, orders, tokens) and starts again from seed.json. */
    public synchronized void reset() {
        for (Map<?, ?> state : List.of(members, accessTokens, refreshTokens, mailLinks, carts, orders, orderTokens, checkouts, mileCarts, cardPrimes)) state.clear();
        lastLinkHash = null;
        paymentsApproved = false;
        load();
    }

    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub backend could not start", e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    /** Tests only: card, Google Pay and the other payment calls approve when true. */
    public void setPaymentsApproved(boolean approved) { paymentsApproved = approved; }

    /** Tests only: makes every member access token expired, so the next call answers 401. */
    public synchronized void expireAccessTokens() { accessTokens.values().forEach(v -> v[1] = 0L); }

    /** Tests only: the hash of the last e-mail link (registration, password reset, e-mail change). */
    public synchronized String lastLinkHash() { return lastLinkHash; }

    public static void main(String[] args) {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.baseUrl());
    }

    private static File seedFile() {
        String given = System.getProperty("stub.backend.seed");
        if (given != null) return new File(given);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/backend/seed.json");
            if (f.isFile()) return f;
            f = new File(dir, "backend/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/backend/seed.json not found (set -Dstub.backend.seed)");
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.verb = ex.getRequestMethod().toUpperCase();
            r.headers = ex.getRequestHeaders();
            Matcher pm = PREFIX.matcher(ex.getRequestURI().getPath());
            pm.matches();
            r.svc = pm.group(1) == null ? "" : pm.group(1);
            r.path = pm.group(2);
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            try (InputStream in = ex.getRequestBody()) { r.raw = new String(in.readNBytes(4 << 20), StandardCharsets.UTF_8); }
            String type = String.valueOf(r.headers.getFirst("Content-Type"));
            if (type.startsWith("multipart/")) r.body = multipart(r.raw, type);
            else if (!r.raw.isBlank()) {
                try {
                    Object parsed = json.fromJson(r.raw);
                    if (parsed instanceof Map) r.body = M(parsed);
                } catch (Exception e) { throw new Fail(400, "00400", "Malformed JSON body"); }
            }
            synchronized (this) { reply = dispatch(r); }
        } catch (Fail f) {
            reply = new Reply(f.status, envelope(false, null, null, f.code, f.getMessage()));
        } catch (Exception e) {
            reply = new Reply(500, envelope(false, null, null, "99000", "Internal error: " + e));
        }
        if (reply.body == null) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            byte[] out = json.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
        ex.close();
    }

    private Reply dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.verbs.contains(r.verb)) continue;
            for (int i = 1; i <= m.groupCount(); i++) r.params.add(m.group(i));
            return route.handler.run(r);
        }
        throw pathKnown ? new Fail(405, "00405", "Method not allowed") : new Fail(404, "00404", "Not found: " + r.path);
    }

    private void on(String verbs, String path, Handler h) {
        routes.add(new Route(verbs, Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)")), h));
    }

    private Map<String, Object> envelope(boolean ok, Object data, Object meta, String code, String content) {
        return m("success", ok, "traceId", UUID.randomUUID().toString(), "data", data,
            "message", m("code", code, "content", content == null ? "" : content, "details", ok ? null : l(content)),
            "meta", meta);
    }

    private Reply ok(Object data) { return ok(data, null); }
    private Reply ok(Object data, Object meta) { return new Reply(200, envelope(true, data, meta, null, "")); }
    private static Reply noContent() { return new Reply(204, null); }
    private static Fail fail(String code, String content) { return new Fail(200, code, content); }
    private static Fail bad(String content) { return new Fail(400, "00400", content); }

    private static String need(Req r, String key) {
        String v = r.s(key);
        if (v == null || v.isBlank()) throw bad(key + " is required");
        return v;
    }

    // ---- routes -------------------------------------------------------------------------------

    private void routes() {
        // app, utilities, CMS
        on("GET", "version", r -> ok(seed.get("appVersion")));
        on("GET", "country-codes", r -> ok(m("countries", map(seed.get("countries"), c -> {
            Map<String, Object> country = new LinkedHashMap<>(c);
            country.put("name", localName(r, c, "name"));
            return country;
        }))));
        on("GET", "airports", r -> ok(airportTree(r)));
        on("GET", "global-airports", r -> ok(m("globalAirports", map(seed.get("airports"),
            a -> m("airportCode", a.get("code"), "airportName", a.get("engName"))))));
        on("GET", "cabins", r -> ok(m("cabins", seed.get("cabins"))));
        on("GET", "booking-class-codes", r -> ok(m("bookingClasses", map(seed.get("fareFamilies"), f -> m(
            "bookingClass", f.get("bookingClass"), "cabinClassCode", f.get("cabin"), "cabinClassName", cabinName(S(f.get("cabin"))))))));
        on("GET", "cobrand-card-info", r -> ok(m("cobrandCardInfo", seed.get("cobrands"))));
        on("POST", "redemption/miles-calculator", this::milesCalculator);
        on("GET", ".*imagelist\\.html", r -> new Reply(200, seed.get("cmsImages")));
        on("GET", ".*\\.html", r -> new Reply(200, seed.get("cmsNotifications")));

        // flight schedule
        on("GET", "timetable", this::timetable);
        on("GET", "flight-status", this::flightStatus);

        // flight search (booking and award)
        on("POST", "flights/search", r -> search(r, false));
        on("POST", "redemption/flights/search", r -> { member(r); return search(r, true); });
        on("POST", "flights/calendars", r -> calendars(r, false));
        on("POST", "flights/multi-city/fare-family/calendars", this::multiCityCalendars);
        on("POST", "redemption/calendars", r -> { member(r); return calendars(r, true); });
        on("POST", "flights/multi-city/fare-family/search", this::multiCitySearch);
        on("POST", "flights/multi-city/cheapest/search", this::multiCityCheapest);
        on("POST", "flights/multi-city/cheapest/air-offer", this::cheapestAirOffer);
        on("GET", "flights/air-offer", r -> airOfferDetail(r, false));
        on("GET", "redemption/flights/air-offer", r -> { member(r); return airOfferDetail(r, true); });

        // shopping cart (booking) and award cart; {red} is "redemption/" or empty
        on("POST", "cart", r -> createCart(r, false));
        on("POST", "redemption/cart", r -> createCart(r, true));
        on("GET", "(?:redemption/)?cart/{id}", r -> getCart(r));
        on("PUT", "(?:redemption/)?cart/{id}/travelers", this::updateTravelers);
        on("PUT", "(?:redemption/)?cart/{id}/contacts", this::updateContacts);
        on("GET", "(?:redemption/)?cart/{id}/fare-conditions", r -> ok(m("fareConditions", map(legs(cart(r)), leg -> m(
            "flightId", leg.get("id"), "conditions", rules(S(leg.get("fareFamilyCode"))))))));
        on("GET", "cart/{id}/payment/miles-slider", this::milesSlider);
        on("POST", "cart/{id}/payment/check", r -> {
            Map<String, Object> c = cart(r);
            if (c.get("order") == null) throw fail("02240", "Payment not completed");
            return ok(m("order", c.get("order")));
        });
        on("POST", "(?:redemption/)?cart/{id}/payment/payment-card/preparation", r -> {
            cart(r).put("prime", need(r, "prime"));   // the 3-D Secure confirmation pays with this card
            return ok(m("encrypted3DSToken", "stub3ds." + b64(r.p(0).getBytes(StandardCharsets.UTF_8))));
        });
        on("POST", "(?:redemption/)?cart/{id}/payment/payment-card/authorization", r -> {
            need(r, "prime"); return ok(m("order", payCart(r, "payment-card")));
        });
        on("POST", "(?:redemption/)?cart/{id}/payment/payment-card/confirmation", r -> {
            need(r, "challenge3DSResponse"); return ok(m("order", payCart(r, "payment-card")));
        });
        on("POST", "(?:redemption/)?cart/{id}/payment/google-pay", r -> {
            need(r, "token"); return ok(m("order", payCart(r, "google-pay")));
        });
        on("GET", "cart/{id}/payment/google-pay/merchant", r -> { cart(r); return ok(m("merchantId", seed.get("googlePayMerchantId"))); });
        on("POST", "(?:redemption/)?cart/{id}/payment/line-pay", r -> { cart(r); return ok(linePay(r.p(0))); });
        on("POST", "(?:redemption/)?cart/{id}/payment/line-pay/confirm", r -> {
            need(r, "transactionId"); return ok(m("order", payCart(r, "line-pay")));
        });
        on("POST", "(?:redemption/)?cart/{id}/payment/union-pay", r -> { cart(r); return ok(m("redirectUrl", baseUrl() + "unionpay/" + r.p(0))); });
        on("POST", "(?:redemption/)?cart/{id}/payment/union-pay/confirm", r -> {
            need(r, "orderKey"); return ok(m("order", payCart(r, "union-pay")));
        });
        on("POST", "cart/{id}/payment/paypal", r -> { cart(r); return ok(m("paypal", m("orderId", "PP-" + r.p(0)), "callbackId", "CB-" + r.p(0))); });
        on("POST", "cart/{id}/payment/paypal/confirm", r -> {
            need(r, "callbackId"); return ok(m("order", payCart(r, "paypal")));
        });
        on("GET", "(?:redemption/)?order", r -> {
            Map<String, Object> o = order(r);
            return ok(orderData(o), m("currencies", l(seed.get("currency")), "airlines", l(seed.get("airline")), "vendors", seed.get("cardVendors")));
        });
        on("POST", "(?:redemption/)?order/resend-confirmation", r -> {
            order(r);
            if (L(r.body.get("emails")).isEmpty()) throw bad("emails is required");
            return ok(null);
        });

        // card prime (payment gateway)
        on("POST", "payment-card/prime", r -> {
            String pan = need(r, "pan").replace(" ", "");
            need(r, "cvv"); need(r, "expiry");
            if (pan.length() < 12 || !pan.chars().allMatch(Character::isDigit)) throw fail("05001", "Card number is invalid");
            String prime = "prime_" + pan.substring(pan.length() - 4) + "_" + (++seq);
            String vendor = r.s("vendor");
            cardPrimes.put(prime, m("last4", pan.substring(pan.length() - 4), "vendorCode", vendor == null || vendor.length() < 2 ? null : vendor.substring(0, 2),
                "holder", r.s("holder")));
            return ok(m("prime", prime));
        });

        // my trip
        on("POST", "itinerary/auth", this::itineraryAuth);
        on("POST", "member/itinerary", this::addTripByMember);
        on("GET", "itinerary/order", r -> ok(itineraryOrder(order(r)), tripMeta(order(r))));
        on("GET", "itineraries", this::memberItineraries);
        on("POST", "itinerary/traveler/member-card", this::memberCard);
        on("POST", "itinerary/travelers", this::addTravelersByTicket);
        on("POST", "resend-eticket", r -> {
            traveler(order(r), need(r, "travelerId"));
            if (L(r.body.get("emails")).isEmpty()) throw bad("emails is required");
            return ok(null);
        });
        on("GET", "seatmap", this::seatMap);
        on("POST", "seats", r -> chooseSeats(r, false));
        on("PATCH", "seats", r -> chooseSeats(r, true));
        on("DELETE", "seats", r -> removeItems(r, "seatIds", "seats"));
        on("GET", "baggage", this::baggageOffers);
        on("POST", "baggage", this::addBaggage);
        on("DELETE", "baggage", r -> removeItems(r, "serviceIds", "baggage"));
        on("GET", "internet", this::internetOffers);
        on("POST", "internet", this::addInternet);
        on("DELETE", "internet", r -> removeItems(r, "serviceIds", "internet"));
        on("GET", "meals", this::mealOffers);
        on("POST", "meals", this::updateMeals);
        on("DELETE", "meals", r -> removeItems(r, "serviceIds", "meals"));
        on("GET", "special-assistance", this::assistanceOffers);
        on("POST", "special-assistance", this::addAssistance);
        on("GET", "ancillary-status", r -> ancillaryStatus(order(r)));
        on("GET", "payment/details", this::paymentDetails);
        on("POST", "payment/checkout", this::checkout);
        on("POST", "payment/payment-card/preparation", r -> {
            checkoutOf(r); need(r, "prime");
            return ok(m("encrypted3DSToken", "stub3ds." + need(r, "checkoutId")));
        });
        on("POST", "payment/payment-card/authorization", r -> { need(r, "prime"); payCheckout(r, "payment-card"); return ok(null); });
        on("POST", "payment/payment-card/confirmation", r -> { need(r, "challenge3DSResponse"); payCheckout(r, "payment-card"); return ok(null); });
        on("POST", "payment/google-pay", r -> { need(r, "token"); payCheckout(r, "google-pay"); return ok(null); });
        on("GET", "payment/google-pay/merchant", r -> { order(r); return ok(m("merchantId", seed.get("googlePayMerchantId"))); });
        on("POST", "payment/line-pay", r -> ok(linePay(S(checkoutOf(r).get("id")))));
        on("POST", "payment/line-pay/confirm", r -> { need(r, "transactionId"); payCheckout(r, "line-pay"); return ok(null); });
        on("POST", "payment/paypal", r -> {
            String id = S(checkoutOf(r).get("id"));
            return ok(m("paypal", m("orderId", "PP-" + id), "callbackId", id));
        });
        on("POST", "payment/paypal/confirm", r -> { payCheckout(r, "paypal"); return ok(null); });
        on("POST", "payment/union-pay", r -> ok(m("redirectUrl", baseUrl() + "unionpay/" + checkoutOf(r).get("id"))));
        on("POST", "payment/union-pay/confirm", r -> { need(r, "orderKey"); payCheckout(r, "union-pay"); return ok(null); });
        on("GET", "payment/receipt", this::receipt);
        on("POST", "payment/receipt/resend-confirmation", r -> {
            Map<String, Object> o = order(r);
            Map<String, Object> co = checkouts.get(need(r, "checkoutId"));
            if (co == null || !o.get("id").equals(co.get("orderId"))) throw fail("03202", "Invalid checkout");
            return ok(null);
        });
        on("GET", "itinerary/talvavia-orders", r -> {
            Map<String, Object> o = order(r);
            List<Object> flights = l();
            for (Map<String, Object> leg : orderLegs(o)) {
                List<Object> pax = l();
                for (Map<String, Object> t : maps(o.get("travelers"))) {
                    List<Object> nos = l();
                    for (Map<String, Object> tv : maps(o.get("talvavia")))
                        if (leg.get("id").equals(tv.get("flightId")) && t.get("id").equals(tv.get("travelerId"))) nos.add(tv.get("orderNo"));
                    if (!nos.isEmpty()) pax.add(m("id", t.get("id"), "orderNo", nos));
                }
                if (!pax.isEmpty()) flights.add(m("flightId", leg.get("id"), "passengers", pax));
            }
            return ok(m("flights", flights));
        });
        on("GET", "travelers/{id}/regulatory-details", this::getDocuments);
        on("PUT", "travelers/{id}/regulatory-details", this::putDocuments);

        // upgrade with miles
        on("GET", "upgrade/eligibility", this::upgradeEligibility);
        on("GET", "upgrade/availability", this::upgradeAvailability);
        on("POST", "upgrade/confirm", this::upgradeConfirm);
        on("POST", "upgrade/resend", r -> {
            upgradedLeg(order(r), need(r, "flightId"));
            if (L(r.body.get("emails")).isEmpty()) throw bad("emails is required");
            return ok(null);
        });
        on("GET", "upgrade/completed", this::upgradeCompleted);

        // support, reader, notification, wallet
        on("GET|POST", "firstClass/airportShuttleService", r -> {
            Map<String, Object> o = order(r);
            return ok(m("url", baseUrl() + "shuttle", "tk", "tk-" + o.get("id")));
        });
        on("POST|GET", "firstClass/auth", r -> {
            // The app sends, as orderId, the id of the traveler's e-ticket document (itineraryOrder's ticket number).
            String token = need(r, "orderToken");
            Map<String, Object> o = orders.get(orderTokens.get(token));
            Map<String, Object> t = o == null ? null : findTraveler(o, r.s("lastName"), r.s("firstName"));
            if (t == null || !S(t.get("ticketNumber")).equals(r.s("orderId")))
                throw new Fail(403, "03001", "Booking not found");
            String fc = "fc-" + UUID.randomUUID();
            orderTokens.put(fc, S(o.get("id")));
            return ok(m("token", fc));
        });
        on("POST|GET", "insurance", r -> {
            Map<String, Object> t = traveler(order(r), need(r, "travelerId"));
            return ok(m("url", baseUrl() + "insurance?traveler=" + t.get("id")));
        });
        on("POST", "auth", this::authCall);
        on("POST", "upsert-device", r -> { member(r); return ok(null); });
        on("PATCH|PUT|POST", "google/loyaltyObject", r -> { member(r); return ok(null); });

        // member (obtenix)
        on("POST", "login", this::login);
        on("POST", "otp", r -> {
            Map<String, Object> mem = member(r);
            mem.put("otp", seed.get("otpCode"));
            return ok(m("otp", seed.get("otpCode")));
        });
        on("POST", "refresh", r -> {
            String t = bearer(need(r, "token"));
            String id = refreshTokens.containsKey(t) ? refreshTokens.get(t) : accessTokens.containsKey(t) ? S(accessTokens.get(t)[0]) : null;
            if (id == null) throw new Fail(403, "04003", "Please log in again");
            refreshTokens.remove(t);
            accessTokens.remove(t);
            return ok(authResp(members.get(id)));
        });
        on("POST", "revoke", r -> {
            for (Object t : L(r.body.get("token"))) { accessTokens.remove(bearer(S(t))); refreshTokens.remove(bearer(S(t))); }
            return ok(null);
        });
        on("POST", "checkEmail", r -> {
            String email = need(r, "email");
            if (!email.contains("@")) throw bad("email is invalid");
            if (memberByEmail(email) != null) throw fail("04020", "This e-mail address is already registered");
            return ok(null);
        });
        on("POST", "register", this::register);
        on("GET", "retrieve", r -> ok(retrieve(member(r))));
        on("POST", "link/validate", r -> {
            Map<String, Object> link = link(r);
            Map<String, Object> mem = members.get(S(link.get("memberId")));
            return ok(m("flyerId", mem.get("id"), "tier", mem.get("tier"), "type", link.get("kind")));
        });
        on("POST", "brarotro/link", r -> {
            Map<String, Object> mem = memberByEmail(need(r, "email"));
            if (mem == null || !mem.get("birthDate").equals(r.s("birthDate")) || !eq(mem.get("lastName"), r.s("lastname")))
                throw fail("04021", "No member matches these details");
            issueLink("forget".equals(r.s("type")) ? "CHANGE_PIN" : "ENROLLMENT", mem, null);
            return ok(null);
        });
        on("POST", "brarotro/reset/link", r -> { issueLink("CHANGE_PIN", member(r), null); return ok(null); });
        on("POST", "brarotro/email/link", r -> {
            Map<String, Object> mem = member(r);
            String email = need(r, "email");
            if (memberByEmail(email) != null) throw fail("04020", "This e-mail address is already registered");
            issueLink("CHANGE_EMAIL", mem, email);
            return ok(null);
        });
        on("POST", "password", r -> {
            Map<String, Object> link = link(r);
            String pin = need(r, "newPin");
            if (pin.length() < 6) throw fail("04022", "The password is too short");
            members.get(S(link.get("memberId"))).put("password", pin);
            members.get(S(link.get("memberId"))).remove("passwordExpired");
            mailLinks.remove(r.s("hash"));
            return ok(null);
        });
        on("POST", "changeEmail", r -> {
            Map<String, Object> link = link(r);
            Map<String, Object> mem = members.get(S(link.get("memberId")));
            if (!"CHANGE_EMAIL".equals(link.get("kind")) || !mem.get("password").equals(r.s("pin"))) throw fail("04023", "The password is incorrect");
            mem.put("email", link.get("email"));
            mailLinks.remove(r.s("hash"));
            return ok(null);
        });
        on("PATCH", "updateMember", this::updateMember);
        on("POST", "recordLoginTime", r -> { member(r).put("lastLoginTime", OffsetDateTime.now().format(DT)); return ok(null); });
        on("GET", "getRelations", r -> {
            Map<String, Object> mem = member(r);
            List<Object> rel = l();
            for (Object o : L(mem.get("relations"))) { Map<String, Object> x = new LinkedHashMap<>(M(o)); x.put("isMain", false); rel.add(x); }
            return ok(m("relationses", rel));
        });
        on("POST", "addRelations", this::addRelations);
        on("POST", "deleteRelations", r -> {
            Map<String, Object> mem = member(r);
            List<String> ids = new ArrayList<>();
            r.body.forEach((k, v) -> { if (k.endsWith("[obtenixId]") || k.endsWith("[transferId]")) ids.add(S(v)); });
            if (!L(mem.get("relations")).removeIf(o -> ids.contains(S(M(o).get("toMember"))))) throw fail("04030", "No such family member");
            return ok(null);
        });
        on("GET", "mile/activity", this::mileActivity);
        on("GET", "getTalvaviaOrders", r -> {
            List<Object> out = l();
            for (Object id : L(member(r).get("trips"))) {
                Map<String, Object> o = orders.get(S(id));
                for (Map<String, Object> leg : orderLegs(o)) {
                    List<Object> nos = l();
                    for (Map<String, Object> tv : maps(o.get("talvavia"))) if (leg.get("id").equals(tv.get("flightId"))) nos.add(tv.get("orderNo"));
                    if (nos.isEmpty()) continue;
                    Map<String, Object> dep = M(leg.get("departure"));
                    out.add(m("pnr", o.get("id"), "ordersId", nos, "flightInfo", m("airlineCode", leg.get("marketingAirlineCode"),
                        "flightNumber", leg.get("marketingFlightNumber"), "departure", dep.get("airport"), "arrival", M(leg.get("arrival")).get("airport"),
                        "departureDate", S(dep.get("dateTime")).substring(0, 19))));
                }
            }
            return ok(m("orders", out));
        });
        on("POST", "mile/claim", this::claimMiles);
        on("POST", "mile/trialCalculate", r -> ok(mileQuote(r, member(r), null), m("currencies", l(seed.get("currency")))));
        on("POST", "mile/purchase", r -> {
            Map<String, Object> mem = member(r);
            String id = "MC" + (++seq);
            Map<String, Object> quote = mileQuote(r, mem, id);
            mileCarts.put(id, m("id", id, "memberId", mem.get("id"), "quote", quote, "ppid", null, "done", false));
            return ok(quote, m("currencies", l(seed.get("currency"))));
        });
        on("POST", "mile/{cartId}/payment", r -> {
            Map<String, Object> mc = mileCart(r);
            mc.put("ppid", "PP" + (++seq));
            return ok(m("ppid", mc.get("ppid")));
        });
        on("POST", "mile/milesTransaction", this::milesTransaction);
        on("GET", "mile/complete/{cartId}", this::mileComplete);
    }

    // ---- utilities ----------------------------------------------------------------------------

    /**
     * The local name (field [names]: a language code to name map) of a seed entry in the language
     * the app asks in, by its jx-lang header ("ja-JP"): English, and a language without its own
     * name, get the English name.
     */
    private static String localName(Req r, Map<String, Object> entry, String names) {
        String lang = r.header("jx-lang") == null ? "en" : r.header("jx-lang").split("-")[0];
        Object name = M(entry.get(names)).get(lang);
        return name == null ? S(entry.get("engName")) : S(name);
    }

    private Map<String, Object> airportTree(Req r) {
        List<Object> regions = l();
        for (Map<String, Object> reg : maps(seed.get("regions"))) {
            List<Object> countries = l();
            for (Object cc : L(reg.get("countries"))) {
                Map<String, Object> c = find(seed.get("countries"), "code", S(cc));
                List<Object> cities = l();
                for (Map<String, Object> city : maps(seed.get("cities"))) {
                    if (!cc.equals(city.get("country"))) continue;
                    List<Object> aps = l();
                    for (Map<String, Object> a : maps(seed.get("airports"))) {
                        if (!city.get("code").equals(a.get("city"))) continue;
                        aps.add(m("code", a.get("code"), "engName", a.get("engName"), "locName", localName(r, a, "locName"), "isOperatedByJX", true,
                            "available", l(m("carrierCode", airlineCode(),
                                "isRoundTripOrOneWay", true, "isMultiCity", true, "isRedemption", true, "openDateTime", LocalDate.now() + "T00:00:00",
                                "availableDate", m("start", LocalDate.now().toString(), "end", LocalDate.now().plusDays(360).toString())))));
                    }
                    cities.add(m("code", city.get("code"), "engName", city.get("engName"), "locName", localName(r, city, "locName"), "airports", aps));
                }
                countries.add(m("code", c.get("code"), "engName", c.get("engName"), "locName", localName(r, c, "name"), "cities", cities));
            }
            regions.add(m("code", reg.get("code"), "engName", reg.get("engName"), "locName", localName(r, reg, "locName"), "countries", countries));
        }
        return m("regions", regions);
    }

    private Reply milesCalculator(Req r) {
        String from = need(r, "departure"), to = need(r, "arrival"), cabin = need(r, "cabin");
        Object dist = M(seed.get("distances")).get(from + "-" + to);
        if (dist == null) dist = M(seed.get("distances")).get(to + "-" + from);
        if (dist == null) throw fail("01012", "No such route");
        // the partner's award chart (as the calculator's screen shows it): the first distance band that holds the route
        Integer miles = null;
        for (Map<String, Object> band : maps(M(seed.get("awardChart")).get(r.s("airlineCode"))))
            if (miles == null && I(dist) <= I(band.get("upToDistance"))) miles = I(band.get(cabin));
        if (miles == null) throw fail("01012", "No award on this route");
        return ok(m("milesInfo", m("airlineCode", r.s("airlineCode"), "cabin", cabin, "distance", m("value", I(dist)),
            "redeemMiles", m("value", miles))));
    }

    private Reply timetable(Req r) {
        LocalDate date = date(r.q("date"));
        List<Object> out = l();
        for (Map<String, Object> f : maps(seed.get("flights"))) {
            if (!f.get("from").equals(r.q("depAirport")) || !f.get("to").equals(r.q("arrAirport"))) continue;
            Map<String, Object> leg = leg(S(f.get("flightNo")), date, null);
            Map<String, Object> dep = M(leg.get("departure")), arr = M(leg.get("arrival"));
            List<Object> schedule = l();
            for (int i = -7; i <= 30; i++) if (operates(f, date.plusDays(i))) schedule.add(date.plusDays(i).toString());
            out.add(m("flightNo", f.get("flightNo"), "aircraftCode", f.get("aircraft"), "aircraftModel", aircraftName(S(f.get("aircraft"))),
                "depAirport", f.get("from"), "depAirportName", airport(S(f.get("from"))).get("engName"), "depCity", cityOf(S(f.get("from"))),
                "depTerminal", dep.get("terminal"), "depTime", f.get("dep"),
                "arrAirport", f.get("to"), "arrAirportName", airport(S(f.get("to"))).get("engName"), "arrCity", cityOf(S(f.get("to"))),
                "arrTerminal", arr.get("terminal"), "arrTime", S(arr.get("dateTime")).substring(11, 16),
                "arrivalDaysDifference", dayDiff(leg), "duration", f.get("duration"), "operatingAirline", airlineName(),
                "operatingAirlineCode", airlineCode(), "schedule", schedule, "selectedDate", date.toString(), "stops", stops(f, leg),
                "cargoOnly", l(), "pendingApproval", l()));
        }
        return ok(m("timetable", out));
    }

    /** A timetable flight's legs: one to each airport of its seed "via" list (arr and dep local times there), and one to its destination. */
    private List<Object> stops(Map<String, Object> f, Map<String, Object> leg) {
        List<Object> out = l();
        String from = S(f.get("from"));
        OffsetDateTime dep = OffsetDateTime.parse(S(M(leg.get("departure")).get("dateTime")), DT);
        for (Map<String, Object> via : maps(f.get("via"))) {
            String at = S(via.get("airport"));
            ZoneOffset zone = ZoneOffset.of(S(airport(at).get("utcOffset")));
            OffsetDateTime arr = atOrAfter(dep, S(via.get("arr")), zone);
            out.add(stop(from, dep, at, arr));
            from = at;
            dep = atOrAfter(arr, S(via.get("dep")), zone);
        }
        out.add(stop(from, dep, S(f.get("to")), OffsetDateTime.parse(S(M(leg.get("arrival")).get("dateTime")), DT)));
        return out;
    }

    private static OffsetDateTime atOrAfter(OffsetDateTime after, String hourMinute, ZoneOffset zone) {
        OffsetDateTime t = after.withOffsetSameInstant(zone).with(java.time.LocalTime.parse(hourMinute));
        return t.isBefore(after) ? t.plusDays(1) : t;
    }

    private Map<String, Object> stop(String from, OffsetDateTime dep, String to, OffsetDateTime arr) {
        return m("depAirport", from, "depAirportName", airport(from).get("engName"), "arrAirport", to, "arrAirportName", airport(to).get("engName"),
            "depTerminal", airport(from).get("terminal"), "arrTerminal", airport(to).get("terminal"),
            "depTime", dep.toLocalTime().toString(), "arrTime", arr.toLocalTime().toString(),
            "duration", (int) ChronoUnit.MINUTES.between(dep, arr), "arrivalDaysDifference", (int) ChronoUnit.DAYS.between(dep.toLocalDate(), arr.toLocalDate()));
    }

    private Reply flightStatus(Req r) {
        LocalDate date = date(r.q("date"));
        List<Object> out = l();
        String depAp = r.q("depAirport"), arrAp = r.q("arrAirport"), no = r.q("flightNo");
        if (no == null && (depAp == null || arrAp == null)) throw bad("flightNo or depAirport and arrAirport are required");
        for (Map<String, Object> f : maps(seed.get("flights"))) {
            boolean match = no != null ? S(f.get("flightNo")).equals(flightNumber(no))
                : f.get("from").equals(depAp) && f.get("to").equals(arrAp);
            if (!match || !operates(f, date)) continue;
            Map<String, Object> leg = leg(S(f.get("flightNo")), date, null);
            String depDt = S(M(leg.get("departure")).get("dateTime")), arrDt = S(M(leg.get("arrival")).get("dateTime"));
            OffsetDateTime depTime = OffsetDateTime.parse(depDt, DT), now = OffsetDateTime.now();
            boolean departed = now.isAfter(depTime), arrived = now.isAfter(OffsetDateTime.parse(arrDt, DT));
            String d1 = depDt.substring(0, 10), t1 = depDt.substring(11, 16), d2 = arrDt.substring(0, 10), t2 = arrDt.substring(11, 16);
            out.add(m("flightNo", f.get("flightNo"), "suffix", "", "operatingAirline", airlineName(), "operatingAirlineCode", airlineCode(),
                "aircraftModel", aircraftName(S(f.get("aircraft"))),
                "depAirport", f.get("from"), "depAirportName", airport(S(f.get("from"))).get("engName"), "depCity", cityOf(S(f.get("from"))),
                "depTerminal", M(leg.get("departure")).get("terminal"), "depGate", "A5",
                "arrAirport", f.get("to"), "arrAirportName", airport(S(f.get("to"))).get("engName"), "arrCity", cityOf(S(f.get("to"))),
                "arrTerminal", M(leg.get("arrival")).get("terminal"), "arrGate", "B2",
                "scheduledDepartureDate", d1, "scheduledDepartureTime", t1, "scheduledArrivalDate", d2, "scheduledArrivalTime", t2,
                "estimatedDepartureDate", d1, "estimatedDepartureTime", t1, "estimatedArrivalDate", d2, "estimatedArrivalTime", t2,
                "actualDepartureDate", departed ? d1 : null, "actualDepartureTime", departed ? t1 : null,
                "actualArrivalDate", arrived ? d2 : null, "actualArrivalTime", arrived ? t2 : null,
                "arrivalDaysDifference", dayDiff(leg), "arrivalDaysDifferenceNew", dayDiff(leg), "hasETD", true,
                "isDeparted", departed, "isArrived", arrived, "status", arrived ? "Arrived" : departed ? "Departed" : "On Time"));
        }
        if (no != null) {
            Map<String, Object> f = find(seed.get("flights"), "flightNo", flightNumber(no));
            if (f == null) throw fail("01012", "No such flight " + no);
            depAp = S(f.get("from"));
            arrAp = S(f.get("to"));
        }
        Map<String, Object> route = m("depAirport", depAp, "arrAirport", arrAp, "depCity", cityOf(depAp), "arrCity", cityOf(arrAp));
        String now = OffsetDateTime.now().format(DT);
        return ok(m("flights", out, "route", route, "lastUpdateTimeLocal", now, "lastUpdateTimeUTC", OffsetDateTime.now(ZoneOffset.UTC).format(DT)));
    }

    /** The seed's form of a flight number as the app sends it: "801", "JX801" or, padded to four digits, "JX0801". */
    private String flightNumber(String no) {
        String n = no.toUpperCase();
        if (n.startsWith(airlineCode())) n = n.substring(airlineCode().length());
        return airlineCode() + n.replaceFirst("^0+(?=.)", "");
    }

    // ---- seed helpers -------------------------------------------------------------------------

    private Map<String, Object> airport(String code) {
        Map<String, Object> a = find(seed.get("airports"), "code", code);
        if (a == null) throw bad("Unknown airport " + code);
        return a;
    }

    private String cityOf(String airportCode) {
        return S(find(seed.get("cities"), "code", S(airport(airportCode).get("city"))).get("engName"));
    }

    private Map<String, Object> family(String code) {
        Map<String, Object> f = find(seed.get("fareFamilies"), "code", code);
        if (f == null) throw fail("01002", "Unknown fare family " + code);
        return f;
    }

    private String aircraftName(String code) { Map<String, Object> a = find(seed.get("aircraft"), "code", code); return a == null ? code : S(a.get("aircraft")); }
    private String cabinName(String code) { Map<String, Object> c = find(seed.get("cabins"), "code", code); return c == null ? code : S(c.get("name")); }
    private String airlineCode() { return S(M(seed.get("airline")).get("code")); }
    private String airlineName() { return S(M(seed.get("airline")).get("name")); }

    private Map<String, Object> seedFlight(String flightNo) {
        Map<String, Object> f = find(seed.get("flights"), "flightNo", flightNo);
        if (f == null) throw fail("01002", "Unknown flight " + flightNo);
        return f;
    }

    private static boolean operates(Map<String, Object> f, LocalDate date) {
        for (Object d : L(f.get("days"))) if (I(d) == date.getDayOfWeek().getValue()) return true;
        return false;
    }

    private Map<String, Object> fare(Map<String, Object> f, String ff) {
        for (Map<String, Object> x : maps(f.get("fares"))) if (x.get("fareFamilyCode").equals(ff)) return x;
        throw fail("01002", "No fare " + ff + " on " + f.get("flightNo"));
    }

    /** One dated flight, in the shape all flight lists share; ff adds the fare family fields. */
    private Map<String, Object> leg(String flightNo, LocalDate date, String ff) {
        Map<String, Object> f = seedFlight(flightNo);
        Map<String, Object> from = airport(S(f.get("from"))), to = airport(S(f.get("to")));
        String[] hm = S(f.get("dep")).split(":");
        OffsetDateTime dep = LocalDateTime.of(date.getYear(), date.getMonth(), date.getDayOfMonth(), Integer.parseInt(hm[0]), Integer.parseInt(hm[1]))
            .atOffset(ZoneOffset.of(S(from.get("utcOffset"))));
        OffsetDateTime arr = dep.plusMinutes(I(f.get("duration"))).withOffsetSameInstant(ZoneOffset.of(S(to.get("utcOffset"))));
        Map<String, Object> leg = m("id", flightNo + "-" + date.format(YMD), "aircraftCode", f.get("aircraft"),
            "departure", m("airport", f.get("from"), "dateTime", dep.format(DT), "terminal", from.get("terminal")),
            "arrival", m("airport", f.get("to"), "dateTime", arr.format(DT), "terminal", to.get("terminal")),
            "duration", I(f.get("duration")), "marketingAirlineCode", airlineCode(), "marketingFlightNumber", flightNo.substring(2),
            "operatingAirlineCode", airlineCode(), "operatingAirlineFlightNumber", flightNo.substring(2), "operatingAirlineName", airlineName(),
            "isPendingApproval", false);
        if (ff != null) {
            Map<String, Object> fam = family(ff);
            leg.put("fareFamilyCode", ff);
            leg.put("cabin", fam.get("cabin"));
            leg.put("bookingClass", fam.get("bookingClass"));
            leg.put("fareProduct", fareProduct(fam, I(fare(f, ff).get("miles"))));
        }
        return leg;
    }

    private Map<String, Object> legById(String id, String ff) {
        int i = id.lastIndexOf('-');
        if (i < 0) throw fail("01002", "Unknown flight " + id);
        return leg(id.substring(0, i), LocalDate.parse(id.substring(i + 1), YMD), ff);
    }

    private static Map<String, Object> fareProduct(Map<String, Object> fam, int miles) {
        String pct = S(fam.get("milesPercentage"));
        return m("mileageAccumulate", m("amount", (double) miles * Integer.parseInt(pct.replace("%", "")) / 100 / 10, "percentage", pct),
            "mileageUpgrade", fam.get("mileageUpgrade"));
    }

    private static int dayDiff(Map<String, Object> leg) {
        LocalDate a = LocalDate.parse(S(M(leg.get("departure")).get("dateTime")).substring(0, 10));
        LocalDate b = LocalDate.parse(S(M(leg.get("arrival")).get("dateTime")).substring(0, 10));
        return (int) ChronoUnit.DAYS.between(a, b);
    }

    private Map<String, Object> price(double amount) { return m("amount", amount, "currencyCode", currency); }

    private Map<String, Object> metaLists() {
        return m("aircraft", seed.get("aircraft"),
            "airports", map(seed.get("airports"), a -> m("code", a.get("code"), "name", a.get("engName"),
                "city", m("code", a.get("city"), "name", cityOf(S(a.get("code")))))),
            "cabins", map(seed.get("cabins"), c -> m("code", c.get("code"), "name", c.get("name"))),
            "currencies", l(seed.get("currency")), "airlines", l(seed.get("airline")),
            "fareProducts", map(seed.get("fareFamilies"), f -> m("cabin", f.get("cabin"), "fareFamilyCode", f.get("code"), "name", f.get("name"),
                "fareRules", f.get("rules"), "obtenix", m("mileageAccumulate", f.get("milesPercentage"), "talvoNia", f.get("mileageUpgrade")),
                "flightExperiences", m("checkedBaggage", I(M(M(seed.get("freeBaggage")).get(S(f.get("cabin")))).get("checked")) + " kg",
                    "carryOnBaggage", I(M(M(seed.get("freeBaggage")).get(S(f.get("cabin")))).get("carryOn")) + " kg"))),
            "bookingClasses", map(seed.get("fareFamilies"), f -> m("code", f.get("bookingClass"), "name", f.get("name"))),
            "flightEmissions", l(), "baggagePolicies", map(seed.get("fareFamilies"), f -> m("id", f.get("code"),
                "marketingAirlineCode", M(seed.get("airline")).get("code"), "type", "checked")));
    }

    /** A fare family's rules as the fare-rules screen reads them: each under its name, told in a line of text. */
    private List<Object> rules(String ff) {
        Map<String, String> names = Map.of("noShowFee", "No-show fee", "refundFee", "Refund fee", "reissueFee", "Reissue fee", "validity", "Validity");
        List<Object> out = l();
        M(family(ff).get("rules")).forEach((k, v) -> {
            String name = names.getOrDefault(k, k);
            out.add(m("category", name, "description", name + ": " + v));
        });
        return out;
    }

    // ---- offers: "A1C0I0_JX800-20270115-ECOSTD_JX801-20270120-ECOSTD", "R..." for awards ------------

    private static final class Offer {
        boolean award; int adt, chd, inf; List<String[]> segs = new ArrayList<>();   // {legId, fareFamily}
        int pax() { return adt + chd; }
        String id() {
            StringBuilder b = new StringBuilder((award ? "R" : "") + "A" + adt + "C" + chd + "I" + inf);
            for (String[] s : segs) b.append('_').append(s[0]).append('-').append(s[1]);
            return b.toString();
        }
    }

    private Offer offer(String id) { return offer(id, false); }

    /** Decodes an air offer id; with bookable, also refuses flights that left or do not fly that day. */
    private Offer offer(String id, boolean bookable) {
        Matcher mm = Pattern.compile("(R?)A(\\d)C(\\d)I(\\d)((?:_[A-Z0-9]+-\\d{8}-[A-Z0-9]+)+)").matcher(String.valueOf(id));
        if (!mm.matches()) throw fail("01002", "No valid air offer");
        Offer o = new Offer();
        o.award = !mm.group(1).isEmpty();
        o.adt = Integer.parseInt(mm.group(2)); o.chd = Integer.parseInt(mm.group(3)); o.inf = Integer.parseInt(mm.group(4));
        for (String s : mm.group(5).substring(1).split("_")) {
            int i = s.lastIndexOf('-');
            o.segs.add(new String[]{s.substring(0, i), s.substring(i + 1)});
        }
        for (String[] s : o.segs) {
            Map<String, Object> leg = legById(s[0], s[1]);
            if (!bookable) continue;
            if (OffsetDateTime.parse(S(M(leg.get("departure")).get("dateTime")), DT).isBefore(OffsetDateTime.now())) throw fail("01002", "This flight has departed");
            if (!operates(seedFlight(s[0].substring(0, s[0].lastIndexOf('-'))), LocalDate.parse(s[0].substring(s[0].lastIndexOf('-') + 1), YMD)))
                throw fail("01002", "No such flight on that day");
        }
        return o;
    }

    private Map<String, Object> segFare(String[] seg) { return fare(seedFlight(seg[0].substring(0, seg[0].lastIndexOf('-'))), seg[1]); }

    /** Fare for one traveler type over the whole offer: {base, taxes, miles}. */
    private double[] unit(Offer o, String type) {
        double base = 0, taxes = 0, miles = 0;
        for (String[] s : o.segs) {
            Map<String, Object> f = segFare(s);
            double k = type.equals("ADT") ? 1 : type.equals("CHD") ? 0.75 : 0.1;
            base += D(f.get("base")) * k;
            taxes += type.equals("INF") ? 0 : D(f.get("taxes"));
            miles += type.equals("INF") ? 0 : D(f.get("miles")) * (type.equals("CHD") ? 0.75 : 1);
        }
        return new double[]{Math.round(base), taxes, Math.round(miles)};
    }

    private double[] total(Offer o) {
        double[] t = new double[3];
        for (String type : types(o)) { double[] u = unit(o, type); for (int i = 0; i < 3; i++) t[i] += u[i]; }
        return t;
    }

    private static List<String> types(Offer o) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < o.adt; i++) out.add("ADT");
        for (int i = 0; i < o.chd; i++) out.add("CHD");
        for (int i = 0; i < o.inf; i++) out.add("INF");
        return out;
    }

    private List<Object> bounds(Offer o) {
        List<Object> bounds = l();
        for (String[] s : o.segs) bounds.add(m("flights", l(legById(s[0], s[1])), "isDirect", true));
        return bounds;
    }

    private Map<String, Object> unitPrices(double[] u, boolean award) {
        return m("base", award ? price(0) : price(u[0]), "taxes", l(m("code", "TW", "amount", u[1], "currencyCode", currency)),
            "surcharges", l(), "total", price(award ? u[1] : u[0] + u[1]), "totalFees", price(0), "totalSurcharges", price(0), "totalTaxes", price(u[1]));
    }

    // ---- search -------------------------------------------------------------------------------

    private static final class Search {
        List<Map<String, Object>> itineraries; int adt, chd, inf; String cabin; Map<String, Object> go;
    }

    private Search searchReq(Req r) {
        Search s = new Search();
        s.itineraries = maps(r.body.get("itineraries"));
        if (s.itineraries.isEmpty()) throw bad("itineraries is required");
        Map<String, Object> t = M(r.body.get("travelers"));
        if (t == null) throw bad("travelers is required");
        s.adt = I(t.get("adt")); s.chd = I(t.get("chd")); s.inf = I(t.get("inf"));
        if (s.adt < 1 || s.adt + s.chd > 9) throw fail("01011", "One to nine seated travelers, at least one adult");
        if (s.inf > s.adt) throw fail("01011", "Each infant travels with an adult");
        s.cabin = r.s("cabin");
        s.go = M(r.body.get("goInformation"));
        for (Map<String, Object> it : s.itineraries) { airport(S(it.get("departure"))); airport(S(it.get("arrival"))); date(S(it.get("departureDate"))); }
        return s;
    }

    private List<Map<String, Object>> matching(Map<String, Object> it) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate date = date(S(it.get("departureDate")));
        for (Map<String, Object> f : maps(seed.get("flights")))
            if (f.get("from").equals(it.get("departure")) && f.get("to").equals(it.get("arrival")) && operates(f, date)
                && !LocalDate.now().isAfter(date)) out.add(f);
        return out;
    }

    private List<Map<String, Object>> fares(Map<String, Object> f, String cabin) {
        List<Map<String, Object>> all = maps(f.get("fares")), out = new ArrayList<>();
        for (Map<String, Object> x : all) if (cabin == null || cabin.equalsIgnoreCase(S(family(S(x.get("fareFamilyCode"))).get("cabin")))) out.add(x);
        return out.isEmpty() ? all : out;
    }

    private Offer offerFor(Search s, boolean award, List<String[]> segs) {
        Offer o = new Offer();
        o.award = award; o.adt = s.adt; o.chd = s.chd; o.inf = s.inf; o.segs.addAll(segs);
        return o;
    }

    private Reply search(Req r, boolean award) {
        Search s = searchReq(r);
        if (award && r.s("companyCode") == null) throw bad("companyCode is required");
        List<String[]> prior = new ArrayList<>();
        int idx = 0;
        if (s.go != null && s.itineraries.size() > 1) {
            idx = 1;
            for (Object fid : L(s.go.get("flightIds"))) prior.add(new String[]{S(fid), S(s.go.get("fareFamilyCode"))});
            if (prior.isEmpty()) throw bad("goInformation.flightIds is required");
        }
        Map<String, Object> it = s.itineraries.get(idx);
        List<Object> flights = l();
        int rank = 1;
        for (Map<String, Object> f : matching(it)) {
            LocalDate date = date(S(it.get("departureDate")));
            Map<String, Object> leg = leg(S(f.get("flightNo")), date, null);
            List<Object> offers = l();
            Map<String, Double> from = new LinkedHashMap<>();
            for (Map<String, Object> fr : fares(f, s.cabin)) {
                String ff = S(fr.get("fareFamilyCode"));
                List<String[]> segs = new ArrayList<>(prior);
                segs.add(new String[]{S(leg.get("id")), ff});
                Offer o = offerFor(s, award, segs);
                double[] t = total(o);
                Map<String, Object> fam = family(ff);
                boolean soldOut = I(fr.get("quota")) < s.adt + s.chd;
                Map<String, Object> ao = m("cabin", fam.get("cabin"), "fareFamilyCode", ff, "id", o.id(), "isSoldOut", soldOut,
                    "quota", I(fr.get("quota")),
                    "flights", l(m("id", leg.get("id"), "cabin", fam.get("cabin"), "bookingClass", fam.get("bookingClass"),
                        "fareProduct", fareProduct(fam, I(fr.get("miles"))), "baggagePolicyIds", l(ff))));
                if (award) ao.put("milesConversion", m("convertedMiles", (int) t[2], "remainingNonConverted", price(t[1])));
                else ao.put("price", m("base", price(t[0]), "total", price(t[0] + t[1]), "totalTaxes", price(t[1])));
                offers.add(ao);
                from.merge(S(fam.get("cabin")), t[0] + t[1], Math::min);
            }
            List<Object> priceInfo = l();
            from.forEach((c, v) -> priceInfo.add(m("cabin", c, "from", price(v))));
            flights.add(m("airOffers", offers, "flightDetails", l(leg), "flightNo", l(f.get("flightNo")), "isDirect", true,
                "priceInfo", priceInfo, "ranking", rank++));
        }
        return ok(m("flightInfo", m("departure", it.get("departure"), "arrival", it.get("arrival")), "flights", flights,
            "promotion", r.body.get("promotion") == null ? null : m("applied", false, "code", M(r.body.get("promotion")).get("code"))), metaLists());
    }

    private Reply calendars(Req r, boolean award) {
        Search s = searchReq(r);
        Map<String, Object> it = s.itineraries.get(0);
        LocalDate asked = date(S(it.get("departureDate")));
        String ret = s.itineraries.size() > 1 ? S(s.itineraries.get(1).get("departureDate")) : null;
        List<Object> out = l();
        for (int d = -3; d <= 3; d++) {
            LocalDate day = asked.plusDays(d);
            Map<String, Object> probe = new LinkedHashMap<>(it);
            probe.put("departureDate", day.toString());
            Double best = null;
            for (Map<String, Object> f : matching(probe))
                for (Map<String, Object> fr : fares(f, s.cabin)) {
                    // the travelers' whole price, as the flight list gives it (a child pays less than an adult)
                    double[] t = total(offerFor(s, award, List.<String[]>of(new String[]{f.get("flightNo") + "-" + day.format(YMD), S(fr.get("fareFamilyCode"))})));
                    double v = award ? t[2] : t[0] + t[1];
                    if (best == null || v < best) best = v;
                }
            String status = day.isBefore(LocalDate.now()) ? "departureDateBeforeToday"
                : ret != null && day.isAfter(LocalDate.parse(ret)) ? "departureDateBeforeGoDate" : best == null ? "noFlights" : "available";
            Map<String, Object> cal = m("departureDate", day.toString(), "returnDate", ret, "status", status);
            if (!award && best != null && status.equals("available")) cal.put("price", price(best));
            out.add(cal);
        }
        return ok(m("calendars", out), m("currencies", l(seed.get("currency"))));
    }

    /** Multi-city: the whole trip moved by -3..3 days, each day available when every segment has flights then. */
    private Reply multiCityCalendars(Req r) {
        Search s = searchReq(r);
        List<Object> out = l();
        for (int d = -3; d <= 3; d++) {
            List<Object> bounds = l();
            boolean available = true;
            for (Map<String, Object> it : s.itineraries) {
                LocalDate day = date(S(it.get("departureDate"))).plusDays(d);
                Map<String, Object> probe = new LinkedHashMap<>(it);
                probe.put("departureDate", day.toString());
                if (day.isBefore(LocalDate.now()) || matching(probe).isEmpty()) available = false;
                bounds.add(m("departure", it.get("departure"), "arrival", it.get("arrival"), "departureDate", day.toString()));
            }
            out.add(m("bounds", bounds, "status", available ? "available" : "noFlights"));
        }
        return ok(m("calendars", out), m("currencies", l(seed.get("currency"))));
    }

    private Reply multiCitySearch(Req r) {
        Search s = searchReq(r);
        List<Object> bounds = l();
        List<List<Map<String, Object>>> perBound = new ArrayList<>();
        for (Map<String, Object> it : s.itineraries) {
            List<Map<String, Object>> found = matching(it);
            perBound.add(found);
            List<Object> flights = l();
            for (Map<String, Object> f : found) {
                Map<String, Object> leg = leg(S(f.get("flightNo")), date(S(it.get("departureDate"))), null);
                flights.add(m("id", leg.get("id"), "flightDetails", l(leg), "quota", 9, "baggagePolicyIds", l()));
            }
            bounds.add(m("flightInfo", m("departure", it.get("departure"), "arrival", it.get("arrival")), "flights", flights));
        }
        List<Object> offers = l(), families = l();
        for (Map<String, Object> fam : maps(seed.get("fareFamilies"))) {
            String ff = S(fam.get("code"));
            List<String[]> segs = new ArrayList<>();
            List<Object> fl = l();
            for (int i = 0; i < perBound.size(); i++) {
                Map<String, Object> hit = null;
                for (Map<String, Object> f : perBound.get(i)) for (Map<String, Object> fr : maps(f.get("fares"))) if (ff.equals(fr.get("fareFamilyCode")) && hit == null) hit = f;
                if (hit == null) { segs = null; break; }
                String legId = hit.get("flightNo") + "-" + date(S(s.itineraries.get(i).get("departureDate"))).format(YMD);
                segs.add(new String[]{legId, ff});
                fl.add(m("id", legId, "bookingClass", fam.get("bookingClass"), "cabin", fam.get("cabin"), "quota", I(fare(hit, ff).get("quota")),
                    "fareProduct", fareProduct(fam, I(fare(hit, ff).get("miles"))), "baggagePolicyIds", l(ff)));
            }
            if (segs == null) continue;
            Offer o = offerFor(s, false, segs);
            double[] t = total(o);
            Map<String, Object> p = m("base", price(t[0]), "total", price(t[0] + t[1]), "totalTaxes", price(t[1]));
            offers.add(m("fareFamilyCode", ff, "id", o.id(), "isSoldOut", false, "flights", fl, "price", p));
            families.add(m("fareFamilyCode", ff, "price", p));
        }
        return ok(m("airOffers", offers, "bounds", bounds, "fareFamilies", families), metaLists());
    }

    private Reply multiCityCheapest(Req r) {
        Search s = searchReq(r);
        List<Object> bounds = l();
        int b = 0;
        for (Map<String, Object> it : s.itineraries) {
            List<Object> flights = l();
            for (Map<String, Object> f : matching(it)) {
                Map<String, Object> leg = leg(S(f.get("flightNo")), date(S(it.get("departureDate"))), null);
                leg.put("quota", 9);
                flights.add(m("duration", leg.get("duration"), "flightDetails", l(leg), "isDirect", true, "isSoldOut", false));
            }
            bounds.add(m("boundId", ++b, "flightInfo", m("departure", it.get("departure"), "arrival", it.get("arrival")), "flights", flights));
        }
        return ok(m("bounds", bounds), m("aircraft", metaLists().get("aircraft"), "airports", metaLists().get("airports"), "flightEmissions", l()));
    }

    private Reply cheapestAirOffer(Req r) {
        Map<String, Object> t = M(r.body.get("travelers"));
        if (t == null || L(r.body.get("bounds")).isEmpty()) throw bad("bounds and travelers are required");
        Offer o = new Offer();
        o.adt = I(t.get("adt")); o.chd = I(t.get("chd")); o.inf = I(t.get("inf"));
        String cabin = r.s("cabin");
        for (Map<String, Object> bound : maps(r.body.get("bounds")))
            for (Map<String, Object> f : maps(bound.get("flights"))) {
                String no = S(f.get("marketingAirlineCode")) + S(f.get("marketingFlightNumber"));
                LocalDate d = LocalDate.parse(S(M(f.get("departure")).get("dateTime")).substring(0, 10));
                Map<String, Object> best = null;
                for (Map<String, Object> fr : fares(seedFlight(no), cabin))
                    if (best == null || D(fr.get("base")) < D(best.get("base"))) best = fr;
                o.segs.add(new String[]{no + "-" + d.format(YMD), S(best.get("fareFamilyCode"))});
            }
        return ok(m("airOfferId", offer(o.id(), true).id()));
    }

    private Reply airOfferDetail(Req r, boolean award) {
        Offer o = offer(r.q("airOfferId"), true);
        if (o.award != award) throw fail("01002", "No valid air offer");
        double[] t = total(o);
        List<Object> units = l();
        for (String type : new String[]{"ADT", "CHD", "INF"}) {
            int n = type.equals("ADT") ? o.adt : type.equals("CHD") ? o.chd : o.inf;
            if (n == 0) continue;
            double[] u = unit(o, type);
            Map<String, Object> up = m("type", type, "prices", unitPrices(u, award));
            if (award) up.put("milesConversion", m("convertedMiles", (int) u[2], "remainingNonConverted", price(u[1])));
            units.add(up);
        }
        Map<String, Object> data = m("flightInformation", m("bounds", bounds(o)), "unitPrices", units,
            "totalPrices", m("base", price(award ? 0 : t[0]), "total", price(award ? t[1] : t[0] + t[1]), "totalFees", price(0),
                "totalSurcharges", price(0), "totalTaxes", price(t[1])));
        if (award) {
            data.put("isRedemption", true);
            data.put("milesConversion", m("convertedMiles", (int) t[2], "remainingNonConverted", price(t[1])));
        }
        return ok(data, metaLists());
    }

    // ---- carts --------------------------------------------------------------------------------

    private Reply createCart(Req r, boolean award) {
        Offer o = offer(need(r, "airOfferId"), true);
        if (o.award != award) throw fail("01002", "No valid air offer");
        Map<String, Object> mem = award ? member(r) : null;
        if (award && I(mem.get("awardMiles")) < total(o)[2]) throw fail("02117", "Not enough miles for this award");
        String id = (award ? "RC" : "C") + (++seq);
        List<Object> travelers = l();
        int n = 0;
        for (String type : types(o)) travelers.add(m("id", "T" + (++n), "type", type));
        carts.put(id, m("id", id, "offer", o.id(), "award", award, "memberId", award ? mem.get("id") : null,
            "travelers", travelers, "contact", null, "order", null, "created", System.currentTimeMillis()));
        return ok(m("id", id));
    }

    private Map<String, Object> cart(Req r) {
        Map<String, Object> c = carts.get(r.p(0));
        if (c == null) throw fail("02001", "The cart has expired");
        if (Boolean.TRUE.equals(c.get("award")) != r.path.startsWith("redemption/")) throw fail("02001", "The cart has expired");
        return c;
    }

    private List<Map<String, Object>> legs(Map<String, Object> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] s : offer(S(c.get("offer"))).segs) out.add(legById(s[0], s[1]));
        return out;
    }

    private Reply getCart(Req r) {
        Map<String, Object> c = cart(r);
        Offer o = offer(S(c.get("offer")));
        boolean award = o.award;
        double[] t = total(o);
        List<Object> travelers = l();
        for (Map<String, Object> tr : maps(c.get("travelers"))) {
            Map<String, Object> x = new LinkedHashMap<>(tr);
            double[] u = unit(o, S(tr.get("type")));
            x.put("prices", unitPrices(u, award));
            if (award) x.put("milesConversion", m("convertedMiles", (int) u[2], "remainingNonConverted", price(u[1])));
            travelers.add(x);
        }
        Map<String, Object> data = m("id", c.get("id"), "contact", c.get("contact"), "flightInformation", m("bounds", bounds(o)),
            "requireApis", false, "travelers", travelers, "isCoBrandedBooking", false, "availablePaymentMethods", seed.get("paymentMethods"),
            "totalPrices", m("base", price(award ? 0 : t[0]), "total", price(award ? t[1] : t[0] + t[1]), "totalFees", price(0),
                "totalSurcharges", price(0), "totalTaxes", price(t[1])));
        if (award) data.put("milesConversion", m("convertedMiles", (int) t[2], "remainingNonConverted", price(t[1])));
        Map<String, Object> meta = metaLists();
        meta.put("bookingClass", meta.get("bookingClasses"));
        return ok(data, meta);
    }

    private Reply updateTravelers(Req r) {
        Map<String, Object> c = cart(r);
        List<Map<String, Object>> given = maps(r.body.get("travelers"));
        if (given.isEmpty()) throw bad("travelers is required");
        LocalDate firstDep = LocalDate.parse(S(M(legs(c).get(0).get("departure")).get("dateTime")).substring(0, 10));
        for (Map<String, Object> g : given) {
            Map<String, Object> t = find(c.get("travelers"), "id", S(g.get("id")));
            if (t == null) throw bad("Unknown traveler " + g.get("id"));
            Map<String, Object> name = M(g.get("name"));
            if (name == null || blank(name.get("lastName")) || blank(name.get("firstName"))) throw bad("Traveler name is required");
            LocalDate dob = date(S(g.get("dateOfBirth")));
            long age = ChronoUnit.YEARS.between(dob, firstDep);
            String type = S(t.get("type"));
            if (type.equals("ADT") && age < 12 || type.equals("CHD") && (age < 2 || age >= 12) || type.equals("INF") && age >= 2 || dob.isAfter(LocalDate.now()))
                throw fail("02103", "The date of birth does not match the passenger type");
            t.putAll(g);
            t.put("type", type);
        }
        return ok(null);
    }

    private Reply updateContacts(Req r) {
        Map<String, Object> c = cart(r);
        String email = need(r, "email");
        if (!email.contains("@")) throw bad("email is invalid");
        Map<String, Object> contact = new LinkedHashMap<>(r.body);
        contact.remove("notifications");
        c.put("contact", contact);
        return ok(null);
    }

    private Reply milesSlider(Req r) {
        Map<String, Object> c = cart(r), mem = member(r);
        Offer o = offer(S(c.get("offer")));
        double due = total(o)[0] + total(o)[1];
        int miles = I(mem.get("awardMiles"));
        double rate = D(seed.get("milesPerTwd"));
        List<Object> splits = l();
        for (int pct : new int[]{0, 25, 50, 75, 100}) {
            double conv = Math.round(due * pct / 100.0);
            int need = (int) Math.round(conv / rate);
            if (need > miles) break;
            splits.add(m("id", "SP" + pct + "-" + c.get("id"), "miles", need, "converted", m("code", null, "amount", conv, "currencyCode", currency),
                "nonConverted", m("code", null, "amount", due - conv, "currencyCode", currency)));
        }
        c.put("splits", splits);
        return ok(m("balance", m("awardMiles", miles), "splits", splits), m("currencies", l(seed.get("currency"))));
    }

    private Map<String, Object> linePay(String ref) {
        return m("redirectUrls", m("app", baseUrl() + "linepay/app/" + ref, "web", baseUrl() + "linepay/web/" + ref));
    }

    /** Pays a cart: declined unless approved by a test; on approval books the order once. */
    private Map<String, Object> payCart(Req r, String method) {
        Map<String, Object> c = cart(r);
        if (c.get("order") != null) throw fail("02222", "This order is already paid");
        if (!paymentsApproved) throw fail("02250", "The payment was declined");
        List<Map<String, Object>> travelers = maps(c.get("travelers"));
        for (Map<String, Object> t : travelers) if (M(t.get("name")) == null) throw bad("Traveler details are missing");
        if (c.get("contact") == null) throw bad("Contact details are missing");
        Offer o = offer(S(c.get("offer")));
        double[] t = total(o);
        Map<String, Object> mem = o.award ? members.get(S(c.get("memberId"))) : memberOrNull(r);
        if (o.award) {
            if (I(mem.get("awardMiles")) < t[2]) throw fail("02117", "Not enough miles for this award");
            addMiles(mem, -(int) t[2], "Award ticket", null);
        }
        String splitId = r.s("milesPaymentSplitId");
        if (splitId != null && mem != null) {
            Map<String, Object> split = find(c.get("splits"), "id", splitId);
            if (split == null) throw fail("02209", "Unknown miles split");
            addMiles(mem, -I(split.get("miles")), "Miles payment", null);
        }
        Map<String, Object> order = newOrder(o, travelers, M(c.get("contact")), method, o.award ? t[1] : t[0] + t[1]);
        int milesPaid = o.award ? (int) t[2] : splitId != null && mem != null ? I(find(c.get("splits"), "id", splitId).get("miles")) : 0;
        Map<String, Object> card = cardPrimes.get(r.s("prime") != null ? r.s("prime") : S(c.get("prime")));
        if (method.equals("payment-card") && card != null)   // the card the payment sent, masked, as the order shows it
            M(L(order.get("transactions")).get(0)).putAll(m("cardNumber", "************" + card.get("last4"),
                "vendorCode", card.get("vendorCode"), "holderName", card.get("holder")));
        if (milesPaid > 0) L(order.get("transactions")).add(m("paymentType", paymentType("miles"), "total", m("amount", (double) milesPaid, "currencyCode", null)));
        if (mem != null) L(mem.get("trips")).add(order.get("id"));
        c.put("order", m("id", order.get("id"), "token", newOrderToken(S(order.get("id")))));
        return M(c.get("order"));
    }

    // ---- orders -------------------------------------------------------------------------------

    private void seedBooking(Map<String, Object> b) {
        LocalDate start = LocalDate.now().plusDays(I(b.get("daysFromToday")));
        Offer o = new Offer();
        List<Map<String, Object>> travelers = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> t : maps(b.get("travelers"))) {
            if (t.get("type").equals("ADT")) o.adt++; else if (t.get("type").equals("CHD")) o.chd++; else o.inf++;
            travelers.add(m("id", "T" + (++n), "type", t.get("type"), "dateOfBirth", t.get("dateOfBirth"), "email", b.get("email"),
                "name", m("title", t.get("title"), "firstName", t.get("firstName"), "lastName", t.get("lastName")),
                "ticketNumber", t.get("ticketNumber"),
                "frequentFlyer", t.get("frequentFlyer") == null ? null : m("companyCode", airlineCode(), "cardNumber", t.get("frequentFlyer"))));
        }
        for (Map<String, Object> f : maps(b.get("flights")))
            o.segs.add(new String[]{f.get("flightNo") + "-" + start.plusDays(I(f.get("day"))).format(YMD), S(f.get("fareFamilyCode"))});
        Map<String, Object> order = newOrder(o, travelers, m("email", b.get("email"), "phone", b.get("phone"), "travelerId", "T1"), "payment-card", total(o)[0] + total(o)[1]);
        orders.remove(order.get("id"));
        order.put("id", b.get("orderId"));
        orders.put(S(b.get("orderId")), order);
        List<Object> talvavia = l();   // partner shopping orders: the seed names a flight and a traveler by their place
        for (Map<String, Object> tv : maps(b.get("talvaviaOrders")))
            talvavia.add(m("flightId", o.segs.get(I(tv.get("flight")))[0], "travelerId", "T" + (I(tv.get("traveler")) + 1), "orderNo", tv.get("orderNo")));
        order.put("talvavia", talvavia);
        if (b.get("channel") != null) order.put("channel", b.get("channel"));   // a group booking's is "Group"
        for (Map<String, Object> mem : members.values())
            for (Map<String, Object> t : travelers)
                if (t.get("frequentFlyer") != null && mem.get("id").equals(M(t.get("frequentFlyer")).get("cardNumber"))) L(mem.get("trips")).add(b.get("orderId"));
    }

    private Map<String, Object> newOrder(Offer o, List<Map<String, Object>> travelers, Map<String, Object> contact, String method, double paid) {
        String id;
        do { id = pnr(); } while (orders.containsKey(id));
        List<Object> ts = l();
        for (Map<String, Object> t : travelers) {
            Map<String, Object> x = new LinkedHashMap<>(t);
            if (x.get("ticketNumber") == null) x.put("ticketNumber", "18921" + (10000000 + (++seq)));
            for (String k : new String[]{"seats", "meals", "baggage", "internet", "assistance"}) x.put(k, new ArrayList<>());
            x.put("documents", new LinkedHashMap<>());
            ts.add(x);
        }
        List<Object> legs = l();
        for (String[] s : o.segs) legs.add(m("id", s[0], "fareFamilyCode", s[1]));
        Map<String, Object> order = m("id", id, "offer", o.id(), "legs", legs, "travelers", ts, "contact", contact,
            "created", OffsetDateTime.now().format(DT), "transactions", l(m("paymentType", paymentType(method), "total", price(paid),
                "cardNumber", method.equals("payment-card") ? "************1111" : null, "vendorCode", method.equals("payment-card") ? "VI" : null,
                "holderName", null)));
        orders.put(id, order);
        return order;
    }

    /** A transaction's paymentType as the app reads it (app.binding.PaymentMethod), from the payment route's name. */
    private static String paymentType(String method) {
        return switch (method) {
            case "payment-card" -> "PaymentCard";
            case "google-pay" -> "GooglePay";
            case "line-pay" -> "LinePay";
            case "union-pay" -> "UnionPay";
            case "apple-pay" -> "ApplePay";
            case "miles" -> "MilesPayment";
            case "paypal" -> "";
            default -> "ExternalPayment";
        };
    }

    private String pnr() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 6; i++) b.append(abc.charAt((int) (Math.random() * abc.length())));
        return b.toString();
    }

    private String newOrderToken(String orderId) {
        String t = "ord." + UUID.randomUUID();
        orderTokens.put(t, orderId);
        return t;
    }

    private Map<String, Object> order(Req r) {
        String t = r.header("jx-auth");
        Map<String, Object> o = t == null ? null : orders.get(orderTokens.get(t));
        if (o == null) throw new Fail(403, "03001", "Your booking session has expired, please retrieve the booking again");
        return o;
    }

    private Map<String, Object> traveler(Map<String, Object> o, String id) {
        Map<String, Object> t = find(o.get("travelers"), "id", id);
        if (t == null) throw bad("Unknown traveler " + id);
        return t;
    }

    private Map<String, Object> findTraveler(Map<String, Object> o, String last, String first) {
        for (Map<String, Object> t : maps(o.get("travelers"))) {
            Map<String, Object> n = M(t.get("name"));
            if (n != null && eq(n.get("lastName"), last) && (first == null || eq(n.get("firstName"), first))) return t;
        }
        return null;
    }

    private List<Map<String, Object>> orderLegs(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : maps(o.get("legs"))) {
            Map<String, Object> leg = legById(S(l.get("id")), S(l.get("fareFamilyCode")));
            if (l.get("upgradedCabin") != null) { leg.put("cabin", l.get("upgradedCabin")); leg.put("bookingClass", "U"); }
            out.add(leg);
        }
        return out;
    }

    private Map<String, Object> orderLeg(Map<String, Object> o, String flightId) {
        for (Map<String, Object> leg : orderLegs(o)) if (leg.get("id").equals(flightId)) return leg;
        throw bad("Unknown flight " + flightId);
    }

    private Map<String, Object> orderData(Map<String, Object> o) {
        List<Object> bounds = l();
        for (Map<String, Object> leg : orderLegs(o)) bounds.add(m("flights", l(leg)));
        List<Object> travelers = l();
        for (Map<String, Object> t : maps(o.get("travelers")))
            travelers.add(m("id", t.get("id"), "type", t.get("type"), "dateOfBirth", t.get("dateOfBirth"), "email", t.get("email"),
                "name", t.get("name"), "frequentFlyer", t.get("frequentFlyer"), "accompanyingTravelerId", t.get("accompanyingTravelerId")));
        Map<String, Object> tx = M(L(o.get("transactions")).get(0));
        return m("id", o.get("id"), "flightInformation", m("bounds", bounds), "contact", o.get("contact"), "travelers", travelers,
            "transactions", o.get("transactions"), "totalPrices", m("total", tx.get("total")));
    }

    private Map<String, Object> itineraryOrder(Map<String, Object> o) {
        List<Map<String, Object>> legs = orderLegs(o);
        List<Object> bounds = l();
        OffsetDateTime now = OffsetDateTime.now();
        for (Map<String, Object> leg : legs) {
            Map<String, Object> x = new LinkedHashMap<>(leg);
            x.put("departed", departed(leg));
            x.put("fareClass", leg.get("bookingClass"));
            x.put("statusCode", "HK");
            bounds.add(m("flights", l(x)));
        }
        Offer offer = offer(S(o.get("offer")));
        List<Object> travelers = l();
        for (Map<String, Object> t : maps(o.get("travelers"))) {
            List<Object> docs = l(), freeChecked = l(), freeCarry = l(), ff = l();
            for (Map<String, Object> leg : legs) {
                Map<String, Object> free = M(M(seed.get("freeBaggage")).get(S(leg.get("cabin"))));
                freeChecked.add(m("flightId", leg.get("id"), "quantity", I(free.get("checked")), "type", "weight", "unit", "KG"));
                freeCarry.add(m("flightId", leg.get("id"), "quantity", I(free.get("carryOn")), "type", "weight", "unit", "KG"));
                if (t.get("frequentFlyer") != null) { Map<String, Object> f = new LinkedHashMap<>(M(t.get("frequentFlyer"))); f.put("flightId", leg.get("id")); ff.add(f); }
            }
            List<Object> coupons = l(), flightIds = l();
            for (Map<String, Object> leg : legs) {
                flightIds.add(leg.get("id"));
                long hours = ChronoUnit.HOURS.between(now, OffsetDateTime.parse(S(M(leg.get("departure")).get("dateTime")), DT));
                coupons.add(m("flightId", leg.get("id"), "status", hours < 0 ? "flown" : "open", "canOnlineCheckIn", hours >= 1 && hours <= 48));
            }
            docs.add(m("id", t.get("ticketNumber"), "type", "ticket", "flightIds", flightIds, "ticketNumbers", l(t.get("ticketNumber")), "couponStatus", coupons));
            List<Object> meals = l();
            for (Map<String, Object> ml : maps(t.get("meals")))
                meals.add(m("id", ml.get("id"), "flightId", ml.get("flightId"), "code", ml.get("ssrCode"), "status", "confirmed", "statusCode", "HK",
                    "value", ml.get("name"), "selections", l(m("mealType", ml.get("mealType"), "supplySeq", 1, "tagName", ml.get("tagName"),
                        "menu", m("meals", l(m("name", ml.get("name"), "station", ml.get("station"),
                            "detail", ml.get("mealId") == null ? l() : l(m("foods", l(m("freetextCode", ml.get("mealId"), "name", ml.get("name"))))))))))));
            double[] u = unit(offer, S(t.get("type")));
            travelers.add(m("id", t.get("id"), "type", t.get("type"), "name", t.get("name"), "dateOfBirth", t.get("dateOfBirth"),
                "email", t.get("email"), "promotionMail", false, "accompanyingTravelerId", t.get("accompanyingTravelerId"),
                "frequentFlyers", ff, "travelDocuments", docs, "prices", unitPrices(u, offer.award),
                "seats", map(t.get("seats"), s -> m("id", s.get("id"), "flightId", s.get("flightId"), "seatNo", s.get("seatNo"),
                    "price", price(D(s.get("price"))), "status", "confirmed", "isPaid", s.get("isPaid"), "documentId", S(s.get("documentId")))),
                "baggage", map(t.get("baggage"), s -> m("id", s.get("id"), "code", s.get("serviceCode"), "flightIds", s.get("flightIds"),
                    "price", price(D(s.get("price"))), "value", s.get("value"), "isPaid", s.get("isPaid"), "documentId", S(s.get("documentId")))),
                "internet", map(t.get("internet"), s -> m("id", s.get("id"), "flightIds", l(s.get("flightId")), "price", price(D(s.get("price"))),
                    "value", s.get("value"), "isPaid", s.get("isPaid"), "documentId", S(s.get("documentId")))),
                "meals", meals,
                "specialAssistance", map(t.get("assistance"), s -> m("code", s.get("serviceId"), "flightIds", s.get("flightIds"), "type", s.get("type"))),
                "specialServiceRequests", l(), "hasInvalidSsrForSeat", l(), "freeCheckedBaggage", freeChecked, "freeCarryOnBaggage", freeCarry));
        }
        // Travel documents (DOCS) and an address there (DOCA) are asked for when a leg touches a
        // country whose seed entry asks for them (its "apis").
        boolean docs = false, doca = false;
        for (Map<String, Object> leg : legs)
            for (String end : new String[]{"departure", "arrival"}) {
                String city = S(airport(S(M(leg.get(end)).get("airport"))).get("city"));
                Map<String, Object> apis = M(find(seed.get("countries"), "code", S(find(seed.get("cities"), "code", city).get("country"))).get("apis"));
                if (apis == null) continue;
                docs |= Boolean.TRUE.equals(apis.get("DOCS"));
                doca |= Boolean.TRUE.equals(apis.get("DOCA"));
            }
        return m("id", o.get("id"), "channel", o.getOrDefault("channel", "JX"), "currentCurrencyCode", currency, "creationDateTime", o.get("created"),
            "checkIn", m("checkInStatus", "yet"), "apisRequirement", m("DOCS", docs, "DOCA", doca),
            "flightInformation", m("bounds", bounds), "travelers", travelers, "specialKeywords", l(),
            "contact", m("email", M(o.get("contact")).get("email"), "travelerId", M(o.get("contact")).get("travelerId")));
    }

    private static boolean departed(Map<String, Object> leg) {
        return OffsetDateTime.now().isAfter(OffsetDateTime.parse(S(M(leg.get("departure")).get("dateTime")), DT));
    }

    private Map<String, Object> tripMeta(Map<String, Object> o) {
        Map<String, Object> all = metaLists();
        return m("aircraft", all.get("aircraft"), "airports", all.get("airports"), "cabins", all.get("cabins"),
            "currencies", all.get("currencies"), "fareProducts", all.get("fareProducts"));
    }

    private Reply itineraryAuth(Req r) {
        String id = need(r, "orderId").toUpperCase();
        String last = need(r, "lastName");
        Map<String, Object> o = orders.get(id);
        if (o == null) {   // the same-name step sends a traveler's e-ticket number in place of the booking reference
            for (Map<String, Object> x : orders.values())
                for (Map<String, Object> t : maps(x.get("travelers")))
                    if (id.equals(S(t.get("ticketNumber"))) && eq(M(t.get("name")).get("lastName"), last)) o = x;
        } else if (sameName(o, r.s("firstName"), last) > 1) throw sameNameFail();
        if (o == null || findTraveler(o, last, null) == null) throw fail("03004", "No booking matches this reference and name");
        return ok(m("orderId", o.get("id"), "token", newOrderToken(S(o.get("id")))));
    }

    /** How many travelers of the booking bear this first and last name. */
    private long sameName(Map<String, Object> o, String first, String last) {
        return maps(o.get("travelers")).stream().filter(t -> eq(M(t.get("name")).get("firstName"), first) && eq(M(t.get("name")).get("lastName"), last)).count();
    }

    /** Several passengers bear the name: the app asks for the traveler's e-ticket number and opens the booking by it. */
    private static Fail sameNameFail() { return new Fail(403, "03012", "Several passengers of this booking bear this name"); }

    private Reply addTripByMember(Req r) {
        Map<String, Object> mem = member(r);
        String pnr = null;
        for (Object v : r.body.values()) if (v instanceof String s && !s.isBlank()) { pnr = s.toUpperCase(); break; }
        if (pnr == null) throw bad("The booking reference is required");
        Map<String, Object> o = orders.get(pnr);
        if (o == null || findTraveler(o, S(mem.get("lastName")), null) == null) throw fail("03004", "No booking matches this reference and your name");
        // The booking joins the member's trips even when several passengers bear the member's name:
        // the app then only asks for the traveler's e-ticket (itinerary/auth, which carries no member).
        if (!L(mem.get("trips")).contains(pnr)) L(mem.get("trips")).add(pnr);
        if (sameName(o, S(mem.get("firstName")), S(mem.get("lastName"))) > 1) throw sameNameFail();
        return ok(null);
    }

    private Reply memberItineraries(Req r) {
        Map<String, Object> mem = member(r);
        List<Object> records = l();
        for (Object id : L(mem.get("trips"))) {
            Map<String, Object> o = orders.get(S(id));
            List<Object> bounds = l();
            boolean checkInOpen = false;
            for (Map<String, Object> leg : orderLegs(o)) {
                leg.put("departed", departed(leg));
                long hours = ChronoUnit.HOURS.between(OffsetDateTime.now(), OffsetDateTime.parse(S(M(leg.get("departure")).get("dateTime")), DT));
                checkInOpen |= hours >= 1 && hours <= 48;
                bounds.add(m("flights", l(leg)));
            }
            List<Object> docs = l();
            for (Map<String, Object> t : maps(o.get("travelers"))) docs.add(t.get("ticketNumber"));
            records.add(m("id", o.get("id"), "token", newOrderToken(S(o.get("id"))), "channel", o.getOrDefault("channel", "APP"), "creationDateTime", o.get("created"),
                "checkIn", m("checkInStatus", "yet", "canOnlineCheckIn", checkInOpen), "flightInformation", m("bounds", bounds), "travelDocuments", docs));
        }
        return ok(m("records", records), tripMeta(null));
    }

    private Reply memberCard(Req r) {
        Map<String, Object> o = orders.get(need(r, "orderId"));
        if (o == null) throw fail("03004", "No such booking");
        Map<String, Object> t = traveler(o, need(r, "travelerId"));
        List<Map<String, Object>> ffs = maps(r.body.get("frequentFlyers"));
        if (ffs.isEmpty()) throw bad("frequentFlyers is required");
        Map<String, Object> ff = ffs.get(0);
        if (blank(ff.get("cardNumber"))) throw bad("cardNumber is required");
        Map<String, Object> mem = members.get(S(ff.get("cardNumber")));
        if (S(ff.get("companyCode")).equals(airlineCode()) && (mem == null || !eq(mem.get("lastName"), S(M(t.get("name")).get("lastName")))))
            throw fail("03021", "The membership number does not match this passenger");
        t.put("frequentFlyer", m("companyCode", ff.get("companyCode"), "cardNumber", ff.get("cardNumber")));
        return ok(null);
    }

    private Reply addTravelersByTicket(Req r) {
        Map<String, Object> current = order(r);
        for (Map<String, Object> g : maps(r.body.get("travelers"))) {
            Map<String, Object> hit = null;
            for (Map<String, Object> o : orders.values())
                for (Map<String, Object> t : maps(o.get("travelers")))
                    if (S(t.get("ticketNumber")).equals(S(g.get("ticketNumber"))) && eq(M(t.get("name")).get("lastName"), S(g.get("lastName")))) hit = o;
            if (hit == null) throw fail("03004", "No ticket matches this number and name");
            if (hit != current) throw fail("03043", "This e-ticket belongs to another booking");
        }
        return ok(m("orderId", current.get("id"), "token", newOrderToken(S(current.get("id")))));
    }

    // ---- seats, baggage, Wi-Fi, meals, assistance -------------------------------------------

    private List<Map<String, Object>> seated(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : maps(o.get("travelers"))) if (!"INF".equals(t.get("type"))) out.add(t);
        return out;
    }

    private Map<String, Object> seatInfo(String seatNo) {
        Map<String, Object> sm = M(seed.get("seatMap"));
        Matcher mm = Pattern.compile("(\\d+)([A-Z])").matcher(seatNo == null ? "" : seatNo);
        if (!mm.matches()) return null;
        int row = Integer.parseInt(mm.group(1));
        if (row < I(sm.get("firstRow")) || row > I(sm.get("lastRow")) || !S(sm.get("columns")).replace(" ", "").contains(mm.group(2))) return null;
        String type = L(sm.get("exitRows")).stream().anyMatch(x -> I(x) == row) ? "L" : row <= I(sm.get("firstRow")) + 1 ? "FC" : "JXY";
        return m("row", row, "type", type, "price", D(find(sm.get("types"), "code", type).get("price")));
    }

    private String seatHolder(String flightId, String seatNo) {
        if (L(M(seed.get("seatMap")).get("occupied")).contains(seatNo)) return "";
        for (Map<String, Object> o : orders.values())
            for (Map<String, Object> t : maps(o.get("travelers")))
                for (Map<String, Object> s : maps(t.get("seats")))
                    if (flightId.equals(s.get("flightId")) && seatNo.equals(s.get("seatNo"))) return S(t.get("id")) + "@" + o.get("id");
        return null;
    }

    private Reply seatMap(Req r) {
        Map<String, Object> o = order(r);
        String flightId = r.q("flightId");
        Map<String, Object> leg = orderLeg(o, flightId);
        Map<String, Object> sm = M(seed.get("seatMap"));
        String cols = S(sm.get("columns"));
        List<Object> rows = l();
        for (int row = I(sm.get("firstRow")); row <= I(sm.get("lastRow")); row++) {
            List<Object> cells = l();
            for (int c = 0; c < cols.length(); c++) {
                char ch = cols.charAt(c);
                if (ch == ' ') { cells.add(m("row", row, "column", c + 1, "type", "aisle", "content", String.valueOf(row))); continue; }
                String no = row + String.valueOf(ch);
                Map<String, Object> info = seatInfo(no);
                String holder = seatHolder(flightId, no);
                List<Object> ts = l();
                for (Map<String, Object> t : seated(o)) {
                    boolean mine = holder != null && holder.equals(t.get("id") + "@" + o.get("id"));
                    // The app's seat codes: JXY standard, FC forward, L extra legroom, which an exit row's E (near the exit) follows.
                    List<Object> types = l(info.get("type"));
                    if ("L".equals(info.get("type"))) types.add("E");
                    ts.add(m("travelerId", t.get("id"), "isAvailable", holder == null || mine,
                        "seatTypes", types, "price", m("amount", D(info.get("price")), "currencyCode", currency),
                        "originalPrice", m("amount", D(info.get("price")), "currencyCode", currency)));
                }
                cells.add(m("row", row, "column", c + 1, "type", "seat", "content", no, "travelers", ts));
            }
            rows.add(cells);
        }
        return ok(m("cabin", leg.get("cabin"), "columns", cols.length(), "exitRows", sm.get("exitRows"), "wingRows", sm.get("wingRows"), "seatmap", rows),
            m("cabins", metaLists().get("cabins"), "currencies", l(seed.get("currency")),
                "seatTypes", map(sm.get("types"), t -> m("code", t.get("code"), "name", t.get("name"), "description", t.get("description")))));
    }

    private Reply chooseSeats(Req r, boolean patch) {
        Map<String, Object> o = order(r);
        List<Map<String, Object>> seats = maps(r.body.get("seats"));
        if (seats.isEmpty()) throw bad("seats is required");
        for (Map<String, Object> s : seats) {
            String flightId = S(s.get("flightId")), no = S(s.get("seatNumber"));
            orderLeg(o, flightId);
            Map<String, Object> t = traveler(o, S(s.get("travelerId")));
            if ("INF".equals(t.get("type"))) throw bad("Infants do not take a seat");
            Map<String, Object> info = seatInfo(no);
            if (info == null) throw fail("03101", "No such seat " + no);
            String holder = seatHolder(flightId, no);
            if (holder != null && !holder.equals(t.get("id") + "@" + o.get("id"))) throw fail("03102", "Seat " + no + " is taken");
            List<Object> mine = L(t.get("seats"));
            Map<String, Object> old = find(mine, "flightId", flightId);
            if (patch && s.get("id") != null) old = find(mine, "id", S(s.get("id")));
            boolean oldPaid = old != null && Boolean.TRUE.equals(old.get("isPaid"));
            if (oldPaid && D(old.get("price")) > 0 && D(old.get("price")) < D(info.get("price")))
                throw fail("03205", "A paid seat can only change to a seat of the same price");
            if (old != null) mine.remove(old);
            boolean paid = D(info.get("price")) == 0 || oldPaid && D(old.get("price")) >= D(info.get("price"));
            mine.add(m("id", patch && old != null ? old.get("id") : "SEAT" + (++seq), "flightId", flightId, "seatNo", no, "price", D(info.get("price")), "isPaid", paid, "kind", "seat"));
        }
        return patch ? ok(null) : ok(m("seats", map(seats, s -> m("flightId", s.get("flightId"), "seatNumber", s.get("seatNumber"), "travelerId", s.get("travelerId")))));
    }

    private Reply removeItems(Req r, String param, String list) {
        Map<String, Object> o = order(r);
        String ids = r.q(param);
        if (ids == null || ids.isBlank()) return noContent();
        int removed = 0;
        for (String id : ids.split(","))
            for (Map<String, Object> t : maps(o.get("travelers"))) {
                Map<String, Object> item = find(t.get(list), "id", id.trim());
                if (item == null) continue;
                if (Boolean.TRUE.equals(item.get("isPaid")) && D(item.get("price")) > 0) throw fail("03218", "A paid service cannot be removed");
                L(t.get(list)).remove(item);
                removed++;
            }
        if (removed == 0) throw fail("03103", "Nothing to remove");
        return noContent();
    }

    private List<Object> perTraveler(Map<String, Object> o, double price) {
        List<Object> out = l();
        for (Map<String, Object> t : seated(o)) out.add(m("travelerId", t.get("id"), "price", price(price), "originalPrice", price(price)));
        return out;
    }

    private Reply baggageOffers(Req r) {
        Map<String, Object> o = order(r);
        List<Object> out = l();
        for (Map<String, Object> leg : orderLegs(o))
            for (Map<String, Object> b : maps(seed.get("baggage")))
                out.add(m("serviceId", b.get("serviceId"), "serviceCode", b.get("serviceCode"), "description", b.get("description"),
                    "flightIds", l(leg.get("id")), "route", M(leg.get("departure")).get("airport") + "-" + M(leg.get("arrival")).get("airport"),
                    "travelers", perTraveler(o, D(b.get("price")))));
        return ok(m("baggage", out), m("currencies", l(seed.get("currency"))));
    }

    private Reply addBaggage(Req r) {
        Map<String, Object> o = order(r);
        List<Map<String, Object>> services = maps(r.body.get("services"));
        if (services.isEmpty()) throw bad("services is required");
        for (Map<String, Object> s : services) {
            Map<String, Object> offer = find(seed.get("baggage"), "serviceId", S(s.get("serviceId")));
            if (offer == null) throw bad("Unknown baggage service " + s.get("serviceId"));
            Map<String, Object> t = traveler(o, S(s.get("travelerId")));
            for (Object f : L(s.get("flightIds"))) orderLeg(o, S(f));
            int qty = Math.max(1, I(s.get("quantity")));
            L(t.get("baggage")).add(m("id", "BAG" + (++seq), "serviceId", offer.get("serviceId"), "serviceCode", offer.get("serviceCode"),
                "flightIds", s.get("flightIds"), "value", String.valueOf(qty), "price", D(offer.get("price")) * qty, "isPaid", false, "kind", "baggage",
                "description", offer.get("description")));
        }
        return ok(null);
    }

    private Reply internetOffers(Req r) {
        Map<String, Object> o = order(r);
        List<Object> out = l();
        for (Map<String, Object> leg : orderLegs(o)) {
            List<Object> services = l();
            for (Map<String, Object> w : maps(seed.get("internet"))) {
                Map<String, Object> s = new LinkedHashMap<>(w);
                s.remove("price");
                s.put("travelers", perTraveler(o, D(w.get("price"))));
                services.add(s);
            }
            out.add(m("flightId", leg.get("id"), "route", M(leg.get("departure")).get("airport") + "-" + M(leg.get("arrival")).get("airport"), "services", services));
        }
        return ok(m("internet", out), m("currencies", l(seed.get("currency"))));
    }

    private Reply addInternet(Req r) {
        Map<String, Object> o = order(r);
        List<Map<String, Object>> services = maps(r.body.get("services"));
        if (services.isEmpty()) throw bad("services is required");
        List<Object> out = l();
        for (Map<String, Object> s : services) {
            Map<String, Object> offer = find(seed.get("internet"), "serviceId", S(s.get("serviceId")));
            if (offer == null) throw bad("Unknown Wi-Fi service " + s.get("serviceId"));
            orderLeg(o, S(s.get("flightId")));
            Map<String, Object> t = traveler(o, S(s.get("travelerId")));
            L(t.get("internet")).removeIf(x -> s.get("flightId").equals(M(x).get("flightId")) && !Boolean.TRUE.equals(M(x).get("isPaid")));
            String id = "WIFI" + (++seq);
            L(t.get("internet")).add(m("id", id, "serviceId", offer.get("serviceId"), "flightId", s.get("flightId"), "value", offer.get("value"),
                "price", D(offer.get("price")), "isPaid", false, "kind", "internet", "serviceCode", offer.get("serviceCode")));
            out.add(m("flightId", s.get("flightId"), "serviceId", id, "serviceName", offer.get("content"), "travelerId", t.get("id")));
        }
        return ok(m("services", out));
    }

    private Map<String, Object> mealItem(Map<String, Object> x) {
        return m("id", x.get("id"), "name", x.get("name"), "description", x.get("description"), "ssrCode", x.get("ssrCode"),
            "station", x.get("station"), "tagName", x.get("tagName"), "canChoose", true, "detail", l(),
            "imageURLs", m("large", "", "medium", "", "small", ""));
    }

    private Reply mealOffers(Req r) {
        Map<String, Object> o = order(r);
        Map<String, Object> leg = orderLeg(o, r.q("flightId"));
        long hours = ChronoUnit.HOURS.between(OffsetDateTime.now(), OffsetDateTime.parse(S(M(leg.get("departure")).get("dateTime")), DT));
        if (hours < 24) throw fail("03133", "Meals can no longer be chosen for this flight");
        Map<String, Object> meals = M(seed.get("meals"));
        List<Object> set = l(), special = l();
        for (Map<String, Object> x : maps(meals.get("setMeals"))) {
            // A set meal's food carries its free-text code (the meal's id), which the app sends back to choose it.
            Map<String, Object> item = mealItem(x);
            item.put("detail", l(m("categoryKey", "main", "categoryName", "Main course", "multiQty", 1, "foods", l(m("content", x.get("description"),
                "description", x.get("description"), "freetextCode", x.get("id"), "id", x.get("id"), "imageURLs", item.get("imageURLs"), "name", x.get("name"), "tagName", x.get("tagName"))))));
            set.add(item);
        }
        for (Map<String, Object> x : maps(meals.get("specialMeals"))) special.add(mealItem(x));
        Map<String, Object> setMeals = m("supplySeq", 1, "typeName", "Main course",
            "menu", l(m("categoryKey", "main", "categoryName", "Main course", "meals", set)));
        Map<String, Object> specialMeals = m("supplySeq", 1, "typeName", "Special meals",
            "menu", l(m("categoryKey", "special", "categoryName", "Special meals", "meals", special)));
        return ok(m("regularMeals", m("setMeals", l(setMeals), "customMeals", l()), "specialMeals", l(specialMeals)));
    }

    private Reply updateMeals(Req r) {
        Map<String, Object> o = order(r);
        Map<String, Object> catalog = M(seed.get("meals"));
        List<Object> out = l();
        List<Map<String, Object>> meals = maps(r.body.get("meals"));
        if (meals.isEmpty()) throw bad("meals is required");
        for (Map<String, Object> ml : meals) {
            String flightId = S(ml.get("flightId"));
            orderLeg(o, flightId);
            for (Map<String, Object> g : maps(ml.get("travelers"))) {
                Map<String, Object> t = traveler(o, S(g.get("id")));
                List<Object> mine = L(t.get("meals"));
                mine.removeIf(x -> flightId.equals(M(x).get("flightId")));
                if (Boolean.TRUE.equals(g.get("isCancelMeal"))) continue;
                String ssr = S(g.get("ssrCode"));
                Map<String, Object> pick = null;
                for (String k : new String[]{"setMeals", "specialMeals"})
                    for (Map<String, Object> x : maps(catalog.get(k)))
                        if (x.get("id").equals(g.get("serviceId")) || ssr != null && !ssr.equals("MEAL") && ssr.equals(x.get("ssrCode"))) pick = x;
                if (pick == null) {
                    for (Map<String, Object> c : maps(g.get("codes"))) for (Map<String, Object> x : maps(catalog.get("setMeals")))
                        if (L(c.get("freetextCode")).contains(x.get("id"))) pick = x;
                }
                if (pick == null) throw fail("03133", "This meal is not available");
                String id = "MEAL" + (++seq);
                mine.add(m("id", id, "mealId", pick.get("id"), "flightId", flightId, "ssrCode", pick.get("ssrCode"), "name", pick.get("name"), "station", pick.get("station"),
                    "tagName", pick.get("tagName"), "mealType", pick.get("id").toString().startsWith("SP") ? "specialMeals" : "setMeals", "price", 0.0, "isPaid", true));
                out.add(m("flightId", flightId, "serviceId", id, "ssrCode", pick.get("ssrCode"), "travelerId", t.get("id")));
            }
        }
        return ok(m("meals", out));
    }

    private Reply assistanceOffers(Req r) {
        Map<String, Object> o = order(r);
        List<Object> out = l();
        for (Map<String, Object> leg : orderLegs(o)) {
            List<Object> services = l();
            for (Map<String, Object> a : maps(seed.get("specialAssistance"))) {
                // The travellers who may ask for it (an infant travels with an adult).
                List<Object> open = l();
                for (Map<String, Object> t : maps(o.get("travelers")))
                    if (!"INF".equals(t.get("type"))) open.add(t.get("id"));
                Map<String, Object> x = new LinkedHashMap<>(a);
                x.put("travelerIds", open);
                services.add(x);
            }
            out.add(m("flightId", leg.get("id"), "route", M(leg.get("departure")).get("airport") + "-" + M(leg.get("arrival")).get("airport"), "services", services));
        }
        return ok(m("specialAssistance", out));
    }

    private Reply addAssistance(Req r) {
        Map<String, Object> o = order(r);
        List<Map<String, Object>> services = maps(r.body.get("services"));
        for (Map<String, Object> t : maps(o.get("travelers"))) L(t.get("assistance")).clear();
        for (Map<String, Object> s : services) {
            // The code is a service's id or one of its options (a wheelchair's category); the service is its type.
            Map<String, Object> offer = null;
            for (Map<String, Object> a : maps(seed.get("specialAssistance")))
                if (a.get("serviceId").equals(s.get("serviceId")) || L(a.get("options")).contains(s.get("serviceId"))) offer = a;
            if (offer == null) throw bad("Unknown service " + s.get("serviceId"));
            for (Object f : L(s.get("flightIds"))) orderLeg(o, S(f));
            for (Object tid : L(s.get("travelerIds")))
                L(traveler(o, S(tid)).get("assistance")).add(m("serviceId", s.get("serviceId"), "type", offer.get("serviceId"), "flightIds", s.get("flightIds")));
        }
        return ok(m("services", map(services, s -> m("flightIds", s.get("flightIds"), "serviceId", s.get("serviceId"),
            "travelerIds", s.get("travelerIds"), "freetext", null))));
    }

    private Reply ancillaryStatus(Map<String, Object> o) {
        List<Object> out = l();
        int bound = 0;
        for (Map<String, Object> leg : orderLegs(o)) {
            OffsetDateTime dep = OffsetDateTime.parse(S(M(leg.get("departure")).get("dateTime")), DT);
            long hours = ChronoUnit.HOURS.between(OffsetDateTime.now(), dep);
            List<Object> ts = l();
            for (Map<String, Object> t : maps(o.get("travelers"))) {
                boolean inf = "INF".equals(t.get("type"));
                ts.add(m("travelerId", t.get("id"), "passengerType", t.get("type"), "services", m(
                    "seat", svc(!inf && hours > 1, find(t.get("seats"), "flightId", S(leg.get("id"))) != null),
                    "meal", svc(hours >= 24, find(t.get("meals"), "flightId", S(leg.get("id"))) != null),
                    "baggage", svc(hours > 3, !L(t.get("baggage")).isEmpty()),
                    "wifi", svc(!inf && hours > 1, find(t.get("internet"), "flightId", S(leg.get("id"))) != null),
                    "assistance", svc(hours > 48, !L(t.get("assistance")).isEmpty()))));
            }
            out.add(m("boundId", String.valueOf(++bound), "flightId", leg.get("id"), "cabin", leg.get("cabin"),
                "departureDateTime", M(leg.get("departure")).get("dateTime"), "hoursUntilDeparture", (int) hours, "travelers", ts));
        }
        return ok(m("ancillaryStatus", out));
    }

    private static Map<String, Object> svc(boolean open, boolean chosen) {
        return m("canChoose", open, "enableButton", open, "showButton", true, "status", chosen ? "paid" : open ? "available" : "closed");
    }

    // ---- my trip payments ---------------------------------------------------------------------

    private List<Map<String, Object>> unpaid(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : maps(o.get("travelers")))
            for (String k : new String[]{"seats", "baggage", "internet"})
                for (Map<String, Object> s : maps(t.get(k)))
                    if (!Boolean.TRUE.equals(s.get("isPaid"))) { s.put("travelerId", t.get("id")); out.add(s); }
        return out;
    }

    private Map<String, Object> serviceLine(Map<String, Object> s) {
        return m("id", s.get("id"), "type", s.get("kind"), "code", s.get("serviceCode"), "travelerId", s.get("travelerId"),
            "flightIds", s.get("flightIds") != null ? s.get("flightIds") : l(s.get("flightId")), "seatNo", s.get("seatNo"),
            "value", s.get("value"), "price", price(D(s.get("price"))));
    }

    private Reply paymentDetails(Req r) {
        Map<String, Object> o = order(r);
        List<Object> services = l(), seatIds = l(), serviceIds = l();
        double total = 0;
        for (Map<String, Object> s : unpaid(o)) {
            services.add(serviceLine(s));
            ("seat".equals(s.get("kind")) ? seatIds : serviceIds).add(s.get("id"));
            total += D(s.get("price"));
        }
        return ok(m("services", services, "seatItemIds", seatIds, "serviceItemIds", serviceIds, "total", price(total),
            "availablePaymentMethods", seed.get("paymentMethods")), m("currencies", l(seed.get("currency"))));
    }

    private Reply checkout(Req r) {
        Map<String, Object> o = order(r);
        List<Object> ids = l();
        ids.addAll(L(r.body.get("seatItemIds")));
        ids.addAll(L(r.body.get("serviceItemIds")));
        if (ids.isEmpty()) throw bad("Nothing to pay");
        List<Map<String, Object>> open = unpaid(o);
        for (Object id : ids) if (find(open, "id", S(id)) == null) throw fail("03204", "Some services can no longer be paid");
        String id = "CO" + (++seq);
        checkouts.put(id, m("id", id, "orderId", o.get("id"), "items", ids, "paid", false));
        return ok(m("id", id, "expireAt", OffsetDateTime.now().plusMinutes(20).format(DT)));
    }

    private Map<String, Object> checkoutOf(Req r) {
        Map<String, Object> o = order(r);
        Map<String, Object> co = checkouts.get(need(r, "checkoutId"));
        if (co == null || !o.get("id").equals(co.get("orderId"))) throw fail("03202", "Invalid checkout");
        return co;
    }

    private void payCheckout(Req r, String method) {
        Map<String, Object> co = checkoutOf(r);
        if (Boolean.TRUE.equals(co.get("paid"))) throw fail("03218", "These services are already paid");
        if (r.s("prime") != null) co.put("prime", r.s("prime"));   // the card the authorisation sent, which its 3-D Secure confirmation pays with
        if (!paymentsApproved) throw fail("03216", "The payment was declined");
        Map<String, Object> o = orders.get(S(co.get("orderId")));
        double total = 0;
        List<Object> lines = l();
        for (Map<String, Object> s : unpaid(o))
            if (L(co.get("items")).contains(s.get("id"))) { s.put("isPaid", true); s.put("documentId", 9000000L + (++seq)); total += D(s.get("price")); lines.add(serviceLine(s)); }
        co.put("paid", true);
        co.put("services", lines);
        Map<String, Object> card = method.equals("payment-card") ? cardPrimes.get(S(co.get("prime"))) : null;
        co.put("transactions", l(m("paymentType", paymentType(method), "total", price(total), "cardNumber", card == null ? null : "************" + card.get("last4"),
            "vendorCode", card == null ? null : card.get("vendorCode"), "holderName", card == null ? null : card.get("holder"))));
    }

    private Reply receipt(Req r) {
        Map<String, Object> o = order(r);
        Map<String, Object> co = checkouts.get(r.q("checkoutId"));
        if (co == null || !o.get("id").equals(co.get("orderId")) || !Boolean.TRUE.equals(co.get("paid"))) throw fail("03202", "Invalid checkout");
        return ok(m("services", co.get("services"), "transactions", co.get("transactions")),
            m("currencies", l(seed.get("currency")), "vendors", seed.get("cardVendors")));
    }

    // ---- travel documents ---------------------------------------------------------------------

    private Reply getDocuments(Req r) {
        Map<String, Object> o = order(r);
        Map<String, Object> docs = M(traveler(o, r.p(0)).get("documents"));
        List<Object> out = l();
        for (Map<String, Object> leg : orderLegs(o)) {
            Map<String, Object> d = new LinkedHashMap<>(docs);
            d.put("flightId", leg.get("id"));
            out.add(d);
        }
        return ok(m("regulatoryDetails", out));
    }

    private Reply putDocuments(Req r) {
        Map<String, Object> t = traveler(order(r), r.p(0));
        Map<String, Object> passport = M(r.body.get("passport"));
        if (passport != null) {
            if (blank(passport.get("number"))) throw bad("passport.number is required");
            if (passport.get("expiryDate") != null && date(S(passport.get("expiryDate"))).isBefore(LocalDate.now()))
                throw fail("03301", "The passport has expired");
        }
        Map<String, Object> docs = M(t.get("documents"));
        for (String k : new String[]{"address", "passport", "permanentResidentCard", "knownTravelerNumber"})
            if (r.body.containsKey(k)) docs.put(k, r.body.get(k));
        return ok(null);
    }

    // ---- upgrade with miles -------------------------------------------------------------------

    private Reply upgradeEligibility(Req r) {
        Map<String, Object> o = order(r), mem = member(r);
        List<Object> out = l();
        int need = I(seed.get("upgradeMilesPerPax")) * seated(o).size();
        for (Map<String, Object> leg : orderLegs(o)) {
            String reason = !"eco".equals(leg.get("cabin")) ? "ALREADY_UPGRADED"
                : !"Y".equals(family(S(leg.get("fareFamilyCode"))).get("mileageUpgrade")) ? "FARE_NOT_ELIGIBLE"
                : I(mem.get("awardMiles")) < need ? "NOT_ENOUGH_MILES" : null;
            out.add(m("flightId", leg.get("id"), "canUpgrade", reason == null, "reasonCode", reason));
        }
        return ok(m("eligibility", out));
    }

    private Reply upgradeAvailability(Req r) {
        Map<String, Object> o = order(r);
        // the app sends the member's refresh token here (ObtenixSessionViewModel.getRefreshToken)
        if (!refreshTokens.containsKey(bearer(r.header("jx-obtenix-token")))) member(r);
        Map<String, Object> leg = orderLeg(o, r.q("flightId"));
        int per = I(seed.get("upgradeMilesPerPax"));
        return ok(m("upgradeInfo", m("cabin", "business", "bookingClass", "U", "flightId", leg.get("id"), "milesPerPax", per,
            "totalMiles", per * seated(o).size(), "statusCode", "eco".equals(leg.get("cabin")) ? "HK" : "UPGRADED", "skNoteForTax", false)),
            m("cabins", metaLists().get("cabins")));
    }

    private Map<String, Object> upgradedLeg(Map<String, Object> o, String flightId) {
        Map<String, Object> l = find(o.get("legs"), "id", flightId);
        if (l == null || l.get("upgradedCabin") == null) throw fail("03401", "This flight has not been upgraded");
        return l;
    }

    private Reply upgradeConfirm(Req r) {
        // the app sends the member's refresh token here (ObtenixSessionViewModel.getRefreshToken)
        String refresh = refreshTokens.get(bearer(r.header("jx-obtenix-token")));
        Map<String, Object> o = order(r), mem = refresh != null ? members.get(refresh) : member(r);
        String flightId = need(r, "flightId");
        Map<String, Object> leg = orderLeg(o, flightId);
        int need = I(seed.get("upgradeMilesPerPax")) * seated(o).size();
        if (!"eco".equals(leg.get("cabin"))) throw fail("03402", "This flight is already upgraded");
        if (!"Y".equals(family(S(leg.get("fareFamilyCode"))).get("mileageUpgrade"))) throw fail("03403", "This fare cannot be upgraded");
        if (I(mem.get("awardMiles")) < need) throw fail("02117", "Not enough miles to upgrade");
        addMiles(mem, -need, "Upgrade " + o.get("id"), null);
        Map<String, Object> stored = find(o.get("legs"), "id", flightId);
        stored.put("upgradedCabin", "business");
        stored.put("upgradeMiles", need);
        stored.put("upgradeDate", LocalDate.now().toString());
        return ok(m("upgradeCompleted", m("flightId", flightId)));
    }

    private Reply upgradeCompleted(Req r) {
        Map<String, Object> o = order(r), mem = member(r);
        Map<String, Object> stored = upgradedLeg(o, r.q("flightId"));
        Map<String, Object> leg = orderLeg(o, r.q("flightId"));
        leg.put("status", "confirmed");
        leg.put("statusCode", "HK");
        return ok(m("orderId", o.get("id"), "flightInfo", l(leg),
            "mileageInfo", m("used", stored.get("upgradeMiles"), "balance", mem.get("awardMiles"), "upgradeDate", stored.get("upgradeDate")),
            "travelers", map(seated(o), t -> m("id", t.get("id"), "type", t.get("type"), "email", t.get("email"),
                "firstName", M(t.get("name")).get("firstName"), "lastName", M(t.get("name")).get("lastName"), "frequentFlyer", t.get("frequentFlyer")))));
    }

    // ---- POST auth: member OTP login (obtenix) or reader gift token (reader) -------------------

    private Reply authCall(Req r) {
        boolean reader = r.svc.equals("reader") || r.svc.isEmpty() && !r.body.containsKey("otpCode");
        if (reader) {
            Map<String, Object> o = order(r);
            List<Map<String, Object>> legs = orderLegs(o);
            return ok(m("token", "rd-" + UUID.randomUUID(), "serviceEndAt", M(legs.get(legs.size() - 1).get("arrival")).get("dateTime")));
        }
        Map<String, Object> mem = member(r);
        String code = need(r, "otpCode");
        if (!code.equals(S(mem.get("otp")))) throw fail("04015", "The code is incorrect");
        mem.remove("otp");
        return ok(authResp(mem));
    }

    // ---- members ------------------------------------------------------------------------------

    private Map<String, Object> memberByEmail(String email) {
        for (Map<String, Object> mem : members.values()) if (email != null && email.equalsIgnoreCase(S(mem.get("email")))) return mem;
        return null;
    }

    private static String bearer(String t) { return t != null && t.startsWith("Bearer ") ? t.substring(7) : t; }

    private Map<String, Object> memberOrNull(Req r) {
        String t = r.header("Authorization") != null ? r.header("Authorization") : r.header("jx-obtenix-token");
        if (t == null) return null;
        Object[] a = accessTokens.get(bearer(t));
        return a == null || (long) a[1] < System.currentTimeMillis() ? null : members.get(S(a[0]));
    }

    /** The member of the access token in Authorization or jx-obtenix-token; 401 when missing or expired. */
    private Map<String, Object> member(Req r) {
        String t = r.header("Authorization") != null ? r.header("Authorization") : r.header("jx-obtenix-token");
        if (t == null) throw new Fail(401, "04001", "Please log in");
        Object[] a = accessTokens.get(bearer(t));
        if (a == null) throw new Fail(401, "04012", "The login token is not valid");
        if ((long) a[1] < System.currentTimeMillis()) throw new Fail(401, "04004", "The login has expired");
        return members.get(S(a[0]));
    }

    private Map<String, Object> authResp(Map<String, Object> mem) {
        String access = jwt(S(mem.get("id")), "access"), refresh = jwt(S(mem.get("id")), "refresh");
        accessTokens.put(access, new Object[]{mem.get("id"), System.currentTimeMillis() + ACCESS_SECONDS * 1000});
        refreshTokens.put(refresh, S(mem.get("id")));
        return m("accessToken", access, "refreshToken", refresh, "expiresIn", (int) ACCESS_SECONDS, "email", mem.get("email"),
            "type", "Bearer", "passwordHints", Boolean.TRUE.equals(mem.get("passwordExpired")));
    }

    private String jwt(String memberId, String use) {
        long now = System.currentTimeMillis() / 1000;
        String head = b64(json.toJson(m("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8));
        String body = b64(json.toJson(m("memberId", memberId, "use", use, "iat", now, "exp", now + ACCESS_SECONDS, "jti", String.valueOf(++seq)))
            .getBytes(StandardCharsets.UTF_8));
        // The header names HS256, which under JWS means the third part is an HMAC-SHA256 of the
        // first two. Here that part is only a base64url label with a counter. A client that checks
        // the signature would reject these tokens, while one that only decodes the payload reads
        // memberId, use, iat and exp as usual.
        return head + "." + body + "." + b64(("stub-signature-" + seq).getBytes(StandardCharsets.UTF_8));
    }

    private Reply login(Req r) {
        String user = need(r, "username"), pass = need(r, "password");
        Map<String, Object> mem = members.containsKey(user.toUpperCase()) ? members.get(user.toUpperCase()) : memberByEmail(user);
        if (mem == null || !pass.equals(mem.get("password"))) throw fail("04010", "The membership number or password is incorrect");
        mem.put("lastLoginTime", OffsetDateTime.now().format(DT));
        if (!Boolean.TRUE.equals(mem.get("otpRequired"))) return ok(authResp(mem));
        // a member who must pass the one-time code gets an access token alone (no refresh token),
        // which the app's otp and auth calls carry
        String access = jwt(S(mem.get("id")), "access");
        accessTokens.put(access, new Object[]{mem.get("id"), System.currentTimeMillis() + ACCESS_SECONDS * 1000});
        return ok(m("accessToken", access, "expiresIn", (int) ACCESS_SECONDS, "email", mem.get("email"), "type", "Bearer", "passwordHints", false));
    }

    private Reply register(Req r) {
        String email = need(r, "email");
        for (String k : new String[]{"firstname", "lastname", "birthDate", "gender", "nationality", "phone", "phoneIntCode", "title", "country"}) need(r, k);
        if (!email.contains("@")) throw bad("email is invalid");
        if (memberByEmail(email) != null) throw fail("04020", "This e-mail address is already registered");
        date(r.s("birthDate"));
        String id = String.valueOf(100000000 + members.size() + 1);
        Map<String, Object> mem = m("id", id, "email", email, "password", null, "title", r.s("title"), "firstName", r.s("firstname").toUpperCase(),
            "lastName", r.s("lastname").toUpperCase(), "birthDate", r.s("birthDate"), "gender", r.s("gender"), "nationality", r.s("nationality"),
            "country", r.s("country"), "state", r.s("state"), "city", r.s("city"), "address", r.s("address"), "zipCode", r.s("zipCode"),
            "commLanguage", r.s("commLanguage"), "phoneIntCode", r.s("phoneIntCode"), "phone", r.s("phone"), "tier", "GREEN", "awardMiles", 0,
            "qualifyingMiles", 0, "qualifyingSectors", 0, "startDate", LocalDate.now().toString(), "validFrom", LocalDate.now().atStartOfDay().toString(),
            "validUntil", LocalDate.now().plusYears(2).atStartOfDay().toString(), "consentPromotion", r.s("consentPromotion"),
            "consentPartnerPromotion", r.s("consentPartnerPromotion"), "relations", new ArrayList<>(), "activity", new ArrayList<>(), "trips", new ArrayList<>());
        members.put(id, mem);
        issueLink("ENROLLMENT", mem, null);
        return ok(null);
    }

    private void issueLink(String kind, Map<String, Object> mem, String email) {
        String hash = b64(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        mailLinks.put(hash, m("kind", kind, "memberId", mem.get("id"), "email", email));
        lastLinkHash = hash;
    }

    private Map<String, Object> link(Req r) {
        Map<String, Object> link = mailLinks.get(need(r, "hash"));
        if (link == null) throw fail("04024", "This link is not valid or has expired");
        return link;
    }

    private Map<String, Object> retrieve(Map<String, Object> mem) {
        return m("id", mem.get("id"), "idWithSuffix", mem.get("id") + "-0", "title", mem.get("title"), "name", mem.get("firstName"),
            "surname", mem.get("lastName"), "nameOnCard", mem.get("firstName") + " " + mem.get("lastName"), "birthDate", mem.get("birthDate"),
            "gender", mem.get("gender"), "nationality", mem.get("nationality"), "commLanguage", mem.get("commLanguage"), "status", "ACTIVE",
            "memberType", "INDIVIDUAL", "startDate", mem.get("startDate"), "lastLoginTime", mem.get("lastLoginTime"), "showExpireDate", "Y",
            "address", l(m("addressLine1", mem.get("address"), "addressType", "HOME", "city", mem.get("city"), "country", mem.get("country"),
                "state", mem.get("state"), "zipCode", mem.get("zipCode"), "language", mem.get("commLanguage"), "preferred", "Y", "seqNo", 1, "status", "VALID")),
            "emails", l(m("emailAddress", mem.get("email"), "emailPreferred", "Y", "emailStatus", "VALID", "emailType", "HOME", "seqNo", 1)),
            "phones", l(m("phoneIntCode", mem.get("phoneIntCode"), "phoneNumber", mem.get("phone"), "phonePreferred", "Y", "phoneType", "MOBILE", "valid", "Y")),
            "consent", m("consentEmailFfpDepartment", mem.get("consentPromotion"), "consentEmailPartner", mem.get("consentPartnerPromotion"),
                "consentEstatement", "Y", "consentFax", "N", "consentMailFfpDepartment", "N", "consentMailPartner", "N", "consentSms", "N",
                "consentTransferInformation", "N"),
            "clubMemberEnrollment", m("id", 0, "details", m("isn", 0), "main_member", null),
            "memberCard", m("tier", mem.get("tier"), "awardMiles", I(mem.get("awardMiles")), "qualifyingMiles", I(mem.get("qualifyingMiles")),
                "qualifyingMilesValid", S(mem.get("qualifyingMiles")), "qualifyingSectors", I(mem.get("qualifyingSectors")),
                "validFrom", mem.get("validFrom"), "validUntil", mem.get("validUntil"), "nextTier", 30000, "nextCard", "SILVER",
                "nextSector", 20, "extensionTier", 0, "extensionSector", 0, "extensionRequiredTier", 0, "extensionRequiredSector", 0,
                "expiredSixMonths", 0));
    }

    private Reply updateMember(Req r) {
        Map<String, Object> mem = member(r);
        for (String k : new String[]{"address", "city", "commLanguage", "country", "gender", "nationality", "phone", "phoneIntCode", "title", "zipCode"}) need(r, k);
        for (String k : new String[]{"address", "city", "commLanguage", "country", "gender", "nationality", "phone", "phoneIntCode", "title",
            "zipCode", "state", "consentPromotion", "consentPartnerPromotion"})
            if (r.body.containsKey(k)) mem.put(k, r.body.get(k));
        return ok(retrieve(mem));
    }

    private Reply addRelations(Req r) {
        Map<String, Object> mem = member(r);
        Map<String, Map<String, Object>> byIndex = new LinkedHashMap<>();
        Matcher mm = Pattern.compile("relations\\[(\\d+)]\\[(\\w+)]").matcher("");
        r.body.forEach((k, v) -> { if (mm.reset(k).matches()) byIndex.computeIfAbsent(mm.group(1), x -> new LinkedHashMap<>()).put(mm.group(2), v); });
        if (byIndex.isEmpty()) throw bad("relations is required");
        for (Map<String, Object> x : byIndex.values()) {
            if (blank(x.get("lastName")) || blank(x.get("firstName")) || blank(x.get("birth"))) throw bad("Family member name and birth date are required");
            if (L(mem.get("relations")).size() >= 8) throw fail("04031", "The family list is full");
            L(mem.get("relations")).add(m("title", x.get("title"), "name", x.get("firstName"), "surname", x.get("lastName"), "birthDate", x.get("birth"),
                "email", x.get("email"), "tier", null, "toMember", x.get("obtenixId") != null ? x.get("obtenixId") : "REL" + (++seq), "relation", x.get("relation")));
        }
        return ok(null);
    }

    private void addMiles(Map<String, Object> mem, int miles, String what, String flightNo) {
        mem.put("awardMiles", I(mem.get("awardMiles")) + miles);
        L(mem.get("activity")).add(m("actSeq", L(mem.get("activity")).size() + 1, "activity", what, "classCode", null, "company", airlineCode(),
            "definition", what, "expireDate", null, "flightNumber", flightNo, "flightSectors", "0", "mile", String.valueOf(miles),
            "mileType", "A", "operationType", miles < 0 ? "use" : "earn", "ticketNumber", null, "transactionDate", LocalDate.now().atStartOfDay().toString()));
    }

    private Reply mileActivity(Req r) {
        Map<String, Object> mem = member(r);
        LocalDate from = r.q("startDate") == null ? LocalDate.MIN : date(r.q("startDate"));
        LocalDate to = r.q("endDate") == null ? LocalDate.MAX : date(r.q("endDate"));
        String filter = "used".equalsIgnoreCase(r.q("filter")) ? "use" : r.q("filter");   // the Used category: the activity that uses miles
        List<Object> out = l();
        for (Map<String, Object> a : maps(mem.get("activity"))) {
            LocalDate d = LocalDate.parse(S(a.get("transactionDate")).substring(0, 10));
            if (d.isBefore(from) || d.isAfter(to)) continue;
            if (filter != null && !filter.isBlank() && !filter.equalsIgnoreCase("all") && !filter.equalsIgnoreCase(S(a.get("operationType")))) continue;
            out.add(a);
        }
        int page = Math.max(1, r.q("page") == null ? 1 : Integer.parseInt(r.q("page")));
        List<Object> slice = out.subList(Math.min(out.size(), (page - 1) * 20), Math.min(out.size(), page * 20));
        return ok(m("milesAmount", out.size(), "milesDetail", new ArrayList<>(slice)));
    }

    private Reply claimMiles(Req r) {
        Map<String, Object> mem = member(r);
        for (String k : new String[]{"lastName", "firstName", "flightDate", "origin", "destination", "flightNumber", "ticketNumber", "airlineCode"}) need(r, k);
        if (!eq(mem.get("lastName"), r.s("lastName"))) throw fail("04040", "The name does not match your membership");
        LocalDate d = date(r.s("flightDate"));
        String no = r.s("flightNumber").matches("\\d+") ? r.s("airlineCode") + Integer.parseInt(r.s("flightNumber")) : r.s("flightNumber");
        Map<String, Object> f = find(seed.get("flights"), "flightNo", no.toUpperCase());
        if (f == null || !f.get("from").equals(r.s("origin")) || !f.get("to").equals(r.s("destination")) || !operates(f, d) || !d.isBefore(LocalDate.now()))
            throw fail("04041", "No flown flight matches these details");
        for (Map<String, Object> a : maps(mem.get("activity")))
            if (r.s("ticketNumber").equals(S(a.get("ticketNumber"))) && no.equals(a.get("flightNumber"))) throw fail("04042", "These miles were already claimed");
        Object dist = M(seed.get("distances")).get(f.get("from") + "-" + f.get("to"));
        if (dist == null) dist = M(seed.get("distances")).get(f.get("to") + "-" + f.get("from"));
        addMiles(mem, I(dist), "Flight", no);
        Map<String, Object> last = M(L(mem.get("activity")).get(L(mem.get("activity")).size() - 1));
        last.put("ticketNumber", Long.parseLong(r.s("ticketNumber").replaceAll("\\D", "")));
        last.put("flightSectors", "1");
        return ok(null);
    }

    private Map<String, Object> mileQuote(Req r, Map<String, Object> mem, String cartId) {
        int points = I(r.body.get("points"));
        int type = r.body.get("transactionType") == null ? 1 : I(r.body.get("transactionType"));
        if (points < 1000 || points % 1000 != 0) throw fail("04050", "Miles are bought in steps of 1,000");
        double base = points * D(seed.get("milesPerTwd")) * 2, fee = type == 1 ? 0 : 300;
        return m("transactionType", type, "points", points, "cartId", cartId,
            "prices", m("base", price(base), "fee", price(fee), "total", price(base + fee)));
    }

    private Map<String, Object> mileCart(Req r) {
        Map<String, Object> mem = member(r);
        String id = r.params.isEmpty() ? r.s("cartId") : r.p(0);
        Map<String, Object> mc = mileCarts.get(id);
        if (mc == null || !mem.get("id").equals(mc.get("memberId"))) throw fail("02001", "The cart has expired");
        return mc;
    }

    private Reply milesTransaction(Req r) {
        Map<String, Object> mc = mileCart(r);
        if (Boolean.TRUE.equals(mc.get("done"))) throw fail("02222", "Already paid");
        if (mc.get("ppid") == null || !mc.get("ppid").equals(r.s("ppid"))) throw fail("02240", "Payment not completed");
        if (!paymentsApproved) throw fail("02250", "The payment was declined");
        Map<String, Object> mem = members.get(S(mc.get("memberId")));
        addMiles(mem, I(M(mc.get("quote")).get("points")), "Mileage purchase", null);
        mc.put("done", true);
        mc.put("date", OffsetDateTime.now().format(DT));
        return ok(null);
    }

    private Reply mileComplete(Req r) {
        Map<String, Object> mc = mileCart(r);
        if (!Boolean.TRUE.equals(mc.get("done"))) throw fail("02240", "Payment not completed");
        Map<String, Object> mem = members.get(S(mc.get("memberId"))), q = M(mc.get("quote"));
        return ok(m("date", mc.get("date"), "transactionType", q.get("transactionType"), "firstName", mem.get("firstName"),
            "lastName", mem.get("lastName"), "transactionMileage", q.get("points"), "remainingMileage", String.valueOf(I(mem.get("awardMiles"))),
            "memberId", mem.get("id"), "paymentInfo", m("holderName", mem.get("firstName") + " " + mem.get("lastName"), "cardVendor", "VI",
                "price", (int) D(M(M(q.get("prices")).get("total")).get("amount")), "currency", currency, "cardNumber", "************1111")),
            m("currencies", l(seed.get("currency")), "vendors", seed.get("cardVendors")));
    }

    // ---- small helpers ------------------------------------------------------------------------

    private static Map<String, Object> multipart(String raw, String type) {
        Map<String, Object> out = new LinkedHashMap<>();
        int b = type.indexOf("boundary=");
        if (b < 0) return out;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        for (String part : raw.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (!n.find() || part.substring(0, split).contains("filename=")) continue;
            String value = part.substring(split + 4);
            out.put(n.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return out;
    }

    /** Moshi reads every JSON number as a Double; seed numbers without a fraction become Integer or Long. */
    private static Object whole(Object o) {
        if (o instanceof Map) M(o).replaceAll((k, v) -> whole(v));
        if (o instanceof List) L(o).replaceAll(StubBackend::whole);
        if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return Math.abs(d) < Integer.MAX_VALUE ? (Object) d.intValue() : (Object) d.longValue();
        return o;
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (Exception e) {
            throw bad("Invalid date " + s);
        }
    }

    /** A copy of a seed entry whose dates given as numbers of days from today (fields named *Date or valid*) are dates. */
    private static Map<String, Object> dated(Map<String, Object> entry) {
        Map<String, Object> out = new LinkedHashMap<>(entry);
        out.replaceAll((k, v) -> v instanceof Number n && (k.endsWith("Date") || k.startsWith("valid")) ? LocalDate.now().plusDays(n.longValue()) + "T00:00:00" : v);
        return out;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
    private static boolean blank(Object o) { return o == null || o.toString().isBlank(); }
    private static boolean eq(Object a, String b) { return a != null && b != null && a.toString().trim().equalsIgnoreCase(b.trim()); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> M(Object o) { return (Map<String, Object>) o; }

    @SuppressWarnings("unchecked")
    private static List<Object> L(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }

    private static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object x : L(o)) out.add(M(x));
        return out;
    }

    private static List<Object> map(Object list, java.util.function.Function<Map<String, Object>, Object> f) {
        List<Object> out = l();
        for (Map<String, Object> x : maps(list)) out.add(f.apply(x));
        return out;
    }

    private static Map<String, Object> find(Object list, String key, String value) {
        for (Map<String, Object> x : maps(list)) if (value != null && value.equals(S(x.get(key)))) return x;
        return null;
    }

    private static String S(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return o == null ? null : o.toString();
    }

    private static int I(Object o) { return o == null ? 0 : o instanceof Number n ? n.intValue() : (int) Double.parseDouble(o.toString()); }
    private static double D(Object o) { return o == null ? 0 : o instanceof Number n ? n.doubleValue() : Double.parseDouble(o.toString()); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    private static List<Object> l(Object... xs) { return new ArrayList<>(java.util.Arrays.asList(xs)); }
}
