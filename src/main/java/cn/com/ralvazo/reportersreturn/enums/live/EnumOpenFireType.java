package cn.com.ralvazo.reportersreturn.enums.live;

/**
 * 聊天室（openfire）消息的类型，名称即消息中 prevent、kind 的值
 */
public enum EnumOpenFireType {
    /** 历史信息 */
    list,
    /** 实时评论 */
    text,
    /** 礼物 */
    gift,
    /** 进房间 */
    join,
    /** 送礼用户 */
    bonusUsers,
    /** 欢迎 */
    welcome,
    /** 退出房间 */
    exit,
    /** 发红包 */
    raiseRedBag,
    /** 抢红包 */
    pickRedBag
}
