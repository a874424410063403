/*
 * Checks what MedicalAPP.onCreate restores from the "loginInfo" preferences: the token into
 * TokenBean, the phone into UserIdBean, and an IM client for the saved user id. It also checks
 * that an incoming IM message reaches MessageHandler only when it is for that client.
 * MessageHandler.latestEvent is static, so the second test clears it after start-up and before
 * dispatching.
 */
package com.tortaro.medicaluser;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.tortaro.medicaluser.avmessage.AVImClientManager;
import com.tortaro.medicaluser.avmessage.MessageHandler;
import com.tortaro.medicaluser.mvp.bean.TokenBean;
import com.tortaro.medicaluser.mvp.bean.UserIdBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class StartTest extends BackendTestBase {

    @Test
    public void savedLoginIsRestoredAndItsImClientOpened() {
        app().getSharedPreferences("loginInfo", 0).edit()
                .putString("token", "saved-token").putString("userId", "u1").putString("phone", "13800000000").commit();
        ((MedicalAPP) app()).onCreate();

        assertEquals("saved-token", TokenBean.getInstance().token);
        assertEquals("13800000000", UserIdBean.getInstance().phone);
        assertEquals("u1", AVImClientManager.getInstance().getClientId());
    }

    @Test
    public void imMessageForTheSignedInClientIsTaken() {
        app().getSharedPreferences("loginInfo", 0).edit().putString("userId", "u1").commit();
        ((MedicalAPP) app()).onCreate();
        // Cleared so that only the dispatches below can set it.
        MessageHandler.latestEvent = null;

        AVIMTypedMessage other = new AVIMTypedMessage();
        // A message for client u2, which is not the signed-in client, is ignored.
        AVIMMessageManager.dispatch(other, new AVIMConversation(), AVIMClient.getInstance("u2"));
        assertNull(MessageHandler.latestEvent);

        AVIMTypedMessage mine = new AVIMTypedMessage();
        AVIMConversation conversation = new AVIMConversation();
        AVIMMessageManager.dispatch(mine, conversation, AVIMClient.getInstance("u1"));
        // The handler keeps the very message and conversation objects it was given, checked by
        // identity.
        assertSame(mine, MessageHandler.latestEvent.message);
        assertSame(conversation, MessageHandler.latestEvent.conversation);
    }
}
