package com.tortaro.medicaluser.mvp.bean;

/**
 * A message as listed; same fields as TypeMessageBean.
 */
public class MessageListItemBean extends TypeMessageBean {
}
