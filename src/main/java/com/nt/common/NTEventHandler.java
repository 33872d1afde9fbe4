/*
 * Runs requests from NTJniHelper as Handler messages: the message code in what picks a billing
 * call, an exit dialog, a text toast, a more-games page, or showing or hiding a loading dialog. A
 * purchase takes two steps: setPayID stores the item alias in a static field, then a PAY_BUY
 * message starts billing with it. payCallback sends the outcome back through NTJniHelper.onResult
 * and then calls NTJniHelper.reset.
 */
package com.nt.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.nt.xy.ntxy;
import com.calsario.jddetsstxyz.R;

import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public class NTEventHandler extends Handler{

	private Context mContext = null;
	private NTChannel mChannel = null;
	private NTPlayer mPlayer = null;
	private ProgressDialog loading;
    /**
     * Static and overwritten on each setPayID, so the PAY_BUY handler uses whichever alias was set
     * last before it ran.
     */
    private static String payAlias = "";
	
	public NTEventHandler(Context mContext){
		this.mContext = mContext;
		this.mChannel = new NTChannel(); mChannel.init(mContext);
		this.mPlayer = new NTPlayer(); mPlayer.init(mContext);
	}
	
	/**
	 * Result code 1 sends 1 to the native side and any other code sends 0. Each branch also calls
	 * reset, which clears the billing flag so the next toPay can start a purchase.
	 */
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() { 
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			switch (resultCode) {
				case 1:
					NTJniHelper.onResult(1);
					NTJniHelper.reset();
					break;
				case 2:
					NTJniHelper.onResult(0);
					NTJniHelper.reset();
					break;
				default:
					NTJniHelper.onResult(0);
					NTJniHelper.reset();
					break;
			}
		}
	};
	
	public void setPayID(String id){
		payAlias = id;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
    		case NTJniHelper.PAY_BUY:{
    			// payAlias is read when the message is handled, not when it was sent, so
    			// NTJniHelper.onPay calls setPayID before posting PAY_BUY.
    			GameInterface.doBilling(mContext, true, true, payAlias, null, payCallback);
    		}break;
			case NTJniHelper.EXIT_APP:{
				GameInterface.exit(mContext, new GameInterface.GameExitCallback() {
					@Override
					public void onConfirmExit() {
						// The process is killed only on confirm. Cancelling shows a toast and
						// keeps the game running.
						ntxy.mContext.finish();
						System.exit(0);
					}
					@Override
					public void onCancelExit() {
						Toast.makeText(mContext, "取消退出", Toast.LENGTH_SHORT).show();
					}
				});
			}break;
			case NTJniHelper.SHOW_TIPS:{
				Toast.makeText(mContext, (String)msg.obj, Toast.LENGTH_SHORT).show();
			}break;
			case NTJniHelper.SHOW_MOREGAME:{
				GameInterface.viewMoreGames(mContext);
			}break;
			case NTJniHelper.SHOW_LOADING:{
				// arg1 of 1 shows the loading dialog; any other value hides it.
				loading(msg.arg1);
			}break;
		}
	}
	
	private void loading(int _val){
		if(_val==1){
			// While a dialog is showing, further show requests are ignored, so only one dialog
			// exists at a time.
			if(loading==null){
				loading = ProgressDialog.show(mContext, "", "数据加载中， 请稍候~", true);
				loading.setContentView(R.anim.toast_in);
			}
		}else{
			if(loading!=null){
				loading.dismiss();
				loading = null;
			}
		}
	}
	
	public Date getCurrentDay(){
		Date pDate = null;
		try {
			// With no network this returns null and no request is made. Otherwise the Date comes
			// from the server response's date header. The loading show and hide requests are
			// posted as messages, so they run later on the handler's thread.
			if(NTNet.isNetOK(mContext)){
				NTJniHelper.jniRequest(NTJniHelper.SHOW_LOADING, 1, 0);
				URL url = new URL("http://www.bjtime.cn");
				URLConnection uc = url.openConnection();
				uc.connect();
				pDate = new Date(uc.getDate());
				NTJniHelper.jniRequest(NTJniHelper.SHOW_LOADING, 0, 0);
			}
		} catch (Exception e) {
			pDate = null;
			// Hides the dialog on failure too, so a failed request does not leave it on screen.
			NTJniHelper.jniRequest(NTJniHelper.SHOW_LOADING, 0, 0);
		}
		return pDate;
	}
	

	public boolean checkNet() {
		return NTNet.isNetOK(mContext);
	}
	
	private long lastShowTipTime = 0;
	public void myToast(String str, int time, int anim, boolean isanim){
		Log.e("TIPS", str);
		long curTime = System.currentTimeMillis();
		// Calls within 2000 ms of the last shown toast are dropped after logging. For example,
		// with a toast shown at 10000, a call at 11500 is skipped and one at 12000 is shown.
		if((curTime - lastShowTipTime)>=2000){
			lastShowTipTime = curTime;
			// custom toast layout
			View toastview = LayoutInflater.from(mContext).inflate(2130903041, null);

			Toast toast = new Toast(mContext.getApplicationContext());
			toast.setView(toastview);
			toast.setDuration(time);

			// text view inside the toast layout
			TextView tv = toastview.findViewById(2131296258);
			tv.setText(str);

			if(isanim){
				Animation animation = AnimationUtils.loadAnimation(mContext, anim); //对于文字变化的动画
				tv .startAnimation(animation);
			}
			toast.show();
		}
	}
}
