package cn.com.ralvazo.reportersreturn.retrofit.function;

/**
 * 预加载的数据持有类，TrainingUpdatePresenter 声明了该类型的字段但没有使用
 */
public class RxPreLoader<T> {
}
