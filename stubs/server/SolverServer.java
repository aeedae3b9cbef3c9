package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * Stand-in for the solver server; recognising handwriting is not rebuilt. It answers the app's
 * multipart POST /solve with a reply built from what it received (the image's size and the
 * fields), and serves the solution page that the reply links to. Run on this machine with
 * `java stubs/server/SolverServer.java PORT`.
 */
public class SolverServer {
    private static final List<String> pages = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/solve", exchange -> {
            Map<String, String> parts = parts(exchange);
            String image = parts.get("math_image");
            BufferedImage drawing = image == null ? null
                    : ImageIO.read(new ByteArrayInputStream(image.getBytes(StandardCharsets.ISO_8859_1)));
            String reply = "{\"success\":false}";
            if (drawing != null) {
                String value = "\\text{drawing } " + drawing.getWidth() + " \\times " + drawing.getHeight();
                String fields = "language " + parts.get("language") + ", theme " + parts.get("theme") + ", output "
                        + parts.get("output_format") + ", version " + parts.get("version");
                pages.add("<html><body><h1>" + drawing.getWidth() + " x " + drawing.getHeight() + " drawing</h1><p>"
                        + fields + "</p></body></html>");
                String page = "http://localhost:" + port + "/result/" + (pages.size() - 1);
                reply = "{\"success\":true,\"value\":" + quote(value) + ",\"answer\":" + quote(value) + ",\"data\":"
                        + quote(fields) + ",\"get_result\":" + quote(page) + "}";
            }
            send(exchange, "application/json", reply);
        });
        server.createContext("/result/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            send(exchange, "text/html", pages.get(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1))));
        });
        server.start();
        System.out.println("solver stand-in on http://localhost:" + port + "/");
    }

    /** The form-data parts by name, their bytes kept one char each. */
    private static Map<String, String> parts(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new HashMap<>();
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headersEnd > 0 && name > 0 && name < headersEnd && part.endsWith("\r\n")) {
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(headersEnd + 4, part.length() - 2));
            }
        }
        return parts;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
