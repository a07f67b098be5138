/*
 * JSON helpers over Gson: bean2Json writes objects with null fields kept, while json2Bean parses
 * with one lazily cached default Gson and returns null on failure.
 */
package com.talvofen.request.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import util.Logger;

public class GsonUtils {

    public static <T> String bean2Json(T object){
        // Builds a fresh Gson on each call, separate from the cached one, which omits null fields.
        return new GsonBuilder().serializeNulls().create().toJson(object);
    }

    public static Gson gson;
    private static String TAG = "GsonUtils";

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static <T> T json2Bean(String json, Class<T> classOfT) {
        // Drops a leading byte order mark so that parsing starts at the JSON itself.
        if (json != null && json.startsWith("\uFEFF")) {
            json = json.substring(1);
        }
        try {
            Gson gson = GsonUtils.getGson();
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            Logger.warn(e.getMessage());
        }
        return null;
    }
}
