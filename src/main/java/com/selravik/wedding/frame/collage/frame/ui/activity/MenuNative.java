/*
 * Wires the menu screen's Android views for MenuActivity. It sizes the button row and icons from
 * the screen width, gives each button a scale-on-touch listener that routes to onClick, and loads
 * one native ad into the ad container. handlerMenuNative calls findId before setOnClick, because
 * setOnClick registers listeners on the views that findId stores. The ad path prefers Facebook
 * when ManagerAds enables it and falls back to AdMob when Facebook reports an error. Once an ad
 * loads, the photo menu area grows to the ad's height.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selravik.wedding.frame.collage.frame.AppConst;
import com.selravik.wedding.frame.collage.frame.R;
import com.selravik.wedding.frame.collage.frame.RequestCode;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdSize;

import dg.admob.CustomNativeExpressAdView;
import dg.facebook.FacebookAds;

import mylibsutil.myinterface.IHandler;
import mylibsutil.myinterface.OnCustomClickListener;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.L;
import mylibsutil.util.UtilLib;

public class MenuNative implements View.OnClickListener,OnCustomClickListener{

	private MenuActivity menuActivity;
	private RelativeLayout mainViewLayoutMenu;
	private FrameLayout layoutPhotoMenu;
	private LinearLayout layoutAdsNativeAdMob;
	private LinearLayout layoutButton;
	private ImageView btnRate;
	private LinearLayout btnPhotoFrames;
	private LinearLayout btnPhotoCollage;
	private ImageView btnTriggerAds;
	private ImageView iconPhotoFrames;
	private ImageView iconPhotoCollage;
	
	private ImageView btnTattoo;
	private ImageView btnMyAlbum;
	private ImageView btnAdd;
	private ImageView btnMore;
	
	/**
	 * The new instance is not stored anywhere here; the listeners and ad callbacks registered
	 * during setup refer to it.
	 */
	public static void handlerMenuNative(MenuActivity menuActivity) {
		MenuNative mMenuNative = new MenuNative();
		mMenuNative.findId(menuActivity);
		mMenuNative.setOnClick();
	}

	/**
	 * Must run first: it stores the activity used by every later callback, reads all views and
	 * sizes them, and only then starts the ad load through addAdsNative.
	 */
	public void findId(final MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
		mainViewLayoutMenu = menuActivity.findViewById(R.id.mainViewLayoutMenu);
		
		layoutPhotoMenu = menuActivity.findViewById(R.id.layoutPhotoMenu);
		layoutAdsNativeAdMob = menuActivity.findViewById(R.id.layoutAdsNativeAdMob);
		
		layoutButton = menuActivity.findViewById(R.id.layoutButton);
		btnRate = menuActivity.findViewById(R.id.btnRate);
		btnTattoo = menuActivity.findViewById(R.id.btnTattoo);
		btnMyAlbum = menuActivity.findViewById(R.id.btnMyAlbum);
		btnAdd = menuActivity.findViewById(R.id.btnAdd);
		btnMore = menuActivity.findViewById(R.id.btnMore);
		iconPhotoFrames = menuActivity.findViewById(R.id.iconPhotoFrames);
		iconPhotoCollage = menuActivity.findViewById(R.id.iconPhotoCollage);
		DisplayMetrics mDisplayMetrics = ExtraUtils.getDisplayInfo(menuActivity);
		 // The button row, tattoo button and rate button take 80% of the screen width; on a
		 // 1080-pixel-wide screen that is 1080/100*80 = 864.
		 int width = (int) (mDisplayMetrics.widthPixels/100f*(80));
		layoutButton.getLayoutParams().width = width;
		btnTattoo.getLayoutParams().width = width;
		btnRate.getLayoutParams().width = width;
		
		btnPhotoFrames = menuActivity.findViewById(R.id.btnPhotoFrames);
		btnPhotoCollage = menuActivity.findViewById(R.id.btnPhotoCollage);
		// Each icon is a square 48% of the row width; for a row of 864 this gives (int)414.72 =
		// 414.
		int widthBtn = (int) (width/100f*(48));
		iconPhotoFrames.getLayoutParams().width = widthBtn;
		iconPhotoFrames.getLayoutParams().height = widthBtn;
		
		iconPhotoCollage.getLayoutParams().width = widthBtn;
		iconPhotoCollage.getLayoutParams().height = widthBtn;

		// Keeps the rate button at a 622:520 width-to-height ratio using integer division:
		// 864*520/622 = 722.
		int heightBtnRate = width*520/622;
		btnRate.getLayoutParams().height = heightBtnRate;
		
		
		
		btnTriggerAds = menuActivity.findViewById(R.id.btnTriggerAds);
		// The animated trigger toggles the activity's slide menu directly instead of going through
		// onClick.
		UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnTriggerAds, new OnCustomClickListener() {
			
			@Override
			public void OnCustomClick(View v, MotionEvent event) {
				menuActivity.toggleSlideMenu();
			}
		});
		Glide.with(menuActivity).load(R.drawable.trigger_ads).asGif().placeholder(R.drawable.trigger_ads).crossFade().into(btnTriggerAds);

		addAdsNative();

	}

	/**
	 * At most one network is asked for an ad; when neither flag is set, no ad is requested and
	 * layoutPhotoMenu keeps its layout height.
	 */
	private void addAdsNative() {
		boolean isAdMob = ManagerAds.getInstance(menuActivity).isAdmob();
		boolean isFacebook = ManagerAds.getInstance(menuActivity).isFacebook();
		if(isFacebook){
			FacebookAds.getInstance().setMyNativeAdAdListener(new FacebookAds.MyNativeAdAdListener() {
				
				@Override
				public void onError() {
					L.e("AdsFacebook", "addAdsNative MenuNative onError");
					// Falling back to AdMob lets the slot still be filled after a Facebook
					// failure.
					addNativeAdMob();
				}
				
				@Override
				public void onAdClicked() {
				}
				
				@Override
				public void onAdLoaded() {
					// The ad is rendered with the 300 dp native template, so layoutPhotoMenu is
					// set to 300 dp in pixels before the view is added.
					View adView = FacebookAds.getInstance().getRenderNativeAd(menuActivity,NativeAdView.Type.HEIGHT_300);
					int heightLayoutAds = (int) ExtraUtils.convertDpToPixel(300, menuActivity);
					layoutPhotoMenu.getLayoutParams().height = heightLayoutAds;
					layoutAdsNativeAdMob.addView(adView);
				}
			});
			String idAdsFacebook = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
			FacebookAds.getInstance().initNativeAd(menuActivity, idAdsFacebook);
		}else if(isAdMob){
			addNativeAdMob();	
		}
		
		
	}
	/**
	 * Requests a full-width, 250 dp high AdMob express ad for layoutAdsNativeAdMob; a failed load
	 * leaves the layout heights unchanged.
	 */
	private void addNativeAdMob(){
		String idAdmobNative = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		CustomNativeExpressAdView customNativeExpressAdView = new CustomNativeExpressAdView(menuActivity,idAdmobNative,new AdSize(AdSize.FULL_WIDTH,250),layoutAdsNativeAdMob);
		customNativeExpressAdView.setMyNativeAdListener(new CustomNativeExpressAdView.MyNativeAdListener() {
			
			@Override
			public void onAdOpened() {}
			
			@Override
			public void onAdLeftApplication() {}
			
			@Override
			public void onAdLoaded() {
				// Matches the 250 dp height requested above, so the photo menu area is resized
				// only after an ad actually loads.
				int heightLayoutAds = (int) ExtraUtils.convertDpToPixel(250, menuActivity);
				layoutPhotoMenu.getLayoutParams().height = heightLayoutAds;
			}
			
			@Override
			public void onAdFailedToLoad() {}
			
			@Override
			public void onAdClosed() {}
		});
		customNativeExpressAdView.loadAds();
	}
	
	/**
	 * Every button uses this object as its listener: a touch reaches OnCustomClick, which forwards
	 * to onClick, where the view id picks the action.
	 */
	private void setOnClick() {
		UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnPhotoFrames, this);
		UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnPhotoCollage, this);
		UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnRate, this);
		UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnTattoo, this);
		UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnMyAlbum, this);
		UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnAdd, this);
		UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(btnMore, this);
		
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// btnPhotoFrames and btnAdd both start PhotoFrameActivity with PHOTO_FRAMES_SCREEN, so their
		// results are handled alike. btnMyAlbum opens photos only once READ_EXTERNAL_STORAGE is
		// granted, and asks with CODE_NEXT_MY_PHOTO.
		switch (v.getId()) {
		case R.id.btnPhotoFrames:
			intent = new Intent(menuActivity, PhotoFrameActivity.class);
			menuActivity.startActivityForResult(intent, RequestCode.PHOTO_FRAMES_SCREEN);
			break;
		case R.id.btnPhotoCollage:
			menuActivity.nextPicListImageForPhotoCollage();
			break;
		case R.id.btnTattoo:
			menuActivity.nextPicImageForPhotoEditor(true);
			break;	
		case R.id.btnRate:
			// Opens this app's own store listing, found by its package name.
			UtilLib.getInstance().showDetailApp(menuActivity, menuActivity.getPackageName());
			break;
		case R.id.btnAdd:
			intent = new Intent(menuActivity, PhotoFrameActivity.class);
			menuActivity.startActivityForResult(intent, RequestCode.PHOTO_FRAMES_SCREEN);
			break;
		case R.id.btnMyAlbum:
			UtilLib.getInstance().handlerDoWork(new IHandler() {
				
				@Override
				public void doWork() {
					if(UtilLib.getInstance().isPermissionAllow(menuActivity, RequestCode.CODE_NEXT_MY_PHOTO,
							android.Manifest.permission.READ_EXTERNAL_STORAGE)){
						menuActivity.openMyPhoto();
					}
				}
			});
			break;
		case R.id.btnMore:
			UtilLib.getInstance().nextMyListAppOnGooglePlay(menuActivity, AppConst.NAME_STORE);
			break;
		default:
			break;
		}
	}

	/**
	 * Adapts the touch-scale callback to the id switch in onClick; the MotionEvent is ignored.
	 */
	@Override
	public void OnCustomClick(View v, MotionEvent event) {
		onClick(v);
	}

	
	
}
