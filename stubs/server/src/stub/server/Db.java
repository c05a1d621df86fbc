// Stand-in for the app's server (it cannot be had): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in's state (seed.json as loaded) with the lookups and the views shared by the areas.
 * Seed objects with "day" (offset from today) and "time" get "date" and "created_at" on load;
 * orders get their dishes, promotion, amounts, order_sn and day_num computed from goods and shop.
 */
class Db {

    final JsonObject root;
    final LocalDate today = LocalDate.now();
    /** token → {identity ("seller" or "manager"), account}. */
    final Map<String, Object[]> sessions = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    Db(JsonObject root) {
        this.root = root;
        dates(root);
        for (JsonObject o : list("orders")) prepareOrder(o);
        Map<String, Integer> seq = new HashMap<>();
        list("orders").stream().sorted(Comparator.comparing(o -> s(o, "created_at")))
                .forEach(o -> o.addProperty("day_num", seq.merge(i(o, "shop_id") + s(o, "date"), 1, Integer::sum)));
        for (JsonObject w : list("withdrawals")) account(w, find("sellers", "user_id", i(w, "user_id")));
    }

    // ---- generic access

    List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray(name)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String name, String key, int id) {
        for (JsonObject o : list(name)) if (i(o, key) == id) return o;
        return null;
    }

    /** Adds o with the next id under key, stamped now. */
    JsonObject add(String name, String key, JsonObject o) {
        o.addProperty(key, list(name).stream().mapToInt(x -> i(x, key)).max().orElse(0) + 1);
        stamp(o);
        root.getAsJsonArray(name).add(o);
        return o;
    }

    void remove(String name, Predicate<JsonObject> p) {
        JsonArray a = root.getAsJsonArray(name);
        for (int k = a.size() - 1; k >= 0; k--) if (p.test(a.get(k).getAsJsonObject())) a.remove(k);
    }

    static int i(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt();
    }

    static double d(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsDouble();
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JsonObject stamp(JsonObject o) {
        LocalDateTime now = LocalDateTime.now();
        o.addProperty("date", now.toLocalDate().toString());
        o.addProperty("created_at", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return o;
    }

    /** A page of rows: {"current_page","last_page","total","data"}; "page" from 1, "page_size" 15. */
    static JsonObject page(List<JsonObject> rows, Req r) {
        int page = Math.max(1, r.i("page")), size = r.has("page_size") ? r.i("page_size") : 15;
        JsonArray data = new JsonArray();
        rows.stream().skip((long) (page - 1) * size).limit(size).forEach(data::add);
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (rows.size() + size - 1) / size));
        o.addProperty("total", rows.size());
        o.add("data", data);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private void dates(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) dates(x);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        if (o.has("day")) {
            String date = today.plusDays(o.get("day").getAsInt()).toString();
            o.addProperty("date", date);
            o.addProperty("created_at", date + " " + (o.has("time") ? s(o, "time") : "12:00:00"));
        }
        for (Map.Entry<String, JsonElement> x : o.entrySet()) dates(x.getValue());
    }

    // ---- orders

    /** Orders that count in figures: accepted and not cancelled. */
    static boolean counted(JsonObject o) {
        int st = i(o, "status");
        return st != 5 && st != 6;
    }

    JsonObject shop(int id) {
        return find("shops", "shop_id", id);
    }

    List<JsonObject> ordersOf(List<JsonObject> shops) {
        List<Integer> ids = shops.stream().map(x -> i(x, "shop_id")).collect(Collectors.toList());
        return list("orders").stream().filter(o -> ids.contains(i(o, "shop_id")))
                .sorted(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed()).collect(Collectors.toList());
    }

    private void prepareOrder(JsonObject o) {
        JsonObject shop = shop(i(o, "shop_id"));
        JsonArray goods = new JsonArray();
        double sum = 0, off = 0;
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonArray a = e.getAsJsonArray();
            JsonObject g = find("goods", "goods_id", a.get(0).getAsInt());
            int num = a.get(1).getAsInt();
            double price = d(g, "price"), spec = a.size() > 3 ? a.get(3).getAsDouble() : 0;
            JsonObject og = new JsonObject();
            og.addProperty("goods_id", i(g, "goods_id"));
            og.addProperty("goods_name", s(g, "goods_name"));
            og.addProperty("spec_key_name", a.size() > 2 ? a.get(2).getAsString() : "");
            og.addProperty("goods_num", num);
            og.addProperty("goods_price", price);
            og.addProperty("spec_price", spec);
            og.addProperty("goods_amount", money((price + spec) * num));
            og.addProperty("details_figure", s(g, "details_figure"));
            goods.add(og);
            sum += (price + spec) * num;
        }
        o.remove("goods");
        o.add("order_goods", goods);
        JsonArray proms = new JsonArray();
        JsonObject best = null;
        for (JsonElement e : shop.getAsJsonArray("prom")) {
            JsonObject p = e.getAsJsonObject();
            if (i(p, "type") == 0 && i(p, "status") == 1 && d(p, "condition") <= sum && d(p, "money") > off) {
                best = p;
                off = d(p, "money");
            }
        }
        if (best != null) {
            JsonObject op = new JsonObject();
            op.addProperty("prom_title", s(best, "title"));
            op.addProperty("prom_type", 0);
            op.addProperty("deduction_money", money(off));
            proms.add(op);
        }
        o.add("order_shop_prom", proms);
        double fee = d(shop, "shipping_fee");
        o.addProperty("goods_amount", money(sum));
        o.addProperty("shipping_fee", money(fee));
        o.addProperty("amount", round(sum + fee - off));
        o.addProperty("order_amount", money(sum + fee - off));
        o.addProperty("order_sn", s(o, "date").replace("-", "") + String.format("%04d", i(o, "order_id")));
    }

    /** The order with its shop, customer and rider. */
    JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy(), shop = shop(i(o, "shop_id"));
        JsonObject c = find("customers", "user_id", i(o, "customer")), rider = find("riders", "user_id", i(o, "rider_id"));
        v.addProperty("shop_name", s(shop, "shop_name"));
        v.addProperty("area_id", i(shop, "area_id"));
        v.addProperty("contact", s(c, "nickname"));
        v.addProperty("mobile", s(c, "mobile"));
        v.addProperty("address", s(c, "address"));
        v.addProperty("rider_name", s(rider, "realname"));
        v.addProperty("rider_mobile", s(rider, "mobile"));
        return v;
    }

    List<JsonObject> orderViews(List<JsonObject> orders) {
        return orders.stream().map(this::orderView).collect(Collectors.toList());
    }

    // ---- shops and goods

    JsonObject shopView(JsonObject s) {
        JsonObject v = s.deepCopy();
        v.addProperty("opening_time_count", list("times").stream().anyMatch(t -> i(t, "shop_id") == i(s, "shop_id")) ? 1 : 0);
        return v;
    }

    JsonObject goodsView(JsonObject g) {
        JsonObject v = g.deepCopy();
        if (!v.has("title")) v.addProperty("title", s(g, "goods_name"));
        int sold = 0;
        for (JsonObject o : list("orders")) {
            if (i(o, "status") != 3) continue;
            for (JsonElement e : o.getAsJsonArray("order_goods")) {
                if (i(e.getAsJsonObject(), "goods_id") == i(g, "goods_id")) sold += i(e.getAsJsonObject(), "goods_num");
            }
        }
        v.addProperty("sold_num", sold);
        return v;
    }

    // ---- statistics over orders

    static String period(String date, String type) {
        return "month".equals(type) ? date.substring(0, 7) : "year".equals(type) ? date.substring(0, 4) : date;
    }

    /** The last seven days, oldest first: {"day","total_amount","conut_shop"}. */
    List<JsonObject> week(List<JsonObject> orders) {
        List<JsonObject> rows = new ArrayList<>();
        for (int k = 6; k >= 0; k--) {
            String day = today.minusDays(k).toString();
            List<JsonObject> of = orders.stream().filter(o -> counted(o) && s(o, "date").equals(day)).collect(Collectors.toList());
            JsonObject row = new JsonObject();
            row.addProperty("day", day);
            row.addProperty("total_amount", round(of.stream().mapToDouble(o -> d(o, "amount")).sum()));
            row.addProperty("conut_shop", of.size());
            rows.add(row);
        }
        return rows;
    }

    /** Counted orders grouped by period, newest first: {"date", countKey, "total_amount"}. */
    static List<JsonObject> periods(List<JsonObject> orders, String type, String countKey) {
        Map<String, double[]> g = new LinkedHashMap<>();
        orders.stream().filter(Db::counted).sorted(Comparator.comparing((JsonObject o) -> s(o, "date")).reversed())
                .forEach(o -> {
                    double[] v = g.computeIfAbsent(period(s(o, "date"), type), k -> new double[2]);
                    v[0]++;
                    v[1] += d(o, "amount");
                });
        List<JsonObject> rows = new ArrayList<>();
        g.forEach((k, v) -> {
            JsonObject row = new JsonObject();
            row.addProperty("date", k);
            row.addProperty(countKey, (int) v[0]);
            row.addProperty("total_amount", round(v[1]));
            rows.add(row);
        });
        return rows;
    }

    /** A period's details {"name","num","amount"}: per shop, or per dish when byShop is false. */
    List<JsonObject> details(List<JsonObject> orders, String type, String date, boolean byShop) {
        Map<String, double[]> g = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            if (!counted(o) || !period(s(o, "date"), type).equals(date)) continue;
            if (byShop) {
                double[] v = g.computeIfAbsent(s(shop(i(o, "shop_id")), "shop_name"), k -> new double[2]);
                v[0]++;
                v[1] += d(o, "amount");
            } else {
                for (JsonElement e : o.getAsJsonArray("order_goods")) {
                    JsonObject og = e.getAsJsonObject();
                    double[] v = g.computeIfAbsent(s(og, "goods_name"), k -> new double[2]);
                    v[0] += i(og, "goods_num");
                    v[1] += d(og, "goods_amount");
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        g.forEach((k, v) -> {
            JsonObject row = new JsonObject();
            row.addProperty("name", k);
            row.addProperty("num", (int) v[0]);
            row.addProperty("amount", money(v[1]));
            rows.add(row);
        });
        rows.sort(Comparator.comparing((JsonObject x) -> d(x, "amount")).reversed());
        return rows;
    }

    // ---- comments

    JsonObject commentView(JsonObject c) {
        JsonObject v = c.deepCopy(), o = find("orders", "order_id", i(c, "order_id"));
        JsonObject cu = find("customers", "user_id", i(o, "customer"));
        v.addProperty("shop_id", i(o, "shop_id"));
        v.addProperty("username", s(cu, "nickname"));
        v.addProperty("head_pic", s(cu, "headimgurl"));
        JsonArray replies = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("reply")) {
            JsonObject re = e.getAsJsonObject().deepCopy();
            re.addProperty("comment_id", i(c, "comment_id"));
            re.addProperty("shop_id", i(o, "shop_id"));
            replies.add(re);
        }
        v.add("comment_reply", replies);
        v.remove("reply");
        return v;
    }

    static boolean ofType(JsonObject c, String type) {
        int rank = i(c, "service_rank");
        switch (type) {
            case "good": return rank >= 4;
            case "medium": return rank == 3;
            case "bad": return rank <= 2;
            default: return c.getAsJsonArray("reply").size() == 0;
        }
    }

    /** The comments of the shops: one page of "type" (pending/good/medium/bad) and the four counts. */
    JsonObject evaluation(List<JsonObject> shops, Req r) {
        List<Integer> orderIds = ordersOf(shops).stream().map(o -> i(o, "order_id")).collect(Collectors.toList());
        List<JsonObject> all = list("comments").stream().filter(c -> orderIds.contains(i(c, "order_id")))
                .sorted(Comparator.comparing((JsonObject c) -> s(c, "created_at")).reversed()).collect(Collectors.toList());
        String type = r.has("type") ? r.s("type") : "pending";
        JsonObject count = new JsonObject();
        for (String t : new String[]{"pending", "good", "medium", "bad"}) {
            count.addProperty(t, all.stream().filter(c -> ofType(c, t)).count());
        }
        JsonObject o = new JsonObject();
        o.add("comment", page(all.stream().filter(c -> ofType(c, type)).map(this::commentView).collect(Collectors.toList()), r));
        o.add("count", count);
        return o;
    }

    /** A comment's order, dishes (praise/stamp) and shop. */
    JsonObject evaluationInfo(JsonObject c) {
        JsonObject o = find("orders", "order_id", i(c, "order_id")), v = new JsonObject();
        v.addProperty("comment_id", i(c, "comment_id"));
        v.addProperty("service_rank", i(c, "service_rank"));
        v.addProperty("deliver_rank", i(c, "deliver_rank"));
        v.add("order", orderView(o));
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("order_goods")) {
            JsonObject g = e.getAsJsonObject(), row = new JsonObject();
            row.addProperty("goods_id", i(g, "goods_id"));
            row.addProperty("goods_name", s(g, "goods_name"));
            row.addProperty("praise", c.getAsJsonArray("praise").contains(g.get("goods_id")) ? 1 : 0);
            row.addProperty("stamp", c.getAsJsonArray("stamp").contains(g.get("goods_id")) ? 1 : 0);
            goods.add(row);
        }
        v.add("order_goods", goods);
        JsonArray shop = new JsonArray();
        shop.add(shopView(shop(i(o, "shop_id"))));
        v.add("shop", shop);
        return v;
    }

    // ---- money

    /** Fills a seller withdrawal's account fields from the seller and its type (0 WeChat, 1 Alipay, 2 bank). */
    static void account(JsonObject w, JsonObject seller) {
        int type = i(w, "type");
        w.addProperty("realname", s(seller, "realname"));
        w.addProperty("bank_name", type == 0 ? "微信" : type == 1 ? "支付宝" : s(seller, "bank_name"));
        w.addProperty("bank_card", s(seller, type == 0 ? "wechat_number" : type == 1 ? "alipay_number" : "bank_card"));
    }

    /**
     * The balance movements of the shops as SellerMoneyRecordBean, newest first: each completed order's income
     * (amount less shipping) and each withdrawal, with the shop's name.
     */
    List<JsonObject> moneyRecords(List<JsonObject> shops) {
        List<Integer> ids = shops.stream().map(x -> i(x, "shop_id")).collect(Collectors.toList());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orderViews(ordersOf(shops))) {
            if (i(o, "status") != 3) continue;
            JsonObject order = new JsonObject();
            order.addProperty("order_id", i(o, "order_id"));
            order.addProperty("day_num", i(o, "day_num"));
            order.addProperty("order_amount", s(o, "order_amount"));
            rows.add(moneyRecord(i(o, "shop_id"), 1, "订单收入", "+" + money(d(o, "amount") - d(o, "shipping_fee")), s(o, "created_at"), order));
        }
        for (JsonObject w : list("withdrawals")) {
            if (ids.contains(i(w, "shop_id"))) rows.add(moneyRecord(i(w, "shop_id"), 2, "提现", "-" + money(d(w, "money")), s(w, "created_at"), null));
        }
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed());
        return rows;
    }

    private JsonObject moneyRecord(int shopId, int key, String value, String money, String at, JsonObject order) {
        JsonObject v = ManagerApi.record(null, key, value, money, at, order);
        v.addProperty("shop_name", s(shop(shopId), "shop_name"));
        return v;
    }

    /** A withdrawal as listed: money fields as text. */
    static JsonObject withdrawalView(JsonObject w) {
        JsonObject v = w.deepCopy();
        for (String k : new String[]{"money", "before_money", "last_money"}) v.addProperty(k, money(d(w, k)));
        return v;
    }
}
