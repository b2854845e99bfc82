/*
 * Loads SVGA animations for the SVGA player library. It sets up a cache directory and the shared
 * parser, downloads animation files into that directory on background threads, and decodes them
 * from the cache, from assets, or straight from the URL when caching fails. init must run before
 * any parse call, because it sets the cache directory and the parser; without them the parse calls
 * report onError. Cached files are named by the MD5 hex of their URL, and download results are
 * posted to the main looper before any parsing or error callback runs.
 */
package com.calvonex.petsns.svga;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.calvonex.petsns.App;
import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SVGAManager {
    private static final String TAG = "SvgaManager";
    /**
     * Set only by init; while it is null, loadSvga downloads nothing.
     */
    private static File SVGA_CACHE_DIR;
    private SVGAParser svgaParser;
    public final static String SVGA_SERVER_DIR = "https://api.app.example/static/images/svga/";
    public final static String SVGA_ONLINE_DOG_HEAD = "https://api.app.example/static/images/svga/hello.svga";

    /**
     * Moves download results from the PreloadTask thread to the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private static class Inner {
        /**
         * The instance is built once, on the first getInstance call, when the JVM initializes this
         * holder class.
         */
        static final SVGAManager instance = new SVGAManager();
    }

    private SVGAManager() {
    }

    public static SVGAManager getInstance() {
        return Inner.instance;
    }

    public void init(Context context) {
        SVGA_CACHE_DIR = new File(context.getExternalCacheDir(), "svga");
        if (!SVGA_CACHE_DIR.exists()) {
            SVGA_CACHE_DIR.mkdir();
        }
        SVGALogger.INSTANCE.setLogEnabled(true);
        // The shared parser is kept and initialized with the context before any decode runs.
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.init(context);
        SVGASoundManager.INSTANCE.init();


        // 仅在 WiFi 下预加载
        if (isWifiConnected()) {
            List<String> list = new ArrayList<>();
            list.add(SVGA_ONLINE_DOG_HEAD);
            // The callback is null, so the preload result is not reported to anyone.
            PreloadTask task = new PreloadTask(list, null);
            task.start();
        }

    }

    /**
     * Hashes the URL as UTF-8 bytes with MD5 and writes each byte as two lowercase hex digits,
     * giving a 32-character name. If MD5 is unavailable, it falls back to the decimal hashCode,
     * which can be negative, such as "-123".
     */
    public String buildCacheFileName(String svgaUrl) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(svgaUrl.getBytes(StandardCharsets.UTF_8));
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // A negative byte is formatted as unsigned, so a byte of -1 becomes "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception ignored) {
        }
        return String.valueOf(svgaUrl.hashCode());
    }

    /**
     * onDownloading lets callers show progress when nothing is cached and a download starts.
     */
    public interface ParseCallBack extends SVGAParser.ParseCompletion {
        void onDownloading();
    }

    public void parseSvgaUrl(String url, ParseCallBack callBack) {
        try {
            File svga = new File(SVGA_CACHE_DIR, buildCacheFileName(url));
            // A file that exists but is empty is not treated as cached, because loadSvga creates
            // an empty file before it downloads.
            if (svga.exists() && svga.length() > 0) {
                parseSvgaFile(svga.getPath(), callBack);
                return;
            }
            if (callBack != null) {
                // Runs on the caller's thread before the download thread starts.
                callBack.onDownloading();
            }
            PreloadTask task = new PreloadTask(Collections.singletonList(url), new PreLoadCallBack() {
                @Override
                public void onEnd(int loadCount) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // loadCount is 1 only when the URL was downloaded into the cache file.
                            // It is 0 when the download failed or when the file already matched
                            // the server's size, and both cases fall through to decoding from the
                            // network.
                            if (loadCount == 1) {
                                parseSvgaFile(svga.getPath(), callBack);
                            } else {
                                // 缓存失败时直接从网络解析
                                if (svgaParser != null) {
                                    try {
                                        // The same callBack receives either the parsed result or
                                        // the error.
                                        svgaParser.decodeFromURL(new URL(url), callBack, null);
                                    } catch (MalformedURLException e) {
                                        if (callBack != null) {
                                            callBack.onError();
                                        }
                                    }
                                } else if (callBack != null) {
                                    callBack.onError();
                                }
                            }
                        }
                    });
                }
            });
            task.start();
        } catch (Exception e) {
            // Errors raised while building the cache path or starting the thread reach onError on
            // the caller's thread.
            if (callBack != null) {
                callBack.onError();
            }
        }

    }

    public void parseSvgaAssets(String assetsName, SVGAParser.ParseCompletion callBack) {
        try {
            // Before init, svgaParser is null; the call throws here and is reported through
            // onError.
            svgaParser.parse(assetsName, callBack);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError();
            }
        }
    }

    public void parseSvgaFile(String filePath, SVGAParser.ParseCompletion callBack) {
        try {
            FileInputStream fis = new FileInputStream(filePath);
            SVGACache cache = SVGACache.INSTANCE;
            // The key is built by the library from the file path, not from the URL.
            String key = cache.buildCacheKey(filePath);
            svgaParser.decodeFromInputStream(fis, key, callBack, true, null, null);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError();
            }
        }
    }

    private boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only an active network of Wi-Fi type that is also connected counts; no active network
        // gives false.
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnected();
    }

    private static class PreloadTask extends Thread {
        private final PreLoadCallBack preLoadCallBack;
        private final List<String> list;
        /**
         * Counts the URLs whose copy finished in this run; each URL adds at most 1.
         */
        private volatile int loadCount;

        public PreloadTask(List<String> list, PreLoadCallBack preLoadCallBack) {
            this.list = list;
            this.preLoadCallBack = preLoadCallBack;
        }

        @Override
        public void run() {
            // A null or empty list still reports onEnd(0), and loadSvga catches its own errors, so
            // the callback hears back whenever one is set.
            if (list == null || list.isEmpty()) {
                if (preLoadCallBack != null) {
                    preLoadCallBack.onEnd(0);
                }
                return;
            }
            for (String url : list) {
                loadSvga(url);
            }
            if (preLoadCallBack != null) {
                preLoadCallBack.onEnd(loadCount);
            }
        }

        private void loadSvga(String url) {
            try {
                if (SVGA_CACHE_DIR == null) {
                    return;
                }
                // Creates the directory again if it was removed after init, and gives up if that
                // fails.
                if ((!SVGA_CACHE_DIR.exists() && !SVGA_CACHE_DIR.mkdir())) {
                    return;
                }
                File file = new File(SVGA_CACHE_DIR, SVGAManager.getInstance().buildCacheFileName(url));
                if (!file.exists()) {
                    // A new empty file gives the size check below a length of 0 to compare
                    // against.
                    file.createNewFile();
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // 大小一致视为已缓存
                if (conn.getContentLength() == file.length()) {
                    return;
                }
                InputStream is = conn.getInputStream();
                // 先写入临时文件，完成后再重命名为缓存文件
                File newFile = new File(SVGA_CACHE_DIR, System.currentTimeMillis() + ".svga");
                try (FileOutputStream fos = new FileOutputStream(newFile)) {
                    byte[] buffer = new byte[8192];
                    int bytesRead;
                    while ((bytesRead = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }
                } finally {
                    // The stream and the connection are closed even when writing fails.
                    is.close();
                    conn.disconnect();
                }
                newFile.renameTo(file);
                // Counted only after the copy, so any exception above leaves loadCount unchanged.
                loadCount++;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Gets the number of URLs that were downloaded, on the PreloadTask thread.
     */
    public interface PreLoadCallBack {
        void onEnd(int loadCount);
    }
}
