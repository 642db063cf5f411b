// Stand-in for the app's backend, which can't be had: the stub server's routes for a clinician's
// own sign-up. Used by the tests and by the README's start command, through StubServer.
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

import static com.zenvoria.stub.server.StubServer.obj;
import static com.zenvoria.stub.server.StubServer.ok;

final class ClinicianSignupRoutes {

    private ClinicianSignupRoutes() {}

    private static String text(JsonNode body, String name) {
        return body.hasNonNull(name) && !body.get(name).asText().isBlank() ? body.get(name).asText() : null;
    }

    static void register(StubServer s, StubState state) {
        // A new clinician account from the three sign-up pages; its email is its login.
        s.on("POST", "signup", "clinician/create", r -> {
            JsonNode b = r.json();
            List<String> errors = new ArrayList<>();
            String email = text(b, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("Please enter a valid email address.");
            else if (state.account(email) != null) errors.add("An account with this email already exists.");
            for (String f : List.of("password", "firstName", "lastName", "role")) {
                if (text(b, f) == null) errors.add(f + " can't be empty.");
            }
            if (!b.path("acceptedEula").asBoolean(false)) errors.add("Please accept the terms of use.");
            if (!errors.isEmpty()) return ok(obj("success", false, "errors", String.join(" ", errors)));
            ObjectNode user = obj("type", "clinician", "username", email, "email", email, "acceptedEULA", true,
                    "locale", "en-US", "language", "en");
            for (String f : List.of("firstName", "lastName", "role", "phoneNumber", "setting", "privatePractice",
                    "facilityName", "mailingAddress", "zipCode")) {
                if (b.hasNonNull(f)) user.set(f, b.get(f));
            }
            StubState.Account a = state.createAccount(user, text(b, "password"));
            return ok(obj("success", true, "data", obj("id", a.id, "token", state.issueToken(a))));
        });
    }
}
