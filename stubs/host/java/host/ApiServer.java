/*
 * Every request passes through handle. The two URL-source paths answer the base URL as plain text,
 * and /static/ paths are looked up in the images map that the constructor fills from the car and
 * news data. All other requests are decrypted by decodeReq, dispatched by route and answered
 * encrypted, with HTTP 404 only for the NOT_FOUND code and 500 on any RuntimeException. Handlers
 * share the devices, pendingCodes and sentCodes maps; sentCodes keeps each code for lastSmsCode
 * after verifySms removes it. Page 2 of size 10 gives items 10 to 19.
 */
package host;

import app.crypto.CipherUtil;
import app.net.api.SignUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stand-in for the real API server, which can't be had here. It listens on loopback and serves
 * what the app calls: the URL source (IconUrls), SmsApi's four calls and CarApi's five (under
 * /car/). Every API request carries its parameters as the `req` query parameter, a JSON object
 * encrypted with the app's CipherUtil; every API answer body is a BaseResult JSON
 * {code, message, result} encrypted the same way. Code 0 is success; bad input gets a non-zero
 * code and a message. Data (cars, news, protocol texts, global config) is read from the JSON files
 * in resources/host/. SMS codes are written to System.out, as a gateway would send them. Under
 * /static/ it serves the images that its data names (a car's imgurls, a news item's litpic): one
 * plain PNG per kind, car.png or news.png; any other path there answers 404.
 */
public final class ApiServer {
    public static final int DEFAULT_PORT = 18733;

