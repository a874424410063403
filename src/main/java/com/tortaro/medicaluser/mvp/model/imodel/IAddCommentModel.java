package com.tortaro.medicaluser.mvp.model.imodel;

/**
 * Posts a comment with its content against the given type id.
 */
public interface IAddCommentModel extends IBaseModel {
    void addComment(String typeId,String content);
}
