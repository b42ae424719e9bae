/*
 * A title bar that inflates its own layout and holds a left text button, a title label, a right
 * text button and a back image. The left and right text buttons get a CommonOnClickListener with a
 * gray pressed colour, and each overrides onClick to forward to this view's onClick. The back
 * image uses this view as its listener directly. onClick turns view ids into ClickCallback calls:
 * the left button and the back image call onBackClick, and the right button calls onRightClick.
 * Only the two-argument constructor inflates and finds the views. setClickCallback must be called
 * before the first click, because onClick calls the callback without a null check.
 */
package cn.com.ralvazo.reportersreturn.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;

/**
 * 标题栏
 */
public class CommonTitleView extends RelativeLayout implements View.OnClickListener{
	private TextView leftBtn;
	private TextView titleLabel;
	private TextView rightBtn;
	private ImageView backImage;

	private ClickCallback callback;

	/**
	 * Inflates nothing. The view fields stay null, so the getters return null and the setters and
	 * setLeftBtnForMenu throw a NullPointerException.
	 */
	public CommonTitleView( Context context ) {
		super(context);
	}

	public CommonTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = LayoutInflater.from(context);
		View titleView = inflater.inflate(R.layout.activity_bottom_common_titleview,this, true);
		leftBtn = (TextView) titleView.findViewById(R.id.bottom_nav_leftBtn);
		// The listener object is not kept in a field. Clicks reach this view only through the
		// overridden onClick.
		new CommonOnClickListener(leftBtn,true, ColorUtil.getBgGrayPress(context)) {
			public void onClick(View v) {
				CommonTitleView.this.onClick(v);
			}
		};
		titleLabel = (TextView) titleView.findViewById(R.id.bottom_nav_titleLabel);
		rightBtn = (TextView) titleView.findViewById(R.id.bottom_nav_rightBtn);
		new CommonOnClickListener(rightBtn,true,ColorUtil.getBgGrayPress(context)) {
			public void onClick(View v) {
				CommonTitleView.this.onClick(v);
			}
		};
		backImage = (ImageView)titleView.findViewById(R.id.title_left_image_view);
		backImage.setOnClickListener(this);
	}

	public TextView getLeftBtn() {
		return leftBtn;
	}

	public TextView getTitleLabel() {
		return titleLabel;
	}

	public TextView getRightBtn() {
		return rightBtn;
	}

	public void setTitle(String title){
		titleLabel.setText(title);
	}

	public void setLeftBtnTitle(String leftBtnTitle){
		leftBtn.setText(leftBtnTitle);
	}

	public void setRightBtnTitle(String rightBtnTitle){
		rightBtn.setText(rightBtnTitle);
	}

	public void setClickCallback(ClickCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// Any id other than the three handled ones is ignored.
		int id = v.getId();
		if (id == R.id.bottom_nav_leftBtn || id == R.id.title_left_image_view) {
			callback.onBackClick();

		} else if (id == R.id.bottom_nav_rightBtn) {
			callback.onRightClick();

		}

	}

	/**
	 * Hides the text left button and shows the back image with the menu icon. Taps on that image
	 * still go to onBackClick.
	 */
	public void setLeftBtnForMenu(Context context) {
		leftBtn.setVisibility(GONE);
		backImage.setVisibility(VISIBLE);
		backImage.setImageResource(R.drawable.art_menu);
	}
	public interface ClickCallback {
		void onBackClick();
		void onRightClick();
	}
}
