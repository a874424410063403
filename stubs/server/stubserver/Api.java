// Backend stand-in for the app's server (not the real server): the calls the app makes, answered
// from an in-memory copy of the seed data with the keys the app's response parsers read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Answers the app's backend calls from a JSON seed file held in memory. The constructor loads the
 * seed, gives each seeded picture id the placeholder image and maps each API path to a handler.
 * call() turns the request's token into a user and refuses /user/api/ paths without one before
 * running the handler; page() serves seeded HTML pages, package pages and pictures instead.
 * Handlers read and change db in place: they prepend rows, flip flags and add fields, so each call
 * sees what earlier calls did. Login must come first, since only its tokens resolve to users, and
 * both entry points are synchronized, so calls run one at a time.
 */
final class Api {

    /** Places farther than this many metres from the caller are not "nearby". */
    private static final double NEARBY_RADIUS_METRES = 10000;

    /**
     * Every seeded picture and every /img/ path is served with these same bytes.
     */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * A route turns a call into the JSON data it answers with, and reports a refusal by throwing
     * StubServer.Fail.
     */
    interface Handler {
        JsonElement handle(StubServer.Call call);
    }

    /**
     * A response body with its content type; the pictures map also uses it to store uploaded
     * images.
     */
    static final class Page {
        final String mime;
        final byte[] bytes;

        Page(String mime, byte[] bytes) {
            this.mime = mime;
            this.bytes = bytes;
        }
    }

    /**
     * url() puts this before seed paths that start with "/"; while it is empty those paths come
     * back unchanged.
     */
    String baseUrl = "";

    /**
     * The whole seed as one object: tables as JSON arrays keyed by name, plus the pages and
     * payment objects. Handlers change it in place, and nothing here writes it back to the file.
     */
    private final JsonObject db;
    /**
     * Maps each login token to a user id. Only login adds entries and nothing removes them, so
     * every token stays valid while the server runs.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Maps picture ids to images: seeded ids get the placeholder, uploads add their own bytes, and
     * editCase refuses ids that are not in here.
     */
    private final Map<String, Page> pictures = new HashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * Counter shared by every id made at run time. It is incremented before use, so the first id
     * is 101: a booking made first gets "a101", and a coupon received next gets "mc102".
     */
    private int sequence = 100;

