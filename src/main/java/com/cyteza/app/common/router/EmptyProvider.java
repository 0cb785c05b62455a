/*
 * Supplies do-nothing implementations of each router provider interface. RouterUtil uses them when
 * ARouter finds no provider at a path, so callers can always call through the returned object.
 * Each factory builds a new anonymous instance on every call, and nothing is shared between them.
 * Every method body is empty: callbacks and listeners passed in are never invoked, and navigation
 * methods open nothing. The one method that returns a value, getLauncherFragment, returns null.
 */
package com.cyteza.app.common.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.router.provider.common.ILauncherProvider;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.router.provider.common.IMLVBProvider;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.common.router.provider.doctor.IDocMainProvider;
import com.cyteza.app.common.router.provider.patient.IPatientMainProvider;

import java.util.ArrayList;

public class EmptyProvider {
    public static ILoginProvider getLoginProvider() {
        // A fresh object is built on each call, so two results are never the same instance and
        // identity checks between them fail.
        return new ILoginProvider() {

            @Override
            public void bindPhoneNumber(Activity activity, String code, BindPhoneNumberCallback callback) {

            }

            @Override
            public void login(Activity activity, LoginCallback loginCallback) {

            }

            // logout has nothing to clear and returns at once with no side effect.
            @Override
            public void logout() {

            }

            @Override
            public void modifyPassword(Activity activity, int code) {

            }

            @Override
            public void init(Context context) {

            }

            @Override
            public void applicationOnCreate(Application application) {

            }
        };
    }

    public static ILauncherProvider getLauncherProvider() {
        return new ILauncherProvider() {
            @Override
            public void checkUpdate() {

            }

            // openGuide never reads the data array, so a null or empty array makes no difference.
            @Override
            public void openGuide(Context context, int[] data) {

            }

            @Override
            public Fragment getLauncherFragment(int text, LauncherCallback callback) {
                // Returns null rather than an empty Fragment, so a caller that adds this result to
                // a transaction has to check for null first.
                return null;
            }

            @Override
            public void init(Context context) {

            }

            @Override
            public void applicationOnCreate(Application application) {

            }
        };
    }

    public static IIMProvider getIMProvider() {
        return new IIMProvider() {
            @Override
            public void getJoinedGroupList(LoadGroupListCallback callback) {

            }

            @Override
            public void setMessageListUpdateListener(MessagesUpdateListener listener) {

            }

            @Override
            public void setMessageUnreadListener(MessageUnreadListener listener) {

            }

            // loginIM and logoutIM do nothing, so no IM session state changes.
            @Override
            public void loginIM() {

            }

            @Override
            public void logoutIM() {

            }

            @Override
            public void openMessageList(Context context) {

            }

            @Override
            public void openConversation(Context context, String imGroupId, String groupName) {

            }

            @Override
            public void startConversation(Context context, String imGroupId, String groupName) {

            }

            @Override
            public void startConversationWithArchive(Context context, String imGroupId, String groupName, String archiveId) {

            }

            @Override
            public void openGroupConversation(Context context, String imGroupId, String groupName) {

            }

            // The recommendation is dropped along with its listener, so nothing is sent and the
            // listener never fires.
            @Override
            public void recommendedGoods(String numId, String title, String pic_url, String price, int num, String num_iid, String detail_url, int type, String archiveId, RecommendedGoodsListener listener) {

            }

            @Override
            public void createChatRoom(GroupInfo groupInfo, CreateChatRoomCallBack callBack) {

            }

            @Override
            public void joinChatRoom(String groupId, JoinChatRoomCallback callback) {

            }

            @Override
            public void quitChatRoom(String groupId, QuitChatRoomCallback callback) {

            }

            @Override
            public void sendChatRoomMessage(String groupId, String text, SendChatRoomMessagesCallback messageCallback) {

            }

            @Override
            public void loadChatRoomMessages(String groupId, LoadChatRoomMessagesCallback callback) {

            }

            // The add and remove listener calls keep no list, so removing a listener that was
            // never added has no effect here.
            @Override
            public void addChatRoomMessageListener(String groupId, ChatRoomMessageListener messageListener) {

            }

            @Override
            public void removeChatRoomMessageListener(String groupId, ChatRoomMessageListener messageListener) {

            }

            @Override
            public void addChatRoomMembersChangeListener(String groupId, ChatRoomMembersChangeListener changeListener) {

            }

            @Override
            public void removeChatRoomMembersChangeListener(String groupId, ChatRoomMembersChangeListener changeListener) {

            }

            @Override
            public void init(Context context) {

            }

            @Override
            public void applicationOnCreate(Application application) {

            }
        };
    }

