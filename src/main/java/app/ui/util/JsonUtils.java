/*
 * Parses JSON text into an instance of a given class with Gson, returning null instead of
 * throwing.
 */
package app.ui.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonUtils {
    /**
     * Returns null when the text is empty, fails isValidJson, or Gson throws while mapping it; the
     * exception is only printed.
     */
    public static <T> T fromJson2(String json, Class<T> tClass) {
        T entity = null;
        try {
            if (isValidJson(json)) {
                entity = new Gson().fromJson(json, tClass);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return entity;
    }

    public static boolean isValidJson(String jsonInString) {

        if (TextUtils.isEmpty(jsonInString)) {
            return false;
        }

        try {
            new JsonParser().parse(jsonInString);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }
}
