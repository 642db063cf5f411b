// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 serving the
// endpoints the app calls under <server>/ct-service-NNN/api/, <server>/ct-usersignup-NNN/api/,
// <server>/shared/api/ and the resource URL it hands out (<server>/resources/). State is kept in
// memory (StubState), seeded from stub-server-seed.json. Used by the tests (StubServer.start(0) in
// the test JVM) and by the README's start command (java ... StubServer [port]).
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.zenvoria.stub.server.StubState.JSON;

/**
 * Runs a loopback HTTP server whose single handler, serve, matches each path against PREFIX and
 * turns the matched prefix into a route base: ct-usersignup gives signup, shared gives portal,
 * resources or ct-res gives resources, and ct-service gives api. It merges query and form-encoded
 * body parameters, and the first value of a name wins. A pending failNext entry for the method and
 * remaining path answers 500 once. Otherwise the first registered Route with that base, method and
 * full path match runs, one at a time under a lock on the shared StubState. A Halt gives its
 * reply, other exceptions give 400, and no match gives 404.
 */
public final class StubServer {

    private static final Pattern PREFIX = Pattern.compile(
            "/(?:ct-service-\\d+/api|(ct-usersignup)-\\d+/api|(shared)/api|(resources|ct-res))/(.*)");

    private final HttpServer http;
    private final StubState state;
    private final List<Route> routes = new ArrayList<>();

    interface Handler { Reply handle(Req r) throws Exception; }

    private record Route(String method, String base, Pattern path, Handler handler) {}

    record Reply(int status, String type, byte[] body) {}

    /** Thrown by a handler to answer at once, e.g. with an auth error. */
    static final class Halt extends RuntimeException {
        final Reply reply;
        Halt(int status, Object json) {
            super(null, null, false, false);
            reply = json(status, json);
        }
    }

    /** One request: path groups, first value of each query parameter, and the body. */
    final class Req {
        final Matcher m;
        final Map<String, String> query;
        final String body;
        /** The body's bytes, for binary uploads. */
        final byte[] raw;

        Req(Matcher m, Map<String, String> query, byte[] raw) {
            this.m = m;
            this.query = query;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
        }

        String p(int group) { return m.group(group); }
        long id(int group) { return Long.parseLong(m.group(group)); }
        String q(String key) { return query.get(key); }
        JsonNode json() throws IOException { return body.isBlank() ? JSON.createObjectNode() : JSON.readTree(body); }

        /** The account whose access token the request carries, or an auth error. */
        StubState.Account auth() {
            StubState.Account a = state.byToken(q("token"));
            if (a == null) throw new Halt(401, obj("authError", "Your session has expired. Please log in again."));
            return a;
        }

        /** Like auth(), and the account must be the one named by the path group. */
        StubState.Account self(int group) {
            StubState.Account a = auth();
            if (a.id != id(group)) throw new Halt(403, obj("error", "Not allowed for this user"));
            return a;
        }

        /** The authenticated clinician named by the path group. */
        StubState.Account clinician(int group) {
            StubState.Account a = self(group);
            if (!a.isClinician()) throw new Halt(403, obj("error", "Not a clinician account"));
            return a;
        }

        /** The patient named by the path group, if the caller is that patient or one of its clinicians. */
        StubState.Account patient(int group) {
            StubState.Account a = auth();
            StubState.Account p = state.account(id(group));
            if (p == null) throw new Halt(404, obj("invalidPatientIdError", "No such patient"));
            if (a != p && !a.patients.containsKey(p.id)) throw new Halt(403, obj("error", "Not your patient"));
            return p;
        }
    }

