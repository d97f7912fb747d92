/*
 * Part of the backend replacement (see BackendServer): the shop area. Projects (health-service packages) and
 * the clinic from data.json, the coupons usable for a project, orders (prices computed here from the project,
 * the count, the pay type and the coupon), paying them (from the wallet balance for real; WeChat Pay / Alipay
 * get a payment request, and the payment service's notice of it, pay/orderNotify, settles that stage), cancelling,
 * the order detail, the clinic info.
 * Order status numbers are those of OrderDetail.status: 1 unpaid, 2 deposit paid / tail due, 3 paid / to be
 * used, 4 done, 5 cancelled (an unpaid order past its 30-minute deadline becomes 5 too, when next read).
 */
package backend;

import static backend.BackendServer.CODE_ERROR;
import static backend.BackendServer.money;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.reflect.TypeToken;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Shop {
    static final long PAY_MINUTES = 30;
    static final int PAGE_SIZE = 10;
    static final int UNPAID = 1, TAIL_DUE = 2, TO_USE = 3, DONE = 4, CANCELLED = 5;

    static final class Project {
        long id, clinicId = 1;
        /** 0: off the shelf, 1: on sale. */
        int status;
        String projectSmallImg, projectName, projectInfo;
        BigDecimal price, discountPrice, appointPrice;
        boolean isSupportPart;

        boolean hasDiscount() {
            return discountPrice != null && discountPrice.compareTo(price) < 0;
        }

        BigDecimal realPrice() {
            return money(hasDiscount() ? discountPrice : price);
        }
    }

    static final class Clinic {
        long id;
        String clinicName, address, phone;
        double lng, lat;
    }

    static final class Order {
        long orderId, projectId, createTime, endTime;
        String orderNo, phone;
        int count, payType, status = UNPAID;
        boolean expired;
        BigDecimal unitMoney, totalPrice, couponPrice, deposit, firstPay, tail;
        Accounts.Coupon coupon;
    }

    private final BackendServer server;
    private final Accounts accounts;
    private final List<Project> projects;
    private final List<Clinic> clinics;
    final Map<Long, Order> orders = new LinkedHashMap<>();

    Shop(BackendServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        projects = server.seed("projects", new TypeToken<List<Project>>() {}.getType());
        clinics = server.seed("clinics", new TypeToken<List<Clinic>>() {}.getType());

        server.route("project/getProjectList", true, call -> {
            int pageNo = call.opt("pageNo") == null ? 1 : (int) call.longParam("pageNo");
            List<Project> onSale = projects.stream().filter(p -> p.status != 0).toList();
            List<Object> page = new ArrayList<>();
            for (Project p : BackendServer.slice(onSale, pageNo, PAGE_SIZE)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.id);
                m.put("projectSmallImg", p.projectSmallImg);
                m.put("projectName", p.projectName);
                m.put("projectInfo", p.projectInfo);
                m.put("hasDiscount", p.hasDiscount());
                m.put("price", money(p.price));
                m.put("discountPrice", p.hasDiscount() ? money(p.discountPrice) : null);
                page.add(m);
            }
            return page;
        });
        server.route("project/getProjectDetail", true, call -> {
            Project p = project(call.longParam("projectId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("status", p.status);
            m.put("projectSmallImg", p.projectSmallImg);
            m.put("projectName", p.projectName);
            m.put("realPrice", p.realPrice());
            m.put("isSupportPart", p.isSupportPart);
            m.put("appointPrice", money(p.appointPrice));
            m.put("price", money(p.price));
            m.put("hasDiscount", p.hasDiscount());
            m.put("projectInfo", p.projectInfo);
            m.put("content", "<h3>" + p.projectName + "</h3><p>" + p.projectInfo + "</p>");
            return m;
        });
        server.route("coupon/getCanUseCoupon", true, call -> {
            long projectId = call.longParam("projectId");
            List<Object> usable = new ArrayList<>();
            accounts.user(call.phone).coupons.stream()
                    .filter(c -> c.usable(server.now(), projectId))
                    .sorted((a, b) -> b.couponAmount.compareTo(a.couponAmount))
                    .forEach(c -> usable.add(c.toJson(server.now())));
            return usable;
        });
        server.route("order/createOrder", true, this::createOrder);
        server.route("pay/goPay", true, this::pay);
        server.route("pay/orderNotify", false, call -> { // no: "<order number>-<status paid from>", settled once
            String[] no = call.param("no").split("-");
            Order o = orders.values().stream().filter(x -> x.orderNo.equals(no[0])).findFirst()
                    .orElseThrow(() -> new ApiError(CODE_ERROR, "没有这笔订单"));
            if (o.status == Integer.parseInt(no[1])) settle(o);
            return "success";
        });
        server.route("order/getOrderDetail", true, call -> detail(order(call.longParam("orderId"), call.phone)));
        server.route("order/cancelOrder", true, call -> {
            Order o = order(call.longParam("orderId"), call.phone);
            if (o.status != UNPAID) throw new ApiError(CODE_ERROR, "订单状态不可取消");
            close(o);
            return null;
        });
        server.route("clinic/getClinicInfo", true, call -> {
            Clinic c = clinic(call.opt("clinicId") == null ? 1 : call.longParam("clinicId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("clinicName", c.clinicName);
            m.put("address", c.address);
            m.put("phone", c.phone);
            m.put("lng", c.lng);
            m.put("lat", c.lat);
            return m;
        });
    }

    Project project(long id) {
        for (Project p : projects) if (p.id == id) return p;
        throw new ApiError(CODE_ERROR, "套餐不存在");
    }

    Clinic clinic(long id) {
        for (Clinic c : clinics) if (c.id == id) return c;
        throw new ApiError(CODE_ERROR, "诊所不存在");
    }

    /** The order (of that user, unless phone is null), an unpaid one past its deadline closed first. */
    Order order(long orderId, String phone) {
        Order o = orders.get(orderId);
        if (o == null || phone != null && !phone.equals(o.phone)) throw new ApiError(CODE_ERROR, "订单不存在");
        if (o.status == UNPAID && server.now() > o.endTime) {
            o.expired = true;
            close(o);
        }
        return o;
    }

    /** Cancels an unpaid order; its coupon goes back to unused. */
    private void close(Order o) {
        o.status = CANCELLED;
        if (o.coupon != null) o.coupon.status = 1;
    }

    private Object createOrder(Call call) {
        Accounts.User user = accounts.user(call.phone);
        Project p = project(call.longParam("projectId"));
        if (p.status == 0) throw new ApiError(CODE_ERROR, "该套餐已下架");
        long count = call.longParam("count");
        if (count < 1 || count > 99) throw new ApiError(CODE_ERROR, "购买数量不正确");
        int payType = (int) call.longParam("payType");
        if (payType != 1 && payType != 2) throw new ApiError(CODE_ERROR, "支付方式不正确");
        if (payType == 2 && !p.isSupportPart) throw new ApiError(CODE_ERROR, "该套餐不支持支付预约金");

        Order o = new Order();
        o.orderId = orders.size() + 1;
        o.phone = user.phone;
        o.projectId = p.id;
        o.count = (int) count;
        o.payType = payType;
        o.unitMoney = p.realPrice();
        o.totalPrice = money(o.unitMoney.multiply(BigDecimal.valueOf(count)));
        o.deposit = payType == 2 ? money(p.appointPrice.multiply(BigDecimal.valueOf(count))).min(o.totalPrice) : money(BigDecimal.ZERO);
        BigDecimal off = money(BigDecimal.ZERO);
        String couponUserId = call.opt("couponUserId");
        if (couponUserId != null && !couponUserId.equals("0")) {
            o.coupon = accounts.usableCoupon(user, call.longParam("couponUserId"), p.id);
            off = o.coupon.couponAmount.min(o.totalPrice.subtract(o.deposit)); // never more than what is left to pay
            o.couponPrice = off;
            o.coupon.status = 2;
        }
        o.firstPay = payType == 1 ? o.totalPrice.subtract(off) : o.deposit;
        o.tail = payType == 1 ? money(BigDecimal.ZERO) : o.totalPrice.subtract(o.deposit).subtract(off);
        o.createTime = server.now();
        o.endTime = o.createTime + PAY_MINUTES * 60 * 1000;
        o.orderNo = BackendServer.format(o.createTime, "yyyyMMddHHmmss") + String.format("%04d", o.orderId);
        orders.put(o.orderId, o);

        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("orderNo", o.orderNo);
        m.put("payType", o.payType);
        m.put("totalMoeny", o.totalPrice);
        m.put("firstPayMoney", o.firstPay);
        m.put("lastPayMoney", o.tail);
        m.put("createTime", o.createTime);
        m.put("endTime", o.endTime);
        return m;
    }

    /** Pays what is due now: the full amount or the deposit of an unpaid order, or the tail of a part-paid one. */
    private Object pay(Call call) {
        Order o = order(call.longParam("orderId"), call.phone);
        if (o.expired) throw new ApiError(CODE_ERROR, "订单已过期");
        BigDecimal due;
        String what;
        if (o.status == UNPAID) {
            due = o.firstPay;
            what = o.payType == 1 ? "支付订单" : "支付预约金";
        } else if (o.status == TAIL_DUE) {
            due = o.tail;
            what = "支付尾款";
        } else {
            throw new ApiError(CODE_ERROR, "订单状态不可支付");
        }
        String request = o.orderNo + "-" + o.status + ":" + due.toPlainString() + ":" + server.baseUrl() + "pay/orderNotify";
        switch ((int) call.longParam("payWay")) {
            case 1:
                accounts.spend(accounts.user(call.phone), due, what);
                settle(o);
                return "success";
            case 2:
                return "wxpay:" + request;
            case 3:
                return "alipay:" + request;
            default:
                throw new ApiError(CODE_ERROR, "不支持的支付方式");
        }
    }

    /** The stage due is paid: the deposit leaves the tail due, the full amount or the tail leaves the order to use. */
    private void settle(Order o) {
        o.status = o.status == UNPAID && o.payType == 2 && o.tail.signum() > 0 ? TAIL_DUE : TO_USE;
    }

    /** As the app's OrderDetail. */
    private Map<String, Object> detail(Order o) {
        Project p = project(o.projectId);
        Clinic c = clinic(p.clinicId);
        boolean depositPaid = o.status == TAIL_DUE || o.status == TO_USE || o.status == DONE;
        boolean tailPaid = o.status == TO_USE || o.status == DONE;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("orderNo", o.orderNo);
        m.put("status", o.status);
        m.put("statusName", new String[] {"", "待付款", "待付尾款", "待使用", "已完成", "已取消"}[o.status]);
        m.put("statusDescribe", switch (o.status) {
            case UNPAID -> "请在" + PAY_MINUTES + "分钟内完成支付,超时订单将自动关闭";
            case TAIL_DUE -> "预约金已支付,请在到院消费前支付尾款";
            case TO_USE -> "订单已支付,请按预约时间到诊所消费";
            case DONE -> "订单已完成,感谢您的信任";
            default -> o.expired ? "超时未支付,订单已自动关闭" : "订单已取消";
        });
        m.put("projectId", p.id);
        m.put("projectSmallImg", p.projectSmallImg);
        m.put("projectName", p.projectName);
        m.put("unitMoney", o.unitMoney);
        m.put("number", o.count);
        m.put("payType", o.payType);
        m.put("payTypeName", o.payType == 1 ? "全款支付" : "预约金+尾款");
        m.put("createTime", BackendServer.format(o.createTime, "yyyy-MM-dd HH:mm:ss"));
        m.put("totalPrice", o.totalPrice);
        m.put("shouldMoney", o.firstPay);
        m.put("tailMoney", o.tail);
        m.put("appointPrice", o.deposit);
        m.put("appointActualPrice", o.deposit);
        m.put("appointStatusName", o.payType == 1 ? "" : depositPaid ? "已支付" : o.status == CANCELLED ? "未支付" : "待支付");
        m.put("tailActualMoney", o.tail);
        m.put("tailStatusName", o.payType == 1 ? "" : tailPaid ? "已支付" : o.status == CANCELLED ? "未支付" : "待支付");
        m.put("couponPrice", o.couponPrice);
        m.put("actualMoney", o.firstPay.add(o.tail));
        m.put("refundMoney", money(BigDecimal.ZERO));
        m.put("endTime", o.status == UNPAID ? o.endTime : null);
        m.put("nowTime", server.now());
        m.put("clinicName", c.clinicName);
        m.put("clinicAddr", c.address);
        m.put("clinicPhone", c.phone);
        m.put("lng", c.lng);
        m.put("lat", c.lat);
        return m;
    }
}
