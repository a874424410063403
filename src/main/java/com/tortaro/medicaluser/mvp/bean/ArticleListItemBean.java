package com.tortaro.medicaluser.mvp.bean;

/**
 * An article as listed; same fields as ArticleBean.
 */
public class ArticleListItemBean extends ArticleBean {
}
