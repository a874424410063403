/*
 * Callback signalling that a community follow succeeded, with no payload.
 */
package com.tortaro.medicaluser.mvp.view;

public interface ICommunityFollowView extends IBaseView {
    void showCommunityFllowView();
}
