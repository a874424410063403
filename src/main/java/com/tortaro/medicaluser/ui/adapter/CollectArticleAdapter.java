/*
 * Lists collected articles: onCreate inflates a row holding an image and a title, and onBind sets
 * only the title text from the bean.
 */
package com.tortaro.medicaluser.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortaro.medicaluser.R;
import com.tortaro.medicaluser.mvp.bean.ArticleListItemBean;
import com.facebook.drawee.view.SimpleDraweeView;

public class CollectArticleAdapter extends BaseListAdapter<ArticleListItemBean> {

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View articleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_article_item,null);
        return new ArticleHolder(articleView);
    }

    /**
     * The position goes unused, since the title comes from the bean alone.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ArticleListItemBean data) {
        ((ArticleHolder)holder).articleTextView.setText(data.title);
    }

    /**
     * Looks up both the SimpleDraweeView and the title TextView once per inflated row; onBind
     * writes only articleTextView.
     */
    class ArticleHolder extends BaseListAdapter.Holder{
        SimpleDraweeView articleImg;
        TextView articleTextView;
        public ArticleHolder(View itemView) {
            super(itemView);
            articleImg = itemView.findViewById(R.id.collect_article_img);
            articleTextView = itemView.findViewById(R.id.collect_article_title);
        }
    }

}
