package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Leaves a video, identified by its applyment id and video id.
 */
public interface IExitVideoModel extends IBaseModel {
    void exitVideo(String applymentId, String videoId);
}
