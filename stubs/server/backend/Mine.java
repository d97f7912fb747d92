/*
 * Part of the backend replacement (see BackendServer): the "Mine" area. The user's orders by tab and page and
 * the tab counts (over Shop's orders), the user's coupons by status and page (over Accounts' coupons), the health
 * assistant (bound by the code of one of data.json's "assistants"), and the health archive with its page under
 * /archive/<id>.
 */
package backend;

import static backend.BackendServer.CODE_ERROR;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Mine {
    static final class Assistant {
        String code, name, phone;
    }

    static final class Archive {
        /** 1: not examined yet, 2: examined, not uploaded yet, 3: uploaded. */
        int status;
        String id;
        long uploadTime;
    }

    private final BackendServer server;
    private final Accounts accounts;
    private final Shop shop;
    private final List<Assistant> assistants;
    /** phone -> the user's archive; a user without one has not been examined. */
    private final Map<String, Archive> archives = new HashMap<>();

    Mine(BackendServer server, Accounts accounts, Shop shop) {
        this.server = server;
        this.accounts = accounts;
        this.shop = shop;
        assistants = server.seed("assistants", new TypeToken<List<Assistant>>() {}.getType());

        server.route("order/getMyAllOrder", true, call -> page(call, orders(call.phone, tab(call)), this::orderRow));
        server.route("order/getOrderCount", true, call -> {
            int waitPay = orders(call.phone, o -> o.status == Shop.UNPAID || o.status == Shop.TAIL_DUE).size();
            int waitUse = orders(call.phone, o -> o.status == Shop.TO_USE).size();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("waitPayNum", waitPay);
            m.put("waitUseNum", waitUse);
            m.put("num", waitPay + waitUse > 0);
            m.put("appoint", server.home.appointment(call.phone).status == Home.CONFIRMED); // a time the user is to keep
            return m;
        });
        server.route("coupon/getMyCoupon", true, call -> {
            boolean usable = call.opt("status") == null || call.longParam("status") == 1;
            List<Accounts.Coupon> coupons = accounts.user(call.phone).coupons.stream()
                    .filter(c -> (status(c) == 1) == usable).toList();
            return page(call, coupons, c -> c.toJson(server.now()));
        });
        server.route("coupon/getCouponCount", true,
                call -> accounts.user(call.phone).coupons.stream().filter(c -> status(c) == 1).count());

        server.route("user/myAdviser", true, call -> {
            Assistant a = assistant(accounts.user(call.phone).adviserCode);
            if (a == null) throw new ApiError(CODE_ERROR, "尚未关联健康顾问");
            return Map.of("name", a.name, "phone", a.phone);
        });
        server.route("user/unbind", true, call -> {
            Accounts.User user = accounts.user(call.phone);
            if (user.adviserCode == null) throw new ApiError(CODE_ERROR, "尚未关联健康顾问");
            user.adviserCode = null;
            return null;
        });
        server.route("user/bind", true, call -> {
            String code = call.opt("code");
            if (code == null || code.isBlank()) throw new ApiError(CODE_ERROR, "请输入健康顾问编码");
            Assistant a = assistant(code.trim());
            if (a == null) throw new ApiError(CODE_ERROR, "健康顾问编码不存在");
            accounts.user(call.phone).adviserCode = a.code;
            return null;
        });

        server.route("archives/getUserArchives", true, call -> {
            accounts.user(call.phone);
            Archive a = archives.get(call.phone);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", a == null ? 1 : a.status);
            m.put("url", a != null && a.status == 3 ? server.baseUrl() + "archive/" + a.id : null);
            return m;
        });
    }

    /** The orders of the tab asked for: none = all, 1 = to pay (unpaid or tail due), 2 = to use, 3 = done. */
    private static Predicate<Shop.Order> tab(Call call) {
        int tab = call.opt("queryType") == null ? 0 : (int) call.longParam("queryType");
        return switch (tab) {
            case 1 -> o -> o.status == Shop.UNPAID || o.status == Shop.TAIL_DUE;
            case 2 -> o -> o.status == Shop.TO_USE;
            case 3 -> o -> o.status == Shop.DONE;
            default -> o -> true;
        };
    }

    /** The user's orders that pass the filter, newest first; unpaid ones past their deadline closed first. */
    private List<Shop.Order> orders(String phone, Predicate<Shop.Order> filter) {
        List<Shop.Order> mine = new ArrayList<>();
        for (Shop.Order o : shop.orders.values()) {
            if (o.phone.equals(phone) && filter.test(shop.order(o.orderId, null))) mine.add(o);
        }
        mine.sort(Comparator.comparingLong((Shop.Order o) -> o.orderId).reversed());
        return mine;
    }

    /** As the app's OrderInfo. */
    private Map<String, Object> orderRow(Shop.Order o) {
        Shop.Project p = shop.project(o.projectId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("projectId", o.projectId);
        m.put("orderNo", o.orderNo);
        m.put("status", o.status);
        m.put("statusName", new String[] {"", "待付款", "待付尾款", "待使用", "已完成", "已取消"}[o.status]);
        m.put("projectName", p.projectName);
        m.put("projectSmallImg", p.projectSmallImg);
        m.put("number", o.count);
        m.put("payTypeName", o.payType == 1 ? "全款支付" : "预约金+尾款");
        m.put("actualMoney", o.firstPay.add(o.tail));
        m.put("endTime", o.status == Shop.UNPAID ? o.endTime : null);
        m.put("nowTime", server.now());
        return m;
    }

    /** One page (the "page" parameter, from 1) of the items, Shop.PAGE_SIZE a page. */
    private static <T> List<Object> page(Call call, List<T> items, java.util.function.Function<T, Object> row) {
        int page = call.opt("page") == null ? 1 : (int) call.longParam("page");
        List<Object> rows = new ArrayList<>();
        for (T item : BackendServer.slice(items, page, Shop.PAGE_SIZE)) rows.add(row.apply(item));
        return rows;
    }

    /** 1 usable, 2 used, 3 expired (as the app reads CouponItemV2.status). */
    private int status(Accounts.Coupon c) {
        return (int) c.toJson(server.now()).get("status");
    }

    private Assistant assistant(String code) {
        for (Assistant a : assistants) if (a.code.equals(code)) return a;
        return null;
    }

    boolean redeem(String couponCode) {
        for (Accounts.User user : accounts.users.values()) {
            for (Accounts.Coupon c : user.coupons) {
                if (couponCode.equals(c.couponCode) && status(c) == 1) {
                    c.status = 2;
                    return true;
                }
            }
        }
        return false;
    }

    void setArchive(String phone, int status) {
        accounts.user(phone);
        Archive a = archives.computeIfAbsent(phone, p -> new Archive());
        a.status = status;
        if (status == 3 && a.id == null) {
            a.id = UUID.randomUUID().toString();
            a.uploadTime = server.now();
        }
    }

    /** GET /archive/<id>: the page of the uploaded archive of that id. */
    void serveArchive(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/archive/".length());
        String html = null;
        synchronized (server) {
            for (Map.Entry<String, Archive> e : archives.entrySet()) {
                Archive a = e.getValue();
                if (a.status == 3 && id.equals(a.id)) {
                    String phone = e.getKey();
                    html = String.format(server.data.get("archivePage").getAsString(),
                            phone.substring(0, 3) + "****" + phone.substring(7), BackendServer.format(a.uploadTime, "yyyy-MM-dd"));
                }
            }
        }
        int code = html == null ? 404 : 200;
        if (html == null) html = "<html><body><p>档案不存在</p></body></html>";
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
