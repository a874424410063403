// Stand-in for the LeanCloud IM SDK (not served from Maven Central): keeps the registered message
// handlers; dispatch(message, conversation, client) plays the server's part and hands an incoming
// message, on the calling thread, to every handler registered for a class the message is an
// instance of.
package com.avos.avoscloud.im.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AVIMMessageManager {
    private static final Map<Class<? extends AVIMTypedMessage>, List<AVIMTypedMessageHandler<?>>> handlers = new LinkedHashMap<>();

    public static synchronized void registerMessageHandler(Class<? extends AVIMTypedMessage> clazz, AVIMTypedMessageHandler<?> handler) {
        List<AVIMTypedMessageHandler<?>> list = handlers.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(clazz, list);
        }
        list.add(handler);
    }

    @SuppressWarnings("unchecked")
    public static void dispatch(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
        List<AVIMTypedMessageHandler<?>> receivers = new ArrayList<>();
        synchronized (AVIMMessageManager.class) {
            for (Map.Entry<Class<? extends AVIMTypedMessage>, List<AVIMTypedMessageHandler<?>>> entry : handlers.entrySet()) {
                if (entry.getKey().isInstance(message)) {
                    receivers.addAll(entry.getValue());
                }
            }
        }
        for (AVIMTypedMessageHandler<?> handler : receivers) {
            ((AVIMTypedMessageHandler<AVIMTypedMessage>) handler).onMessage(message, conversation, client);
        }
    }
}
