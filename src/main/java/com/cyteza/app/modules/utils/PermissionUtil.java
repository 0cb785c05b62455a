/*
 * Requests camera and external-storage read/write permissions at runtime through AndPermission.
 * When they are granted it calls the caller back. When they are denied it shows a confirm dialog
 * whose OK button opens this app's system settings page, so the user can turn them on by hand.
 */
package com.cyteza.app.modules.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class PermissionUtil {

    public static void checkFilePermission(FragmentActivity context, PermissionCallback callback) {
        String[] permissions = new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // AndPermission reports the outcome through either onGranted or onDenied, and nothing is
        // requested until start() at the end of the chain.
        AndPermission.with(context).runtime().permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The callback is optional; with null, a grant is simply ignored.
                        if (callback != null) callback.onGranded();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Only the OK listener is set, so closing the dialog any other way leaves
                        // the permissions denied and the callback is never called.
                        ConfirmDialog confirmDialog = ConfirmDialog.newInstance("提示", "使用该功能，需要开启读取文件权限，鉴于您禁用相关权限，请手动设置开启权限");
                        confirmDialog.setOkOnClickListener(new BaseDialog.OnClickListener() {
                            @Override
                            public void onClick(BaseDialog dialog) {
                                dialog.dismiss();
                                // A package: URI with ACTION_APPLICATION_DETAILS_SETTINGS opens
                                // the settings page for this app's own package.
                                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                context.startActivity(intent);
                            }
                        }).show(context.getSupportFragmentManager());
                    }
                }).start();
    }

    public interface PermissionCallback {
        void onGranded();
    }

}
