/*
 * Requests category information from the server and passes the parsed result to the search view.
 * The constructor stores the view and builds one listener, which every call to getCategoryInfo
 * reuses. getCategoryInfo turns the request bean into a form body and posts it through the
 * category service. HttpResultApiFunc unwraps the reply, and a progress subscriber shows the
 * processing message while the request runs. The listener then converts the emitted value into a
 * CategoryResultBean for the view.
 */
package cn.com.ralvazo.reportersreturn.presenter.category;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.category.CategoryResultBean;
import cn.com.ralvazo.reportersreturn.bean.category.RequestCategoryInfoUrlBean;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.category.ICategorySearchView;

import okhttp3.FormBody;

import rx.Observable;

public class CategorySearchPresenter extends BasePresenter implements ICategorySearchPresenter{

    private ICategorySearchView view;
    /**
     * Set once in the constructor and shared by every getCategoryInfo call, so results from any
     * request reach the same view method.
     */
    private SubscriberListener getCategoryInfoListener;

    public CategorySearchPresenter(ICategorySearchView view) {
        super(view);
        this.view = view;
        initListener();
    }

    private void initListener() {
        getCategoryInfoListener = new DefaultSubscriberListener(view.getActivity()) {

            @Override
            public void next(Object object) {
                // The emitted value has no static type, so it is serialized to JSON and parsed
                // again to get a typed CategoryResultBean.
                String jsonStr = getGson().toJson(object);
                CategoryResultBean categoryResultBean = getGson().fromJson(jsonStr, CategoryResultBean.class);
                view.initCategoryResultBean(categoryResultBean);
            }
        };
    }

    @Override
    public void getCategoryInfo(RequestCategoryInfoUrlBean requestCategoryInfoUrlBean) {
        // The request bean and the view's context together produce the form body that the category
        // service posts.
        FormBody body = BeanParamsUtil.initData( requestCategoryInfoUrlBean,view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getCategoryService().categoryInfo(body)
                .map(new HttpResultApiFunc<>(view.getActivity()));
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(getCategoryInfoListener,
                StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());
        toSubscribe(observable, progressSubscriber);
    }
}
