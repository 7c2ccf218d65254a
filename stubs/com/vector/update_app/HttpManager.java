// Stand-in for update-app (com.qianwen:update-app): the network calls the update manager makes
// through the app's own HTTP client.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onBefore();

        void onError(String error);
    }
}
