// Stand-in for the game's backend, NOT the real server (whose code is not part of this project).
// A small in-memory HTTP server that answers every suspend RetrofitService call at the paths chosen in
// retrofit/RetrofitService.kt (POST /<methodName>, form-encoded or multipart; GET /geo/json), with
// JSON that uses the app's field names (@SerializedName in model/*.kt). For tests and local runs only.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {

    // ---- Server-wide settings; tests and the host may change them at any time (reset() restores them).
    /** null = normal; otherwise start and login answer this status (-1 maintenance, -3 blocked, -2 SIM). */
    public static volatile Integer startStatusOverride;
    /** Minimum app versionCode (Start.version) and the update link (Start.link). */
    public static volatile int minVersion;
    public static volatile String updateLink;
    /** countryCode answered by GET /geo/json. */
    public static volatile String geoCountryCode;
    public static volatile int startingBalance, dailyReward, videoReward, dailyVideoAds;
    public static volatile int referralCodeBonus, referralInviterBonus, referralGames;
    public static volatile int referralVideoReward, referralVideoAdsDaily, referralVideoAdsTotal;
    public static volatile int minWithdrawTokens, withdrawFeePercent, tokensPerUsd, usdPkrRate;
    /** limit answered by withdrawStatus: 1 = the withdrawal conditions are met (this server keeps none). */
    public static volatile int withdrawLimit;
    /** false = pollMatch never finds an opponent. */
    public static volatile boolean opponentsAvailable;
    /** Win chance of the pre-decided games (coin, card), 0..100. */
    public static volatile int winPercent;
    /** Live games: the opponent's score (null = random) and how many gameResult polls pass before it is in. */
    public static volatile Integer opponentScore;
    public static volatile int opponentLatePolls;
    /** A queued join blocks a new one (status -1) for this long. */
    public static volatile long queueTimeoutMs;
    /** true = a device id already used by another Google account makes login answer -2. */
    public static volatile boolean oneAccountPerDevice;

    // ---- Inspection.
    /** Every request path received, in order (e.g. "/start", "/geo/json"). */
    public static final List<String> paths = Collections.synchronizedList(new ArrayList<>());
    /** Fields (query, form or multipart text) of the last request. */
    public static volatile Map<String, String> lastParams = Map.of();
    /** Multipart parts of the last request: name -> size in bytes. */
    public static volatile Map<String, Integer> lastFiles = Map.of();

    /** One account, keyed by the Google ID token given at login. Fields are open for tests. */
    public static final class User {
        public final int id;
        public final String googleToken;
        public String name, email, country = "", deviceId = "", session, avatar = "", invitedBy = "";
        public String notificationToken = "", binance = "", jazzCash = "", easyPaisa = "", bank = "";
        public int balance, gamesPlayedToday, todayVideoAds, referralVideoAds, referralVideoAdsTotal;
        public boolean paid;
        public long nextRewardAt, day = -1, queuedAt;
        public String queuedCost, queuedGame;
        Map<String, Object> referral; // this user's row in the inviter's referral list
        public final List<Map<String, Object>> ledger = new ArrayList<>(), deposits = new ArrayList<>(),
                withdraws = new ArrayList<>(), referrals = new ArrayList<>(), support = new ArrayList<>();

        User(int id, String googleToken) {
            this.id = id;
            this.googleToken = googleToken;
            name = "Player " + id;
            email = "player" + id + "@example.com";
            try { // an unverified JWT payload may name the player
                String[] jwt = googleToken.split("\\.");
                JsonObject o = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), UTF_8)).getAsJsonObject();
                if (o.has("email")) email = o.get("email").getAsString();
                if (o.has("name")) name = o.get("name").getAsString();
            } catch (RuntimeException notAJwt) { /* keep the defaults */ }
        }
    }

    private static final class Match {
        String id, game; User user; int stake, reward, latePolls; Integer myScore, botScore;
        String botId, botName, botImage; Map<String, Object> result;
    }

    private static final Gson GSON = new Gson();
    private static final Object LOCK = new Object();
    private static final Random RND = new Random();
    private static final long DAY_MS = 24L * 3600 * 1000;
    private static final Set<String> LIVE = Set.of("taps", "tiles", "color", "swipe", "reaction");
    private static final Set<String> GAMES = Set.of("taps", "tiles", "color", "swipe", "reaction", "coin", "card");
    private static final String[] BOTS = {"Ali", "Sara", "Omar", "Hina", "Bilal", "Zara"};
    private static final Map<String, User> users = new LinkedHashMap<>(), sessions = new HashMap<>(), deviceOwner = new HashMap<>();
    private static final Map<String, Match> matches = new HashMap<>();
    private static int nextUserId, nextId;
    private static HttpServer http;
    private static ExecutorService pool;
    private static volatile String baseUrl = "http://127.0.0.1:8080/";

    static { reset(); }

    private StandInServer() { }

    // ---- Lifecycle.

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the bound port. State is kept; see reset(). */
    public static synchronized int start(int port) throws IOException {
        stop();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", StandInServer::handle);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
        int bound = http.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + bound + "/";
        return bound;
    }

    public static synchronized void stop() {
        if (http != null) { http.stop(0); pool.shutdownNow(); http = null; }
    }

    /** "http://127.0.0.1:PORT/": the backend base URL (system property kmai.api.url); geo is baseUrl() + "geo/". */
    public static String baseUrl() { return baseUrl; }

    /** Forgets every user, match and request and restores the default settings. */
    public static void reset() {
        synchronized (LOCK) {
            users.clear(); sessions.clear(); deviceOwner.clear(); matches.clear(); paths.clear();
            lastParams = Map.of(); lastFiles = Map.of(); nextUserId = 1001; nextId = 1;
            startStatusOverride = null; minVersion = 0; updateLink = "http://127.0.0.1/update"; geoCountryCode = "PK";
            startingBalance = 100; dailyReward = 50; videoReward = 10; dailyVideoAds = 5;
            referralCodeBonus = 500; referralInviterBonus = 100; referralGames = 3;
            referralVideoReward = 10; referralVideoAdsDaily = 3; referralVideoAdsTotal = 10;
            minWithdrawTokens = 1000; withdrawFeePercent = 5; tokensPerUsd = 1000; usdPkrRate = 280; withdrawLimit = 1;
            opponentsAvailable = true; winPercent = 50; opponentScore = null; opponentLatePolls = 0;
            queueTimeoutMs = 60_000; oneAccountPerDevice = false;
        }
    }

    // ---- Accessors for tests.

    public static User user(String googleIdToken) { synchronized (LOCK) { return users.get(googleIdToken); } }

    public static User userBySession(String sessionToken) { synchronized (LOCK) { return sessions.get(sessionToken); } }

    /** The balance of the user who logged in with this Google ID token, or -1 if there is none. */
    public static int balance(String googleIdToken) { User u = user(googleIdToken); return u == null ? -1 : u.balance; }

    public static String lastPath() { synchronized (paths) { return paths.isEmpty() ? null : paths.get(paths.size() - 1); } }

    /** What an admin would do: approve pending deposits (credits tokens, makes a paid user) and withdraws. */
    public static void approvePending(String googleIdToken) {
        synchronized (LOCK) {
            User u = users.get(googleIdToken);
            for (Map<String, Object> d : u.deposits)
                if ("Pending".equals(d.get("status"))) { d.put("status", "Approved"); credit(u, parse(d.get("tokens")), "Deposit (" + d.get("method") + ")"); u.paid = true; }
            for (Map<String, Object> w : u.withdraws)
                if (Integer.valueOf(0).equals(w.get("status"))) { w.put("status", 1); w.put("details", "Paid"); }
        }
    }

    /** A support staff answer in the user's chat. */
    public static void staffReply(String googleIdToken, String text) {
        synchronized (LOCK) { users.get(googleIdToken).support.add(m("is_staff", true, "message", text, "date", now())); }
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend (not the real server) on " + baseUrl() + ", geo at " + baseUrl() + "geo/json, port " + port);
        new CountDownLatch(1).await();
    }

    // ---- HTTP.

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> p = new LinkedHashMap<>();
            Map<String, Integer> files = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) parseMultipart(ct, body, p, files);
            else parseForm(new String(body, UTF_8), p);
            Object answer;
            int code = 200;
            synchronized (LOCK) {
                paths.add(path);
                if (!path.startsWith("/storage/")) { lastParams = p; lastFiles = files; } // images the app loads
                try {
                    answer = route(path.substring(path.lastIndexOf('/') + 1), p, files);
                    if (answer == null) { code = 404; answer = m("status", 0, "message", "Unknown path " + path); }
                } catch (RuntimeException e) {
                    code = 500; answer = m("status", 0, "message", String.valueOf(e));
                }
            }
            byte[] out = GSON.toJson(answer).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        }
    }

    private static void parseForm(String q, Map<String, String> p) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** Text parts become fields (a JSON-quoted String part, as Retrofit's Gson converter sends it, is unquoted); all parts are recorded with their size. */
    private static void parseMultipart(String ct, byte[] body, Map<String, String> p, Map<String, Integer> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!b.find()) return;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String value = new String(data.getBytes(ISO_8859_1), UTF_8);
            if (part.substring(0, h).toLowerCase(Locale.ROOT).contains("json") && value.startsWith("\""))
                value = GSON.fromJson(value, String.class);
            p.put(n.group(1), value);
            files.put(n.group(1), data.length());
        }
    }

    // ---- The API (called under LOCK).

    private static Object route(String name, Map<String, String> p, Map<String, Integer> files) {
        switch (name) {
            case "json": return m("countryCode", geoCountryCode);
            case "login": return login(p);
            case "start": return start(p);
            default: break;
        }
        if (!Set.of("setNotification", "dailyFreeTokens", "updateVideoTokens", "claimVideoReward", "joinMatch", "pollMatch",
                "cancelMatch", "gameSubmitScore", "gameResult", "gameFinalResult", "createBinanceOrder", "createBankOrder",
                "depositHistory", "withdrawStatus", "submitWithdraw", "withdrawHistory", "historyAdjustments", "referralHistory",
                "referralBonus", "getSupportMessages", "sendSupportMessages", "addReferralCode", "updateReferralVideoTokens",
                "avatarUpdate").contains(name)) return null;
        User u = sessions.get(p.getOrDefault("token", ""));
        if (u == null) return m("status", 0, "message", "Session expired, sign in again");
        newDay(u);
        String s = p.getOrDefault("message", "").trim();
        switch (name) {
            case "setNotification":
                u.notificationToken = p.getOrDefault("notificationToken", "");
                return u.notificationToken.isEmpty() ? reply(u, 0, "No notification token") : reply(u, 1, u.notificationToken);
            case "dailyFreeTokens":
                if (u.gamesPlayedToday == 0) return reply(u, 0, "First Play Any Game Today");
                if (System.currentTimeMillis() < u.nextRewardAt) return reply(u, 0, "Come back when the timer ends");
                credit(u, dailyReward, "Daily reward");
                u.nextRewardAt = System.currentTimeMillis() + DAY_MS;
                return reply(u, 1, dailyReward + " Tokens");
            case "updateVideoTokens": case "claimVideoReward":
                if (u.todayVideoAds <= 0) return reply(u, 0, "Get More After 24 Hours");
                u.todayVideoAds--;
                credit(u, videoReward, "Video reward");
                return reply(u, 1, videoReward + " Tokens");
            case "joinMatch": return joinMatch(u, p);
            case "pollMatch": return pollMatch(u, p);
            case "cancelMatch": u.queuedCost = u.queuedGame = null; return reply(u, 1, "Search cancelled");
            case "gameSubmitScore": case "gameResult": case "gameFinalResult": return score(u, name, p);
            case "createBinanceOrder": case "createBankOrder": return deposit(u, name, p, files);
            case "depositHistory": return m("status", 1, "message", "", "history", page(u.deposits, p));
            case "withdrawStatus": return withdrawStatus(u);
            case "submitWithdraw": return submitWithdraw(u, p);
            case "withdrawHistory": return m("status", 1, "message", "", "history", page(u.withdraws, p));
            case "historyAdjustments": {
                int action = parse(p.get("action"));
                return m("status", 1, "message", "", "addedTokens", String.valueOf(sum(u.ledger, 1)), "subtractedTokens", String.valueOf(sum(u.ledger, 0)),
                        "history", page(u.ledger.stream().filter(a -> action == 2 || a.get("action").equals(action)).collect(Collectors.toList()), p));
            }
            case "referralHistory": {
                boolean received = parse(p.get("filter")) == 1;
                List<Map<String, Object>> rows = u.referrals.stream().filter(r -> r.get("claimed").equals(received)).collect(Collectors.toList());
                return m("status", 1, "pending", String.valueOf(referralSum(u, false)), "received", String.valueOf(referralSum(u, true)), "history", page(rows, p));
            }
            case "referralBonus": {
                Map<String, Object> r = u.referrals.stream().filter(x -> x.get("id").equals(parse(p.get("referralId")))).findFirst().orElse(null);
                if (r == null) return reply(u, 0, "Referral not found");
                if ((Boolean) r.get("claimed")) return reply(u, 0, "Tokens already received");
                if ((Integer) r.get("status") > 0) return reply(u, 0, "Play " + r.get("status") + " More!");
                r.put("claimed", true);
                r.put("statusDetails", "Tokens Received");
                credit(u, parse(r.get("tokens")), "Referral bonus: " + r.get("name"));
                return reply(u, 1, r.get("tokens") + " Tokens");
            }
            case "getSupportMessages": return m("status", 1, "message", "", "messages", u.support);
            case "sendSupportMessages":
                if (s.isEmpty()) return reply(u, 0, "Message is empty");
                u.support.add(m("is_staff", false, "message", s, "date", now()));
                return reply(u, 1, now());
            case "addReferralCode": return addReferralCode(u, p.getOrDefault("code", "").trim());
            case "updateReferralVideoTokens":
                if (u.referralVideoAds <= 0 || u.referralVideoAdsTotal <= 0) return reply(u, 0, "More Ads After 24 Hours");
                u.referralVideoAds--;
                u.referralVideoAdsTotal--;
                credit(u, referralVideoReward, "Referral video reward");
                return reply(u, 1, referralVideoReward + " Tokens");
            case "avatarUpdate":
                if (files.getOrDefault("image", 0) == 0) return reply(u, 0, "No image received");
                u.avatar = "avatars/" + u.id + "_" + nextId++ + ".jpg";
                return reply(u, 1, u.avatar);
            default: return null;
        }
    }

    private static Map<String, Object> startAnswer(int status, String message, User u) {
        return m("status", status, "message", message, "connect", u == null ? null : connect(u), "version", minVersion, "link", updateLink, "linked_gmail", "");
    }

    /** Signs a Google account in as the login call does and returns its session token. */
    public static String signIn(String googleIdToken, String countryCode) {
        synchronized (LOCK) {
            login(Map.of("token", googleIdToken, "countryCode", countryCode));
            return users.get(googleIdToken).session;
        }
    }

    private static Object login(Map<String, String> p) {
        if (startStatusOverride != null) return startAnswer(startStatusOverride, null, null);
        String g = p.getOrDefault("token", ""), did = p.getOrDefault("deviceId", ""), cc = p.getOrDefault("countryCode", "");
        if (g.isBlank()) return startAnswer(0, "Google sign-in failed", null);
        User u = users.get(g), owner = deviceOwner.get(did);
        if (oneAccountPerDevice && owner != null && owner != u) {
            Map<String, Object> a = startAnswer(-2, "This device is linked to another account", null);
            a.put("linked_gmail", owner.email);
            return a;
        }
        if (u == null) {
            users.put(g, u = new User(nextUserId++, g));
            newDay(u);
            credit(u, startingBalance, "Welcome bonus");
        }
        if (!did.isEmpty()) deviceOwner.putIfAbsent(did, u);
        u.deviceId = did;
        if (!cc.isEmpty()) u.country = cc;
        if (u.session != null) sessions.remove(u.session);
        sessions.put(u.session = UUID.randomUUID().toString().replace("-", ""), u);
        return startAnswer(1, u.session, u);
    }

    private static Object start(Map<String, String> p) {
        if (startStatusOverride != null) return startAnswer(startStatusOverride, null, null);
        User u = sessions.get(p.getOrDefault("token", ""));
        if (u == null) return startAnswer(0, "Sign in required", null);
        newDay(u);
        if (!p.getOrDefault("countryCode", "").isEmpty()) u.country = p.get("countryCode");
        return startAnswer(1, "", u);
    }

    private static Object joinMatch(User u, Map<String, String> p) {
        Map<String, Object> cost = find(gameCosts(), p.get("costId"));
        if (cost == null || !GAMES.contains(p.get("game"))) return m("status", 0, "message", "Unknown game or stake", "balance", u.balance);
        if (u.queuedCost != null && System.currentTimeMillis() - u.queuedAt < queueTimeoutMs)
            return m("status", -1, "message", "Already searching", "balance", u.balance);
        if (u.balance < (Integer) cost.get("tokens")) return m("status", -2, "message", "Low balance", "balance", u.balance);
        u.queuedCost = p.get("costId");
        u.queuedGame = p.get("game");
        u.queuedAt = System.currentTimeMillis();
        return m("status", 1, "message", "Searching", "balance", u.balance);
    }

    private static Object pollMatch(User u, Map<String, String> p) {
        if (!Objects.equals(u.queuedCost, p.get("costId")) || !Objects.equals(u.queuedGame, p.get("game")))
            return m("status", 0, "message", "Not searching", "balance", u.balance);
        if (!opponentsAvailable) return m("status", 0, "message", "Searching", "balance", u.balance);
        Map<String, Object> cost = find(gameCosts(), u.queuedCost);
        Match mt = new Match();
        mt.id = "M" + nextId++; mt.user = u; mt.game = u.queuedGame;
        mt.stake = (Integer) cost.get("tokens"); mt.reward = (Integer) cost.get("reward");
        int bot = RND.nextInt(BOTS.length);
        mt.botId = "bot" + bot; mt.botName = BOTS[bot]; mt.botImage = "avatars/bot" + bot + ".png";
        u.queuedCost = u.queuedGame = null;
        if (u.balance < mt.stake) return m("status", -2, "message", "Low balance", "balance", u.balance);
        debit(u, mt.stake, "Game stake (" + mt.game + ")");
        Map<String, Object> a = m("status", 1, "message", "Opponent found", "match_id", mt.id, "opponent_id", mt.botId,
                "opponent_name", mt.botName, "opponent_image", mt.botImage);
        if (LIVE.contains(mt.game)) {
            mt.latePolls = opponentLatePolls;
            matches.put(mt.id, mt);
        } else { // coin and card: decided here
            boolean won = RND.nextInt(100) < winPercent;
            if (won) credit(u, mt.reward, "Won " + mt.game + " against " + mt.botName);
            gamePlayed(u);
            a.putAll(m("status", 2, "won", won ? 2 : 1, "reward", String.valueOf(mt.reward)));
        }
        a.putAll(m("balance", u.balance, "gamesPlayedToday", u.gamesPlayedToday));
        return a;
    }

    /** gameSubmitScore: 2 = final result, 1 = opponent not in yet; gameResult / gameFinalResult: 1 = final. -1 = no such match. */
    private static Object score(User u, String call, Map<String, String> p) {
        Match mt = matches.get(p.getOrDefault("matchingId", ""));
        if (mt == null || mt.user != u) return m("status", -1, "message", "Match not found");
        int finalStatus = call.equals("gameSubmitScore") ? 2 : 1;
        if (mt.result == null) {
            if (call.equals("gameSubmitScore") && mt.myScore == null) mt.myScore = parse(p.get("score"));
            boolean wait = call.equals("gameSubmitScore") ? mt.latePolls > 0
                    : call.equals("gameResult") && (mt.myScore == null || mt.latePolls-- > 0);
            if (wait) return m("status", call.equals("gameSubmitScore") ? 1 : 0, "message", "Waiting for the opponent", "balance", u.balance);
            boolean reaction = mt.game.equals("reaction"); // total reaction ms: lower wins
            if (mt.myScore == null) mt.myScore = reaction ? Integer.MAX_VALUE : 0; // never submitted: forfeit
            mt.botScore = opponentScore != null ? opponentScore : reaction ? 9000 + RND.nextInt(12000) : 15 + RND.nextInt(mt.game.equals("taps") ? 120 : 30);
            int cmp = reaction ? Integer.compare(mt.botScore, mt.myScore) : Integer.compare(mt.myScore, mt.botScore);
            String outcome = cmp > 0 ? "win" : cmp < 0 ? "loss" : "draw";
            int paid = cmp > 0 ? mt.reward : cmp == 0 ? mt.stake : 0;
            if (paid > 0) credit(u, paid, (cmp > 0 ? "Won " : "Draw refund ") + mt.game + " against " + mt.botName);
            gamePlayed(u);
            mt.result = m("message", outcome, "balance", u.balance, "reward", String.valueOf(paid), "myScore", String.valueOf(mt.myScore),
                    "opponentScore", String.valueOf(mt.botScore), "gamesPlayedToday", u.gamesPlayedToday);
        }
        Map<String, Object> a = m("status", finalStatus);
        a.putAll(mt.result);
        return a;
    }

    private static Object deposit(User u, String call, Map<String, String> p, Map<String, Integer> files) {
        boolean binance = call.equals("createBinanceOrder");
        Map<String, Object> pack = find(depositPackages(), p.get(binance ? "orderId" : "depositId"));
        if (pack == null) return reply(u, 0, "Unknown deposit package");
        if (!pending(u.deposits, "Pending").isEmpty()) return reply(u, 0, "You already have a pending deposit");
        if (!binance && files.keySet().stream().noneMatch(k -> !Set.of("token", "depositId", "method").contains(k) && files.get(k) > 0))
            return reply(u, 0, "Payment screenshot missing");
        int no = nextId++;
        u.deposits.add(0, m("id", no, "amount", String.valueOf(pack.get("amount")), "bonus", String.valueOf(pack.get("bonus")), "status", "Pending",
                "date", now(), "method", binance ? "Binance" : p.getOrDefault("method", "Bank Transfer"), "tokens", String.valueOf(pack.get("tokens"))));
        Map<String, Object> a = reply(u, 1, "Deposit request received");
        if (binance) a.put("checkoutUrl", baseUrl + "checkout/" + no);
        return a;
    }

    private static Object withdrawStatus(User u) {
        boolean pending = !pending(u.withdraws, 0).isEmpty();
        return m("status", 1, "message", "", "balance", String.valueOf(u.balance), "pending", pending ? 1 : 0,
                "pendingTokens", String.valueOf(pendingTokens(u.withdraws, 0)), "withdrawEnabled", u.balance >= minWithdrawTokens ? 1 : 0,
                "lowTokens", String.valueOf(Math.max(0, minWithdrawTokens - u.balance)), "amountTokens", String.valueOf(u.balance),
                "amountUsd", usd(u.balance), "amountPkr", String.valueOf(u.balance * usdPkrRate / tokensPerUsd), "limit", withdrawLimit);
    }

    private static Object submitWithdraw(User u, Map<String, String> p) {
        String method = p.getOrDefault("method", "");
        int tokens = parse(p.get("tokens"));
        if (!pending(u.withdraws, 0).isEmpty()) return reply(u, 0, "You already have a pending withdraw");
        if (tokens < minWithdrawTokens) return reply(u, 0, "Minimum withdraw is " + minWithdrawTokens + " tokens");
        if (tokens > u.balance) return reply(u, 0, "Not enough tokens");
        String account = p.getOrDefault(method.equals("Binance") ? "binanceId" : method.equals("JazzCash") ? "jazzCash"
                : method.equals("EasyPaisa") ? "easyPaisa" : "bankAccount", "").trim();
        if (account.isEmpty()) return reply(u, 0, "Account details missing");
        switch (method) {
            case "Binance": u.binance = account; break;
            case "JazzCash": u.jazzCash = account; break;
            case "EasyPaisa": u.easyPaisa = account; break;
            default: u.bank = account;
        }
        int fee = tokens * withdrawFeePercent / 100;
        debit(u, tokens, "Withdraw (" + method + ")");
        u.withdraws.add(0, m("amount", usd(tokens - fee), "details", "Waiting for review", "status", 0, "date", now(),
                "fee", String.valueOf(fee), "method", method, "tokens", String.valueOf(tokens)));
        return reply(u, 1, "Withdraw request submitted");
    }

    private static Object addReferralCode(User u, String code) {
        if (!u.invitedBy.isEmpty()) return reply(u, 0, "Referral code already added");
        User inviter = users.values().stream().filter(x -> String.valueOf(x.id).equals(code)).findFirst().orElse(null);
        if (inviter == null || inviter == u) return reply(u, 0, "Invalid referral code");
        u.invitedBy = inviter.name;
        credit(u, referralCodeBonus, "Referral code bonus");
        u.referralVideoAdsTotal = referralVideoAdsTotal;
        u.referralVideoAds = Math.min(referralVideoAdsDaily, referralVideoAdsTotal);
        u.referral = m("id", nextId++, "name", u.name, "image", u.avatar, "date", now(), "tokens", String.valueOf(referralInviterBonus),
                "status", referralGames, "statusDetails", "Play " + referralGames + " More", "claimed", false);
        inviter.referrals.add(0, u.referral);
        return reply(u, 1, "Referral code added");
    }

    // ---- State helpers.

    /** The Connect (JSON names of model/Connect.kt) built from the user's state and the server settings. */
    private static Map<String, Object> connect(User u) {
        long left = Math.max(0, u.nextRewardAt - System.currentTimeMillis());
        List<Map<String, Object>> top = users.values().stream().sorted((a, b) -> b.balance - a.balance).limit(10)
                .map(x -> m("name", x.name, "score", String.valueOf(x.balance), "avatar", x.avatar)).collect(Collectors.toList());
        return m("status", 1, "message", "", "user", String.valueOf(u.id), "balance", u.balance, "gamesPlayedToday", u.gamesPlayedToday,
                "paid_user", u.paid, "pendingDeposit", !pending(u.deposits, "Pending").isEmpty(), "pendingDepositTokens", String.valueOf(pendingTokens(u.deposits, "Pending")),
                "pendingWithdraw", !pending(u.withdraws, 0).isEmpty(), "pendingWithdrawTokens", String.valueOf(pendingTokens(u.withdraws, 0)),
                "avatar", u.avatar, "dailyBonus", left == 0, "nextReward", left, "storage_url", baseUrl + "storage/", "max_sdk", "",
                "ad_r_referral_video", "", "ad_r_random_video", "", "ad_i_back", "", "ad_i_dialog", "", "name", u.name, "email", u.email,
                "invitedBy", u.invitedBy, "inviteEnabled", u.invitedBy.isEmpty(), "countryName", new Locale("", u.country).getDisplayCountry(Locale.ENGLISH),
                "activeUsers", String.valueOf(users.size()), "binance", u.binance, "jazzCash", u.jazzCash, "easyPaisa", u.easyPaisa, "bank", u.bank,
                "topUsersActive", top, "date", LocalDate.now().withDayOfMonth(1).plusMonths(1).toString(), "prize", "10000",
                "todayVideoAds", u.todayVideoAds, "referralVideoAds", u.referralVideoAds, "referralVideoAdsTotal", u.referralVideoAdsTotal,
                "game_costs", gameCosts(), "deposits", depositPackages(), "bank_name", "Stand-in Bank", "bank_account_number", "PK00STND0000000000000001",
                "jazzcash_till_id", "900001", "usd_pkr_rate", String.valueOf(usdPkrRate), "jazzcash_available", 1);
    }

    private static Map<String, Object> reply(User u, int status, String message) {
        Map<String, Object> c = connect(u);
        c.put("status", status);
        c.put("message", message);
        return c;
    }

    private static List<Map<String, Object>> gameCosts() {
        return List.of(m("id", "1", "tokens", 10, "reward", 18), m("id", "2", "tokens", 50, "reward", 90), m("id", "3", "tokens", 100, "reward", 180));
    }

    private static List<Map<String, Object>> depositPackages() {
        return List.of(m("id", "1", "tokens", 1000, "amount", 1, "bonus", 0, "bonus_percentage", "0%"),
                m("id", "2", "tokens", 5500, "amount", 5, "bonus", 500, "bonus_percentage", "10%"),
                m("id", "3", "tokens", 12000, "amount", 10, "bonus", 2000, "bonus_percentage", "20%"),
                m("id", "4", "tokens", 65000, "amount", 50, "bonus", 15000, "bonus_percentage", "30%"));
    }

    private static void newDay(User u) {
        long today = LocalDate.now().toEpochDay();
        if (u.day == today) return;
        u.day = today;
        u.gamesPlayedToday = 0;
        u.todayVideoAds = dailyVideoAds;
        u.referralVideoAds = Math.min(referralVideoAdsDaily, u.referralVideoAdsTotal);
    }

    private static void gamePlayed(User u) {
        u.gamesPlayedToday++;
        Map<String, Object> r = u.referral;
        if (r != null && (Integer) r.get("status") > 0) {
            int left = (Integer) r.get("status") - 1;
            r.put("status", left);
            r.put("statusDetails", left == 0 ? "Claim Tokens" : "Play " + left + " More");
        }
    }

    private static void credit(User u, int tokens, String details) { u.balance += tokens; ledger(u, 1, tokens, details); }

    private static void debit(User u, int tokens, String details) { u.balance -= tokens; ledger(u, 0, tokens, details); }

    private static void ledger(User u, int action, int tokens, String details) {
        u.ledger.add(0, m("action", action, "details", details, "tokens", String.valueOf(tokens), "date", now()));
    }

    private static int sum(List<Map<String, Object>> ledger, int action) {
        return ledger.stream().filter(a -> a.get("action").equals(action)).mapToInt(a -> parse(a.get("tokens"))).sum();
    }

    private static int referralSum(User u, boolean claimed) {
        return u.referrals.stream().filter(r -> r.get("claimed").equals(claimed)).mapToInt(r -> parse(r.get("tokens"))).sum();
    }

    private static List<Map<String, Object>> pending(List<Map<String, Object>> rows, Object status) {
        return rows.stream().filter(r -> status.equals(r.get("status"))).collect(Collectors.toList());
    }

    private static int pendingTokens(List<Map<String, Object>> rows, Object status) {
        return pending(rows, status).stream().mapToInt(r -> parse(r.get("tokens"))).sum();
    }

    /** Page n (from 0) of 10 rows. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> p) {
        int from = Math.max(0, parse(p.get("page"))) * 10;
        return from >= rows.size() ? List.of() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + 10)));
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String id) {
        return rows.stream().filter(r -> r.get("id").equals(id)).findFirst().orElse(null);
    }

    private static String usd(int tokens) { return String.format(Locale.US, "%.2f", tokens / (double) tokensPerUsd); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()); }

    private static int parse(Object s) {
        try { return Integer.parseInt(String.valueOf(s).trim()); } catch (NumberFormatException e) { return -1; }
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
