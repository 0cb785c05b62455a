/*
 * Groups the negative error codes shared by the live room module in a nested interface, so callers
 * compare returned codes with named constants.
 */
package com.cyteza.app.common.mlvb.module.livaroom;

/**
 * 公用的错误码
 */

public class MLVBCommonDef {

    public interface LiveRoomErrorCode {
        //未登录，或登录失败
        int ERROR_NOT_LOGIN = -1;
        //未进入房间
        int ERROR_NOT_IN_ROOM = -2;
        //推流失败，错误信息请参考返回的msg信息
        int ERROR_PUSH = -3;
        //传入参数无效
        int ERROR_PARAMETERS_INVALID = -4;
        //没有有效的 licence
        int ERROR_LICENSE_INVALID = -5;
        //播放失败，错误信息请参考返回的msg信息
        int ERROR_PLAY = -6;
        //被其他设备踢下线
        int ERROR_IM_FORCE_OFFLINE = -7;
    }

}
