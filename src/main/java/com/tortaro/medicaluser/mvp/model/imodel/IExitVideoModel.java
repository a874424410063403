package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Leaves a video room, identified by its name and ping.
 */
public interface IExitVideoModel extends IBaseModel {
    void exitVideo(String name, String ping);
}
