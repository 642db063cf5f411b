// Stand-in for the app's backend, which can't be had: the stub server's report routes:
// a patient's progress dashboard, its results for one chosen day and the before/after note,
// all worked out from the patient's task results in the seed ("results"). Used by the tests and
// by the README's start command, through StubServer.
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static com.zenvoria.stub.server.StubServer.obj;
import static com.zenvoria.stub.server.StubServer.ok;
import static com.zenvoria.stub.server.StubState.JSON;

final class ReportRoutes {

    private ReportRoutes() {}

    private static List<JsonNode> results(StubState state, long patientId) {
        List<JsonNode> out = new ArrayList<>();
        state.seed.path("results").path(String.valueOf(patientId)).forEach(out::add);
        return out;
    }

    private static ObjectNode date(String iso) {
        LocalDate d = LocalDate.parse(iso);
        return obj("year", d.getYear(), "month", d.getMonthValue(), "day", d.getDayOfMonth());
    }

    private static double accuracy(JsonNode r) {
        double all = r.path("correct").asInt() + r.path("incorrect").asInt() + r.path("skipped").asInt();
        return all == 0 ? 0 : r.path("correct").asInt() / all;
    }

    private static JsonNode taskType(JsonNode node, int typeId) {
        if (node.path("typeId").asInt(-1) == typeId && node.path("tasksHierarchyLevel1").isEmpty()) return node;
        for (JsonNode c : node.path("tasksHierarchyLevel1")) {
            JsonNode found = taskType(c, typeId);
            if (found != null) return found;
        }
        return null;
    }

    /** One row per task type over the chosen results: counts, shares and latencies. */
    private static ArrayNode taskResults(StubState state, List<JsonNode> results) {
        Map<Integer, List<JsonNode>> byType = new LinkedHashMap<>();
        results.forEach(r -> byType.computeIfAbsent(r.path("taskTypeId").asInt(), k -> new ArrayList<>()).add(r));
        ArrayNode out = JSON.createArrayNode();
        byType.forEach((typeId, rs) -> {
            JsonNode type = taskType(state.seed.path("taskHierarchy"), typeId);
            int correct = 0, incorrect = 0, skipped = 0, level = 0;
            double min = Double.MAX_VALUE, max = 0, sum = 0;
            for (JsonNode r : rs) {
                correct += r.path("correct").asInt();
                incorrect += r.path("incorrect").asInt();
                skipped += r.path("skipped").asInt();
                level = Math.max(level, r.path("level").asInt());
                double l = r.path("latency").asDouble();
                min = Math.min(min, l);
                max = Math.max(max, l);
                sum += l;
            }
            double all = Math.max(1, correct + incorrect + skipped);
            out.add(obj("taskTypeSystemName", type == null ? "" : type.path("systemName").asText(),
                    "taskTypeId", typeId, "taskType", type == null ? "" : type.path("displayName").asText(),
                    "taskLevel", level, "percentCorrect", correct / all, "percentIncorrect", incorrect / all,
                    "percentSkipped", skipped / all, "accuracy", correct / all, "completedTaskCount", rs.size(),
                    "totalTaskCount", rs.size(), "avgLatency", sum / rs.size(), "minLatency", min, "maxLatency", max));
        });
        return out;
    }

    private static Predicate<JsonNode> onDay(String day) {
        return r -> r.path("date").asText().equals(day);
    }

    static void register(StubServer s, StubState state) {
        // The progress summary: compliance per day, scores over time, the latest day's results
        // and the days the user may choose (newest first); the legacy home screen asks for the same
        // under its own type, homescreen_v2.
        s.on("GET", "api", "patient/(\\d+)/(?:dashboard|homescreen_v2)", r -> {
            List<JsonNode> results = results(state, r.patient(1).id);
            TreeMap<String, List<JsonNode>> byDay = new TreeMap<>();
            results.forEach(x -> byDay.computeIfAbsent(x.path("date").asText(), k -> new ArrayList<>()).add(x));
            ArrayNode compliance = JSON.createArrayNode(), scores = JSON.createArrayNode(), days = JSON.createArrayNode();
            double accSum = 0, latSum = 0;
            int n = 0;
            for (Map.Entry<String, List<JsonNode>> e : byDay.entrySet()) {
                double acc = 0, lat = 0;
                int duration = 0;
                boolean inClinic = false;
                for (JsonNode x : e.getValue()) {
                    acc += accuracy(x);
                    lat += x.path("latency").asDouble();
                    duration += x.path("duration").asInt();
                    inClinic |= x.path("inClinic").asBoolean();
                }
                accSum += acc;
                latSum += lat;
                n += e.getValue().size();
                compliance.add(obj("date", date(e.getKey()), "duration", duration,
                        "completedTaskCount", e.getValue().size(), "inClinic", inClinic));
                scores.add(obj("date", date(e.getKey()), "accuracy", acc / e.getValue().size(),
                        "cumulativeAccuracy", accSum / n, "latency", lat / e.getValue().size(), "cumulativeLatency", latSum / n));
                long start = LocalDate.parse(e.getKey()).atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000;
                days.insert(0, obj("key", "day:" + e.getKey(), "value", e.getKey(), "start", start, "end", start + 86_399_999L));
            }
            List<JsonNode> latest = byDay.isEmpty() ? List.of() : byDay.lastEntry().getValue();
            return ok(obj("patientId", r.id(1), "totalTaskCount", n, "accuracyAverage", n == 0 ? 0.0 : accSum / n,
                    "compliance", compliance, "scores", scores, "selectionList", days,
                    "latestTaskTypeResults", taskResults(state, latest), "taskResults", taskResults(state, latest)));
        });
        s.on("GET", "api", "patient/(\\d+)/dashboard/summary/day:([0-9-]+)", r -> {
            List<JsonNode> day = results(state, r.patient(1).id).stream().filter(onDay(r.p(2))).toList();
            return ok(obj("patientId", r.id(1), "taskResults", taskResults(state, day)));
        });
        // The before/after note compares each task type's first and latest accuracy.
        s.on("GET", "api", "patient/(\\d+)/beforeAndAfterReport", r -> {
            StubState.Account p = r.patient(1);
            Map<Integer, JsonNode> first = new LinkedHashMap<>(), last = new LinkedHashMap<>();
            for (JsonNode x : results(state, p.id)) {
                first.putIfAbsent(x.path("taskTypeId").asInt(), x);
                last.put(x.path("taskTypeId").asInt(), x);
            }
            StringBuilder note = new StringBuilder("<html><body><h1>Progress note: ")
                    .append(p.user.path("firstName").asText()).append(' ').append(p.user.path("lastName").asText())
                    .append("</h1><table>");
            first.forEach((typeId, before) -> {
                JsonNode type = taskType(state.seed.path("taskHierarchy"), typeId);
                note.append("<tr><td>").append(type == null ? typeId : type.path("displayName").asText())
                        .append("</td><td>").append(Math.round(accuracy(before) * 100)).append("% on ")
                        .append(before.path("date").asText()).append("</td><td>")
                        .append(Math.round(accuracy(last.get(typeId)) * 100)).append("% on ")
                        .append(last.get(typeId).path("date").asText()).append("</td></tr>");
            });
            return ok(obj("soapnotes", note.append("</table></body></html>").toString()));
        });
    }
}
