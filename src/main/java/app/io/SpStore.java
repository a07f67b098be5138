package app.io;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talvofen.kernel.KernelApplication;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * description ：SharedPreferences 存储，基本类型直接存取，其它对象以 Gson 存成 JSON
 */
public class SpStore {

    private static final Map<String, SpStore> STORES = new HashMap<>();
    private static final Gson GSON = new Gson();

    private final SharedPreferences prefs;

    private SpStore(String name) {
        prefs = KernelApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SpStore open(String name) {
        SpStore store = STORES.get(name);
        if (store == null) {
            store = new SpStore(name);
            STORES.put(name, store);
        }
        return store;
    }

    public static SpStore getInstance(String name) {
        return open(name);
    }

    public static SpStore getStore(String name) {
        return open(name);
    }

    public static SpStore getPrefs(String name) {
        return open(name);
    }

    public static SpStore getPreferences(String name) {
        return open(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        Object value;
        if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = prefs.getFloat(key, (Float) defaultValue);
        } else {
            value = prefs.getString(key, (String) defaultValue);
        }
        return (T) value;
    }

    public <T> T get(String key, Class<T> cls) {
        return getObject(key, cls);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public void putObject(String key, Object value) {
        prefs.edit().putString(key, GSON.toJson(value)).apply();
    }

    public <T> T getObject(String key, Class<T> cls) {
        String json = prefs.getString(key, null);
        return json == null ? null : GSON.fromJson(json, cls);
    }

    public <T> T getTypedObject(String key, Type type) {
        String json = prefs.getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public <T> T getObjectByType(String key, Type type) {
        return getTypedObject(key, type);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
