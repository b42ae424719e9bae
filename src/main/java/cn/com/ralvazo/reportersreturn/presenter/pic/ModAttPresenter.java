/*
 * Reads and edits the description of a picture set. attWordDetail sends the request bean as a form
 * body to the material service and passes the parsed AttWordDetailResultBean to the view; modAtt
 * submits the edit and tells the view it succeeded. Both build the same Retrofit pipeline with
 * HttpResultApiFunc and a ProgressSubscriber showing the processing text, then subscribe through
 * toSubscribe. No custom error callback is given, so failures get only the handling
 * ProgressSubscriber applies by default. The constructor creates both listeners before either
 * request can be made.
 */
package cn.com.ralvazo.reportersreturn.presenter.pic;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.material.AttWordDetailResultBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestAttWordDetailUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestModAttUrlBean;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.material.IModAttView;

import okhttp3.FormBody;

import rx.Observable;

/**
 * 修改图集描述的实现器
 */

public class ModAttPresenter extends BasePresenter implements IModAttPresenter {
    private IModAttView view;

    private SubscriberListener attWordDetailListener;
    private SubscriberListener modAttListener;

    public ModAttPresenter(IModAttView view) {
        super(view);
        this.view = view;
        // Runs after the view is stored, because the listeners are built with view.getContext().
        initListener();
    }

    private void initListener() {
        // Built with the view's context, whereas the material presenters pass the activity.
        attWordDetailListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                // Re-parses the untyped result through JSON to get a single
                // AttWordDetailResultBean, not a list.
                String jsonStr = getGson().toJson(object);
                AttWordDetailResultBean attWordDetailResultBean = getGson().fromJson(jsonStr, AttWordDetailResultBean.class);
                // The bean goes to the view without a null or empty check.
                view.initAttData(attWordDetailResultBean);
            }
        };

        modAttListener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object object) {
                // The response body is ignored; success alone triggers modAttSuccess.
                view.modAttSuccess();
            }
        };
    }

    @Override
    public void attWordDetail(RequestAttWordDetailUrlBean requestAttWordDetailUrlBean) {
        FormBody body = BeanParamsUtil.initData(requestAttWordDetailUrlBean, view.getContext());

        Observable observable = RetrofitUtil.getInstance(view.getContext()).getMaterialService().attWordDetail(body)
                .map(new HttpResultApiFunc(view.getActivity()));

        // Uses the three-argument constructor, so no error callback is attached and the view gets
        // no completeLoadData-style call on failure.
        ProgressSubscriber subscriber = new ProgressSubscriber(attWordDetailListener,
                StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());

        toSubscribe(observable, subscriber);
    }

    @Override
    public void modAtt(RequestModAttUrlBean requestModAttUrlBean) {
        FormBody body = BeanParamsUtil.initData(requestModAttUrlBean, view.getContext());

        Observable observable = RetrofitUtil.getInstance(view.getContext()).getMaterialService().modAtt(body)
                .map(new HttpResultApiFunc(view.getActivity()));

        // Same shape as attWordDetail; only the service call and the listener differ.
        ProgressSubscriber subscriber = new ProgressSubscriber(modAttListener,
                StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());

        toSubscribe(observable, subscriber);
    }

}
