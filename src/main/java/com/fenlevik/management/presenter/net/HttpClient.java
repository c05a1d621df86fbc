/*
 * Builds one xUtils POST per server call. params turns a path and name-value pairs into a request
 * carrying the current token, and send parses the reply into BaseBody and routes it to the
 * caller's DataCallBack. The public methods differ only in path and fields. The order number they
 * take is passed back untouched, so one callback can tell its requests apart. The instance holds
 * no fields, so all state lives in PreferencesHelper and the callbacks.
 */
package com.fenlevik.management.presenter.net;

import android.content.Context;
import android.util.Log;

import com.fenlevik.management.mode.base.BaseApi;
import com.fenlevik.management.mode.bean.AccountInfo;
import com.fenlevik.management.mode.bean.BaseBody;
import com.fenlevik.management.mode.bean.BusinessTimeParams;
import com.fenlevik.management.mode.bean.ManagerInfo;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PreferencesHelper;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.myInterface.DataCallBack;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Every request to the server: form parameters posted with xUtils to one path under BaseApi's
 * address, with the token of the current identity. The answer {"status":0,"msg":…,"result":…}
 * goes back with the caller's order: status 0 → dataBack(result, order) (the statistics calls
 * add the type they sent), TOKEN_INVALID → exitLogin(), any other → msg shown and
 * failBack(msg, order); a network error → errorBack(message); finishBack() always last.
 */
public class HttpClient extends BaseApi {

    /** The status of an expired or unknown token. */
    public static final int TOKEN_INVALID = 401;

    /**
     * Created on the first getInstance and then shared by every caller.
     */
    private static volatile HttpClient httpClient;

    private HttpClient() {
    }

    public static HttpClient getInstance(Context c) {
        // The lock keeps two first calls from making two instances.
        synchronized (HttpClient.class) {
            if (httpClient == null) {
                httpClient = new HttpClient();
            }
        }
        return httpClient;
    }

    /**
     * kv holds name, value pairs; a null value is left out.
     */
    private RequestParams params(String path, Object... kv) {
        // The URL is the base from getBaseImageUrl joined to the path with no separator, so the
        // base must end with one.
        RequestParams p = new RequestParams(getBaseImageUrl() + path);
        // The token is read fresh for each request, so a login or logout takes effect on the next
        // call. With nothing stored, the request goes without a token.
        String token = getToken();
        if (token != null) p.addBodyParameter("token", token);
        // Pairs are read two at a time, and a trailing name with no value is dropped. For ("page",
        // 2, "order_id", null), only page=2 is added after the token.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            // Values become text with String.valueOf, so ints are always sent, 0 included; only a
            // null object is left out.
            if (kv[i + 1] != null) p.addBodyParameter((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return p;
    }

    private String getToken() {
        PreferencesHelper helper = PreferencesHelper.getInstance();
        // Only the identity "manager_identity" uses the manager's token. Any other value, null
        // included, uses the seller account's token.
        if ("manager_identity".equals(helper.getCurrentIdentity())) {
            ManagerInfo info = helper.getManagerInfo();
            return info == null ? null : info.getToken();
        }
        AccountInfo info = helper.getAccountInfo();
        return info == null ? null : info.getToken();
    }

    private void post(String path, DataCallBack callBack, int order, Object... kv) {
        // A null type makes the answer go to the two-argument dataBack.
        send(params(path, kv), callBack, order, null);
    }

    @SuppressWarnings("unchecked")
    private void send(final RequestParams p, final DataCallBack callBack, final int order, final String type) {
        x.http().post(p, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Text that is not JSON, or does not fit BaseBody, parses to null and is reported
                // through errorBack with a fixed message.
                BaseBody body = MyGsonUtil.getBeanByJson(s, BaseBody.class);
                if (body == null) {
                    callBack.errorBack("返回数据有误");
                } else if (body.getStatus() == 0) {
                    // The three-argument form is used only when a type was given, as the
                    // statistics calls do. For status 0 with order 3, dataBack(result, 3) runs and
                    // then finishBack().
                    if (type == null) callBack.dataBack(body.getResult(), order);
                    else callBack.dataBack(body.getResult(), order, type);
                } else if (body.getStatus() == TOKEN_INVALID) {
                    // An expired token gets the message and exitLogin but no failBack, so the
                    // caller's failure handling does not run.
                    Tools.ShowInfo(body.getMsg());
                    callBack.exitLogin();
                } else {
                    // Any status other than 0 and 401, such as 1, shows msg and then calls
                    // failBack(msg, order).
                    Tools.ShowInfo(body.getMsg());
                    callBack.failBack(body.getMsg(), order);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // isOnCallback: the exception came from the caller's own dataBack.
                Log.e("HttpClient", p.getUri(), ex);
                // The exception's message can be null.
                callBack.errorBack(ex.getMessage());
            }

            // A cancelled request reports nothing except finishBack.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // xUtils calls this after success, error and cancel alike, so a caller can end its
                // loading state here.
                callBack.finishBack();
            }
        });
    }

