/*
 * Backs the attachment-management screen with two requests, one that lists an article's
 * attachments and one that deletes an attachment, both sent through the attachments service. Each
 * request turns its bean into a FormBody, maps the result through HttpResultApiFunc and subscribes
 * with a ProgressSubscriber bound to a listener that is built once in the constructor. The list
 * result is parsed into ArtAttsResultBean items for view.refreshItems. A finished delete only
 * calls view.afterDelArtAtt, which leaves any reload to the view.
 */
package cn.com.ralvazo.reportersreturn.presenter.art;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.ArtAttsResultBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestDelArtAttUrlBean;
import cn.com.ralvazo.reportersreturn.bean.material.RequestArtAttsUrlBean;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.material.IEnclosureManagementView;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.FormBody;

import rx.Observable;

/**
 * 附件管理Presenter
 * @ClassName: EnclosureManagementPresenter
 * @Package cn.com.ralvazo.reportersreturn.presenter.art
 * @see cn.com.ralvazo.reportersreturn.presenter.art.IEnclosureManagementPresenter
 * @see cn.com.ralvazo.reportersreturn.view.material.IEnclosureManagementView
 */
public class EnclosureManagementPresenter extends BasePresenter implements IEnclosureManagementPresenter {

    //附件管理页面view
    private IEnclosureManagementView view;
    //初始化附件管理页面回调后执行
    private SubscriberListener initDataOnNextListener;
    //删除附件管理回调后执行
    private SubscriberListener delArtAttOnNextListener;

    public EnclosureManagementPresenter(IEnclosureManagementView view) {
        super(view);
        this.view = view;
        initListener();
    }

    /**
     * 初始化所用网络回调监听器
     */
    private void initListener() {
        // The result arrives as an untyped Object, so it is serialized to JSON and parsed back as
        // a typed List<ArtAttsResultBean>.
        initDataOnNextListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object o) {
                String jsonStr = getGson().toJson(o);
                List<ArtAttsResultBean> artAttsResultBeanList = getGson().fromJson(jsonStr, new TypeToken<List<ArtAttsResultBean>>(){}.getType());
                // The parsed list is passed on as it is, with no null or empty check, so the view
                // has to handle both cases.
                view.refreshItems(artAttsResultBeanList);
            }
        };
        // Ignores the response body and only signals that the delete completed.
        delArtAttOnNextListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object o) {
                view.afterDelArtAtt();
            }
        };
    }

    /**
     * 初始化附件页面获取附件列表<br>
     * @param requestBean 初始化附件页面获取附件列表所需的封装好的数据
     */
    @Override
    public void initEnclosureData(RequestArtAttsUrlBean requestBean) {
        FormBody formBody = BeanParamsUtil.initData(requestBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtAttsService().artAtts(formBody).map(new HttpResultApiFunc(view.getActivity()));
        // Uses the two-argument ProgressSubscriber constructor, with no processing message, unlike
        // delArtAtt below.
        ProgressSubscriber subscriber = new ProgressSubscriber(initDataOnNextListener, view.getActivity());
        toSubscribe(observable, subscriber);
    }

    /**
     * 删除附件<br>
     * @param requestBean 封装好删除附件所需的数据
     */
    @Override
    public void delArtAtt(RequestDelArtAttUrlBean requestBean) {
        FormBody formBody = BeanParamsUtil.initData(requestBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtAttsService().delArtAtt(formBody).map(new HttpResultApiFunc(view.getActivity()));
        // Shows the processing message while the delete runs. The result goes only to
        // delArtAttOnNextListener.
        ProgressSubscriber subscriber = new ProgressSubscriber(delArtAttOnNextListener, StringUtil.getString(view.getContext(), R.string.processing), view.getActivity());
        toSubscribe(observable, subscriber);
    }
}