    static final int BAD_PARAM = 1001, BAD_SIGN = 1002, BAD_CODE = 1003, NO_CAR = 1004,
            BAD_TIME = 1005, NOT_FOUND = 404, REGISTERED = 10010;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String baseUrl;
    private final JsonArray cars = read("cars.json").getAsJsonArray();
    private final JsonArray news = read("news.json").getAsJsonArray();
    private final JsonObject protocol = read("protocol.json").getAsJsonObject();
    private final JsonObject config;
    private final AtomicLong nextUniqueId = new AtomicLong(100001);
    private final Map<Long, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, String> pendingCodes = new ConcurrentHashMap<>();
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final Map<String, String> images = new HashMap<>();

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        config = read("config.json").getAsJsonObject();
        config.addProperty("staticUrl", config.get("staticUrl").getAsString()
                .replace("{port}", String.valueOf(getPort())));
        for (JsonElement car : cars) {
            for (JsonElement url : car.getAsJsonObject().getAsJsonArray("imgurls")) {
                images.put(url.getAsString(), "car.png");
            }
        }
        for (JsonElement item : news) {
            images.put(item.getAsJsonObject().get("litpic").getAsString(), "news.png");
        }
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) and returns it. */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to this phone, or null if none was sent. */
    public String lastSmsCode(String phone) {
        return sentCodes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/url/main") || path.equals("/url/spare")) {
                System.out.println("[server] " + path + " -> " + baseUrl);
                send(exchange, 200, baseUrl);
                return;
            }
            if (path.startsWith("/static/")) {
                String image = images.get(path.substring("/static/".length()));
                System.out.println("[server] " + path + " -> " + (image == null ? "404" : "200 " + image));
                if (image == null) {
                    send(exchange, 404, "not found");
                } else {
                    send(exchange, 200, "image/png", bytes(image));
                }
                return;
            }
            JsonObject answer;
            JsonObject req = decodeReq(exchange.getRequestURI().getRawQuery());
            if (req == null) {
                answer = result(BAD_PARAM, "请求参数无法解析", null);
            } else {
                answer = route(path, req);
            }
            System.out.println("[server] " + path + " -> " + answer.get("code") + " " + answer.get("message"));
            int status = answer.get("code").getAsInt() == NOT_FOUND ? 404 : 200;
            send(exchange, status, CipherUtil.encrypt(gson.toJson(answer)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, CipherUtil.encrypt(gson.toJson(result(500, "服务器内部错误", null))));
        }
    }

    private JsonObject route(String path, JsonObject req) {
        switch (path) {
            case "/v1/svc/v1/loadData":
                return loadData(req);
            case "/api/v1/svc/pack/protocol/get":
                return result(0, "成功", protocol);
            case "/v1/svc/sms":
                return sendSms(req);
            case "/v1/svc/sms/verify":
                return verifySms(req);
            case "/car/api/global/config":
                return result(0, "成功", config);
            case "/car/api/phone/add":
                return addPhone(req);
            case "/car/api/car/list":
                return page(cars, req);
            case "/car/api/news/list":
                return page(news, req);
            case "/car/api/preordain/car/add":
                return addPreordainCar(req);
            default:
                return result(NOT_FOUND, "接口不存在: " + path, null);
        }
    }

    /** Registers a device; a known uniqueId answers 10010 with that device's data. */
    private JsonObject loadData(JsonObject req) {
        if (blank(str(req, "packName")) || blank(str(req, "appVersion"))) {
            return result(BAD_PARAM, "缺少应用信息", null);
        }
        Long known = parseLong(str(req, "uniqueId"));
        if (known != null && devices.containsKey(known)) {
            return result(REGISTERED, "设备已注册", devices.get(known));
        }
        long uniqueId = nextUniqueId.getAndIncrement();
        JsonObject device = new JsonObject();
        device.addProperty("uniqueId", uniqueId);
        device.addProperty("superCarUrl", baseUrl + "car/");
        devices.put(uniqueId, device);
        return result(0, "成功", device);
    }

    /** Checks the sign over ccode, phone, randStr and time, then "sends" a 6-digit code. */
    private JsonObject sendSms(JsonObject req) {
        String phone = str(req, "phone"), randStr = str(req, "randStr"), sign = str(req, "sign");
        Long time = parseLong(str(req, "time"));
        if (!"86".equals(str(req, "ccode")) || !isMobile(phone)) {
            return result(BAD_PARAM, "请输入正确的手机号", null);
        }
        if (time == null || blank(randStr) || blank(sign)) {
            return result(BAD_PARAM, "缺少签名参数", null);
        }
        String source = "ccode=86*phone=" + phone + "&randStr=" + randStr + "%time=" + time;
        if (!SignUtils.md5Hex(source.getBytes()).toUpperCase().equals(sign)) {
            return result(BAD_SIGN, "签名错误", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(phone, code);
        sentCodes.put(phone, code);
        System.out.println("[sms] +86 " + phone + ": 您的验证码是 " + code);
        return result(0, "验证码已发送", null);
    }

    /** A code is good once. */
    private JsonObject verifySms(JsonObject req) {
        String phone = str(req, "phone"), code = str(req, "code");
        if (!isMobile(phone) || blank(code)) {
            return result(BAD_PARAM, "请输入手机号和验证码", null);
        }
        if (!code.equals(pendingCodes.get(phone))) {
            return result(BAD_CODE, "验证码错误", null);
        }
        pendingCodes.remove(phone);
        return result(0, "验证成功", null);
    }

    private JsonObject addPhone(JsonObject req) {
        String phone = str(req, "phone");
        if (!isMobile(phone)) {
            return result(BAD_PARAM, "请输入正确的手机号", null);
        }
        return result(0, "提交成功", null);
    }

    /** Pages from 1; a page past the end is an empty list. */
    private JsonObject page(JsonArray all, JsonObject req) {
        Long page = parseLong(str(req, "page")), size = parseLong(str(req, "size"));
        if (page == null || size == null || page < 1 || page > 100_000 || size < 1 || size > 100) {
            return result(BAD_PARAM, "分页参数错误", null);
        }
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(page * size, all.size()); i++) {
            list.add(all.get((int) i));
        }
        return result(0, "成功", list);
    }

    private JsonObject addPreordainCar(JsonObject req) {
        Long aid = parseLong(str(req, "aid"));
        Long useTime = parseLong(str(req, "useTime")), repayTime = parseLong(str(req, "repayTime"));
        JsonObject car = null;
        for (JsonElement c : cars) {
            if (aid != null && c.getAsJsonObject().get("id").getAsLong() == aid) {
                car = c.getAsJsonObject();
            }
        }
        if (car == null) {
            return result(NO_CAR, "车辆不存在", null);
        }
        if (!isMobile(str(req, "contact"))) {
            return result(BAD_PARAM, "请输入正确的联系电话", null);
        }
        if (useTime == null || repayTime == null || useTime >= repayTime) {
            return result(BAD_TIME, "还车时间须晚于用车时间", null);
        }
        return result(0, "预约成功，客服将尽快与您联系", null);
    }

    private JsonObject decodeReq(String rawQuery) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.startsWith("req=")) {
                try {
                    String plain = CipherUtil.decrypt(
                            URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8.name()));
                    JsonElement json = JsonParser.parseString(plain);
                    return json.isJsonObject() ? json.getAsJsonObject() : null;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static JsonObject result(int code, String message, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("result", result);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement read(String name) {
        return JsonParser.parseString(new String(bytes(name), StandardCharsets.UTF_8));
    }

    private static byte[] bytes(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/host/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource host/" + name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject req, String key) {
        JsonElement value = req.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Long parseLong(String text) {
        try {
            return text == null ? null : Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
