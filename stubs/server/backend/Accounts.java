/*
 * Part of the backend replacement (see BackendServer): the accounts area. SMS codes (random, held here and
 * printed on the console, since no SMS can be sent), login / registration by phone and code, tokens, the user's
 * info, and each user's wallet (balance, trade records) and coupons. New users get data.json's
 * "newUserBalance" and one coupon of each of its "newUserCoupons" kinds.
 */
package backend;

import static backend.BackendServer.CODE_ERROR;
import static backend.BackendServer.money;

import backend.BackendServer.ApiError;
import com.google.gson.reflect.TypeToken;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Accounts {
    static final long DAY = 24L * 60 * 60 * 1000;

    /** A coupon kind in data.json, and a user's coupon issued from it (couponUserId, endTime, status set). */
    static final class Coupon {
        long couponUserId;
        /** 1: for one project (projectId), 2: for any project. */
        int couponType;
        String couponTypeName, couponTitle, couponDescribe, remark;
        BigDecimal couponAmount;
        long projectId;
        int itemType = 1;
        int validDays;
        long endTime;
        /** Redeems the coupon offline at the clinic (scanned from its QR or typed). */
        String couponCode;
        /** 1: unused, 2: used (expired is read from endTime). */
        int status = 1;

        boolean usable(long now, long forProjectId) {
            return status == 1 && now <= endTime && (couponType == 2 || couponType == 1 && projectId == forProjectId);
        }

        /** As the app's CouponItemV2. */
        Map<String, Object> toJson(long now) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("couponUserId", couponUserId);
            m.put("couponType", couponType);
            m.put("couponTypeName", couponTypeName);
            m.put("couponTitle", couponTitle);
            m.put("couponDescribe", couponDescribe);
            m.put("remark", remark);
            m.put("endTime", BackendServer.format(endTime, "yyyy-MM-dd"));
            m.put("couponAmount", couponAmount);
            m.put("projectId", projectId);
            m.put("couponCode", couponCode);
            m.put("status", status == 2 ? 2 : now > endTime ? 3 : 1);
            m.put("itemType", itemType);
            return m;
        }
    }

    /** One wallet trade record; its fields are those of the app's ExchangeItem. */
    static final class Trade {
        String operationName, operaTime;
        /** 1: income, 2: expense. */
        int tag;
        BigDecimal totalAmount, amount, revertAmount;
    }

    static final class User {
        final String phone;
        BigDecimal balance;
        /** The part of the balance that was given (recharge presents); the rest is principal. */
        BigDecimal present = money(BigDecimal.ZERO);
        final List<Coupon> coupons = new ArrayList<>();
        final List<Trade> trades = new ArrayList<>();
        /** The code of the user's health assistant (data.json's "assistants"), or null. */
        String adviserCode;

        User(String phone, BigDecimal balance) {
            this.phone = phone;
            this.balance = balance;
        }
    }

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final BigDecimal newUserBalance;
    private final List<Coupon> newUserCoupons;
    private long nextCouponId = 1;
    final Map<String, User> users = new HashMap<>();
    /** phone -> the SMS code last issued to it and not yet used. */
    final Map<String, String> codes = new HashMap<>();

    Accounts(BackendServer server) {
        this.server = server;
        newUserBalance = money(server.seed("newUserBalance", BigDecimal.class));
        newUserCoupons = server.seed("newUserCoupons", new TypeToken<List<Coupon>>() {}.getType());

        server.route("captcha/getCaptcha", false, call -> sendCode(checkPhone(call.opt("phone"))));
        server.route("captcha/sendCaptcha", true, call -> {
            if (!call.phone.equals(checkPhone(call.opt("phone")))) throw new ApiError(CODE_ERROR, "只能向本人手机号发送验证码");
            return sendCode(call.phone);
        });
        server.route("user/loginOrReg", false, call -> {
            String phone = checkPhone(call.opt("phone"));
            String code = call.opt("code");
            if (code == null || !code.equals(codes.get(phone))) throw new ApiError(CODE_ERROR, "验证码错误");
            codes.remove(phone);
            return login(phone);
        });
        server.route("user/getUserInfo", true, call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nickName", "用户" + call.phone.substring(call.phone.length() - 4));
            info.put("phone", call.phone);
            info.put("headImg", "");
            info.put("adviserCode", user(call.phone).adviserCode);
            return info;
        });
        server.route("account/balance", true, call -> {
            User user = user(call.phone);
            return Map.of("balance", user.balance, "principal", user.balance.subtract(user.present), "present", user.present);
        });
    }

    static String checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(CODE_ERROR, "请输入正确的手机号");
        return phone;
    }

    private Object sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    /** Registers the phone on its first login, then issues a new token for it. */
    String login(String phone) {
        users.computeIfAbsent(checkPhone(phone), this::register);
        String token = UUID.randomUUID().toString();
        server.tokens.put(token, phone);
        return token;
    }

    private User register(String phone) {
        User user = new User(phone, newUserBalance);
        for (Coupon kind : newUserCoupons) {
            Coupon c = server.gson.fromJson(server.gson.toJson(kind), Coupon.class);
            c.couponUserId = nextCouponId++;
            c.couponCode = String.format("%04d%08d", c.couponUserId, random.nextInt(100_000_000));
            c.couponAmount = money(kind.couponAmount);
            c.endTime = server.now() + kind.validDays * DAY;
            user.coupons.add(c);
        }
        return user;
    }

    User user(String phone) {
        User user = users.get(phone);
        if (user == null) throw new ApiError(CODE_ERROR, "用户不存在");
        return user;
    }

    /** The user's coupon of that id if it is unused, unexpired and usable for the project; else an error. */
    Coupon usableCoupon(User user, long couponUserId, long projectId) {
        for (Coupon c : user.coupons) {
            if (c.couponUserId == couponUserId && c.usable(server.now(), projectId)) return c;
        }
        throw new ApiError(CODE_ERROR, "优惠券不可用");
    }

    /**
     * Takes the amount from the user's balance, principal first, and records the expense, or fails with "余额不足"
     * changing nothing. Returns the part taken from the present.
     */
    BigDecimal spend(User user, BigDecimal amount, String operationName) {
        if (user.balance.compareTo(amount) < 0) throw new ApiError(CODE_ERROR, "余额不足");
        BigDecimal fromPresent = amount.subtract(user.balance.subtract(user.present)).max(BigDecimal.ZERO);
        user.balance = money(user.balance.subtract(amount));
        user.present = money(user.present.subtract(fromPresent));
        record(user, operationName, 2, amount.subtract(fromPresent), fromPresent);
        return fromPresent;
    }

    /** Adds principal and present to the user's balance and records the income. */
    void credit(User user, BigDecimal principal, BigDecimal present, String operationName) {
        user.balance = money(user.balance.add(principal).add(present));
        user.present = money(user.present.add(present));
        record(user, operationName, 1, principal, present);
    }

    private void record(User user, String operationName, int tag, BigDecimal principal, BigDecimal present) {
        Trade t = new Trade();
        t.operationName = operationName;
        t.operaTime = BackendServer.format(server.now(), "yyyy-MM-dd HH:mm:ss");
        t.tag = tag;
        t.totalAmount = money(principal.add(present));
        t.amount = money(principal);
        t.revertAmount = money(present);
        user.trades.add(0, t);
    }
}
