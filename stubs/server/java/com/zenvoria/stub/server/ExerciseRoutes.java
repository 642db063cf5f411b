// Stand-in for the app's backend, which can't be had: the stub server's exercise content.
// Task items per task type come from the seed's "exercises" key; the session routes hand
// them out (as the seed's "sessionItems"), and the clinic's library (the seed's "taskHierarchy")
// lists every type there. The resource host serves their images and sounds as
// plain placeholders made here (a solid PNG, a short tone as WAV, an empty MP4 box) and their pages
// from the seed.
// Its two recognisers are plain stand-ins, as no served package can recognise speech or handwriting:
// speech-recognition_v3 hears the task's word when the recording carries sound and nothing when it
// is silent; letter-recognition compares the drawn ink with stroke outlines of the letters A-Z.
// Both decide from what the app sends and keep what they were sent (StubState.recognitions).
// Used by the tests and by the README's start command, through StubServer.
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

import static com.zenvoria.stub.server.StubServer.obj;
import static com.zenvoria.stub.server.StubServer.ok;
import static com.zenvoria.stub.server.StubState.JSON;

/**
 * Seed shape, under "exercises": "groups" maps the library's groups, in order, by system name (the
 * skill code a new patient's first assessment matches) to their names; "types" maps a task type id
 * to its library entry (group, displayName, systemName, description, maxLevel, maxSet), an
 * optional "instruction" shared by its items, and
 * "items": the task JSON of each item as the type's parade reads it (its TaskData class), with
 * resource paths under "exercises/". "pages" maps a page's path to its HTML.
 */
public final class ExerciseRoutes {

    private ExerciseRoutes() {}

    private static JsonNode types(StubState state) { return state.seed.path("exercises").path("types"); }

    /**
     * The type's items as a session hands them out (SessionRoutes reads them from the seed's
     * "sessionItems"): each with the type's instruction unless it has its own, and the resources
     * it names.
     */
    private static ArrayNode items(JsonNode type) {
        ArrayNode out = JSON.createArrayNode();
        for (JsonNode item : type.path("items")) {
            ObjectNode t = item.deepCopy();
            if (!t.has("instruction") && type.has("instruction")) t.set("instruction", type.get("instruction"));
            Set<String> paths = new LinkedHashSet<>();
            resources(t, paths);
            ArrayNode res = t.putArray("resources");
            paths.forEach(res::add);
            out.add(t);
        }
        return out;
    }

    /** Every text in the item that names a file on the resource host. */
    private static void resources(JsonNode n, Set<String> out) {
        if (n.isTextual() && n.asText().startsWith("exercises/")) out.add(n.asText());
        n.forEach(c -> resources(c, out));
    }

    /**
     * The clinic's library (the seed's "taskHierarchy"): the groups in the seed's order, each with
     * its exercise types; a type's icon and video are named after its system name.
     */
    private static ObjectNode library(StubState state) {
        ObjectNode library = JSON.createObjectNode();
        ArrayNode groups = library.putArray("tasksHierarchyLevel1");
        state.seed.path("exercises").path("groups").fields().forEachRemaining(g -> {
            ObjectNode group = groups.addObject().put("displayName", g.getValue().asText()).put("systemName", g.getKey())
                    .put("level", 1).put("maxLevel", 0).put("maxSet", 0).put("tags", "");
            ArrayNode leaves = group.putArray("tasksHierarchyLevel1");
            types(state).fields().forEachRemaining(e -> {
                JsonNode type = e.getValue();
                if (!g.getKey().equals(type.path("group").asText())) return;
                leaves.addObject().put("typeId", Integer.parseInt(e.getKey())).put("displayName", type.path("displayName").asText())
                        .put("systemName", type.path("systemName").asText()).put("description", type.path("description").asText())
                        .put("level", 2).put("maxLevel", type.path("maxLevel").asInt(3)).put("maxSet", type.path("maxSet").asInt(10))
                        .put("tags", g.getKey()).put("iconPath", "en/icons/" + type.path("systemName").asText() + ".png")
                        .put("instructionalVideoPath", "en/videos/" + type.path("systemName").asText() + ".mp4")
                        .putArray("transitionalAudioPaths");
            });
        });
        return library;
    }

