package app.util;

import com.google.gson.Gson;

/**
 * Two shared Gson slots, both null until assigned elsewhere.
 */
public final class GsonHolder {
    public static Gson gson;
    public static Gson gsonAlt;
}
