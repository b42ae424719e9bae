/*
 * Shows one article's attachments in a pull-to-refresh grid with picture and video tabs, and lets
 * the user select and delete them. Each tab's loaded items and checked ids are cached by tab index
 * in artAttsMap and checkedArtAttMap, and switching tabs saves the leaving tab's selection. Every
 * refresh clears the selection and asks the presenter to load the current type, and the presenter
 * reports back through refreshItems and afterDelArtAtt. On back, when a broadcast action was
 * passed in, the per-type counts are serialized and sent through CommonBroadcast.
 */
package cn.com.ralvazo.reportersreturn.view.material;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.art.ArtAttsGridAdapter;
import cn.com.ralvazo.reportersreturn.bean.art.ArtAttsResultBean;
import cn.com.ralvazo.reportersreturn.bean.art.EnclosureCountBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestDelArtAttUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestArtAttsUrlBean;
import cn.com.ralvazo.reportersreturn.broadcast.CommonBroadcast;
import cn.com.ralvazo.reportersreturn.callback.alert.CommonAlertCallback;
import cn.com.ralvazo.reportersreturn.callback.view.HorizontalBtnsCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.art.EnclosureManagementPresenter;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 稿件附件管理页面
 */
public class EnclosureManagementActivity extends CmsBaseActivity implements IEnclosureManagementView {
	@Bind(R.id.tv_title_left)
	TextView mTvTitleLeft;
	@Bind(R.id.tv_title_middle)
	TextView mTvTitleMiddle;

	@Bind(R.id.ptrgv_pull_refresh)
	PullToRefreshGridView mPtrgvPullRefresh;
	@Bind(R.id.tv_cur_checked_iv_hint)
	TextView mTvCurCheckedIvHint;
	@Bind(R.id.tv_select_all)
	TextView mTvSelectAll;
	@Bind(R.id.tv_delete)
	TextView mTvDelete;
	
	private RequestArtAttsUrlBean artAttsUrlBean;

	private ArtAttsGridAdapter artAttsGridAdapter;

	/**
	 * Loaded items per tab index: 0 for pictures and 1 for videos, matching the insertion order of
	 * attTypeMap.
	 */
	private Map<Integer, List<ArtAttsResultBean>> artAttsMap;
	/**
	 * An insertion-ordered map from each server type key to its tab label. onRefresh picks a key
	 * by its position in this order, so that order must stay aligned with the indexes used in
	 * artAttsMap.
	 */
	private Map<Object, String> attTypeMap;
	/**
	 * 当前选中的附件类型的索引
	 */
	private int curCheckedAttTypePosition = 0;
	/**
	 * Checked attachment ids per tab index. An entry is written on every load and when a tab is
	 * left, so any tab that has items also has an entry here.
	 */
	private Map<Integer, List<Long>> checkedArtAttMap;
	/**
	 * Picture and video counts reported on exit. A value of -1 means that type has not been loaded
	 * yet.
	 */
	private EnclosureCountBean enclosureCountBean;

	private EnclosureManagementPresenter enclosureManagementPresenter;

	private String broadcastAction;
	private CommonBroadcast commonBroadcast;
	
	private String isSelect;
	private String countSuffix;
	String selectAllText;
	String deselectAllText;
	
	/**
	 * 显示布局
	 */
	@Override
	public void initContentView() {
		setContentView(R.layout.activity_enclosure_management);
	}

	/**
	 * 是否需要自动绑定ButterKnife
	 */
	@Override
	public boolean needAutoBindView() {
		return true;
	}

	/**
	 * 初始化布局id之后的处理事件
	 * @param savedInstanceState
	 */
	@Override
	public void afterCrateLayoutId(Bundle savedInstanceState) {
		// Data, adapter and presenter must exist before the views and listeners use them. The
		// first refresh is posted last so that the listener set in initEvent handles it.
		initBasicData();
		initView();
		initEvent();
		
		refreshGridView();
	}

	/**
	 * 获取Presenter
	 */
	@Override
	public List<IBasePresenter> getPresenter() {
		List<IBasePresenter> presenters = new ArrayList<>();
		presenters.add(enclosureManagementPresenter);
		return presenters;
	}