    // ---- common

    public void sellerLogin(String account, String password, DataCallBack callBack, int order) {
        // Before login nothing is stored, so this request normally carries no token.
        post("seller/login", callBack, order, "account", account, "password", password);
    }

    public void managerLogin(String account, String password, DataCallBack callBack, int order) {
        post("manager/login", callBack, order, "account", account, "password", password);
    }

    public void checkVersion(DataCallBack callBack, int order) {
        post("common/version", callBack, order);
    }

    /**
     * Answers the list of stored paths, in the order given.
     */
    public void upLoadImages(List<String> localPaths, DataCallBack callBack, int order) {
        RequestParams p = params("common/upload");
        // Multipart form: each file becomes another part named image, so the server receives them
        // as a repeated field.
        p.setMultipart(true);
        for (String path : localPaths) p.addBodyParameter("image", new File(path));
        send(p, callBack, order, null);
    }

    public void suggestSubmit(int type, String content, String images, DataCallBack callBack, int order) {
        // type is always sent, while a null content or images is left out.
        post("common/suggest", callBack, order, "type", type, "content", content, "images", images);
    }

    public void getInviteShareInfo(DataCallBack callBack, int order) {
        post("common/invite", callBack, order);
    }

    // ---- seller: account and home

    public void getUserInfo(DataCallBack callBack, int order) {
        post("seller/userInfo", callBack, order);
    }

    public void upDateUserInfo(String alipayNumber, String wechatNumber, String headimgurl, String realname,
                               DataCallBack callBack, int order) {
        // Each field that is null is left out of the request.
        post("seller/updateUserInfo", callBack, order, "alipay_number", alipayNumber,
                "wechat_number", wechatNumber, "headimgurl", headimgurl, "realname", realname);
    }

    public void bindBankCard(String cardNumber, String bankName, DataCallBack callBack, int order) {
        post("seller/bindBank", callBack, order, "bank_card", cardNumber, "bank_name", bankName);
    }

    public void changePassword(String oldPwd, String newPwd, DataCallBack callBack, int order) {
        post("seller/changePassword", callBack, order, "old_password", oldPwd, "new_password", newPwd);
    }

    public void getHomeData(DataCallBack callBack, int order) {
        post("seller/home", callBack, order);
    }

    /**
     * The new orders waiting for the seller, all on one page.
     */
    public void requestNewOrderListSize(DataCallBack callBack, int order) {
        // Status 5 is the new-order state. Asking for 1000 rows on page 1 lets the caller count
        // them in one request.
        post("seller/orderList", callBack, order, "status", 5, "page", 1, "page_size", 1000);
    }

    public void getShopNotice(DataCallBack callBack, int order) {
        post("seller/notices", callBack, order);
    }

