/*
 * Writes a bitmap as a PNG into the shared Pictures collection through MediaStore. It calls back
 * only when the write succeeds; the short overload supplies a dialog as that callback.
 */
package com.zallanix.jugao.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.calbevik.common.util.ToastUtil;
import com.zallanix.jugao.dialog.SaveImageSuccessDialog;
import com.zallanix.jugao.myinterface.SaveImageListener;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves an image as a PNG into the gallery (MediaStore, Pictures).
 */
public class ImageSaveUtil {

    /**
     * Shows the saved image in SaveImageSuccessDialog.
     */
    public static void saveToGallery(Context context, Bitmap bitmap, String fileName) {
        saveToGallery(context, bitmap, fileName, () -> new SaveImageSuccessDialog(context, bitmap).show());
    }

    public static void saveToGallery(Context context, Bitmap bitmap, String fileName, SaveImageListener saveImageListener) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH is a MediaStore column from Android 10 on; it places the file under
        // Pictures.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // The gallery row is created first and gives the URI that the bytes are then streamed to.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // An I/O failure shows a toast and returns before the listener runs, so no success
            // dialog appears.
            ToastUtil.showShortToast("保存失败");
            return;
        }
        saveImageListener.saveSuccess();
    }
}
