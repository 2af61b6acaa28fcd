// Stand-in for the maker's API, the weather API and a VOD source, which cannot be reached here: a small HTTP server
// on 127.0.0.1 that answers from the data its caller gives it. Logins issue tokens; card codes and payments are always
// refused or unpaid.
package standin;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
    public final Map<String, String> files = new HashMap<>();
    public final Map<String, String> users = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final List<JsonObject> vods = new ArrayList<>();
    public final List<String> requests = new ArrayList<>();
    private final HttpServer server;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Uri uri = Uri.parse("?" + form + "&" + exchange.getRequestURI().getRawQuery());
        String token = exchange.getRequestHeaders().getFirst("token");
        requests.add(path + " " + uri.getEncodedQuery() + " token=" + token);
        String body = files.get(path);
        String account = uri.getQueryParameter("account");
        if (path.equals("api/user/login")) {
            if (account == null || !users.getOrDefault(account, "").equals(uri.getQueryParameter("password"))) body = answer(0, "账号或密码错误", null);
            else {
                String issued = UUID.randomUUID().toString();
                tokens.put(issued, account);
                body = answer(1, "登录成功", Map.of("token", issued, "user", user(account)));
            }
        } else if (path.equals("api/user/info")) {
            body = tokens.containsKey(token) ? answer(1, "ok", Map.of("user", user(tokens.get(token)))) : answer(0, "请先登录", null);
        } else if (path.equals("api/card/use")) {
            body = answer(0, "卡密无效", null);
        } else if (path.equals("index/Recharge/submit")) {
            String money = uri.getQueryParameter("money");
            body = "<html><head><title>订单 " + money + "</title></head><body><script>location.href='weixin://wxpay/bizpayurl?pr="
                    + uri.getQueryParameter("memo") + "-" + money + "'</script></body></html>";
        } else if (path.equals("vod/api")) {
            List<JsonObject> list = new ArrayList<>();
            String word = uri.getQueryParameter("wd"), ids = uri.getQueryParameter("ids");
            for (JsonObject vod : vods) {
                if (word != null && !vod.get("vod_name").getAsString().contains(word)) continue;
                if (ids != null && !vod.get("vod_id").getAsString().equals(ids)) continue;
                list.add(vod);
            }
            body = new Gson().toJson(Map.of("list", list));
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> user(String account) {
        return Map.of("user_name", account, "avatar", "", "vip_time", 0, "balance", "0.00");
    }

    private static String answer(int code, String msg, Object data) {
        Map<String, Object> map = new HashMap<>(Map.of("code", code, "msg", msg));
        if (data != null) map.put("data", data);
        return new Gson().toJson(map);
    }
}
