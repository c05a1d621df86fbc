/*
 * Keeps the login state in one private SharedPreferences file. Beans are stored as Gson JSON under
 * fixed keys and rebuilt on read. The identity string decides which token HttpClient sends. Logout
 * removes the seller and manager beans but leaves the identity.
 */
package com.fenlevik.management.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlevik.management.MyApplication;
import com.fenlevik.management.mode.bean.AccountInfo;
import com.fenlevik.management.mode.bean.ManagerInfo;
import com.fenlevik.management.mode.bean.UserInfo;

/**
 * The stored session: the login beans as JSON, the identity and the remembered login fields.
 */
public class PreferencesHelper {

    private static final String ACCOUNT_INFO = "account_info_key";
    private static final String MANAGER_INFO = "manager_info_key";
    private static final String USER_INFO = "user_info_key";
    private static final String IDENTITY = "identity_key";

    /**
     * A single instance created when the class loads; it holds no state of its own.
     */
    private static final PreferencesHelper helper = new PreferencesHelper();

    public static PreferencesHelper getInstance() {
        return helper;
    }

    /**
     * Asked of the current application each time, so a new application never reads an old one's
     * store.
     */
    private SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences("management", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as null, which getBean and HttpClient's token lookup treat as no
        // session.
        return preferences().getString(key, null);
    }

    public void saveCurrentIdentity(String identity) {
        put(IDENTITY, identity);
    }

    public String getCurrentIdentity() {
        return getString(IDENTITY);
    }

    public void saveAccountInfo(AccountInfo info) {
        put(ACCOUNT_INFO, MyGsonUtil.toJson(info));
    }

    public AccountInfo getAccountInfo() {
        return getBean(ACCOUNT_INFO, AccountInfo.class);
    }

    public void saveManagerInfo(ManagerInfo info) {
        put(MANAGER_INFO, MyGsonUtil.toJson(info));
    }

    public ManagerInfo getManagerInfo() {
        return getBean(MANAGER_INFO, ManagerInfo.class);
    }

    public void saveUserInfo(UserInfo info) {
        put(USER_INFO, MyGsonUtil.toJson(info));
    }

    public UserInfo getUserInfo() {
        return getBean(USER_INFO, UserInfo.class);
    }

    public void clearManagerInfo() {
        preferences().edit().remove(MANAGER_INFO).apply();
    }

    /**
     * The seller session is the account and the user info fetched after it.
     */
    public void clearSellerInfo() {
        // Both removals go in one edit, so they are applied together.
        preferences().edit().remove(ACCOUNT_INFO).remove(USER_INFO).apply();
    }

    private <T> T getBean(String key, Class<T> cls) {
        String json = getString(key);
        // Stored text that fails to parse gives null through MyGsonUtil rather than an exception.
        return json == null ? null : MyGsonUtil.getBeanByJson(json, cls);
    }
}
