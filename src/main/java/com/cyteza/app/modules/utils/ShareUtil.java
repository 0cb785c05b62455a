/*
 * Offers a share picker and carries out the chosen share. WeChat and QQ send a web link card
 * through the Umeng share SDK. Group or user starts the group or patient management screen with an
 * isShare flag and the content. showShareContentDialog shows a preview for a chosen target and, on
 * confirm, sends the content as a JSON custom message through Tencent IM to that group or single
 * user. On success it opens the conversation and posts a share_completed event.
 */
package com.cyteza.app.modules.utils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyteza.app.common.im.helper.message.CustomMessageData;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.CustomDialog;
import com.cyteza.app.common.ui.dialog.SelectDialog;
import com.cyteza.app.common.ui.dialog.ViewHolder;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.common.util.EventBusUtils;
import com.cyteza.app.modules.entity.ShareContent;
import com.cyteza.app.modules.group.view.GroupManageActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.patient.view.PatientManageActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManagerImpl;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

public class ShareUtil {

    /**
     * 显示分享界面
     */
    public static void showSharePop(FragmentActivity ac, ShareContent share) {
        // Icons and labels are parallel lists read by position. Indexes 0 to 3 mean WeChat, QQ,
        // groups and users, matching the branches in onItemClick, so all three must change
        // together. WEIXIN_CIRCLE is not offered here.
        SelectDialog dialog = SelectDialog.newInstance("分享到",
                new ArrayList<>(Arrays.asList(
                        R.drawable.icon_share_wx,
                        R.drawable.icon_share_qq,
                        R.drawable.icon_share_group,
                        R.drawable.icon_share_patient)),
                new ArrayList<>(Arrays.asList("微信", "QQ", "我的群", "用户")));
        dialog.show(ac.getSupportFragmentManager());
        dialog.setOnItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // An index outside 0 to 3 falls through every branch and does nothing.
                if (i == 0) {
                    ShareUtil.share(ac, share, ShareType.WEIXIN);
                } else if (i == 1) {
                    ShareUtil.share(ac, share, ShareType.QQ);
                } else if (i == 2) {
                    ShareUtil.share(ac, share, ShareType.GROUP);
                } else if (i == 3) {
                    ShareUtil.share(ac, share, ShareType.USER);
                }
            }
        });
    }

    /**
     * 分享到
     */
    public static void share(FragmentActivity activity, ShareContent content, ShareType type) {
        // In-app targets skip Umeng. The content travels as a Serializable extra under
        // shareContent, with isShare set to true for the opened screen.
        if (type == ShareType.GROUP) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShare", true);
            bundle.putSerializable("shareContent",content);
            Common.toActivity(activity, GroupManageActivity.class, bundle);
        } else if (type == ShareType.USER) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShare", true);
            bundle.putSerializable("shareContent",content);
            Common.toActivity(activity, PatientManageActivity.class, bundle);
        } else {
            // A positive imgRes makes a drawable resource the thumbnail; zero or negative falls
            // back to content.img.
            UMImage thumb = null;
            if (content.imgRes > 0) {
                thumb = new UMImage(activity, content.imgRes);
            } else {
                thumb = new UMImage(activity, content.img);
            }
            // The link card carries url, title and desc from the content, with the thumbnail
            // chosen above.
            UMWeb web = new UMWeb(content.url);
            web.setTitle(content.title);
            web.setDescription(content.desc);
            web.setThumb(thumb);
            // type.platform is set only for WEIXIN, QQ and WEIXIN_CIRCLE, and GROUP and USER never
            // reach this branch. The listener methods are empty, so start, result, error and
            // cancel are not reported to the caller.
            new ShareAction(activity).setPlatform(type.platform).withMedia(web).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            }).share();
        }
    }

    /**
     * 显示分享的内容
     */
    public static void showShareContentDialog(FragmentActivity ac, ShareType shareType, ShareContent shareContent) {
        // Builds the preview from share_content_dialog. convertView fills the name in shareName,
        // the title, a header image and a cover, then wires the cancel and confirm buttons.
        CustomDialog.newInstance(R.layout.share_content_dialog)
                .setConvertListener(new CustomDialog.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseDialog dialog) {
                        //分享的姓名
                        holder.setText(R.id.tv_share_name, shareContent.shareName);
                        holder.setText(R.id.tv_content_title, shareContent.title);
                        // The header image gets a placeholder and 15-pixel rounded corners; the
                        // cover below loads content.img with no options.
                        ImageView headView = (ImageView) holder.getView(R.id.iv_share_header);
                        Glide.with(ac)
                                .load(shareContent.shareHeader)
                                .apply(new RequestOptions().placeholder(R.drawable.pmain_bg_video_def))
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                                .into(headView);

                        Glide.with(ac)
                                .load(shareContent.img)
                                .into((ImageView) holder.getView(R.id.iv_content_cover));
                        //非文章和商品时显示播放标识
                        if (!shareContent.type.equals("article") &&
                                !shareContent.type.equals("goods")) {
                            // The play mark shows for every type other than article and goods, so
                            // video, live and any unknown type get it.
                            holder.setVisibility(R.id.iv_is_live, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.iv_is_live, View.GONE);
                        }
                        // Cancel only closes the dialog; nothing is sent.
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Confirm sends only for GROUP and USER; for any other shareType it just
                        // closes the dialog.
                        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(shareType == ShareType.GROUP){
                                    String customText;
                                    // Goods put the raw toString() of data in as the data object
                                    // with type 3. Every other type builds an object holding id
                                    // and title.
                                    if(shareContent.type.equals("goods")){
                                        customText = "{\"type\":\"3\",\"data\":"+shareContent.data.toString()+"}";
                                    }else{
                                        // Starts from TYPE_ARTICLE, so a type other than video,
                                        // article or live is sent as an article.
                                        int type = CustomMessageData.TYPE_ARTICLE;
                                        if(shareContent.type.equals("video")){
                                            type = CustomMessageData.TYPE_MY_VEDIO;
                                        }else if(shareContent.type.equals("article")){
                                            type = CustomMessageData.TYPE_ARTICLE;
                                        }else if(shareContent.type.equals("live")){
                                            type = CustomMessageData.TYPE_LIVE;
                                        }
                                        // The id goes between quotes as given, while
                                        // JSONObject.quote escapes and wraps the title. For id 12
                                        // and title Hi "A", data becomes {"id":"12","title":"Hi
                                        // \"A\""}. A null title becomes the quoted text null.
                                        customText = String.format("{\"type\":\""+type+"\",\"data\":{\"id\":\"%s\",\"title\":%s}}",shareContent.id,JSONObject.quote(String.valueOf(shareContent.title)));
                                    }
                                    V2TIMMessageManagerImpl m = (V2TIMMessageManagerImpl)V2TIMManager.getMessageManager();
                                    // The payload bytes come from getBytes() with the platform
                                    // default charset, which is UTF-8 on Android.
                                    V2TIMMessage message = m.createCustomMessage(customText.getBytes());
                                    // The target id goes in the group argument and the receiver is
                                    // null, so this is a group message. Priority is 1, online-only
                                    // delivery is off, and no offline push info is given.
                                    m.sendMessage(message, null,shareContent.shareTargetId, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                        @Override
                                        public void onProgress(int progress) {

                                        }

                                        @Override
                                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                                            // On success the group chat opens and share_completed
                                            // is posted. On a send error the user is told the
                                            // share failed.
                                            IIMProvider iimProvider = RouterUtil.COMMON.getIMProvider();
                                            // With no IM provider the chat does not open, but
                                            // share_completed is still posted.
                                            if(iimProvider!=null){
                                                iimProvider.openGroupConversation(ac,shareContent.shareTargetId,shareContent.shareName);
                                            }
                                            EventBusUtils.post(new EventBusMsgBean("share_completed"));
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            // A failed send only shows a toast; nothing is
                                            // retried.
                                            ToastUtil.show(ac, "分享失败");
                                        }
                                    });
                                } else if(shareType == ShareType.USER){
                                    // Builds the same JSON as the group branch, so a change to the
                                    // message format must be made in both places.
                                    String customText;
                                    if(shareContent.type.equals("goods")){
                                        customText = "{\"type\":\"3\",\"data\":"+shareContent.data.toString()+"}";
                                    }else{
                                        int type = CustomMessageData.TYPE_ARTICLE;
                                        if(shareContent.type.equals("video")){
                                            type = CustomMessageData.TYPE_MY_VEDIO;
                                        }else if(shareContent.type.equals("article")){
                                            type = CustomMessageData.TYPE_ARTICLE;
                                        }else if(shareContent.type.equals("live")){
                                            type = CustomMessageData.TYPE_LIVE;
                                        }
                                        customText = String.format("{\"type\":\""+type+"\",\"data\":{\"id\":\"%s\",\"title\":%s}}",shareContent.id,JSONObject.quote(String.valueOf(shareContent.title)));
                                    }

                                    V2TIMMessageManagerImpl m = (V2TIMMessageManagerImpl)V2TIMManager.getMessageManager();
                                    V2TIMMessage message = m.createCustomMessage(customText.getBytes());
                                    // Here the target id is the receiver and the group argument is
                                    // null, which makes a one-to-one message with the same
                                    // priority and flags as the group send.
                                    m.sendMessage(message, shareContent.shareTargetId,null, 1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                        @Override
                                        public void onProgress(int progress) {

                                        }

                                        @Override
                                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                                            IIMProvider iimProvider = RouterUtil.COMMON.getIMProvider();
                                            if(iimProvider!=null){
                                                // Opens a single chat rather than a group chat, then
                                                // posts the same share_completed event.
                                                iimProvider.openConversation(ac,shareContent.shareTargetId,shareContent.shareName);
                                            }
                                            EventBusUtils.post(new EventBusMsgBean("share_completed"));
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            ToastUtil.show(ac, "分享失败");
                                        }
                                    });
                                }

                                // The dialog closes right after the send starts, without waiting
                                // for its result. The callbacks use the activity, not the dialog.
                                dialog.dismiss();

                            }
                        });
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .setShowBottom(false)
                .show(ac.getSupportFragmentManager());
    }

    /**
     * Each value optionally carries the Umeng platform that share() hands to ShareAction.
     */
    public enum ShareType {
        WEIXIN(SHARE_MEDIA.WEIXIN),
        QQ(SHARE_MEDIA.QQ),
        WEIXIN_CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE),
        GROUP,
        USER;

        /**
         * Left null for GROUP and USER, which use the no-argument constructor.
         */
        SHARE_MEDIA platform;

        ShareType(SHARE_MEDIA platform) {
            this.platform = platform;
        }

        ShareType() {
        }
    }

}
