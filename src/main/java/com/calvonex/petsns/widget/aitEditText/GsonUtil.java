/*
 * Static helpers for JSON and for reading assets, built around one shared Gson instance;
 * AitEditText uses toJson to log its block list after a deletion.
 */
package com.calvonex.petsns.widget.aitEditText;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class GsonUtil {
    private static Gson mGson = new Gson();

    /**
     * Parse errors propagate to the caller, unlike the TypeToken overload below, which prints them
     * and returns null.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        return mGson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        try {
            return mGson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(Object object) {
        return mGson.toJson(object);
    }

    /**
     * Builds a new Gson on each call so that null fields are written as JSON nulls instead of
     * being omitted.
     */
    public static String toJsonSerializeNulls(Object object) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(object);
    }


    /**
     * Reads the given asset file as a string.
     */
    public static String getOriginalFundData(Context context,String JsonFileName) {
        // Any failure while opening or reading the asset, such as a missing file, is printed and
        // yields null.
        try {
            //init the stream
            InputStream is = context.getAssets().open(JsonFileName);
            return convertStreamToString(is);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Read the data from given inputStream.
     */
    private static String convertStreamToString(
            InputStream is) {

        String s = null;
        try {
            // The \A delimiter matches only at the start of input, so the whole stream comes back
            // as one token. An empty stream has no token and yields null.
            Scanner scanner = new Scanner(is, "UTF-8")
                    .useDelimiter("\\A");
            s = scanner.hasNext() ? scanner.next() : null;
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }
}
