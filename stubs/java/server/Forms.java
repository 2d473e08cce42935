// A small working replacement for the app's backend, for tests and the start program: this part
// reads what the app sends: URL queries (`boys_v4?incr_view&id=5`), url-encoded form bodies (the
// Volley form requests) and multipart/form-data bodies (app/upload/MultipartRequest, whose text
// parts are URL-encoded before they are written).
package server;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Forms {
    private Forms() {
    }

    /** One uploaded file of a multipart body. */
    static final class FilePart {
        final String fileName;
        final String contentType;
        final byte[] content;

        FilePart(String fileName, String contentType, byte[] content) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }
    }

    /** The fields and files of one request body. */
    static final class Body {
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, FilePart> files = new LinkedHashMap<>();
    }

    /** `a&b=1&c=x%20y` -> {a:"", b:"1", c:"x y"}; a name without a value maps to "". */
    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(name), decode(value));
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Reads a url-encoded or a multipart body; any other content type gives an empty body. */
    static Body parseBody(String contentType, byte[] data) {
        Body body = new Body();
        if (contentType == null || data == null || data.length == 0) return body;
        String type = contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            body.fields.putAll(parseQuery(new String(data, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = param(contentType, "boundary");
            if (boundary != null) parseMultipart(body, data, boundary);
        }
        return body;
    }

    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static void parseMultipart(Body body, byte[] data, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            // "--" after the delimiter closes the body.
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') return;
            start = skipLineEnd(data, start);
            int next = indexOf(data, delimiter, start);
            if (next < 0) return;
            // The part ends with the CRLF that precedes the next delimiter.
            int end = next;
            if (end - 2 >= start && data[end - 2] == '\r' && data[end - 1] == '\n') end -= 2;
            readPart(body, data, start, end);
            at = next;
        }
    }

    private static void readPart(Body body, byte[] data, int start, int end) {
        int headersEnd = indexOf(data, new byte[]{'\r', '\n', '\r', '\n'}, start);
        if (headersEnd < 0 || headersEnd > end) return;
        String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
        String disposition = null, contentType = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String name = line.substring(0, colon).trim();
            if (name.equalsIgnoreCase("Content-Disposition")) disposition = line.substring(colon + 1).trim();
            else if (name.equalsIgnoreCase("Content-Type")) contentType = line.substring(colon + 1).trim();
        }
        if (disposition == null) return;
        String name = param(disposition, "name");
        if (name == null) return;
        String fileName = param(disposition, "filename");
        int contentStart = headersEnd + 4;
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(data, contentStart, Math.max(0, end - contentStart));
        if (fileName != null) {
            body.files.put(name, new FilePart(fileName, contentType, content.toByteArray()));
        } else {
            // The app URL-encodes both the name and the value of a text part.
            body.fields.put(decode(name), decode(new String(content.toByteArray(), StandardCharsets.UTF_8)));
        }
    }

    private static int skipLineEnd(byte[] data, int at) {
        if (at < data.length && data[at] == '\r') at++;
        if (at < data.length && data[at] == '\n') at++;
        return at;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
