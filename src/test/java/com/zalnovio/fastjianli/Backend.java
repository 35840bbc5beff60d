package com.zalnovio.fastjianli;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the backend's replacement (stubs/server, {@code backend.Server}) as its own process, once per
 * JVM: a JDK HTTPS server inside Robolectric's JVM breaks on Conscrypt. It listens on the address that
 * the app's host names map to (the JVM hosts file), is not started when something already answers
 * there on port 443, and stops when this JVM exits. Its output goes to backend.log in the build folder.
 */
public final class Backend {
    /**
     * Guarded by the synchronized start(), so the backend is only ever launched once per JVM.
     */
    private static boolean started;
    /** The phone of the one user whose VIP time runs: the tests start the backend so. */
    public static final String VIP_PHONE = "13900000000";

    private Backend() {
    }

    /** The backend as the tests have it: the user of {@link #VIP_PHONE} is VIP. */
    public static void startForTests() {
        start("--vip", VIP_PHONE);
    }

    /** Options go to backend.Server as they are, e.g. {@code "--vip", "13900000000"} (tests only). */
    public static synchronized void start(String... options) {
        // After the first call, later calls return here and their options are ignored.
        if (started) return;
        try {
            InetAddress address = InetAddress.getByName("app.cv-builder.example");
            // When a server already answers on 443, it is used as it is, and these options do not
            // reach it.
            if (!answers(address)) {
                // The keystore comes from ssl.dir, which defaults to target/ssl. The log is
                // written to the folder one level above it.
                String ssl = System.getProperty("ssl.dir", "target/ssl");
                File log = new File(ssl, "../backend.log");
                List<String> command = new ArrayList<>(Arrays.asList(
                        Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                        "-cp", System.getProperty("java.class.path"), "backend.Server",
                        "--keystore", ssl + "/server.p12",
                        "--data", new File(System.getProperty("basedir", System.getProperty("user.dir")),
                                "stubs/server/data.json").getPath(),
                        "--bind", address.getHostAddress()));
                command.addAll(Arrays.asList(options));
                // Standard output and errors both go into the one log file.
                Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                // The wait is at most 30 s, checked every 100 ms. A process that exits in the
                // meantime fails at once instead of waiting for the timeout.
                long end = System.currentTimeMillis() + 30_000;
                while (!answers(address)) {
                    if (!process.isAlive() || System.currentTimeMillis() > end) {
                        process.destroy();
                        throw new IllegalStateException("the backend did not start, see " + log);
                    }
                    Thread.sleep(100);
                }
            }
            // This is set even when an existing server was found, so later calls do not probe the
            // port again.
            started = true;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the failure is passed on, so callers can still
            // see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private static boolean answers(InetAddress address) {
        try (Socket socket = new Socket()) {
            // The connect times out after 500 ms. A refused or timed-out connection both count as
            // not answering.
            socket.connect(new InetSocketAddress(address, 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
