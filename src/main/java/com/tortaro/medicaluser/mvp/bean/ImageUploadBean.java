/*
 * Wraps an optional bitmap for upload with a fixed field name, file name and mime type. getValue
 * turns the bitmap into JPEG bytes when it is asked for them.
 */
package com.tortaro.medicaluser.mvp.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tortaro.medicaluser.ui.view.utils.BitmapUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageUploadBean {
    private Bitmap mBitmap;
    private String mName = "imgs";
    private String mFilePath;
    private String mFileName = "shabi.jpg";
    private String mMime = "image/jpg";

    public ImageUploadBean() {
    }

    /**
     * A null uri leaves mBitmap null. An IOException raised while loading propagates to the
     * caller.
     */
    public ImageUploadBean(Context context, Uri fileUri) throws IOException {
        if (fileUri != null) {
            mBitmap = BitmapUtil.getBitmapFromUri(context, fileUri);
        }
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public String getName() {
        return mName;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    /**
     * Each call compresses the bitmap again, at quality 80, into a new array. It returns null when
     * no bitmap was loaded, as after the no-argument constructor or a null uri.
     */
    public byte[] getValue() {
        byte[] value;
        if (mBitmap != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            value = bos.toByteArray();
        } else {
            value = null;
        }
        return value;
    }

    public String getMime() {
        return mMime;
    }
}
