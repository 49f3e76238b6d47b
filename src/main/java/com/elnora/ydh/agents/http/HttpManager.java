/*
 * Wraps xUtils' file download behind a process-wide singleton and translates its progress callback
 * into the narrower DownloadCallback. Every callback is tagged with the caller's requestCode, so
 * one callback object can serve several downloads. Errors and cancellation both end in onFailure,
 * so callers cannot tell them apart.
 */
package com.elnora.ydh.agents.http;

import com.elnora.ydh.agents.data.bean.base.MResponse;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * 网络请求, through xUtils (initialized by AppApplication); callbacks arrive on the main thread.
 */
public class HttpManager {

    /**
     * Created eagerly when the class loads; getInstance always returns this object, and the class
     * holds no other state.
     */
    private static final HttpManager instance = new HttpManager();

    public static HttpManager getInstance() {
        return instance;
    }

    /**
     * Downloads url into filePath, reporting progress, then onSuccess or onFailure.
     */
    public void download(String url, String filePath, final int requestCode, final DownloadCallback callback) {
        RequestParams params = new RequestParams(url);
        // The save path is set on the request so xUtils writes the body straight to that file,
        // which onSuccess then receives as a File.
        params.setSaveFilePath(filePath);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // done is true only when current equals total: 1000 of 1000 bytes gives true, and
                // 400 of 1000 gives false.
                callback.onProgress(current, current == total, requestCode);
            }

            @Override
            public void onSuccess(File result) {
                callback.onSuccess(result, requestCode);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The exception is dropped; the caller learns only the requestCode.
                callback.onFailure(requestCode);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                callback.onFailure(requestCode);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public interface DownloadCallback {
        void onSuccess(File file, int requestCode);

        void onFailure(int requestCode);

        void onProgress(long currentBytes, boolean done, int requestCode);

        void onResponse(MResponse response, int requestCode);
    }
}
