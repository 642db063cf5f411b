package com.zenvoria.android.main.start;

import java.util.List;
import org.junit.Test;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the app from its launcher
 * against the server stand-in, lets it run until its screen stops changing, and prints the screen
 * it reached and the texts it shows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        launch();
        String last = "";
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30_000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3_000) {
            step();
            String now = String.valueOf(current) + texts();
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
            }
            sleep();
        }
        System.out.println("\n==== The app against the stand-in at " + server.url() + " ====\n" + screen()
                + (outside.isEmpty() ? "" : "\nOpened outside the app: " + List.copyOf(outside)) + "\n");
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
