// Stand-in for the app's backend, which can't be had: the stub server's routes for a clinician's
// clients, the exercise library and homework schedule and per-user settings.
// Used by the tests and by the README's start command, through StubServer.
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import static com.zenvoria.stub.server.StubServer.error;
import static com.zenvoria.stub.server.StubServer.obj;
import static com.zenvoria.stub.server.StubServer.ok;
import static com.zenvoria.stub.server.StubServer.success;
import static com.zenvoria.stub.server.StubState.JSON;

/**
 * Registers the stub server's routes for a clinician's clients, linking between clinician and
 * patient accounts, homework invitations, per-user settings, the exercise library and
 * home-practice schedules. Every handler reads and writes the shared in-memory StubState, whose
 * seed JSON supplies screens, audio speeds, the task hierarchy, scores and the starter schedule. A
 * clinician's clients live in its patients map of per-client link objects, and flags kept on those
 * links (invitationEmail, homeworkResponse, inviteToken) carry the homework-invitation flow across
 * calls. Handlers answer through the ok, error, success and json helpers of StubServer, or throw
 * StubServer.Halt.
 */
final class ClinicianRoutes {

    private ClinicianRoutes() {}

    /** First non-blank of the given fields of a JSON body. */
    private static String field(JsonNode body, String... names) {
        // The names are tried in the order given, so the first wins: for {"username": " ", "pu":
        // "bob"} the blank username is skipped and "bob" is returned. A missing, null or
        // all-whitespace field counts as absent, and null comes back when every name is absent.
        for (String n : names) {
            if (body.hasNonNull(n) && !body.get(n).asText().isBlank()) return body.get(n).asText();
        }
        return null;
    }

    /** Leaves of the seed's exercise hierarchy, as the flat task-type list. */
    private static void leaves(JsonNode node, ArrayNode out) {
        // A node is a leaf when it has no tasksHierarchyLevel1 children (a missing key reads as an
        // empty node) and carries a typeId. A node with children is never added, even if it has a
        // typeId. Recursing in child order gives a depth-first list.
        JsonNode children = node.path("tasksHierarchyLevel1");
        if (children.isEmpty() && node.has("typeId")) out.add(node);
        for (JsonNode c : children) leaves(c, out);
    }

    private static boolean hasTaskType(JsonNode node, int typeId) {
        // Uses the same leaf rule as leaves, so a category id never matches. asInt(-1) keeps a
        // node without a typeId from matching any id of zero or more, and the search stops at the
        // first match.
        if (node.path("typeId").asInt(-1) == typeId && node.path("tasksHierarchyLevel1").isEmpty()) return true;
        for (JsonNode c : node.path("tasksHierarchyLevel1")) if (hasTaskType(c, typeId)) return true;
        return false;
    }

    /** A PNG of the text's QR code, in Base64. */
    private static String qr(String text) throws Exception {
        // Encoding asks for a 256 by 256 matrix, and the image takes the matrix's own size. Set
        // modules are painted black (0) and the rest white. Encoding or PNG-writing failures
        // propagate as exceptions.
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 256, 256);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /**
     * Same reply shape as the empty-password error in the client sign-up route: success false plus
     * a list of page/field/error objects, here naming the username field.
     */
    private static StubServer.Reply taken() {
        return ok(obj("success", false, "errors", JSON.createArrayNode().add(
                obj("page", "", "field", "username", "error", "This username is taken"))));
    }

    /**
     * After a session with a client who does no homework yet, the clinician is asked once to
     * invite the client; an invitation sent or an answer given ends the asking. Null: no prompt.
     */
    static ObjectNode homeworkPrompt(StubState state, StubState.Account caller, StubState.Account patient) {
        ObjectNode link = caller.patients.get(patient.id);
        // A null link means the patient is not among this caller's clients. Any of the other four
        // conditions means homework has started or the invitation question has already been
        // settled.
        if (link == null || patient.user.path("hasDoneHomework").asBoolean() || state.activeSchedule(patient.id) != null
                || link.has("invitationEmail") || link.has("homeworkResponse")) {
            return null;
        }
        String name = patient.user.path("firstName").asText();
        return obj("title", "Homework for " + name + "?",
                "body", name + " can practise these exercises at home between sessions.",
                "highlights", java.util.List.of("at home"),
                "buttons", java.util.List.of(obj("label", "Not for this client"), obj("label", "Not now"), obj("label", "Invite")));
    }