    public static IMLVBProvider getIMLVBProvider() {
        return new IMLVBProvider() {
            @Override
            public void openLiveManagerPage(Context context, ClickManagerCallback callback) {

            }

            @Override
            public void openLiveManagerPage(Context context, String _id) {

            }

            @Override
            public void openLivePreviewPage(Context context, String _id) {

            }

            @Override
            public void openLivePreparePlayPage(Context context) {

            }

            // This push-page overload ignores the anchor details and counts it is given.
            @Override
            public void openLivePushPlayPage(Context context, String _id, String anchorId, String anchorName, String anchorAvatar, String roomName, int presenceCount, int accLikesCount) {

            }

            @Override
            public void openLivePlayerPage(Context context, String _id, String roomId) {

            }

            @Override
            public void init(Context context) {

            }

            @Override
            public void applicationOnCreate(Application application) {

            }
        };
    }

    public static IDocMainProvider getDOCMainProvider() {
        return new IDocMainProvider() {
            @Override
            public void getShareVideoData(Context context, ShareToChatCallback shareToChatCallback) {

            }

            @Override
            public void getShareArticleData(Context context, ShareToChatCallback shareToChatCallback) {

            }

            @Override
            public void getShareLiveData(Context context, ShareToChatCallback shareToChatCallback) {

            }

            // onUserSigExpired and onForceOffline are ignored, so no logout or screen change
            // follows.
            @Override
            public void onUserSigExpired() {

            }

            @Override
            public void onForceOffline() {

            }

            @Override
            public void enterHome(Context context, boolean isForce) {

            }

            @Override
            public void enterArchivedDetail(Context context, String archiveId) {

            }

            // addGroupMembers receives the member list but neither reads nor changes it.
            @Override
            public void addGroupMembers(Context context, String groupId, ArrayList<String> members) {

            }

            @Override
            public void init(Context context) {

            }

            @Override
            public void applicationOnCreate(Application application) {

            }
        };
    }

    public static IPatientMainProvider getPatientMainProvider() {
        return new IPatientMainProvider() {
            @Override
            public void onUserSigExpired() {

            }

            @Override
            public void onForceOffline() {

            }

            @Override
            public void enterHome(Context context) {

            }

            @Override
            public void openArchiveDetail(Context context, String archiveId, String doctorId, OpenArchiveDetailCallback callback) {

            }

            @Override
            public void createArchive(Context context, String doctorId, CreateArchiveCallback callback) {

            }

            @Override
            public void init(Context context) {

            }

            @Override
            public void applicationOnCreate(Application application) {

            }
        };
    }

    public static IMallProvider getIMallProvider() {
        return new IMallProvider() {
            // Both enterGoodsDetail overloads and both enterGoodsList overloads are empty, whether
            // or not a callback is passed.
            @Override
            public void enterGoodsDetail(Context context, RecommendedGoodsCallback listener) {

            }

            @Override
            public void enterGoodsDetail(Context context, String numId, String title, String pic_url, String price, int num, String num_iid) {

            }

            @Override
            public void enterGoodsList(Context context) {

            }

            @Override
            public void enterGoodsList(Context context, RecommendedGoodsCallback callback) {

            }

            @Override
            public void enterAllOrderList(Context context) {

            }

            @Override
            public void enterRefundOrderList(Context context) {

            }

            @Override
            public void enterWaitForPaymentOrderList(Context context) {

            }

            @Override
            public void enterWaitForShippingOrderList(Context context) {

            }

            @Override
            public void enterWaitForReceivingOrderList(Context context) {

            }

            @Override
            public void enterDoneOrderList(Context context) {

            }

            @Override
            public void enterTradingRecord(Context context) {

            }

            @Override
            public void enterAddressList(Context context) {

            }

            // goodsInfoUpload discards its arguments, so nothing is sent.
            @Override
            public void goodsInfoUpload(String numId, String title, String pic_url, String price, String note, String link, int num) {

            }

            // init sits alongside applicationOnCreate in each provider's contract; here both are
            // empty, so no setup work happens.
            @Override
            public void init(Context context) {

            }

            @Override
            public void applicationOnCreate(Application application) {

            }
        };
    }
}
