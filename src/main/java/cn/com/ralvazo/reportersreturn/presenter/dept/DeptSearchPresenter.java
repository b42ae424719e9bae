/*
 * Requests department information from the server and passes the parsed result to the search view.
 * The constructor stores the view and builds one listener that every getDeptInfo call reuses.
 * getDeptInfo builds a form body from the request bean and posts it through the department
 * service. HttpResultApiFunc unwraps the reply, and a progress subscriber shows the processing
 * message while the request runs. The listener converts the emitted value into a DeptResultBean.
 */
package cn.com.ralvazo.reportersreturn.presenter.dept;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.dept.DeptResultBean;
import cn.com.ralvazo.reportersreturn.bean.dept.RequestDeptInfoUrlBean;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.dept.IDeptSearchView;

import okhttp3.FormBody;

import rx.Observable;

public class DeptSearchPresenter extends BasePresenter implements IDeptSearchPresenter{

    private IDeptSearchView view;
    /**
     * Built once in the constructor and reused for every request, so all results reach the same
     * view method.
     */
    private SubscriberListener getDeptInfoListener;

    public DeptSearchPresenter(IDeptSearchView view){
        super(view);
        this.view = view;
        initListener();
    }

    private void initListener() {
        getDeptInfoListener = new DefaultSubscriberListener(view.getActivity()) {

            @Override
            public void next(Object object) {
                // The unwrapped value has no static type; a JSON round trip through Gson yields a
                // typed DeptResultBean.
                String jsonStr = getGson().toJson(object);
                DeptResultBean deptResultBean = getGson().fromJson(jsonStr, DeptResultBean.class);
                view.initDeptResultBean(deptResultBean);
            }
        };
    }

    @Override
    public void getDeptInfo(RequestDeptInfoUrlBean requestDeptInfoUrlBean) {
        FormBody body = BeanParamsUtil.initData( requestDeptInfoUrlBean,view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getDeptService().deptInfo(body)
                .map(new HttpResultApiFunc<>(view.getActivity()));
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(getDeptInfoListener,
                StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());
        toSubscribe(observable, progressSubscriber);
    }
}
