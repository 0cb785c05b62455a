/*
 * Styles a chat screen and sends and draws the app's custom JSON chat messages.
 * customizeChatLayout sets the message list's colours and avatars and installs CustomMessageDraw.
 * In the doctor app it also adds "more" panel actions; their router-provider callbacks end in
 * sendShareMsg or recommendedGoods. The send methods wrap a JSON string with a "type" field, and
 * most of them a "data" object, into a custom message and pass it to layout.sendMessage(…, false).
 * CustomMessageDraw parses that payload back when the list draws a custom message and inflates a
 * card for the recognised types. customizeChatLayoutback is a separate sample setup that also
 * replaces the more-input panel with the empty CustomInputFragment.
 */
package com.cyteza.app.common.im.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.im.IMApplication;
import com.cyteza.app.common.im.R;
import com.cyteza.app.common.im.helper.message.CustomGoodsMsgData;
import com.cyteza.app.common.im.helper.message.CustomMessageArchive;
import com.cyteza.app.common.im.helper.message.CustomMessageData;
import com.cyteza.app.common.im.helper.message.CustomShareMsgData;
import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IMLVBProvider;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.common.router.provider.doctor.IDocMainProvider;
import com.cyteza.app.common.router.provider.patient.IPatientMainProvider;
import com.cyteza.app.common.ui.RelativeSizeTextView;
import com.cyteza.app.common.util.AppActivityManager;
import com.cyteza.app.common.util.Preferences;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseInputFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.lang.ref.WeakReference;

/**
 * Static helpers only; the one piece of kept state is the weak layout reference inside each
 * CustomMessageDraw.
 */
public class ChatLayoutHelper {

    /**
     * The context supplies colour resources and is handed to the providers that open the goods,
     * live, article and video pickers; the extra actions are registered only when AppConfig
     * reports the doctor app.
     */
    public static void customizeChatLayout(Context context, ChatLayout layout) {
        MessageLayout messageLayout = layout.getMessageLayout();
        //自定义消息渲染时你可能会用到这个监听，他可以非常灵活的定制你的消息样式
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(layout));

        //修改背景
        messageLayout.setBackground(new ColorDrawable(context.getResources().getColor(R.color.color_EEEEEE)));

        //修改头像
        messageLayout.setAvatar(R.drawable.default_user_icon);
        messageLayout.setAvatarRadius(5000);
        messageLayout.setAvatarSize(new int[]{40, 40});

        //修改聊天时间字体颜色
        messageLayout.setChatTimeFontColor(context.getResources().getColor(R.color.color_BBBBBB));
        //修改消息时间背景样式
        messageLayout.setChatTimeBubble(new ColorDrawable(Color.TRANSPARENT));

        messageLayout.setLeftChatContentFontColor(context.getResources().getColor(R.color.black));
        messageLayout.setRightChatContentFontColor(context.getResources().getColor(R.color.white));

        InputLayout inputLayout = layout.getInputLayout();
        layout.getInputLayout();