    // ---- seller: shops

    public void getStoreList(DataCallBack callBack, int order) {
        post("seller/shopList", callBack, order);
    }

    public void getShopInfo(int shopId, DataCallBack callBack, int order) {
        post("seller/shopInfo", callBack, order, "shop_id", shopId);
    }

    public void editStore(int shopId, String announcement, int pickedUp, int isTiming, String businessHours,
                          int status, String logo, int sellTime, DataCallBack callBack, int order) {
        // Every int is sent as given, while announcement, business_hours and logo are left out
        // when null.
        post("seller/editStore", callBack, order, "shop_id", shopId, "announcement", announcement,
                "picked_up", pickedUp, "is_timing", isTiming, "business_hours", businessHours,
                "status", status, "logo", logo, "sell_time", sellTime);
    }

    public void setMainShop(int shopId, DataCallBack callBack, int order) {
        post("seller/setMainShop", callBack, order, "shop_id", shopId);
    }

    public void editSellerZzPhoto(int shopId, String photosJson, DataCallBack callBack, int order) {
        post("seller/editZzPhoto", callBack, order, "shop_id", shopId, "identification_photo", photosJson);
    }

    public void getBusinessTimeList(int shopId, DataCallBack callBack, int order) {
        post("seller/timeList", callBack, order, "shop_id", shopId);
    }

    public void editBusinessTime(BusinessTimeParams params, DataCallBack callBack, int order) {
        // The periods go as one JSON text in the times field, built by Gson from the list the
        // params carry.
        post("seller/editTime", callBack, order, "shop_id", params.getShop_id(),
                "times", MyGsonUtil.toJson(params.getTimes()));
    }

    public void deleteBusinessTime(int shopId, int timeId, DataCallBack callBack, int order) {
        post("seller/deleteTime", callBack, order, "shop_id", shopId, "time_id", timeId);
    }

    /** Answers the shop's full-reduction rules as a StoreActivity. */
    public void getStoreActivity(int shopId, DataCallBack callBack, int order) {
        post("seller/promList", callBack, order, "shop_id", shopId);
    }

    /** type0Json: the full-reduction rules that replace the shop's ones. */
    public void editStoreActivity(int shopId, String type0Json, DataCallBack callBack, int order) {
        post("seller/editProm", callBack, order, "shop_id", shopId, "type_0", type0Json);
    }

    // ---- seller: categories and goods

    public void getStoreGoodsCategory(int shopId, DataCallBack callBack, int order) {
        post("seller/cateList", callBack, order, "shop_id", shopId);
    }

    public void addStoreGoodsCategory(int shopId, String name, DataCallBack callBack, int order) {
        // A null name is left out, while shop_id is always sent.
        post("seller/addCate", callBack, order, "shop_id", shopId, "cate_name", name);
    }

    public void editStoreGoodsCategory(String name, int shopId, int cateId, DataCallBack callBack, int order) {
        // name comes first in this call's parameters, unlike the other category calls.
        post("seller/editCate", callBack, order, "cate_name", name, "shop_id", shopId, "cate_id", cateId);
    }

    public void deleteStoreGoodsCategory(int shopId, int cateId, DataCallBack callBack, int order) {
        post("seller/deleteCate", callBack, order, "shop_id", shopId, "cate_id", cateId);
    }

    /**
     * sortJson: a list of {"sort":…,"cate_id":…}.
     */
    public void cateSort(String sortJson, DataCallBack callBack, int order) {
        post("seller/cateSort", callBack, order, "sort", sortJson);
    }

    public void getStoreGoodsList(int shopId, String cateId, String recommend, String shelvesStatus, int page,
                                  DataCallBack callBack, int order) {
        // A null cate_id, shop_recommend or shelves_status is left out of the request; shop_id and
        // page are always sent.
        post("seller/goodsList", callBack, order, "shop_id", shopId, "cate_id", cateId,
                "shop_recommend", recommend, "shelves_status", shelvesStatus, "page", page);
    }

