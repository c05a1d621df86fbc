// Stand-in for the app's server (it cannot be had): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stub.server.Db.d;
import static stub.server.Db.i;
import static stub.server.Db.money;
import static stub.server.Db.page;
import static stub.server.Db.round;
import static stub.server.Db.s;

/**
 * The seller's paths: account, home, shops, business hours, categories, goods and specs, comments,
 * balance and withdrawals, orders and statistics. r.user is the logged-in seller.
 */
class SellerApi {

    private final Db db;

    SellerApi(StubServer s) {
        db = s.db;
        s.post("seller/userInfo", this::userInfo);
        s.post("seller/updateUserInfo", r -> set(r.user, r, "alipay_number", "wechat_number", "headimgurl", "realname"));
        s.post("seller/bindBank", this::bindBank);
        s.post("seller/changePassword", this::changePassword);
        s.post("seller/home", this::home);
        s.post("seller/orderList", this::orderList);
        s.post("seller/dealOrder", this::dealOrder);
        s.post("seller/notices", this::notices);
        s.post("seller/shopList", r -> shops(r).stream().map(db::shopView).collect(Collectors.toList()));
        s.post("seller/shopInfo", r -> db.shopView(own(r)));
        s.post("seller/editStore", r -> set(own(r), r, "announcement", "picked_up", "is_timing", "business_hours", "status", "logo", "sell_time"));
        s.post("seller/setMainShop", r -> set(r.user, "main_shop_id", i(own(r), "shop_id")));
        s.post("seller/editZzPhoto", r -> set(own(r), "identification_photo", new JsonParser().parse(r.s("identification_photo"))));
        s.post("seller/timeList", r -> times(i(own(r), "shop_id")));
        s.post("seller/editTime", this::editTime);
        s.post("seller/deleteTime", r -> remove("times", "time_id", r.i("time_id"), own(r)));
        s.post("seller/promList", this::promList);
        s.post("seller/editProm", this::editProm);
        s.post("seller/cateList", this::cateList);
        s.post("seller/addCate", this::addCate);
        s.post("seller/editCate", r -> set(mine("cates", "cate_id", r), r, "cate_name"));
        s.post("seller/deleteCate", r -> remove("cates", "cate_id", r.i("cate_id"), own(r)));
        s.post("seller/cateSort", this::cateSort);
        s.post("seller/goodsList", this::goodsList);
        s.post("seller/editGoods", this::editGoods);
        s.post("seller/deleteGoods", this::deleteGoods);
        s.post("seller/goodsInfo", this::goodsInfo);
        s.post("seller/editSpec", this::editSpec);
        s.post("seller/deleteSpec", this::deleteSpec);
        s.post("seller/editSpecItem", this::editSpecItem);
        s.post("seller/deleteSpecItem", r -> remove("items", "item_id", r.i("item_id"), own(r)));
        s.post("seller/evaluation", r -> db.evaluation(shops(r), r));
        s.post("seller/evaluationInfo", r -> db.evaluationInfo(comment(r)));
        s.post("seller/reply", this::reply);
        s.post("seller/deleteReply", this::deleteReply);
        s.post("seller/balance", this::balance);
        s.post("seller/withdraw", this::withdraw);
        s.post("seller/withdrawList", this::withdrawList);
        s.post("seller/moneyRecord", this::moneyRecord);
        s.post("seller/historyOrder", this::historyOrder);
        s.post("seller/earnings", r -> page(Db.periods(orders(r), r.s("type"), "conut_shop"), r));
        s.post("seller/statisticsInfo", r -> db.details(orders(r), r.s("type"), r.s("format_date"), false));
        s.post("seller/weekStatistics", r -> db.week(orders(r)));
        s.post("seller/goodsStatistics", this::goodsStatistics);
    }

    // ---- scope and small edits

    /** The seller's shops, the main shop first. */
    private List<JsonObject> shops(Req r) {
        return db.list("shops").stream().filter(x -> i(x, "user_id") == i(r.user, "user_id"))
                .sorted(Comparator.comparing(x -> i(x, "shop_id") == i(r.user, "main_shop_id") ? 0 : 1))
                .collect(Collectors.toList());
    }

    /** The seller's shop of "shop_id". */
    private JsonObject own(Req r) {
        JsonObject shop = db.shop(r.i("shop_id"));
        if (shop == null || i(shop, "user_id") != i(r.user, "user_id")) throw new StubServer.Refuse("店铺不存在");
        return shop;
    }

