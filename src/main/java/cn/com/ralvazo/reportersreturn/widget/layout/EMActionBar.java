/*
 * A vertical action bar whose first child is a placeholder the height of the status bar, followed
 * by a title layout chosen by a style attribute. init runs setupStatusBar, then reads the style
 * from attribute index 1 and the title from index 0. The status bar height is cached in the static
 * status_height, shared by all instances. While that value is 0, an instance takes the system
 * status_bar_height dimension and registers a global layout listener that measures the top of the
 * visible window frame. Later instances use the cached value directly. A back click goes to
 * backListener if one is set, otherwise to the hosting Activity's onBackPressed.
 */
package cn.com.ralvazo.reportersreturn.widget.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.ralvazo.reportersends.R;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

/**
 * 通用actionBar
 */
public class EMActionBar extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * Matched against attribute index 1. Any other value, including the default 0, adds no title
	 * layout, only the placeholder.
	 */
	static final int STYLE_SIMPLE = 0x01; // 简单 标题 + 返回
	static final int STYLE_JUST_TITLE = 0x02; //  简单 标题
	static final int STYLE_NEWS_DETAIL_TITLE = 0x03; //  新闻详情title
	static final int STYLE_SIMPLE_NO_BG = 0x04; //  简单 标题 + 返回 背景透明

	private View.OnClickListener backListener;
	private View.OnClickListener rightListener;

	private View mSbPlaceView;

	/**
	 * A value of 0 means no instance has measured a positive height yet.
	 */
	public static int status_height = 0;

	public EMActionBar(Context context) {
		super(context);
		init(context,null);
	}

	public EMActionBar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context,attrs);
	}

	public EMActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context,attrs);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public EMActionBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context,attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// Keeps the placeholder and title from being added twice if init runs again on the same
		// instance.
		if(mSbPlaceView == null){
			setOrientation(VERTICAL);
			setupStatusBar(context);
			if(attrs != null){
				TypedArray ary = context.obtainStyledAttributes(attrs, R.styleable.EMActionBar);
				int style = ary.getInt(1,0);
				if(STYLE_SIMPLE == style){ //  简单 标题 + 返回
					initSimpleTitle(context,ary);
				}else if( STYLE_JUST_TITLE == style){
					initSimpleTitle(context,ary,false);
				}else if(STYLE_NEWS_DETAIL_TITLE == style){
					initSimpleTitle(context,ary,true,true);
				}else if(STYLE_SIMPLE_NO_BG == style){
					initSimpleNoBgTitle(context,ary);
				}
				ary.recycle();
			}
		}
	}
	private void setupStatusBar(Context context){
		//状态栏占位
		mSbPlaceView = new View(context);
		// Added with height 0 and before any title layout, so it is always the top child.
		addView(mSbPlaceView,new LayoutParams(LayoutParams.MATCH_PARENT,0));
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			if(status_height == 0){
				//获取status_bar_height资源的ID
				try{
					int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
					if (resourceId > 0) {
						//根据资源ID获取响应的尺寸值
						int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
						mSbPlaceView.getLayoutParams().height = statusBarHeight;
					}
				}catch (Exception e){}

				// Registered by every instance created while status_height is still 0.
				getViewTreeObserver().addOnGlobalLayoutListener(this);
			}else{
				mSbPlaceView.getLayoutParams().height = status_height;
			}
		}else{
			// Below Lollipop the placeholder takes no space at all.
			mSbPlaceView.setVisibility(GONE);
		}

		// Only a CmsBaseActivity host decides the placeholder colour. Other contexts leave it
		// without a background.
		if(getContext() instanceof CmsBaseActivity){
			setLightStatusBar(((CmsBaseActivity) getContext()).sbIsLight());
		}
	}

	void initSimpleNoBgTitle(Context context,TypedArray ary){
		initSimpleTitle(context, ary, true);
	}

	/**
	 * The STYLE_SIMPLE path: it sets a blue background and shows a back button. STYLE_SIMPLE_NO_BG
	 * takes the same path but skips the background.
	 */
	void initSimpleTitle(Context context,TypedArray ary){
		setBackgroundColor(ContextCompat.getColor(context, cn.com.ralvazo.MediaReporter.R.color.common_blue));
		initSimpleTitle(context, ary, true);
	}

	void initSimpleTitle(Context context,TypedArray ary,boolean needBackBtn){
		initSimpleTitle(context,ary,needBackBtn,false);
	}

	/**
	 * The title comes from attribute index 0, and a missing title becomes an empty string.
	 */
	void initSimpleTitle(Context context,TypedArray ary,boolean needBackBtn,boolean needMoreBtn){
		String title;
		title = ary.getString(0);
		View view = View.inflate(context, cn.com.ralvazo.MediaReporter.R.layout.layout_ab_simple,null);
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		TextView tvTitle = (TextView) view.findViewById(cn.com.ralvazo.MediaReporter.R.id.tv_ab_title);
		if(title == null){title = "";}
		tvTitle.setText(title);
		ImageView mIvBack = (ImageView) view.findViewById(cn.com.ralvazo.MediaReporter.R.id.iv_ab_back);
		if(needBackBtn){
			mIvBack.setOnClickListener(new OnClickListener() {
				@Override public void onClick(View v) {
					// backListener is read when the tap happens, so setBackListener also works
					// after the view is built.
					if (backListener == null) {
						clickBack();
					} else {
						backListener.onClick(v);
					}
				}
			});
		}else {
			// INVISIBLE keeps the icon's space in the layout, unlike GONE.
			mIvBack.setVisibility(INVISIBLE);
		}
	}


	public void setLightStatusBar(boolean isLight){
		// Only on API 21 and 22: a light bar gets half-transparent black (alpha 0x80), otherwise
		// fully transparent.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
			setStatusBg(isLight ? 0x80000000 : 0x00000000);
		}
	}

	public void setStatusBg(int color){
		mSbPlaceView.setBackgroundColor(color);
	}

	@Override
	public void onGlobalLayout() {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			Rect rect = new Rect();
			getWindowVisibleDisplayFrame(rect);
			// The top of the visible frame is taken as the status bar height. For example, with a
			// top of 63 while the cache is 0, status_height becomes 63, the listener is removed
			// and the placeholder is set to 63px.
			int statusBarHeight = rect.top;
			if(status_height != statusBarHeight){
				status_height = statusBarHeight;
				// A measured 0 leaves the listener registered, so the next layout tries again.
				if(status_height > 0){
					getViewTreeObserver().removeOnGlobalLayoutListener(this);
					mSbPlaceView.getLayoutParams().height = status_height;
					requestLayout();
				}
			}
		}
	}

	public void setBackListener(OnClickListener backListener) {
		this.backListener = backListener;
	}

	public void clickBack(){
		// For a context that is not an Activity, a back tap does nothing.
		if(getContext() instanceof  Activity){
			((Activity) getContext()).onBackPressed();
		}
	}

	public void setAbTitle(String title){
		TextView tvTitle = (TextView) findViewById(cn.com.ralvazo.MediaReporter.R.id.tv_ab_title);
		// The title view exists only if a title style was inflated. Otherwise this call does
		// nothing.
		if(tvTitle != null)
		tvTitle.setText(title);
	}

}
