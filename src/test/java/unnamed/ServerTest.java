/*
 * Base for tests that need the content service. Before each test it starts an HttpServer on a free
 * local port, points every service address at it, and resets the shared category and app lists.
 * After each test it stops the server. Tests fill replies by path and read back the bodies posted
 * to each path.
 */
package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import engg.hub.automobile.engg.Three;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

/** Runs a small HTTP server that answers each path with the JSON a test gives, and resets the app's static state. */
public abstract class ServerTest {
    HttpServer server;
    String base;
    final Map<String, String> replies = new HashMap<>();
    final Map<String, List<String>> posted = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        base = "http://localhost:" + server.getAddress().getPort() + "/";
        ApiConstants.categoriesUrl = base + "categories";
        ApiConstants.subcategoriesUrl = base + "chapters";
        ApiConstants.appListUrl = base + "apps";
        Three.webpageBaseUrl = base + "page/";
        // A default empty category reply keeps the launcher's category request from getting a 404
        // in tests that ignore categories.
        replies.put("categories", "{\"app_list\":[]}");
        Category.setCategories(new ArrayList());
        AppInfo.setApps(new ArrayList());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        // Drops the leading slash, so a request to /apps is recorded and answered under "apps".
        String path = exchange.getRequestURI().getPath().substring(1);
        // Requests are handled on the server's thread while tests read on their own, so this map
        // is locked here and in posted(path).
        synchronized (posted) {
            posted.computeIfAbsent(path, p -> new ArrayList<>())
                    .add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }
        String reply = replies.get(path);
        byte[] body = (reply == null ? "" : reply).getBytes(StandardCharsets.UTF_8);
        // An unknown path gets 404; an empty body is sent with length -1, which tells HttpServer
        // that no body follows.
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An apps reply with the given success value; each app's package is its name in lower case. */
    String apps(int success, String... names) {
        StringBuilder list = new StringBuilder();
        for (String name : names) {
            list.append(list.length() == 0 ? "" : ",").append("{\"app_name\":\"").append(name)
                    .append("\",\"package_name\":\"").append(name.toLowerCase())
                    .append("\",\"infinity_icon\":\"").append(base).append("icon.png\"}");
        }
        // For example, apps(1, "Civil") gives
        // {"success":1,"app_list":[{"app_name":"Civil","package_name":"civil","infinity_icon":"<base>icon.png"}]}.
        return "{\"success\":" + success + ",\"app_list\":[" + list + "]}";
    }

    static void storeCategories(String... names) {
        ArrayList categories = new ArrayList();
        for (String name : names) {
            Category category = new Category();
            category.setName(name);
            categories.add(category);
        }
        Category.setCategories(categories);
    }

    List<String> posted(String path) {
        synchronized (posted) {
            // Returns a copy, so later requests cannot change a list while a test checks it.
            return new ArrayList<>(posted.getOrDefault(path, new ArrayList<>()));
        }
    }

    /** Runs the main looper until the condition holds, as background tasks post their results to it. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 500 times, 10 ms apart (about five seconds), before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
