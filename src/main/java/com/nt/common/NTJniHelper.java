/*
 * Static bridge between native game code and Android. Calls are turned into messages for the
 * NTEventHandler given to init, so init must run before any method that posts. Purchases are
 * guarded by bIsBilling: onPay sets it and reset clears it. Results go back to native code through
 * onResult.
 */
package com.nt.common;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

public class NTJniHelper {
	
	private static String logname = "NTJniHelper";
	private static NTEventHandler mHandler;
	
	private static NTJniHelper mInstance = null;
	private static Context mContext = null;
    private static String mPayID = "";
    /**
     * While this is true, onPay drops new purchase requests, so only one billing flow runs at a
     * time.
     */
    private static boolean bIsBilling = false;

	/**
	 * These are message codes. SHARE_APP and GAME_SCORE have no case in NTEventHandler's switch,
	 * so messages with them do nothing there.
	 */
	public static final int SHOW_LOADING = 1;
	public static final int SHARE_APP =	8194 ;
	public static final int PAY_BUY = 4098;
	public static final int EXIT_APP = 4099;
	public static final int GAME_SCORE = 8195;
	public static final int SHOW_TIPS = 8196;
	public static final int SHOW_MOREGAME = 8197;
	
	public static void init(NTEventHandler nhandler, Context ncontext) {
		mHandler = nhandler;
		mContext = ncontext;
	}
	
	/**
	 * Created on first call; it is needed only to reach the instance method onPay.
	 */
	public static NTJniHelper getIntance(){
		if(mInstance == null){
			mInstance = new NTJniHelper();
		}
		return mInstance;
	}
	
	public static void reset() {
		Log.e(logname, "reset-------");
		bIsBilling = false;
        mPayID = "";
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////
	// / 支付接口
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static native void onResult(int nRet);

	/**
	 * Stores the code in the handler before posting PAY_BUY, because the handler reads it only
	 * when it processes the message.
	 */
	private void onPay(String nPayID) {
		if (!bIsBilling) {
			mPayID = nPayID;
	        bIsBilling = true;
	        mHandler.setPayID(mPayID);
			Message msg = mHandler.obtainMessage(PAY_BUY);
			msg.sendToTarget();
		}
	}
	
	public static void toPay(String nPayID, int nMoney, String pDesc, boolean isRepeated) {
		Log.e(logname, "toPay-------" + nPayID + "----" + nMoney + "----" + pDesc
				+ "----" + isRepeated);
		// Id "001" succeeds at once: onResult(1) is sent and the state is reset, with no billing
		// call.
		if("001".equals(nPayID)){
			onResult(1);
			reset();
		}else{
			// For example, "005" maps to "004". An id not in the table gives the empty string,
			// which is still passed to onPay.
			String itemcode = getitemcode(nPayID);
			NTJniHelper.getIntance().onPay(itemcode);
		}
	}

	/**
	 * Ids "002" to "010" each map to the code one lower, so "010" gives "009".
	 */
	private static String getitemcode(String itemid) {
		String itemcode = "";
		if ("002".equals(itemid)) {
			itemcode = "001";
		} else if ("003".equals(itemid)) {
			itemcode = "002";
		} else if ("004".equals(itemid)) {
			itemcode = "003";
		} else if ("005".equals(itemid)) {
			itemcode = "004";
		} else if ("006".equals(itemid)) {
			itemcode = "005";
		} else if ("007".equals(itemid)) {
			itemcode = "006";
		} else if ("008".equals(itemid)) {
			itemcode = "007";
		} else if ("009".equals(itemid)) {
			itemcode = "008";
		} else if ("010".equals(itemid)) {
			itemcode = "009";
		}
		return itemcode;
	}
	
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////
	// / 游戏逻辑接口
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static void jniRequest(int reqCode, int arg1, int arg2) {
		Log.e(logname, "jniRequest-------" + reqCode + "----" + arg1 + "----" + arg2);
		// arg1 and arg2 are copied onto the message. For SHOW_LOADING, arg1 of 1 shows the dialog.
		Message msg = mHandler.obtainMessage(reqCode);
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.sendToTarget();
	}

	public static native void jniResult(int reqCode, int result);
	
	public static void showTips(String tips){
		Log.e(logname, "showTips------" + tips);
		Message msg = mHandler.obtainMessage(SHOW_TIPS);
		// The text travels in obj, and the handler casts it back to String.
		msg.obj = tips;
		msg.sendToTarget();
	}

	public static native String getStringFromSOFile(int index);
	
	private static boolean checkDayReward() {
		Log.e(logname, "checkDayReward------");
		return true;
	}

	private static String getDay() {
		Log.e(logname, "getDay------");
		return "";
	}
	
	private static String getGameRank(){
		//获取当前游戏的排行
		Log.e(logname, "getGameRank------");
		return null;
	}
	
	private static boolean checkNet() {
		Log.e(logname, "checkNet------");
		// Delegates to the handler's network check, so this also needs init to have run.
		return mHandler.checkNet();
	}
	
	private static void myLog(String str){
		Log.e(logname, "myLog------" + str);
		Log.d("from win32", str);
	}
	
	private static void moreGame(){
		Log.e(logname, "moreGame------");
		Message msg = mHandler.obtainMessage(SHOW_MOREGAME);
		msg.sendToTarget();
	}
	
	private static void exitGame(){
		Log.e(logname, "exitGame------");
		// Exit goes through the handler's confirm dialog; it does not end the process directly.
		Message msg = mHandler.obtainMessage(EXIT_APP);
		msg.sendToTarget();
	}
	
	private static boolean isMusicEnabled(){
		Log.e(logname, "isMusicEnabled------");
		// Returns the music-enabled flag reported by the billing library's GameInterface.
		return GameInterface.isMusicEnabled();
	}

}
