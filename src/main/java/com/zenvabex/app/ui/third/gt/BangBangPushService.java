package com.zenvabex.app.ui.third.gt;

import com.igexin.sdk.PushService;

/**
 * description : 推送服务
 */
public class BangBangPushService extends PushService {
}
