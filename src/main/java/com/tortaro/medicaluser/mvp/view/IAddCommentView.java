/*
 * Callback for a successfully added comment; it passes no data.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IAddCommentView extends IBaseView {

    /**
     * 添加评论成功，展示信息
     */
    void showAddCommentView();

}
