/*
 * Drives a three-page launcher pager: the constructor builds one view per start image up front,
 * and instantiateItem and destroyItem only add and remove those prebuilt views. The last page
 * shows a text button that calls ILauncherView.gotoMain when tapped.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.ui.view.iview.ILauncherView;

import java.util.ArrayList;

public class LauncherPagerAdapter extends PagerAdapter implements View.OnClickListener {
    private ArrayList<Integer> imageList = new ArrayList<Integer>();
    private ArrayList<View> viewList = new ArrayList<View>();
    private ILauncherView launcherView;

    public LauncherPagerAdapter(Context context,ILauncherView launcherView){
        this.launcherView = launcherView;
        imageList.add(R.mipmap.start_page_one);
        imageList.add(R.mipmap.start_page_two);
        imageList.add(R.mipmap.start_page_three);
        for (int i = 0;i < imageList.size();i++){
            View view = LayoutInflater.from(context).inflate(R.layout.launcher_view_pager_item,null);
            // Only the last page, index 2 of the three images, reveals the text and routes its
            // click to this adapter's onClick.
            if (i == imageList.size()-1){
                TextView launcherTextView = view.findViewById(R.id.first_start_textview);
                launcherTextView.setVisibility(View.VISIBLE);
                launcherTextView.setOnClickListener(this);
            }
            ImageView imageView = view.findViewById(R.id.view_pager_img);
            imageView.setImageResource(imageList.get(i));
            // FIT_XY stretches each start image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            viewList.add(view);
        }
    }



    @Override
    public int getCount() {
        return viewList.size();
    }

    /**
     * instantiateItem returns the page view itself as the key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Views stay in viewList after removal, so returning to a page re-adds the same instance
        // along with its state.
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void onClick(View v) {
        launcherView.gotoMain();
    }
}
