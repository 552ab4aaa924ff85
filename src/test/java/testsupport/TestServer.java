/*
 * Starts the content server once per JVM in a separate java process, waits until it answers, and
 * publishes its URL. The testserver.url system property remembers the URL across Robolectric
 * sandboxes, and content.server is set on each call for the app's code to read.
 */
package testsupport;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

/** Starts the content-server stand-in (stubs/server) once per JVM and points the app at it. */
public class TestServer {
    public static synchronized String start() throws Exception {
        // A system property, not a static field: each Robolectric sandbox loads this class anew.
        String started = System.getProperty("testserver.url");
        if (started == null) {
            int port;
            // Binding port 0 and closing the socket yields a free port number to hand to the child
            // process.
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            File dir = new File("stubs/server").getAbsoluteFile();
            File java = new File(System.getProperty("java.home"), "bin/java");
            // The java launcher runs ContentServer.java straight from source, with the port and
            // folder as arguments; TieredStopAtLevel=1 keeps the JIT at its first tier for a
            // faster start.
            Process p = new ProcessBuilder(java.getPath(), "-XX:TieredStopAtLevel=1", new File(dir, "ContentServer.java").getPath(), "" + port, dir.getPath())
                    .redirectErrorStream(true).redirectOutput(new File(System.getProperty("java.io.tmpdir"), "content-server.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            started = "http://localhost:" + port;
            // Polls /moreapps every 200 ms, giving up if the process exits or 60 s pass.
            for (long end = System.currentTimeMillis() + 60000; !answers(started + "/moreapps"); Thread.sleep(200)) {
                if (!p.isAlive() || System.currentTimeMillis() > end) throw new IllegalStateException("content server did not start");
            }
            System.setProperty("testserver.url", started);
        }
        System.setProperty("content.server", started);
        return started;
    }

    private static boolean answers(String url) {
        try {
            // Any status other than 200, or an I/O error, means the server is not ready yet.
            return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode() == 200;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
