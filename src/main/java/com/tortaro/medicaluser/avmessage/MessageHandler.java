package com.tortaro.medicaluser.avmessage;

import android.content.Context;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;
import com.tortaro.medicaluser.avmessage.event.ImTypeMessageEvent;

/**
 * Takes typed messages for the signed-in client into an ImTypeMessageEvent; the latest one is kept
 * in latestEvent.
 */
public class MessageHandler extends AVIMTypedMessageHandler<AVIMTypedMessage> {
    public static ImTypeMessageEvent latestEvent;

    private Context context;

    public MessageHandler(Context context) {
        this.context = context;
    }

    /**
     * A message for any other client is left alone.
     */
    @Override
    public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
        // Before any successful open the manager's id is null, so equals is false and every
        // message is ignored.
        if (client.getClientId().equals(AVImClientManager.getInstance().getClientId())) {
            ImTypeMessageEvent event = new ImTypeMessageEvent();
            event.message = message;
            event.conversation = conversation;
            // Each matching message replaces the previous one; earlier events are not kept.
            latestEvent = event;
        }
    }
}
