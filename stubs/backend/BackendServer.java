// Stands in for the app's backend servers (api.backend.example, stickers.example, backend.example): serves stubs/backend/data on 127.0.0.1.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers every request with the file at its path under the data folder (GET and POST alike): JSON
 * files with "{{base}}" replaced by this server's address, and "X.zip" zipped on the fly from the
 * folder X when no such file exists. A missing file is a 404. Each request is recorded in requests
 * as "METHOD /path" plus, when there is one, a space and the (URL-decoded) body.
 */
public class BackendServer {
    /** The data folder: the system property backend.data, else stubs/backend/data. */
    public static File DATA = new File(System.getProperty("backend.data", "stubs/backend/data"));

    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    public final File data;
    private final HttpServer server;

    private BackendServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
    }

    /** Starts a server on 127.0.0.1 at port (0: a free one) serving the data folder. */
    public static BackendServer start(int port, File data) throws IOException {
        return new BackendServer(port, data);
    }

    /** The base URL the app's setting takes, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(exchange.getRequestMethod() + " " + path
                + (body.isEmpty() ? "" : " " + URLDecoder.decode(body, "UTF-8")));
        File file = new File(data, path);
        File folder = new File(data, path.replaceAll("\\.zip$", ""));
        boolean inside = file.getCanonicalPath().startsWith(data.getCanonicalPath());
        try (OutputStream out = exchange.getResponseBody()) {
            if (inside && file.isFile()) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                if (path.endsWith(".json") || !path.contains(".")) {
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    bytes = new String(bytes, StandardCharsets.UTF_8).replace("{{base}}", url())
                            .getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, bytes.length);
                out.write(bytes);
            } else if (inside && path.endsWith(".zip") && folder.isDirectory()) {
                exchange.getResponseHeaders().set("Content-Type", "application/zip");
                exchange.sendResponseHeaders(200, 0);
                ZipOutputStream zip = new ZipOutputStream(out);
                addToZip(zip, folder, "");
                zip.finish();
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        }
    }

    private static void addToZip(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                addToZip(zip, f, prefix + f.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
    }
}
