// Stand-in for the app's backend, which can't be had: the stub server's subscription routes:
// the plans to choose from, the store receipts sent after a purchase, and the alert the
// service adds to its answers once a patient's subscription has ended (the home screen that offers
// the subscription is SessionRoutes' nextActivity). Plans and subscription dates come from the seed
// ("subscriptions"); paid state is the account's, unpaid unless a test sets it. Used by the tests
// and by the README's start command, through StubServer.
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import static com.zenvoria.stub.server.StubServer.obj;
import static com.zenvoria.stub.server.StubServer.ok;
import static com.zenvoria.stub.server.StubState.JSON;

final class SubscriptionRoutes {

    private SubscriptionRoutes() {}

    /** Sessions (access tokens) already told that their subscription has ended. */
    private static final Set<String> TOLD = new HashSet<>();

    private static JsonNode seed(StubState state) { return state.seed.path("subscriptions"); }

    static void register(StubServer s, StubState state) {
        TOLD.clear();
        // The plans on sale to this user.
        s.on("GET", "api", "user/(\\d+)/subscription/iap/products", r -> {
            r.self(1);
            ObjectNode d = obj("title", seed(state).path("title").asText(),
                    "footer", obj("text", seed(state).path("footer").asText(), "hidden", false),
                    "products", seed(state).path("products"));
            if (Boolean.parseBoolean(r.q("showTrial"))) d.put("title", seed(state).path("trialTitle").asText());
            return ok(d);
        });
        // A receipt from a store is checked with that store before the account is paid. The
        // stores can't be reached from here, so no receipt checks out and the account stays unpaid.
        s.on("POST", "api", "google/notification", r -> {
            StubState.Account a = r.auth();
            JsonNode data = JSON.readTree(Base64.getDecoder().decode(r.json().path("message").path("data").asText()));
            String token = data.path("subscriptionNotification").path("purchaseToken").asText();
            state.receipts.add(obj("userId", a.id, "store", "google", "receipt", token,
                    "product", data.path("subscriptionNotification").path("subscriptionId").asText()));
            return StubServer.json(402, obj("errMsg", "The store could not confirm this purchase."));
        });
        s.on("POST", "api", "amazon/receipts", r -> {
            JsonNode b = r.json();
            StubState.Account a = state.byToken(b.path("ctUserToken").asText());
            if (a == null) return StubServer.json(401, obj("errMsg", "Your session has expired. Please log in again."));
            state.receipts.add(obj("userId", a.id, "store", "amazon", "receipt", b.path("receiptId").asText(),
                    "product", b.path("sku").asText()));
            return StubServer.json(402, obj("errMsg", "The store could not confirm this purchase."));
        });
    }

    /**
     * The first answer about a patient's practice (paths under patient/) in a session of a
     * patient whose subscription has ended, and who hasn't paid since, carries the service's
     * messages: show the payment options, and an alert saying so.
     */
    static StubServer.Reply withAlerts(StubState state, String path, String token, StubServer.Reply reply) throws java.io.IOException {
        StubState.Account a = state.byToken(token);
        if (a == null || a.subscribed || !path.startsWith("patient/") || !reply.type().startsWith("application/json")) return reply;
        String ended = seed(state).path("ended").path(String.valueOf(a.id)).asText(null);
        JsonNode body = JSON.readTree(reply.body());
        if (ended == null || !body.isObject() || !TOLD.add(token)) return reply;
        ((ObjectNode) body).set("ctmsgs", JSON.createArrayNode().add(obj("type", "showPaymentOptions"))
                .add(obj("type", "alert", "title", "Subscription expired",
                        "message", "Your subscription ended on " + ended + ". Subscribe to keep practising.", "button", "OK")));
        return new StubServer.Reply(reply.status(), reply.type(), JSON.writeValueAsString(body).getBytes(StandardCharsets.UTF_8));
    }
}
