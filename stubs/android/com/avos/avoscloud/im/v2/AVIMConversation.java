// Stand-in for the LeanCloud IM SDK (not served from Maven Central): the conversation a message
// arrives in; a test makes one with new AVIMConversation().
package com.avos.avoscloud.im.v2;

public class AVIMConversation {
}
