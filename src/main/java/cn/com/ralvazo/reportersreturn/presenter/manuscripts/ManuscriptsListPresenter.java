/*
 * Holds the subject-list view for the manuscript list and hands it to the base presenter; it
 * defines no requests of its own beyond what IBasePresenter declares.
 */
package cn.com.ralvazo.reportersreturn.presenter.manuscripts;

import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.view.subject.ISubjectListView;

/**
 * 稿件列表的实现器
 */

public class ManuscriptsListPresenter extends BasePresenter implements IManuscriptsListPresenter {
    private ISubjectListView view;

    private SubscriberListener listener;

    public ManuscriptsListPresenter(ISubjectListView view) {
        super(view);
        // Keeps a reference typed as ISubjectListView, which the base class receives only through
        // its own constructor.
        this.view = view;
    }
}
