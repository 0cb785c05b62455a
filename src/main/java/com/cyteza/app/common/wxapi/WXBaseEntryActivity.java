/*
 * Receives callbacks from the WeChat SDK and forwards payment, share and login-authorization
 * results to listeners held in static lists. onCreate and onNewIntent hand the launching intent to
 * the SDK, which calls back onResp. onResp picks a list by response type, maps the error code to a
 * success, cancel or fail callback, and then finishes the activity. Listeners are added and
 * removed through static methods, so the lists outlive any instance and callers must remove their
 * own observers. APP_ID has to be set before this activity is created, because onCreate reads it
 * when building the API object.
 */
package com.cyteza.app.common.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class WXBaseEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Built in onCreate; onNewIntent reaches only an already created instance, so it is set by
     * then.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this newest one, not the intent
        // that first created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            notifyPayResultObserver(baseResp);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {//微信分享结果
            notifySendMessageResultObserver(baseResp);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            notifyAuthResultObserver(baseResp);
        }
        // Runs for every response type, including ones matched by no branch, so the activity
        // closes after any single callback.
        finish();
    }

    /**
     * Read only in onCreate, so changing it later has no effect on an API object that already
     * exists.
     */
    public static String APP_ID = "";

    /**
     * Static and shared by all instances; the add methods re-create a list if it is null, and the
     * remove methods skip a null list.
     */
    private static List<SendMessageResultObserver> sendMessageResultObserverList = new ArrayList<>();
    private static List<AuthResultObserver> authResultObserverList = new ArrayList<>();
    private static List<PayResultObserver> payResultObserverList = new ArrayList<>();

    public static void addSendMessageResultObserver(SendMessageResultObserver sendMessageResultObserver) {
        if (sendMessageResultObserverList == null) {
            sendMessageResultObserverList = new ArrayList<>();
        }
        sendMessageResultObserverList.add(sendMessageResultObserver);
    }

    public static void removeSendMessageResultObserver(SendMessageResultObserver sendMessageResultObserver) {
        if (sendMessageResultObserverList != null) {
            sendMessageResultObserverList.remove(sendMessageResultObserver);
        }
    }

    public static void addAuthResultObserver(AuthResultObserver authResultObserver) {
        if (authResultObserverList == null) {
            authResultObserverList = new ArrayList<>();
        }
        authResultObserverList.add(authResultObserver);
    }

    public static void removeAuthResultObserver(AuthResultObserver authResultObserver) {
        if (authResultObserverList != null) {
            authResultObserverList.remove(authResultObserver);
        }
    }

    public static void addPayResultObserver(PayResultObserver payResultObserver) {
        if (payResultObserverList == null) {
            payResultObserverList = new ArrayList<>();
        }
        // Clearing first keeps only the newest pay observer: if screen A adds one and then screen
        // B adds one, only B hears the payment result.
        payResultObserverList.clear();
        payResultObserverList.add(payResultObserver);
    }

    public static void removePayResultObserver(PayResultObserver payResultObserver) {
        if (payResultObserverList != null) {
            payResultObserverList.remove(payResultObserver);
        }
    }

    private void notifySendMessageResultObserver(BaseResp baseResp) {
        if (sendMessageResultObserverList != null && sendMessageResultObserverList.size() > 0) {
            // Only the most recently added share observer is told; earlier ones in the list get
            // nothing.
            SendMessageResultObserver sendMessageResultObserver = sendMessageResultObserverList.get(sendMessageResultObserverList.size() - 1);
            if (sendMessageResultObserver != null) {
                // ERR_OK maps to success and ERR_USER_CANCEL to cancel; every other code, such as
                // a denied request, goes to the fail callback with the SDK's errStr.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        sendMessageResultObserver.sendMessageSuccess();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        sendMessageResultObserver.sendMessageCancel();
                        break;
                    default:
                        sendMessageResultObserver.sendMessageFail(baseResp.errStr);
                        break;
                }
            }
        }
    }

    private void notifyAuthResultObserver(BaseResp baseResp) {
        if (authResultObserverList != null && authResultObserverList.size() > 0) {
            // Unlike sharing, every registered auth observer is notified, in the order they were
            // added.
            for (AuthResultObserver authResultObserver : authResultObserverList) {
                if (authResultObserver != null) {
                    switch (baseResp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            // The whole response is passed rather than just a string, so the
                            // listener can read whatever fields the auth result carries.
                            authResultObserver.authSuccess(baseResp);
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            authResultObserver.authCancel();
                            break;
                        default:
                            authResultObserver.authFail(baseResp.errStr);
                            break;
                    }
                }
            }
        }
    }

    private void notifyPayResultObserver(BaseResp baseResp) {
        if (payResultObserverList != null && payResultObserverList.size() > 0) {
            for (PayResultObserver payResultObserver : payResultObserverList) {
                if (payResultObserver != null) {
                    switch (baseResp.errCode) {
                        case BaseResp.ErrCode.ERR_OK:
                            payResultObserver.paySuccess();
                            break;
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            payResultObserver.payCancel();
                            break;
                        default:
                            payResultObserver.payFail(baseResp.errStr);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Implemented by callers that trigger a share; only one of the three methods fires per
     * response.
     */
    public interface SendMessageResultObserver {
        void sendMessageSuccess();

        void sendMessageFail(String message);

        void sendMessageCancel();
    }

    public interface AuthResultObserver {
        void authSuccess(BaseResp resp);

        void authFail(String message);

        void authCancel();
    }

    public interface PayResultObserver {
        void paySuccess();

        void payFail(String message);

        void payCancel();
    }
}