	/**
	 * 初始化基础数据
	 */
	private void initBasicData(){
		isSelect = StringUtil.getString(this, R.string.is_select);
		countSuffix = StringUtil.getString(this, R.string.a);
		selectAllText = StringUtil.getString(this, R.string.select_all);
		deselectAllText = StringUtil.getString(this, R.string.deselect_all);
		
		attTypeMap = new LinkedHashMap<Object, String>();
		attTypeMap.put("pic", StringUtil.getString(this, R.string.pic_file));
		attTypeMap.put("video", StringUtil.getString(this, R.string.video_file));
		
		// Both tabs are seeded with empty lists, so clickCallback can read the list size without a
		// null check.
		artAttsMap = new LinkedHashMap<>();
		artAttsMap.put(0, new ArrayList<ArtAttsResultBean>());
		artAttsMap.put(1, new ArrayList<ArtAttsResultBean>());
		
		checkedArtAttMap = new LinkedHashMap<>();
		enclosureCountBean = new EnclosureCountBean();
		enclosureCountBean.setPicEnclosureCount(-1);
		enclosureCountBean.setVideoEnclosureCount(-1); 
		
		artAttsUrlBean = new RequestArtAttsUrlBean();
		
		initIntentData();
		initAdapter();
		initPresenter();
	}
	
	/**
	 * 初始化Intent数据
	 */
	private void initIntentData(){
		Intent intent = getIntent();
		
		// When this extra is absent, commonBroadcast stays null and back() simply finishes.
		broadcastAction = intent.getStringExtra("broadcaseAction");
		if(StringUtil.isNotEmpty(broadcastAction)){
			commonBroadcast = new CommonBroadcast(this, broadcastAction, "cn.com.ralvazo.reportersreturn.close_activity", 
					"cn.com.ralvazo.reportersreturn.refresh_unclosure_count");
		}
		
		// artId defaults to -1 when the extra is not given.
		artAttsUrlBean.setArtId(intent.getLongExtra("artId", -1l));
	}
	
	/**
	 * 初始化适配器
	 */
	private void initAdapter(){
		artAttsGridAdapter = new ArtAttsGridAdapter(this);
	}
	
	/**
	 * 初始化Presenter
	 */
	private void initPresenter(){
		enclosureManagementPresenter = new EnclosureManagementPresenter(this);
	}
	
	/**
	 * 初始化布局
	 */
	private void initView(){
		initTitleView();
		initBtnView();
		initGridView();
	}
	
	/**
	 * 初始化标题View
	 */
	private void initTitleView(){
		mTvTitleLeft.setText(getPrevActivityName());
		mTvTitleMiddle.setText(R.string.material_managment);
	}
	
	/**
	 * 初始化选项按钮
	 */
	private void initBtnView(){
		HorizontalBtnsCallback callback = new HorizontalBtnsCallback() {
			@SuppressWarnings("unchecked")
			@Override
			public void clickCallback(Object key, int position) {
				// Stores the leaving tab's selection before switching, so that its checked ids can
				// be restored on return.
				checkedArtAttMap.put(curCheckedAttTypePosition, artAttsGridAdapter.getSelectedAttIds());
				
				curCheckedAttTypePosition = position;

				List<ArtAttsResultBean> items = artAttsMap.get(position);
				boolean isAllSelect = false;
				// An empty list means the tab never loaded or loaded nothing. The grid is cleared
				// and the hint is hidden.
				if(items.size() == 0){
					artAttsGridAdapter.setItems(new ArrayList<ArtAttsResultBean>(), new ArrayList<Long>());
					
					changeBottomState(0, isAllSelect);
				}else{
					List<Long> checkedArtAtt = checkedArtAttMap.get(curCheckedAttTypePosition);
					int checkedArtAttSize = checkedArtAtt.size();
					artAttsGridAdapter.setItems(items, checkedArtAtt);
					
					// The tab counts as fully selected when the checked count equals the item
					// count. For example, 3 items with 3 checked ids shows the deselect label.
					isAllSelect = items.size() == checkedArtAttSize ? true : false;
					changeBottomState(checkedArtAttSize, isAllSelect);
				}
				
				// The delayed refresh goes through onRefresh and refreshItems, which replace the
				// restored items and selection with a fresh load.
				refreshGridView();
			}
		};
		// Builds the tab buttons from attTypeMap and highlights the current index. The callback's
		// position is the tab index.
		ViewUtil.initHorizontalBtnsContainUnderline(null, R.color.common_blue, attTypeMap, curCheckedAttTypePosition, callback, this);
	}
	
	/**
	 * 初始化GridView
	 */
	private void initGridView(){
		mPtrgvPullRefresh.setAdapter(artAttsGridAdapter);
	}
	
