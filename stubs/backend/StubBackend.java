// Stand-in for the app's backend server (package backend), not the real server.
package backend;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import backend.controller.FilesController;
import backend.http.Reply;
import backend.http.Request;

/**
 * The stub backend: a small HTTP server on the loopback interface that answers the app's API under
 * /api/, serves uploaded files under /files/, the seed pictures under /static/ and plain web pages for
 * the app's web links.
 */
public final class StubBackend {
    private static HttpServer server;
    private static String root;

    private StubBackend() {
    }

    /**
     * Starts the server on port (0: any free port) and points the app at it through the system
     * properties petsns.api.host, petsns.web.host and petsns.h5.host. Returns the API base URL,
     * http://localhost:PORT/api/. A second call returns the running server's URL.
     */
    public static synchronized String start(int port) {
        if (server == null) {
            try {
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                Router router = new Router();
                WebPages pages = new WebPages();
                s.createContext("/", exchange -> handle(exchange, router, pages));
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-backend");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                root = "http://localhost:" + s.getAddress().getPort() + "/";
                server = s;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("petsns.api.host", root + "api/");
        // Api.HOST_WEB ends in a slash and Api.HOST_H5 does not, as their literals do.
        System.setProperty("petsns.web.host", root);
        System.setProperty("petsns.h5.host", root.substring(0, root.length() - 1));
        return root + "api/";
    }

    /** http://localhost:PORT/ of the running server; null before start. */
    public static synchronized String root() {
        return root;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println(start(port));
    }

    private static void handle(HttpExchange exchange, Router router, WebPages pages) throws IOException {
        try {
            Request request = Request.read(exchange);
            String path = request.path();
            if (path.startsWith("/api/")) {
                Reply reply = router.route(path.substring("/api/".length()), request);
                if (reply == null) {
                    System.err.println("[stub backend] no such API: " + path);
                    send(exchange, 404, "application/json; charset=utf-8",
                            Reply.fail(Reply.FAILED, "接口不存在: " + path).toJson().getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", reply.toJson().getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/static/") && StubBackend.class.getResource("/backend/data" + path) != null) {
                try (java.io.InputStream in = StubBackend.class.getResourceAsStream("/backend/data" + path)) {
                    send(exchange, 200, FilesController.contentType(path), in.readAllBytes());
                }
            } else if (path.startsWith("/files/")) {
                Path file = FilesController.stored(path.substring("/files/".length()));
                if (file == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, FilesController.contentType(file.getFileName().toString()), Files.readAllBytes(file));
                }
            } else {
                String html = pages.page(path, request);
                if (html == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    Reply.fail(Reply.FAILED, "服务器错误: " + e).toJson().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