    /**
     * Changes the fields given of goods_id; without goods_id (or 0) adds a goods item.
     */
    public void editStoreGoods(Map<String, String> map, DataCallBack callBack, int order) {
        RequestParams p = params("seller/editGoods");
        // Entries go straight into the request, after the token, without the null check that
        // params applies.
        for (Map.Entry<String, String> e : map.entrySet()) p.addBodyParameter(e.getKey(), e.getValue());
        send(p, callBack, order, null);
    }

    public void deleteGoods(int shopId, int goodsId, DataCallBack callBack, int order) {
        post("seller/deleteGoods", callBack, order, "shop_id", shopId, "goods_id", goodsId);
    }

    public void getGoodsInfo(int goodsId, DataCallBack callBack, int order) {
        post("seller/goodsInfo", callBack, order, "goods_id", goodsId);
    }

    /**
     * specId 0 adds a spec; answers the spec.
     */
    public void editGoodsSpec(int shopId, int goodsId, String name, int selectType, int specId,
                              DataCallBack callBack, int order) {
        // Every int is sent, so specId 0 reaches the server as a value; a null name is left out.
        post("seller/editSpec", callBack, order, "shop_id", shopId, "goods_id", goodsId, "name", name,
                "select_type", selectType, "spec_id", specId);
    }

    public void deleteSpec(int shopId, int specId, DataCallBack callBack, int order) {
        post("seller/deleteSpec", callBack, order, "shop_id", shopId, "spec_id", specId);
    }

    /**
     * itemId 0 adds an item to specId.
     */
    public void editSpecItem(String item, int goodsId, int itemId, String price, int specId, int shopId, int sort,
                             DataCallBack callBack, int order) {
        // itemId and specId are always sent, while a null item or price is left out.
        post("seller/editSpecItem", callBack, order, "item", item, "goods_id", goodsId, "item_id", itemId,
                "price", price, "spec_id", specId, "shop_id", shopId, "sort", sort);
    }

    public void deleteSpecItem(int itemId, int shopId, DataCallBack callBack, int order) {
        // itemId comes before shopId here, unlike deleteSpec.
        post("seller/deleteSpecItem", callBack, order, "item_id", itemId, "shop_id", shopId);
    }

    // ---- seller: comments

    public void getShopEvaluation(String type, int page, DataCallBack callBack, int order) {
        // A null type is left out, while page is always sent.
        post("seller/evaluation", callBack, order, "type", type, "page", page);
    }

    public void getEvaluationInfo(int commentId, DataCallBack callBack, int order) {
        post("seller/evaluationInfo", callBack, order, "comment_id", commentId);
    }

    public void shopReply(int commentId, String content, int shopId, DataCallBack callBack, int order) {
        // A null content is left out; commentId and shopId are always sent.
        post("seller/reply", callBack, order, "comment_id", commentId, "content", content, "shop_id", shopId);
    }

    public void deleteEvaluationReply(int shopId, int commentId, int replyId, DataCallBack callBack, int order) {
        post("seller/deleteReply", callBack, order, "shop_id", shopId, "comment_id", commentId, "reply_id", replyId);
    }

    // ---- seller: money

    public void getSellerBalanceData(DataCallBack callBack, int order) {
        post("seller/balance", callBack, order);
    }

    /**
     * money null withdraws the whole balance of every shop; payType 0 WeChat, 1 Alipay, 2 bank card.
     */
    public void balanceWithdrawal(String money, String alipayAccount, int payType, int shopId,
                                  DataCallBack callBack, int order) {
        // A null money or alipay_number is left out, while type and shop_id are always sent, 0
        // included.
        post("seller/withdraw", callBack, order, "money", money, "alipay_number", alipayAccount,
                "type", payType, "shop_id", shopId);
    }