	/**
	 * 初始化事件
	 */
	private void initEvent(){
		initTitleEvent();
		initGridViewRefreshListener();
	}
	
	/**
	 * 初始化标题事件
	 */
	private void initTitleEvent(){
		// Tapping the left title text does the same thing as the system back key.
		new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
			@Override
			public void onClick(View v) {
				back();
			}
		};
	}

	/**
	 * 返回
	 */
	@Override
	public void onBackPressed() {
		back();
	}
	
	/**
	 * 返回
	 */
	private void back(){
		// Without a broadcast, the activity just finishes. Otherwise the counts are sent, and
		// finish() is not called on this path.
		if(commonBroadcast == null){
			finish();
			return;
		}
		String enclosureCountBeanStr = SharedPreUtil.serializeObject(enclosureCountBean);
		Intent intent = new Intent();
		intent.putExtra("enclosureCountBean", enclosureCountBeanStr);
		commonBroadcast.refreshEnclosureCount(this, intent);
	}
	
	/**
	 * 刷新GridView
	 */
	private void refreshGridView(){
		// Setting the grid to refreshing fires its onRefresh listener, which performs the actual
		// load. The call is posted with a delay rather than run at once.
		mPtrgvPullRefresh.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				mPtrgvPullRefresh.setRefreshing();  
			}
		}, ParamConst.REFRESH_VIEW_POST_DELAY_TIME);
	}
	
	/**
	 * 刷新监听
	 */
	private void initGridViewRefreshListener(){
		mPtrgvPullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
			
			@Override
			public void onRefresh(PullToRefreshBase<GridView> refreshView) {
				// The selection is reset before each load because refreshItems replaces the items
				// with an empty checked list.
				changeBottomState(0, false);
				artAttsGridAdapter.deselectAllItems();

				// Picks the type key by position in attTypeMap's order: index 0 gives pic and
				// index 1 gives video. The cast holds because both keys are Strings.
				artAttsUrlBean.setAttType((String)attTypeMap.keySet().toArray()[curCheckedAttTypePosition]);
				enclosureManagementPresenter.initEnclosureData(artAttsUrlBean);
			}
		});
	}
	
	/**
	 * 按钮点击事件
	 * @param view
	 */
	@OnClick({R.id.tv_delete, R.id.tv_select_all})
	public void btnClick(View view){
		// On an empty grid there is nothing to select or delete.
		if(artAttsGridAdapter.getItems().size() == 0){
			return;
		}
		String alertText = null;
		switch (view.getId()) {
		case R.id.tv_select_all:
			String text = mTvSelectAll.getText().toString();
			// The button's current label decides the action, so the labels that changeBottomState
			// sets also serve as the toggle state.
			if(selectAllText.equals(text)){
				if(artAttsGridAdapter.getItems().size() != 0){
					artAttsGridAdapter.setectAllItems();
					
					changeBottomState(artAttsGridAdapter.getSelectedAttIds().size(), true);
				}
			}else if(deselectAllText.equals(text)){
				artAttsGridAdapter.deselectAllItems();
				
				changeBottomState(0, false);
			}
			break;
		case R.id.tv_delete:
			int size = artAttsGridAdapter.getSelectedAttIds().size();
			if(size == 0){
				return;
			}else if(size > 1){
				// With more than one item, the count followed by the R.string.a text fills the
				// placeholder. For example, 3 selected gives "3" plus that text. A single item
				// uses R.string.selected instead.
				alertText = StringUtil.getString(this, R.string.is_delete_selected_enclosure, String.valueOf(size) + StringUtil.getString(this, R.string.a));
			}else{
				alertText = StringUtil.getString(this, R.string.is_delete_selected_enclosure, StringUtil.getString(this, R.string.selected));
			}
			/**
			 * 删除提示
			 */
			ViewUtil.showNeedCallbackAlertDialog(this, alertText, new CommonAlertCallback() {

				@Override
				public int getNegativeText() {
					return R.string.cancel;
				}

				@Override
				public void positiveCallback(Dialog dialog) {
					// The ids are read again when the user confirms, rather than reusing the size
					// computed before the dialog.
					List<Long> selectedAttIds = artAttsGridAdapter.getSelectedAttIds();
					if(selectedAttIds.size() != 0){
						RequestDelArtAttUrlBean delArtAttUrlBean = new RequestDelArtAttUrlBean();
						delArtAttUrlBean.setArtId(artAttsUrlBean.getArtId());
						// Builds a bracketed list: ids 5 and 9 become [5,9]. The substring cuts
						// the trailing comma before the bracket is closed. The size check keeps an
						// empty list from cutting away the opening bracket.
						StringBuffer attIdsBuf = new StringBuffer();
						attIdsBuf.append("[");
						for (Long attId : selectedAttIds) {
							attIdsBuf.append(attId + ",");
						}
						delArtAttUrlBean.setMediaIds(attIdsBuf.substring(0, attIdsBuf.length() - 1) + "]");
						// Reuses the type of the last load, which is the current tab's type.
						delArtAttUrlBean.setAttType(artAttsUrlBean.getAttType());
						enclosureManagementPresenter.delArtAtt(delArtAttUrlBean);
					}
				}

				@Override
				public void negativeCallback(Dialog dialog) {
					dialog.dismiss();
				}
			});
			break;
		}
	}
	
	/**
	 * Only indexes 0 and 1 map to a count. Any other value leaves the bean unchanged.
	 */
	private void refreshEnclosureCountBean(int curCheckedAttTypePosition, int size){
		if(curCheckedAttTypePosition == 0){
			enclosureCountBean.setPicEnclosureCount(size);
		}else if(curCheckedAttTypePosition == 1){
			enclosureCountBean.setVideoEnclosureCount(size);
		}
	}

	/*------------------------------增加的接口提供的方法 start------------------------------*/
	
	
	/**
	 * 获取ArtAttGridView
	 */
	@Override
	public PullToRefreshGridView getArtAttsGridView() {
		return mPtrgvPullRefresh;
	}
	
	/**
	 * 改变底部状态
	 */
	@Override
	public void changeBottomState(int selectedSize, boolean isSelectAll) {
		// With no selection, the hint is hidden entirely.
		if(selectedSize == 0){
			mTvCurCheckedIvHint.setVisibility(View.GONE);
		}else{
			mTvCurCheckedIvHint.setVisibility(View.VISIBLE);
			
			String hintText = isSelect + selectedSize + countSuffix;
			Spannable span = new SpannableString(hintText);
			// Colours from the end of the isSelect prefix up to one character before the end. If
			// countSuffix is a single character, exactly the digits turn blue; for example, a size
			// of 12 colours the two digit characters.
			span.setSpan(new ForegroundColorSpan(Color.BLUE), isSelect.length(), hintText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mTvCurCheckedIvHint.setText(span);
		}
		
		// The label shown here is what btnClick later reads to choose between select-all and
		// deselect-all.
		if(isSelectAll){
			mTvSelectAll.setText(deselectAllText);
		}else{
			mTvSelectAll.setText(selectAllText);
		}
	}

	/**
	 * 刷新附件
	 */
	@Override
	public void refreshItems(List<ArtAttsResultBean> items) {
		// Stops the pull indicator, then passes the new items to the adapter. The same empty list
		// object is passed to the adapter and stored as this tab's checked ids.
		mPtrgvPullRefresh.onRefreshComplete();
		
		List<Long> checkedArtAtt = new ArrayList<>();
		artAttsGridAdapter.setItems(items, checkedArtAtt);
		
		artAttsMap.put(curCheckedAttTypePosition, items);
		
		checkedArtAttMap.put(curCheckedAttTypePosition, checkedArtAtt);
		
		// Records the loaded count for the current type so it can be reported on exit.
		refreshEnclosureCountBean(curCheckedAttTypePosition, items.size());
	}

	/**
	 * 获取当前选中的附件类型的索引
	 */
	@Override
	public int getCurCheckedAttTypePosition() {
		return curCheckedAttTypePosition;
	}

	/**
	 * 删除文章附件成功之后
	 */
	@Override
	public void afterDelArtAtt() {
		Toast.makeText(this, StringUtil.getString(this, R.string.delete_success), Toast.LENGTH_SHORT).show();
		
		// Once the adapter has dropped the selected ids, the hint text is cleared rather than
		// hidden, and the button goes back to the select-all label.
		artAttsGridAdapter.removeSelectedAttIds();
		mTvCurCheckedIvHint.setText("");
		mTvSelectAll.setText(selectAllText);
		
		// The count is read after removeSelectedAttIds, so it reflects the adapter's list at that
		// point.
		refreshEnclosureCountBean(curCheckedAttTypePosition, artAttsGridAdapter.getItems().size());
	}

	
	/*------------------------------增加的接口提供的方法 end------------------------------*/
}
