/*
 * Gives status, msg and an unparsed result; result must be converted separately into the expected
 * type.
 */
package com.fenlevik.management.mode.bean;

import com.google.gson.JsonElement;

/**
 * The answer envelope: {"status":0,"msg":"…","result":…}. result stays a JsonElement so that
 * MyGsonUtil reads numbers and texts exactly as sent.
 */
public class BaseBody {

    private int status;
    private String msg;
    /**
     * Null when the answer has no result key; it may be an object, an array or a primitive.
     */
    private JsonElement result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getResult() {
        return result;
    }
}
