package com.example.haoyunhl.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills model objects from JSON: each field takes the value of the key with its name
 * (JSON null leaves it null; a number or boolean becomes text in a String field).
 */
public class JsonHelper {
    public static <T> List<T> fromJsonToJava(JSONArray array, Class<T> cls) throws JSONException {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJsonToJava(array.getJSONObject(i), cls));
        }
        return list;
    }

    public static <T> T fromJsonToJava(JSONObject json, Class<T> cls) throws JSONException {
        T obj;
        try {
            obj = cls.newInstance();
        } catch (Exception e) {
            throw new JSONException("cannot create " + cls.getName());
        }
        for (Class<?> c = cls; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !json.has(f.getName())) {
                    continue;
                }
                Object v = json.get(f.getName());
                if (v == JSONObject.NULL) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    if (f.getType() == String.class) {
                        f.set(obj, String.valueOf(v));
                    } else if (f.getType().isInstance(v)) {
                        f.set(obj, v);
                    }
                } catch (IllegalAccessException e) {
                    throw new JSONException("cannot set " + f.getName());
                }
            }
        }
        return obj;
    }
}
