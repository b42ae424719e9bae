/*
 * Lets the user walk a department tree and pick one department. On creation it reads the intent
 * flags and loads the starting department and its ancestor chain from StaticUtil, either from a
 * temporary store under tmpKey or from the current login data. It then sets up two list fragments,
 * only one of which is visible. getAllDept asks the presenter for one level, and
 * initDeptResultBean takes the server's data to fill the visible list and the search suggestions
 * and to update the path text and the back button. getNextDept moves down a level, the back button
 * moves up one, and confirmDept saves the chain and returns.
 */
package cn.com.ralvazo.reportersreturn.view.dept;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.dept.SearchDeptFilterAdapter;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptBean;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptResultBean;
import cn.com.ralvazo.reportersreturn.bean.dept.RequestDeptInfoUrlBean;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.fragment.dept.DeptListViewHasHeaderFragment;
import cn.com.ralvazo.reportersreturn.fragment.dept.DeptListViewSimpleFragment;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.dept.DeptSearchPresenter;
import cn.com.ralvazo.reportersreturn.presenter.dept.IDeptSearchPresenter;
import cn.com.ralvazo.reportersreturn.presenter.sys.AfterGetParamConstPresenter;
import cn.com.ralvazo.reportersreturn.presenter.sys.IAfterGetParamConstPresenter;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.DrawableUtil;
import cn.com.ralvazo.reportersreturn.util.ScreenTools;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.view.ISearchContainDelBtnView;
import cn.com.ralvazo.reportersreturn.view.sys.IAfterGetParamConstView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 稿件管理-->部门选择
 */

