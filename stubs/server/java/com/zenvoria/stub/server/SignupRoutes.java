// Stand-in for the app's backend, which can't be had: the stub server's routes for patient signup:
// email check, account creation, clinician contacts, skills and diagnosis, and the
// continued account setup. Used by the tests and by the README's start command, through StubServer.
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.regex.Pattern;

import static com.zenvoria.stub.server.StubServer.obj;
import static com.zenvoria.stub.server.StubServer.ok;
import static com.zenvoria.stub.server.StubState.JSON;

final class SignupRoutes {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private SignupRoutes() {}

    /** The signup API's reply: success, message, field errors and data. */
    private static StubServer.Reply reply(String field, String error, Object data) {
        return ok(obj("success", error == null, "errors", error == null ? JSON.createArrayNode()
                : JSON.createArrayNode().add(obj("page", "", "field", field, "error", error)), "data", data));
    }

    private static String emailProblem(StubState state, String email) {
        if (email == null || email.isBlank()) return "You can't leave this empty";
        if (!EMAIL.matcher(email).matches()) return "Please enter a valid email address";
        if (state.account(email) != null) return "An account with this email already exists";
        return null;
    }

    /** The patient the query's token names, or, right after signup (no token), the one userId names. */
    private static StubState.Account patient(StubServer.Req r, StubState state) {
        StubState.Account a = r.q("token") != null ? r.auth() : state.account(Long.parseLong(r.q("userId")));
        if (a == null || a.isClinician() || (r.q("userId") != null && a.id != Long.parseLong(r.q("userId")))) {
            throw new StubServer.Halt(403, obj("error", "Not allowed for this user"));
        }
        return a;
    }

    static void register(StubServer s, StubState state) {
        s.on("POST", "signup", "form/validateEmail", r -> {
            String problem = emailProblem(state, r.json().path("email").asText(null));
            return reply("email", problem, problem == null ? "Valid email" : null);
        });
        // A new patient account from the signup pages; the reply logs the app in.
        s.on("POST", "signup", "patient/create", r -> {
            JsonNode b = r.json();
            String email = b.path("email").asText(null);
            String problem = emailProblem(state, email);
            if (problem != null) return reply("email", problem, null);
            String password = b.path("password").asText("");
            if (password.length() < 4) return reply("password", "Please choose a longer password", null);
            if (!b.path("acceptedEula").asBoolean()) return reply("acceptedEula", "You can't leave this empty", null);
            ObjectNode user = obj("type", "patient", "username", email, "email", email,
                    "firstName", b.path("firstName").asText(null), "lastName", b.path("lastName").asText(null),
                    "nickname", b.path("firstName").asText(null), "age", b.path("age").asInt(), "acceptedEULA", true,
                    "careGiver", b.path("careGiver").asBoolean(), "locale", b.path("locale").asText("en-US"),
                    "language", b.path("locale").asText("en-US").substring(0, 2), "haveSkills", false,
                    "haveClinician", false, "managedByNPE", false, "customerStatus", "account_created", "hasDoneHomework", false);
            StubState.Account a = state.createAccount(user, password);
            return reply(null, null, obj("id", a.id, "token", state.issueToken(a),
                    "resourceZipUrl", s.url() + "/resources/resources.zip"));
        });
        // The patient's clinician contact, and whether the clinician guides the therapy.
        s.on("POST", "signup", "patient/addClinician", r -> {
            StubState.Account a = patient(r, state);
            JsonNode b = r.json();
            ObjectNode contact = obj("email", b.path("email").asText(""), "phoneNumber", b.path("phoneNumber").asText(""),
                    "location", b.path("location").asText(""), "isAssisted", b.path("isAssisted").asInt());
            if (!contact.path("email").asText().isBlank() && !EMAIL.matcher(contact.path("email").asText()).matches()) {
                return StubServer.json(400, obj("errors", JSON.createArrayNode().add(
                        obj("field", "clinician email", "error", "Please enter a valid email address"))));
            }
            a.user.set("clinicianContact", contact);
            a.user.put("haveClinician", !contact.path("email").asText().isBlank());
            return reply(null, null, JSON.createObjectNode());
        });
        // The skills to work on, the conditions and how long ago they began.
        s.on("POST", "signup", "patient/diagnosis", r -> {
            StubState.Account a = patient(r, state);
            JsonNode b = r.json();
            if (b.path("skills").isEmpty()) return reply("skills", "You must select an option", null);
            a.user.set("skills", b.path("skills"));
            a.user.set("disorders", b.path("disorders"));
            a.user.set("since", b.path("since"));
            a.user.put("haveSkills", true);
            return reply(null, null, JSON.createObjectNode());
        });
        // The name, age, email and terms a continued setup completes.
        s.on("POST", "api", "user/info/(\\d+)", r -> {
            StubState.Account a = r.self(1);
            JsonNode b = r.json();
            String email = b.path("email").asText(null);
            String problem = email != null && email.equalsIgnoreCase(a.email()) ? null : emailProblem(state, email);
            if (problem != null) return StubServer.json(400, obj("error", problem));
            for (String f : new String[] {"firstName", "lastName", "email", "age"}) {
                if (b.hasNonNull(f)) a.user.set(f, b.get(f));
            }
            if (b.path("acceptedEULA").asBoolean()) a.user.put("acceptedEULA", true);
            return StubServer.success("Saved.");
        });
    }
}
