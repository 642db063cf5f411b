// Stand-in for the app's backend, which can't be had: the stub server's routes for therapy sessions:
// the exercise a clinician or patient starts now (assisted, adhoc), the scheduled
// session and assessments the patient home screen offers (nextActivity, session start/defer), the
// posted responses and their uploads, ending sessions with the summary that follows, baselines,
// the session summary and the SOAP-note report. Sessions and responses are kept in StubState; a
// session's items come from the seed's "sessionItems" (per task type id, filled by ExerciseRoutes).
// Used by the tests and by the README's start command, through StubServer.
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

import static com.zenvoria.stub.server.StubServer.error;
import static com.zenvoria.stub.server.StubServer.obj;
import static com.zenvoria.stub.server.StubServer.ok;
import static com.zenvoria.stub.server.StubServer.success;
import static com.zenvoria.stub.server.StubState.JSON;

final class SessionRoutes {

    private SessionRoutes() {}

    /** The leaf of the seed's exercise hierarchy with this type id, or null. */
    static JsonNode taskType(JsonNode node, int typeId) {
        if (node.path("typeId").asInt(-1) == typeId && node.path("tasksHierarchyLevel1").isEmpty()) return node;
        for (JsonNode c : node.path("tasksHierarchyLevel1")) {
            JsonNode found = taskType(c, typeId);
            if (found != null) return found;
        }
        return null;
    }

    private static ObjectNode button(String action, String text, Object... ids) {
        ObjectNode b = obj("action", action, "text", text);
        for (int i = 0; i < ids.length; i += 2) if (ids[i + 1] != null) b.put((String) ids[i], String.valueOf(ids[i + 1]));
        return b;
    }

    private static ObjectNode screen(String type, String resourceUrl, ObjectNode screenData, ObjectNode sessionData) {
        return obj("screenType", type, "resourceUrl", resourceUrl, "screenData", screenData,
                "sessionData", sessionData, "alerts", JSON.createArrayNode());
    }

    private static boolean skipped(JsonNode response) {
        return !response.path("skipType").asText("NONE").equals("NONE");
    }

    private static String percent(double accuracy) {
        return Math.round(accuracy * 100) + "%";
    }

