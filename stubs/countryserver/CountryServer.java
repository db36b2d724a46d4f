// Stand-in for the two country web services the app calls (for runs and tests only, never part of the
// app): the country list with SVG flags that CountriesActivity fetches from raw.githubusercontent.com,
// and restcountries.com's /v3.1/name/{name} that DetailActivity fetches. A small HTTP server on
// 127.0.0.1 answers both from countries.json (seven real countries), in the shapes the two screens parse.
package countryserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * The paths are those of the app's own URLs, so a run or test sends a URL here by swapping its
 * scheme and host for {@link #url()}:
 * <ul>
 * <li>CountriesActivity: https://raw.githubusercontent.com/AccessGateLabs/useful-jsons/master/country-codes/country-code-with-svg-flag.json
 * → {@code /AccessGateLabs/useful-jsons/master/country-codes/country-code-with-svg-flag.json}:
 * {@code [{"name": "France", "flag": "<url()>/flags/fr.svg"}, ...]}</li>
 * <li>DetailActivity: https://restcountries.com/v3.1/name/{name} → {@code /v3.1/name/{name}}: a JSON
 * array of the countries whose common or official name contains {name}, or with ?fullText=true is
 * {name}, ignoring case (as the real service finds them), each record in restcountries' shape with
 * "flag" (emoji) and "flags" {"png", "svg"} pointing back here; no match → 404
 * {"status":404,"message":"Not Found"}.</li>
 * <li>{@code /flags/{cca2}.svg} and {@code .png}: a small striped flag.</li>
 * </ul>
 * countries.json is read from the class path next to this class, or else from
 * stubs/countryserver/countries.json under the working directory.
 */
public final class CountryServer {

    private static final String LIST_PATH = "/AccessGateLabs/useful-jsons/master/country-codes/country-code-with-svg-flag.json";
    private static final String NAME_PATH = "/v3.1/name/";
    private static final String FLAG_PATH = "/flags/";
    private static final int FLAG_WIDTH = 30;
    private static final int FLAG_HEIGHT = 20;

    private static HttpServer server;
    private static JsonArray countries;

    private CountryServer() {
    }

    /** Starts the server on a free port of 127.0.0.1 (once; later calls keep it) and returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            countries = readCountries();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", CountryServer::handle);
            server.start();
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base of every answer's URL, e.g. http://127.0.0.1:40123 (the server must be started). */
    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static JsonArray readCountries() throws IOException {
        InputStream in = CountryServer.class.getResourceAsStream("countries.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs", "countryserver", "countries.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals(LIST_PATH)) {
            send(exchange, 200, "application/json; charset=utf-8", list().toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith(NAME_PATH)) {
            JsonArray found = byName(path.substring(NAME_PATH.length()),
                    "fullText=true".equals(exchange.getRequestURI().getQuery()));
            if (found.size() == 0) {
                send(exchange, 404, "application/json; charset=utf-8",
                        "{\"status\":404,\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", found.toString().getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.startsWith(FLAG_PATH) && path.endsWith(".svg") && flagOf(path) != null) {
            send(exchange, 200, "image/svg+xml", svg(flagOf(path)).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith(FLAG_PATH) && path.endsWith(".png") && flagOf(path) != null) {
            send(exchange, 200, "image/png", png(flagOf(path)));
        } else {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The country list: name and SVG flag URL of each country. */
    private static JsonArray list() {
        JsonArray list = new JsonArray();
        for (JsonElement element : countries) {
            JsonObject country = element.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("name", commonName(country));
            entry.addProperty("flag", flagUrl(country, "svg"));
            list.add(entry);
        }
        return list;
    }

    /** The records whose common or official name contains (or, for fullText, is) the given name, ignoring case. */
    private static JsonArray byName(String name, boolean fullText) {
        String wanted = name.toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement element : countries) {
            JsonObject country = element.getAsJsonObject();
            JsonObject names = country.getAsJsonObject("name");
            if (!wanted.isEmpty()
                    && (matches(names.get("common").getAsString(), wanted, fullText)
                    || matches(names.get("official").getAsString(), wanted, fullText))) {
                found.add(record(country));
            }
        }
        return found;
    }

    private static boolean matches(String name, String wanted, boolean fullText) {
        String lower = name.toLowerCase(Locale.ROOT);
        return fullText ? lower.equals(wanted) : lower.contains(wanted);
    }

    /** A data-file record as restcountries gives it: without the stripes, with the flag emoji and URLs. */
    private static JsonObject record(JsonObject country) {
        JsonObject record = country.deepCopy();
        record.remove("flagStripes");
        record.addProperty("flag", emoji(country.get("cca2").getAsString()));
        JsonObject flags = new JsonObject();
        flags.addProperty("png", flagUrl(country, "png"));
        flags.addProperty("svg", flagUrl(country, "svg"));
        record.add("flags", flags);
        return record;
    }

    /** The stripes of the flag that /flags/{cca2}.{svg|png} names, or null for an unknown code. */
    private static JsonObject flagOf(String path) {
        String cca2 = path.substring(FLAG_PATH.length(), path.lastIndexOf('.'));
        for (JsonElement element : countries) {
            JsonObject country = element.getAsJsonObject();
            if (country.get("cca2").getAsString().equalsIgnoreCase(cca2)) {
                return country.getAsJsonObject("flagStripes");
            }
        }
        return null;
    }

    private static String commonName(JsonObject country) {
        return country.getAsJsonObject("name").get("common").getAsString();
    }

    private static String flagUrl(JsonObject country, String extension) {
        return url() + FLAG_PATH + country.get("cca2").getAsString().toLowerCase(Locale.ROOT) + "." + extension;
    }

    /** The flag emoji: the two regional indicator letters of the ISO code. */
    private static String emoji(String cca2) {
        StringBuilder emoji = new StringBuilder();
        for (char letter : cca2.toUpperCase(Locale.ROOT).toCharArray()) {
            emoji.appendCodePoint(0x1F1E6 + (letter - 'A'));
        }
        return emoji.toString();
    }

    private static String svg(JsonObject stripes) {
        boolean vertical = stripes.get("vertical").getAsBoolean();
        JsonArray colors = stripes.getAsJsonArray("colors");
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + FLAG_WIDTH
                + "\" height=\"" + FLAG_HEIGHT + "\" viewBox=\"0 0 " + FLAG_WIDTH + " " + FLAG_HEIGHT + "\">");
        int n = colors.size();
        for (int i = 0; i < n; i++) {
            String fill = colors.get(i).getAsString();
            if (vertical) {
                svg.append(String.format(Locale.ROOT, "<rect x=\"%.3f\" y=\"0\" width=\"%.3f\" height=\"%d\" fill=\"%s\"/>",
                        FLAG_WIDTH * i / (double) n, FLAG_WIDTH / (double) n, FLAG_HEIGHT, fill));
            } else {
                svg.append(String.format(Locale.ROOT, "<rect x=\"0\" y=\"%.3f\" width=\"%d\" height=\"%.3f\" fill=\"%s\"/>",
                        FLAG_HEIGHT * i / (double) n, FLAG_WIDTH, FLAG_HEIGHT / (double) n, fill));
            }
        }
        return svg.append("</svg>").toString();
    }

    private static byte[] png(JsonObject stripes) throws IOException {
        boolean vertical = stripes.get("vertical").getAsBoolean();
        JsonArray colors = stripes.getAsJsonArray("colors");
        int n = colors.size();
        BufferedImage image = new BufferedImage(FLAG_WIDTH, FLAG_HEIGHT, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < FLAG_WIDTH; x++) {
            for (int y = 0; y < FLAG_HEIGHT; y++) {
                int stripe = vertical ? x * n / FLAG_WIDTH : y * n / FLAG_HEIGHT;
                image.setRGB(x, y, Color.decode(colors.get(stripe).getAsString()).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
