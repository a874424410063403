// Stand-in for the LeanCloud IM SDK (not served from Maven Central): an in-process IM client, one
// per client id. Opening succeeds for a non-empty id and fails with an AVIMException for an empty
// one; the callback runs on the calling thread.
package com.avos.avoscloud.im.v2;

import android.text.TextUtils;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

import java.util.HashMap;
import java.util.Map;

public class AVIMClient {
    private static final Map<String, AVIMClient> clients = new HashMap<>();

    private final String clientId;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized AVIMClient getInstance(String clientId) {
        AVIMClient client = clients.get(clientId);
        if (client == null) {
            client = new AVIMClient(clientId);
            clients.put(clientId, client);
        }
        return client;
    }

    public String getClientId() {
        return clientId;
    }

    public void open(AVIMClientCallback callback) {
        if (TextUtils.isEmpty(clientId)) {
            callback.done(this, new AVIMException("clientId is empty"));
        } else {
            callback.done(this, null);
        }
    }
}
