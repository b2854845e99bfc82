/*
 * Wraps the WeChat Open SDK behind one process-wide instance for login, customer-service chat,
 * payment, and sharing text, images, links and mini programs. initializeInstance must run before
 * getInstance. It creates or reuses the instance, unregisters any previous IWXAPI, stores the
 * context and registers the app again. Every share method builds a media object, scales any
 * thumbnail, and funnels into the five-argument share, which wraps everything in a WXMediaMessage
 * sent to the scene given by type. The URL-based share variants download the image on a new thread
 * and return true before that work finishes.
 */
package com.calvonex.petsns.utils.wxUnit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ldld.commonlib.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class WeChatShareUtils {

	public static WeChatShareUtils weChatShareUtils;
	private IWXAPI api;
	private Context context;
	private static final String id="";
	// 小程序分享的兼容网页地址
	private final static String pageUrl = "http://www.qq.com";
	// 指定分享的的微信版本
	private static final int TIMELINE_SUPPORTED_VERSION = 0x27000D00;
	/**
	 * This can be called again with a new context: the old IWXAPI is unregistered first, then
	 * regToWx builds a fresh one. That also registers another refresh receiver on the new context.
	 */
	public static synchronized void initializeInstance(Context c) {
		if (weChatShareUtils == null) {
			weChatShareUtils = new WeChatShareUtils();
		}
		if(weChatShareUtils.api != null){
			weChatShareUtils.api.unregisterApp();
		}
		weChatShareUtils.context = c;
		weChatShareUtils.regToWx();
	}

	public static synchronized WeChatShareUtils getInstance() {
		if (weChatShareUtils == null) {
			throw new IllegalStateException("WeChatShareUtils is not initialized, call initializeInstance(..) method first.");
		}
		return weChatShareUtils;
	}

	/**
	 * The app id is registered once now, and again each time the refresh broadcast arrives, so
	 * registration is restored whenever that intent is received.
	 */
	private void regToWx() {
		//通过WXAPIFactory 工厂获取IWXAPI的示例
		api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
		//将应用的appid注册到微信
		api.registerApp("YOUR_WECHAT_APP_ID");
		//动态监听微信启动广播，重新注册到微信
		context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// 将该app注册到微信
				api.registerApp("YOUR_WECHAT_APP_ID");
			}
		}, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
	}
	/**
	 * 微信登录
	 * */
	public void loginWx() {
		// When WeChat is not installed, this shows a toast and returns before any request is
		// built; toWxService checks the same way.
		if (!api.isWXAppInstalled()) {
			ToastUtil.showShortToast("您的手机未安装微信app");
			return;
		}
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_demo_test";
		api.sendReq(req);
	}

	/**
	 * 微信客服
	 * */
	public void toWxService() {
		if (!api.isWXAppInstalled()) {
			ToastUtil.showShortToast("您的手机未安装微信app");
			return;
		}
		int wxSdkVersion = api.getWXAppSupportAPI();
		// Customer-service chat needs the installed WeChat to report an API level of at least this
		// threshold; older versions get a toast instead of a request.
		if (wxSdkVersion >= 671090490) {
			WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
			req.corpId = "";
			req.url = "";
			api.sendReq(req);
		} else {
			ToastUtil.showShortToast("您的手机微信版本不支持客服会话");
		}
	}
	/**
	 * 拉起微信支付
	 * */
	public void onWxPay(String packageValue, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign){
		PayReq request = new PayReq();
		request.appId = "YOUR_WECHAT_APP_ID";
		request.partnerId = partnerId;
		request.prepayId= prepayId;
		// The package field is fixed to this literal, and the app id is registered again right
		// before the request is sent.
		request.packageValue = "Sign=WXPay";
		request.nonceStr= nonceStr;
		request.timeStamp= timeStamp;
		request.sign= sign;
		api.registerApp("YOUR_WECHAT_APP_ID");
		api.sendReq(request);
	}

	/**
	 * 分享文字
	 */
	public boolean shareText(String text, int type) {
		WXTextObject textObject = new WXTextObject();
		textObject.text = text;
		return share(textObject, text, type);
	}

	/**
	 * 原生分享图片
	 * @param bitmap 缩放为200*200后分享，原图会被回收
	 */
	public boolean sharePic(Bitmap bitmap, int type) {
		// Both the image object and the thumbnail use the 200x200 copy. The caller's bitmap is
		// recycled afterwards and must not be drawn again.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
		WXImageObject imageObject = new WXImageObject(scaledBitmap);
		bitmap.recycle();
		return share(imageObject, scaledBitmap, type);
	}

	/**
	 * 分享链接
	 * */
	public boolean shareUrl(String url, String title, Bitmap bitmap, String content, int type) {

		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;

		// Scaling to 240x240 ignores aspect ratio. The caller's bitmap is recycled, so the caller
		// must not reuse it.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 240, 240, true);
		bitmap.recycle();

		return share(webpage, title, scaledBitmap, content, type);
	}

	/**
	 * 在后台线程下载缩略图后分享链接
	 * */
	public boolean shareUrl1(String url, String title, String bitmap, String content, int type) {
		// The download runs on a new thread, and the method returns true at once, so the return
		// value says nothing about the share outcome.
		new Thread(() -> {
			try {
				Bitmap scaledBitmap = downloadImageFromUrl(bitmap);
				if (scaledBitmap == null) {
					ToastUtil.showShortToast("图片加载失败，请检查网络或图片地址");
					return;
				}
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = url;
				Bitmap scaledBitmap1 = Bitmap.createScaledBitmap(scaledBitmap, 240, 240, true);
				// The full-size download is recycled as soon as its 240x240 copy exists.
				scaledBitmap.recycle();
				boolean success = share(webpage, title, scaledBitmap1, content, type);
				if (!success) {
					ToastUtil.showShortToast("分享失败，请重试");
				}
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtil.showShortToast("分享失败：" + e.getMessage());
			}
		}).start();
		return true;
	}
	public boolean shareUrl2(final String url, final String title, final String imageUrl, final String content, final int type) {
		new Thread(() -> {
			try {
				// 1. 在后台线程下载并压缩图片
				final Bitmap scaledBitmap1 = downloadAndCompressImage(imageUrl, 32); // 限制在32KB内

				// 2. 检查图片是否成功处理
				if (scaledBitmap1 == null || scaledBitmap1.isRecycled()) {
					// Toasts are posted to the UI thread because this code runs on the worker
					// thread.
					ThreadUtils.runOnUiThread(() -> ToastUtil.showShortToast("缩略图处理失败"));
					return; // 处理失败，终止分享
				}

				// 3. 创建分享对象
				final WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = url;

				// 4. 调用分享方法
				final boolean shareResult = share(webpage, title, scaledBitmap1, content, type);

				// 5. 无论成功与否，都回收Bitmap资源
				scaledBitmap1.recycle();

				// 6. 检查分享结果并给出提示
				if (!shareResult) {
					ThreadUtils.runOnUiThread(() -> {
						ToastUtil.showShortToast("分享启动失败"); // 这里提示的是无法拉起分享，而不是分享失败
					});
				}

			} catch (Exception e) {
				e.printStackTrace();
				ThreadUtils.runOnUiThread(() -> ToastUtil.showShortToast("分享异常：" + e.getMessage()));
			}
		}).start();
		return true; // 这个返回值只表示分享操作已在后台启动
	}
	/**
	 * 一个辅助方法，用于从URL下载并压缩图片。
	 * @param imageUrl 图片的网络地址。
	 * @param maxSizeKb 目标图片大小（KB）。
	 * @return 一个处理好的Bitmap对象，或在失败时返回null。
	 */
	private Bitmap downloadAndCompressImage(String imageUrl, int maxSizeKb) {
		try {
			// 1. 下载原图
			Bitmap originalBitmap = this.downloadImageFromUrl(imageUrl);
			if (originalBitmap == null) {
				return null;
			}

			// 2. 缩小尺寸
			Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap,
					calculateTargetSize(originalBitmap.getWidth(), 240),
					calculateTargetSize(originalBitmap.getHeight(), 240), true);
			// Each side is capped at 240 on its own, so aspect ratio is kept only when both sides
			// already fit. For example, 1000x500 becomes 240x240 and 200x500 becomes 200x240.
			originalBitmap.recycle(); // 回收原图

			// 3. 压缩质量
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Quality drops by 15 per pass, so at most 90, 75, 60 and 45 are tried. The loop stops
			// at the first result within maxSizeKb*1024 bytes (32768 for 32), or else after the 45
			// pass, keeping that last attempt.
			int quality = 90;
			do {
				baos.reset();
				scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
				quality -= 15;
			} while (baos.size() > maxSizeKb * 1024 && quality > 30);

			// 4. 将压缩后的数据转回Bitmap
			byte[] compressedData = baos.toByteArray();
			// Decoding the JPEG bytes yields a bitmap with the same dimensions but lossy pixels;
			// share then re-encodes it for the thumbnail.
			return BitmapFactory.decodeByteArray(compressedData, 0, compressedData.length);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * 一个辅助方法，用于从URL下载图片。
	 * @param imageUrl 图片的网络地址。
	 * @return 下载到的Bitmap对象，或在失败时返回null。
	 */
	private Bitmap downloadImageFromUrl(String imageUrl) {
		try {
			URL url = new URL(imageUrl);
			InputStream in = url.openStream();
			// decodeStream returns null for data it cannot decode, and URL or IO errors also end
			// in null, so callers need only a null check.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * 分享小程序
	 * */
	public boolean shareMiniProgram(String url, String title, Bitmap bitmap, String content, int type) {

		WXMiniProgramObject miniProgram = new WXMiniProgramObject();

		// The fixed webpageUrl is the fallback page, the url argument becomes the mini-program
		// path, and the thumbnail is scaled to 300x240.
		miniProgram.webpageUrl = pageUrl;
		miniProgram.miniprogramType = 0;//正式版
		miniProgram.userName = "";
		miniProgram.path = url;
		//缩略图缩放为300*240
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 300, 240, true);

		bitmap.recycle();

		return share(miniProgram, title, scaledBitmap, content, type);
	}

	private boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap bitmap, int type) {
		return share(mediaObject, null, bitmap, null, type);
	}

	private boolean share(WXMediaMessage.IMediaObject mediaObject, String content, int type) {
		return share(mediaObject, null, null, content, type);
	}

	/**
	 * A null title, content or bitmap leaves that message field unset; this is how the two shorter
	 * overloads omit them.
	 */
	private boolean share(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap bitmap, String content, int type) {
		WXMediaMessage msg = new WXMediaMessage(mediaObject);
		if (title != null) {
			msg.title = title;
		}
		if (content != null) {
			msg.description = content;
		}
		if (bitmap != null) {
			// The thumbnail bytes are produced with a limit of 32 bytes passed to bmpToByteArray.
			msg.thumbData = bmpToByteArray(bitmap, 32);
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// A millisecond timestamp serves as the transaction id, and type is used unchanged as the
		// target scene. The result is whatever sendReq returns.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		req.scene = type;
		return api.sendReq(req);
	}

	/**
	 * 判断当前微信版本是否支持分享
	 */
	public boolean isSupportWX() {
		int wxSdkVersion = api.getWXAppSupportAPI();
		// This is true only when the installed WeChat reports an API level at or above
		// TIMELINE_SUPPORTED_VERSION.
		return wxSdkVersion >= TIMELINE_SUPPORTED_VERSION;
	}

	/**
	 * Encodes first as lossless PNG. While the bytes exceed size, it re-encodes as JPEG at quality
	 * 100, 90 and so on down to 20. It stops after the 20 pass even if the result is still larger
	 * than size, and returns that last attempt.
	 */
	public static byte[] bmpToByteArray(Bitmap c, int size) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		c.compress(Bitmap.CompressFormat.PNG, 100, baos);
		int i = 100;
		while (baos.toByteArray().length > size) {
			baos.reset();
			c.compress(Bitmap.CompressFormat.JPEG, i, baos);
			i = i - 10;
			if (i == 10) {
				break;
			}
		}
		return baos.toByteArray();
	}

	private int calculateTargetSize(int original, int target) {
		// Returns the smaller of the two values, so images already under the target are never
		// enlarged.
		return (original > target) ? target : original;
	}
}
