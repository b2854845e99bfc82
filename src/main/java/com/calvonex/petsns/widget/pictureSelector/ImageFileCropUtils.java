/*
 * Groups the two engines that PictureSelector calls while it processes picked media.
 * CompressEngine works asynchronously and answers through the selector's key-value callback, once
 * per source. ImageFileCropEngine does its decoding and writing on the calling thread. It then
 * delivers the result the way a crop screen would, through the fragment's onActivityResult with
 * PictureSelector's Crop extras.
 */
package com.calvonex.petsns.widget.pictureSelector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Compress and crop engines handed to PictureSelector.
 */
public class ImageFileCropUtils {

    /**
     * Compresses the picked pictures with Luban; pictures under 100 KB are kept as they are.
     */
    public static class CompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy is in kilobytes, and launch starts Luban's asynchronous work. Results
            // arrive through the listener one source at a time.
            Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            if (call != null) {
                                // The key is Luban's source string, which the selector uses to
                                // match the compressed path to its item.
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            // No compressed path: the selector keeps the original.
                            if (call != null) {
                                // A null value is reported even on failure, so the selector still
                                // receives an answer for every source.
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
        }
    }

    /**
     * Cuts the picture to its centred square (there is no crop editor) and writes it to the
     * destination, then hands the result back to the selector as a crop result.
     */
    public static class ImageFileCropEngine implements CropFileEngine {
        @SuppressWarnings("deprecation")
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            // requireContext throws if the fragment is no longer attached. That exception happens
            // before the try, so no error result is posted.
            Context context = fragment.requireContext();
            Intent data = new Intent();
            int resultCode;
            try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
                // The whole picture is decoded at full size. A stream that is not an image decodes
                // to null and is turned into the error path.
                Bitmap source = BitmapFactory.decodeStream(in);
                if (source == null) {
                    throw new IOException("cannot decode " + srcUri);
                }
                // For example, a 4000x3000 picture gives side 3000, offsetX 500 and offsetY 0,
                // which keeps the middle 3000x3000.
                int side = Math.min(source.getWidth(), source.getHeight());
                int offsetX = (source.getWidth() - side) / 2;
                int offsetY = (source.getHeight() - side) / 2;
                Bitmap square = Bitmap.createBitmap(source, offsetX, offsetY, side, side);
                try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
                    // The output is always JPEG at quality 90, whatever the source format was.
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // These extras describe the result the selector reads back from a crop: the output
                // Uri, a square size, the offsets used, and a 1:1 ratio.
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side);
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX);
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
                resultCode = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                // The caught exception travels in the intent as a Serializable extra under the
                // crop error key.
                data.putExtra(Crop.EXTRA_ERROR, e);
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            // resultCode is assigned in both try and catch, so it is not effectively final. The
            // lambda needs this final copy.
            int code = resultCode;
            // Posting puts the result on the main thread after onStartCrop returns, as if a crop
            // screen had finished.
            new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
        }
    }
}
