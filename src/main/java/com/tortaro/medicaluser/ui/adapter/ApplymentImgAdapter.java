/*
 * Shows the images picked for an application as square thumbnails, each row with a delete button.
 * onBind loads each bean's image Uri through showThumb, or a fixed resource Uri when the bean has
 * none, and showThumb asks Fresco for a decode 144dp square. A delete tap removes the bean through
 * BaseListAdapter.removeItem, tells the hosting context through RemoveListener, then rebinds every
 * row.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.ApplymentImgBean;
import com.tortaro.medicaluser.ui.view.utils.DensityUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ApplymentImgAdapter extends BaseListAdapter<ApplymentImgBean> {

    public Context context;

    private static final String TAG = "ApplymentImgAdapter";

    /**
     * Implemented by the context given to the constructor; it receives the removed image's Uri and
     * its data index.
     */
    public interface RemoveListener {
        void remove(Uri uri,int position);
    }

    private RemoveListener removeListener;

    public ApplymentImgAdapter(Context context) {
        // The cast requires the context to implement RemoveListener; any other context throws
        // ClassCastException here.
        removeListener = (RemoveListener)context;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appylment_img_item,null);
        return new ImgHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int Realposition, final ApplymentImgBean data) {
        if(data.imageUri!=null) {
            showThumb(data.imageUri, ((ImgHolder) holder).img);
        }else {
            Uri uri = Uri.parse("res://com.example.medical/2130903047");
            showThumb(uri, ((ImgHolder) holder).img);
        }
        // Rows with the isDf flag set get no delete button, so they cannot be removed from this
        // list.
        if(data.isDf){
            ((ImgHolder) holder).imgDelete.setVisibility(View.GONE);
        }else{
            ((ImgHolder) holder).imgDelete.setVisibility(View.VISIBLE);
        }

        ((ImgHolder) holder).imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Realposition was captured when this row was bound, and removeItem takes it as a
                // data index.
                removeItem(Realposition);
                if(removeListener!=null){
                    removeListener.remove(data.imageUri,Realposition);
                }
                // Rebinding all rows replaces the positions captured by the other rows' listeners,
                // which shift down by one after a removal.
                notifyDataSetChanged();
            }
        });
    }



    class ImgHolder extends Holder {
        SimpleDraweeView img;
        ImageView imgDelete;

        public ImgHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.applyment_img);
            imgDelete = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * Decodes the image at 144dp by 144dp, converted to pixels for this context, rather than at
     * full size, and reuses the view's previous controller.
     */
    public void showThumb(Uri uri, SimpleDraweeView draweeView){
        //Complex thumb show with resize
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(DensityUtil.dip2px(context,144),DensityUtil.dip2px(context,144)))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>()).build();
        draweeView.setController(controller);
    }
}
