/*
 * Runs a live room session: it opens the room through chained HTTP calls, logs in to an openfire
 * chat server with the credentials from the reply, and passes chat traffic on to the view. One
 * shared SubscriberListener receives every HTTP result. The curRequest state tells its next()
 * which step just finished, and so which step to start. The openfire login runs on a worker
 * thread, and chat callbacks are posted back to the main looper. curRequest and chatUtils are
 * guarded by the presenter's monitor so that closeRoom can stop a login that is still running.
 * HTTP errors, chat login failures and dropped chat connections all lead to a delayed retry, and
 * the retries give up after three attempts.
 */
package cn.com.ralvazo.reportersreturn.presenter.live;

import android.os.Handler;
import android.os.Looper;

import cn.com.ralvazo.MediaReporter.R;
import cn.com.ralvazo.reportersreturn.bean.http.HttpResult;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyChatResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyGiftBaseBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyLiveBaseParentResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyLiveBaseResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.JyRaiseRedBagResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.OpenFireResultBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.RequestJyGetChatListBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.RequestJyGetGiftListBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.RequestJyOpenRoomBean;
import cn.com.ralvazo.reportersreturn.bean.jylive.RoomBean;
import cn.com.ralvazo.reportersreturn.callback.http.CommonHttpErrorCallback;
import cn.com.ralvazo.reportersreturn.callback.http.HttpErrorCallback;
import cn.com.ralvazo.reportersreturn.enums.live.EnumOpenFireType;
import cn.com.ralvazo.reportersreturn.listener.subscriber.DefaultSubscriberListener;
import cn.com.ralvazo.reportersreturn.listener.subscriber.SubscriberListener;
import cn.com.ralvazo.reportersreturn.presenter.BasePresenter;
import cn.com.ralvazo.reportersreturn.retrofit.function.JyHttpResultApiFunc;
import cn.com.ralvazo.reportersreturn.subscriber.ProgressSubscriber;
import cn.com.ralvazo.reportersreturn.util.BeanParamsJyUtil;
import cn.com.ralvazo.reportersreturn.util.RetrofitUtil;
import cn.com.ralvazo.reportersreturn.util.StringUtil;
import cn.com.ralvazo.reportersreturn.view.live.IJyLiveBroadcastView;

import com.example.xmpp.ChatCallback;
import com.example.xmpp.ChatUtils;
import com.example.xmpp.ENLog;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.FormBody;

import rx.Observable;
import rx.schedulers.Schedulers;

public class JyLiveBroadcastPresenter extends BasePresenter implements IJyLiveBroadcastPresenter {

    private static final String TAG = JyLiveBroadcastPresenter.class.getSimpleName();

    private IJyLiveBroadcastView view;
    /**
     * Shared by every request in this presenter, so all replies arrive at the same next();
     * curRequest must be set before each request so next() can tell which reply it is handling.
     */
    private SubscriberListener listener;
    /**
     * Shared by the open-room, login-success, chat-list and exit requests, so a failure in any of
     * them schedules reconn().
     */
    private HttpErrorCallback httpErrorCallback;

    /**
     * Saved by openRoom and reused by reconn(), the login-success request and the chat-list
     * request; closeRoom uses its own roomId argument instead.
     */
    private String roomId;

    /**
     * 当前请求，主要用于SubscriberListener的next方法等使用
     */
    private EnumJyOperState curRequest = null;

    /**
     * 用于重连是，打印用的中文字符
     */
    private String[] reconnArray = new String[]{"一", "二", "三"};
    /**
     * 用于重连是，赋值给reconnArray的索引
     */
    private int reconnIndex = 0;

    /**
     * Assigned on the worker thread only when the state is not EXIT, and read by closeRoom; both
     * happen under the presenter's monitor, so either closeRoom sees it and closes it, or the
     * worker sees EXIT and never stores it.
     */
    private ChatUtils chatUtils;


