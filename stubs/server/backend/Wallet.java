/*
 * Part of the backend replacement (see BackendServer): the wallet area. Recharge (recharge/index: the amounts
 * offered and their presents, from data.json's "recharge"; recharge/recharge: a pending recharge and the payment
 * request for the payment app; pay/notify: the payment service's notice that a request was paid, which credits its
 * recharge once), transfer to another user (account/transfer, checked against the SMS code sent to the sender by
 * captcha/sendCaptcha) and the trade records by type (account/exchange). Balances and records are Accounts'.
 */
package backend;

import static backend.BackendServer.CODE_ERROR;
import static backend.BackendServer.money;

import backend.Accounts.Trade;
import backend.Accounts.User;
import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Wallet {
    static final int PAGE_SIZE = 10;

    /** An amount offered for a recharge, as the app's ChargeItem. */
    static final class Option {
        BigDecimal amount, present;
    }

    private static final class Recharge {
        final String phone;
        final BigDecimal amount, present;
        boolean paid;

        Recharge(String phone, BigDecimal amount, BigDecimal present) {
            this.phone = phone;
            this.amount = amount;
            this.present = present;
        }
    }

    private final BackendServer server;
    private final Accounts accounts;
    private final List<Option> options;
    /** recharge number -> the recharge. */
    private final Map<String, Recharge> recharges = new HashMap<>();

    Wallet(BackendServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        JsonObject seed = server.data.getAsJsonObject("recharge");
        options = server.gson.fromJson(seed.get("options"), new TypeToken<List<Option>>() {}.getType());
        String info = seed.get("info").getAsString();

        server.route("recharge/index", true, call -> Map.of("list", options, "info", info));
        server.route("recharge/recharge", true, this::recharge);
        server.route("pay/notify", false, call -> {
            Recharge r = recharges.get(call.param("no"));
            if (r == null) throw new ApiError(CODE_ERROR, "没有这笔充值");
            if (!r.paid) accounts.credit(accounts.user(r.phone), r.amount, r.present, "充值");
            r.paid = true;
            return "success";
        });
        server.route("account/transfer", true, this::transfer);
        server.route("account/exchange", true, this::exchange);
    }

    /** A positive amount of yuan with at most two decimals, else an error. */
    private static BigDecimal amount(String value) {
        try {
            BigDecimal amount = new BigDecimal(value == null ? "" : value);
            if (amount.signum() > 0 && amount.stripTrailingZeros().scale() <= 2) return money(amount);
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new ApiError(CODE_ERROR, "请输入正确的金额");
    }

    /** A pending recharge; the answer is the payment request: "<wxpay|alipay>:<number>:<amount>:<notify url>". */
    private Object recharge(Call call) {
        BigDecimal amount = amount(call.opt("amount"));
        String way = switch ((int) call.longParam("payWay")) {
            case 2 -> "wxpay";
            case 3 -> "alipay";
            default -> throw new ApiError(CODE_ERROR, "不支持的支付方式");
        };
        BigDecimal present = money(BigDecimal.ZERO);
        for (Option o : options) {
            if (o.amount.compareTo(amount) == 0) present = money(o.present);
        }
        String no = "R" + (recharges.size() + 1);
        recharges.put(no, new Recharge(call.phone, amount, present));
        return way + ":" + no + ":" + amount.toPlainString() + ":" + server.baseUrl() + "pay/notify";
    }

    private Object transfer(Call call) {
        String code = call.opt("code");
        if (code == null || !code.equals(accounts.codes.get(call.phone))) throw new ApiError(CODE_ERROR, "验证码错误");
        String to = Accounts.checkPhone(call.opt("phone"));
        if (to.equals(call.phone)) throw new ApiError(CODE_ERROR, "不能转赠给自己");
        User receiver = accounts.users.get(to);
        if (receiver == null) throw new ApiError(CODE_ERROR, "对方还不是本平台用户");
        BigDecimal amount = amount(call.opt("money"));
        BigDecimal present = accounts.spend(accounts.user(call.phone), amount, "转赠给" + mask(to));
        accounts.credit(receiver, amount.subtract(present), present, "收到" + mask(call.phone) + "的转赠");
        accounts.codes.remove(call.phone);
        return "转赠成功";
    }

    private static String mask(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The user's records, newest first, a page at a time; type 4: income, 3: expense, none: all. */
    private Object exchange(Call call) {
        String type = call.opt("type");
        int tag = type == null ? 0 : switch (type) {
            case "4" -> 1;
            case "3" -> 2;
            default -> throw new ApiError(CODE_ERROR, "参数错误 type");
        };
        List<Trade> trades = new ArrayList<>();
        for (Trade t : accounts.user(call.phone).trades) {
            if (tag == 0 || t.tag == tag) trades.add(t);
        }
        int page = (int) Math.max(1, call.longParam("page"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("start", Math.min((page - 1) * PAGE_SIZE, trades.size()));
        m.put("limit", PAGE_SIZE);
        m.put("total", trades.size());
        m.put("pageIndex", page);
        m.put("pageSize", PAGE_SIZE);
        m.put("count", (trades.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        m.put("list", BackendServer.slice(trades, page, PAGE_SIZE));
        return m;
    }
}
