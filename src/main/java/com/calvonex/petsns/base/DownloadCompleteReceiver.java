/*
 * Handles DownloadManager's completion broadcast. It looks the download up by its id and reports a
 * failure with a toast. On success it asks the media scanner to index the saved file before
 * telling the user the download is done.
 */
package com.calvonex.petsns.base;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ldld.commonlib.utils.ToastUtil;

/**
 * Told by DownloadManager (ACTION_DOWNLOAD_COMPLETE) that one of the app's downloads has ended: a
 * finished file is handed to the media scanner, so saved pictures and videos show in the gallery,
 * and the user is told how it went.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        // -1 is the default when the extra is missing, and the check below returns on it.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (id == -1 || manager == null) {
            return;
        }
        // try-with-resources closes the cursor on every return path below.
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            // An id the manager no longer knows gives an empty cursor and no toast at all.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            // Any status other than successful is reported as a failure, a paused or pending one
            // included.
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                ToastUtil.showShortToast("下载失败");
                return;
            }
            String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            // Only a URI that has a path is scanned; the success toast is shown either way.
            if (localUri != null && Uri.parse(localUri).getPath() != null) {
                MediaScannerConnection.scanFile(context, new String[]{Uri.parse(localUri).getPath()}, null, null);
            }
            ToastUtil.showShortToast("下载完成");
        }
    }
}
