/*
 * Shows a list of images, one per string: onBind parses each string as a Uri and hands it to the
 * row's SimpleDraweeView, which loads and displays it.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortaro.medicaluser.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CaseShowImgAdapter extends BaseListAdapter<String> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.case_show_img_item,parent,false);
        return new ImgHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int Realposition, String data) {
        Uri uri = Uri.parse(data);
        ((ImgHolder)holder).img.setImageURI(uri);
    }

    class ImgHolder extends BaseListAdapter.Holder{
        SimpleDraweeView img;

        public ImgHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.case_img);
        }
    }
}
