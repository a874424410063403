package com.tortaro.medicaluser.avmessage;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

/**
 * Holds the IM client of the signed-in user.
 */
public class AVImClientManager {
    /**
     * Created lazily by getInstance; one instance per process.
     */
    private static AVImClientManager instance;
    private AVIMClient avimClient;

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized AVImClientManager getInstance() {
        if (instance == null) {
            instance = new AVImClientManager();
        }
        return instance;
    }

    /**
     * Opens the IM client of userId; it becomes the current client once the open succeeds.
     */
    public void open(String userId, final AVIMClientCallback callback) {
        AVIMClient.getInstance(userId).open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                // A failed open keeps the previous client, if any; the callback is told either
                // way.
                if (e == null) {
                    avimClient = client;
                }
                callback.done(client, e);
            }
        });
    }

    /**
     * Null until a client has been opened.
     */
    public String getClientId() {
        return avimClient == null ? null : avimClient.getClientId();
    }
}
