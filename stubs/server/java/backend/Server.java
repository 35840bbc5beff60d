// Stand-in for the app's own backend (app.php on the app's hosts), which cannot be had here: HTTP on 127.0.0.1:80, HTTPS on 127.0.0.1:443.
package backend;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Starts the backend. Options:
 * --keystore FILE  PKCS12 key store (password changeit) for HTTPS on 443; without it only HTTP on 80 runs.
 * --data FILE      the content file (articles, FAQ, support contacts, VIP plans); default stubs/server/data.json.
 * --bind ADDRESS   the loopback address to listen on (default 127.0.0.1), the one the app's host names map to.
 * --vip PHONE      (tests only; repeatable, or a comma list) the user with this phone is VIP and its orders are paid.
 *
 * The requests are handled by a JDK HttpServer on a free loopback port. Ports 80 and 443 are small relays in
 * front of it: they end TLS and fold the doubled slash of the app's URLs ("//app.php?..."), which the JDK
 * server refuses, before handing each request on.
 */
public final class Server {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String keystore = null, data = "stubs/server/data.json", bind = "127.0.0.1";
        Set<String> vip = new HashSet<>();
        for (int i = 0; i < args.length; i++) {
            String value = i + 1 < args.length ? args[i + 1] : null;
            switch (args[i]) {
                case "--keystore": keystore = value; i++; break;
                case "--data": data = value; i++; break;
                case "--bind": bind = value; i++; break;
                case "--vip": {
                    if (value == null || value.isBlank()) throw new IllegalArgumentException("--vip needs a phone (or a comma list)");
                    for (String p : value.split(",")) if (!p.isBlank()) vip.add(p.trim());
                    i++;
                    break;
                }
                default: throw new IllegalArgumentException("unknown option " + args[i]
                        + " (options: --keystore FILE, --data FILE, --bind ADDRESS, --vip PHONE)");
            }
        }
        Api api = new Api(new Store(vip), JsonParser.parseString(Files.readString(Paths.get(data))).getAsJsonObject());
        InetAddress loopback = InetAddress.getLoopbackAddress(), address = InetAddress.getByName(bind);
        HttpServer inner = HttpServer.create(new InetSocketAddress(loopback, 0), 50);
        inner.createContext("/", api::handle);
        inner.setExecutor(POOL);
        inner.start();
        int port = inner.getAddress().getPort();
        relay(new ServerSocket(80, 50, address), port, "http");
        if (keystore != null) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                ks.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "changeit".toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            relay(ssl.getServerSocketFactory().createServerSocket(443, 50, address), port, "https");
        }
        System.out.println("backend: http://" + bind + ":80" + (keystore != null ? " and https://" + bind + ":443" : "")
                + (vip.isEmpty() ? "" : ", VIP phones " + vip));
    }

    private static void relay(ServerSocket listener, int port, String scheme) {
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    Socket client = listener.accept();
                    POOL.execute(() -> pass(client, port, scheme));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "relay-" + scheme);
        t.start();
    }

    /** Hands one request on to the inner server (one request per connection) and its reply back. */
    private static void pass(Socket client, int port, String scheme) {
        try (Socket c = client; Socket back = new Socket(InetAddress.getLoopbackAddress(), port)) {
            InputStream in = c.getInputStream();
            String head = readHead(in);
            if (head == null) return;
            String[] lines = head.split("\r\n");
            String[] first = lines[0].split(" ", 3);
            if (first.length < 3) return;
            StringBuilder out = new StringBuilder(first[0]).append(' ')
                    .append(first[1].replaceFirst("^/{2,}", "/")).append(' ').append(first[2]).append("\r\n");
            for (int i = 1; i < lines.length; i++) {
                String l = lines[i].toLowerCase();
                if (!lines[i].isEmpty() && !l.startsWith("connection:") && !l.startsWith("x-forwarded-proto:")) {
                    out.append(lines[i]).append("\r\n");
                }
            }
            out.append("X-Forwarded-Proto: ").append(scheme).append("\r\nConnection: close\r\n\r\n");
            OutputStream toBack = back.getOutputStream();
            toBack.write(out.toString().getBytes(StandardCharsets.ISO_8859_1));
            toBack.flush();
            Thread up = new Thread(() -> {
                try {
                    in.transferTo(toBack);
                } catch (IOException ignored) {
                    // the connection ends when the reply is done
                }
            });
            up.setDaemon(true);
            up.start();
            back.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
            // a client that went away
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b, match = 0;
        while ((b = in.read()) != -1) {
            head.write(b);
            match = (b == '\r' || b == '\n') ? match + 1 : 0;
            if (match == 4) return head.toString(StandardCharsets.ISO_8859_1);
            if (head.size() > 65536) return null;
        }
        return null;
    }
}
