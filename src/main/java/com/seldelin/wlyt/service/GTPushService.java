/*
 * Subclass of the com.igexin.sdk PushService that only calls the parent constructor.
 */
package com.seldelin.wlyt.service;

import com.igexin.sdk.PushService;

/**
 * Description: 个推push服务
 */
public class GTPushService extends PushService {
    public GTPushService() {
        super();
    }
}
