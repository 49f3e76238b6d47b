/*
 * Saves images to shared storage and makes them visible to the media scanner. saveBitmap writes an
 * already decoded bitmap, for instance one from downloadBitmap, as a JPEG under a per-merchant
 * folder. saveImageFile instead hands a URL to HttpManager, which downloads it into the public
 * DCIM folder. Both check each target with isInside first, so a file name that resolves outside
 * its folder is refused. The shared instance keeps the Context from its first getInstance call and
 * uses it for toasts and scanning.
 */
package com.elnora.ydh.hybrid.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.elnora.ydh.agents.http.HttpManager;
import com.elnora.ydh.agents.utils.simple.LogHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageSaver {
    /**
     * Set once by the constructor; used directly for toasts and, through getApplicationContext,
     * for media scanning.
     */
    Context context;
    private static ImageSaver instance = null;

    public ImageSaver(Context context) {
        super();
        this.context = context;
    }

    /**
     * Creates the shared instance lazily; any context passed on a later call is ignored because
     * the first one is kept.
     */
    public static ImageSaver getInstance(Context context) {
        if (instance == null) {
            instance = new ImageSaver(context);
        }
        return instance;
    }

    /**
     * Blocks while it connects and reads, so it cannot run on the main thread. It returns null
     * instead of throwing when the stream is not a decodable image. Try-with-resources closes the
     * stream.
     */
    public Bitmap downloadBitmap(String imgUrl) throws IOException {
        URL url = new URL(imgUrl);
        URLConnection conn = url.openConnection();
        conn.connect();
        try (InputStream in = conn.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public void saveBitmap(Bitmap bitmap, String bitName, String merchantId)
            throws IOException {
        // merchantId is appended with no separator: with merchantId 42 the folder ends in
        // /DCIM/Camera42.
        String path = JsConstants.CAMERA_PATH + merchantId;
        File defaultPath = new File(path);
        if (!defaultPath.exists()) {
            defaultPath.mkdirs();
        }
        File file = new File(path, bitName + ".jpg");
        // A bitName such as ../x resolves outside the folder, so IOException is thrown before
        // anything is created.
        if (!isInside(defaultPath, file)) {
            throw new IOException("Invalid file name: " + bitName);
        }
        // An existing file is never overwritten; saving the same name a second time only shows the
        // already-saved toast.
        if (!file.exists()) {
            file.createNewFile();

            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            try {
                // Quality is 90 of 100. The finally block closes the stream even if compress or
                // flush throws, and the exception still reaches the caller.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            // The scan runs only after the stream is closed, so the scanner sees the complete
            // file.
            scanMediaFile(file.getPath(), context.getApplicationContext());
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "已经保存", Toast.LENGTH_LONG).show();
        }
    }

    public void saveImageFile(String imgUrl, String fileName) {
        // Uses the public DCIM folder when external storage is mounted, otherwise the fixed
        // fallback path.
        final String SAVE_PATH = Environment.getExternalStorageState().equalsIgnoreCase(
                Environment.MEDIA_MOUNTED) ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getAbsolutePath() : "/mnt/sdcard";
        Log.d("saveImage", "saveImageFile: fileName:"+fileName+",SAVE_PATH:"+SAVE_PATH);
        File appDir = new File(SAVE_PATH);
        if (!appDir.exists()) {
            // mkdir creates only the last folder level, unlike mkdirs in saveBitmap.
            appDir.mkdir();
        }
        File file = new File(appDir, fileName);
        try {
            // A canonical path that cannot be read is treated the same as a name outside the
            // folder: it is logged and nothing is downloaded.
            if (!isInside(appDir, file)) {
                LogHelper.log("保存失败,文件名无效");
                return;
            }
        } catch (IOException e) {
            LogHelper.log("保存失败,文件名无效");
            return;
        }
        final String filePath = file.getAbsolutePath();
        // Success and failure are reported only through this callback, never to the caller. On
        // success the path is scanned as image/jpeg, whatever format was downloaded.
        HttpManager.getInstance().download(imgUrl, filePath, 0x1a1, new HttpManager.DownloadCallback() {
            @Override
            public void onSuccess(File file, int requestCode) {
                // 最后通知图库更新
                MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath},
                        new String[]{"image/jpeg"}, null);
                LogHelper.log("图片保存到:"+file.getParent()+"文件夹");
            }

            @Override
            public void onFailure(int requestCode) {
                LogHelper.log("保存失败,请确保手机存储权限打开");
            }

            @Override
            public void onProgress(long currentBytes, boolean done, int requestCode) {

            }

            @Override
            public void onResponse(MResponse response, int requestCode) {

            }
        });
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved before the check.
     */
    private static boolean isInside(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        // The trailing separator stops sibling prefixes from matching. With base /a/b, /a/b/x
        // passes and /a/bc/x fails. The folder itself also fails, because /a/b lacks the
        // separator.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Requests a scan through a broadcast and is used by saveBitmap; saveImageFile uses
     * MediaScannerConnection instead.
     */
    public void scanMediaFile(String filePath, Context context) {
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intentBc.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(intentBc);
    }

}
