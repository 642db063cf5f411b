// Stand-in for the app's backend, which can't be had: the resource host's images. The
// resource host serves the seed's files (StubServer); an icon that a task type names (iconPath in
// the seed's task hierarchy) and that the seed holds no file for is a plain placeholder drawn here,
// one solid square. Used by the tests and by the README's start command, through StubServer.
package com.zenvoria.stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import static com.zenvoria.stub.server.StubServer.obj;

final class SyncRoutes {

    private SyncRoutes() {}

    /** The icon at this path on the resource host, or 404 when no task type names it. */
    static StubServer.Reply icon(StubState state, String path) throws IOException {
        state.iconRequests.add(path);
        if (!namesIcon(state.seed.path("taskHierarchy"), path)) return StubServer.json(404, obj("error", "No such resource"));
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x3F7FBF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new StubServer.Reply(200, "image/png", png.toByteArray());
    }

    private static boolean namesIcon(JsonNode node, String path) {
        if (path.equals(node.path("iconPath").asText(null))) return true;
        for (JsonNode c : node.path("tasksHierarchyLevel1")) if (namesIcon(c, path)) return true;
        return false;
    }
}
