/*
 * Relays a game's lifecycle, account, role and payment callbacks to static calls on the imported
 * classes h, a and b, and logs each entry point. Both application() and onCreate() lead to
 * initSDK, which reads an id and a name from manifest meta-data. Only when both are set does it
 * pass a value built by a call chain on k to h.a. onResume and onPause pair h.a(context) with
 * h.b(context). onPayPre stores product fields in static state that onPaySuccess reads, so for one
 * purchase onPayPre must run first.
 */
package com.ad.ynsdk;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ss.android.common.applog.h;
import com.ss.android.common.applog.k;
import com.ss.android.common.d.a;
import com.ss.android.common.d.b;
import com.ynsdk.game.LogUtil;
import com.ynsdk.game.lib.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ADSDK {
	/**
	 * These three fields are written by onPayPre and read by onPaySuccess. They stay null until
	 * onPayPre runs, and a second onPayPre overwrites them before any success is reported.
	 */
	private static String productName;
	private static String amount;
	private static String productId;

	/**
	 * Runs initSDK with no permission check, then sends an "init" event with a one-field JSON
	 * object to a.a. A JSONException from that step is swallowed.
	 */
	public static void application(Application application){
		LogUtil.showLog("广告SDK Application初始化");
		//程序启动时候初始化
		initSDK(application);
		try {
			JSONObject jo = new JSONObject();
			jo.put("init", "init");
			a.a("init", jo);
		} catch (Exception e) {
		}
	}

	//Android6.0以上动态获取权限
    @TargetApi(23)
    private static void checkAndRequestPermission(Context context) {
        // The context must be an Activity, because both the check and the request cast it. Only
        // READ_PHONE_STATE is checked.
        List<String> lackedPermission = new ArrayList<String>();
        if (((Activity)context).checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
			//sdk已经获取所有权限，主程序可以放心使用，直接SDK在这里初始化
			initSDK(context);
        } else {
			// In this branch initSDK is not called. Only the permission request is issued, with
			// request code 1024.
			String[] requestPermissions = new String[lackedPermission.size()];
			lackedPermission.toArray(requestPermissions);
			((Activity)context).requestPermissions(requestPermissions, 1024);
        }
    }
	
	/**
	 * Reads YNSDKTTID as an int and YNSDKTTNAME as a string from the application's manifest
	 * meta-data. A zero id or a null name logs an error and returns before h.a is reached.
	 */
	private static void initSDK(Context context) {
		int ttid = 0;
        String ttname = null;
		try {
			// If the application has no meta-data, metaData is null and the call on it throws. The
			// catch below takes that exception, so initialization is skipped like any other lookup
			// failure.
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			ttid = appInfo.metaData.getInt("YNSDKTTID");
			ttname = appInfo.metaData.getString("YNSDKTTNAME");
			LogUtil.showLog("今日头条sdk ID = " + ttid + ";ttName = " + ttname);
			// Bundle.getInt returns 0 for an absent key, so 0 here means the id was not
			// configured.
			if (ttid == 0 || ttname == null) {
				LogUtil.showLogError("今日头条sdk参数未配置");
				return;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		//初始化今日头条SDK
		h.a(k.a(context).a(ttname).b(AppUtil.getChannel(context)).a(ttid).a());
		LogUtil.showLog("今日头条sdk init 调用了");
	}
	
	/**
	 * On API 23 and above, initialization happens now only if READ_PHONE_STATE is already granted.
	 * On older versions initSDK runs directly. If application() was also called, initSDK runs a
	 * second time here.
	 */
	public static void onCreate(Context context) {
		LogUtil.showLog("广告SDK onCreate");
		//程序启动时候初始化
        if (Build.VERSION.SDK_INT >= 23) {
            checkAndRequestPermission(context);
        }
		else {
			initSDK(context);
		}
	}
	
	public static void onStart(Context context) {
		LogUtil.showLog("广告SDK onStart");
	}
	
	public static void onResume(Context context) {
		LogUtil.showLog("广告SDK onResume");
		//程序进入前台resume
		h.a(context);
	}
	
	public static void onPause(Context context) {
		LogUtil.showLog("广告SDK onPause");
		//程序切入后台pause
		h.b(context);
	}
	
	public static void onStop(Context context) {
		LogUtil.showLog("广告SDK onStop");
	}
	
	/**
	 * The cast to String selects the h.a(String) overload rather than the Context one used in
	 * onResume. An exception from either call is swallowed.
	 */
	public static void onDestroy(Context context) {
		LogUtil.showLog("广告SDK onDestroy");
		try{
			//游戏退出时候调用
			h.a((String) null);
			JSONObject jo = new JSONObject();
			jo.put("exit", "exit");
			a.a("exit", jo);
		}catch (Exception e) {
		}
	}
	
	//上报的accountId
	public static void setAccountID(Context context, String accountID) {
		// Forwards accountID unchanged to the same h.a(String) overload that onDestroy calls with
		// null.
		LogUtil.showLog("广告SDK setAccountID");
		//传入账号ID 不为null
		h.a(accountID);
	}
	
	//上报的regid
	public static void setRegID(Context context, String regID) {
		LogUtil.showLog("广告SDK setRegID");
		b.a("yn7725", true);
	}
	
	//角色信息
	public static void submitInfo(Context context, JSONObject jsonObject) {
		LogUtil.showLog("广告SDK submitInfo");
		// All four keys are read with get methods, so a missing or mistyped action, roleId, level
		// or uid throws JSONException and nothing is reported, even for an action that does not
		// use level.
		try {
			//角色信息
			int type = jsonObject.getInt("action");
			String roleId = jsonObject.getString("roleId");
			//需要传入角色等级
			int level = jsonObject.getInt("level");
			String serverId = jsonObject.getString("uid");
			// Action 3 reports "create_gamerole" with the role id and uid. Action 4 reports
			// "update_level" with the level as well. Any other action reads the fields but reports
			// nothing.
			if (3 == type) {
				JSONObject jo = new JSONObject();
				jo.put("gamerole_id", roleId);
				jo.put("uid", serverId);
				a.a("create_gamerole", jo);
				LogUtil.showLog("广告SDK submitInfo 进入游戏");
			}else if (4 == type) {
				JSONObject jo = new JSONObject();
				jo.put("level", level);
				jo.put("gamerole_id", roleId);
				jo.put("uid", serverId);
				a.a("update_level", jo);
				LogUtil.showLog("广告SDK submitInfo 等级升级");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//道具信息
	public static void onPayPre(Context context, JSONObject jsonObject) {
		LogUtil.showLog("广告SDK onPayPre");
		try {
			jsonObject.optString("orderId", "");
			// optString returns "" for a missing key, so after this call the fields hold empty
			// strings instead of null.
			productName = jsonObject.optString("productName", "");
			//amount分为单位
			amount = jsonObject.optString("amount", "");
			jsonObject.optString("productDesc", "");
			productId = jsonObject.optString("productId", "");
		} catch (Exception e) {
			LogUtil.showLog("异常了");
			e.printStackTrace();
		}	
	}
	
	//道具信息
	public static void onPaySuccess(Context context, JSONObject jsonObject) {
		LogUtil.showLog("广告SDK onPaySuccess");
		try {
			String orderId = jsonObject.optString("orderId","");
			
			// amount is null before any onPayPre and "" when the key was missing. Both make
			// parseInt throw, the exception is caught, and amountInFen stays 0.
			int amountInFen = 0;
			try {
				amountInFen = Integer.parseInt(amount);
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			// amountInFen/100 is integer division, so "650" gives 6 and any amount under 100 gives
			// 0. The stored product name and id are passed along with fixed literals.
			b.a("zhifibao", productName, productId, 1, "unknow", "RMB", true, amountInFen/100);
			//道具购买成功调用
		} catch (Exception e) {
		}
	}

}
