/*
 * Turns a downloaded or streamed image into a JPEG scaled to a requested width. loadImg runs an
 * HTTP GET and hands the body to compressBitemap. That method buffers the bytes with
 * getBytesFromStream, decodes once for size only, then decodes with a sample size, scales to the
 * target width and copies the JPEG to the caller's stream. Failures print the exception and return
 * false or null instead of throwing.
 */
package com.calvonex.petsns.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {

    private static String tag = "BitmapUtils";

    public static boolean compressBitemap(InputStream inputStream, int mWidth, OutputStream os) {
        byte[] data = BitmapUtils.getBytesFromStream(inputStream);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // The integer division runs before Math.round, so the factor is truncated: 1080 pixels
        // wide with mWidth 300 gives 3. Images narrower than mWidth give 0, which the check below
        // raises to 1.
        options.inSampleSize = Math.round(options.outWidth / mWidth);
        if (options.inSampleSize <= 0) {
            options.inSampleSize = 1;
        }
        options.inJustDecodeBounds = false;

        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

        if (bitmap != null) {
            // Scaling both axes by mWidth over the decoded width keeps the aspect ratio: a
            // 360-pixel decode with mWidth 300 gives about 0.833.
            float i = (float) mWidth / bitmap.getWidth(); // 等比例处理
            Log.i(tag, "缩放比例i:" + i);
            Matrix m = new Matrix(); //存储缩放用的矩阵
            m.postScale(i, i);
            Bitmap nbmp2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            nbmp2.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            InputStream input = new ByteArrayInputStream(baos.toByteArray());
            BufferedInputStream in = null;
            BufferedOutputStream out = null;
            try {
                in = new BufferedInputStream(input);
                // os is flushed but not closed, so the caller still owns it and must close it.
                out = new BufferedOutputStream(os);
                int len = -1;
                while ((len = in.read()) != -1)
                    out.write(len);
                out.flush();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            Log.i(tag, "图片为空");
            return false;
        }
    }

    /**
     * 把输入流转换成byte数组。
     *
     * @param inputStream 输入流。
     * @return byte数组。
     */
    public static byte[] getBytesFromStream(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            int len = -1;
            // Reads in 1024-byte chunks until end of stream. A read failure falls through to
            // return null, and the input stream is closed in both cases.
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            return outputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean loadImg(String imgPath, int bitmapWidth, OutputStream dataStream) {
        URL urlPath = null;
        try {
            urlPath = new URL(imgPath);
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlPath.openConnection();
            httpURLConnection.setRequestMethod("GET");
            // The 10-second limit covers only connecting. Any status other than 200, or any
            // exception, returns false.
            httpURLConnection.setConnectTimeout(10000);
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                return compressBitemap(inputStream, bitmapWidth, dataStream);
            } else {
                Log.i(tag, "输入流为空");
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
