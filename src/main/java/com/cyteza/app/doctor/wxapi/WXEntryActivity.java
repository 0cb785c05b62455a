/*
 * Inherits all callback handling from the Umeng social library's Weixin callback activity and adds
 * nothing of its own.
 */
package com.cyteza.app.doctor.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