    static void register(StubServer s, StubState state) {
        // Tasks name the resource host by the path the app strips from their files' URLs (ct-res/).
        String resources = s.url() + "/ct-res/";

        // A new session of one task type with up to count items from the seed; null if the type has none.
        class Sessions {
            ObjectNode create(StubState.Account p, String kind, int typeId, int level, int count, Integer parentId) {
                JsonNode type = taskType(state.seed.path("taskHierarchy"), typeId);
                JsonNode items = state.seed.path("sessionItems").path(String.valueOf(typeId));
                if (type == null || !items.isArray() || items.isEmpty() || count < 1) return null;
                int id = state.sessions.size() + 1;
                ArrayNode tasks = JSON.createArrayNode();
                for (int i = 0; i < Math.min(count, items.size()); i++) {
                    ObjectNode t = items.get(i).deepCopy();
                    t.put("taskId", id * 100 + i + 1);
                    t.put("sessionId", id);
                    t.put("taskType", type.path("systemName").asText());
                    t.put("resourceUrl", resources);
                    t.put("level", level);
                    if (!t.has("resources")) t.putArray("resources");
                    if (!t.has("instruction")) {
                        t.set("instruction", obj("text", type.path("description").asText(),
                                "instructionAudioPaths", JSON.createArrayNode(), "autoplayInstructions", false));
                    }
                    tasks.add(t);
                }
                ObjectNode session = obj("id", id, "patientId", p.id, "kind", kind, "taskTypeId", typeId,
                        "taskLevel", level, "parentId", parentId, "ended", false, "tasks", tasks);
                state.sessions.put(id, session);
                return session;
            }

            /** Starts the schedule's session: one sub-session per scheduled task type, all tasks in order. */
            ObjectNode scheduled(StubState.Account p, JsonNode schedule, String kind) {
                int parentId = state.sessions.size() + 1;
                ObjectNode parent = obj("id", parentId, "patientId", p.id, "kind", kind,
                        "scheduleId", schedule.path("id").asInt(), "ended", false);
                state.sessions.put(parentId, parent);
                ArrayNode all = JSON.createArrayNode();
                ArrayNode subs = parent.putArray("subSessions");
                for (JsonNode t : schedule.path("scheduledTaskTypes")) {
                    ObjectNode sub = create(p, kind, t.path("taskTypeId").asInt(t.path("typeId").asInt()),
                            t.path("taskLevel").asInt(1), t.path("taskCount").asInt(1), parentId);
                    if (sub == null) continue;
                    subs.add(sub.get("id").asInt());
                    all.addAll((ArrayNode) sub.get("tasks"));
                }
                return obj("id", parentId, "tasks", all, "totalTaskCount", all.size());
            }

            /** Accuracy of the session's scored responses (skips count as wrong), or null without any. */
            Double accuracy(List<Integer> ids) {
                double sum = 0;
                int n = 0;
                for (ObjectNode r : state.responses) {
                    if (!ids.contains(r.path("sessionId").asInt())) continue;
                    // An answer that carries no score (a self-rating) is neither right nor wrong.
                    if (!skipped(r) && !r.hasNonNull("accuracy")) continue;
                    n++;
                    sum += skipped(r) ? 0 : r.path("accuracy").asDouble(0);
                }
                return n == 0 ? null : sum / n;
            }

            List<Integer> ids(String list) {
                List<Integer> ids = new ArrayList<>();
                for (String id : list.replace("\"", "").split(",")) if (!id.isBlank()) ids.add(Integer.parseInt(id.trim()));
                return ids;
            }

            ObjectNode pendingAssessment(StubState.Account p) {
                for (JsonNode a : state.seed.path("assessments").path(String.valueOf(p.id))) {
                    if (!a.path("done").asBoolean() && !a.path("deferred").asBoolean()) return (ObjectNode) a;
                }
                return null;
            }

            /** An assessment not done yet, put off or not. */
            ObjectNode dueAssessment(StubState.Account p) {
                for (JsonNode a : state.seed.path("assessments").path(String.valueOf(p.id))) {
                    if (!a.path("done").asBoolean()) return (ObjectNode) a;
                }
                return null;
            }

            /** The session's own id and its parts' ids. */
            List<Integer> ids(ObjectNode session) {
                List<Integer> ids = new ArrayList<>(List.of(session.get("id").asInt()));
                session.path("subSessions").forEach(id -> ids.add(id.asInt()));
                return ids;
            }

            ObjectNode assessment(StubState.Account p, int scheduleId) {
                for (JsonNode a : state.seed.path("assessments").path(String.valueOf(p.id))) {
                    if (a.path("id").asInt() == scheduleId) return (ObjectNode) a;
                }
                return null;
            }

            /** The pending first assessment, made on first ask from the task types of the patient's chosen skills. */
            ObjectNode firstAssessment(StubState.Account p) {
                ArrayNode list = ((ObjectNode) state.seed.path("assessments")).withArray("/" + p.id);
                if (list.isEmpty()) {
                    ObjectNode a = obj("id", 900000 + p.id, "text", "A short check of the skills you chose.");
                    ArrayNode types = a.putArray("scheduledTaskTypes");
                    for (JsonNode skill : p.user.path("skills")) {
                        String code = skill.path("@type").asText();
                        for (JsonNode area : state.seed.path("taskHierarchy").path("tasksHierarchyLevel1")) {
                            if (!code.endsWith("$" + area.path("systemName").asText())) continue;
                            for (JsonNode t : area.path("tasksHierarchyLevel1")) {
                                if (state.seed.path("sessionItems").has(t.path("typeId").asText())) {
                                    if (types.isEmpty()) a.set("imagePath", t.path("iconPath"));
                                    types.add(obj("taskTypeId", t.get("typeId"), "taskLevel", 1, "taskCount", 2));
                                }
                            }
                        }
                    }
                    if (!types.isEmpty()) list.add(a);
                }
                return pendingAssessment(p);
            }

            /** Sessions of the schedule done today. */
            boolean doneToday(StubState.Account p, JsonNode schedule) {
                String today = java.time.LocalDate.now().toString();
                return state.sessions.values().stream().anyMatch(x -> x.path("patientId").asLong() == p.id
                        && x.path("scheduleId").asInt(-1) == schedule.path("id").asInt()
                        && x.path("ended").asBoolean() && today.equals(x.path("endedOn").asText()));
            }
        }
        Sessions sessions = new Sessions();

        // An exercise started now, by the clinician with the client (assisted) or by the
        // patient in self-guided mode (adhoc, which needs a paid account).
        s.on("GET", "api", "patients/(\\d+)/tasks/(assisted|adhoc)", r -> {
            StubState.Account p = r.patient(1);
            if (r.p(2).equals("adhoc") && !p.subscribed) {
                return ok(obj("subscriptionError", "Your trial has ended. Subscribe to keep practising."));
            }
            int typeId = Integer.parseInt(r.query.getOrDefault("taskTypeId", "-1"));
            int level = Integer.parseInt(r.query.getOrDefault("taskLevel", "1"));
            int count = Integer.parseInt(r.query.getOrDefault("taskTypeCount", "0"));
            ObjectNode session = sessions.create(p, r.p(2), typeId, level, count, null);
            if (session == null) return error("No items for task type " + typeId + ".");
            return ok(obj("id", session.get("id"), "tasks", session.get("tasks"), "totalTaskCount", session.get("tasks").size()));
        });

        // What the patient's home screen shows next.
        s.on("GET", "api", "patient/(\\d+)/nextActivity", r -> {
            StubState.Account p = r.patient(1);
            ObjectNode schedule = state.activeSchedule(p.id);
            Integer scheduleId = schedule == null ? null : schedule.get("id").asInt();
            ObjectNode sessionData = obj("patientId", String.valueOf(p.id), "scheduleId", scheduleId,
                    "activeTherapyScheduleId", scheduleId);
            String name = p.user.path("nickname").asText(p.user.path("firstName").asText());
            // Right after signup, the first assessment of the chosen skills, unless done or put off.
            ObjectNode first = "COMPLETED_SIGNUP".equals(r.q("previousActivity")) ? sessions.firstAssessment(p) : null;
            if (first != null) {
                // Its picture is fetched through the app's resource store, which takes the URL's path under the resource host.
                return ok(screen("Baseline_02", s.url() + "/", obj("messageText1", "Let's see where you are, " + name + ".",
                        "messageText2", first.path("text").asText(), "audioPaths", JSON.createArrayNode(),
                        "imagePath", first.path("imagePath").asText(),
                        "primaryButton", button("START_ASSESSMENT_SESSION", "Start", "scheduleId", first.get("id"))),
                        sessionData.put("homescreenAction", "START_ASSESSMENT_SESSION")));
            }
            if ("SELECTED_DO_LATER".equals(r.q("previousActivity"))) {
                return ok(screen("Baseline_07a", resources, obj("messageText1", "No problem, " + name + ".",
                        "messageText2", "Practise when you are ready.",
                        "primaryButton", button("GO_TO_HOMESCREEN", "Home")), sessionData));
            }
            int trialDays = state.seed.path("trialDays").path(String.valueOf(p.id)).asInt(0);
            if (!p.subscribed) {
                if (trialDays > 0) {
                    return ok(screen("HomeSubscribe_01", resources, obj("messageText1", "Hello " + name + "!",
                            "messageText2", trialDays + " days left in your trial.", "messageText3", "Subscribe to keep practising.",
                            "trialDaysLeft", String.valueOf(trialDays), "showSubscribe", true,
                            "primaryButton", button("START_THERAPY_SESSION", "Start", "scheduleId", scheduleId)),
                            sessionData.put("homescreenAction", "START_THERAPY_SESSION")));
                }
                boolean lapsed = p.user.path("customerStatus").asText().equals("lapsed");
                return ok(screen(lapsed ? "HomeSubscribe_03" : "HomeSubscribe_02", resources,
                        obj("messageText1", lapsed ? "Your subscription has ended." : "Your trial has ended.",
                                "messageText2", "Subscribe to keep practising.", "trialDaysLeft", "0", "showSubscribe", true,
                                "primaryButton", button("SUBSCRIBE", "Subscribe")), sessionData));
            }
            ObjectNode assessment = sessions.pendingAssessment(p);
            if (assessment != null) {
                return ok(screen("HomeNewSkill", resources, obj("messageText1", "Time to check your progress, " + name + ".",
                        "messageText2", assessment.path("text").asText(),
                        "primaryButton", button("START_ASSESSMENT_SESSION", "Start", "scheduleId", assessment.get("id")),
                        "secondaryButton", button("DEFER_ASSESSMENT", "Not now", "deferScheduleId", assessment.get("id"),
                                "startScheduleId", scheduleId)),
                        sessionData.put("homescreenAction", "START_ASSESSMENT_SESSION")));
            }
            if (schedule == null) {
                return ok(screen("HomeError", resources, obj("messageText1", "Nothing to practise yet",
                        "messageText2", "Your therapist has not set up your practice."), sessionData));
            }
            if (sessions.doneToday(p, schedule)) {
                return ok(screen("HomeNormal_02", resources, obj("messageText1", "Well done, " + name + "!",
                        "messageText2", "You finished today's practice.",
                        "primaryButton", button("START_THERAPY_SESSION", "Practise more", "scheduleId", scheduleId),
                        "secondaryButton", button("EMAIL_REPORT", "Email report")),
                        sessionData.put("homescreenAction", "START_THERAPY_SESSION")));
            }
            List<Integer> done = new ArrayList<>();
            state.sessions.values().stream().filter(x -> x.path("patientId").asLong() == p.id && x.path("ended").asBoolean()
                    && !x.hasNonNull("parentId")).forEach(x -> done.add(x.get("id").asInt()));
            Double accuracy = sessions.accuracy(done);
            ArrayNode days = JSON.createArrayNode();
            for (int i = 0; i < 7; i++) days.add(false);
            return ok(obj("screenType", "HomeNormal_01", "resourceUrl", resources,
                    "screenData", obj("messageText1", "Hello " + name + "!", "messageText2", "Ready for today's practice?",
                            "primaryButton", button("START_THERAPY_SESSION", "Start", "scheduleId", scheduleId)),
                    "sessionData", sessionData.put("homescreenAction", "START_THERAPY_SESSION"), "alerts", JSON.createArrayNode(),
                    "therapyData", obj("accuracy", accuracy == null ? null : obj("average", accuracy, "text", percent(accuracy)),
                            "assessmentText", "", "daysList", days, "daysText", "This week")));
        });

        // Starting (or putting off) the scheduled session or an assessment.
        s.on("GET", "api", "patient/(\\d+)/session/(start|defer)/scheduled", r -> {
            StubState.Account p = r.patient(1);
            int scheduleId = Integer.parseInt(r.query.getOrDefault("scheduleId", "-1").replace("null", "-1"));
            ObjectNode assessment = sessions.assessment(p, scheduleId);
            if (r.p(2).equals("defer")) {
                if (assessment == null) return error("No such assessment.");
                assessment.put("deferred", true);
                return ok(obj("id", 0));
            }
            if (assessment != null) return ok(sessions.scheduled(p, assessment, "assessment"));
            ObjectNode schedule = state.activeSchedule(p.id);
            if (schedule == null || schedule.get("id").asInt() != scheduleId) return error("No such schedule.");
            return ok(sessions.scheduled(p, schedule, "scheduled"));
        });
        // The assessment waits; the therapy session starts instead.
        s.on("POST", "api", "patient/(\\d+)/session/defer", r -> {
            StubState.Account p = r.patient(1);
            ObjectNode assessment = sessions.assessment(p, Integer.parseInt(r.query.getOrDefault("deferScheduleId", "-1")));
            ObjectNode schedule = state.activeSchedule(p.id);
            if (assessment == null || schedule == null
                    || !String.valueOf(schedule.get("id").asInt()).equals(r.q("startScheduleId"))) {
                return StubServer.json(404, obj("error", "No such schedule."));
            }
            assessment.put("deferred", true);
            return ok(sessions.scheduled(p, schedule, "scheduled"));
        });

        // Responses as the exercise posts them; each gets its id for later uploads.
        s.on("POST", "api", "patient/(\\d+)/responses", r -> {
            StubState.Account p = r.patient(1);
            ArrayNode summaries = JSON.createArrayNode();
            for (JsonNode in : r.json()) {
                // A response sent again (same uuid) is the one already kept.
                ObjectNode known = state.responses.stream().filter(x -> x.path("uuid").equals(in.path("uuid"))).findFirst().orElse(null);
                if (known != null) {
                    summaries.add(known);
                    continue;
                }
                ObjectNode resp = in.deepCopy();
                resp.put("responseId", state.responses.size() + 1);
                resp.put("patientId", p.id);
                state.responses.add(resp);
                summaries.add(resp);
            }
            return ok(obj("success", "Saved.", "summaries", summaries));
        });
        s.on("POST", "api", "patient/(\\d+)/response/(\\d+)/(upload|additionaldata)", r -> {
            r.patient(1);
            int id = Integer.parseInt(r.p(2));
            if (id < 1 || id > state.responses.size()) return error("No such response.");
            ObjectNode resp = state.responses.get(id - 1);
            if (r.p(3).equals("upload")) {
                resp.withArray("uploads").add(obj("type", r.q("uploadType"), "bytes", r.body.length()));
            } else {
                resp.set("additionalData", r.json());
            }
            return success("Saved.");
        });

        // Ending sessions and what the app shows next.
        s.on("POST", "api", "patient/(\\d+)/sessions/end", r -> {
            StubState.Account p = r.patient(1);
            List<Integer> ids = sessions.ids(r.body);
            if (ids.isEmpty()) return StubServer.json(400, obj("error", "No session to end."));
            for (int id : ids) {
                ObjectNode x = state.sessions.get(id);
                if (x == null || x.path("patientId").asLong() != p.id) return StubServer.json(404, obj("error", "No such session."));
            }
            String today = java.time.LocalDate.now().toString();
            ObjectNode last = state.sessions.get(ids.get(ids.size() - 1));
            for (int id : ids) state.sessions.get(id).put("ended", true).put("endedOn", today);
            Double accuracy = sessions.accuracy(ids);
            ObjectNode parent = !last.hasNonNull("parentId") ? null : state.sessions.get(last.get("parentId").asInt());
            boolean more = false;
            if (parent != null) {
                for (JsonNode sub : parent.path("subSessions")) more |= !state.sessions.get(sub.asInt()).path("ended").asBoolean();
                if (!more) parent.put("ended", true).put("endedOn", today);
            }
            ObjectNode schedule = state.activeSchedule(p.id);
            Integer scheduleId = schedule == null ? null : schedule.get("id").asInt();
            ObjectNode sessionData = obj("patientId", String.valueOf(p.id), "scheduleId", scheduleId,
                    "accuracy", accuracy == null ? null : accuracy.floatValue());
            int typeId = last.path("taskTypeId").asInt();
            if (accuracy != null) {
                ObjectNode score = ((ObjectNode) state.seed.path("scores")).withObject("/" + p.id).withObject("/" + typeId);
                score.put("taskTypeId", typeId).put("accuracyMean", accuracy).put("lastSessionId", last.get("id").asInt());
            }
            // A part of a scheduled session or assessment leads straight on to the next part.
            if (more) {
                return ok(screen("NONE", resources, obj("primaryButton", button("CONTINUE", "Continue")), sessionData));
            }
            if (parent != null && parent.path("kind").asText().equals("assessment")) {
                ObjectNode a = sessions.assessment(p, parent.path("scheduleId").asInt());
                if (a != null) a.put("done", true);
                Double all = sessions.accuracy(sessions.ids(parent));
                return ok(screen("Baseline_07", resources, obj("messageText1", "Assessment done.",
                        "messageText2", "Your score: " + percent(all == null ? 0 : all), "sessionAccuracy", percent(all == null ? 0 : all),
                        "primaryButton", button("START_THERAPY_SESSION", "Start practice", "scheduleId", scheduleId),
                        "secondaryButton", button("SELECTED_DO_LATER", "Later")),
                        sessionData.put("homescreenAction", "START_THERAPY_SESSION")));
            }
            // After the day's practice, an assessment still due comes next.
            ObjectNode due = parent == null ? null : sessions.dueAssessment(p);
            if (due != null) {
                return ok(screen("Baseline_04", resources, obj("messageText1", "Next: a short check.",
                        "messageText2", due.path("text").asText()),
                        sessionData.put("scheduleId", due.get("id").asInt()).put("homescreenAction", "START_ASSESSMENT_SESSION")));
            }
            // Answers that carry no score have no accuracy to show: on to what comes next.
            if (accuracy == null && state.responses.stream().anyMatch(x -> ids.contains(x.path("sessionId").asInt()))) {
                return ok(screen("NONE", resources, obj("primaryButton", button("CONTINUE", "Continue")), sessionData));
            }
            String typeName = taskType(state.seed.path("taskHierarchy"), typeId) == null ? ""
                    : taskType(state.seed.path("taskHierarchy"), typeId).path("displayName").asText();
            ObjectNode screenData = obj("messageText1", typeName + " done.",
                    "messageText2", accuracy == null ? "No items answered." : "Accuracy: " + percent(accuracy),
                    "sessionAccuracy", accuracy == null ? null : percent(accuracy),
                    "primaryButton", parent == null ? button("CONTINUE", "Keep going") : button("GO_TO_HOMESCREEN", "Done"),
                    "secondaryButton", button("EMAIL_REPORT", "Email report"));
            return ok(screen("TaskSummary", resources, screenData, sessionData));
        });

        // Marking a session as the baseline, and the session summary.
        s.on("GET", "api", "patient/(\\d+)/session/(\\d+)/end", r -> {
            StubState.Account p = r.patient(1);
            ObjectNode x = state.sessions.get(Integer.parseInt(r.p(2)));
            if (x == null || x.path("patientId").asLong() != p.id) return StubServer.json(404, obj("error", "No such session."));
            boolean baseline = "1".equals(r.q("isBaseline")) || Boolean.parseBoolean(r.q("isBaseline"));
            x.put("isBaseline", baseline);
            Double accuracy = sessions.accuracy(List.of(x.get("id").asInt()));
            if (baseline && accuracy != null) {
                ((ObjectNode) state.seed.path("scores")).withObject("/" + p.id).withObject("/" + x.path("taskTypeId").asInt())
                        .put("taskTypeId", x.path("taskTypeId").asInt()).put("accuracyBaseline", accuracy)
                        .put("baselineAutoSet", false);
            }
            return ok(obj("screenData", obj("sessionAccuracy", accuracy == null ? 0 : accuracy)));
        });
        s.on("GET", "api", "patient/(\\d+)/dashboard/summary/sessionId:([0-9,]+)", r -> {
            StubState.Account p = r.patient(1);
            int[] all = new int[3];
            ArrayNode results = JSON.createArrayNode();
            for (int id : sessions.ids(r.p(2))) {
                ObjectNode x = state.sessions.get(id);
                if (x == null || x.path("patientId").asLong() != p.id) return StubServer.json(404, obj("error", "No such session."));
                List<Integer> ids = new ArrayList<>(List.of(id));
                x.path("subSessions").forEach(sub -> ids.add(sub.asInt()));
                for (int sid : ids) {
                    ObjectNode sub = state.sessions.get(sid);
                    if (!sub.has("taskTypeId")) continue;
                    int[] n = new int[3];
                    List<Double> latencies = new ArrayList<>();
                    for (ObjectNode resp : state.responses) {
                        if (resp.path("sessionId").asInt() != sid) continue;
                        n[skipped(resp) ? 2 : resp.path("accuracy").asDouble() >= 1 ? 0 : 1]++;
                        if (resp.hasNonNull("latency")) latencies.add(resp.get("latency").asDouble());
                    }
                    int done = n[0] + n[1] + n[2];
                    for (int i = 0; i < 3; i++) all[i] += n[i];
                    JsonNode type = taskType(state.seed.path("taskHierarchy"), sub.get("taskTypeId").asInt());
                    results.add(obj("taskTypeSystemName", type.path("systemName").asText(), "taskTypeId", sub.get("taskTypeId"),
                            "taskType", type.path("displayName").asText(), "taskLevel", sub.path("taskLevel").asInt(),
                            "percentCorrect", done == 0 ? 0 : 100.0 * n[0] / done, "percentIncorrect", done == 0 ? 0 : 100.0 * n[1] / done,
                            "percentSkipped", done == 0 ? 0 : 100.0 * n[2] / done, "accuracy", done == 0 ? 0 : (double) n[0] / done,
                            "completedTaskCount", done, "totalTaskCount", sub.path("tasks").size(),
                            "avgLatency", latencies.stream().mapToDouble(d -> d).average().orElse(0),
                            "minLatency", latencies.stream().mapToDouble(d -> d).min().orElse(0),
                            "maxLatency", latencies.stream().mapToDouble(d -> d).max().orElse(0)));
                }
            }
            int n = all[0] + all[1] + all[2];
            ObjectNode prompt = ClinicianRoutes.homeworkPrompt(state, r.auth(), p);
            return ok(obj("completedTaskCount", n, "percentCorrect", n == 0 ? 0 : 100.0 * all[0] / n,
                    "percentIncorrect", n == 0 ? 0 : 100.0 * all[1] / n, "percentSkipped", n == 0 ? 0 : 100.0 * all[2] / n,
                    "accuracy", n == 0 ? 0 : (double) all[0] / n, "taskResults", results, "showHomeworkPrompt", prompt != null, "homeworkPrompt", prompt));
        });

        // The SOAP note of a session, as an email's subject and HTML body.
        s.on("GET", "api", "patient/(\\d+)/session/(\\d+)/soapnotes", r -> {
            StubState.Account p = r.patient(1);
            ObjectNode x = state.sessions.get(Integer.parseInt(r.p(2)));
            if (x == null || x.path("patientId").asLong() != p.id) return StubServer.json(404, obj("error", "No such session."));
            List<Integer> ids = new ArrayList<>(List.of(x.get("id").asInt()));
            x.path("subSessions").forEach(id -> ids.add(id.asInt()));
            Double accuracy = sessions.accuracy(ids);
            String name = (p.user.path("firstName").asText() + " " + p.user.path("lastName").asText()).trim();
            String date = x.path("endedOn").asText(java.time.LocalDate.now().toString());
            StringBuilder body = new StringBuilder("<html><body><h1>Session report: ").append(name).append("</h1><p>")
                    .append(date).append("</p><ul>");
            for (int id : ids) {
                ObjectNode sub = state.sessions.get(id);
                if (!sub.has("taskTypeId")) continue;
                JsonNode type = taskType(state.seed.path("taskHierarchy"), sub.get("taskTypeId").asInt());
                Double a = sessions.accuracy(List.of(id));
                body.append("<li>").append(type == null ? "" : type.path("displayName").asText()).append(", level ")
                        .append(sub.path("taskLevel").asInt()).append(": ").append(a == null ? "not scored" : percent(a)).append("</li>");
            }
            body.append("</ul><p>Overall accuracy: ").append(accuracy == null ? "not scored" : percent(accuracy))
                    .append("</p></body></html>");
            return ok(obj("email", obj("subject", "Session report for " + name + " (" + date + ")",
                    "body", body.toString())));
        });
    }
}
