/*
 * Stand-in for the ad-ID service's server, which is not part of this project: a small HTTP server on
 * this machine's loopback that keeps accounts, ads, money records and update versions in memory and
 * answers the app's form posts in JSON. JDK only.
 *
 * Start: java stubs/server/AdServer.java [port] [apkName:channel:versionCode ...]
 * (port 8717 by default, the app's server_url setting; no update is newer by default)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AdServer {
    public static final int DEFAULT_PORT = 8717;
    static final String PENDING = "待处理";
    private static final String[] PROFILE = {"email", "qqMsn", "zhiFuBaoAccount", "zhiFuBaoUserName"};
    private static final String[] AD = {"channel", "name", "id1", "id2"};

    private static final class Account {
        final Map<String, String> profile = new LinkedHashMap<>();
        String password;
        BigDecimal balance = BigDecimal.ZERO;
        final Map<String, Map<String, String>> ads = new LinkedHashMap<>();
        final List<Map<String, String>> recharges = new ArrayList<>();
        final List<Map<String, String>> withdrawals = new ArrayList<>();
    }

    private final HttpServer http;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Newest version code by "apkName:channel". */
    private final Map<String, Integer> versions;

    public static void main(String[] args) throws IOException {
        Map<String, Integer> versions = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            int last = args[i].lastIndexOf(':');
            versions.put(args[i].substring(0, last), Integer.parseInt(args[i].substring(last + 1)));
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new AdServer(port, versions);
        System.out.println("AdServer listening on 127.0.0.1:" + port + ", updates " + versions);
    }

    public AdServer(int port, Map<String, Integer> versions) throws IOException {
        this.versions = versions;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The operator's confirmation of a payment made outside the app: the only way a balance grows. */
    public synchronized void credit(String userName, String amount) {
        Account account = accounts.get(userName);
        account.balance = account.balance.add(new BigDecimal(amount));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, Object> answer;
        synchronized (this) {
            answer = answer(path, form, exchange.getRequestHeaders().getFirst("Host"));
        }
        if (answer == null) {
            answer = new LinkedHashMap<>();
            answer.put("ok", false);
        } else {
            answer.put("ok", true);
        }
        byte[] body = json(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** What the server says to a request, or null when it refuses. */
    private Map<String, Object> answer(String path, Map<String, String> form, String host) {
        Map<String, Object> answer = new LinkedHashMap<>();
        String userName = form.get("userName");
        if (path.equals("register")) {
            if (userName == null || userName.isEmpty() || accounts.containsKey(userName) || form.get("password") == null) {
                return null;
            }
            Account account = new Account();
            account.password = form.get("password");
            copy(form, account.profile, PROFILE);
            accounts.put(userName, account);
            return answer;
        }
        if (path.equals("update")) {
            Integer newest = versions.get(form.get("apkName") + ":" + form.get("channel"));
            if (newest == null) {
                return null;
            }
            answer.put("versionCode", newest);
            answer.put("url", "http://" + host + "/apk/" + form.get("apkName"));
            return answer;
        }
        if (path.equals("ads") && userName == null) {
            List<Object> pool = new ArrayList<>();
            for (Account account : accounts.values()) {
                pool.addAll(account.ads.values());
            }
            answer.put("ads", pool);
            return answer;
        }
        Account account = userName == null ? null : accounts.get(userName);
        if (account == null) {
            return null;
        }
        switch (path) {
            case "login":
                return account.password.equals(form.get("password")) ? answer : null;
            case "user":
                answer.put("userName", userName);
                answer.putAll(account.profile);
                return answer;
            case "modifyUser":
                copy(form, account.profile, PROFILE);
                return answer;
            case "modifyPassword":
                if (!account.password.equals(form.get("oldPassword")) || form.get("newPassword") == null) {
                    return null;
                }
                account.password = form.get("newPassword");
                return answer;
            case "ads":
                answer.put("ads", new ArrayList<>(account.ads.values()));
                return answer;
            case "addAd": {
                Map<String, String> ad = new LinkedHashMap<>();
                ad.put("uuid", UUID.randomUUID().toString());
                copy(form, ad, AD);
                account.ads.put(ad.get("uuid"), ad);
                return answer;
            }
            case "modifyAd": {
                Map<String, String> ad = account.ads.get(form.get("uuid"));
                if (ad == null) {
                    return null;
                }
                ad.remove("id2");
                copy(form, ad, AD);
                return answer;
            }
            case "deleteAd":
                return account.ads.remove(form.get("uuid")) == null ? null : answer;
            case "balance":
                answer.put("balance", account.balance.toPlainString());
                return answer;
            case "recharge":
            case "withdraw": {
                BigDecimal amount;
                try {
                    amount = new BigDecimal(form.get("amount"));
                } catch (RuntimeException e) {
                    return null;
                }
                if (amount.signum() <= 0) {
                    return null;
                }
                if (path.equals("withdraw")) {
                    if (amount.compareTo(account.balance) > 0) {
                        return null;
                    }
                    account.balance = account.balance.subtract(amount);
                }
                Map<String, String> record = new LinkedHashMap<>();
                record.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                record.put("status", PENDING);
                record.put("money", amount.toPlainString());
                (path.equals("withdraw") ? account.withdrawals : account.recharges).add(record);
                return answer;
            }
            case "rechargeHistory":
                answer.put("records", account.recharges);
                return answer;
            case "withdrawHistory":
                answer.put("records", account.withdrawals);
                return answer;
            default:
                return null;
        }
    }

    private static void copy(Map<String, String> from, Map<String, String> to, String[] keys) {
        for (String key : keys) {
            if (from.get(key) != null) {
                to.put(key, from.get(key));
            }
        }
    }

    /** JSON text of maps, lists, strings, numbers and booleans. */
    private static String json(Object value) {
        StringBuilder out = new StringBuilder();
        if (value instanceof Map) {
            out.append('{');
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(entry.getKey())).append(':').append(json(entry.getValue()));
            }
            out.append('}');
        } else if (value instanceof List) {
            out.append('[');
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            out.append(']');
        } else if (value instanceof String) {
            out.append('"');
            for (char c : ((String) value).toCharArray()) {
                out.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            out.append('"');
        } else {
            out.append(value);
        }
        return out.toString();
    }
}
