// Stand-in for the app's server (it cannot be had): see StubServer.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.UUID;

import static stub.server.Db.i;
import static stub.server.Db.s;

/**
 * Logins, version, uploads, complaints, the app message and the web pages the app opens.
 */
class CommonApi {

    /** Any image the seed names under static/ (a 1x1 PNG). */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private final Db db;

    CommonApi(StubServer s) {
        db = s.db;
        s.post("seller/login", r -> login(r, "sellers", "seller", "user_id"));
        s.post("manager/login", r -> login(r, "managers", "manager", "admin_id"));
        s.post("common/version", this::version);
        s.post("common/upload", this::upload);
        s.post("common/suggest", this::suggest);
        s.post("common/invite", this::invite);
        s.get("web/user/getAppMsg/", this::appMsg);
        s.get("upload/", r -> db.uploads.get(r.rest));
        s.get("static/", r -> PNG);
        s.get("mobile/prints/index", this::printers);
        s.get("mobile/ClockIn/seeInfo/id/", this::roster);
        s.get("mobile/invite/index", r -> html("邀请商家入驻", "<p>扫码或长按图片保存，邀请商家入驻平台。</p><img src=\"/static/invite.png\" width=\"240\" height=\"240\">"));
        s.get("mobile/page/", this::page);
    }

    static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    /** A full address for a path of this server; full addresses stay as they are. */
    static String abs(Req r, String path) {
        return path.startsWith("http") || path.isEmpty() ? path : r.url(path);
    }

    /** account and password checked against the accounts; answers the account with a new token. */
    private Object login(Req r, String accounts, String identity, String idKey) {
        for (JsonObject a : db.list(accounts)) {
            if (s(a, "username").equals(r.s("account")) && s(a, "password").equals(r.s("password"))) {
                String token = UUID.randomUUID().toString();
                db.sessions.put(token, new Object[]{identity, a});
                JsonObject o = new JsonObject();
                o.addProperty(idKey, i(a, idKey));
                o.addProperty("username", s(a, "username"));
                o.addProperty("realname", s(a, "realname"));
                o.addProperty("token", token);
                return o;
            }
        }
        throw new StubServer.Refuse("账号或密码错误");
    }

    private Object version(Req r) {
        JsonObject app = db.root.getAsJsonObject("app"), o = new JsonObject();
        o.addProperty("version_code", i(app, "version_code"));
        o.addProperty("version_name", s(app, "version_name"));
        o.addProperty("content", s(app, "content"));
        o.addProperty("uri", abs(r, s(app, "uri")));
        return o;
    }

    /** Stores each file under upload/ and answers their paths. */
    private Object upload(Req r) {
        if (r.files.isEmpty()) throw new StubServer.Refuse("请选择图片");
        JsonArray paths = new JsonArray();
        for (int k = 0; k < r.files.size(); k++) {
            String name = r.fileNames.get(k), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String path = (db.uploads.size() + 1) + ext;
            db.uploads.put(path, r.files.get(k));
            paths.add("upload/" + path);
        }
        return paths;
    }

    private Object suggest(Req r) {
        if (!r.has("content")) throw new StubServer.Refuse("请输入内容");
        JsonObject o = new JsonObject();
        o.addProperty("type", r.i("type"));
        o.addProperty("content", r.s("content"));
        o.addProperty("images", r.has("images") ? r.s("images") : "");
        o.addProperty("from", s(r.user, "username"));
        db.add("suggestions", "id", o);
        return null;
    }

    private Object invite(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("status", db.root.getAsJsonObject("app").get("invite").getAsBoolean());
        o.addProperty("title", "邀请商家入驻");
        o.addProperty("url", r.url("mobile/invite/index"));
        return o;
    }

    /** HttpCent's app message (a SwitchBean): vs "4" opens url, "5" downloads ud, others go on. */
    private Object appMsg(Req r) {
        JsonObject app = db.root.getAsJsonObject("app"), res = new JsonObject(), o = new JsonObject();
        res.addProperty("vs", s(app, "vs"));
        res.addProperty("url", abs(r, s(app, "url")));
        res.addProperty("ud", abs(r, s(app, "ud")));
        o.addProperty("status", 0);
        o.addProperty("msg", "ok");
        o.add("result", res);
        return o;
    }

    private Object printers(Req r) {
        StringBuilder b = new StringBuilder("<ul>");
        for (JsonElement e : db.find("sellers", "user_id", r.i("user_id")).getAsJsonArray("printers")) {
            JsonObject p = e.getAsJsonObject();
            b.append("<li>").append(s(p, "name")).append(" ").append(s(p, "sn")).append(" ").append(s(p, "status")).append("</li>");
        }
        return html("打印机列表", b.append("</ul>").toString());
    }

    /** The duty roster: the riders of the manager's areas and whether they take orders. */
    private Object roster(Req r) {
        JsonArray areas = db.find("managers", "admin_id", Integer.parseInt(r.rest)).getAsJsonArray("area_ids");
        StringBuilder b = new StringBuilder("<table>");
        for (JsonObject rider : db.list("riders")) {
            if (!areas.contains(rider.get("area_id"))) continue;
            b.append("<tr><td>").append(s(db.find("areas", "area_id", i(rider, "area_id")), "address"))
                    .append("</td><td>").append(s(rider, "realname")).append("</td><td>")
                    .append(i(rider, "work_status") == 1 ? "值班中" : "休息").append("</td></tr>");
        }
        return html("值班表", b.append("</table>").toString());
    }

    /** problem, fee, home, and notice/{index}. */
    private Object page(Req r) {
        if (r.rest.startsWith("notice/")) {
            JsonObject n = db.list("notices").get(Integer.parseInt(r.rest.substring(7)));
            return html(s(n, "title"), "<p>" + s(n, "content") + "</p>");
        }
        switch (r.rest) {
            case "problem":
                return html("收不到订单", "<p>请检查店铺是否营业中、营业时间是否设置，以及打印机是否在线。</p>");
            case "fee":
                return html("服务费说明", "<p>平台按每笔订单实付金额收取服务费，提现到账后可在提现记录中查看。</p>");
            default:
                return html("平台公告", "<p>欢迎使用商家管理平台。</p>");
        }
    }
}
