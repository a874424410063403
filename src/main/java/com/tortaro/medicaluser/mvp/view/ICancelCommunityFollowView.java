/*
 * Callback signalling that a community unfollow succeeded, with no payload.
 */
package com.tortaro.medicaluser.mvp.view;

public interface ICancelCommunityFollowView extends IBaseView {
    void showCancelCommunityFollowView();
}
