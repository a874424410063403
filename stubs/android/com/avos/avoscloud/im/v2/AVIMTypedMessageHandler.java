// Stand-in for the LeanCloud IM SDK (not served from Maven Central): the handler that
// AVIMMessageManager hands incoming typed messages to.
package com.avos.avoscloud.im.v2;

public class AVIMTypedMessageHandler<T extends AVIMTypedMessage> {

    public void onMessage(T message, AVIMConversation conversation, AVIMClient client) {
    }
}
