/*
 * View contract that passes its implementer one String, named fileUrl.
 */
package com.tortaro.medicaluser.mvp.view;

public interface IUploadView extends IBaseView {
    void showUploadView(String fileUrl);
}