    public JyLiveBroadcastPresenter(IJyLiveBroadcastView view) {
        super(view);
        this.view = view;
        initCallback();
        initListener();
    }

    /**
     * Every HTTP error here goes to reconn(), and super.onError is not called, so the
     * CommonHttpErrorCallback handling of the error does not run for these requests.
     */
    private void initCallback(){
        httpErrorCallback = new CommonHttpErrorCallback(view.getActivity()){
            @Override
            public void onError(Throwable e) {
                reconn();
            }
        };
    }

    private void initListener(){
        // next() acts as a step machine keyed on curRequest. LOGIN and CONN_OPENFIRE_SUCCESS each
        // start the next step, while replies that arrive in any other state, such as the chat-list
        // or exit replies, match no case and do nothing.
        listener = new DefaultSubscriberListener(view.getContext()) {
            @Override
            public void next(Object o) {
                switch (curRequest){
                    case LOGIN:
                        // Leaving LOGIN here marks the room as opened on the server, which
                        // closeRoom checks when it decides whether to send the exit request.
                        curRequest = EnumJyOperState.LOGIN_SUCCESS;
                        // Building the chat client and logging in run on a new thread; the results
                        // come back through the ChatCallback methods below.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The open-room reply arrives as an untyped object, so it is
                                // written back to JSON and parsed as RoomBean to reach the
                                // openfire host, port, server name and credentials.
                                String json = getGson().toJson(o);
                                final RoomBean roomBean = getGson().fromJson(json, RoomBean.class);
                                final OpenFireResultBean openFireResultBean = roomBean.getOpenFire();
                                //建立openFire连接
                                final ChatUtils utils = new ChatUtils.Builder()
                                        .host(openFireResultBean.getHost())
                                        .serverName(openFireResultBean.getServerName())
                                        .port(openFireResultBean.getPort())
                                        .username(openFireResultBean.getUsername())
                                        .password(openFireResultBean.getPassword())
                                        .callback(new ChatCallback() {
                                            @Override
                                            public void fail(final int errorCode, final String errorMsg) {
                                                // The failure is posted to the main looper before it
                                                // is logged and retried, like the other chat
                                                // callbacks.
                                                Handler handler = new Handler(Looper.getMainLooper());
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ENLog.e(TAG, "登录openfire失败--errorCode:" + errorCode + ";errorMsg:" + errorMsg);
                                                        reconn();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void loginSuccess() {
                                                //清空openFire重连标识，防止重连后只重连一次的问题
                                                reconnIndex = 0;
                                                // Uses the same lock as closeRoom. A success that
                                                // comes in after the room was closed is ignored;
                                                // otherwise the state becomes CONN_OPENFIRE_SUCCESS,
                                                // which next() needs when the login-success reply
                                                // arrives.
                                                synchronized (JyLiveBroadcastPresenter.this) {
                                                    if (curRequest == EnumJyOperState.EXIT) {
                                                        return;
                                                    }
                                                    curRequest = EnumJyOperState.CONN_OPENFIRE_SUCCESS;
                                                }
                                                Handler handler = new Handler(Looper.getMainLooper());
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Checked again on the main thread, because
                                                        // closeRoom may run between this post and its
                                                        // execution.
                                                        if (curRequest == EnumJyOperState.EXIT) {
                                                            return;
                                                        }
                                                        view.openRoomSuccess();
                                                        /*
                                                            执行openFire成功请求
                                                         */
                                                        RequestJyOpenRoomBean bean4request = new RequestJyOpenRoomBean();
                                                        // Tells the server that the chat login succeeded;
                                                        // the reply reaches next() in state
                                                        // CONN_OPENFIRE_SUCCESS and starts the chat-list
                                                        // request.
                                                        bean4request.setRoomId(roomId);
                                                        FormBody formBody = BeanParamsJyUtil.initData4Jy(bean4request, view.getContext());
                                                        Observable observable = RetrofitUtil.getInstance(view.getContext())
                                                                .getJyLiveService()
                                                                .loginSuccess(formBody)
                                                                .map(new JyHttpResultApiFunc<>(view.getActivity()));
                                                        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(
                                                                listener,
                                                                null,
                                                                view.getActivity(),
                                                                false,
                                                                httpErrorCallback
                                                        );
                                                        toSubscribe(observable, progressSubscriber);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void registSuccess() {
                                                // Only logs; registration changes no state here.
                                                Handler handler = new Handler(Looper.getMainLooper());
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ENLog.d(TAG, "注册成功");
                                                    }
                                                });
                                            }

                                            @Override
                                            public void receiveMessage(final String message, boolean isOffline) {
                                                Handler handler = new Handler(Looper.getMainLooper());
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Each message is parsed twice: first as the parent
                                                        // bean only to read prevent, then again with a
                                                        // TypeToken whose payload type fits that kind of
                                                        // message.
                                                        JyLiveBaseParentResultBean parent = getGson().fromJson(message, JyLiveBaseParentResultBean.class);
                                                        String prevent = parent.getPrevent();
                                                        // For example, prevent equal to list carries history
                                                        // and is parsed as List<JyChatResultBean>, while
                                                        // text and gift carry one JyChatResultBean. join,
                                                        // bonusUsers, exit, pickRedBag and unknown kinds
                                                        // never reach the view.
                                                        if(EnumOpenFireType.list.toString().equals(prevent)) {    //历史信息
                                                            JyLiveBaseResultBean<List<JyChatResultBean>> chatListBaseBean
                                                                    = getGson().fromJson(message, new TypeToken<JyLiveBaseResultBean<List<JyChatResultBean>>>(){}.getType());
                                                            view.receiveMsg(chatListBaseBean.getMessage());
                                                        }else if(EnumOpenFireType.text.toString().equals(prevent)       // 实时评论
                                                                || EnumOpenFireType.gift.toString().equals(prevent)){    // 礼物
                                                            JyLiveBaseResultBean<JyChatResultBean> result
                                                                    = getGson().fromJson(message, new TypeToken<JyLiveBaseResultBean<JyChatResultBean>>(){}.getType());
                                                            view.receiveMsg(result.getMessage());
                                                        }else if(EnumOpenFireType.join.toString().equals(prevent)       // 进房间
                                                                || EnumOpenFireType.bonusUsers.toString().equals(prevent)){     // 送礼
                                                        }else if(EnumOpenFireType.welcome.toString().equals(prevent)){  // 欢迎
                                                            // Welcome messages carry a plain string payload.
                                                            JyLiveBaseResultBean<String> result = getGson().fromJson(message, new TypeToken<JyLiveBaseResultBean<String>>() {}.getType());
                                                            view.receiveMsg(result.getMessage());
                                                        }else if(EnumOpenFireType.exit.toString().equals(prevent)){     // 退出房间
                                                        }else if(EnumOpenFireType.raiseRedBag.toString().equals(prevent)){    // 发红包
                                                            // Red bag messages carry a JyRaiseRedBagResultBean
                                                            // payload, which is passed to the view unchanged.
                                                            JyLiveBaseResultBean<JyRaiseRedBagResultBean> rrbResultBean = getGson()
                                                                    .fromJson(message,
                                                                            new TypeToken<JyLiveBaseResultBean<JyRaiseRedBagResultBean>>() {}.getType());
                                                            view.receiveMsg(rrbResultBean.getMessage());
                                                        }else if(EnumOpenFireType.pickRedBag.toString().equals(prevent)){   //抢红包

                                                        }
                                                    }
                                                });
                                            }

                                            @Override
                                            public void reconnection() {
                                                // A dropped chat connection goes through the same
                                                // delayed retry as login and HTTP failures.
                                                reconn();
                                            }
                                        }).build();
                                // If closeRoom has already run, the new client is neither stored
                                // nor logged in; otherwise storing it here lets closeRoom close it
                                // later.
                                synchronized (JyLiveBroadcastPresenter.this) {
                                    if (curRequest == EnumJyOperState.EXIT) {
                                        return;
                                    }
                                    chatUtils = utils;
                                }
                                //登陆openFire
                                utils.login();
                                // Checked again after login(): if the room was exited while
                                // login() ran, the connection is closed here as well.
                                synchronized (JyLiveBroadcastPresenter.this) {
                                    if (curRequest == EnumJyOperState.EXIT) {
                                        utils.closeConn();
                                    }
                                }
                            }
                        }).start();
                        break;

                    case CONN_OPENFIRE_SUCCESS:
                        /*
                        连接聊天服务器成功(也就是连接openfire服务器)--请求聊天列表
                         */
                        curRequest = EnumJyOperState.GET_CHAT_LIST_SUCCESS;
                        // The state was already set to GET_CHAT_LIST_SUCCESS, so the reply to this
                        // request matches no case in next(), and closeRoom treats the room as
                        // joined.
                        RequestJyGetChatListBean requestJyGetChatListBean = new RequestJyGetChatListBean();
                        requestJyGetChatListBean.setRoomId(roomId);
                        // The request asks with a count of 30 for this room.
                        requestJyGetChatListBean.setCount(30);
                        requestJyGetChatListBean.setLastContentId("");
                        FormBody body = BeanParamsJyUtil.initData4Jy(requestJyGetChatListBean, view.getContext());
                        Observable loginSuccessObservable = RetrofitUtil.getInstance(view.getContext())
                                .getJyLiveService()
                                .getChatList(body)
                                .map(new JyHttpResultApiFunc<>(view.getActivity()));
                        ProgressSubscriber progressSubscriber = new ProgressSubscriber(
                                listener,
                                null,
                                view.getActivity(),
                                false,
                                httpErrorCallback
                        );
                        toSubscribe(loginSuccessObservable, progressSubscriber);
                        break;

                }
            }
        };
    }

    /**
     * Schedules a retry 5 seconds later on the main thread. Each retry shows a message with the
     * next ordinal from reconnArray and reopens roomId from the start. Example: failures while
     * reconnIndex is 0, 1 and 2 show 一, 二 and 三 and move the index to 3; the next failure finds 3
     * equal to reconnArray.length and reports openRoomError(null). The index stays at 3, so later
     * failures report the error again. Only a successful openfire login resets the index to 0.
     */
    private void reconn(){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A closed room is not retried, even when the retry was scheduled before closing.
                if(curRequest == EnumJyOperState.EXIT){
                    return;
                }
                if(reconnIndex == reconnArray.length){
                    view.openRoomError(null);
                }else {
                    // The post-increment uses the current ordinal and then advances the index for
                    // the next failure.
                    view.receiveMsg(StringUtil.getString(view.getContext(), R.string.jy_live_open_room_failed_reconn, reconnArray[reconnIndex++]));
                    openRoom(roomId);
                }
            }
        }, 5 * 1000);
    }

    /**
     * Starts the sequence, or restarts it on a retry. It sets LOGIN, fetches the gift list, and
     * then calls openRoom on the server in the same chain; only the open-room result reaches
     * next(), where the LOGIN case starts the openfire login.
     */
    @Override
    public void openRoom(String roomId) {
        this.roomId = roomId;
        // 执行http接口打开房间
        RequestJyGetGiftListBean bean = new RequestJyGetGiftListBean();
        bean.setRoomId(roomId);

        FormBody formBody = BeanParamsJyUtil.initData4Jy(bean, view.getContext());

        // Set before subscribing so that next() handles the open-room reply as the LOGIN step; a
        // retry from reconn() also moves an earlier state back to LOGIN.
        curRequest = EnumJyOperState.LOGIN;

        //获取礼物列表
        Observable observable = RetrofitUtil.getInstance(view.getContext())
                .getJyLiveService()
                .getGiftList(formBody)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new JyHttpResultApiFunc(view.getActivity()) {
                    @Override
                    public Observable call(HttpResult jyLiveBaseResultBean) {
                        // super.call yields the gift-list payload as an untyped object, which is
                        // turned into JyGiftBaseBean through a JSON round trip.
                        Object o = super.call(jyLiveBaseResultBean);
                        String json = getGson().toJson(o);
                        JyGiftBaseBean giftBaseBean = getGson().fromJson(json, JyGiftBaseBean.class);
                        // This code runs on an io thread, so the gift list is posted to the main
                        // looper before it reaches the view.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                view.initGiftList(giftBaseBean.getGifts());
                            }
                        });
                        /*
                        执行http接口打开房间
                         */
                        RequestJyOpenRoomBean bean4request = new RequestJyOpenRoomBean();
                        bean4request.setRoomId(roomId);
                        FormBody formBody = BeanParamsJyUtil.initData4Jy(bean4request, view.getContext());
                        // The open-room Observable replaces the gift-list result in the chain, and
                        // the trailing map applies JyHttpResultApiFunc to its HttpResult before
                        // next() sees it.
                        return RetrofitUtil.getInstance(view.getContext())
                                .getJyLiveService()
                                .openRoom(formBody);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new JyHttpResultApiFunc<>(view.getActivity()));
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(
                listener,
                null,
                view.getActivity(),
                false,
                httpErrorCallback
        );
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * Marks the session EXIT and closes any chat connection. It sends the server exit request only
     * if the open-room reply was already handled (LOGIN_SUCCESS or a later state). A close during
     * LOGIN, or a second close after EXIT, sends no request.
     */
    @Override
    public void closeRoom(String roomId) {
        EnumJyOperState state;
        ChatUtils conn;
        // The state and the connection are read, and EXIT is set, in one locked step that matches
        // the worker thread's checks.
        synchronized (this) {
            state = curRequest;
            conn = chatUtils;
            curRequest = EnumJyOperState.EXIT;
        }
        //关闭openfire
        if(conn != null) {
            conn.closeConn();
        }
        if(state == EnumJyOperState.LOGIN_SUCCESS
                || state == EnumJyOperState.CONN_OPENFIRE_SUCCESS
                || state == EnumJyOperState.GET_CHAT_LIST_SUCCESS){
            // The exit request is built from RequestJyOpenRoomBean with the roomId argument, not
            // the saved field.
            RequestJyOpenRoomBean bean = new RequestJyOpenRoomBean();
            bean.setRoomId(roomId);
            FormBody formBody = BeanParamsJyUtil.initData4Jy(bean, view.getContext());
            Observable observable = RetrofitUtil.getInstance(view.getContext())
                    .getJyLiveService()
                    .exitRoom(formBody)
                    .map(new JyHttpResultApiFunc<>(view.getActivity()));
            curRequest = EnumJyOperState.EXIT;
            // The exit reply reaches next() in state EXIT and matches no case; if it fails,
            // reconn() returns early because the state is EXIT.
            ProgressSubscriber progressSubscriber = new ProgressSubscriber(
                    listener,
                    null,
                    view.getActivity(),
                    false,
                    httpErrorCallback
            );
            toSubscribe(observable, progressSubscriber);
        }
    }


    /**
     * Session steps in order. LOGIN covers the gift-list and open-room chain, LOGIN_SUCCESS
     * follows the open-room reply, CONN_OPENFIRE_SUCCESS follows the chat login, and
     * GET_CHAT_LIST_SUCCESS is set when the chat list is requested. EXIT, set by closeRoom, stops
     * retries, the chat login and the login-success request.
     */
    enum EnumJyOperState{
        LOGIN,
        LOGIN_SUCCESS,
        CONN_OPENFIRE_SUCCESS,
        GET_CHAT_LIST_SUCCESS,
        EXIT
    }
}
