package app.util;

import com.google.gson.Gson;

/**
 * Two shared Gson slots; gson is created on first use by fromJson.
 */
public final class GsonHolder {
    public static Gson gson;
    public static Gson gsonAlt;

    public static <T> T fromJson(String json, Class<T> type) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.fromJson(json, type);
    }
}