    static void register(StubServer s, StubState state) {
        ObjectNode sessionItems = ((ObjectNode) state.seed).withObject("/sessionItems");
        types(state).fields().forEachRemaining(e -> sessionItems.set(e.getKey(), items(e.getValue())));
        ((ObjectNode) state.seed).set("taskHierarchy", library(state));

        // The resource host: placeholders for the files the exercise items name, pages from the seed.
        s.on("GET", "resources", "(exercises/.+)", r -> {
            String path = r.p(1);
            JsonNode page = state.seed.path("exercises").path("pages").get(path);
            if (page != null) return new StubServer.Reply(200, "text/html; charset=utf-8", page.asText().getBytes(StandardCharsets.UTF_8));
            if (!named(state, path)) return StubServer.json(404, obj("error", "No such resource"));
            String p = path.toLowerCase();
            if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg")) return new StubServer.Reply(200, "image/png", png(path));
            if (p.endsWith(".mp3") || p.endsWith(".wav")) return new StubServer.Reply(200, "audio/wav", tone(path));
            if (p.endsWith(".mp4")) return new StubServer.Reply(200, "video/mp4", emptyMp4());
            return StubServer.json(404, obj("error", "No such resource"));
        });

        s.on("POST", "api", "patient/(\\d+)/task/speech-recognition_v3", r -> {
            StubState.Account p = r.patient(1);
            Map<String, byte[]> parts = multipart(r.raw);
            byte[] recording = parts.get("recording");
            if (recording == null) return StubServer.json(400, obj("error", "No recording"));
            JsonNode task = parts.containsKey("task") ? JSON.readTree(parts.get("task")) : JSON.createObjectNode();
            // The words that count: the item's name, then the synonyms the app sends.
            Set<String> expected = new LinkedHashSet<>();
            if (task.path("item").hasNonNull("name")) expected.add(task.path("item").path("name").asText());
            if (r.q("words") != null) for (String w : r.q("words").split(",")) if (!w.isBlank()) expected.add(w.trim());
            List<String> words = new ArrayList<>(expected);
            double level = loudness(recording);
            boolean heard = level > 0.02 && !words.isEmpty();
            String recordingId = "rec-" + (state.recognitions.size() + 1);
            ObjectNode result = obj("correct", heard, "accuracy", heard ? 1.0 : 0.0,
                    "recordingId", recordingId, "message", heard ? null : "Nothing was heard.");
            result.set("resultWords", heard ? JSON.createArrayNode().add(words.get(0)) : JSON.createArrayNode());
            result.set("answerAudioPath", JSON.createArrayNode());
            state.recognitions.add(obj("kind", "speech", "patientId", p.id, "taskTypeId", r.q("taskTypeId"),
                    "sampleRate", r.q("sampleRate"), "words", words, "bytes", recording.length, "result", result));
            return ok(result);
        });

        s.on("POST", "api", "patient/(\\d+)/task/letter-recognition", r -> {
            StubState.Account p = r.patient(1);
            byte[] image = multipart(r.raw).get("file");
            BufferedImage img = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
            if (img == null) return StubServer.json(400, obj("error", "No image"));
            Map<String, String> scores = recognizeLetter(img);
            state.recognitions.add(obj("kind", "letter", "patientId", p.id, "bytes", image.length, "result", scores));
            return ok(scores);
        });
    }

    private static boolean named(StubState state, String path) {
        Set<String> all = new LinkedHashSet<>();
        types(state).forEach(t -> resources(t, all));
        return all.contains(path);
    }

    // ---- placeholders -------------------------------------------------------------------------