    /** The object of table whose key is the parameter key, in one of the seller's shops. */
    private JsonObject mine(String table, String key, Req r) {
        JsonObject o = db.find(table, key, r.i(key));
        JsonObject shop = o == null ? null : db.shop(i(o, "shop_id"));
        if (shop == null || i(shop, "user_id") != i(r.user, "user_id")) throw new StubServer.Refuse("数据不存在");
        return o;
    }

    /** Orders of "shop_id", or of all the seller's shops when it is 0 or absent; newest first. */
    private List<JsonObject> orders(Req r) {
        List<JsonObject> shops = new ArrayList<>();
        if (r.i("shop_id") > 0) shops.add(own(r));
        else shops = shops(r);
        return db.ordersOf(shops);
    }

    /** Copies the parameters given into o: as numbers where o holds a number, else as text. */
    static Object set(JsonObject o, Req r, String... keys) {
        for (String k : keys) {
            if (r.s(k) == null) continue;
            if (o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsJsonPrimitive().isNumber()) o.addProperty(k, r.i(k));
            else o.addProperty(k, r.s(k));
        }
        return null;
    }

    static Object set(JsonObject o, String key, Object value) {
        o.add(key, StubServer.GSON.toJsonTree(value));
        return null;
    }

    private Object remove(String table, String key, int id, JsonObject shop) {
        db.remove(table, x -> i(x, key) == id && i(x, "shop_id") == i(shop, "shop_id"));
        return null;
    }

    // ---- account and home

    private Object userInfo(Req r) {
        JsonObject u = r.user.deepCopy();
        u.remove("password");
        u.remove("printers");
        return u;
    }

    private Object bindBank(Req r) {
        if (!r.has("bank_card")) throw new StubServer.Refuse("请输入银行卡号");
        return set(r.user, r, "bank_card", "bank_name");
    }

    private Object changePassword(Req r) {
        if (!s(r.user, "password").equals(r.s("old_password"))) throw new StubServer.Refuse("原密码错误");
        if (!r.has("new_password")) throw new StubServer.Refuse("请输入新密码");
        return set(r.user, "password", r.s("new_password"));
    }

    private JsonObject day(List<JsonObject> orders, LocalDate day) {
        List<JsonObject> of = orders.stream().filter(o -> Db.counted(o) && s(o, "date").equals(day.toString())).collect(Collectors.toList());
        double total = of.stream().mapToDouble(o -> d(o, "amount")).sum();
        JsonObject o = new JsonObject();
        o.addProperty("total", money(total));
        o.addProperty("number", of.size());
        o.addProperty("average", money(of.isEmpty() ? 0 : total / of.size()));
        return o;
    }

    private Object home(Req r) {
        List<JsonObject> orders = db.ordersOf(shops(r));
        JsonObject o = new JsonObject();
        o.add("today", day(orders, db.today));
        o.add("yesterday", day(orders, db.today.minusDays(1)));
        o.addProperty("order_problem", r.url("mobile/page/problem"));
        o.addProperty("service_charge", r.url("mobile/page/fee"));
        return o;
    }

    /** The orders of "status" (all when absent), only "order_id" when given, paged. */
    private Object orderList(Req r) {
        return page(db.orderViews(orders(r).stream().filter(o -> (!r.has("status") || i(o, "status") == r.i("status"))
                && (!r.has("order_id") || i(o, "order_id") == r.i("order_id"))).collect(Collectors.toList())), r);
    }

    /** A new order (5) is accepted with the delivery choice as remark and waits for a rider (1). */
    private Object dealOrder(Req r) {
        JsonObject o = mine("orders", "order_id", r);
        if (i(o, "status") != 5) throw new StubServer.Refuse("订单已处理");
        o.addProperty("status", 1);
        return set(o, r, "remark");
    }

