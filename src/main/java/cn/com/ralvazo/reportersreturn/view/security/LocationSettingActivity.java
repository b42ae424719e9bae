/*
 * Shows a location-service screen with a single on/off switch row in the first list and, in the
 * second list, the daily start and end upload times plus the upload interval. afterCrateLayoutId
 * runs initBasicData, which reads the stored switch state and the login's location flag, builds
 * the rows and creates the adapters and both presenters. initView then attaches the adapters and
 * initEvent wires the back title. The fields isLocationOn, locationServiceStateIsOn and isSwitchOn
 * decide which rows are enabled, and every row callback reads them. Each switch or time change is
 * saved locally, sent through addUserSettingPresenter and followed by a start or stop of the Amap
 * upload, and then initItem rebuilds the rows.
 */
package cn.com.ralvazo.reportersreturn.view.security;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.adapter.security.SecuritySettingAdapter;
import cn.com.ralvazo.reportersreturn.bean.security.LocationUploadTimeBean;
import cn.com.ralvazo.reportersreturn.bean.security.SecuritySettingItemBean;
import cn.com.ralvazo.reportersreturn.bean.user.LoginUserResultBean;
import cn.com.ralvazo.reportersreturn.bean.usercenter.ProgRootResultBean;
import cn.com.ralvazo.reportersreturn.bean.usersetting.RequestAddUserSettingUrlBean;
import cn.com.ralvazo.reportersreturn.callback.alert.AlertCallback;
import cn.com.ralvazo.reportersreturn.callback.alert.CommonAlertCallback;
import cn.com.ralvazo.reportersreturn.callback.view.MethodCallback;
import cn.com.ralvazo.reportersreturn.callback.view.ViewClickCallback;
import cn.com.ralvazo.reportersreturn.callback.view.ViewInitCallback;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.common.CommonOnClickListener;
import cn.com.ralvazo.reportersreturn.presenter.IBasePresenter;
import cn.com.ralvazo.reportersreturn.presenter.location.ILocationSettingPresenter;
import cn.com.ralvazo.reportersreturn.presenter.location.LocationSettingPresenter;
import cn.com.ralvazo.reportersreturn.presenter.usersetting.AddUserSettingPresenter;
import cn.com.ralvazo.reportersreturn.presenter.usersetting.IAddUserSettingPresenter;
import cn.com.ralvazo.reportersreturn.util.AmapUtil;
import cn.com.ralvazo.reportersreturn.util.ColorUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.util.TimeUtil;
import cn.com.ralvazo.reportersreturn.util.ViewUtil;
import cn.com.ralvazo.reportersreturn.view.CmsBaseActivity;
import cn.com.ralvazo.reportersreturn.widget.datepicker.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocationSettingActivity extends CmsBaseActivity implements ILocationSettingView{
	
	@Bind(R.id.tv_title_left)
	TextView mTvTitleLeft;
	@Bind(R.id.tv_title_middle)
	TextView mTvTitleMiddle;
	@Bind(R.id.listview_location_setting1)
	ListView mLvLocationSetting1;
	@Bind(R.id.listview_location_setting2)
	ListView mLvLocationSetting2;
	@Bind(R.id.line_location_service_hint)
	LinearLayout mLineLocationServiceHint;
	@Bind(R.id.tv_location_service_hint)
	TextView mTvLocationServiceHint;
	
	/**
	 * Adapter for the switch list and adapter for the time and interval list. They are created
	 * once, so later rebuilds reuse them.
	 */
	private SecuritySettingAdapter adapter1;
	private SecuritySettingAdapter adapter2;
	private ILocationSettingPresenter presenter;
	private IAddUserSettingPresenter addUserSettingPresenter;
	/**
	 * Mirrors the stored "locationServiceState" preference, which reads as true when it was never
	 * saved. The switch flips this value and writes it back.
	 */
	private boolean locationServiceStateIsOn = true;
	/**
	 * True only when the login bean's location flag equals ParamConst.LOCATION_ON_YES. When it is
	 * false, the switch and every row of the second list are disabled.
	 */
	private boolean isLocationOn;
	/**
	 * Equals isLocationOn && locationServiceStateIsOn and is recomputed in
	 * initEnableLocationSettingBean. The two time rows are enabled only while it is true.
	 */
	private boolean isSwitchOn;
	private List<SecuritySettingItemBean> items1 = new ArrayList<>();
	private List<SecuritySettingItemBean> items2 = new ArrayList<>();
	/**
	 * When true and location is not permitted, the hint dialog appears as soon as the switch row
	 * is initialised.
	 */
	private boolean isFromOther = false;
	
	@Override
	public void initContentView() {
		setContentView(R.layout.activity_location_setting);
	}
	
	@Override
	public boolean needAutoBindView() {
		return true;
	}
	
	@Override
	public void afterCrateLayoutId(Bundle savedInstanceState) {
		initBasicData(false);
		initView();
		initEvent();
	}
	
	/**
	 * Both entries are null until initBasicData(false) has created the presenters.
	 */
	@Override
	public List<IBasePresenter> getPresenter() {
		List<IBasePresenter> presenters = new ArrayList<>();
		presenters.add(presenter);
		presenters.add(addUserSettingPresenter);
		return presenters;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 191 is handled. With
		// LOCATION_INTERVAL_ACTIVITY_BACK_TO_LOCATION_SETTING_ACTIVITY_RESULT_CODE, the rows are
		// rebuilt so the interval text is read again, and the adapters receive the rebuilt lists.
		switch (requestCode) {
			case 191:
				if (resultCode == ParamConst.LOCATION_INTERVAL_ACTIVITY_BACK_TO_LOCATION_SETTING_ACTIVITY_RESULT_CODE) {
					initItem();
					adapter1.setItems(items1);
					adapter2.setItems(items2);
				}
				break;
		}
	}
	
	/**
	 * Must first be called with false, because only that path creates the adapters and presenters
	 * that the true path and the row callbacks use. With true, the existing adapters are only
	 * notified after the lists have been rebuilt.
	 */
	public void initBasicData(boolean isFromOther) {
		setNeedBackToprevActivity(false);
		locationServiceStateIsOn = SharedPreUtil.getBoolean(this, "locationServiceState", true);
		LoginUserResultBean curLoginBean = StaticUtil.getCurLoginBean(this);
		int locationOn = curLoginBean.getLocationOn();
		isLocationOn = locationOn == ParamConst.LOCATION_ON_YES;
		// The hint banner is shown only while location is not permitted for this login.
		if (isLocationOn) {
			mLineLocationServiceHint.setVisibility(View.GONE);
		} else {
			mLineLocationServiceHint.setVisibility(View.VISIBLE);
		}
		ProgRootResultBean curProgRoot = StaticUtil.getCurProgRoot(this);
		mTvLocationServiceHint.setText(getString(R.string.location_service_hint_subtitle, curProgRoot.getApp_name()));
		// initItem reads isLocationOn and locationServiceStateIsOn, so it must come after the two
		// reads above.
		initItem();
		// The switch row's init callback reads this field when it runs.
		this.isFromOther = isFromOther;
		if (isFromOther) {
			adapter1.notifyDataSetChanged();
			adapter2.notifyDataSetChanged();
		} else {
			initAdapter();
			presenter = new LocationSettingPresenter(this);
			addUserSettingPresenter = new AddUserSettingPresenter(this);
		}
	}
	
	/**
	 * Rebuilds both lists in place: items1 gets the switch row, and items2 gets the start-time,
	 * end-time and interval rows in that order. Clearing first keeps repeated calls from
	 * duplicating rows.
	 */
	private void initItem() {
		items1.clear();
		items2.clear();
		initEnableLocationSettingBean();
		LocationUploadTimeBean locationUploadTimeBean = StaticUtil.getLocationUploadTimeBean(this);
		// When no upload times are stored yet, AmapUtil.initLocationUploadTimeBean creates them
		// and the bean is read again.
		if (locationUploadTimeBean == null) {
			AmapUtil.initLocationUploadTimeBean(this);
			locationUploadTimeBean = StaticUtil.getLocationUploadTimeBean(this);
		}
		// Both time callbacks edit and save this same bean, so changing the start time keeps the
		// stored end time, and the reverse.
		final LocationUploadTimeBean finalLocationUploadTimeBean = locationUploadTimeBean;
		timeItem(
			StringUtil.getString(this, R.string.location_open_time),
			locationUploadTimeBean.getLocationStartTime(),
			new MethodCallback() {
				@Override
				public void callback(Object value) {
					// The full date string is kept locally, but only hour and minute go to the
					// server, in a request of their own. For example, picking 18:30 sends
					// startTimeHour 18 and startTimeMin 30.
					Date date = (Date) value;
					String dateStr = TimeUtil.getStrYMDHMS(date);
					finalLocationUploadTimeBean.setLocationStartTime(dateStr);
					Calendar cal = Calendar.getInstance();
					cal.setTime(date);
					int hour = cal.get(Calendar.HOUR_OF_DAY);
					int minute = cal.get(Calendar.MINUTE);
					RequestAddUserSettingUrlBean bean = new RequestAddUserSettingUrlBean();
					bean.setStartTimeHour(hour);
					bean.setStartTimeMin(minute);
					bean.setAppId(StaticUtil.getCkAppId(LocationSettingActivity.this));
					addUserSettingPresenter.addUserSetting(bean);
					// The bean is saved before startLocationUpload, so the upload restarts after
					// the new time is stored.
					StaticUtil.saveLocationUploadTimeBean(finalLocationUploadTimeBean, LocationSettingActivity.this);
					AmapUtil.startLocationUpload(LocationSettingActivity.this);
				}
			}
		);
		timeItem(
			StringUtil.getString(this, R.string.location_close_time),
			locationUploadTimeBean.getLocationEndTime(),
			new MethodCallback() {
				@Override
				public void callback(Object value) {
					// Mirrors the start callback but fills only the end fields of the request.
					Date date = (Date) value;
					String dateStr = TimeUtil.getStrYMDHMS(date);
					finalLocationUploadTimeBean.setLocationEndTime(dateStr);
					Calendar cal = Calendar.getInstance();
					cal.setTime(date);
					int hour = cal.get(Calendar.HOUR_OF_DAY);
					int minute = cal.get(Calendar.MINUTE);
					RequestAddUserSettingUrlBean bean = new RequestAddUserSettingUrlBean();
					bean.setEndTimeHour(hour);
					bean.setEndTimeMin(minute);
					bean.setAppId(StaticUtil.getCkAppId(LocationSettingActivity.this));
					addUserSettingPresenter.addUserSetting(bean);
					StaticUtil.saveLocationUploadTimeBean(finalLocationUploadTimeBean, LocationSettingActivity.this);
					AmapUtil.startLocationUpload(LocationSettingActivity.this);
				}
			}
		);
		locationInterval();
	}
	
	private void initAdapter() {
		// Both adapters are given the list objects that initItem later clears and refills, which
		// is why setItems or notifyDataSetChanged follows each rebuild.
		adapter1 = new SecuritySettingAdapter(this, items1, R.string.location_service);
		adapter2 = new SecuritySettingAdapter(this, items2, R.string.location_service);
	}
	
	private void initEnableLocationSettingBean() {
		
		final SecuritySettingItemBean enableLocationService = new SecuritySettingItemBean();
		enableLocationService.setName(StringUtil.getString(this, R.string.enable_location_service));
		enableLocationService.setShowNextIv(false);
		enableLocationService.setUseSwitch(true);
		
		// For example, a permitted login whose preference is false gives isSwitchOn false, so both
		// time rows are disabled.
		if (isLocationOn) {
			if (locationServiceStateIsOn) {
				isSwitchOn = true;
			} else {
				isSwitchOn = false;
			}
		} else {
			isSwitchOn = false;
		}
		
		// Runs with the row's switch image. When location is permitted, the image follows the
		// stored state and a click toggles it; otherwise the row stays off and disabled, and
		// clicks only show the hint.
		enableLocationService.setInitCallback(
			new ViewInitCallback() {
				@Override
				public void init(final View view) {
					final ImageView mIvEnableLocationService = ((ImageView) view);
					if (isLocationOn) {
						if (locationServiceStateIsOn) {
							mIvEnableLocationService.setBackgroundResource(R.drawable.switch_on);
						} else {
							mIvEnableLocationService.setBackgroundResource(R.drawable.switch_off);
						}
						if (isLocationOn) {
							new CommonOnClickListener(view, false, 0) {
								@Override
								public void onClick(View v) {
									// Turning the switch off asks for confirmation first; turning
									// it on does not.
									if (locationServiceStateIsOn) {
										ViewUtil.showNeedCallbackAlertDialog(
											LocationSettingActivity.this,
											R.string.before_remove_location_hint,
											new AlertCallback() {
												@Override
												public int getPositiveText() {
													return R.string.sure;
												}
												@Override
												public int getNegativeText() {
													return R.string.cancel;
												}
												@Override
												public void negativeCallback(Dialog dialog) {
													
												}
												@Override
												public void positiveCallback(Dialog dialog) {
													// The negated value is written before the field is
													// flipped below, so the preference and the field end
													// up equal.
													SharedPreUtil.put(LocationSettingActivity.this, "locationServiceState", !locationServiceStateIsOn);
													mIvEnableLocationService.setBackgroundResource(R.drawable.switch_off);
													// Stops the upload by its key, removes location
													// through the presenter and reports isLocation 0.
													// The rows are then rebuilt so that the time rows
													// become disabled.
													AmapUtil.stop("amapKey4LocationUpload");
													presenter.removeLocation();
													changeIsLocation(0);
													locationServiceStateIsOn = !locationServiceStateIsOn;
													isSwitchOn = !isSwitchOn;
													initItem();
													adapter1.setItems(items1);
													adapter2.setItems(items2);
												}
											}
										);
									} else {
										// Turning on restarts the upload and reports isLocation 1,
										// then rebuilds the rows so that the time rows become
										// enabled.
										SharedPreUtil.put(LocationSettingActivity.this, "locationServiceState", !locationServiceStateIsOn);
										mIvEnableLocationService.setBackgroundResource(R.drawable.switch_on);
										AmapUtil.startLocationUpload(LocationSettingActivity.this);
										changeIsLocation(1);
										locationServiceStateIsOn = !locationServiceStateIsOn;
										isSwitchOn = !isSwitchOn;
										initItem();
										adapter1.setItems(items1);
										adapter2.setItems(items2);
									}
								}
							};
						}
					} else {
						mIvEnableLocationService.setBackgroundResource(R.drawable.switch_off);
						enableLocationService.setEnable(false);
						locationOffClick(view);
						if (isFromOther) {
							showCannotOpenLocationHint();
						}
					}
				}
			}
		);
		enableLocationService.setNeedJumpToActivity(false);
		items1.add(enableLocationService);
	}
	
	/**
	 * Adds one time row to items2. The stored string is parsed to a Date, which is kept in
	 * rightObj and shown in 12-hour form. The row is disabled unless both isLocationOn and
	 * isSwitchOn are true.
	 */
	private void timeItem(String name, String locationTimeStr, final MethodCallback methodCallback) {
		Date date = TimeUtil.getDateYMDHMS(locationTimeStr, this);
		final SecuritySettingItemBean time = new SecuritySettingItemBean();
		time.setNeedJumpToActivity(false);
		time.setShowNextIv(false);
		time.setName(name);
		time.setRightText(TimeUtil.getStr12HMChina(date));
		time.setRightObj(date);
		if (!isLocationOn || !isSwitchOn) {
			time.setEnable(false);
		}
		time.setCallback(
			new ViewClickCallback() {
				@Override
				public void callback() {
					// The picker is seeded from the Date in rightObj, so it opens at the last
					// chosen time. Its date part is hidden because only the time is used.
					Date date = (Date) time.getRightObj();
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(date);
					int year = calendar.get(Calendar.YEAR);
					int month = calendar.get(Calendar.MONTH);
					int day = calendar.get(Calendar.DAY_OF_MONTH);
					int hour = calendar.get(Calendar.HOUR_OF_DAY);
					int minute = calendar.get(Calendar.MINUTE);
					final DatePicker datePicker = new DatePicker(
						LocationSettingActivity.this);
					datePicker.setStartDate(year, month, day, hour, minute,
						100);
					datePicker.isDateShow(false);
					CommonAlertCallback callback = new CommonAlertCallback() {
						@Override
						public void positiveCallback(Dialog dialog) {
							super.positiveCallback(dialog);
							Calendar resultCalendar = datePicker.getCalendar();
							Date date = resultCalendar.getTime();
							TimeUtil.getStrYMDHMS(date);
							// The row callback saves and uploads the value first; then the row's
							// text and rightObj are updated and adapter2 is redrawn.
							methodCallback.callback(date);
							time.setRightText(
								TimeUtil.getStr12HMChina(date));
							time.setRightObj(date);
							adapter2.notifyDataSetChanged();
						}
					};
					ViewUtil.showNeedCallbackAlertDialog(LocationSettingActivity.this, datePicker, callback, true);
				}
			}
		);
		items2.add(time);
	}
	
	/**
	 * Row that opens LocationIntervalActivity, showing the interval text from StaticUtil. It is
	 * disabled only when location is not permitted, regardless of the switch.
	 */
	private void locationInterval() {
		SecuritySettingItemBean locationInterval = new SecuritySettingItemBean();
		locationInterval.setName(StringUtil.getString(this, R.string.location_interval));
		String defaultLocationUploadIntervalText = StaticUtil.getDefaultLocationUploadIntervalText(this);
		locationInterval.setRightText(defaultLocationUploadIntervalText);
		locationInterval.setJumpToActivity(LocationIntervalActivity.class);
		if (!isLocationOn) {
			locationInterval.setEnable(false);
		}
		items2.add(locationInterval);
	}
	
	
	/**
	 * Gives the disabled switch a click listener whose only action is to show the hint.
	 */
	private void locationOffClick(View view) {
		new CommonOnClickListener(view, false, 0) {
			@Override
			public void onClick(View v) {
				showCannotOpenLocationHint();
			}
		};
	}
	
	/**
	 * Both dialog callbacks are empty, so the dialog only informs the user and names the app.
	 */
	private void showCannotOpenLocationHint() {
		ProgRootResultBean curProgRoot = StaticUtil.getCurProgRoot(this);
		ViewUtil.showNeedCallbackAlertDialog(
			LocationSettingActivity.this,
			getString(R.string.location_service_hint_dialog, curProgRoot.getApp_name()),
			new AlertCallback() {
				@Override
				public int getPositiveText() {
					return R.string.i_know;
				}
				@Override
				public int getNegativeText() {
					return 0;
				}
				@Override
				public void negativeCallback(Dialog dialog) {
				}
				@Override
				public void positiveCallback(Dialog dialog) {
				}
			}
		);
	}
	
	/**
	 * Sends a user-setting request that holds only the app id and the isLocation flag, with 1 from
	 * the switch-on path and 0 from the switch-off path.
	 */
	private void changeIsLocation(int isLocation) {
		RequestAddUserSettingUrlBean bean = new RequestAddUserSettingUrlBean();
		bean.setAppId(StaticUtil.getCkAppId(LocationSettingActivity.this));
		bean.setIsLocation(isLocation);
		addUserSettingPresenter.addUserSetting(bean);
	}
	
	/**
	 * The adapters must already exist, so this runs only after initBasicData(false).
	 */
	private void initView() {
		initTitle();
		mLvLocationSetting1.setAdapter(adapter1);
		mLvLocationSetting2.setAdapter(adapter2);
	}
	
	private void initTitle() {
		mTvTitleLeft.setText(getPrevActivityName());
		mTvTitleMiddle.setText(R.string.location_service);
	}
	
	/**
	 * The left title acts as a back button.
	 */
	private void initEvent() {
		new CommonOnClickListener(mTvTitleLeft, true, ColorUtil.getBgGrayPress(this)) {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		};
	}
	
	@Override
	public void closeUploadLocation() {
	
	}

}