public class DeptSearchActivity extends CmsBaseActivity implements
		IDeptSearchView,ISearchContainDelBtnView,IAfterGetParamConstView {

	private IDeptSearchPresenter presenter;

	// View
	@Bind(R.id.tv_title_left)
	TextView mTvTitleLeft;
	@Bind(R.id.tv_title_middle)
	TextView mTvTitleMiddle;
	@Bind(R.id.rela_dept_search_edit)
	RelativeLayout mRelaDeptSearchEdit;
	@Bind(R.id.rela_dept_search)
	RelativeLayout mRelaDeptSearch;
	@Bind(R.id.actv_dept_search)
	AutoCompleteTextView mActvDeptSearch;
	@Bind(R.id.iv_del_search_text)
	ImageView mIvDelSearchText;
	@Bind(R.id.line_dept_search_content)
	LinearLayout mLineDeptSearchContent;
	@Bind(R.id.tv_dept_search_checked)
	TextView mTvDeptSearchChecked;
	@Bind(R.id.line_dept_back_to_prev_search)
	LinearLayout mLineDeptBackToPrevSearch;

	// user select dept
	private String deptName;
	/**
	 * Department whose level is being browsed. getNextDept and initBackToParentClick change it,
	 * and initDeptResultBean and isSimpleViewShow replace it with the server's self entry.
	 */
	private DeptBean deptBean;

	private SearchDeptFilterAdapter searchDeptFilterAdapter;
	private RequestDeptInfoUrlBean requestDeptInfoUrlBean;
	/**
	 * Character budget for the path text, set in initViewBaseData and divided up by
	 * getDeptContent.
	 */
	private int newsTitleAllowLength;
	private DeptListViewSimpleFragment deptListViewSimpleFragment;
	private DeptListViewHasHeaderFragment deptListViewHasHeaderFragment;

	private View simpleView;
	private View hasHeaderView;

	/**
	 * Parallel lists: the container id at index i holds the fragment at index i, with the simple
	 * list at 0 and the list with a header at 1.
	 */
	private List<Integer> fragIds = new ArrayList<>();
	private List<Fragment> fragments = new ArrayList<>();

	// 根部门实体,上一页传过来默认选择的部门实体
	private DeptBean rootDeptBean, curCheckedDeptBean;
	/**
	 * True until the first server result arrives; while it is true, getAllDept may request the
	 * parent level instead of the department itself.
	 */
	private boolean isFirstEnter = true;

	/**
	 * Ancestor chain of the shown department, replaced by the server's parents on every result;
	 * getDeptContent shows its first and last names, and the back button moves to its
	 * second-to-last entry.
	 */
	private List<DeptBean> deptParents;
	private DeptResultBean deptResultBean;
	private boolean isShowOtherDept;
	/**
	 * Chooses where the starting department is read from and where the confirmed chain is saved:
	 * the temporary store under tmpDeptKey, or the current login data.
	 */
	private boolean deptSearchIsTemp;
	private String tmpDeptKey;
	private IAfterGetParamConstPresenter afterGetParamConstPresenter;


    @Override
    public void initContentView() {
		setContentView(R.layout.activity_dept_search);
	}

	@Override
	public boolean needAutoBindView() {
		return true;
	}

	@Override
	public void afterCrateLayoutId(Bundle savedInstanceState) {

		// The order matters: initBaseData fills deptBean, the fragment containers, the request
		// bean and the presenter that getAllDept needs for its first request.
		initBaseData();
		initView();
		initTitleEvent();
		getAllDept();
	}

	private void initView() {
		mTvTitleLeft.setText(getPrevActivityName());

		ViewUtil.setBold(mTvDeptSearchChecked);
		DrawableUtil.initGrayContainStrokeRectShapeBean(mRelaDeptSearch, this);
		DrawableUtil.initBlueRectShapeBean(mLineDeptBackToPrevSearch, this);

		// 初始化view相关数据
		initViewBaseData();

		mActvDeptSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
									int position, long id) {
				// Picking a suggestion only empties the search field rather than putting the
				// suggestion's text into it.
				mActvDeptSearch.setText("");
			}
		});

	}

	private void initViewBaseData() {
		Rect bounds = new Rect();
		mTvDeptSearchChecked
				.getPaint()
				.getTextBounds(mTvDeptSearchChecked.getText().toString(), 0,
						mTvDeptSearchChecked.getText().length(), bounds);

		// 获取当前文字宽度
		int fontWidth = bounds.width();
		// 转换单位
		fontWidth = ScreenTools.px2dip(fontWidth, this);
		// 获取屏幕可用宽度
		int phoneWidth = ScreenTools.getPhoneWidth(this);
		// Measures the back button with unspecified size so that it has a measured width before
		// any layout pass.
		mLineDeptBackToPrevSearch.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int measuredWidth = mLineDeptBackToPrevSearch.getMeasuredWidth();

		// Width left beside the button divided by the width of the checked text; for example, (360
		// - 100) / 20 = 13.
		newsTitleAllowLength = (phoneWidth - measuredWidth) / fontWidth;
	}

	private void initBaseData() {
		// initParams adds the ids that initFrag uses, and changeFragVisibility needs both the
		// containers from initFrag and deptBean from initCurCheckedDeptBean.
		initParams();
		initTitle();
		initCurCheckedDeptBean();
		initFrag();
		changeFragVisibility();//剩下的绘图都在这里

		initRequestDeptSearchUrlBean();
		presenter = new DeptSearchPresenter(this);
		afterGetParamConstPresenter = new AfterGetParamConstPresenter(this);

	}

	private void initCurCheckedDeptBean() {
		if (deptSearchIsTemp) {
			// Both fields start on the same bean, so curCheckedDeptBean keeps the first selection
			// while deptBean moves as the user browses.
			curCheckedDeptBean = deptBean = StaticUtil.getTmpDeptBean(tmpDeptKey, this, false);
			deptParents = StaticUtil.getTmpDeptBeansTree(tmpDeptKey, this, false);
		} else {
			curCheckedDeptBean = deptBean = StaticUtil.getCurDeptBean(this);
			deptParents = StaticUtil.getDeptBeansTree(this);
		}
		curCheckedDeptBean.setChecked(true);
		rootDeptBean = StaticUtil.getCurDeptBean(this);
	}

	private void initFrag() {
		deptListViewSimpleFragment = new DeptListViewSimpleFragment();
		fragments.add(deptListViewSimpleFragment);

		deptListViewHasHeaderFragment = new DeptListViewHasHeaderFragment();
		fragments.add(deptListViewHasHeaderFragment);

		ViewUtil.replaceFrag(fragIds, fragments, this);
		simpleView = findViewById(fragIds.get(0));
		hasHeaderView = findViewById(fragIds.get(1));
	}

	public void changeFragVisibility() {
		boolean simpleViewShow = isSimpleViewShow();

		if (simpleViewShow) {
			simpleView.setVisibility(View.VISIBLE);
			hasHeaderView.setVisibility(View.GONE);

		} else {
			simpleView.setVisibility(View.GONE);
			hasHeaderView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Shows the simple list whenever other departments are shown, and otherwise only when the
	 * current department is not the root, so the root level gets the list with a header. Once a
	 * server result exists, this also resets deptBean to that result's self entry.
	 */
	private boolean isSimpleViewShow() {
		boolean simpleViewShow = false;
		if (isShowOtherDept) {
			simpleViewShow = true;
		} else {
			if (deptResultBean == null) {
				String deptId = deptBean.getDeptId();
				simpleViewShow = !deptId.equals(getRootDeptId());
			} else {
				deptBean = deptResultBean.getSelf();
				simpleViewShow = !deptBean.getDeptId().equals(getRootDeptId());
			}
		}
		return simpleViewShow;
	}

	private void initParams() {
		Intent intent = getIntent();
		deptSearchIsTemp = intent.getBooleanExtra(
				"searchIsTemp",
				ParamConst.SEARCH_IS_TEMP_YES);

		isShowOtherDept = intent.getBooleanExtra(
				"isShowOther",
				ParamConst.IS_SHOW_OTHER_NO);

		tmpDeptKey = intent.getStringExtra("tmpKey");

		fragIds.add(R.id.frame_dept_list_view_simple_frag);
		fragIds.add(R.id.frame_dept_list_view_has_header_frag);

	}

	private void initTitle() {
		mTvTitleMiddle.setText(R.string.dept_search);
	}

	private void initRequestDeptSearchUrlBean() {
		requestDeptInfoUrlBean = new RequestDeptInfoUrlBean();
		requestDeptInfoUrlBean.setDeptId(deptBean.getDeptId());
	}

	private void initTitleEvent() {
		initBackEvent();
		initEditTextEvent();
	}

	@OnClick(R.id.line_dept_back_to_prev_search)
	public void initBackToParentClick() {
		// Needs at least two entries in deptParents; the button is hidden at level 0. After the
		// first result, getAllDept requests deptBean's own id, so this reloads the parent's
		// children.
		deptBean = deptParents.get(deptParents.size() - 2);
		getAllDept();
	}

	private void initBackEvent() {

		new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		};

	}

    // 将修改完成的部门数据传入上一activity
    private void sendBundleToPrevActivity(Bundle bundle) {

		// confirmDept always passes a new Bundle, so it takes this branch, with different numbers
		// for temporary and login-based mode.
		if (bundle != null) {
			if (deptSearchIsTemp) {
				ActivityJumpUtil.takeParamsBackToPrevActivity(
						this, bundle, 22,
						true);
			} else {
                ActivityJumpUtil.takeParamsBackToPrevActivity(
						this, bundle, 21,
						true);
			}
		} else {
			finish();
		}
	}

	private void initDeptParents(){

		// In temporary mode the confirmed department is appended unless it is the root while other
		// departments are hidden, and the chain is then saved under tmpDeptKey. Otherwise it is
		// always appended and stored as the login user's department chain.
		if (deptSearchIsTemp) {
			if (isShowOtherDept) {
				deptParents.add(deptBean);
			} else if (!deptBean.getDeptId().equals(getRootDeptId())) {
				deptParents.add(deptBean);
			}
			StaticUtil.saveTmpDept(tmpDeptKey, deptParents, this);
		} else {
			deptParents.add(deptBean);
			LoginUserResultBean curLoginBean = StaticUtil.getCurLoginBean(this);
			curLoginBean.setDept(deptParents);
			StaticUtil.saveCurLoginBean(curLoginBean,this);
		}
	}

    /**
     * 把选中的部门转成json后添加到数组中
     */
    private void putCheckedToArray(DeptBean cb, JSONArray jsonArray) {
        JSONObject deptSelf = BeanParamsUtil.saveObjectToJson(cb, this);
        jsonArray.put(deptSelf);
    }

    /**
     * 初始化editText的相关事件
     */
    private void initEditTextEvent() {

        new CommonOnClickListener(mIvDelSearchText, false, 0) {
            @Override
            public void onClick(View v) {
				mActvDeptSearch.setText("");
            }
        };
    }

    public void initBackToParentBtnVisibility() {
        int deptLevel = deptBean.getDeptLevel();
        String deptId = deptBean.getDeptId();
		boolean simpleViewShow = isSimpleViewShow();
		// Level 0 hides the button because there is no parent. In the simple list the button shows
		// in other-department mode or for any non-root department, and the list with a header
		// never shows it.
		if (deptLevel == 0) {
            mLineDeptBackToPrevSearch.setVisibility(View.GONE);
        } else if (simpleViewShow) {
            if (isShowOtherDept) {
                mLineDeptBackToPrevSearch.setVisibility(View.VISIBLE);
            } else //根部门，其他部门可以不显示
            {
                if(deptId.equals(getRootDeptId())){
                    mLineDeptBackToPrevSearch.setVisibility(View.GONE);
                }else {
                    mLineDeptBackToPrevSearch.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mLineDeptBackToPrevSearch.setVisibility(View.GONE);
        }
    }

    /**
     * 获取所有的部门(第二个list)
     */
    public void getAllDept() {
        mTvDeptSearchChecked.setText("");

        // On first entry, other-department mode requests the parent's id. With other departments
        // hidden, the root requests its own id and any other department requests its parent's, so
        // the starting department appears among its siblings.
        if (isFirstEnter) {
            if (isShowOtherDept) {
                //第一次进来的时候，显示其他部门
				requestDeptInfoUrlBean.setDeptId(deptBean.getParentId());
            } else {
                //第一次进来的时候，不显示其他部门
                //判断是不是根部门：是根部门的话，显示根部门；不是根部门的话，显示parentid
                if (deptBean.getDeptId().equals(getRootDeptId())) {
                    requestDeptInfoUrlBean.setDeptId(deptBean.getDeptId());
                } else {
                    //这个是你第二个列表的部门
                    requestDeptInfoUrlBean.setDeptId(deptBean.getParentId());
                }
            }

        } else {
            //不是第一次进来的时候
            requestDeptInfoUrlBean.setDeptId(deptBean.getDeptId());
        }

		clearItems();
        presenter.getDeptInfo(requestDeptInfoUrlBean);
    }

    /**
     * 获取了点击部门后的子部门
     * @param curDeptBean 点击的部门
     * @param curListEnableView 当前可点击的部门列表
     */
    @Override
    public void getNextDept(DeptBean curDeptBean, int curListEnableView) {
		//设置部门实体类,部门名称
		refreshDeptData(curDeptBean);

		getAllDept();
	}

    @Override
    public void changeSearchDelBtnVisibility(int state) {
		mIvDelSearchText.setVisibility(state);
	}

	/**
	 * 初始化部门details、children的resultBean
	 */
	@Override
	public void initDeptResultBean(DeptResultBean bean) {

		this.deptResultBean = bean;

		deptParents = deptResultBean.getParents();

		deptBean = deptResultBean.getSelf();
		List<DeptBean> children = deptResultBean.getChildren();
		// Marks the child whose id matches the first selection, so the original choice stays
		// checked while browsing.
		for (DeptBean child : children) {
			if(curCheckedDeptBean.getDeptId().equals(child.getDeptId())){
				child.setChecked(true);
			}
		}
		//adapter显示刷新
		searchDeptFilterAdapter =
                new SearchDeptFilterAdapter(this,this,
                        R.layout.dept_search_item, children);

		mActvDeptSearch.setAdapter(searchDeptFilterAdapter);
		refreshAdapterData(children);

		if (children.size() != 0) {
			mActvDeptSearch.setText("");
		}
		initBackToParentBtnVisibility();
		resetCurDeptSearchCheckedText();

		if (isFirstEnter) {
			isFirstEnter = false;
		}
	}

	/**
	 * @param bean 确认的部门
	 */
	@Override
	public void confirmDept(DeptBean bean) {
		// deptParents is extended and saved before the configuration request starts and before the
		// screen returns.
		this.deptBean = bean;
		initDeptParents();

		ViewUtil.keyboardHidden(this,mActvDeptSearch);

		//获取服务器配置
		afterGetParamConstPresenter.afterGetParamConst4Login();

		Bundle bundle = new Bundle();
		sendBundleToPrevActivity(bundle);
	}

	@Override
	public String getRootDeptId() {
		return rootDeptBean.getDeptId();
	}

	private void refreshDeptData(DeptBean bean) {
		deptName = bean.getDeptName();
		this.deptBean = bean;
	}

	/**
	 * 当刷新adapter的时候,清空之前的数据
	 */
	private void clearItems() {
		// Runs before changeFragVisibility in refreshAdapterData, so it clears the list of the
		// layout used for the previous level.
		if (simpleView.getVisibility() == View.VISIBLE) {
			deptListViewSimpleFragment.removeAllListData();
		} else {
			deptListViewHasHeaderFragment.removeAllListData();
		}
	}

	/**
	 * 刷新adapter的数据
	 * @param items 数据
	 */
	public void refreshAdapterData(List<DeptBean> items) {

		changeFragVisibility();

		if (!isShowOtherDept) {
			//显示了上一部门
			String deptId = deptBean.getDeptId();
			// At the root the list with a header is used. The highlighted bean is the first
			// selection when it is on the same level as the shown department, and otherwise the
			// shown department itself.
			if (deptId.equals(getRootDeptId())) {
				//有head的view呈现

				if (curCheckedDeptBean.getDeptLevel() == deptBean.getDeptLevel()) {
					deptListViewHasHeaderFragment
							.getAdapter().setItems(
							items, curCheckedDeptBean);
				} else {
					deptListViewHasHeaderFragment
							.getAdapter().setItems(
							items, deptBean);
				}

			} else {
				//第二个部门列表的呈现
				deptListViewSimpleFragment
						.getDeptSearchListViewAdapter().setItems(items);

			}
		} else {
			//只有第二个部门列表的呈现
			deptListViewSimpleFragment
					.getDeptSearchListViewAdapter().setItems(items);
		}
	}

	public void resetCurDeptSearchCheckedText() {
		deptName = getDeptContent();
		mTvDeptSearchChecked.setText(deptName);
	}

	private String getDeptContent() {

		int size = deptParents.size();


		// deptParents must not be empty, since get(0) runs for every size.
		DeptBean firstDeptBean = deptParents.get(0);
		DeptBean lastDeptBean = deptParents.get(size - 1);

		// With a budget of 13, one entry keeps up to 13 characters. Two entries give 13 / 2 - 1 =
		// 5 per name joined by a slash. Three or more give 3 per name around "/../", so
		// "Editorial" becomes "Edi..".
		if (size == 1) {
			deptName = substrText(firstDeptBean.getDeptName(),
					newsTitleAllowLength);
		} else if (size == 2) {
			deptName = substrText(firstDeptBean.getDeptName(),
					newsTitleAllowLength / 2 - 1) + "/"
					+ substrText(lastDeptBean.getDeptName(),
					newsTitleAllowLength / 2 - 1);
		} else {
			deptName = substrText(firstDeptBean.getDeptName(),
					newsTitleAllowLength / 2 - 3) + "/../"
					+ substrText(lastDeptBean.getDeptName(),
					newsTitleAllowLength / 2 - 3);
		}
		return deptName;
	}

	private String substrText(String text, int length) {
		// Only longer text is cut, and the two dots are added after the cut, so the result can be
		// two characters longer than length.
		if (text.length() > length) {
			text = text.substring(0, length) + "..";
		}
		return text;
	}

	@Override
	public DeptSearchActivity getActivity() {
		return this;
	}

	@Override
	public List<IBasePresenter> getPresenter() {
		List<IBasePresenter> presenters = new ArrayList<>();
		presenters.add(presenter);
		presenters.add(afterGetParamConstPresenter);
		return presenters;
	}

	@Override
	public void afterGetParamConst() {

	}

	@Override
	public void getParamConstError(String error) {

	}
}
