/*
 * Part of the backend replacement (see BackendServer): the home area. Banners, doctors and health news from
 * data.json (news pages, their detail and random recommendations), each user's reservation (status 1: none
 * booked, 2: booked and waiting to be contacted, 3: confirmed by the clinic, see confirmAppointment), and the
 * web pages computed from the data: a doctor's page (/page/doctor?id=), the about-us page (/page/about, with the
 * app's map-navigation link) and the banner links (pages of data.json's "pages").
 */
package backend;

import static backend.BackendServer.CODE_ERROR;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.reflect.TypeToken;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Home {
    static final int RECOMMENDED = 3;
    static final int NONE = 1, WAITING = 2, CONFIRMED = 3;

    static final class Banner {
        long id;
        String title, imgUrl, page;
    }

    static final class Doctor {
        long id, clinicId = 1;
        String name, headImg, docTitle, goodAt, intro;
    }

    static final class News {
        long id;
        String title, source, img, updateTime, content;

        Map<String, Object> item() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("title", title);
            m.put("source", source);
            m.put("updateTimeWrapper", updateTime);
            m.put("img", img);
            return m;
        }
    }

    static final class Appointment {
        int status = NONE;
        String name, phone, appointDate, appointTime, projectName;
        int gender;
    }

    private final BackendServer server;
    private final Shop shop;
    private final List<Banner> banners;
    private final List<Doctor> doctors;
    private final List<News> news;
    private final String careInfo;
    private final Map<String, Appointment> appointments = new HashMap<>();

    Home(BackendServer server, Shop shop) {
        this.server = server;
        this.shop = shop;
        banners = server.seed("banners", new TypeToken<List<Banner>>() {}.getType());
        doctors = server.seed("doctors", new TypeToken<List<Doctor>>() {}.getType());
        news = server.seed("news", new TypeToken<List<News>>() {}.getType());
        careInfo = server.seed("appointCareInfo", String.class);

        server.route("banner/list", true, call -> {
            int start = call.opt("start") == null ? 0 : (int) call.longParam("start");
            int limit = call.opt("limit") == null ? banners.size() : (int) call.longParam("limit");
            List<Object> list = new ArrayList<>();
            for (int i = Math.max(0, start); i < Math.min(banners.size(), start + limit); i++) {
                Banner b = banners.get(i);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", b.id);
                m.put("title", b.title);
                m.put("imgUrl", b.imgUrl);
                m.put("linkUrl", server.baseUrl() + "page/" + b.page);
                list.add(m);
            }
            return list;
        });
        server.route("doctor/list", true, call -> page(call, doctors, d -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", d.id);
            m.put("name", d.name);
            m.put("headImg", d.headImg);
            m.put("docTitle", d.docTitle);
            m.put("goodAt", d.goodAt);
            m.put("clinicName", shop.clinic(d.clinicId).clinicName);
            return m;
        }));
        server.route("news/queryList", true, call -> page(call, news, News::item));
        server.route("news/queryDetail", true, call -> {
            News n = news(call.longParam("id"));
            Map<String, Object> m = n.item();
            m.put("content", n.content);
            return m;
        });
        server.route("news/randList", true, call -> {
            long id = call.longParam("id");
            List<News> others = new ArrayList<>(news);
            others.removeIf(n -> n.id == id);
            Collections.shuffle(others);
            List<Object> list = new ArrayList<>();
            for (News n : others.subList(0, Math.min(RECOMMENDED, others.size()))) list.add(n.item());
            return list;
        });
        server.route("appoint/getAppointDetail", true, call -> detail(appointment(call.phone)));
        server.route("appoint/caeateAppoint", true, this::book);

        server.page("doctor", query -> {
            Doctor d = doctor(query.get("id"));
            if (d == null) return null;
            Shop.Clinic c = shop.clinic(d.clinicId);
            return html(d.name + " " + d.docTitle, "<h3>" + d.name + " <small>" + d.docTitle + "</small></h3>"
                    + "<p>擅长:" + d.goodAt + "</p><p>" + d.intro + "</p><p>出诊:" + c.clinicName + "(" + c.address + ")</p>");
        });
        server.page("about", query -> {
            Shop.Clinic c = shop.clinic(1);
            return html("关于我们", "<h3>" + c.clinicName + "</h3><p>专注青少年近视防控与成人眼健康的眼科诊所。</p>"
                    + "<p>地址:" + c.address + "</p><p>电话:" + c.phone + "</p>"
                    + "<p><a href=\"msgvision://mapNavigation\">导航到诊所</a></p>");
        });
    }

    /** The page (page, pageSize in the body; 1 and 10 by default) of the list, as the app's PagedResp. */
    private <T> Map<String, Object> page(Call call, List<T> all, java.util.function.Function<T, Object> item) {
        int page = call.opt("page") == null ? 1 : (int) call.longParam("page");
        int size = call.opt("pageSize") == null ? 10 : (int) call.longParam("pageSize");
        if (page < 1 || size < 1) throw new ApiError(CODE_ERROR, "分页参数错误");
        List<Object> list = new ArrayList<>();
        for (T t : BackendServer.slice(all, page, size)) list.add(item.apply(t));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("start", (page - 1) * size);
        m.put("limit", size);
        m.put("total", all.size());
        m.put("pageIndex", page);
        m.put("pageSize", size);
        m.put("count", list.size());
        m.put("extendsMap", null);
        m.put("list", list);
        return m;
    }

    private News news(long id) {
        for (News n : news) if (n.id == id) return n;
        throw new ApiError(CODE_ERROR, "资讯不存在");
    }

    private Doctor doctor(String id) {
        for (Doctor d : doctors) if (String.valueOf(d.id).equals(id)) return d;
        return null;
    }

    Appointment appointment(String phone) {
        return appointments.computeIfAbsent(phone, p -> new Appointment());
    }

    /** Books the user's reservation: it then waits for the clinic to contact the user. */
    private Object book(Call call) {
        Appointment a = appointment(call.phone);
        if (a.status != NONE) throw new ApiError(CODE_ERROR, "您已有预约,请勿重复提交");
        String name = call.opt("name");
        if (name == null || name.isBlank()) throw new ApiError(CODE_ERROR, "请输入姓名");
        int gender = call.opt("gender") == null ? 0 : (int) call.longParam("gender");
        if (gender != 1 && gender != 2) throw new ApiError(CODE_ERROR, "请选择性别");
        String phone = Accounts.checkPhone(call.opt("phone"));
        String date = call.param("appointDate"), time = call.param("appointTime");
        try {
            if (LocalDate.parse(date).isBefore(LocalDate.parse(BackendServer.format(server.now(), "yyyy-MM-dd")))) {
                throw new ApiError(CODE_ERROR, "预约日期不能早于今天");
            }
            LocalTime.parse(time);
        } catch (DateTimeParseException e) {
            throw new ApiError(CODE_ERROR, "预约时间格式不正确");
        }
        a.name = name.trim();
        a.gender = gender;
        a.phone = phone;
        a.appointDate = date;
        a.appointTime = time;
        a.status = WAITING;
        return null;
    }

    /** The clinic confirms a waiting reservation for the project (a test's call: the clinic's side has no endpoint). */
    void confirm(String phone, String projectName) {
        Appointment a = appointment(phone);
        if (a.status != WAITING) throw new IllegalStateException("no reservation waiting for " + phone);
        a.projectName = projectName;
        a.status = CONFIRMED;
    }

    /** As the app's AppointDetail. */
    private Map<String, Object> detail(Appointment a) {
        Shop.Clinic c = shop.clinic(1);
        boolean confirmed = a.status == CONFIRMED;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", a.status);
        m.put("appointTime", a.status == NONE ? "" : a.appointDate + " " + a.appointTime);
        m.put("projectName", confirmed ? a.projectName : "");
        m.put("careInfo", confirmed ? careInfo : "");
        m.put("clinicAddr", c.address);
        m.put("clinicPhone", c.phone);
        return m;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }
}
