/*
 * Fetches the subject list for the view. The request bean becomes a form body posted to the
 * subject service, HttpResultApiFunc passes on the reply's payload, and the listener turns that
 * payload into SubjectResultBean objects for view.setItem. The chain runs through
 * BasePresenter.toSubscribe with a progress subscriber showing the processing text.
 */
package cn.com.ralvazo.reportersreturn.presenter.subject;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.subject.RequestSubjectListUrlBean;
import cn.com.ralvazo.reportersreturn.bean.subject.SubjectResultBean;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.subject.ISubjectListView;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.FormBody;

import rx.Observable;

public class SubjectListPresenter extends BasePresenter implements ISubjectListPresenter{
    private ISubjectListView view;

    private SubscriberListener listener;

    public SubjectListPresenter(ISubjectListView view) {
        super(view);
        this.view = view;
        initListener();
    }

    private void initListener() {
        listener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object object) {
                // The payload arrives as an untyped Object; writing it to JSON and reading it back
                // with a TypeToken rebuilds it as a List of SubjectResultBean without a cast.
                String jsonStr = getGson().toJson(object);
                List<SubjectResultBean> subjectResultBeanList = getGson().fromJson(jsonStr, new TypeToken<List<SubjectResultBean>>() {
                }.getType());
                view.setItem(subjectResultBeanList);
            }
        };
    }

    @Override
    public void getSubjectList(RequestSubjectListUrlBean requestSubjectListUrlBean) {
        FormBody body = BeanParamsUtil.initData(requestSubjectListUrlBean, view.getContext());
        // A new chain and subscriber are built on each call; the listener from the constructor is
        // reused.
        Observable observable = RetrofitUtil.getInstance(view.getContext())
                .getSubjectService()
                .subjectList(body)
                .map(new HttpResultApiFunc<>(view.getActivity()));
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(listener, StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());
        toSubscribe(observable, progressSubscriber);
    }
}
