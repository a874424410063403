package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Posts a comment with its content on the topic with the given id.
 */
public interface IAddCommentModel extends IBaseModel {
    void addComment(String content,String topicId);
}
