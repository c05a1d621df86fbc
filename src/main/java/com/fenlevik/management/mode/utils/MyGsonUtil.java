/*
 * Turns server answers into beans with one shared Gson. The input is first made a JSON tree,
 * whatever form it has, then mapped to the class or list type asked for. Every parse error is
 * caught, so callers must check for null.
 */
package com.fenlevik.management.mode.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Reads answers into beans. data may be JSON text, a JsonElement or any parsed object; a failed
 * parse gives null.
 */
public class MyGsonUtil {

    private static final Gson gson = new Gson();

    private static JsonElement toTree(Object data) {
        if (data instanceof JsonElement) return (JsonElement) data;
        if (data instanceof String) return new JsonParser().parse((String) data);
        // Any other object, such as a map left by an earlier parse, is rebuilt as a tree. null
        // becomes JsonNull, which maps to null.
        return gson.toJsonTree(data);
    }

    public static <T> T getBeanByJson(Object data, Class<T> cls) {
        try {
            return gson.fromJson(toTree(data), cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object getJsonData(Object data, Class<?> cls) {
        return getBeanByJson(data, cls);
    }

    public static <T> List<T> getBeanListByJson(Object data, TypeToken<List<T>> type) {
        try {
            // The TypeToken carries the element type, which a plain Class cannot give for a List.
            return gson.fromJson(toTree(data), type.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A paged answer {"current_page":1,"last_page":3,"total":41,"data":[…]}: the rows of "data".
     */
    public static <T> List<T> getBeanListByData(Object data, TypeToken<List<T>> type) {
        try {
            // A non-object answer throws here and gives null. A missing "data" reaches the list
            // parse as null and also gives null.
            return getBeanListByJson(toTree(data).getAsJsonObject().get("data"), type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object o) {
        return gson.toJson(o);
    }
}
