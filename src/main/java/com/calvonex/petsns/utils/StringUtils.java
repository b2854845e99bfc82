/*
 * Collects independent static helpers: request signing text and MD5, number and text formatting,
 * Base64 encoding of files and bitmaps, and video first frames. It also covers device name, star
 * signs and their icons, Wi-Fi state and time comparison. getPairs and getSing turn request fields
 * into the sorted text to sign, and getMD5Str hashes text to hex. The sign names getConstellation
 * returns are the keys getConstellationIcon switches on. No method keeps state between calls.
 */
package com.calvonex.petsns.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Base64;

import com.calvonex.petsns.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;

/**
 * String, number and encoding helpers of the app, the request sign among them.
 */
public class StringUtils {

    /**
     * The text a request is signed with: the parameters sorted by name (stable), joined as
     * name=value with "&". A pair with a null value is left out, as Retrofit sends no field or
     * query for a null argument. No parameters give "".
     */
    public static String getSing(List<NameValuePair> paras) {
        // A null list gives the same "" as an empty one.
        if (paras == null) {
            return "";
        }
        // Sorts a copy, so the caller's list keeps its order.
        List<NameValuePair> sorted = new ArrayList<>(paras);
        sorted.sort(Comparator.comparing(NameValuePair::getName));
        StringBuilder text = new StringBuilder();
        for (NameValuePair pair : sorted) {
            if (pair.getValue() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            // Values are appended as they are, not URL-encoded: pairs b=2, a=1 and c=null give
            // "a=1&b=2".
            text.append(pair.getName()).append('=').append(pair.getValue());
        }
        return text.toString();
    }

    /**
     * The name/value pairs of a map of request fields, for signing what the request sends.
     */
    public static List<NameValuePair> getPairs(java.util.Map<String, String> fields) {
        // Pair order follows the map's iteration order, which does not matter because getSing
        // sorts by name.
        List<NameValuePair> pairs = new ArrayList<>();
        for (java.util.Map.Entry<String, String> field : fields.entrySet()) {
            pairs.add(new org.apache.http.message.BasicNameValuePair(field.getKey(), field.getValue()));
        }
        return pairs;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of str.
     */
    public static String getMD5Str(String str) {
        try {
            // UTF-8 is fixed rather than the platform default, so the same text always gives the
            // same 32 hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives exactly two hex digits, and the 0xf masks drop the sign bits, so
                // byte -1 gives "ff" and byte 10 gives "0a".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The number in text, 0 when it is empty or not a whole number.
     */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed: " 42 " gives 42, while "4.5" and "12abc" give 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The image file's bytes as Base64, null when it cannot be read.
     */
    public static String imageToBase64(String path) {
        // Delegates to encodeBase64File, so the image is neither resized nor re-encoded.
        return encodeBase64File(path);
    }

    /**
     * The file's bytes as Base64, null when it cannot be read.
     */
    public static String encodeBase64File(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        try (InputStream in = new FileInputStream(new File(path))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            // NO_WRAP leaves out the line breaks the default flag would add every 76 characters.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The bitmap as JPEG in Base64, null for no bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 re-encodes at the highest JPEG quality; any transparency in the bitmap is
        // not kept, since JPEG has none.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The first frame of the video file, null when it cannot be read.
     */
    public static Bitmap getVideoFirstFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // OPTION_CLOSEST_SYNC takes the key frame nearest to time 0; the result is null when
            // no frame can be decoded.
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            // release runs in finally, so the retriever is freed after success and failure alike.
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the video's first frame to outPath as JPEG; false when there is no frame or the file
     * cannot be written.
     */
    public static boolean saveVideoFirstFrameToFile(String videoPath, String outPath) {
        Bitmap frame = getVideoFirstFrame(videoPath);
        if (frame == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(outPath)) {
            // Quality 90; compress reports false when encoding fails, and that becomes the return
            // value.
            return frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The device's name as users know it: maker and model, for example "Xiaomi 2201123C".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A model that already begins with the maker, compared case-insensitively, is returned
        // alone: maker "Acme" and model "ACME One" give "ACME One" rather than "Acme ACME One".
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return model;
        }
        return manufacturer + " " + model;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * The star sign of a birthday "yyyy-MM-dd", "" when it cannot be read.
     */
    public static String getConstellation(String birthday) {
        if (birthday == null) {
            return "";
        }
        // Splits on '-', '/' or a space, so "1990/03/21" and "1990-03-21 08:30" both work; only
        // parts 1 and 2 are used and the year is ignored.
        String[] parts = birthday.trim().split("[-/ ]");
        if (parts.length < 3) {
            return "";
        }
        // parseInt turns "03" into 3 and any unreadable part into 0, which the range check below
        // rejects.
        int month = parseInt(parts[1]);
        int day = parseInt(parts[2]);
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return "";
        }
        // The branches run in calendar order, and each test is reached only after the earlier ones
        // fail, so "month == 2" below means February 19 or later. For example, 1990-03-21 fails
        // the first two tests and returns the third sign.
        if (month == 1 && day >= 20 || month == 2 && day <= 18) {
            return "水瓶座";
        } else if (month == 2 || month == 3 && day <= 20) {
            return "双鱼座";
        } else if (month == 3 || month == 4 && day <= 19) {
            return "白羊座";
        } else if (month == 4 || month == 5 && day <= 20) {
            return "金牛座";
        } else if (month == 5 || month == 6 && day <= 21) {
            return "双子座";
        } else if (month == 6 || month == 7 && day <= 22) {
            return "巨蟹座";
        } else if (month == 7 || month == 8 && day <= 22) {
            return "狮子座";
        } else if (month == 8 || month == 9 && day <= 22) {
            return "处女座";
        } else if (month == 9 || month == 10 && day <= 23) {
            return "天秤座";
        } else if (month == 10 || month == 11 && day <= 22) {
            return "天蝎座";
        } else if (month == 11 || month == 12 && day <= 21) {
            return "射手座";
        }
        // Reached for December 22 onward and for January 1 to 19.
        return "摩羯座";
    }

    /**
     * The icon of a star sign named as getConstellation names it.
     */
    public static int getConstellationIcon(String constellation) {
        // null is mapped to "", because a switch on a null String throws NullPointerException; ""
        // then takes the default branch.
        switch (constellation == null ? "" : constellation) {
            case "白羊座":
                return R.drawable.icon_person_constellation_baiyang;
            case "金牛座":
                return R.drawable.icon_person_constellation_jinniu;
            case "双子座":
                return R.drawable.icon_person_constellation_shuangzi;
            case "巨蟹座":
                return R.drawable.icon_person_constellation_juxie;
            case "狮子座":
                return R.drawable.icon_person_constellation_shsizi;
            case "处女座":
                return R.drawable.icon_person_constellation_chunv;
            case "天秤座":
                return R.drawable.icon_person_constellation_tianping;
            case "天蝎座":
                return R.drawable.icon_person_constellation_tianxie;
            case "射手座":
                return R.drawable.icon_person_constellation_sheshou;
            case "水瓶座":
                return R.drawable.icon_person_constellation_shuiping;
            case "双鱼座":
                return R.drawable.icon_person_constellation_shuangyu;
            // The default serves both the remaining sign and any name not listed, so an unknown or
            // empty name shows this icon.
            default:
                return R.drawable.icon_person_constellation_mojie;
        }
    }

    /**
     * A play position in milliseconds as m:ss, or h:mm:ss from an hour on.
     */
    public static String formatTime(long millis) {
        // Negative times count as 0. 3,725,000 ms is 3725 s, which is 1 hour, 2 minutes and 5
        // seconds and prints 1:02:05.
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        // Under an hour, both parts have two digits: 65,000 ms prints 01:05.
        return String.format(Locale.ROOT, "%02d:%02d", minutes, seconds);
    }

    /**
     * The phone number with its middle four digits hidden: 138****1234.
     */
    public static String changPhoneNumber(String phone) {
        // Null or shorter input is returned unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three and last four characters with exactly four stars between them, so
        // 13812341234 gives 138****1234 and a longer input hides more than four characters.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * A count for display: below ten thousand as it is, from then on in 万 with one decimal
     * (12345 gives 1.2万).
     */
    public static String saleFormat(String num) {
        if (num == null || num.trim().isEmpty()) {
            return "0";
        }
        double value;
        try {
            value = Double.parseDouble(num.trim());
        } catch (NumberFormatException e) {
            // Text that is not a number is returned as given, untrimmed.
            return num;
        }
        // Values below ten thousand, negatives included, keep the caller's text, only trimmed, so
        // "9999.50" stays "9999.50".
        if (value < 10000) {
            return num.trim();
        }
        // Flooring to tenths of 万 truncates instead of rounding: 19,999 gives 1.9, not 2.0, and
        // 10,000 gives 1.0.
        String text = String.format(Locale.ROOT, "%.1f", Math.floor(value / 1000) / 10);
        // A trailing ".0" is dropped, so 10,000 shows as 1万 and 20,500 as 2万.
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + "万";
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Only the active default network is checked, so a Wi-Fi link that is not the default
        // gives false.
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Whether the end time is not before the start time; both "yyyy-MM-dd HH:mm". False when
     * either cannot be read.
     */
    public static boolean compareTime(String startTime, String endTime) {
        if (startTime == null || endTime == null) {
            return false;
        }
        // A new SimpleDateFormat is made on each call, since that class is not thread-safe and
        // cannot be shared across threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            // Equal times count as in order: the same start and end give true.
            return !end.before(start);
        } catch (ParseException e) {
            return false;
        }
    }
}