    public void getWithDrawalList(int page, DataCallBack callBack, int order) {
        // The paged lists below send only the token and page, and page is always sent.
        post("seller/withdrawList", callBack, order, "page", page);
    }

    /** The seller's balance movements (order income, withdrawals), paged, as SellerMoneyRecordBean. */
    public void getMoneyRecordList(int page, DataCallBack callBack, int order) {
        post("seller/moneyRecord", callBack, order, "page", page);
    }

    // ---- seller: orders and statistics

    /**
     * The new orders waiting for the seller (status 5), only orderId's when it is not null.
     */
    public void sellerOrderList(String orderId, int page, DataCallBack callBack, int order) {
        // A null orderId is left out, giving the whole list of new orders for that page.
        post("seller/orderList", callBack, order, "status", 5, "order_id", orderId, "page", page);
    }

    /**
     * A new order (status 5) is accepted with the delivery choice and waits for a rider (status 1).
     */
    public void sellerDealOrder(int orderId, String reason, DataCallBack callBack, int order) {
        // The reason goes in the remark field and is left out when null.
        post("seller/dealOrder", callBack, order, "order_id", orderId, "remark", reason);
    }

    /**
     * params: start_time, end_time ("yyyy-MM-dd"), search_keyword, shop_id, each optional.
     */
    public void getHistoryOrder(Map<String, String> params, int page, DataCallBack callBack, int order) {
        // page is added first, then every map entry unchanged.
        RequestParams p = params("seller/historyOrder", "page", page);
        for (Map.Entry<String, String> e : params.entrySet()) p.addBodyParameter(e.getKey(), e.getValue());
        send(p, callBack, order, null);
    }

    /**
     * type "date", "month" or "year"; answers dataBack(result, order, type).
     */
    public void getEarningsStatistics(int shopId, String type, int page, DataCallBack callBack, int order) {
        // The type goes into the request and also back to dataBack, so answers to day, month or
        // year queries can be told apart when several run at once.
        send(params("seller/earnings", "shop_id", shopId, "type", type, "page", page), callBack, order, type);
    }

    public void getSellerStatisticsInfo(int shopId, String type, String formatDate, DataCallBack callBack, int order) {
        // formatDate and type are left out when null.
        post("seller/statisticsInfo", callBack, order, "shop_id", shopId, "type", type, "format_date", formatDate);
    }

    /**
     * shopId 0: all the seller's shops.
     */
    public void getWeekStatistics(int shopId, DataCallBack callBack, int order) {
        post("seller/weekStatistics", callBack, order, "shop_id", shopId);
    }

    public void getGoodsStatistics(int shopId, String type, String orderby, int page, DataCallBack callBack, int order) {
        // type and orderby are left out when null.
        post("seller/goodsStatistics", callBack, order, "shop_id", shopId, "type", type, "orderby", orderby,
                "page", page);
    }

    // ---- manager

    public void managerHomeData(DataCallBack callBack, int order) {
        post("manager/home", callBack, order);
    }

    public void managerAreaList(DataCallBack callBack, int order) {
        post("manager/areaList", callBack, order);
    }

    /**
     * status 0 resting, 1 open, any other value all.
     */
    public void managerShopList(int status, int areaId, int pageSize, int page, DataCallBack callBack, int order) {
        // status and area_id are always sent, even when they hold 0.
        post("manager/shopList", callBack, order, "status", status, "area_id", areaId, "page_size", pageSize,
                "page", page);
    }

    public void managerGetShopListByAreaId(int areaId, int pageSize, int page, DataCallBack callBack, int order) {
        // No status field is sent, so status plays no part in this request.
        post("manager/shopList", callBack, order, "area_id", areaId, "page_size", pageSize, "page", page);
    }