    /** A solid 64x64 PNG whose colour follows the path, so different pictures look different. */
    static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xbfbfbf);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A quarter second of a tone (16 kHz mono 16-bit WAV), its pitch following the path. */
    static byte[] tone(String path) {
        int rate = 16000, n = rate / 4;
        double hz = 220 + Math.floorMod(path.hashCode(), 440);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return b.array();
    }

    /** An MP4 that holds only its file-type box: a video with nothing in it. */
    static byte[] emptyMp4() {
        ByteBuffer b = ByteBuffer.allocate(24);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(512)
                .put("isomiso2".getBytes(StandardCharsets.US_ASCII));
        return b.array();
    }

    // ---- request parts ------------------------------------------------------------------------

    /** The parts of a multipart/form-data body by name; the boundary is its first line. */
    static Map<String, byte[]> multipart(byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.US_ASCII), 0);
        if (eol < 0) return parts;
        byte[] delimiter = ("\r\n" + new String(body, 0, eol, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = eol + 2;
        while (true) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), start);
            int end = indexOf(body, delimiter, start);
            if (headersEnd < 0 || end < 0 || headersEnd > end) return parts;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (m.find()) parts.put(m.group(1), java.util.Arrays.copyOfRange(body, headersEnd + 4, end));
            start = end + delimiter.length + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- recognisers --------------------------------------------------------------------------

    /** Root mean square of 16-bit little-endian PCM, from 0 (silence) to 1 (full scale). */
    static double loudness(byte[] pcm) {
        ByteBuffer b = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        double sum = 0;
        int n = pcm.length / 2;
        for (int i = 0; i < n; i++) {
            double v = b.getShort(i * 2) / 32768.0;
            sum += v * v;
        }
        return n == 0 ? 0 : Math.sqrt(sum / n);
    }

    private static final int GRID = 24;

    /** Each letter as strokes in a unit box (x right, y down): x1,y1,x2,y2,... per stroke. */
    private static final Map<Character, double[][]> LETTERS = new LinkedHashMap<>();
    static {
        double[][][] s = {
            {{0, 1, .5, 0, 1, 1}, {.25, .5, .75, .5}},                                   // A
            {{0, 0, 0, 1, .7, 1, 1, .75, .7, .5, 0, .5}, {0, 0, .7, 0, .9, .25, .7, .5}},  // B
            {{1, .1, .5, 0, 0, .3, 0, .7, .5, 1, 1, .9}},                                 // C
            {{0, 0, 0, 1, .6, 1, 1, .6, 1, .4, .6, 0, 0, 0}},                             // D
            {{1, 0, 0, 0, 0, 1, 1, 1}, {0, .5, .8, .5}},                                  // E
            {{1, 0, 0, 0, 0, 1}, {0, .5, .8, .5}},                                        // F
            {{1, .1, .5, 0, 0, .3, 0, .7, .5, 1, 1, .8, 1, .5, .6, .5}},                  // G
            {{0, 0, 0, 1}, {1, 0, 1, 1}, {0, .5, 1, .5}},                                 // H
            {{.5, 0, .5, 1}},                                                             // I
            {{1, 0, 1, .8, .7, 1, .3, 1, 0, .8}},                                         // J
            {{0, 0, 0, 1}, {1, 0, 0, .5, 1, 1}},                                          // K
            {{0, 0, 0, 1, 1, 1}},                                                         // L
            {{0, 1, 0, 0, .5, .6, 1, 0, 1, 1}},                                           // M
            {{0, 1, 0, 0, 1, 1, 1, 0}},                                                   // N
            {{.5, 0, 0, .3, 0, .7, .5, 1, 1, .7, 1, .3, .5, 0}},                          // O
            {{0, 1, 0, 0, .8, 0, 1, .25, .8, .5, 0, .5}},                                 // P
            {{.5, 0, 0, .3, 0, .7, .5, 1, 1, .7, 1, .3, .5, 0}, {.6, .7, 1, 1}},          // Q
            {{0, 1, 0, 0, .8, 0, 1, .25, .8, .5, 0, .5}, {.4, .5, 1, 1}},                 // R
            {{1, .1, .5, 0, 0, .2, .5, .5, 1, .8, .5, 1, 0, .9}},                         // S
            {{0, 0, 1, 0}, {.5, 0, .5, 1}},                                               // T
            {{0, 0, 0, .7, .5, 1, 1, .7, 1, 0}},                                          // U
            {{0, 0, .5, 1, 1, 0}},                                                        // V
            {{0, 0, .25, 1, .5, .4, .75, 1, 1, 0}},                                       // W
            {{0, 0, 1, 1}, {1, 0, 0, 1}},                                                 // X
            {{0, 0, .5, .5, 1, 0}, {.5, .5, .5, 1}},                                      // Y
            {{0, 0, 1, 0, 0, 1, 1, 1}},                                                   // Z
        };
        for (int i = 0; i < s.length; i++) LETTERS.put((char) ('A' + i), s[i]);
    }

    /**
     * Each letter's likeness to the drawing, as the service's probability map: the ink (pixels
     * of the colour most unlike the corner's) is fitted into a square grid and compared with each letter's
     * strokes drawn there, by the mean distance from each filled cell to the nearest of the other.
     * A drawing with no ink gets an empty map.
     */
    static Map<String, String> recognizeLetter(BufferedImage img) {
        boolean[][] ink = ink(img);
        Map<String, String> out = new LinkedHashMap<>();
        if (ink == null) return out;
        Map<Character, Double> likeness = new LinkedHashMap<>();
        double total = 0;
        for (Map.Entry<Character, double[][]> e : LETTERS.entrySet()) {
            boolean[][] t = strokes(e.getValue());
            double d = (meanDistance(ink, t) + meanDistance(t, ink)) / 2;
            double l = Math.exp(-d);
            likeness.put(e.getKey(), l);
            total += l;
        }
        for (Map.Entry<Character, Double> e : likeness.entrySet()) {
            out.put(String.valueOf(e.getKey()), String.format(java.util.Locale.ROOT, "%.4f", e.getValue() / total));
        }
        return out;
    }

    private static int distance(int c, int d) {
        return Math.abs((c >>> 24) - (d >>> 24)) + Math.abs(((c >> 16) & 255) - ((d >> 16) & 255))
                + Math.abs(((c >> 8) & 255) - ((d >> 8) & 255)) + Math.abs((c & 255) - (d & 255));
    }

    private static boolean[][] ink(BufferedImage img) {
        // The paper is the corner's colour; the ink is the colour most unlike it (ruled lines and
        // a frame in fainter colours are not ink).
        int bg = img.getRGB(0, 0), far = bg;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                if (distance(img.getRGB(x, y), bg) > distance(far, bg)) far = img.getRGB(x, y);
            }
        }
        if (distance(far, bg) <= 96) return null;
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;
        boolean[][] on = new boolean[img.getHeight()][img.getWidth()];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int c = img.getRGB(x, y);
                if (distance(c, far) < 128 && distance(c, bg) > 96) {
                    on[y][x] = true;
                    minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                }
            }
        }
        if (maxX < 0) return null;
        // The ink's box, made square around its centre so that a thin letter stays thin.
        int size = Math.max(maxX - minX, maxY - minY) + 1;
        double cx = (minX + maxX) / 2.0, cy = (minY + maxY) / 2.0;
        boolean[][] grid = new boolean[GRID][GRID];
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                if (!on[y][x]) continue;
                int gx = (int) Math.floor(((x - cx) / size + .5) * (GRID - 2)) + 1;
                int gy = (int) Math.floor(((y - cy) / size + .5) * (GRID - 2)) + 1;
                grid[Math.min(GRID - 1, Math.max(0, gy))][Math.min(GRID - 1, Math.max(0, gx))] = true;
            }
        }
        return grid;
    }

    private static boolean[][] strokes(double[][] letter) {
        // The letter's own box, made square around its centre as the drawing's is.
        double minX = 1, maxX = 0, minY = 1, maxY = 0;
        for (double[] s : letter) {
            for (int i = 0; i < s.length; i += 2) {
                minX = Math.min(minX, s[i]); maxX = Math.max(maxX, s[i]);
                minY = Math.min(minY, s[i + 1]); maxY = Math.max(maxY, s[i + 1]);
            }
        }
        double size = Math.max(Math.max(maxX - minX, maxY - minY), 1e-9), cx = (minX + maxX) / 2, cy = (minY + maxY) / 2;
        boolean[][] grid = new boolean[GRID][GRID];
        for (double[] s : letter) {
            for (int i = 0; i + 3 < s.length; i += 2) {
                for (int k = 0; k <= 100; k++) {
                    double x = s[i] + (s[i + 2] - s[i]) * k / 100, y = s[i + 1] + (s[i + 3] - s[i + 1]) * k / 100;
                    int gx = (int) Math.round(((x - cx) / size + .5) * (GRID - 3)) + 1;
                    int gy = (int) Math.round(((y - cy) / size + .5) * (GRID - 3)) + 1;
                    grid[gy][gx] = true;
                }
            }
        }
        return grid;
    }

    /** Mean distance, in cells, from each filled cell of a to the nearest filled cell of b. */
    private static double meanDistance(boolean[][] a, boolean[][] b) {
        double sum = 0;
        int n = 0;
        for (int y = 0; y < GRID; y++) {
            for (int x = 0; x < GRID; x++) {
                if (!a[y][x]) continue;
                double best = Double.MAX_VALUE;
                for (int v = 0; v < GRID; v++) for (int u = 0; u < GRID; u++) {
                    if (b[v][u]) best = Math.min(best, Math.hypot(u - x, v - y));
                }
                sum += best;
                n++;
            }
        }
        return n == 0 ? GRID : sum / n;
    }
}
