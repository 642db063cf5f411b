// Stand-in for the app's backend, which can't be had: the in-memory state of the stub server
// (accounts, sessions, one-time codes, clinician/patient links, schedules, preferences), seeded
// from stub-server-seed.json. Used by the tests and by the README's start command.
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubState {

    static final ObjectMapper JSON = new ObjectMapper();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One user of the service: its public profile (the app's User JSON) and its secrets. */
    public static final class Account {
        public final long id;
        public final ObjectNode user;
        public String password;
        public boolean mfa;
        public boolean sso;
        public boolean subscribed;
        public boolean onBot;
        public final List<String> deviceTokens = new ArrayList<>();
        public final Map<String, String> preferences = new LinkedHashMap<>();
        /** The prompts the service has due for this user (e.g. "AppRating"): sent once, with the next home screen. */
        public final List<String> alerts = new ArrayList<>();
        /** For a clinician: patient id → link (nickname, dateAdded, homework invitation). */
        public final Map<Long, ObjectNode> patients = new LinkedHashMap<>();

        Account(long id, ObjectNode user) {
            this.id = id;
            this.user = user;
            // The service sends every user's flags; those a record lacks are false.
            for (String flag : List.of("isDemo", "isLeftHanded", "doNotContact", "promptChangePassword")) {
                if (!user.hasNonNull(flag)) user.put(flag, false);
            }
        }

        public String username() { return user.path("username").asText(null); }
        public String email() { return user.path("email").asText(null); }
        public boolean isClinician() { return "clinician".equals(user.path("type").asText()); }
    }

    /** A one-time code sent for a login that needs a second factor. */
    public static final class Otp {
        public final String code;
        public final String resetToken;
        public final long expiresAt;
        Otp(String code, String resetToken, long expiresAt) {
            this.code = code;
            this.resetToken = resetToken;
            this.expiresAt = expiresAt;
        }
    }

    /** A web sign-in started by login/v3 for an SSO account and finished on the login/sso page. */
    public static final class SsoSession {
        public final long userId;
        public String status = "PENDING";
        public String accessToken;
        public String message;
        SsoSession(long userId) { this.userId = userId; }
    }

    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<Long, Otp> otps = new HashMap<>();
    public final Map<String, SsoSession> ssoSessions = new HashMap<>();
    /** Saved schedules per patient, oldest first; the last one is active. */
    public final Map<Long, List<ObjectNode>> schedules = new HashMap<>();
    /** Therapy sessions by id (SessionRoutes), and the responses posted to them, by response id - 1. */
    public final Map<Integer, ObjectNode> sessions = new LinkedHashMap<>();
    public final List<ObjectNode> responses = new ArrayList<>();
    /** Users who asked for a password reset (username), in order. */
    public final List<String> passwordResetRequests = new ArrayList<>();
    /** Analytics events posted by the app. */
    public final List<ObjectNode> events = new ArrayList<>();
    /** What the speech and letter recognisers were sent and answered, in order. */
    public final List<ObjectNode> recognitions = new ArrayList<>();
    /** Paths of the icons the resource host was asked for (SyncRoutes). */
    public final List<String> iconRequests = new ArrayList<>();
    /** Store receipts the app sent to be checked, in order. */
    public final List<ObjectNode> receipts = new ArrayList<>();
    public final JsonNode seed;
    public long otpLifetimeMillis = 10 * 60 * 1000;
    private long nextId = 1000;
    private long nextScheduleId = 1;

    StubState(JsonNode seed) {
        this.seed = seed;
        for (JsonNode a : seed.path("accounts")) {
            ObjectNode user = a.deepCopy();
            Account acc = new Account(user.path("id").asLong(), user);
            acc.password = textOf(user.remove("password"));
            acc.mfa = user.path("mfa").asBoolean(false);
            acc.sso = user.path("sso").asBoolean(false);
            JsonNode links = user.remove("patients");
            user.remove(List.of("mfa", "sso"));
            withDefaults(user);
            seed.path("defaultPreferences").fields()
                    .forEachRemaining(e -> acc.preferences.put(e.getKey(), e.getValue().asText()));
            accounts.put(acc.id, acc);
            nextId = Math.max(nextId, acc.id + 1);
            if (links != null) {
                for (JsonNode pid : links) {
                    acc.patients.put(pid.asLong(), link(acc, pid.asLong(), null));
                }
            }
        }
        seed.path("schedules").fields().forEachRemaining(e -> {
            for (JsonNode s : e.getValue()) saveSchedule(Long.parseLong(e.getKey()), (ObjectNode) s.deepCopy());
        });
    }

    static StubState fromClasspath() {
        try (InputStream in = StubState.class.getResourceAsStream("/stub-server-seed.json")) {
            if (in == null) throw new IllegalStateException("stub-server-seed.json is not on the class path");
            return new StubState(JSON.readTree(in));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account flags every user record of the service carries (the app's User requires them). */
    private static void withDefaults(ObjectNode user) {
        user.put("isAccountActive", true);
        ObjectNode d = JSON.createObjectNode().put("customerStatus", "active").put("isDemo", false)
                .put("promptChangePassword", false).put("isLeftHanded", false).put("doNotContact", false)
                .put("isLoggedIn", false).put("acceptedEULA", false);
        d.fields().forEachRemaining(e -> { if (!user.hasNonNull(e.getKey())) user.set(e.getKey(), e.getValue()); });
    }

    private static String textOf(JsonNode n) { return n == null || n.isNull() ? null : n.asText(); }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    public synchronized Account account(String usernameOrEmail) {
        for (Account a : accounts.values()) {
            if (usernameOrEmail.equalsIgnoreCase(a.username())) return a;
        }
        Account found = null;
        for (Account a : accounts.values()) {
            if (usernameOrEmail.equalsIgnoreCase(a.email())) {
                if (found != null) return null; // an email shared by several accounts names none
                found = a;
            }
        }
        return found;
    }

    public synchronized Account account(long id) { return accounts.get(id); }

    /** Starts a session for the account and returns its new access token. */
    public synchronized String issueToken(Account a) {
        String token = randomHex(24);
        tokens.put(token, a.id);
        return token;
    }

    public synchronized String issueToken(String username) { return issueToken(account(username)); }

    public synchronized Account byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    /** Issues a fresh six-digit code for the account, replacing any earlier one. */
    synchronized Otp newOtp(Account a, String resetToken) {
        Otp otp = new Otp(String.format("%06d", RANDOM.nextInt(1_000_000)),
                resetToken != null ? resetToken : randomHex(16),
                System.currentTimeMillis() + otpLifetimeMillis);
        otps.put(a.id, otp);
        return otp;
    }

    /** The code last sent to the user (as if read from the user's mail), for tests. */
    public synchronized String otpFor(String username) {
        Otp otp = otps.get(account(username).id);
        return otp == null ? null : otp.code;
    }

    /** The app data served by GET appdata (versions, store and support details), for tests to change. */
    public ObjectNode appData() { return (ObjectNode) seed.path("appData"); }

    /** Subscription state answers unpaid unless a test sets it. */
    public synchronized void setSubscribed(String username, boolean subscribed) {
        account(username).subscribed = subscribed;
    }

    synchronized Account createAccount(ObjectNode user, String password) {
        Account a = new Account(nextId++, user);
        user.put("id", a.id);
        withDefaults(user);
        a.password = password;
        seed.path("defaultPreferences").fields()
                .forEachRemaining(e -> a.preferences.put(e.getKey(), e.getValue().asText()));
        accounts.put(a.id, a);
        return a;
    }

    /** A new client account linked to the clinician (for tests that need a longer client list). */
    public synchronized Account addClient(String clinicianUsername, String firstName, boolean hasDoneHomework) {
        ObjectNode user = JSON.createObjectNode().put("type", "patient").put("username", firstName.toLowerCase())
                .put("firstName", firstName).put("nickname", firstName).put("acceptedEULA", true)
                .put("hasDoneHomework", hasDoneHomework).put("locale", "en-US").put("language", "en");
        Account p = createAccount(user, "Client" + firstName + "1");
        Account c = account(clinicianUsername);
        c.patients.put(p.id, link(c, p.id, null));
        return p;
    }

    ObjectNode link(Account clinician, long patientId, String nickname) {
        ObjectNode l = JSON.createObjectNode();
        l.put("patientId", patientId);
        l.put("nickname", nickname);
        l.put("clinicianId", String.valueOf(clinician.id));
        l.put("dateAdded", java.time.LocalDate.now().toString());
        return l;
    }

    /** Patients linked to the clinician, each as the app's User JSON with the link's nickname. */
    public synchronized ArrayNode patientsOf(Account clinician) {
        ArrayNode list = JSON.createArrayNode();
        clinician.patients.forEach((pid, l) -> {
            Account p = accounts.get(pid);
            if (p == null) return;
            ObjectNode u = p.user.deepCopy();
            if (l.hasNonNull("nickname")) u.put("nickname", l.get("nickname").asText());
            list.add(u);
        });
        return list;
    }

    public synchronized ObjectNode saveSchedule(long patientId, ObjectNode schedule) {
        List<ObjectNode> list = schedules.computeIfAbsent(patientId, k -> new ArrayList<>());
        list.forEach(s -> s.put("active", false));
        schedule.put("id", nextScheduleId++);
        schedule.put("patientId", String.valueOf(patientId));
        schedule.put("active", true);
        list.add(schedule);
        return schedule;
    }

    public synchronized ObjectNode activeSchedule(long patientId) {
        List<ObjectNode> list = schedules.get(patientId);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
