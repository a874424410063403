// Stand-in for the LeanCloud IM SDK (not served from Maven Central): the callback of
// AVIMClient.open.
package com.avos.avoscloud.im.v2.callback;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;

public abstract class AVIMClientCallback {

    /**
     * e is null when the call succeeded.
     */
    public abstract void done(AVIMClient client, AVIMException e);
}
