// Stand-in for the app's API server (not available): a small HTTP server on the JDK's
// com.sun.net.httpserver that answers every VideoApi call in the app's {code, message, data} shape.
// Config and upgrade answers come from server-config.json; codes, users, tokens and avatars are kept
// in memory (avatars as files). A send-code request logs the code where an SMS gateway would send it.
// Start it by hand with: mvn -q exec:java -Dexec.mainClass=apiserver.ApiServer [-Dapi.port=18080]
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    public static final String SETTINGS = "stubs/apiserver/server-config.json";
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private final HttpServer server;
    private final JsonObject settings;
    private final String baseUrl;
    private final File uploadDir;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextUserId = new AtomicLong(10001);
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, User> refreshTokens = new ConcurrentHashMap<>();

    private ApiServer(String host, int port, File settingsFile) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(settingsFile.toPath()), StandardCharsets.UTF_8)) {
            settings = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        baseUrl = "http://" + host + ":" + server.getAddress().getPort() + "/";
        uploadDir = Files.createTempDirectory("apiserver-uploads").toFile();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on host:port answering from the settings file. */
    public static ApiServer start(String host, int port, File settingsFile) throws IOException {
        return new ApiServer(host, port, settingsFile);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("api.port", 18080);
        ApiServer api = start("127.0.0.1", port, new File(System.getProperty("api.settings", SETTINGS)));
        System.out.println("API stand-in listening on " + api.baseUrl);
    }

    public void stop() {
        server.stop(0);
    }

    /** The code last sent to this mobile, as the SMS gateway would have delivered it. */
    public String issuedCode(String mobile) {
        Code code = codes.get(mobile);
        return code == null ? null : code.value;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/uploads/")) {
                serveUpload(exchange, path.substring("/uploads/".length()));
                return;
            }
            JsonObject reply;
            switch (path) {
                case "/api/config":
                    reply = ok(settings.getAsJsonObject("config"));
                    break;
                case "/api/upgrade":
                    reply = upgrade();
                    break;
                case "/api/sms/send":
                    reply = sendCode(jsonBody(exchange));
                    break;
                case "/api/user/login":
                    reply = login(jsonBody(exchange));
                    break;
                case "/api/token/refresh":
                    reply = refresh(jsonBody(exchange));
                    break;
                case "/api/user/update":
                case "/api/user/avatar":
                case "/api/user/logout":
                    reply = withSession(exchange, path);
                    break;
                default:
                    reply = error(404, "接口不存在");
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject upgrade() {
        JsonObject config = settings.getAsJsonObject("config");
        JsonObject data = new JsonObject();
        data.add("version", config.get("version"));
        data.add("package", config.get("package"));
        return ok(data);
    }

    private JsonObject sendCode(JsonObject body) {
        String mobile = text(body, "mobile");
        if (!MOBILE.matcher(mobile).matches()) {
            return error(1001, "手机号格式有误");
        }
        String value = String.format("%06d", random.nextInt(1_000_000));
        long ttl = settings.get("codeTtlSeconds").getAsLong() * 1000;
        codes.put(mobile, new Code(value, System.currentTimeMillis() + ttl));
        System.out.println("[sms] to " + mobile + ": your code is " + value);
        return ok(null);
    }

    private JsonObject login(JsonObject body) {
        String mobile = text(body, "mobile");
        Code code = codes.get(mobile);
        if (code == null || code.expiresAt < System.currentTimeMillis() || !code.value.equals(text(body, "verifyCode"))) {
            return error(1002, "验证码错误或已过期");
        }
        codes.remove(mobile);
        User user = usersByMobile.computeIfAbsent(mobile, m -> new User(nextUserId.getAndIncrement(), m));
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, user);
        JsonObject data = user.toJson();
        data.addProperty("accessToken", newAccessToken(user));
        data.addProperty("refreshToken", refreshToken);
        return ok(data);
    }

    private JsonObject refresh(JsonObject body) {
        User user = refreshTokens.get(text(body, "token"));
        if (user == null) {
            return error(401, "登录已失效，请重新登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", newAccessToken(user));
        return ok(data);
    }

    /** The calls that need a valid access token in the "token" header; others answer 402. */
    private JsonObject withSession(HttpExchange exchange, String path) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("token");
        Session session = token == null ? null : accessTokens.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            return error(402, "登录已过期");
        }
        User user = session.user;
        switch (path) {
            case "/api/user/update":
                String nickname = text(jsonBody(exchange), "nickname").trim();
                if (nickname.isEmpty() || nickname.length() > 15) {
                    return error(1003, "昵称需为1到15个字符");
                }
                user.username = nickname;
                return ok(null);
            case "/api/user/avatar":
                byte[] image = multipartFile(exchange, "headIcon");
                if (image == null || image.length == 0) {
                    return error(1004, "请选择头像图片");
                }
                String name = user.id + "_" + System.currentTimeMillis() + ".jpg";
                Files.write(new File(uploadDir, name).toPath(), image);
                user.avatar = baseUrl + "uploads/" + name;
                return ok(null);
            default:
                accessTokens.remove(token);
                refreshTokens.values().removeIf(u -> u == user);
                return ok(null);
        }
    }

    private String newAccessToken(User user) {
        String token = UUID.randomUUID().toString();
        long ttl = settings.get("accessTokenTtlSeconds").getAsLong() * 1000;
        accessTokens.put(token, new Session(user, System.currentTimeMillis() + ttl));
        return token;
    }

    private void serveUpload(HttpExchange exchange, String name) throws IOException {
        File file = new File(uploadDir, name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "image/jpeg", Files.readAllBytes(file.toPath()));
        }
    }

    private JsonObject jsonBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** The bytes of the named part of a multipart/form-data body, or null without one. */
    private byte[] multipartFile(HttpExchange exchange, String field) throws IOException {
        Matcher m = BOUNDARY.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        if (!m.find()) {
            return null;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"" + field + "\"")) {
                int from = headersEnd + 4;
                int to = next - 2; // the CRLF before the next delimiter
                byte[] part = new byte[Math.max(0, to - from)];
                System.arraycopy(body, from, part, 0, part.length);
                return part;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", "SUCCESS");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static final class Code {
        final String value;
        final long expiresAt;

        Code(String value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Session {
        final User user;
        final long expiresAt;

        Session(User user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    private static final class User {
        final long id;
        final String mobile;
        volatile String username;
        volatile String avatar = "";

        User(long id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.username = "用户" + mobile.substring(mobile.length() - 4);
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("username", username);
            json.addProperty("mobile", mobile);
            json.addProperty("sex", 0);
            json.addProperty("avatar", avatar);
            return json;
        }
    }
}