        //更多按钮面板上的自定义按钮
        InputMoreActionUnit unit1 = new InputMoreActionUnit();
        unit1.setIconResId(R.drawable.recommend_goods);
        unit1.setTitleId(R.string.recommend_goods);
        // Opens the mall goods list; when an item is picked, the callback forwards every field to
        // recommendedGoods, which sends a type 3 card and reports the recommendation, then returns
        // true.
        unit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.COMMON.getMallProvider().enterGoodsList(context, new IMallProvider.RecommendedGoodsCallback() {
                    @Override
                    public boolean recommendedSuccess(String goodsId, String goodsName, String spec_item_name, String spec_item_id, int goodsNum, String thumbnail, String money, int buyNum) {
                        recommendedGoods(layout, goodsId, goodsName, spec_item_name, spec_item_id, goodsNum, thumbnail, money, buyNum);
                        return true;
                    }
                });

            }
        });

        InputMoreActionUnit unit2 = new InputMoreActionUnit();
        unit2.setIconResId(R.drawable.ic_more_my_live);
        unit2.setTitleId(R.string.my_live);
        // The live id arrives as an int and becomes text through id + "", so id 42 is sent as "42"
        // in a TYPE_LIVE share card.
        unit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发直播
                RouterUtil.COMMON.getMLVBProvider().openLiveManagerPage(context, new IMLVBProvider.ClickManagerCallback() {
                    @Override
                    public boolean clickManagerSuccess(int id, String title, String thumbnail) {
                        sendShareMsg(layout, id + "", title, thumbnail, CustomMessageData.TYPE_LIVE);
                        return true;
                    }
                });

            }
        });

        InputMoreActionUnit unit3 = new InputMoreActionUnit();
        unit3.setIconResId(R.drawable.ic_more_my_article);
        unit3.setTitleId(R.string.my_article);
        unit3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked article's id, title and thumbnail go out unchanged as a TYPE_ARTICLE
                // share card.
                RouterUtil.DOCTOR.getDOCMainProvider().getShareArticleData(context, new IDocMainProvider.ShareToChatCallback() {
                    @Override
                    public boolean shareToChatSuccess(String id, String title, String thumbnail) {
                        sendShareMsg(layout, id, title, thumbnail, CustomMessageData.TYPE_ARTICLE);
                        return true;
                    }
                });
            }
        });

        InputMoreActionUnit unit4 = new InputMoreActionUnit();
        unit4.setIconResId(R.drawable.ic_more_my_video);
        unit4.setTitleId(R.string.my_video);
        unit4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the article action, but the card is sent as TYPE_MY_VEDIO, which
                // the draw step marks with the video icon.
                RouterUtil.DOCTOR.getDOCMainProvider().getShareVideoData(context, new IDocMainProvider.ShareToChatCallback() {
                    @Override
                    public boolean shareToChatSuccess(String id, String title, String thumbnail) {
                        sendShareMsg(layout, id, title, thumbnail, CustomMessageData.TYPE_MY_VEDIO);
                        return true;
                    }
                });
            }
        });

        InputMoreActionUnit unit5 = new InputMoreActionUnit();
        unit5.setIconResId(R.drawable.ic_more_vip_studio);
        unit5.setTitleId(R.string.studio_vip);
        unit5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The studio id is read again at click time. The thumbnail is null, so the drawn
                // card hides its cover image.
                String studio_id = Preferences.getValue("STUDIO_ID");
                sendShareMsg(layout, studio_id, "购买工作室VIP", null, CustomMessageData.TYPE_VIP_STUDIO);
                ToastUtil.toastShortMessage("工作室vip");

            }
        });

        InputMoreActionUnit unit6 = new InputMoreActionUnit();
        unit6.setIconResId(R.drawable.ic_more_archive);
        unit6.setTitleId(R.string.health_archive);
        unit6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty id with a fixed title; CustomMessageDraw shows this as the health
                // archive card, with that title as its heading.
                sendShareMsg(layout, "", "发起档案", null, CustomMessageData.TYPE_HEALTH_ARCHIVE);
                ToastUtil.toastShortMessage("健康档案");

            }
        });

        //设置按钮
        if (AppConfig.isDoctorApp()) {
            // Actions are added in this order: goods, live, video, article, archive, then studio
            // VIP. The studio id is checked only here, so an id stored after this call does not
            // add unit5 to this layout.
            inputLayout.addAction(unit1);
            inputLayout.addAction(unit2);
            inputLayout.addAction(unit4);
            inputLayout.addAction(unit3);
            inputLayout.addAction(unit6);
            String studio_id = Preferences.getValue("STUDIO_ID");
            if (!TextUtils.isEmpty(studio_id)) {
                inputLayout.addAction(unit5);
            }
        }
    }

    /**
     * Sample setup with fixed notice texts and colours. It installs the same CustomMessageDraw,
     * adds a "test" pop action, wraps the existing item listener, replaces the more-input panel
     * and adds one action that sends a plain text message.
     */
    public static void customizeChatLayoutback(Context context, ChatLayout layout) {
        //修改顶部的通知条
        NoticeLayout noticeLayout = layout.getNoticeLayout();
        noticeLayout.alwaysShow(true);
        noticeLayout.getContent().setText("现在插播一条广告");
        noticeLayout.getContentExtra().setText("参看有奖");
        noticeLayout.setOnNoticeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShortMessage("赏白银五千两");
            }
        });

        MessageLayout messageLayout = layout.getMessageLayout();

        messageLayout.setBackground(new ColorDrawable(0xB0E2FF00));
        messageLayout.setAvatar(R.drawable.ic_more_file);
        messageLayout.setAvatarRadius(50);
        messageLayout.setAvatarSize(new int[]{48, 48});
        messageLayout.setNameFontSize(12);
        messageLayout.setNameFontColor(0x8B5A2B00);

        messageLayout.setChatContextFontSize(15);
        messageLayout.setRightChatContentFontColor(0xA9A9A900);
        messageLayout.setLeftChatContentFontColor(0xA020F000);

        messageLayout.setChatTimeBubble(new ColorDrawable(0x8B691400));
        messageLayout.setChatTimeFontSize(20);
        messageLayout.setChatTimeFontColor(0xEE00EE00);

        messageLayout.setTipsMessageBubble(new ColorDrawable(0xA020F000));
        messageLayout.setTipsMessageFontSize(20);
        messageLayout.setTipsMessageFontColor(0x7CFC0000);

        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(layout));

        PopMenuAction action = new PopMenuAction();
        action.setActionName("test");
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                ToastUtil.toastShortMessage("新增一个pop action");
            }
        });
        messageLayout.addPopAction(action);

        // Read before the replacement below, so the new listener can call the previous one first
        // and then show its toast.
        final MessageLayout.OnItemClickListener originalListener = messageLayout.getOnItemClickListener();

        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                originalListener.onMessageLongClick(view, position, messageInfo);
                ToastUtil.toastShortMessage("demo中自定义长按item");
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                originalListener.onUserIconClick(view, position, messageInfo);
                ToastUtil.toastShortMessage("demo中自定义点击头像");
            }
        });

        /**
         * 在layout实例完善后，我们可以替换更多编辑区域
         */
        //1.获取输入布局
        InputLayout inputLayout = layout.getInputLayout();
        //2.设置一个新的派生自BaseInputFragment的fragment
        CustomInputFragment fragment = new CustomInputFragment();
        // The fragment is given the layout before it replaces the more-input panel; its view is
        // blank, so only the button added below adds behaviour.
        fragment.setChatLayout(layout);
        inputLayout.replaceMoreInput(fragment);

        //3.加一个自定义按钮
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setIconResId(R.drawable.default_user_icon);

        unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShortMessage("自定义的更多功能");
                MessageInfo messageInfo = MessageInfoUtil.buildTextMessage("我是谁");
                // Sends an ordinary text message rather than a custom one, so CustomMessageDraw
                // does not draw it.
                layout.sendMessage(messageInfo, false);
            }
        });
        inputLayout.addAction(unit);
    }

    /**
     * String.format has no arguments here, so the literal goes out unchanged: a type 1 payload
     * with no data object.
     */
    public static void sendCreateArchiveMsg(ChatLayout layout) {
        String message = String.format("{\"type\":\"1\"}");
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(message);
        layout.sendMessage(messageInfo, false);
    }

    public static void sendLiveMsg(ChatLayout layout, String id, String title) {
        // The title is escaped as a JSON string. For id "5" and title "A" the result is
        // {"type":"11","data":{"id":"5","title":"A"}}.
        String message = String.format("{\"type\":\"11\",\"data\":{\"id\":\"%s\",\"title\":%s}}", id, JSON.toJSONString(title));
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(message);
        layout.sendMessage(messageInfo, false);
    }

    /**
     * Same shape as sendLiveMsg, with type 12. The id is written between quotes as is and only the
     * title is escaped: id 7 and title a"b give {"type":"12","data":{"id":"7","title":"a\"b"}}.
     */
    public static void sendArticleMsg(ChatLayout layout, String id, String title) {
        String message = String.format("{\"type\":\"12\",\"data\":{\"id\":\"%s\",\"title\":%s}}", id, JSON.toJSONString(title));
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(message);
        layout.sendMessage(messageInfo, false);
    }

    /**
     * All three values go through the JSONObject, so they are escaped; the int type is written
     * inside quotes. fastjson leaves out null values by default, so id "9", title "T", thumbnail
     * null and type 11 give {"type":"11","data":{"id":"9","title":"T"}}.
     */
    public static void sendShareMsg(ChatLayout layout, String id, String title, String thumbnail, int type) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("title", title);
        json.put("thumbnail", thumbnail);

        String message = "{\"type\":\"" + type + "\",\"data\":" + json.toJSONString() + "}";
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(message);
        layout.sendMessage(messageInfo, false);
    }

    /**
     * The key is upper-case "ID", the name the draw step reads back as archive.ID. The id is not
     * escaped, and a null id is formatted as the text null, giving {"ID":"null"}.
     */
    public static void sendArchiveDoneMsg(ChatLayout layout, String id) {
        String message = String.format("{\"type\":\"2\",\"data\":{\"ID\":\"%s\"}}", id);
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(message);
        layout.sendMessage(messageInfo, false);
    }

    /**
     * Sends a type 3 goods card and then reports the recommendation to the mall provider. The
     * card's doctorId and the upload's user id both come from BaseApplication.getUserId_2().
     */
    public static void recommendedGoods(ChatLayout layout, String goodsId, String goodsName, String
            spec_item_name, String spec_item_id, int goodsNum, String thumbnail, String money, int
                                                buyNum) {

        JSONObject json = new JSONObject();
        json.put("goodsId", goodsId);
        json.put("goodsName", goodsName);
        json.put("spec_item_name", spec_item_name);
        json.put("spec_item_id", spec_item_id);
        // goodsNum and buyNum go in as JSON numbers; when the card is drawn, goodsNum is read back
        // as text and parsed only when the card is clicked.
        json.put("goodsNum", goodsNum);
        json.put("thumbnail", thumbnail);
        json.put("money", money);
        json.put("buyNum", buyNum);
        json.put("doctorId", BaseApplication.getUserId_2());

        String message = "{\"type\":\"3\",\"data\":" + json.toJSONString() + "}";
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(message);
        layout.sendMessage(messageInfo, false);

        // Runs right after the send call, whatever its outcome, and takes the chat id from the
        // static ChatActivity.CURRENT_CHAT_ID rather than from the layout.
        RouterUtil.COMMON.getMallProvider().goodsInfoUpload(BaseApplication.getUserId_2()
                , ChatActivity.CURRENT_CHAT_ID, goodsId, spec_item_name, spec_item_id, money, goodsNum);

    }

    /**
     * 该类展示了如何自定义消息展示
     * {@link IOnCustomMessageDrawListener}
     */
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {
        /**
         * Weak, so this listener, which the message layout keeps, does not keep the ChatLayout
         * alive; get() returns null once it has been collected, and the archive callback checks
         * for that.
         */
        WeakReference<ChatLayout> chatLayoutWeakReference;

        public CustomMessageDraw(ChatLayout chatLayout) {
            chatLayoutWeakReference = new WeakReference<>(chatLayout);
        }

        @Override
        public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo messageInfo) {
            // 自行构建自定义消息view的样式
            try {
                // Reads only the first element of the message and casts it to TIMCustomElem, then
                // parses its data. A different element, bad JSON or a missing type throws, and the
                // catch at the end only prints the trace, so that message gets no custom content
                // view.
                CustomMessageData data = JSON.parseObject(((TIMCustomElem) messageInfo.getTIMMessage().getElement(0)).getData(), CustomMessageData.class);
                switch (data.type) {
                    case CustomMessageData.TYPE_HEALTH_ARCHIVE:
                        // Each card is inflated with the application context and no parent, then
                        // attached through addMessageContentView. For a message sent with title
                        // "发起档案", that title becomes the card heading.
                        View newHealthArchive = LayoutInflater.from(IMApplication.getApplication()).inflate(R.layout.cmim_item_chat_messge_health_archive, null, false);
                        CustomMessageArchive healthArchive = JSON.parseObject(data.data, CustomMessageArchive.class);
                        View writeIconImage = newHealthArchive.findViewById(R.id.writeIconImage);
                        writeIconImage.setVisibility(View.GONE);
                        View doneText = newHealthArchive.findViewById(R.id.doneText);
                        doneText.setVisibility(View.VISIBLE);
                        TextView titleText = newHealthArchive.findViewById(R.id.titleText);
                        // healthArchive is null when the data part does not parse into an object;
                        // the heading is then left as the layout has it.
                        if (healthArchive != null) {
                            titleText.setText(healthArchive.title);
                        }
                        TextView operationText = newHealthArchive.findViewById(R.id.operationText);
                        operationText.setText("点击查看档案详情");

                        newHealthArchive.setLongClickable(false);
                        newHealthArchive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the chat's archive picker.
                                Activity current = AppActivityManager.getInstance().currentActivity();
                                // A null or non-chat current activity fails instanceof, so the
                                // click does nothing.
                                if (current instanceof ChatActivity) {
                                    ((ChatActivity) current).openArchiveList();
                                }
                            }
                        });

                        viewGroup.addMessageContentView(newHealthArchive);
                        // All four card types pass the same pair of bubbles: the first for the
                        // other side's messages, the second for the user's own.
                        viewGroup.setMessageBubble(R.drawable.chat_other_bg, R.drawable
                                .chat_bubble_myself_custom);
                        break;

                    case CustomMessageData.TYPE_ARCHIVE_DONE:
                        View newArchive = LayoutInflater.from(IMApplication.getApplication()).inflate(R.layout.cmim_item_chat_messge_archive, null, false);
                        CustomMessageArchive archive = JSON.parseObject(data.data, CustomMessageArchive.class);
                        View writeImage = newArchive.findViewById(R.id.writeIconImage);
                        writeImage.setVisibility(View.GONE);
                        View done = newArchive.findViewById(R.id.doneText);
                        done.setVisibility(View.VISIBLE);
                        // Despite its variable name, this is the operationText view and gets a
                        // fixed prompt; this card does not show the archive title.
                        TextView title = newArchive.findViewById(R.id.operationText);
                        title.setText("点击查看档案信息");

                        newArchive.setLongClickable(false);
                        newArchive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Activity activity = AppActivityManager.getInstance().currentActivity();
                                // The patient app opens the archive detail and may reply with a
                                // type 2 done message through the callback. The doctor app opens
                                // the detail by userId (the chat peer when the card has none). In any other app type the click does
                                // nothing.
                                if (AppConfig.isPatientApp()) {
                                    // archive.ID is the upper-case key written by
                                    // sendArchiveDoneMsg. The callback looks the layout up through
                                    // the weak reference and sends nothing once it has been
                                    // cleared.
                                    RouterUtil.PATIENT.getPatientMainProvider().openArchiveDetail(activity, archive.ID, ChatActivity.CURRENT_CHAT_ID, new IPatientMainProvider.OpenArchiveDetailCallback() {
                                        @Override
                                        public void sendArchiveMessage(String id) {
                                            ChatLayout chatLayout = chatLayoutWeakReference.get();
                                            if (chatLayout != null) {
                                                sendArchiveDoneMsg(chatLayout, id);
                                            }
                                        }
                                    });
                                } else if (AppConfig.isDoctorApp()) {
                                    RouterUtil.DOCTOR.getDOCMainProvider().enterArchivedDetail(activity, archive.userId != null ? archive.userId : ChatActivity.CURRENT_CHAT_ID);
                                }
                            }
                        });

                        viewGroup.addMessageContentView(newArchive);
                        viewGroup.setMessageBubble(R.drawable.chat_other_bg, R.drawable
                                .chat_bubble_myself_custom);
                        break;

                    case CustomMessageData.TYPE_RECOMMENDED_GOODS:
                        // Taken when the card is drawn and kept for both the image load and the
                        // later click, so the click opens goods detail from that activity, not
                        // from whichever one is current when the user taps.
                        Activity activity = AppActivityManager.getInstance().currentActivity();
                        View newRecommendedGoods = LayoutInflater.from(IMApplication.getApplication()).inflate(R.layout.cmim_item_chat_message_recommended_goods, null, false);
                        CustomGoodsMsgData goods = JSON.parseObject(data.data, CustomGoodsMsgData.class);
                        ImageView goods_thumbnail = newRecommendedGoods.findViewById(R.id.goods_thumbnail);
                        TextView goods_name = newRecommendedGoods.findViewById(R.id.goods_name);
                        RelativeSizeTextView goods_price = newRecommendedGoods.findViewById(R.id.goods_price);
                        TextView goods_specification = newRecommendedGoods.findViewById(R.id.goods_specification);
                        TextView goods_pay_num = newRecommendedGoods.findViewById(R.id.goods_pay_num);

                        Glide.with(activity).load(goods.thumbnail).into(goods_thumbnail);
                        goods_name.setText(goods.goodsName);
                        goods_price.setTagText(goods.money);
                        // The spec line is set only when a spec name is present: spec "Red" with
                        // goodsNum "2" shows "Red*2"; otherwise the layout's own text stays.
                        if (!TextUtils.isEmpty(goods.spec_item_name)) {
                            goods_specification.setText(goods.spec_item_name + "*" + goods.goodsNum);
                        }
                        // For buyNum 15 the label reads "15人付款".
                        goods_pay_num.setText(String.format("%s人付款", goods.buyNum));

                        newRecommendedGoods.setLongClickable(false);
                        newRecommendedGoods.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Runs at click time, outside onDraw's try block. An empty
                                // goodsNum is passed as 0, and "3" is parsed to 3.
                                RouterUtil.COMMON.getMallProvider().enterGoodsDetail(activity,
                                        BaseApplication.getUserId_2()
                                        , goods.goodsId
                                        , goods.spec_item_name
                                        , goods.spec_item_id
                                        , TextUtils.isEmpty(goods.goodsNum) ? 0 : Integer.parseInt(goods.goodsNum)
                                        , goods.money);
                            }
                        });

                        viewGroup.addMessageContentView(newRecommendedGoods);
                        viewGroup.setMessageBubble(R.drawable.chat_other_bg, R.drawable
                                .chat_bubble_myself_custom);
                        break;

                    // The four share types use one layout and differ only in the cover and the
                    // play marker. The studio VIP card, sent with no thumbnail, shows neither; an
                    // article with a thumbnail shows the cover only; live and video always show
                    // the marker.
                    case CustomMessageData.TYPE_LIVE:
                    case CustomMessageData.TYPE_ARTICLE:
                    case CustomMessageData.TYPE_MY_VEDIO:
                    case CustomMessageData.TYPE_VIP_STUDIO:
                        View newLiveProgramme = LayoutInflater.from(IMApplication.getApplication()).inflate(R.layout.cmim_item_chat_messge_live, null, false);
                        CustomShareMsgData livePro = JSON.parseObject(data.data, CustomShareMsgData.class);
                        TextView msgTitle = newLiveProgramme.findViewById(R.id.titleText);
                        msgTitle.setText(livePro.title);
                        ImageView msgCover = newLiveProgramme.findViewById(R.id.iv_msg_cover);
                        ImageView msgIsVideo = newLiveProgramme.findViewById(R.id.iv_is_video);
                        if (TextUtils.isEmpty(livePro.thumbnail)) {
                            msgCover.setVisibility(View.GONE);
                        } else {
                            msgCover.setVisibility(View.VISIBLE);
                            Glide.with(IMApplication.getApplication()).load(livePro.thumbnail).into(msgCover);
                        }
                        if (data.type == CustomMessageData.TYPE_LIVE || data.type == CustomMessageData.TYPE_MY_VEDIO) {
                            msgIsVideo.setVisibility(View.VISIBLE);
                        } else {
                            msgIsVideo.setVisibility(View.GONE);
                        }

                        viewGroup.addMessageContentView(newLiveProgramme);
                        viewGroup.setMessageBubble(R.drawable.chat_other_bg, R.drawable.chat_bubble_myself_custom);
                        break;
                    // Unrecognised types add no content view.
                    default:

                        break;
                }
            } catch (Exception e) {
                // Errors are only printed, so a bad message is left without custom content and the
                // list keeps drawing.
                e.printStackTrace();
            }
        }


    }

    /**
     * Takes the place of the more-input panel in customizeChatLayoutback; its view is a blank View
     * built from the host activity, so the panel shows nothing of its own.
     */
    public static class CustomInputFragment extends BaseInputFragment {
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle
                savedInstanceState) {
            return new View(getActivity());
        }
    }


}