    /**
     * date "yyyy-MM-dd"; 0 or null filters leave the list unfiltered.
     */
    public void managerOrderList(int status, String date, int areaId, int shopId, int riderId, String keyword, int page,
                                 DataCallBack callBack, int order) {
        // Ints are always sent, so 0 reaches the server as a value; date and keyword are left out
        // when null.
        post("manager/orderList", callBack, order, "status", status, "date", date, "area_id", areaId,
                "shop_id", shopId, "rider_id", riderId, "keyword", keyword, "page", page);
    }

    public void managerRiderList(int areaId, String keyword, DataCallBack callBack, int order) {
        // keyword is left out when null, while area_id is always sent.
        post("manager/riderList", callBack, order, "area_id", areaId, "keyword", keyword);
    }

    /**
     * Answers dataBack(result, order, type).
     */
    public void managerStatistics(int areaId, int shopId, String type, int page, DataCallBack callBack, int order) {
        // As with getEarningsStatistics, the type comes back with the answer.
        send(params("manager/statistics", "area_id", areaId, "shop_id", shopId, "type", type, "page", page),
                callBack, order, type);
    }

    public void getManagerStatisticsInfo(int areaId, int shopId, String type, String formatDate,
                                         DataCallBack callBack, int order) {
        // formatDate and type are left out when null, while area_id and shop_id are always sent.
        post("manager/statisticsInfo", callBack, order, "area_id", areaId, "shop_id", shopId, "type", type,
                "format_date", formatDate);
    }

    public void managerEvaluationList(String type, int page, DataCallBack callBack, int order) {
        // A null type is left out, while page is always sent.
        post("manager/evaluation", callBack, order, "type", type, "page", page);
    }

    public void managerEvaluationInfo(int commentId, DataCallBack callBack, int order) {
        post("manager/evaluationInfo", callBack, order, "comment_id", commentId);
    }

    public void managerApplyList(int page, DataCallBack callBack, int order) {
        post("manager/applyList", callBack, order, "page", page);
    }

    /**
     * An order waiting for a rider (status 1) goes to riderId (status 0).
     */
    public void managerAppointRider(int orderId, int riderId, DataCallBack callBack, int order) {
        post("manager/appointRider", callBack, order, "order_id", orderId, "rider_id", riderId);
    }

    public void managerCustomerList(int page, DataCallBack callBack, int order) {
        post("manager/customerList", callBack, order, "page", page);
    }

    /**
     * The sellers of the manager's areas with their shops' balances (a bare list).
     */
    public void managerSellerBalanceList(DataCallBack callBack, int order) {
        post("manager/sellerBalanceList", callBack, order);
    }

    public void managerRiderInfoList(int page, DataCallBack callBack, int order) {
        post("manager/riderInfoList", callBack, order, "page", page);
    }

    /**
     * A null or empty value leaves that field as it was.
     */
    public void managerEditRider(int userId, String realname, String mobile, String password, DataCallBack callBack, int order) {
        // Null fields are left out, while an empty text is still sent as an empty value.
        post("manager/editRider", callBack, order, "user_id", userId, "realname", realname, "mobile", mobile,
                "password", password);
    }

    public void managerDeleteRider(int userId, DataCallBack callBack, int order) {
        post("manager/deleteRider", callBack, order, "user_id", userId);
    }

    public void managerRiderMoneyRecord(int page, DataCallBack callBack, int order) {
        post("manager/riderMoneyRecord", callBack, order, "page", page);
    }

    public void managerRiderWithdrawalList(int page, DataCallBack callBack, int order) {
        post("manager/riderWithdrawList", callBack, order, "page", page);
    }

    public void managerSellerWithdrawalList(int page, DataCallBack callBack, int order) {
        post("manager/sellerWithdrawList", callBack, order, "page", page);
    }

    /** The balance movements of the manager's sellers, paged, as SellerMoneyRecordBean. */
    public void managerSellerMoneyRecord(int page, DataCallBack callBack, int order) {
        post("manager/sellerMoneyRecord", callBack, order, "page", page);
    }
}