    private Object notices(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : db.list("notices")) {
            JsonObject v = n.deepCopy();
            v.addProperty("jump_url", r.url("mobile/page/notice/" + rows.size()));
            rows.add(v);
        }
        return rows;
    }

    // ---- business hours and categories

    private List<JsonObject> times(int shopId) {
        return db.list("times").stream().filter(t -> i(t, "shop_id") == shopId)
                .sorted(Comparator.comparing(t -> s(t, "start_time"))).collect(Collectors.toList());
    }

    /** "times" (a list of TimesBean) replaces the shop's periods; time_id 0 adds one. */
    private Object editTime(Req r) {
        int shopId = i(own(r), "shop_id");
        JsonArray given = new JsonParser().parse(r.s("times")).getAsJsonArray();
        db.remove("times", t -> i(t, "shop_id") == shopId);
        for (JsonElement e : given) {
            e.getAsJsonObject().addProperty("shop_id", shopId);
            if (i(e.getAsJsonObject(), "time_id") > 0) db.root.getAsJsonArray("times").add(e);
        }
        for (JsonElement e : given) if (i(e.getAsJsonObject(), "time_id") == 0) db.add("times", "time_id", e.getAsJsonObject());
        return null;
    }

    /** The shop's full-reduction rules (prom type 0) as a StoreActivity {shop_id, type_0}. */
    private Object promList(Req r) {
        JsonObject shop = own(r), v = new JsonObject();
        JsonArray type0 = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("prom")) if (i(e.getAsJsonObject(), "type") == 0) type0.add(e);
        v.addProperty("shop_id", i(shop, "shop_id"));
        v.add("type_0", type0);
        return v;
    }

    /** "type_0" (a list of {prom_id, condition, money}) replaces the shop's running full-reduction rules; prom_id 0 adds one. */
    private Object editProm(Req r) {
        JsonObject shop = own(r);
        int next = 0;
        for (JsonObject x : db.list("shops")) for (JsonElement e : x.getAsJsonArray("prom")) next = Math.max(next, i(e.getAsJsonObject(), "prom_id"));
        JsonArray prom = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("prom")) if (i(e.getAsJsonObject(), "type") != 0) prom.add(e);
        for (JsonElement e : new JsonParser().parse(r.s("type_0")).getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (i(p, "prom_id") == 0) p.addProperty("prom_id", ++next);
            p.addProperty("type", 0);
            p.addProperty("status", 1);
            p.addProperty("title", "满" + String.valueOf(d(p, "condition")).replaceAll("\\.0$", "") + "减" + String.valueOf(d(p, "money")).replaceAll("\\.0$", ""));
            prom.add(p);
        }
        shop.add("prom", prom);
        return null;
    }

    private Object cateList(Req r) {
        int shopId = i(own(r), "shop_id");
        JsonArray cates = new JsonArray();
        db.list("cates").stream().filter(c -> i(c, "shop_id") == shopId).sorted(Comparator.comparing(c -> i(c, "sort")))
                .forEach(c -> {
                    JsonObject v = c.deepCopy();
                    v.addProperty("goods_count", db.list("goods").stream().filter(g -> i(g, "cate_id") == i(c, "cate_id")).count());
                    cates.add(v);
                });
        JsonObject o = new JsonObject();
        o.add("cate", cates);
        return o;
    }

    private Object addCate(Req r) {
        int shopId = i(own(r), "shop_id");
        if (!r.has("cate_name")) throw new StubServer.Refuse("请输入分类名称");
        JsonObject c = new JsonObject();
        c.addProperty("shop_id", shopId);
        c.addProperty("cate_name", r.s("cate_name"));
        c.addProperty("sort", db.list("cates").stream().filter(x -> i(x, "shop_id") == shopId).mapToInt(x -> i(x, "sort")).max().orElse(0) + 1);
        return db.add("cates", "cate_id", c);
    }

    /** "sort": a list of {"sort","cate_id"}. */
    private Object cateSort(Req r) {
        for (JsonElement e : new JsonParser().parse(r.s("sort")).getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject(), c = db.find("cates", "cate_id", i(x, "cate_id"));
            JsonObject shop = c == null ? null : db.shop(i(c, "shop_id"));
            if (shop != null && i(shop, "user_id") == i(r.user, "user_id")) c.addProperty("sort", i(x, "sort"));
        }
        return null;
    }

    // ---- goods and specs

    private Object goodsList(Req r) {
        int shopId = i(own(r), "shop_id");
        return page(db.list("goods").stream().filter(g -> i(g, "shop_id") == shopId
                && (!r.has("cate_id") || i(g, "cate_id") == r.i("cate_id"))
                && (!r.has("shop_recommend") || i(g, "shop_recommend") == r.i("shop_recommend"))
                && (!r.has("shelves_status") || i(g, "shelves_status") == r.i("shelves_status")))
                .map(db::goodsView).collect(Collectors.toList()), r);
    }

    /** Changes the fields given of goods_id, or adds goods to shop_id when goods_id is 0 or absent. */
    private Object editGoods(Req r) {
        JsonObject g;
        if (r.i("goods_id") > 0) {
            g = mine("goods", "goods_id", r);
        } else {
            g = new JsonObject();
            g.addProperty("shop_id", i(own(r), "shop_id"));
            g.addProperty("cate_id", 0);
            g.addProperty("goods_name", "");
            g.addProperty("price", "0.00");
            g.addProperty("details_figure", "");
            g.addProperty("shelves_status", 1);
            g.addProperty("shop_recommend", 0);
            db.add("goods", "goods_id", g);
        }
        set(g, r, "cate_id", "goods_name", "title", "price", "details_figure", "shelves_status", "shop_recommend");
        if (r.has("price")) g.addProperty("price", money(r.d("price")));
        return db.goodsView(g);
    }

    private Object deleteGoods(Req r) {
        int id = i(mine("goods", "goods_id", r), "goods_id");
        db.remove("goods", g -> i(g, "goods_id") == id);
        for (JsonObject sp : db.list("specs")) if (i(sp, "goods_id") == id) db.remove("items", x -> i(x, "spec_id") == i(sp, "spec_id"));
        db.remove("specs", sp -> i(sp, "goods_id") == id);
        return null;
    }

    private JsonObject specView(JsonObject sp) {
        JsonObject v = sp.deepCopy();
        v.add("item", Db.array(db.list("items").stream().filter(x -> i(x, "spec_id") == i(sp, "spec_id"))
                .sorted(Comparator.comparing(x -> i(x, "sort"))).collect(Collectors.toList())));
        return v;
    }

    private Object goodsInfo(Req r) {
        JsonObject g = mine("goods", "goods_id", r), o = new JsonObject();
        o.addProperty("goods_id", i(g, "goods_id"));
        o.addProperty("goods_name", s(g, "goods_name"));
        o.add("spec", Db.array(db.list("specs").stream().filter(sp -> i(sp, "goods_id") == i(g, "goods_id"))
                .map(this::specView).collect(Collectors.toList())));
        return o;
    }

    /** spec_id 0 adds a spec to goods_id; answers the spec. */
    private Object editSpec(Req r) {
        JsonObject sp;
        if (r.i("spec_id") > 0) {
            sp = mine("specs", "spec_id", r);
        } else {
            JsonObject g = mine("goods", "goods_id", r);
            sp = new JsonObject();
            sp.addProperty("goods_id", i(g, "goods_id"));
            sp.addProperty("shop_id", i(g, "shop_id"));
            sp.addProperty("name", "");
            sp.addProperty("select_type", 0);
            db.add("specs", "spec_id", sp);
        }
        set(sp, r, "name", "select_type");
        return specView(sp);
    }

    private Object deleteSpec(Req r) {
        int id = i(mine("specs", "spec_id", r), "spec_id");
        db.remove("specs", sp -> i(sp, "spec_id") == id);
        db.remove("items", x -> i(x, "spec_id") == id);
        return null;
    }

    /** item_id 0 adds an item to spec_id. */
    private Object editSpecItem(Req r) {
        JsonObject x;
        if (r.i("item_id") > 0) {
            x = mine("items", "item_id", r);
        } else {
            JsonObject sp = mine("specs", "spec_id", r);
            x = new JsonObject();
            x.addProperty("spec_id", i(sp, "spec_id"));
            x.addProperty("shop_id", i(sp, "shop_id"));
            x.addProperty("item", "");
            x.addProperty("sort", 0);
            db.add("items", "item_id", x);
        }
        set(x, r, "item", "sort");
        x.addProperty("price", money(r.d("price")));
        return x;
    }

    // ---- comments

    private JsonObject comment(Req r) {
        JsonObject c = db.find("comments", "comment_id", r.i("comment_id"));
        JsonObject o = c == null ? null : db.find("orders", "order_id", i(c, "order_id"));
        if (o == null || i(db.shop(i(o, "shop_id")), "user_id") != i(r.user, "user_id")) throw new StubServer.Refuse("评论不存在");
        return c;
    }

    private Object reply(Req r) {
        JsonObject c = comment(r);
        if (!r.has("content")) throw new StubServer.Refuse("请输入回复内容");
        int id = 0;
        for (JsonObject x : db.list("comments")) {
            for (JsonElement e : x.getAsJsonArray("reply")) id = Math.max(id, i(e.getAsJsonObject(), "reply_id"));
        }
        JsonObject re = Db.stamp(new JsonObject());
        re.addProperty("reply_id", id + 1);
        re.addProperty("content", r.s("content"));
        c.getAsJsonArray("reply").add(re);
        return null;
    }

    private Object deleteReply(Req r) {
        JsonArray replies = comment(r).getAsJsonArray("reply");
        for (int k = replies.size() - 1; k >= 0; k--) {
            if (i(replies.get(k).getAsJsonObject(), "reply_id") == r.i("reply_id")) replies.remove(k);
        }
        return null;
    }

    // ---- money

    private Object balance(Req r) {
        List<JsonObject> shops = shops(r);
        JsonObject o = new JsonObject();
        o.addProperty("total_balance", money(shops.stream().mapToDouble(x -> d(x, "balance")).sum()));
        o.addProperty("alipay_number", s(r.user, "alipay_number"));
        o.add("shops", Db.array(shops.stream().map(db::shopView).collect(Collectors.toList())));
        return o;
    }

    /**
     * money from shop_id, or (money absent) every shop's whole balance; type 0 WeChat, 1 Alipay
     * (alipay_number binds the account), 2 bank card.
     */
    private Object withdraw(Req r) {
        JsonObject u = r.user;
        int type = r.i("type");
        if (type == 1 && r.has("alipay_number")) u.addProperty("alipay_number", r.s("alipay_number"));
        if (type == 1 && s(u, "alipay_number").isEmpty()) throw new StubServer.Refuse("请输入支付宝账号");
        if (type == 2 && s(u, "bank_card").isEmpty()) throw new StubServer.Refuse("请先绑定银行卡");
        Map<JsonObject, Double> from = new LinkedHashMap<>();
        if (!r.has("money")) {
            if (i(u, "is_withdraw_all") != 1) throw new StubServer.Refuse("请选择店铺");
            for (JsonObject shop : shops(r)) if (d(shop, "balance") > 0) from.put(shop, d(shop, "balance"));
        } else {
            JsonObject shop = own(r);
            if (r.d("money") <= 0) throw new StubServer.Refuse("请输入提现金额");
            if (r.d("money") > d(shop, "balance")) throw new StubServer.Refuse("余额不足");
            from.put(shop, r.d("money"));
        }
        if (from.isEmpty()) throw new StubServer.Refuse("余额不足");
        from.forEach((shop, money) -> {
            JsonObject w = new JsonObject();
            w.addProperty("user_id", i(u, "user_id"));
            w.addProperty("shop_id", i(shop, "shop_id"));
            w.addProperty("type", type);
            w.addProperty("money", money);
            w.addProperty("status", 0);
            w.addProperty("before_money", d(shop, "balance"));
            w.addProperty("last_money", round(d(shop, "balance") - money));
            Db.account(w, u);
            db.add("withdrawals", "id", w);
            shop.addProperty("balance", round(d(shop, "balance") - money));
        });
        return null;
    }

    private Object withdrawList(Req r) {
        return page(db.list("withdrawals").stream().filter(w -> i(w, "user_id") == i(r.user, "user_id"))
                .sorted(Comparator.comparing((JsonObject w) -> s(w, "created_at")).reversed())
                .map(Db::withdrawalView).collect(Collectors.toList()), r);
    }

    private Object moneyRecord(Req r) {
        return page(db.moneyRecords(shops(r)), r);
    }

    // ---- orders and statistics

    /** start_time/end_time ("yyyy-MM-dd", inclusive), search_keyword (order_sn, day_num, contact, mobile). */
    private Object historyOrder(Req r) {
        String key = r.has("search_keyword") ? r.s("search_keyword") : null;
        return page(db.orderViews(orders(r)).stream().filter(o -> (!r.has("start_time") || s(o, "date").compareTo(r.s("start_time")) >= 0)
                && (!r.has("end_time") || s(o, "date").compareTo(r.s("end_time")) <= 0)
                && (key == null || s(o, "order_sn").contains(key) || String.valueOf(i(o, "day_num")).equals(key)
                || s(o, "contact").contains(key) || s(o, "mobile").contains(key))).collect(Collectors.toList()), r);
    }

    /** Sales per dish of shop_id in today's day, month or year ("type"), by "orderby" (total_num or total_amount). */
    private Object goodsStatistics(Req r) {
        String type = r.s("type"), now = Db.period(db.today.toString(), type);
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : orders(r)) {
            if (!Db.counted(o) || !Db.period(s(o, "date"), type).equals(now)) continue;
            for (JsonElement e : o.getAsJsonArray("order_goods")) {
                JsonObject og = e.getAsJsonObject(), row = rows.computeIfAbsent(i(og, "goods_id"), k -> new JsonObject());
                row.addProperty("goods_id", i(og, "goods_id"));
                row.addProperty("goods_name", s(og, "goods_name"));
                row.addProperty("details_figure", s(og, "details_figure"));
                row.addProperty("total_num", i(row, "total_num") + i(og, "goods_num"));
                row.addProperty("total_amount", money(d(row, "total_amount") + d(og, "goods_amount")));
            }
        }
        String by = "total_amount".equals(r.s("orderby")) ? "total_amount" : "total_num";
        return page(rows.values().stream().sorted(Comparator.comparing((JsonObject x) -> d(x, by)).reversed())
                .collect(Collectors.toList()), r);
    }
}
