// Stand-in for the app's server (it cannot be had): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stub.server.Db.d;
import static stub.server.Db.i;
import static stub.server.Db.money;
import static stub.server.Db.page;
import static stub.server.Db.s;

/**
 * The station manager's paths, over the shops, orders and riders of the manager's areas
 * (area_ids). r.user is the logged-in manager.
 */
class ManagerApi {

    /** The home grid entries by id. */
    private static final String[] ROLES = {"", "账户管理", "运营统计", "提现审核", "顾客管理", "骑手管理", "店铺管理",
            "评论管理", "商家入驻申请", "退出登录", "投诉管理"};
    private static final String[] APPLY = {"待审核", "已通过", "已拒绝"};
    private final Db db;

    ManagerApi(StubServer s) {
        db = s.db;
        s.post("manager/home", this::home);
        s.post("manager/areaList", r -> areas(r));
        s.post("manager/shopList", this::shopList);
        s.post("manager/orderList", this::orderList);
        s.post("manager/riderList", this::riderList);
        s.post("manager/statistics", this::statistics);
        s.post("manager/statisticsInfo", r -> db.details(orders(r), r.s("type"), r.s("format_date"), true));
        s.post("manager/evaluation", r -> db.evaluation(shops(r, 0), r));
        s.post("manager/evaluationInfo", this::evaluationInfo);
        s.post("manager/applyList", this::applyList);
        s.post("manager/appointRider", this::appointRider);
        s.post("manager/customerList", r -> page(db.list("customers").stream().filter(c -> inAreas(r, i(c, "area_id")))
                .sorted(Comparator.comparing((JsonObject c) -> s(c, "created_at")).reversed()).collect(Collectors.toList()), r));
        s.post("manager/sellerBalanceList", this::sellerBalanceList);
        s.post("manager/riderInfoList", r -> page(riders(r).stream().map(this::riderView).collect(Collectors.toList()), r));
        s.post("manager/editRider", r -> {
            r.params.values().removeIf(String::isEmpty);
            return SellerApi.set(rider(r), r, "realname", "mobile", "password");
        });
        s.post("manager/deleteRider", r -> {
            JsonObject x = rider(r);
            db.remove("riders", y -> y == x);
            return null;
        });
        s.post("manager/riderMoneyRecord", this::riderMoneyRecord);
        s.post("manager/riderWithdrawList", this::riderWithdrawList);
        s.post("manager/sellerWithdrawList", this::sellerWithdrawList);
        s.post("manager/sellerMoneyRecord", r -> page(db.moneyRecords(shops(r, 0)), r));
    }

    // ---- scope

    private boolean inAreas(Req r, int areaId) {
        return r.user.getAsJsonArray("area_ids").contains(new JsonPrimitive(areaId));
    }

    private List<JsonObject> areas(Req r) {
        return db.list("areas").stream().filter(a -> inAreas(r, i(a, "area_id"))).collect(Collectors.toList());
    }

    /** The shops of the manager's areas, of areaId only when it is above 0. */
    private List<JsonObject> shops(Req r, int areaId) {
        return db.list("shops").stream().filter(x -> inAreas(r, i(x, "area_id")) && (areaId <= 0 || i(x, "area_id") == areaId))
                .collect(Collectors.toList());
    }

    /** Orders of "area_id" and "shop_id" (either 0 or absent: all), newest first. */
    private List<JsonObject> orders(Req r) {
        return db.ordersOf(shops(r, r.i("area_id")).stream().filter(x -> r.i("shop_id") <= 0 || i(x, "shop_id") == r.i("shop_id"))
                .collect(Collectors.toList()));
    }

    // ---- home, shops, orders, riders