    /**
     * Throws IOException when the seed cannot be read; the seed must hold a "pictures" array of id
     * strings and every table the handlers name.
     */
    Api(String seedPath) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement id : db.getAsJsonArray("pictures")) {
            pictures.put(id.getAsString(), new Page("image/png", PLACEHOLDER_PNG));
        }

        // Paths under /user/api/ need a signed-in user, which call() checks; the others also run
        // without one, with c.user null.
        routes.put("/common/api/user/login.do", this::login);
        routes.put("/user/api/principal/query.do", this::userInfo);
        routes.put("/common/api/homePage/applyconsultPackageList.do", this::packageList);
        routes.put("/common/api/homePage/applyconsultPackageShow.do", this::packageShow);
        routes.put("/user/api/applyment/allDepartments.do", this::departments);
        routes.put("/user/api/applyment/doctorApply.do", this::doctors);
        routes.put("/user/api/applyment/hospitalApply.do", this::hospitals);
        routes.put("/user/api/applyment/province.do", c -> list("provinces", o -> true, this::same));
        // Cities whose parentId equals the provinceId parameter.
        routes.put("/user/api/applyment/city.do", c -> list("cities", o -> s(o, "parentId").equals(c.param("provinceId")), this::same));
        routes.put("/user/api/applyment/rankApply.do", c -> list("ranks", o -> true, this::same));
        routes.put("/user/api/applyment/apply.do", this::apply);
        routes.put("/common/api/payment/alipay.do", this::alipay);
        routes.put("/common/api/payment/wechatpay.do", this::wechatpay);
        routes.put("/user/api/applyment/lastRecord.do", this::lastRecord);
        // ownCase throws unless the case belongs to the caller.
        routes.put("/user/api/case/show.do", c -> caseView(ownCase(c, c.param("medicalRecordId"))));
        routes.put("/user/api/applyment/savePaper.do", this::savePaper);
        routes.put("/user/api/applyment/list.do", this::consultations);
        routes.put("/user/api/applyment/showResult.do", this::showResult);
        routes.put("/user/api/applyment/videoPlan.do", this::videoPlan);
        routes.put("/user/api/applyment/videoB.do", this::videoB);
        routes.put("/common/applyconsult/video/exitVideo.do", this::exitVideo);
        routes.put("/user/api/message/list.do", c -> paged(c, "list", own(c, "messages"), this::withoutUser));
        routes.put("/common/api/coupon/getList.do", this::couponList);
        routes.put("/user/api/coupon/get.do", this::receiveCoupon);
        routes.put("/user/api/coupon/haveList.do", this::myCoupons);
        // The case list sends only these summary fields; case/show.do gives the full case.
        routes.put("/user/api/case/list.do", c -> paged(c, "list", own(c, "cases"), o -> pick(o, "id", "name", "disease", "discription")));
        routes.put("/user/api/case/edit.do", this::editCase);
        routes.put("/common/api/pic/medicalRecord.do", this::upload);
        routes.put("/user/api/star/topic.do", this::starTopics);
        routes.put("/user/api/fans/topic.do", c -> paged(c, "list", own(c, "fans"), o -> pick(o, "id", "name", "sex")));
        routes.put("/user/api/discovery/community.do", c -> paged(c, "list", all("communities", o -> true), this::same));
        routes.put("/user/api/list/nearby.do", this::nearby);
        routes.put("/user/api/favorite/articleList.do", c -> paged(c, "list", own(c, "favoriteArticles"), this::withoutUser));
        routes.put("/user/api/favorite/videoList.do", this::favoriteVideos);
    }

    /**
     * call() must only get a path for which this is true, because it looks the handler up in
     * routes without a check.
     */
    boolean hasRoute(String path) {
        return routes.containsKey(path);
    }

    synchronized JsonElement call(StubServer.Call call) {
        // A missing or unknown token leaves c.user null, and every handler sees the result of this
        // lookup.
        String userId = call.token == null ? null : tokens.get(call.token);
        call.user = userId == null ? null : find("users", userId);
        // The login check goes by path prefix only; it fails with code noAuth and an empty object
        // as data.
        if (call.path.startsWith("/user/api/") && call.user == null) {
            throw new StubServer.Fail("noAuth", "请先登录", new JsonObject());
        }
        return routes.get(call.path).handle(call);
    }

    /** HTML pages and images; null when the path is an API call. */
    synchronized Page page(StubServer.Call call) {
        String path = call.path;
        JsonObject pages = db.getAsJsonObject("pages");
        // Static pages are looked up in the seed's pages object by their full path.
        if (pages.has(path)) {
            JsonObject p = pages.getAsJsonObject(path);
            return html(s(p, "title"), "<p>" + s(p, "body") + "</p>");
        }
        if (path.startsWith("/jsp/package/") && path.endsWith(".html")) {
            // "/jsp/package/p1.html" gives package id "p1". An unknown id falls through the later
            // checks, none of which match, and ends as null.
            JsonObject p = find("packages", path.substring("/jsp/package/".length(), path.length() - ".html".length()));
            if (p != null) {
                return html(s(p, "name"), "<p>" + s(p, "description") + "</p><p>" + s(p, "detail")
                        + "</p><p>价格：¥ " + s(p, "cost") + "</p>");
            }
        }
        if (path.startsWith("/img/")) {
            return new Page("image/png", PLACEHOLDER_PNG);
        }
        if (path.startsWith("/common/pic/")) {
            // "/common/pic/pic101.jpg" gives id "pic101", since one lower-case extension is
            // dropped; an unknown id gives null.
            String id = path.substring("/common/pic/".length()).replaceFirst("\\.[a-z]+$", "");
            return pictures.get(id);
        }
        return null;
    }

    /**
     * Puts body into a UTF-8 page whose title appears both in the head and as an h3 heading.
     */
    private static Page html(String title, String body) {
        String text = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return new Page("text/html;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    // ---- user ----

    private JsonElement login(StubServer.Call c) {
        JsonObject user = null;
        // Matches username against each user's tel; when several users match, the last one in the
        // table wins.
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (s(e.getAsJsonObject(), "tel").equals(c.param("username"))) {
                user = e.getAsJsonObject();
            }
        }
        // An unknown user and a wrong password give the same failure, with null data.
        if (user == null || !s(user, "password").equals(c.param("password"))) {
            throw new StubServer.Fail("error", "用户名或密码错误", JsonNull.INSTANCE);
        }
        // Each login makes a fresh 32-hex-digit token, and earlier tokens of the same user stay
        // valid.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userId", s(user, "id"));
        data.addProperty("tel", s(user, "tel"));
        return data;
    }

    private JsonElement userInfo(StubServer.Call c) {
        JsonObject u = c.user;
        JsonObject data = pick(u, "id", "name", "email", "sex", "birthday", "province", "city", "area", "identify",
                "health", "history", "balance", "inviteKey", "typeName", "point");
        // The phone number is sent under three keys, all copied from tel.
        data.addProperty("telephone", s(u, "tel"));
        data.addProperty("mobile", s(u, "tel"));
        data.addProperty("account", s(u, "tel"));
        // couponNum counts the user's coupons not yet used, sent as a string.
        data.addProperty("couponNum", String.valueOf(unusedCoupons(s(u, "id")).size()));
        return data;
    }

    // ---- packages and booking targets ----

    private JsonElement packageList(StubServer.Call c) {
        return list("packages", o -> true, o -> {
            JsonObject r = pick(o, "id", "name", "cost", "description", "num", "type");
            // picId carries the picture's address rather than an id, made absolute by url().
            r.addProperty("picId", url(s(o, "pic")));
            return r;
        });
    }

    private JsonElement packageShow(StubServer.Call c) {
        JsonObject p = find("packages", c.param("packageId"));
        if (p == null) {
            throw new StubServer.Fail("套餐不存在");
        }
        JsonObject r = pick(p, "id", "name", "cost", "description");
        r.addProperty("pic", url(s(p, "pic")));
        // detail is the package page that page() builds for /jsp/package/<id>.html.
        r.addProperty("detail", "/jsp/package/" + s(p, "id") + ".html");
        return r;
    }

    private JsonElement departments(StubServer.Call c) {
        return list("departments", o -> true, this::same);
    }

    private JsonElement doctors(StubServer.Call c) {
        // departmentIds is a comma list, and an empty one matches every department. The name is
        // matched as a substring, so an empty name matches every doctor.
        List<String> departmentIds = split(c.param("departmentIds"));
        String name = c.param("name");
        List<JsonObject> found = all("doctors", o -> (departmentIds.isEmpty() || departmentIds.contains(s(o, "departmentId")))
                && s(o, "name").contains(name));
        return paged(c, "list", found, this::doctorView);
    }

    private JsonObject doctorView(JsonObject o) {
        JsonObject r = pick(o, "id", "name", "rank", "sex", "diseaseDoctor", "hospital", "successful");
        JsonObject department = find("departments", s(o, "departmentId"));
        // The department id becomes the department's name, or empty when the department is not
        // found.
        r.addProperty("department", department == null ? "" : s(department, "name"));
        r.addProperty("url", url(s(o, "url")));
        return r;
    }

    private JsonElement hospitals(StubServer.Call c) {
        String cityId = c.param("cityId");
        String name = c.param("name");
        // An empty cityId matches every city. The rows go under hospitalList, not list.
        List<JsonObject> found = all("hospitals", o -> (cityId.isEmpty() || s(o, "cityId").equals(cityId))
                && s(o, "name").contains(name));
        return paged(c, "hospitalList", found, o -> {
            JsonObject r = pick(o, "id", "name", "address", "department", "level", "phone");
            r.addProperty("url", url(s(o, "url")));
            return r;
        });
    }

    // ---- consultations ----

    private JsonElement apply(StubServer.Call c) {
        String packageId = c.param("packageId");
        JsonObject pkg = find("packages", packageId);
        // packageId may name a package or a rank (looked up by id); a rank alone books a rank-type
        // consultation.
        JsonObject rank = find("ranks", packageId);
        if (pkg == null && rank == null) {
            throw new StubServer.Fail("套餐不存在");
        }
        String aid = c.param("aid");
        // Without a package the type is "2", the type whose target is a rank.
        String packageType = pkg == null ? "2" : s(pkg, "type");
        // The && binds before the ||. It fails when a rank was given and its rankid differs from
        // aid, or when aid names no target of the package's type; for example, type "0" with an
        // unknown doctor id fails.
        if (rank != null && !s(rank, "rankid").equals(aid) || target(packageType, aid) == null) {
            throw new StubServer.Fail("请选择医院/医生/职称");
        }
        String type = c.param("type");
        if (!type.equals("0") && !type.equals("1")) {
            throw new StubServer.Fail("请选择会诊方式");
        }
        JsonObject consultation = new JsonObject();
        // With sequence at 100 this gives "a101".
        consultation.addProperty("id", "a" + (++sequence));
        consultation.addProperty("userId", s(c.user, "id"));
        // A rank booking stores the first package of type "2", so packageOf, targetOf and costOf
        // still find a package.
        consultation.addProperty("packageId", pkg == null ? packageIdOfType("2") : packageId);
        consultation.addProperty("aid", aid);
        consultation.addProperty("type", Integer.parseInt(type));
        // A new booking starts unpaid with applyResult 4; savePaper moves 4 to -2, and
        // payableConsultation treats payStatus 4 as paid.
        consultation.addProperty("payStatus", 0);
        consultation.addProperty("applyResult", 4);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // hzh is "HZ", then today's date as yyyyMMdd, then the counter value just used for the id.
        consultation.addProperty("hzh", "HZ" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + sequence);
        consultation.addProperty("createTime", now);
        // confirmTime starts as the booking time; savePaper replaces it with the chosen time.
        consultation.addProperty("confirmTime", now);
        consultation.addProperty("caseId", "");
        String couponId = c.param("couponId");
        if (!couponId.isEmpty()) {
            JsonObject owned = null;
            for (JsonObject uc : unusedCoupons(s(c.user, "id"))) {
                // couponId may be the coupon's id or the user coupon's mpcid; when several rows
                // match, the last one wins.
                if (s(uc, "couponId").equals(couponId) || s(uc, "mpcid").equals(couponId)) {
                    owned = uc;
                }
            }
            if (owned == null) {
                throw new StubServer.Fail("优惠券不可用");
            }
            // The coupon is spent as soon as the booking is made, before any payment. Its worth is
            // kept on the consultation for consultationView.
            owned.addProperty("used", true);
            consultation.addProperty("couponWorth", find("coupons", s(owned, "couponId")).get("worth").getAsBigDecimal());
        }
        prepend("consultations", consultation);
        // The answer is the new id alone, as a JSON string.
        return new JsonPrimitive(s(consultation, "id"));
    }

    private String packageIdOfType(String type) {
        // Returns the first package of that type in table order, or "" when there is none.
        for (JsonObject p : all("packages", o -> s(o, "type").equals(type))) {
            return s(p, "id");
        }
        return "";
    }

    /** The doctor, hospital or rank a consultation is booked with, by package type "0", "1", "2". */
    private JsonObject target(String packageType, String aid) {
        switch (packageType) {
            case "0":
                return find("doctors", aid);
            case "1":
                return find("hospitals", aid);
            case "2":
                // Ranks are matched by their rankid field, not by id as find() does.
                for (JsonObject r : all("ranks", o -> s(o, "rankid").equals(aid))) {
                    return r;
                }
                return null;
            default:
                return null;
        }
    }

    private JsonObject packageOf(JsonObject consultation) {
        return find("packages", s(consultation, "packageId"));
    }

    private JsonObject targetOf(JsonObject consultation) {
        // The package's type decides which table to search; a missing package gives type "" and so
        // a null target.
        return target(s(packageOf(consultation), "type"), s(consultation, "aid"));
    }

    private BigDecimal costOf(JsonObject consultation) {
        JsonObject pkg = packageOf(consultation);
        JsonObject target = targetOf(consultation);
        // A rank booking (type "2") costs the rank's own price and any other booking the package
        // price. BigDecimal keeps the coupon subtraction exact.
        return new BigDecimal(s(pkg, "type").equals("2") ? s(target, "cost") : s(pkg, "cost"));
    }

    private JsonObject consultationView(JsonObject o) {
        JsonObject r = pick(o, "id", "hzh", "confirmTime", "payStatus", "applyResult", "type");
        JsonObject pkg = packageOf(o);
        // The name reads as the package name followed by the target's name in full-width brackets.
        r.addProperty("name", s(pkg, "name") + "（" + s(targetOf(o), "name") + "）");
        BigDecimal cost = costOf(o);
        // The coupon's worth is subtracted, with a floor of zero: cost 80 and worth 100 give 0,
        // while cost 200 and worth 30 give 170.
        BigDecimal fact = o.has("couponWorth") ? cost.subtract(o.get("couponWorth").getAsBigDecimal()).max(BigDecimal.ZERO) : cost;
        // "200.00" becomes "200" and "0.50" becomes "0.5".
        r.addProperty("cost", cost.stripTrailingZeros().toPlainString());
        r.addProperty("factCost", fact.stripTrailingZeros().toPlainString());
        r.addProperty("pic", url(s(pkg, "pic")));
        return r;
    }

    private JsonElement consultations(StubServer.Call c) {
        // own() returns a new list, so sorting it leaves the table's order untouched.
        List<JsonObject> mine = own(c, "consultations");
        // Newest first; of two booked in the same minute the later one stays first.
        mine.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        return paged(c, "list", mine, this::consultationView);
    }

    private JsonObject ownConsultation(StubServer.Call c, String id) {
        JsonObject o = find("consultations", id);
        // A missing consultation and one owned by someone else give the same failure.
        if (o == null || !s(o, "userId").equals(s(c.user, "id"))) {
            throw new StubServer.Fail("会诊不存在");
        }
        return o;
    }

    private JsonObject payableConsultation(StubServer.Call c) {
        // The id parameter is looked up among all users' consultations. Only payStatus 4 is
        // refused, so any other status can be paid again.
        JsonObject o = find("consultations", c.param("id"));
        if (o == null) {
            throw new StubServer.Fail("订单不存在");
        }
        if (o.get("payStatus").getAsInt() == 4) {
            throw new StubServer.Fail("该订单已支付");
        }
        return o;
    }

    private JsonElement alipay(StubServer.Call c) {
        JsonObject o = payableConsultation(c);
        JsonObject view = consultationView(o);
        JsonObject pay = db.getAsJsonObject("payment");
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", s(o, "hzh"));
        // factCost is written with two decimals ("170" becomes "170.00"). setScale without a
        // rounding mode throws ArithmeticException when more than two decimals are present.
        biz.addProperty("total_amount", new BigDecimal(s(view, "factCost")).setScale(2).toPlainString());
        biz.addProperty("subject", s(view, "name"));
        biz.addProperty("seller_id", s(pay, "alipaySeller"));
        // The keys go in alphabetically, and the LinkedHashMap keeps that order for both the
        // signed content and the order string.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("app_id", s(pay, "alipayAppId"));
        fields.put("biz_content", biz.toString());
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("sign_type", "RSA2");
        fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        fields.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        StringBuilder order = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            // content joins the raw values for the digest, and order joins the URL-encoded values
            // the app receives.
            content.append(content.length() == 0 ? "" : "&").append(f.getKey()).append('=').append(f.getValue());
            order.append(order.length() == 0 ? "" : "&").append(f.getKey()).append('=')
                    .append(URLEncoder.encode(f.getValue(), StandardCharsets.UTF_8));
        }
        // sign is the Base64 of a SHA-256 digest of the unencoded content, made with no key.
        String sign = Base64.getEncoder().encodeToString(digest("SHA-256", content.toString()));
        order.append("&sign=").append(URLEncoder.encode(sign, StandardCharsets.UTF_8));
        // The answer is the whole order string as one JSON string, ending in "&sign=...".
        return new JsonPrimitive(order.toString());
    }

    private JsonElement wechatpay(StubServer.Call c) {
        JsonObject o = payableConsultation(c);
        JsonObject pay = db.getAsJsonObject("payment");
        // The TreeMap sorts the keys, so the signed string reads appid, noncestr, package,
        // partnerid, prepayid, timestamp.
        Map<String, String> fields = new java.util.TreeMap<>();
        fields.put("appid", s(pay, "wxAppId"));
        fields.put("noncestr", Long.toHexString(random.nextLong()));
        fields.put("package", "Sign=WXPay");
        fields.put("partnerid", s(pay, "wxPartnerId"));
        // "wx", the current time in milliseconds, then the consultation id.
        fields.put("prepayid", "wx" + System.currentTimeMillis() + s(o, "id"));
        // The timestamp is in seconds, unlike the milliseconds in prepayid.
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            content.append(f.getKey()).append('=').append(f.getValue()).append('&');
        }
        // The string ends "...&timestamp=<t>&key=<wxKey>"; key is appended last, outside the
        // sorted fields.
        content.append("key=").append(s(pay, "wxKey"));
        StringBuilder sign = new StringBuilder();
        // The sign is the 16-byte MD5 written as 32 upper-case hex digits.
        for (byte b : digest("MD5", content.toString())) {
            sign.append(String.format("%02X", b));
        }
        JsonObject data = new JsonObject();
        data.addProperty("appid", fields.get("appid"));
        data.addProperty("partnerid", fields.get("partnerid"));
        data.addProperty("prepayid", fields.get("prepayid"));
        // The package field is sent under the key packages.
        data.addProperty("packages", fields.get("package"));
        data.addProperty("noncestr", fields.get("noncestr"));
        data.addProperty("timestamp", fields.get("timestamp"));
        data.addProperty("sign", sign.toString());
        return data;
    }

    private JsonElement savePaper(StubServer.Call c) {
        JsonObject o = ownConsultation(c, c.param("applyconsultId"));
        JsonObject medicalCase = find("cases", c.param("caseId"));
        // The case must exist and belong to the caller.
        if (medicalCase == null || !s(medicalCase, "userId").equals(s(c.user, "id"))) {
            throw new StubServer.Fail("请选择病历");
        }
        if (c.param("applyTime").isEmpty()) {
            throw new StubServer.Fail("请选择会诊时间");
        }
        o.addProperty("caseId", s(medicalCase, "id"));
        o.addProperty("confirmTime", c.param("applyTime"));
        // Only a fresh booking (applyResult 4) moves to -2; saving again keeps whatever result it
        // already has.
        if (o.get("applyResult").getAsInt() == 4) {
            o.addProperty("applyResult", -2);
        }
        // Remembered so that lastRecord returns this case.
        c.user.addProperty("lastCaseId", s(medicalCase, "id"));
        return new JsonObject();
    }

    private JsonElement showResult(StubServer.Call c) {
        JsonObject o = ownConsultation(c, c.param("applyconsultId"));
        // No handler here adds an opinion, so it must come from the seed.
        if (!o.has("opinion")) {
            throw new StubServer.Fail("会诊意见书尚未出具");
        }
        JsonObject r = pick(o.getAsJsonObject("opinion"), "doctor", "lastModifyTime", "referencePlan", "mattersAttention");
        r.addProperty("id", s(o, "id"));
        JsonObject medicalCase = find("cases", s(o, "caseId"));
        // A consultation with no case (caseId "") answers without the case fields.
        if (medicalCase != null) {
            for (String key : new String[]{"name", "sex", "age", "carrer", "telNum", "disease", "discription", "aim"}) {
                r.addProperty(key, s(medicalCase, key));
            }
        }
        r.addProperty("pic", url(targetPic(o)));
        return r;
    }

    /**
     * Uses the doctor's or hospital's picture when the target has a url; otherwise it uses the
     * package's picture.
     */
    private String targetPic(JsonObject consultation) {
        JsonObject target = targetOf(consultation);
        return target != null && target.has("url") ? s(target, "url") : s(packageOf(consultation), "pic");
    }

    private JsonElement videoPlan(StubServer.Call c) {
        JsonObject plan = null;
        // With an id, that consultation is shown even when it is not joinable. Without one, the
        // joinable consultation with the earliest confirmTime is shown.
        if (!c.param("applyconsultId").isEmpty()) {
            plan = ownConsultation(c, c.param("applyconsultId"));
        } else {
            List<JsonObject> video = own(c, "consultations");
            video.removeIf(o -> !joinable(o));
            // confirmTime is compared as text, which orders correctly for the yyyy-MM-dd HH:mm
            // form that apply writes.
            video.sort(Comparator.comparing(o -> s(o, "confirmTime")));
            plan = video.isEmpty() ? null : video.get(0);
        }
        JsonObject r = new JsonObject();
        // With no plan the answer is an empty object, not a failure.
        if (plan != null) {
            r.addProperty("id", s(plan, "id"));
            r.addProperty("doctor", s(targetOf(plan), "name"));
            r.addProperty("time", s(plan, "confirmTime"));
            r.addProperty("url", url(targetPic(plan)));
        }
        return r;
    }

    private static boolean joinable(JsonObject o) {
        // No handler in this class sets payStatus 4 or applyResult 0, so a joinable consultation
        // comes from the seed.
        return o.get("type").getAsInt() == 1 && o.get("payStatus").getAsInt() == 4 && o.get("applyResult").getAsInt() == 0;
    }

    private JsonElement videoB(StubServer.Call c) {
        JsonObject o = ownConsultation(c, c.param("applyconsultId"));
        if (o.get("type").getAsInt() != 1) {
            throw new StubServer.Fail("电话会诊请等待医生来电");
        }
        if (!joinable(o)) {
            throw new StubServer.Fail("当前会诊不能进入视频");
        }
        // The room and pin are made once per consultation and kept, so entering again gives the
        // same room. The pin is four digits, from 1000 to 9999.
        if (!o.has("video")) {
            JsonObject video = new JsonObject();
            video.addProperty("room", "room-" + s(o, "id"));
            video.addProperty("pin", String.valueOf(1000 + random.nextInt(9000)));
            video.addProperty("seconds", 120);
            o.add("video", video);
        }
        JsonObject video = o.getAsJsonObject("video");
        // Each entry clears exited, which exitVideo sets.
        video.addProperty("exited", false);
        JsonObject r = new JsonObject();
        r.addProperty("name", s(video, "room"));
        // The pin goes out under the key ping, and seconds as the string "120".
        r.addProperty("ping", s(video, "pin"));
        r.addProperty("seconds", s(video, "seconds"));
        return r;
    }

    private JsonElement exitVideo(StubServer.Call c) {
        // Searches the consultations of every user; both the room name and the pin must match.
        for (JsonObject o : all("consultations", o -> o.has("video"))) {
            JsonObject video = o.getAsJsonObject("video");
            if (s(video, "room").equals(c.param("name")) && s(video, "pin").equals(c.param("ping"))) {
                video.addProperty("exited", true);
                return new JsonObject();
            }
        }
        throw new StubServer.Fail("视频会诊不存在");
    }

    // ---- coupons ----

    private List<JsonObject> unusedCoupons(String userId) {
        // Returns the live rows, so apply can mark a coupon used in place.
        return all("userCoupons", o -> s(o, "userId").equals(userId) && !o.get("used").getAsBoolean());
    }

    private JsonElement couponList(StubServer.Call c) {
        // With no token or an unknown one, userId is null and never matches, so every coupon shows
        // sign 0.
        String userId = c.token == null ? null : tokens.get(c.token);
        return list("coupons", o -> true, o -> {
            JsonObject r = pick(o, "id", "expound", "endDate");
            r.addProperty("cost", s(o, "worth"));
            r.addProperty("url", url(s(o, "url")));
            boolean received = !all("userCoupons", uc -> s(uc, "userId").equals(userId) && s(uc, "couponId").equals(s(o, "id"))).isEmpty();
            // sign is 1 once the user has received the coupon, whether or not it is used.
            r.addProperty("sign", received ? 1 : 0);
            return r;
        });
    }

    private JsonElement receiveCoupon(StubServer.Call c) {
        String couponId = c.param("couponId");
        if (find("coupons", couponId) == null) {
            throw new StubServer.Fail("优惠券不存在");
        }
        String userId = s(c.user, "id");
        // Each coupon can be received once per user, even after it has been used.
        if (!all("userCoupons", uc -> s(uc, "userId").equals(userId) && s(uc, "couponId").equals(couponId)).isEmpty()) {
            throw new StubServer.Fail("您已领取过该优惠券");
        }
        JsonObject uc = new JsonObject();
        uc.addProperty("mpcid", "mc" + (++sequence));
        uc.addProperty("userId", userId);
        uc.addProperty("couponId", couponId);
        uc.addProperty("used", false);
        prepend("userCoupons", uc);
        return new JsonObject();
    }

    private JsonElement myCoupons(StubServer.Call c) {
        // Returns a bare array of unused coupons only; worth keeps its own key here, while
        // couponList renames it cost.
        JsonArray array = new JsonArray();
        for (JsonObject uc : unusedCoupons(s(c.user, "id"))) {
            JsonObject coupon = find("coupons", s(uc, "couponId"));
            JsonObject r = pick(coupon, "name", "begin", "service", "worth");
            r.addProperty("mpcid", s(uc, "mpcid"));
            r.addProperty("couponId", s(uc, "couponId"));
            r.addProperty("end", s(coupon, "endDate"));
            r.addProperty("pic", url(s(coupon, "url")));
            array.add(r);
        }
        return array;
    }

    // ---- cases and pictures ----

    private JsonObject ownCase(StubServer.Call c, String id) {
        JsonObject o = find("cases", id);
        if (o == null || !s(o, "userId").equals(s(c.user, "id"))) {
            throw new StubServer.Fail("病历不存在");
        }
        return o;
    }

    private JsonObject caseView(JsonObject o) {
        JsonObject r = pick(o, "id", "name", "sex", "age", "carrer", "telNum", "disease", "aim", "anamnesis");
        // discription is sent under the key disceiption.
        r.addProperty("disceiption", s(o, "discription"));
        List<String> ids = new ArrayList<>();
        JsonArray pics = new JsonArray();
        for (JsonElement id : o.getAsJsonArray("picIds")) {
            ids.add(id.getAsString());
            // Each picture id becomes an address "/common/pic/<id>.jpg" that page() serves. picId
            // joins the bare ids, so ["pic101","pic102"] gives "pic101,pic102".
            pics.add(url("/common/pic/" + id.getAsString() + ".jpg"));
        }
        r.addProperty("picId", String.join(",", ids));
        r.add("pics", pics);
        return r;
    }

    private JsonElement lastRecord(StubServer.Call c) {
        JsonObject o = find("cases", s(c.user, "lastCaseId"));
        // Empty object when the user has no remembered case or the case does not belong to them.
        return o == null || !s(o, "userId").equals(s(c.user, "id")) ? new JsonObject() : caseView(o);
    }

    private JsonElement editCase(StubServer.Call c) {
        // An empty id creates a case; otherwise the case must belong to the caller.
        boolean create = c.param("id").isEmpty();
        if (create && c.param("name").isEmpty()) {
            throw new StubServer.Fail("请填写患者姓名");
        }
        JsonObject o = create ? null : ownCase(c, c.param("id"));
        JsonArray ids = null;
        // A picId parameter replaces the whole picture list, and an empty one clears it. Every id
        // is checked before anything is written, so an unknown id leaves the case as it was.
        if (c.params.containsKey("picId")) {
            ids = new JsonArray();
            for (String id : split(c.param("picId"))) {
                if (!pictures.containsKey(id)) {
                    throw new StubServer.Fail("图片不存在");
                }
                ids.add(id);
            }
        }
        // Each pair maps a request parameter to the stored key; only consultAim differs, being
        // stored as aim.
        String[][] fields = {{"name", "name"}, {"sex", "sex"}, {"age", "age"}, {"carrer", "carrer"}, {"telNum", "telNum"},
                {"disease", "disease"}, {"discription", "discription"}, {"consultAim", "aim"}, {"anamnesis", "anamnesis"}};
        if (create) {
            o = new JsonObject();
            o.addProperty("id", "case" + (++sequence));
            o.addProperty("userId", s(c.user, "id"));
            // A new case starts with every field empty, so later reads always find strings.
            for (String[] f : fields) {
                o.addProperty(f[1], "");
            }
            o.add("picIds", new JsonArray());
            prepend("cases", o);
        }
        // Only the parameters that were sent are written, so an edit can change a single field.
        for (String[] f : fields) {
            if (c.params.containsKey(f[0])) {
                o.addProperty(f[1], c.param(f[0]));
            }
        }
        if (ids != null) {
            o.add("picIds", ids);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", s(o, "id"));
        return r;
    }

    private JsonElement upload(StubServer.Call c) {
        List<String> ids = new ArrayList<>();
        for (StubServer.Part part : c.files) {
            // Empty parts are skipped; when all parts are empty the upload fails below.
            if (part.bytes.length == 0) {
                continue;
            }
            String id = "pic" + (++sequence);
            // A part with no content type is stored as JPEG.
            pictures.put(id, new Page(part.mime == null ? "image/jpeg" : part.mime, part.bytes));
            ids.add(id);
        }
        if (ids.isEmpty()) {
            throw new StubServer.Fail("请选择要上传的图片");
        }
        JsonObject r = new JsonObject();
        // The new ids are joined with commas, the form editCase reads from picId.
        r.addProperty("pics", String.join(",", ids));
        return r;
    }

    // ---- circle, nearby, favourites ----

    private JsonElement starTopics(StubServer.Call c) {
        return paged(c, "list", own(c, "topics"), o -> {
            JsonObject r = pick(o, "id", "content", "createTime", "pname");
            JsonObject community = find("communities", s(o, "communityId"));
            // The community id becomes its name, or empty when the community is not found.
            r.addProperty("community", community == null ? "" : s(community, "name"));
            return r;
        });
    }

    private JsonElement nearby(StubServer.Call c) {
        String type = c.param("type");
        // Type "3" fills pharmacyList and "4" fills hospitalList; the other list is sent empty.
        if (!type.equals("3") && !type.equals("4")) {
            throw new StubServer.Fail("类型错误");
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(c.param("latitude"));
            longitude = Double.parseDouble(c.param("longitude"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("无法获取当前位置");
        }
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject o : all("places", o -> s(o, "type").equals(type))) {
            double metres = distance(latitude, longitude, o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
            // Keeps places up to 10000 m away, the limit included.
            if (metres <= NEARBY_RADIUS_METRES) {
                JsonObject r = pick(o, "id", "name", "addr", "type");
                r.addProperty("latitude", s(o, "latitude"));
                // The longitude goes out under the key longtitude.
                r.addProperty("longtitude", s(o, "longitude"));
                // Locale.ROOT always writes a dot, so the sort below can parse the text back;
                // 1234.5678 becomes "1234.57".
                r.addProperty("distance", String.format(Locale.ROOT, "%.2f", metres));
                places.add(r);
            }
        }
        // Nearest first, ordered by the rounded distance.
        places.sort(Comparator.comparingDouble(o -> Double.parseDouble(s(o, "distance"))));
        JsonArray found = new JsonArray();
        places.forEach(found::add);
        JsonObject data = new JsonObject();
        data.add("pharmacyList", type.equals("3") ? found : new JsonArray());
        data.add("hospitalList", type.equals("4") ? found : new JsonArray());
        return data;
    }

    /** Great-circle distance in metres (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Uses an Earth radius of 6371000 m, so distance(0, 0, 1, 0) is about 111195 m per degree
        // of latitude.
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonElement favoriteVideos(StubServer.Call c) {
        return paged(c, "list", own(c, "favoriteVideos"), o -> {
            JsonObject r = withoutUser(o);
            // sourceUrl is made absolute like the other picture addresses.
            r.addProperty("sourceUrl", url(s(o, "sourceUrl")));
            return r;
        });
    }

    // ---- helpers ----

    /** One page of rows by the request's count and page (1-based); nextPage is 0 on the last page. */
    private JsonObject paged(StubServer.Call c, String listKey, List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        // A missing, non-numeric, zero or negative count or page falls back to 10 and 1.
        int count = number(c.param("count"), 10);
        int page = number(c.param("page"), 1);
        JsonArray array = new JsonArray();
        int from = (page - 1) * count;
        // With 25 rows and count 10, page 1 gives rows 0 to 9 and nextPage 2, page 3 gives rows 20
        // to 24 and nextPage 0, and page 4 gives an empty list.
        for (int i = from; i < Math.min(rows.size(), from + count); i++) {
            array.add(view.apply(rows.get(i)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("nextPage", from + count < rows.size() ? page + 1 : 0);
        data.add(listKey, array);
        return data;
    }

    private static int number(String text, int otherwise) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well, so a null text also
            // gives otherwise.
            int n = Integer.parseInt(text);
            return n > 0 ? n : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * A bare JSON array of every matching row, without paging.
     */
    private JsonArray list(String table, Predicate<JsonObject> filter, Function<JsonObject, JsonObject> view) {
        JsonArray array = new JsonArray();
        for (JsonObject o : all(table, filter)) {
            array.add(view.apply(o));
        }
        return array;
    }

    private List<JsonObject> all(String table, Predicate<JsonObject> filter) {
        // A new list each time that holds the live row objects: changing a row changes db, but
        // changing the list does not.
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (filter.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The signed-in user's rows of a table, in table order (rows added later come first). */
    private List<JsonObject> own(StubServer.Call c, String table) {
        String userId = s(c.user, "id");
        return all(table, o -> s(o, "userId").equals(userId));
    }

    private void prepend(String table, JsonObject row) {
        // Swaps in a new array with the row first, so every later listing and find sees the newest
        // row first.
        JsonArray rows = new JsonArray();
        rows.add(row);
        rows.addAll(db.getAsJsonArray(table));
        db.add(table, rows);
    }

    private JsonObject find(String table, String id) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            // Compares each row's id as a string; a null id never matches.
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject same(JsonObject o) {
        // A deep copy, so changes to the view cannot reach db.
        return o.deepCopy();
    }

    private JsonObject withoutUser(JsonObject o) {
        JsonObject r = o.deepCopy();
        r.remove("userId");
        return r;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        // Keys the row lacks are left out rather than set to null; values are deep-copied.
        JsonObject r = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) {
                r.add(key, o.get(key).deepCopy());
            }
        }
        return r;
    }

    private static String s(JsonObject o, String key) {
        // A missing key or a JSON null gives "". A number or boolean gives its text (120 gives
        // "120"), and an object or array gives its JSON text.
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        // Parts are trimmed and blank ones dropped: " a, ,b " gives [a, b], and "" gives an empty
        // list.
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    /** Seed paths ("/img/...") become addresses on this server. */
    private String url(String path) {
        // Only paths starting with "/" get the prefix; full addresses and "" pass through
        // unchanged.
        return path.startsWith("/") ? baseUrl + path : path;
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            // Every Java platform must provide SHA-256 and MD5, so the exception below is not
            // expected for the two uses here.
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
