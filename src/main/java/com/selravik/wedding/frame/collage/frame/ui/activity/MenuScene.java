/*
 * Builds the AndEngine version of the main menu. loadResource loads each menu image as a texture
 * region, and attach lays the images out as sprites on a transparent full-screen rectangle in the
 * activity's main scene. attach reads the region sizes, so loadResource must run first. Layout
 * works upward from the bottom edge: a row of three buttons, a row of two larger buttons, the
 * photo banner, then the title centered in the remaining space, with the ad and settings buttons
 * in the top-right corner. Touches on the registered BaseSpriteMenu buttons come back through
 * IButtonSprite, and onClick maps each button to an activity action.
 */
package com.selravik.wedding.frame.collage.frame.ui.activity;

import android.content.Intent;

import base.libs.andengine.ConfigScreen;

import com.selravik.wedding.frame.collage.frame.AppConst;
import com.selravik.wedding.frame.collage.frame.RequestCode;
import com.selravik.wedding.frame.collage.frame.ui.base.BaseSpriteMenu;
import com.selravik.wedding.frame.collage.frame.ui.interfaces.IButtonSprite;

import java.util.ArrayList;

import mylibsutil.myinterface.IHandler;
import mylibsutil.util.UtilLib;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class MenuScene implements IButtonSprite{

	private MenuActivity menuActivity;
	private boolean isClickButton=false;
	private ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	
	private VertexBufferObjectManager bufferObjectManager;
	
	private Scene mainScene;
	BaseSpriteMenu btnPhotoFrame_SP;
	ITextureRegion btnPhotoFrame;
	BaseSpriteMenu btnGallery_SP;
	ITextureRegion btnGallery;
	
	BaseSpriteMenu btnSetting_SP;
	ITextureRegion btnSetting;
	
	BaseSpriteMenu btnAd_SP;
	ITextureRegion btnAd;
	ITextureRegion itemAd1;
	ITextureRegion itemAd2;
	
	BaseSpriteMenu btnPhotoEditor_SP;
	ITextureRegion btnPhotoEditor;
	BaseSpriteMenu btnPhotoColage_SP;
	ITextureRegion btnPhotoCollage;
	
	BaseSpriteMenu btnTattoo_SP;
	ITextureRegion btnTattoo;
	
	ITextureRegion txtTitle;
	ITextureRegion photo;
	
	ITextureRegion bg;
	
	private Sprite photo_SP;
	
	private Rectangle mRectangle;
	
	/**
	 * attach adds everything to the scene fetched here, so getMainScene must already return the
	 * activity's scene when this constructor runs.
	 */
	public MenuScene(MenuActivity menuActivity) {
		this.menuActivity = menuActivity;
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		bufferObjectManager = menuActivity.getVertexBufferObjectManager();
		mainScene = menuActivity.getMainScene();
	}
	
	
	public void loadResource() {
		// Width and height are the asset sizes in design pixels. attach scales them against SCREEN_ORIGIN_WIDTH.
		bg = menuActivity.loadTextureRegion("menu/", "bg.png", 720, 1280, mListBitmapTextureAtlas);
		btnPhotoEditor = menuActivity.loadTextureRegion("menu/", "btnPhotoEditor.png", 360, 267, mListBitmapTextureAtlas);
		btnPhotoCollage = menuActivity.loadTextureRegion("menu/", "btnPhotoCollage.png", 360, 267, mListBitmapTextureAtlas);
		btnGallery = menuActivity.loadTextureRegion("menu/", "btnGallery.png", 240, 266, mListBitmapTextureAtlas);
		btnPhotoFrame = menuActivity.loadTextureRegion("menu/", "btnPhotoFrame.png", 240, 266, mListBitmapTextureAtlas);
		btnTattoo = menuActivity.loadTextureRegion("menu/", "btn_tattooo.png", 240, 266, mListBitmapTextureAtlas);
		btnAd = menuActivity.loadTextureRegion("menu/", "btnAd.png", 100, 100, mListBitmapTextureAtlas);
		itemAd1 = menuActivity.loadTextureRegion("menu/", "itemAd1.png", 100, 100, mListBitmapTextureAtlas);
		itemAd2 = menuActivity.loadTextureRegion("menu/", "itemAd2.png", 100, 100, mListBitmapTextureAtlas);
		btnSetting = menuActivity.loadTextureRegion("menu/", "btnSetting.png", 92, 100, mListBitmapTextureAtlas);
		txtTitle = menuActivity.loadTextureRegion("menu/", "txt_title.png", 513, 135, mListBitmapTextureAtlas);
		photo = menuActivity.loadTextureRegion("menu/", "photo.png", 720, 436, mListBitmapTextureAtlas);
		
	}

	public void attach() {
		isClickButton = false;
		// Touch areas are asked front to back, so the topmost registered sprite under a finger is
		// asked first. Binding on action down keeps the rest of a gesture with the area first
		// pressed.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.setOnAreaTouchTraversalFrontToBack();

		// Full-screen transparent parent; every menu sprite is attached to it rather than to the
		// scene directly.
		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT, menuActivity.getVertexBufferObjectManager());
		mRectangle.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangle);
		
		Sprite bg_SP = new Sprite(0, 0, bg, menuActivity.getVertexBufferObjectManager());
		bg_SP.setWidth(ConfigScreen.SCREENWIDTH);
		bg_SP.setHeight(ConfigScreen.SCREENHEIGHT);
		mRectangle.attachChild(bg_SP);
		
		float pWidth ;
		float pHeight ;
		float pX;
		float pY;
		
		// Each size is scaled from design width: pWidth = screen width * asset width /
		// SCREEN_ORIGIN_WIDTH, and pHeight keeps the asset's aspect ratio. For example, if
		// SCREEN_ORIGIN_WIDTH were 720 on a 1080-wide screen, the 240x266 gallery button would
		// become 360 wide and 266*360/240 = 399 high, placed flush with the bottom edge.
		pWidth = ConfigScreen.SCREENWIDTH * btnGallery.getWidth() / AppConst.SCREEN_ORIGIN_WIDTH;
		pHeight = btnGallery.getHeight() * pWidth / btnGallery.getWidth();
		pX = 0;
		pY = ConfigScreen.SCREENHEIGHT - pHeight;
		btnGallery_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnGallery, menuActivity.getVertexBufferObjectManager());
		btnGallery_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnGallery_SP);
		mRectangle.attachChild(btnGallery_SP);
		
		// The next two buttons share this size and y, and each starts at the previous button's
		// right edge, forming one bottom row of three.
		pX = btnGallery_SP.getX() + pWidth;
		btnPhotoFrame_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnPhotoFrame, menuActivity.getVertexBufferObjectManager());
		btnPhotoFrame_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnPhotoFrame_SP);
		mRectangle.attachChild(btnPhotoFrame_SP);
		
		pX = btnPhotoFrame_SP.getX() + pWidth;
		btnTattoo_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnTattoo, menuActivity.getVertexBufferObjectManager());
		btnTattoo_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnTattoo_SP);
		mRectangle.attachChild(btnTattoo_SP);
		
		pWidth = ConfigScreen.SCREENWIDTH * btnPhotoEditor.getWidth() / AppConst.SCREEN_ORIGIN_WIDTH;
		pHeight = btnPhotoEditor.getHeight() * pWidth / btnPhotoEditor.getWidth();
		pX = 0;
		// The second row sits directly above the first: its top is the gallery row's top minus its
		// own height.
		pY = btnGallery_SP.getY() - pHeight;
		btnPhotoEditor_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnPhotoEditor, menuActivity.getVertexBufferObjectManager());
		btnPhotoEditor_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnPhotoEditor_SP);
		mRectangle.attachChild(btnPhotoEditor_SP);
	
		pX = btnPhotoEditor_SP.getX() + pWidth;
		btnPhotoColage_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnPhotoCollage, menuActivity.getVertexBufferObjectManager());
		btnPhotoColage_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnPhotoColage_SP);
		mRectangle.attachChild(btnPhotoColage_SP);
		
		pWidth = ConfigScreen.SCREENWIDTH * photo.getWidth() / AppConst.SCREEN_ORIGIN_WIDTH;
		pHeight = photo.getHeight() * pWidth / photo.getWidth();
		pX = 0;
		// The photo banner is stacked above the editor row and left-aligned.
		pY = btnPhotoEditor_SP.getY() - pHeight;
		photo_SP = new Sprite(pX, pY, pWidth, pHeight, photo, menuActivity.getVertexBufferObjectManager());
		mRectangle.attachChild(photo_SP);
		
		pWidth = ConfigScreen.SCREENWIDTH * txtTitle.getWidth() / AppConst.SCREEN_ORIGIN_WIDTH;
		pHeight = txtTitle.getHeight() * pWidth / txtTitle.getWidth();
		pX = ConfigScreen.SCREENWIDTH / 2 - pWidth / 2;
		// The title is centered horizontally, and vertically in the strip between the screen top
		// and the banner's top, whose midpoint is half of photo_SP's y.
		pY = photo_SP.getY()/2 - pHeight / 2;
		Sprite txtTitle_SP = new Sprite(pX, pY, pWidth, pHeight, txtTitle, menuActivity.getVertexBufferObjectManager()) ;
		mRectangle.attachChild(txtTitle_SP);
		
		pWidth = ConfigScreen.SCREENWIDTH * btnAd.getWidth() / AppConst.SCREEN_ORIGIN_WIDTH;
		pHeight = btnAd.getHeight() * pWidth / btnAd.getWidth();
		pX = ConfigScreen.SCREENWIDTH - pWidth;
		// pY stays 0 and is reused by the settings button below, so both sit on the top edge, with
		// the ad icon flush right.
		pY = 0;
		Sprite itemAd1_SP = new Sprite(pX, pY, pWidth, pHeight, itemAd1, menuActivity.getVertexBufferObjectManager());
		mRectangle.attachChild(itemAd1_SP);
		
		// Both ad images occupy the same spot; itemAd2 starts invisible so that the cross-fade
		// begins with itemAd1 shown.
		Sprite itemAd2_SP = new Sprite(pX, pY, pWidth, pHeight, itemAd2, menuActivity.getVertexBufferObjectManager());
		mRectangle.attachChild(itemAd2_SP);
		itemAd2_SP.setAlpha(0);
		
		animationButtonAd1(itemAd1_SP, itemAd2_SP);
		// btnAd is attached after the two animated images, so it draws over them and takes the
		// touches in that corner.
		btnAd_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnAd, menuActivity.getVertexBufferObjectManager());
		btnAd_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnAd_SP);
		
		mRectangle.attachChild(btnAd_SP);
		
		pWidth = ConfigScreen.SCREENWIDTH * btnSetting.getWidth() / AppConst.SCREEN_ORIGIN_WIDTH;
		pHeight = btnSetting.getHeight() * pWidth / btnSetting.getWidth();
		// Placed directly left of the ad button, sharing its top edge.
		pX = btnAd_SP.getX() - pWidth;
		btnSetting_SP = new BaseSpriteMenu(pX, pY, pWidth, pHeight, btnSetting, menuActivity.getVertexBufferObjectManager());
		btnSetting_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnSetting_SP);
		
		mRectangle.attachChild(btnSetting_SP);
	
		
		
		
		
	}

	
	
	/**
	 * One half of an endless cross-fade: the first sprite fades out while growing from 1 to 1.1
	 * over 0.5 s, then animationButtonAd2 brings the second sprite in.
	 */
	void animationButtonAd1(final Sprite btnAd1_SP,final Sprite btnAd2_SP){
		float pDuration = 0.5f;
		ScaleModifier mScaleModifier = new ScaleModifier(pDuration,1f, 1.1f);
		AlphaModifier mAlphaModifier = new AlphaModifier(pDuration,1f, 0f);
		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mScaleModifier,mAlphaModifier){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				animationButtonAd2(btnAd1_SP,btnAd2_SP);
			}
		};
		btnAd1_SP.registerEntityModifier(mParallelEntityModifier);
	}
	
	/**
	 * Fades the second sprite in while it grows from 0.9 to 1 over 0.5 s, then calls
	 * animationButtonAd1 with the sprites swapped, so the sprite just shown fades out next. Each
	 * step registers a new modifier, and one full swap takes 1 s.
	 */
	void animationButtonAd2(final Sprite btnAd1_SP,final Sprite btnAd2_SP){
		float pDuration = 0.5f;
		ScaleModifier mScaleModifier = new ScaleModifier(pDuration,0.9f, 1f);
		AlphaModifier mAlphaModifier = new AlphaModifier(pDuration,0f, 1f);
		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mScaleModifier,mAlphaModifier){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				animationButtonAd1(btnAd2_SP, btnAd1_SP);
			}
		};
		btnAd2_SP.registerEntityModifier(mParallelEntityModifier);
	}

	/**
	 * The press, release, move and move-out callbacks do nothing; only onClick acts, and every
	 * callback returns null.
	 */
	@Override
	public Sprite onDown(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onUp(Sprite mSprite) {
		return null;
	}
	@Override
	public Sprite onMove(Sprite mSprite) {
		return null;
	}
	

	/**
	 * Buttons are matched by identity. The null return is ignored here, and the request codes
	 * match MenuNative.
	 */
	@Override
	public Sprite onClick(Sprite mSprite) {
		if(mSprite == btnPhotoEditor_SP){
			menuActivity.nextPicImageForPhotoEditor(false);
		}else if (mSprite == btnGallery_SP) {
			UtilLib.getInstance().handlerDoWork(new IHandler() {
				
				@Override
				public void doWork() {
					if(UtilLib.getInstance().isPermissionAllow(menuActivity, RequestCode.CODE_NEXT_MY_PHOTO,
							android.Manifest.permission.READ_EXTERNAL_STORAGE)){
						menuActivity.openMyPhoto();
					}
				}
			});
		}else if (mSprite == btnAd_SP) {
			UtilLib.getInstance().nextMyListAppOnGooglePlay(menuActivity, AppConst.NAME_STORE);
		}else if (mSprite == btnSetting_SP) {
			// Settings toggles the activity's slide menu, the same action as the animated trigger
			// in MenuNative, here run through handlerDoWork.
			UtilLib.getInstance().handlerDoWork(new IHandler() {
				
				@Override
				public void doWork() {
					menuActivity.toggleSlideMenu();
					}
			});
		}else if (mSprite == btnPhotoColage_SP) {
			menuActivity.nextPicListImageForPhotoCollage();
		}else if (mSprite == btnPhotoFrame_SP) {
			Intent intent = new Intent(menuActivity, PhotoFrameActivity.class);
			menuActivity.startActivityForResult(intent,
					RequestCode.PHOTO_FRAMES_SCREEN);
		}else if (mSprite == btnTattoo_SP) {
			// The tattoo button passes true and the photo editor button passes false; that flag is
			// the only difference between the two actions.
			menuActivity.nextPicImageForPhotoEditor(true);
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}
	
	/**
	 * Resets the tint of the editor and gallery buttons to white; the null checks let it run
	 * before attach has created them.
	 */
	public void setBackgroundDefault() {
		if (btnPhotoEditor_SP != null) {
			btnPhotoEditor_SP.setColor(Color.WHITE);
		}
		if (btnGallery_SP != null) {
			btnGallery_SP.setColor(Color.WHITE);
		}
	}

	public Sprite getPhoto_SP() {
		return photo_SP;
	}

	/**
	 * Only replaces the field; the sprite attached to mRectangle in attach stays on screen.
	 */
	public void setPhoto_SP(Sprite photo_SP) {
		this.photo_SP = photo_SP;
	}
	
}
