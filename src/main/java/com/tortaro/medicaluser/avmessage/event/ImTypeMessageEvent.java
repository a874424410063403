/*
 * Plain holder that pairs a typed IM message with its conversation, in public mutable fields.
 */
package com.tortaro.medicaluser.avmessage.event;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

/**
 * Description: <ImTypeMessageEvent> <br> 自定义消息事件<br>
 */
public class ImTypeMessageEvent {
    public AVIMTypedMessage message;
    public AVIMConversation conversation;
}
