/*
 * Declares showing one article by id, plus cancelRequest from IBaseModel.
 */
package com.tortaro.medicaluser.mvp.model.imodel;

public interface IArticleShowModel extends IBaseModel {
    void articleShow(String articleId);
}