    private Object home(Req r) {
        JsonObject m = r.user, o = new JsonObject();
        List<JsonObject> shops = shops(r, 0), orders = db.ordersOf(shops);
        String[] days = {"today", "yesterday"};
        for (int k = 0; k < 2; k++) {
            String day = db.today.minusDays(k).toString();
            List<JsonObject> of = orders.stream().filter(x -> Db.counted(x) && s(x, "date").equals(day)).collect(Collectors.toList());
            double total = of.stream().mapToDouble(x -> d(x, "amount")).sum();
            o.addProperty(days[k] + "_order_amount", money(total));
            o.addProperty(days[k] + "_order_num", of.size());
            o.addProperty(days[k] + "_order_avg", money(of.isEmpty() ? 0 : total / of.size()));
        }
        List<Integer> shopIds = shops.stream().map(x -> i(x, "shop_id")).collect(Collectors.toList());
        o.addProperty("is_see_amount", i(m, "is_see_amount"));
        o.addProperty("shop_num", shops.size());
        o.addProperty("goods_num", db.list("goods").stream().filter(g -> shopIds.contains(i(g, "shop_id"))).count());
        o.addProperty("horseman_num", db.list("riders").stream().filter(x -> inAreas(r, i(x, "area_id"))).count());
        o.addProperty("order_pending", orders.stream().filter(x -> i(x, "status") == 1).count());
        o.addProperty("balance", money(d(m, "balance")));
        JsonArray role = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("roles")) {
            JsonObject x = new JsonObject();
            x.addProperty("id", e.getAsInt());
            x.addProperty("name", ROLES[e.getAsInt()]);
            x.addProperty("icon", "static/role_" + e.getAsInt() + ".png");
            role.add(x);
        }
        o.add("admin_role", role);
        return o;
    }

    /** status 0 resting, 1 open (any other value or absent: all), area_id, paged. */
    private Object shopList(Req r) {
        String today = db.today.toString();
        return page(shops(r, r.i("area_id")).stream().filter(x -> !r.has("status") || r.i("status") > 1 || i(x, "status") == r.i("status"))
                .map(x -> {
                    JsonObject v = new JsonObject();
                    for (String k : new String[]{"shop_id", "shop_name", "logo", "addr", "status"}) v.add(k, x.get(k));
                    v.addProperty("balance", money(d(x, "balance")));
                    v.addProperty("today_order_amount", money(db.ordersOf(Collections.singletonList(x)).stream()
                            .filter(o -> Db.counted(o) && s(o, "date").equals(today)).mapToDouble(o -> d(o, "amount")).sum()));
                    return v;
                }).collect(Collectors.toList()), r);
    }

    /** status, date ("yyyy-MM-dd"), area_id, shop_id, rider_id, keyword (order_sn, day_num, shop, contact, mobile). */
    private Object orderList(Req r) {
        String key = r.has("keyword") ? r.s("keyword") : null;
        return page(db.orderViews(orders(r)).stream().filter(o -> i(o, "status") == r.i("status")
                && (!r.has("date") || s(o, "date").equals(r.s("date")))
                && (r.i("rider_id") <= 0 || i(o, "rider_id") == r.i("rider_id"))
                && (key == null || s(o, "order_sn").contains(key) || String.valueOf(i(o, "day_num")).equals(key)
                || s(o, "shop_name").contains(key) || s(o, "contact").contains(key) || s(o, "mobile").contains(key)))
                .collect(Collectors.toList()), r);
    }

    /** The riders of area_id (0: all areas) whose name holds keyword; total_num = orders they hold now. */
    private Object riderList(Req r) {
        return db.list("riders").stream().filter(x -> inAreas(r, i(x, "area_id")) && (r.i("area_id") <= 0 || i(x, "area_id") == r.i("area_id"))
                && (!r.has("keyword") || s(x, "realname").contains(r.s("keyword")))).map(x -> {
            JsonObject v = new JsonObject();
            v.addProperty("user_id", i(x, "user_id"));
            v.addProperty("realname", s(x, "realname"));
            v.addProperty("total_num", db.list("orders").stream().filter(o -> i(o, "rider_id") == i(x, "user_id")
                    && (i(o, "status") == 0 || i(o, "status") == 2)).count());
            return v;
        }).collect(Collectors.toList());
    }

    private List<JsonObject> riders(Req r) {
        return db.list("riders").stream().filter(x -> inAreas(r, i(x, "area_id"))).collect(Collectors.toList());
    }

    /** The rider of "user_id" (or id) in the manager's areas. */
    private JsonObject rider(Req r) {
        return rider(r, r.i("user_id"));
    }

    private JsonObject rider(Req r, int id) {
        return riders(r).stream().filter(x -> i(x, "user_id") == id).findFirst()
                .orElseThrow(() -> new StubServer.Refuse("配送员不存在"));
    }

    /** A rider with its area and this month's completed orders. */
    private JsonObject riderView(JsonObject x) {
        JsonObject v = x.deepCopy();
        String month = Db.period(db.today.toString(), "month");
        v.remove("password");
        v.addProperty("rider_money", money(d(x, "rider_money")));
        v.add("area", db.find("areas", "area_id", i(x, "area_id")));
        v.addProperty("number_total", db.list("orders").stream().filter(o -> i(o, "rider_id") == i(x, "user_id")
                && i(o, "status") == 3 && s(o, "date").startsWith(month)).count());
        return v;
    }

    private Object appointRider(Req r) {
        JsonObject o = db.find("orders", "order_id", r.i("order_id"));
        if (o == null || !inAreas(r, i(db.shop(i(o, "shop_id")), "area_id"))) throw new StubServer.Refuse("订单不存在");
        if (i(o, "status") != 1) throw new StubServer.Refuse("订单已分配");
        o.addProperty("rider_id", i(rider(r, r.i("rider_id")), "user_id"));
        o.addProperty("status", 0);
        return null;
    }

    // ---- money

    /** The sellers with shops in the manager's areas: their shops, balances and this month's orders. */
    private Object sellerBalanceList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        String month = Db.period(db.today.toString(), "month");
        for (JsonObject seller : db.list("sellers")) {
            List<JsonObject> shops = shops(r, 0).stream().filter(x -> i(x, "user_id") == i(seller, "user_id")).collect(Collectors.toList());
            if (shops.isEmpty()) continue;
            JsonObject v = new JsonObject();
            v.addProperty("user_id", i(seller, "user_id"));
            v.addProperty("headimgurl", s(seller, "headimgurl"));
            v.addProperty("nickname", s(seller, "realname"));
            v.addProperty("sum_balance", money(shops.stream().mapToDouble(x -> d(x, "balance")).sum()));
            v.addProperty("address", shops.stream().map(x -> s(db.find("areas", "area_id", i(x, "area_id")), "address"))
                    .distinct().collect(Collectors.joining(" ")));
            v.addProperty("month_order_num", db.ordersOf(shops).stream().filter(o -> Db.counted(o) && s(o, "date").startsWith(month)).count());
            v.add("shop", Db.array(shops.stream().map(db::shopView).collect(Collectors.toList())));
            rows.add(v);
        }
        return rows;
    }

    /** Delivery earnings (the order's shipping fee) of completed orders and withdrawals, newest first. */
    private Object riderMoneyRecord(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : riders(r)) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", i(x, "user_id"));
            user.addProperty("realname", s(x, "realname"));
            for (JsonObject o : db.list("orders")) {
                if (i(o, "rider_id") != i(x, "user_id") || i(o, "status") != 3) continue;
                JsonObject order = new JsonObject();
                order.addProperty("order_id", i(o, "order_id"));
                order.addProperty("day_num", i(o, "day_num"));
                order.addProperty("order_amount", s(o, "order_amount"));
                order.addProperty("ps_formula", s(o, "shipping_fee"));
                rows.add(record(user, 1, "配送收入", "+" + s(o, "shipping_fee"), s(o, "created_at"), order));
            }
            for (JsonObject w : db.list("rider_withdrawals")) {
                if (i(w, "rider_id") == i(x, "user_id")) rows.add(record(user, 2, "提现", "-" + money(d(w, "money")), s(w, "created_at"), null));
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed());
        return page(rows, r);
    }

    static JsonObject record(JsonObject user, int key, String value, String money, String at, JsonObject order) {
        JsonObject v = new JsonObject(), type = new JsonObject();
        type.addProperty("key", key);
        type.addProperty("value", value);
        if (user != null) v.add("user", user);
        v.add("type", type);
        v.addProperty("money", money);
        v.addProperty("created_at", at);
        v.add("order", order);
        return v;
    }

    private Object riderWithdrawList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : riders(r)) {
            for (JsonObject w : db.list("rider_withdrawals")) {
                if (i(w, "rider_id") != i(x, "user_id")) continue;
                JsonObject v = Db.withdrawalView(w);
                v.addProperty("realname", s(x, "realname"));
                rows.add(v);
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "created_at")).reversed());
        return page(rows, r);
    }

    /** The sellers' withdrawals from shops of the manager's areas; realname is the shop's name. */
    private Object sellerWithdrawList(Req r) {
        List<Integer> shopIds = shops(r, 0).stream().map(x -> i(x, "shop_id")).collect(Collectors.toList());
        return page(db.list("withdrawals").stream().filter(w -> shopIds.contains(i(w, "shop_id")))
                .sorted(Comparator.comparing((JsonObject w) -> s(w, "created_at")).reversed()).map(w -> {
                    JsonObject v = Db.withdrawalView(w);
                    v.addProperty("realname", s(db.shop(i(w, "shop_id")), "shop_name"));
                    return v;
                }).collect(Collectors.toList()), r);
    }

    // ---- statistics, comments, applications

    private Object statistics(Req r) {
        List<JsonObject> orders = orders(r), rows = Db.periods(orders, r.s("type"), "order_num");
        rows.forEach(x -> x.addProperty("total_amount", money(d(x, "total_amount"))));
        JsonObject o = new JsonObject();
        o.add("statistical_chart", Db.array(db.week(orders)));
        o.add("statistical_list", page(rows, r));
        return o;
    }

    private Object evaluationInfo(Req r) {
        JsonObject c = db.find("comments", "comment_id", r.i("comment_id"));
        JsonObject o = c == null ? null : db.find("orders", "order_id", i(c, "order_id"));
        if (o == null || !inAreas(r, i(db.shop(i(o, "shop_id")), "area_id"))) throw new StubServer.Refuse("评论不存在");
        return db.evaluationInfo(c);
    }

    private Object applyList(Req r) {
        return page(db.list("applications").stream().filter(a -> inAreas(r, i(a, "area_id")))
                .sorted(Comparator.comparing((JsonObject a) -> s(a, "created_at")).reversed()).map(a -> {
                    JsonObject v = a.deepCopy(), st = new JsonObject();
                    st.addProperty("key", i(a, "status"));
                    st.addProperty("value", APPLY[i(a, "status")]);
                    v.add("status", st);
                    return v;
                }).collect(Collectors.toList()), r);
    }
}