    /**
     * Each route is given a method, a prefix ("api" or "signup") and a path regex. The handlers
     * pass the regex's capture-group numbers to r.clinician, r.patient, r.id and r.p.
     */
    static void register(StubServer s, StubState state) {
        // The client list and the paged home-screen data.
        s.on("GET", "api", "clinician/(\\d+)/patients", r -> ok(state.patientsOf(r.clinician(1))));
        s.on("GET", "api", "clinicians/(\\d+)/homescreen", r -> {
            StubState.Account c = r.clinician(1);
            // Both values are clamped to at least 1. For example, page=3 with pageSize=20 skips 40
            // clients and returns up to 20. The long cast stops the skip count from overflowing
            // int for very large pages.
            int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
            int size = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageSize", "20")));
            ArrayNode data = JSON.createArrayNode();
            c.patients.values().stream().skip((long) (page - 1) * size).limit(size).forEach(data::add);
            ArrayNode alerts = JSON.createArrayNode();
            c.alerts.forEach(type -> alerts.addObject().put("type", type));
            // Alerts are delivered once: they are cleared after being copied into the reply, so
            // the next call returns an empty list until new ones are added.
            c.alerts.clear();
            return ok(obj("patients", obj("page", page, "limit", size, "total", c.patients.size(), "data", data),
                    "alerts", alerts));
        });
        s.on("GET", "api", "screens", r -> {
            // Only the call itself is needed here; the returned account is not used.
            r.auth();
            return ok(obj("screens", state.seed.path("screens").path("ids")));
        });
        s.on("GET", "api", "screens/(\\d+)", r -> {
            r.auth();
            // get, unlike path, returns null for an unknown screen id, and that null is what
            // produces the 404.
            JsonNode screen = state.seed.path("screens").path("data").get(r.p(1));
            return screen == null ? StubServer.json(404, obj("error", "No such screen")) : ok(obj("screenData", screen));
        });
        // Selecting a client; the clinician is nudged to set homework for a client with none.
        s.on("POST", "api", "clinicians/(\\d+)/patients/(\\d+)/select", r -> {
            StubState.Account c = r.clinician(1);
            StubState.Account p = r.patient(2);
            // The selection is saved before the check, so it is recorded whether or not the nudge
            // is sent.
            c.user.put("selectedPatientId", p.id);
            if (p.user.path("hasDoneHomework").asBoolean() || state.activeSchedule(p.id) != null) {
                return ok(obj("nudge", false));
            }
            return ok(obj("nudge", true, "popup", obj("title", "Home practice",
                    "body", p.user.path("firstName").asText() + " has no home practice yet. Set some up after this session?",
                    "noResponse", "Not now", "yesResponse", "Yes")));
        });
        // Connecting an existing patient account with its username and password.
        s.on("POST", "api", "clinician/(\\d+)/patient/add", r -> {
            StubState.Account c = r.clinician(1);
            JsonNode b = r.json();
            // Several body keys are accepted for the same value, so request bodies from different
            // screens all work. The same holds for the password at the next check.
            String username = field(b, "username", "patientUsername", "patientName", "pu");
            StubState.Account p = username == null ? null : state.account(username);
            // One message covers an unknown username, a clinician account and a wrong password. A
            // missing password is null and never equals the stored one.
            if (p == null || p.isClinician() || !p.password.equals(field(b, "password", "patientPassword", "pp"))) {
                return error("Incorrect client username or password.");
            }
            if (c.patients.containsKey(p.id)) return error("This client is already connected to you.");
            // The nickname is null when the body has none.
            c.patients.put(p.id, state.link(c, p.id, field(b, "nickname")));
            p.user.put("haveClinician", true);
            return success("The client has been added.");
        });
        // A clinician creates a new client account.
        s.on("POST", "signup", "clinician/clinician_setup/patient", r -> {
            StubState.Account c = r.auth();
            // Only clinician accounts may create clients; anyone else gets a thrown Halt with
            // status 403 instead of a normal reply.
            if (!c.isClinician()) throw new StubServer.Halt(403, obj("error", "Not a clinician account"));
            JsonNode b = r.json();
            String username = field(b, "username");
            // A missing username gets the same "taken" reply as one already in use.
            if (username == null || state.account(username) != null) return taken();
            if (field(b, "password") == null) {
                return ok(obj("success", false, "errors", JSON.createArrayNode().add(
                        obj("page", "", "field", "password", "error", "You can't leave this empty"))));
            }
            ObjectNode user = obj("username", username, "type", "patient", "age", b.get("age"),
                    "locale", field(b, "locale"), "acceptedEULA", false, "haveClinician", true,
                    "gender", b.get("gender"), "education", b.get("education"), "diagnosis", b.get("diagnosis"));
            StubState.Account p = state.createAccount(user, field(b, "password"));
            c.patients.put(p.id, state.link(c, p.id, null));
            // A new client starts with the clinic's starter program as its schedule.
            state.saveSchedule(p.id, state.seed.path("starterSchedule").deepCopy());
            return ok(obj("success", true, "data", obj("id", p.id, "username", username)));
        });
        // The username or email a new client would get must be free.
        StubServer.Handler free = r -> {
            // The username query parameter wins; otherwise the body's email is tried, then its
            // username. The reply is success true when there is no name at all, or when no account
            // uses it.
            String name = r.q("username") != null ? r.q("username") : field(r.json(), "email", "username");
            if (name == null || state.account(name) == null) return ok(obj("success", true));
            return taken();
        };
        s.on("GET", "signup", "validateUsername", free);
        // Homework invitation by email, and setting the client's home login.
        s.on("POST", "api", "clinician/(\\d+)/patients/homework/invite", r -> {
            StubState.Account c = r.clinician(1);
            JsonNode b = r.json();
            String pid = field(b, "patientId");
            // A patientId that is not numeric makes Long.parseLong throw. The lookup only finds
            // the caller's own clients.
            ObjectNode link = pid == null ? null : c.patients.get(Long.parseLong(pid));
            // The client is checked before the email, so an unknown client gets this 200 reply
            // even when the email is also invalid.
            if (link == null) return ok(obj("invalidPatientIdError", "No such client"));
            String email = field(b, "patientEmail", "email");
            // The only email check is that it contains an @.
            if (email == null || !email.contains("@")) {
                return StubServer.json(400, obj("error", "Please enter a valid email address."));
            }
            // Once invitationEmail is stored on the link, homeworkPrompt stops offering the prompt
            // for this client.
            link.put("invitationEmail", email);
            state.account(Long.parseLong(pid)).user.put("email", email);
            return success("An invitation has been sent to " + email + ".");
        });
        s.on("POST", "api", "clinician/(\\d+)/patient/(\\d+)/update/login/v2", r -> {
            // The account this call returns is not needed; only the call is made.
            r.clinician(1);
            StubState.Account p = r.patient(2);
            JsonNode b = r.json();
            String username = field(b, "patientUsername");
            StubState.Account other = username == null ? null : state.account(username);
            // Keeping the client's current username is allowed, because other is then p itself. A
            // missing name is reported as taken.
            if (username == null || (other != null && other != p)) return error("This username is taken.");
            p.user.put("username", username);
            p.password = field(b, "patientPassword");
            return success("The client's login has been saved.");
        });
        s.on("PUT", "api", "clinicians/(\\d+)/patients/(\\d+)/hw-invite", r -> {
            StubState.Account c = r.clinician(1);
            ObjectNode link = c.patients.get(r.id(2));
            if (link == null) return StubServer.json(404, obj("error", "No such client"));
            // ObjectNode.put stores a JSON null when the response parameter is missing, and has()
            // still finds the key. So any answer, even an absent one, stops homeworkPrompt from
            // asking again.
            link.put("homeworkResponse", r.q("response"));
            return ok(obj("status", "ok"));
        });
        // Discharging a client ends the link, not the client's account.
        s.on("POST", "api", "clinician/(\\d+)/patient/(\\d+)/discharge", r -> {
            StubState.Account c = r.clinician(1);
            // remove returns null when the id is not one of this clinician's clients, and that
            // case still replies 200. Only the link is dropped; the account stays in state.
            if (c.patients.remove(r.id(2)) == null) return ok(obj("invalidPatientIdError", "No such client"));
            String email = field(r.json(), "invitationEmail");
            if (email != null) state.account(r.id(2)).user.put("email", email);
            return success("The client has been discharged.");
        });
        // The link a client opens to start homework, with its QR image.
        s.on("GET", "api", "clinicians/(\\d+)/patients/(\\d+)/hw-invite", r -> {
            ObjectNode link = r.clinician(1).patients.get(r.id(2));
            if (link == null) return StubServer.json(404, obj("invalidPatientIdError", "No such client"));
            // String.valueOf turns a missing action into the text "null", which is rejected with
            // 400 like any action other than invite or discharge.
            if (!java.util.List.of("invite", "discharge").contains(String.valueOf(r.q("action")))) {
                return StubServer.json(400, obj("error", "Unknown action"));
            }
            // The token is created once per link and then reused, so repeated calls give the same
            // URL, while inviteAction is overwritten on each call.
            if (!link.has("inviteToken")) link.put("inviteToken", StubState.randomHex(8));
            link.put("inviteAction", r.q("action"));
            String url = s.url() + "/invite/" + link.get("inviteToken").asText();
            return ok(obj("qrCode", obj("image", qr(url), "type", "image/png", "encoding", "base64"),
                    "invitationUrl", url));
        });
        // Whether an email is still free for a new account.
        s.on("GET", "api", "validateemail", r -> {
            String email = String.valueOf(r.q("email"));
            return ok(obj("exists", String.valueOf(state.accounts.values().stream()
                    .anyMatch(a -> email.equalsIgnoreCase(a.email())))));
        });
        // Per-user settings.
        s.on("GET", "api", "clinician/bot/status/(\\d+)", r -> ok(obj("onBot", r.patient(1).onBot)));
        s.on("POST", "api", "clinician/bot/(add|remove)/(\\d+)", r -> {
            // Capture group 1 is add or remove; only add turns the setting on.
            r.patient(2).onBot = r.p(1).equals("add");
            return success("Saved.");
        });
        s.on("GET", "api", "user/(\\d+)/islefthanded/(true|false)", r -> {
            StubState.Account p = r.patient(1);
            // This GET changes state: it stores the flag from the path, then echoes the stored
            // value.
            p.user.put("isLeftHanded", Boolean.parseBoolean(r.p(2)));
            return ok(obj("isLeftHanded", p.user.get("isLeftHanded")));
        });
        s.on("GET", "api", "user/preference/enum/speed_audio", r -> {
            r.auth();
            return ok(state.seed.path("audioSpeeds"));
        });
        // The user's speed as its name and playback rate, e.g. {"fast": "1.25"}.
        s.on("GET", "api", "user/(\\d+)/preference/enum/speed_audio", r -> {
            String name = r.patient(1).preferences.get("speed_audio");
            // The user's speed name is looked up as a key of the seed's audioSpeeds object, and
            // its rate is returned as text.
            return ok(obj(name, state.seed.path("audioSpeeds").path(name).asText()));
        });
        s.on("GET", "api", "user/(\\d+)/preference/([a-z_]+)", r -> {
            String value = r.patient(1).preferences.get(r.p(2));
            // A preference that is not set still gets a 200 reply, with an error body.
            return value == null ? ok(obj("error", "No such preference")) : ok(obj(r.p(2), value));
        });
        s.on("POST", "api", "user/(\\d+)/preference/([a-z_]+)", r -> {
            StubState.Account p = r.patient(1);
            String value = r.body.trim();
            // The raw body is stored as sent, except that a JSON string is unquoted: a body of
            // "fast" in quotes is stored as fast, and a body of plain fast is stored unchanged.
            if (value.startsWith("\"")) value = JSON.readTree(value).asText();
            p.preferences.put(r.p(2), value);
            return ok(obj(r.p(2), value));
        });
        // A patient's own list of therapists.
        s.on("GET", "api", "patient/(\\d+)/clinicians", r -> {
            StubState.Account p = r.patient(1);
            ArrayNode list = JSON.createArrayNode();
            // A therapist record carries doNotContact as a number, unlike the user record.
            state.accounts.values().stream().filter(c -> c.patients.containsKey(p.id)).forEach(c -> list.add(
                    c.user.deepCopy().put("doNotContact", c.user.path("doNotContact").asBoolean() ? 1 : 0)));
            return ok(list);
        });
        StubServer.Handler addClinician = r -> {
            StubState.Account p = r.patient(1);
            JsonNode b = r.json();
            // Query parameters cu and cp win over the body's clinicianUsername and
            // clinicianPassword.
            String username = r.q("cu") != null ? r.q("cu") : field(b, "clinicianUsername");
            StubState.Account c = username == null ? null : state.account(username);
            String password = r.q("cp") != null ? r.q("cp") : field(b, "clinicianPassword");
            // Of the three routes sharing this handler, only the invite route's regex ends with
            // invite, and that route skips the password check.
            boolean invite = r.m.pattern().pattern().endsWith("invite");
            if (c == null || !c.isClinician() || (!invite && !c.password.equals(password))) {
                return error("Incorrect therapist username or password.");
            }
            // putIfAbsent keeps an existing link and its nickname unchanged, and the reply is
            // still success.
            c.patients.putIfAbsent(p.id, state.link(c, p.id, r.q("nickname") != null ? r.q("nickname") : field(b, "nickname")));
            p.user.put("haveClinician", true);
            return success("Your therapist has been added.");
        };
        s.on("POST", "api", "patient/(\\d+)/clinicians/add", addClinician);
        s.on("GET", "api", "patient/(\\d+)/clinicians/add", addClinician);
        s.on("POST", "api", "patient/(\\d+)/clinicians/invite", addClinician);
        s.on("GET", "api", "patient/(\\d+)/clinician/(\\d+)/remove", r -> {
            StubState.Account p = r.patient(1);
            // The settings screen sends the signed-in patient's name with an empty password; a given one must match.
            String pp = r.q("pp");
            // pu must equal the patient's username, ignoring case. An absent or empty pp skips the
            // password check.
            if (!p.username().equalsIgnoreCase(String.valueOf(r.q("pu"))) || (pp != null && !pp.isEmpty() && !p.password.equals(pp))) {
                return error("Incorrect username or password.");
            }
            StubState.Account c = state.account(r.id(2));
            // Replies with the same error whether the therapist id is unknown or the account is
            // not linked to this patient.
            if (c == null || c.patients.remove(p.id) == null) return error("This therapist is not connected to you.");
            return success("Your therapist has been removed.");
        });
        // The exercise library and the client's scores.
        s.on("GET", "api", "task/types/hierarchy", r -> {
            r.auth();
            return ok(state.seed.path("taskHierarchy"));
        });
        s.on("GET", "api", "task/types", r -> {
            r.auth();
            ArrayNode out = JSON.createArrayNode();
            // Returns the hierarchy's leaves as one flat list, in depth-first order.
            leaves(state.seed.path("taskHierarchy"), out);
            return ok(out);
        });
        s.on("GET", "api", "patient/(\\d+)/tasktype/scores", r -> {
            StubState.Account p = r.patient(1);
            // Seed scores are keyed by the patient id as text, then by the task type id as text.
            JsonNode scores = state.seed.path("scores").path(String.valueOf(p.id));
            // Each task type carries its taxonomy (its system name), with the client's score where there is one.
            ArrayNode types = JSON.createArrayNode();
            leaves(state.seed.path("taskHierarchy"), types);
            ObjectNode out = JSON.createObjectNode();
            for (JsonNode t : types) {
                String id = t.path("typeId").asText();
                // For example, typeId 7 with seed score {"score": 3} gives out["7"] = {"score": 3,
                // "taxonomy": systemName, "taskTypeId": 7}. A type with no score gets only
                // taxonomy and taskTypeId. deepCopy keeps the seed unchanged, and the cast expects
                // each score entry to be an object.
                out.set(id, (scores.has(id) ? ((ObjectNode) scores.get(id)).deepCopy() : JSON.createObjectNode())
                        .put("taxonomy", t.path("systemName").asText()).put("taskTypeId", t.path("typeId").asInt()));
            }
            return ok(out);
        });
        // The client's home-practice schedule; each save becomes the active one.
        s.on("GET", "api", "patient/(\\d+)/schedule/active", r -> {
            StubState.Account p = r.patient(1);
            ObjectNode active = state.activeSchedule(p.id);
            // With no active schedule, an inactive placeholder is returned, with the patient id as
            // text and an empty task list.
            return ok(active != null ? active
                    : obj("patientId", String.valueOf(p.id), "active", false, "scheduledTaskTypes", JSON.createArrayNode()));
        });
        s.on("POST", "api", "patient/(\\d+)/schedule/add", r -> {
            StubState.Account p = r.patient(1);
            JsonNode body = r.json();
            if (!body.isObject()) return error("A schedule must be a JSON object.");
            for (JsonNode task : body.path("scheduledTaskTypes")) {
                // taskTypeId is read first, then typeId, and -1 when neither is present. Such an
                // entry skips the check below and is saved as sent.
                int typeId = task.path("taskTypeId").asInt(task.path("typeId").asInt(-1));
                // Only leaf ids pass: {"taskTypeId": 999} with no such leaf is rejected as
                // "Unknown task type 999.", and so is a category's id.
                if (typeId >= 0 && !hasTaskType(state.seed.path("taskHierarchy"), typeId)) {
                    return error("Unknown task type " + typeId + ".");
                }
            }
            return ok(state.saveSchedule(p.id, (ObjectNode) body));
        });
    }
}
