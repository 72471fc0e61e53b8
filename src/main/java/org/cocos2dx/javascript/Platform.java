/*
 * Connects the game to the vivo union SDK, the vivo ad SDK and Umeng analytics, using the
 * application object from Mapplication as the Context. The static init methods set up each SDK,
 * while onInit registers the account callbacks and then starts login. A successful login leads to
 * the real-name check. Logout or a cancelled login shows a dialog that either retries login or
 * ends the process. onExit hands the exit prompt to the SDK and finishes the activity only on
 * confirm.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qd.fkdgd.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform  {

    /**
     * Created on the first getInstance call and reused afterwards; it carries no other state.
     */
    private static Platform instance;

    //初始化联运SDK（已同意隐私协议）
    public static void init_game_core() {
        VivoConfigInfo info = new VivoConfigInfo();
        // Marks the privacy agreement as already accepted before the SDK is started.
        info.setPassPrivacy(true);
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.GAME_ID, false, info);
    }

    //初始化广告SDK，失败时重试
    public static void init_game_ad() {
        VivoAdManager.getInstance().init(Mapplication.getInstance(), Mapplication.APP_ID, new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError adError) {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
                // Each failure starts a new init at once, with no delay or count, so retries go on
                // until a success callback arrives.
                Platform.init_game_ad();
            }
        });
        VOpenLog.setEnableLog(true);
    }

    //初始化友盟统计
    public static void init_um() {
        // preInit runs first, consent is then recorded as granted, and only after that is the full
        // init called, all with the channel string "vivo".
        UMConfigure.preInit(Mapplication.getInstance(), Mapplication.UM_ID, "vivo");
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
        UMConfigure.init(Mapplication.getInstance(), Mapplication.UM_ID, "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Page views are collected automatically rather than being reported by hand.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void onInit(Activity activity) {
        // The callbacks are registered inside setLoginListener before login starts, so the login
        // result reaches them.
        getInstance().init_vivo(activity);
        getInstance().setLoginListener(activity);

    }

    public static void onExit(Activity activity) {
        getInstance().close_yindao(activity);
    }
    /**
     * Left empty, so calls to it have no effect.
     */
    public static void moreGame(Activity activity) {

    }

    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    //初始化SDK
    private void init_vivo(Activity activity) {

        // Unlike init_game_core, this call passes no VivoConfigInfo.
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.GAME_ID, false);

    }

    //登录账号
    private void setLoginListener(Activity mainActivity) {
        // Each callback captures mainActivity, which later hosts the real-name check and the login
        // dialog.
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String authtoken, String d) {
                // Only a successful login moves on to the real-name check.
                fillRealName(mainActivity);
                Log.d("test", "onVivoAccountLogin");
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.d("test", "onVivoAccountLogout: " + i);
                // Logout and a cancelled login both lead to the same blocking dialog.
                showLoginTips(mainActivity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
            }
        });
        VivoUnionSDK.login(mainActivity);
    }
    private void showLoginTips(Activity mainActivity){
        // The dialog cannot be cancelled, so the user must pick a button. Confirm calls login
        // again, which can bring the dialog back through the same callbacks. Refuse closes the
        // game.
        new AlertDialog.Builder(mainActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        VivoUnionSDK.login(mainActivity);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mainActivity.finish();
                        // Ends the whole process, not just the activity.
                        System.exit(0);
                    }
                }).setCancelable(false).create().show();
    }

    //实名制
    public void fillRealName(Activity acti) {
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                // Statuses 0 and 1 keep the activity open, while 2 to 5 also finish it. For
                // example, status 3 shows its toast and then closes. Any other value does nothing.
                switch (status) {
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        acti.finish();

                        break;
                }
            }
        });
    }


    public void close_yindao(Activity acti) {//退出确认
        // The SDK shows its own exit prompt, and the activity finishes only when the user
        // confirms.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                acti.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }


}
