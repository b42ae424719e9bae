/*
 * Observer-style callbacks for start, each item of type T, completion and error.
 */
package cn.com.ralvazo.reportersreturn.listener.subscriber;

/**
 * description：Observer监听器
 */

public interface SubscriberListener<T> {
	void onStart();

	void onNext(T t);

	void onComplete();

	void onError(Throwable e);
}
