/*
 * Holds one text field and declares no constructor, so text is null until assigned.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 签名文本
 */
public class Signature {

    public String text;
}
