// Stand-in for the app's server (it cannot be had): see StubServer.
package stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: its form parameters (query, url-encoded or multipart body), uploaded files, the
 * account of its token and, for GET, the path after the registered prefix.
 */
public class Req {

    final Db db;
    final String path;
    final String host;
    final Map<String, String> params = new HashMap<>();
    final List<byte[]> files = new ArrayList<>();
    final List<String> fileNames = new ArrayList<>();
    /** The logged-in seller, manager (or null on open paths). */
    JsonObject user;
    String rest;

    Req(Db db, HttpExchange ex, String path) throws IOException {
        this.db = db;
        this.path = path;
        this.host = ex.getRequestHeaders().getFirst("Host");
        form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""));
        } else {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    String s(String name) {
        return params.get(name);
    }

    boolean has(String name) {
        return params.get(name) != null && !params.get(name).isEmpty();
    }

    int i(String name) {
        return has(name) ? (int) Double.parseDouble(params.get(name)) : 0;
    }

    double d(String name) {
        return has(name) ? Double.parseDouble(params.get(name)) : 0;
    }

    /** A path on this server as a full address. */
    String url(String path) {
        return "http://" + host + "/" + path;
    }

    private void form(String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.lastIndexOf("\r\n"));
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (file != null) {
                files.add(content.getBytes(StandardCharsets.ISO_8859_1));
                fileNames.add(file);
            } else if (name != null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
