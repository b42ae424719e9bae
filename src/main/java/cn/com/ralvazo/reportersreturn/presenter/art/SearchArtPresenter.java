/*
 * Runs the article search for ISearchArtView and sends the results back to the previous activity
 * instead of showing them here. searchArt fills in the current department and category, posts the
 * form to the search endpoint and subscribes with a ProgressSubscriber that shows the searching
 * message. The listener parses the result into ArtListBean items and serializes each one to a
 * string. It then adds the subject id and keywords from the view's current request bean to an
 * Intent, and returns that Intent through ActivityJumpUtil with a fixed result code.
 */
package cn.com.ralvazo.reportersreturn.presenter.art;

import android.content.Intent;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.art.ArtListBean;
import cn.com.ralvazo.reportersreturn.bean.art.RequestSearchArtUrlBean;
import cn.com.ralvazo.reportersreturn.consts.ParamConst;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.HttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.ActivityJumpUtil;
import cn.com.ralvazo.reportersreturn.util.BeanParamsUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.SharedPreUtil;
import cn.com.ralvazo.reportersreturn.util.StaticUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.art.ISearchArtView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import rx.Observable;

/**
 * 搜索Presenter<br>
 * @See cn.com.ralvazo.reportersreturn.presenter.art.ISearchArtPresenter<br>
 * @See cn.com.ralvazo.reportersreturn.view.art.ISearchArtView<br>
 * @Package cn.com.ralvazo.reportersreturn.presenter.art<br>
 */
public class SearchArtPresenter extends BasePresenter implements ISearchArtPresenter {

    //搜索页面view
    private ISearchArtView view;

    //获取到筛选的稿件列表执行后执行
    private SubscriberListener searchArtSubscriberListener;

    public SearchArtPresenter(ISearchArtView view) {
        super(view);
        this.view = view;
        initListener();
    }

    /**
     * 初始化网络回调
     * **/
    private void initListener() {
        // Built once in the constructor and reused for every searchArt call.
        searchArtSubscriberListener = new DefaultSubscriberListener(view.getActivity()) {
            @Override
            public void next(Object o) {
                String jsonStr = getGson().toJson(o);
                List<ArtListBean> artListBean = getGson().fromJson(jsonStr, new TypeToken<List<ArtListBean>>() {}.getType());
                Intent i = new Intent();
                ArrayList<String> resultStrBeans = new ArrayList<>();
                // Each bean is stored with SharedPreUtil.serializeObject, which is the string form
                // that ArtListPresenter's ArtListFunc decodes with deSerializeObject.
                for (ArtListBean bean : artListBean) {
                    String str = SharedPreUtil.serializeObject(bean);
                    resultStrBeans.add(str);
                }
                i.putStringArrayListExtra("artListBeans", resultStrBeans);
                // The subject id and keywords are read back from view.getBean() when the response
                // arrives, rather than from the bean passed to searchArt.
                RequestSearchArtUrlBean bean = view.getBean();
                long subjectId = bean.getSubjectId();
                // A value of -1 leaves out the subjectId extra. For example, subjectId -1 with
                // non-empty keywords returns only artListBeans and keywords.
                if (subjectId != -1){
                    i.putExtra("subjectId", subjectId);
                }
                String keywords = bean.getKeywords();
                // Null or empty keywords are not added, so the receiving screen sees the extra
                // only when a real keyword was entered.
                if (StringUtil.isNotEmpty(keywords)){
                    i.putExtra("keywords", keywords);
                }
                // Delivers the Intent under
                // SEARCH_ART_ACTIVITY_BACK_TO_ART_LIST_ACTIVITY_RESULT_CODE, so the receiving
                // activity must check for this code to read the extras.
                ActivityJumpUtil.takeParamsBackToPrevActivity(view.getActivity(), i, ParamConst.SEARCH_ART_ACTIVITY_BACK_TO_ART_LIST_ACTIVITY_RESULT_CODE, true);
            }
        };
    }

    /**
     * 获取筛选后的稿件列表数据<br>
     * @param requestBean 获取筛选后的稿件列表数据所需的封装好的数据
     */
    @Override
    public void searchArt(RequestSearchArtUrlBean requestBean) {
        requestBean.setDeptId(StaticUtil.getCurDeptBean(view.getContext()).getDeptId());//查询截标的时候携带传递deptId categoryId
        // Both ids must be set before BeanParamsUtil.initData below so they are included in the
        // posted form.
        requestBean.setCategoryId(StaticUtil.getCurCategoryBean(view.getContext()).getCategoryId());
        // Uses the searching message rather than the processing message used by the other
        // requests.
        ProgressSubscriber<ArtListBean> subscriber = new ProgressSubscriber<ArtListBean>(searchArtSubscriberListener, StringUtil.getString(view.getContext(), R.string.searching), view.getActivity());
        FormBody formBody = BeanParamsUtil.initData(requestBean, view.getContext());
        Observable observable = RetrofitUtil.getInstance(view.getContext()).getArtService().searchArt(formBody).map(new HttpResultApiFunc(view.getActivity()));
        toSubscribe(observable, subscriber);
    }
}