    private StubServer(int port, StubState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        ExerciseRoutes.register(this, state);
        accountRoutes();
        ClinicianRoutes.register(this, state);
        ReportRoutes.register(this, state);
        SubscriptionRoutes.register(this, state);
        ClinicianSignupRoutes.register(this, state);
        SessionRoutes.register(this, state);
        SignupRoutes.register(this, state);
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with state fresh from the seed. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port, StubState.fromClasspath());
        s.http.start();
        return s;
    }

    /** The value for the app's current-server-url setting, e.g. "http://127.0.0.1:41234". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() { http.stop(0); }

    /** The in-memory model, for tests to look at and arrange. */
    public StubState state() { return state; }

    /** Subscription state answers unpaid unless a test sets it. */
    public void setSubscribed(String username, boolean subscribed) { state.setSubscribed(username, subscribed); }

    private final List<String> failNext = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The next request of this method to this path (after the service prefix) answers 500, as a failing server does. */
    public void failNext(String method, String path) { failNext.add(method + " " + path); }

    /** Whether a failure set by failNext still waits for its request. */
    public boolean failurePending() { return !failNext.isEmpty(); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8700);
        System.out.println("Stub server listening; set the app's server URL to " + s.url());
    }

    // ---- plumbing ---------------------------------------------------------------------------

    void on(String method, String base, String path, Handler h) {
        routes.add(new Route(method, base, Pattern.compile(path), h));
    }

    static ObjectNode obj(Object... kv) {
        ObjectNode o = JSON.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.set((String) kv[i], JSON.valueToTree(kv[i + 1]));
        }
        return o;
    }

    static Reply json(int status, Object body) {
        try {
            return new Reply(status, "application/json; charset=utf-8", JSON.writeValueAsBytes(body));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Reply ok(Object body) { return json(200, body); }

    static Reply ctdata(Object data) { return ok(obj("ctdata", data)); }

    static Reply success(String message) { return ok(obj("success", message)); }

    static Reply error(String message) { return ok(obj("error", message)); }

    static Reply html(String text) {
        return new Reply(200, "text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.putIfAbsent(k, v);
        }
        return map;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try (ex) {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            Matcher pm = PREFIX.matcher(ex.getRequestURI().getPath());
            reply = json(404, obj("error", "Not found"));
            if (pm.matches()) {
                String base = pm.group(1) != null ? "signup" : pm.group(2) != null ? "portal"
                        : pm.group(3) != null ? "resources" : "api";
                Map<String, String> query = params(ex.getRequestURI().getRawQuery());
                if (ex.getRequestHeaders().getFirst("Content-Type") != null
                        && ex.getRequestHeaders().getFirst("Content-Type").startsWith("application/x-www-form-urlencoded")) {
                    params(body).forEach(query::putIfAbsent);
                }
                if (failNext.remove(ex.getRequestMethod() + " " + pm.group(4))) {
                    reply = json(500, obj("error", "Internal server error"));
                } else for (Route r : routes) {
                    Matcher m = r.path.matcher(pm.group(4));
                    if (r.base.equals(base) && r.method.equals(ex.getRequestMethod()) && m.matches()) {
                        reply = handle(r, new Req(m, query, raw));
                        break;
                    }
                }
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }

    private Reply handle(Route r, Req req) {
        try {
            synchronized (state) {
                return SubscriptionRoutes.withAlerts(state, r.path.pattern(), req.q("token"), r.handler.handle(req));
            }
        } catch (Halt h) {
            return h.reply;
        } catch (Exception e) {
            return json(400, obj("error", String.valueOf(e.getMessage())));
        }
    }

    // ---- start, login and account -----------------------------------------------------------

    /** Returns the problem with a new password under the seed's requirements, or null. */
    private String passwordProblem(String pw) {
        JsonNode req = state.seed.path("passwordRequirements");
        boolean bad = pw == null || pw.length() < req.path("length").asInt()
                || pw.chars().filter(Character::isUpperCase).count() < req.path("uppercaseCount").asInt()
                || pw.chars().filter(Character::isDigit).count() < req.path("numericCount").asInt()
                || pw.replaceAll("[a-zA-Z0-9]", "").length() < req.path("specialCharsCount").asInt();
        return bad ? req.path("description").asText() : null;
    }

    /** Shared by PUT users/{id}/password and the older GET user/changepassword. */
    private Reply changePassword(StubState.Account a, String username, String oldPassword, String newPassword) {
        if (a == null || username == null || !username.equalsIgnoreCase(a.username())) {
            return json(404, obj("error", "No such user"));
        }
        if (!a.password.equals(oldPassword)) return json(400, obj("error", "The current password is incorrect."));
        String problem = passwordProblem(newPassword);
        if (problem != null) return json(400, obj("error", problem));
        a.password = newPassword;
        a.user.put("promptChangePassword", false);
        return success("Your password has been changed.");
    }

    private Reply login(JsonNode body) {
        String username = body.path("username").asText("");
        StubState.Account a = state.account(username);
        if (a == null || a.sso || !a.password.equals(body.path("password").asText())) {
            return ctdata(obj("error", "Incorrect username or password."));
        }
        String wanted = body.path("userType").asText(a.user.path("type").asText());
        if (!wanted.equals(a.user.path("type").asText())) {
            return ctdata(obj("message", "Patient and clinician mismatch",
                    "html", "This account belongs in the " + a.user.path("type").asText() + " app.",
                    "buttonLabel", "Open the other app", "buttonLabel2", "Cancel",
                    "html2", "Log in there with the same username and password.",
                    "clinicianAccessToken", state.issueToken(a)));
        }
        if (a.mfa) {
            StubState.Otp otp = state.newOtp(a, null);
            return ctdata(obj("mfaRequired", true, "userId", String.valueOf(a.id), "otpResetToken", otp.resetToken));
        }
        String resources = url() + "/resources/";
        return ctdata(obj("accessToken", state.issueToken(a), "userId", String.valueOf(a.id),
                "type", a.user.path("type").asText(), "resurl", resources, "resZipUrl", resources + "resources.zip"));
    }

    private void accountRoutes() {
        on("GET", "api", "appdata", r -> {
            ObjectNode d = state.seed.path("appData").deepCopy();
            d.put("resourceURL", url() + "/ct-res/");
            d.put("resourceZipURL", url() + "/resources/resources.zip");
            return ok(d);
        });
        on("GET", "api", "localized-strings", r -> {
            r.auth();
            return ok(state.seed.path("localizedStrings"));
        });
        on("GET", "api", "localized-strings-presignup", r -> {
            ObjectNode s = state.seed.path("localizedStrings").deepCopy();
            s.remove("image");
            return ok(s);
        });
        on("GET", "api", "locales", r -> ok(state.seed.path("locales")));
        on("GET", "api", "test", r -> success("Server is available [Version " + state.appData().path("availableVersion").asText() + "]"));
        on("GET", "api", "user/eula", r -> html(state.seed.path("eula").asText()));
        on("GET", "api", "user/privacy", r -> html(state.seed.path("privacy").asText()));

        // One path for two requests: a body with a password logs in, one without asks how to log in.
        on("POST", "api", "login/v3", r -> {
            JsonNode body = r.json();
            if (body.has("password")) return login(body);
            StubState.Account a = state.account(body.path("username").asText(""));
            if (a == null || !a.sso) return ok(obj("action", "password"));
            String ssoToken = StubState.randomHex(16);
            state.ssoSessions.put(ssoToken, new StubState.SsoSession(a.id));
            return ok(obj("action", "sso", "token", ssoToken, "polling_interval", 2, "save_access_token", true,
                    "save_username", a.username(), "start_sso_url", url() + "/ct-service-700/api/login/sso?token=" + ssoToken));
        });
        // The web sign-in page an SSO account is sent to; it posts back here.
        on("GET", "api", "login/sso", r -> {
            if (!state.ssoSessions.containsKey(r.q("token"))) return json(404, obj("error", "Unknown sign-in"));
            return html("<html><body><form method='post'><input type='hidden' name='token' value='" + r.q("token")
                    + "'/>Password <input type='password' name='password'/><button>Sign in</button></form></body></html>");
        });
        on("POST", "api", "login/sso", r -> {
            StubState.SsoSession s = state.ssoSessions.get(r.q("token"));
            if (s == null) return json(404, obj("error", "Unknown sign-in"));
            StubState.Account a = state.account(s.userId);
            if (a.password.equals(r.q("password"))) {
                s.status = "SUCCEEDED";
                s.accessToken = state.issueToken(a);
            } else {
                s.status = "FAILED";
                s.message = "Incorrect password.";
            }
            return html("<html><body>" + s.status + "<script>window.CTApp && CTApp.getCTToken()</script></body></html>");
        });
        on("GET", "api", "login/check", r -> {
            StubState.SsoSession s = state.ssoSessions.get(r.q("token"));
            if (s == null) return ok(obj("status", "FAILED", "message", "Unknown sign-in"));
            if (!"PENDING".equals(s.status)) state.ssoSessions.remove(r.q("token"));
            return ok(obj("status", s.status, "token", s.accessToken, "message", s.message));
        });
        on("GET", "api", "users/(\\d+)/otp/validate", r -> {
            StubState.Account a = state.account(r.id(1));
            StubState.Otp otp = a == null ? null : state.otps.get(a.id);
            if (otp == null) return ok(obj("result", "NONE_FOUND", "success", false));
            if (System.currentTimeMillis() > otp.expiresAt) return ok(obj("result", "EXPIRED", "success", false));
            if (!otp.code.equals(r.q("otp"))) return ok(obj("result", "MISMATCH", "success", false));
            state.otps.remove(a.id);
            return ok(obj("result", "VALID", "success", true, "accessToken", state.issueToken(a)));
        });
        on("POST", "api", "users/(\\d+)/otp/reset", r -> {
            StubState.Otp otp = state.otps.get(r.id(1));
            if (otp == null || !otp.resetToken.equals(r.q("resetToken"))) return ok(obj("success", false));
            state.newOtp(state.account(r.id(1)), otp.resetToken);
            return ok(obj("success", true));
        });
        // The signed-in user as the app keeps it: logged in, with the session's token.
        on("GET", "api", "user", r -> ctdata(r.auth().user.deepCopy().put("isLoggedIn", true).put("accessToken", r.q("token"))));
        on("GET", "api", "user/(\\d+)", r -> ok(r.patient(1).user));
        on("POST", "api", "user/(\\d+)/update", r -> {
            StubState.Account a = r.patient(1);
            JsonNode body = r.json();
            for (String f : List.of("firstName", "lastName", "nickname", "email", "phoneNumber", "age", "locale",
                    "language", "doNotContact", "isLeftHanded")) {
                if (body.hasNonNull(f)) a.user.set(f, body.get(f));
            }
            return success("Your account has been updated.");
        });
        on("DELETE", "api", "users/(\\d+)", r -> {
            StubState.Account a = r.self(1);
            state.accounts.remove(a.id);
            state.tokens.values().removeIf(id -> id == a.id);
            state.accounts.values().forEach(c -> c.patients.remove(a.id));
            return success("Your account has been deleted.");
        });
        on("GET", "api", "user/eula/accept", r -> {
            r.auth().user.put("acceptedEULA", true);
            return success("Terms accepted.");
        });
        on("GET", "api", "user/promptchangepassword/(true|false)", r -> {
            r.auth().user.put("promptChangePassword", Boolean.parseBoolean(r.p(1)));
            return success("Saved.");
        });
        on("GET", "api", "user/forgotpassword", r -> {
            String who = r.q("emailOrUsername") == null ? "" : r.q("emailOrUsername");
            long byEmail = state.accounts.values().stream().filter(a -> who.equalsIgnoreCase(a.email())).count();
            StubState.Account a = state.account(who);
            if (a == null && byEmail > 1) return ok(obj("tooManyAccountsForEmail", "Several accounts use this email; enter a username."));
            if (a == null) return ok(obj("invalidEmailOrUsername", "No account matches " + who + "."));
            state.passwordResetRequests.add(a.username());
            return ok(obj("success", "We have sent password reset instructions to the email on this account."));
        });
        on("GET", "api", "users/password/requirements", r -> ok(state.seed.path("passwordRequirements")));
        on("PUT", "api", "users/(\\d+)/password", r -> {
            JsonNode b = r.json();
            return changePassword(state.account(r.id(1)), b.path("username").asText(null),
                    b.path("oldPassword").asText(null), b.path("newPassword").asText(null));
        });
        on("GET", "api", "user/changepassword", r ->
                changePassword(state.account(r.q("username") == null ? "" : r.q("username")), r.q("username"),
                        r.q("oldPassword"), r.q("newPassword")));
        on("POST", "api", "user/(\\d+)/cloud-messaging/save-token", r -> {
            StubState.Account a = r.self(1);
            if (!r.body.isBlank() && !a.deviceTokens.contains(r.body)) a.deviceTokens.add(r.body);
            return success("Saved.");
        });
        on("POST", "api", "user/(\\d+)/cloud-messaging/delete-token", r -> {
            r.self(1).deviceTokens.clear();
            return success("Removed.");
        });
        on("POST", "api", "user/(\\d+)/cloud-messaging/log-click", r -> {
            state.events.add(obj("userId", r.self(1).id, "type", "notificationClick", "data", r.body));
            return success("Logged.");
        });
        on("POST", "api", "user/(\\d+)/event/log/([^/]+)", r -> {
            if (r.id(1) != 0) r.self(1);
            state.events.add(obj("userId", r.id(1), "type", r.p(2), "subType", r.q("eventSubType"), "data", r.body,
                    "anonymousId", r.q("anonymousId")));
            return ok(obj("success", true));
        });
        on("GET", "api", "user/(\\d+)/subscription/status", r -> {
            StubState.Account a = r.self(1);
            return ok(obj("canPay", !a.subscribed, "statusHtml", a.subscribed ? "<b>Subscribed</b>" : "<b>Not subscribed</b>"));
        });
        on("GET", "portal", "user/undefined/subscription", r -> {
            StubState.Account a = r.auth();
            return ok(obj("ct_user_id", String.valueOf(a.id), "is_subscribed", String.valueOf(a.subscribed),
                    "subscriptionBlurb", a.subscribed ? "Subscribed" : "Not subscribed",
                    "subscribeButton", a.subscribed ? null : "Subscribe"));
        });
        // The resource host handed out in appdata: files from the seed, and all of them as one zip.
        on("GET", "resources", "resources\\.zip", r -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (var e : (Iterable<Map.Entry<String, JsonNode>>) state.seed.path("resources")::fields) {
                    zip.putNextEntry(new ZipEntry(e.getKey()));
                    zip.write(e.getValue().asText().getBytes(StandardCharsets.UTF_8));
                }
            }
            return new Reply(200, "application/zip", bytes.toByteArray());
        });
        on("GET", "resources", "(.+)", r -> {
            JsonNode f = state.seed.path("resources").get(r.p(1));
            if (f == null) return SyncRoutes.icon(state, r.p(1));
            String type = r.p(1).endsWith(".json") ? "application/json" : "text/plain";
            return new Reply(200, type + "; charset=utf-8", f.asText().getBytes(StandardCharsets.UTF_8));
        });
    }
}
