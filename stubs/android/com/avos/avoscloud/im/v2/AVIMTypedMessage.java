// Stand-in for the LeanCloud IM SDK (not served from Maven Central): a typed IM message; a test
// makes one with new AVIMTypedMessage() and hands it to AVIMMessageManager.dispatch.
package com.avos.avoscloud.im.v2;

public class AVIMTypedMessage {
}
