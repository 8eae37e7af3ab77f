/*
 * Static helpers that build strings by concatenation or StringBuilder appends, some also writing
 * the result to the Android debug log, plus small helpers for a JSON lookup, a linear formula,
 * calling a function on one character and putting a new empty list into a map. The methods share
 * no state. Builder helpers either append to a caller's builder, which stays changed, or create a
 * fresh one. The concat helpers rely on Java string conversion, so a null object argument appears
 * as the text "null".
 */
package app.text;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public class StringUtil {
    /**
     * Logs the message followed by the value in decimal at debug level; for message "count=" and
     * value 3 the log line is "count=3".
     */
    public static void logDebugInt(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /**
     * Appends the fragment's text form to the caller's builder, then logs the whole builder
     * content, including any text added before the call.
     */
    public static void appendFragmentAndLog(StringBuilder stringBuilder, Fragment fragment, String tag) {
        stringBuilder.append(fragment);
        Log.d(tag, stringBuilder.toString());
    }

    /**
     * Appends a, b and c in order and returns nothing, so the caller reads the result from its own
     * builder.
     */
    public static void appendThree(StringBuilder stringBuilder, String a, String b, String c) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        stringBuilder.append(c);
    }

    /**
     * Appends simple name, a, simple name, b; for String.class with a "<" and b ">" the builder
     * gains "String<String>".
     */
    public static String appendSimpleNameTwice(Class cls, StringBuilder stringBuilder, String a, String b) {
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(a);
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(b);
        return stringBuilder.toString();
    }

    /**
     * Computes (a - b) * t + c; for a=5, b=1, t=0.5, c=2 that is 4 * 0.5 + 2 = 4.
     */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /**
     * The fallback a is parsed before the lookup, so a non-numeric a throws NumberFormatException
     * even when key is present; otherwise a missing or non-integer key yields the parsed a.
     */
    public static int optIntOrParse(String a, JSONObject json, String key) {
        return json.optInt(key, Integer.parseInt(a));
    }

    public static String concatInt(String a, int i) {
        return a + i;
    }

    /**
     * Java string conversion applies, so concatIntSuffix("id=", 7, ";") returns "id=7;".
     */
    public static String concatIntSuffix(String a, int i, String b) {
        return a + i + b;
    }

    public static String concatLong(String a, long l) {
        return a + l;
    }

    /**
     * This and the helpers below append Uri, Fragment, ContentItem, File and Type through their
     * toString, or as "null".
     */
    public static String concatUri(String a, Uri uri) {
        return a + uri;
    }

    public static String concatFragment(String a, Fragment fragment, String b) {
        return a + fragment + b;
    }

    public static String concatContentItem(String a, KsContentPage.ContentItem item) {
        return a + item;
    }

    public static String concatFile(String a, File file) {
        return a + file;
    }

    public static String concatFileSuffix(String a, File file, String b) {
        return a + file + b;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatType(String a, Type type) {
        return a + type;
    }

    /**
     * Appends the int in decimal, then b, and returns the builder's whole content, not only the
     * two appended parts.
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int i, String b) {
        stringBuilder.append(i);
        stringBuilder.append(b);
        return stringBuilder.toString();
    }

    public static String appendTwo(StringBuilder stringBuilder, String a, String b) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        return stringBuilder.toString();
    }

    /**
     * Prefixes a with the parser's current position description and returns the full builder text.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String a) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(a);
        return stringBuilder.toString();
    }

    /**
     * Each newStringBuilder variant starts from an empty builder and returns it for further
     * appends; newStringBuilderQuint("w", 2, "h", 3, "") holds "w2h3".
     */
    public static StringBuilder newStringBuilder(String a) {
        StringBuilder b = new StringBuilder();
        return b.append(a);
    }

    public static StringBuilder newStringBuilderMixed(String a, int b, String c) {
        StringBuilder d = new StringBuilder();
        return d.append(a).append(b).append(c);
    }

    public static StringBuilder newStringBuilderQuint(String a, int b, String c, int d, String e) {
        StringBuilder f = new StringBuilder();
        return f.append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newStringBuilderPair(String a, String b) {
        StringBuilder c = new StringBuilder();
        return c.append(a).append(b);
    }

    public static StringBuilder newStringBuilderTriple(String a, String b, String c) {
        StringBuilder d = new StringBuilder();
        return d.append(a).append(b).append(c);
    }

    /**
     * Reads the char at index b, boxes it as a Character and passes it to block; an index outside
     * 0 to length minus 1 throws before block runs.
     */
    public static Object charAtInvoke(CharSequence a, int b, Function1 block) {
        return block.invoke(a.charAt(b));
    }

    /**
     * Stores a fresh empty list under key, replacing any value already there, and returns it so
     * the caller can fill it in place.
     */
    public static ArrayList putNewListLinked(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /**
     * Same as putNewListLinked, but accepts any Map.
     */
    public static ArrayList putNewList(Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }
}
