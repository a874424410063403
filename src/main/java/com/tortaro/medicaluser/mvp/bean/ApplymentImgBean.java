/*
 * Holds one image's Uri and name; isDf starts true for each new instance.
 */
package com.tortaro.medicaluser.mvp.bean;

import android.net.Uri;

public class ApplymentImgBean {

    public Uri imageUri;

    public String imageName;

    public boolean isDf = true;
}
