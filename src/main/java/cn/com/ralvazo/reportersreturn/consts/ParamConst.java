/*
 * Holds the app-wide constants as static members of one class that has no methods. The members are
 * of a few kinds: key strings for passing values between screens, storing settings and naming
 * broadcast actions; yes/no flags where 1 or true means yes and 0 or false means no; request and
 * result codes for activity launches; and tuning values such as intervals, limits and default
 * hours. Most members are final, but the base URLs, IS_TRAINING_UPDATE, ANDROID_URL, the
 * COORDINATE_INTERVAL_* markers and LOCATION_UPLOAD_INTERVAL_SERVICE are plain statics, so any
 * code may reassign them and readers see the last value written. Final int, long, double, boolean
 * and String constants are copied into the code that uses them when it is compiled, so changing
 * one means rebuilding its callers. The boxed Integer, Long and Boolean members are read at run
 * time instead. Class loading builds the TimeZone and OkHttp MediaType objects once.
 */
package cn.com.ralvazo.reportersreturn.consts;

import cn.com.ralvazo.reportersreturn.enums.UrlEnum;

import java.util.TimeZone;

import okhttp3.MediaType;

/**
 *  页面参数key
 */
public class ParamConst {
    /**
     * 是否是debug模式
     */
    public static final boolean IS_DEBUG = false;

    /**
     * 测试环境url
     */
    public static String BASE_URL_PUB_TMP = "";

    /**
     * 用户中心测试环境url
     */
    public static String USER_CENTER_BASE_URL_PUB_TMP = "";

    /**
     * 今阅直播url
     */
    public static String JY_LIVE_BASE_URL_PUB = "";

    /**
     * 当前使用的url环境
     */
    public static final UrlEnum CUR_URL = UrlEnum.URL_PUB_TMP;

    /**
     * 是否是培训升级模式
     */
    public static boolean IS_TRAINING_UPDATE;

    /**
     * 存放app下载路径的key
     */
    public static final String android_url = "android_url";

    /**
     * 存放最新版本号的key
     */
    public static final String latest_version = "latest_version";

    /**
     * android下载路径
     */
    public static String ANDROID_URL;

    /**
     * 时区
     */
    public static final String TIME_ZONE = "Etc/GMT+0";
    /**
     * This is built from its own copy of the zone ID literal rather than from TIME_ZONE, so
     * editing one of the two does not change the other. "Etc/GMT+0" is a zone with offset zero.
     * TimeZone.getTimeZone falls back to GMT for an ID it does not know.
     */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("Etc/GMT+0");

    /**
     * 上传文件使用的MediaType
     */
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * OkHttp's MediaType.parse returns null for a string it cannot parse instead of throwing. An
     * edited literal here would therefore leave a null field, and the failure would only show up
     * later when an upload body is built with it.
     */
    public static final MediaType MEDIA_TYPE_JPG = MediaType.parse("image/jpg");
    public static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpg");
    public static final MediaType MEDIA_TYPE_BMP = MediaType.parse("image/bmp");
    public static final MediaType MEDIA_TYPE_GIF = MediaType.parse("image/gif");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("binary/octet-stream");

    /**
     * 目录名
     */
    public static final String PROG_ROOT_KEY = "progRoot";

    /**
     * 图片保存目录
     */
    public static final String NEW_IMG_PATH = "/RepoterReturn";

    /**
     * 图片程序根目录key
     */
    public static final String EIMAGE_PROT_ROOT = "eimageProgRoot";

    /**
     * 本地视频目录
     */
    public static final String NEW_VIDEO_PATH = "//RepoterReturn/Video";

    /**
     * 来源类型: 全部/PC/手机
     */
    public static final Integer SOURCE_TYPE_FROM_ALL = 0;
    /**
     * PC and mobile each pick one source, while SOURCE_TYPE_FROM_ALL (0) stands for no source
     * filter. These are boxed Integers, and == on Integer compares references, so comparing them
     * with equals is the dependable choice.
     */
    public static final Integer SOURCE_TYPE_FROM_PC = 1;
    public static final Integer SOURCE_TYPE_FROM_MOBILE = 2;

    /**
     * 用户是否记住用户名
     */
    public static final Integer SAVE_LOGIN_YES = 1;
    /**
     * Like the other YES/NO pairs that follow, 1 means yes and 0 means no. A stored value is
     * compared against these, so a stored value other than 0 or 1 matches neither constant.
     */
    public static final Integer SAVE_LOGIN_NO = 0;
    /**
     * 稿件开关
     */
    public static final Integer ART_ON_YES = 1;
    /**
     * ART_ON_NO pairs with ART_ON_YES (1) as the off value of the article switch.
     */
    public static final Integer ART_ON_NO = 0;
    /**
     * 是否包含图片
     */
    public static final Integer PIC_ON_YES = 1;
    /**
     * PIC_ON_NO is the value for content with no picture, as opposed to PIC_ON_YES (1).
     */
    public static final Integer PIC_ON_NO = 0;
    /**
     * 是否包含视频
     */
    public static final Integer VIDEO_ON_YES = 1;
    /**
     * VIDEO_ON_NO is the value for content with no video, as opposed to VIDEO_ON_YES (1).
     */
    public static final Integer VIDEO_ON_NO = 0;
    /**
     * 是否是直播
     */
    public static final Integer LIVE_ON_YES = 1;
    /**
     * LIVE_ON_NO is the value for content that is not live, as opposed to LIVE_ON_YES (1).
     */
    public static final Integer LIVE_ON_NO = 0;
    /**
     * 是否是今阅直播
     */
    public static final Integer JY_LIVE_ON_YES = 1;
    /**
     * JY_LIVE_ON_NO is the off value, as opposed to JY_LIVE_ON_YES (1).
     */
    public static final Integer JY_LIVE_ON_NO = 0;
    /**
     * 是否有定位权限
     */
    public static final Integer LOCATION_ON_YES = 1;
    /**
     * LOCATION_ON_NO is the value for no location permission, as opposed to LOCATION_ON_YES (1).
     */
    public static final Integer LOCATION_ON_NO = 0;
    /**
     * 是否有美颜相机权限
     */
    public static final Integer BEAUTY_CAMERA_ON_YES = 1;
    /**
     * BEAUTY_CAMERA_ON_NO is the value for no beauty camera permission, as opposed to
     * BEAUTY_CAMERA_ON_YES (1).
     */
    public static final Integer BEAUTY_CAMERA_ON_NO = 0;
    /**
     * 第一级栏目 及 父级栏目是第一级栏目的层级
     */
    public static final Integer FIRST_LEVEL_NUM = 1;
    /**
     * Level numbers count from the top, starting at 1. A category at level 2 therefore has a level
     * 1 category as its parent.
     */
    public static final Integer PARENT_LEVEL_IS_FIRST_LEVEL_NUM = 2;
    /**
     * 下次发送不再调用上次坐标
     */
    public static Integer COORDINATE_INTERVAL_NO_SEND_AGAIN = -1;
    /**
     * 下次发送以保持上次坐标调用
     */
    public static Integer COORDINATE_INTERVAL_KEEP_PREV = 0;
    /**
     * 坐标间隔为空
     */
    public static Integer COORDINATE_INTERVAL_IS_NULL = -999;

    /**
     * 搜索条件是否暂存 及 是否显示其他
     */
    public static final Boolean SEARCH_IS_TEMP_YES = true;
    /**
     * SEARCH_IS_TEMP_NO is the value stored under the SEARCH_IS_TEMP key when the search
     * conditions are not kept.
     */
    public static final Boolean SEARCH_IS_TEMP_NO = false;
    /**
     * Autoboxed true and false always resolve to the cached Boolean.TRUE and Boolean.FALSE, but a
     * null stored under the same key would throw if it is unboxed.
     */
    public static final Boolean IS_SHOW_OTHER_YES = true;
    /**
     * IS_SHOW_OTHER_NO is the value for the IS_SHOW_OTHER key that hides the other entries.
     */
    public static final Boolean IS_SHOW_OTHER_NO = false;

    /**
     * 默认定位上传间隔(毫秒)
     */
    public static final Long DEFAULT_LOCATION_UPLOAD_INTERVAL = 10 * 1000L;

    /**
     * 默认定位上传过期时间, 定位上传间隔的两倍
     */
    public static final Long DEFAULT_LOCATION_UPLOAD_TIMEOUT = 2 * DEFAULT_LOCATION_UPLOAD_INTERVAL;

    /**
     * 默认锁屏间隔(毫秒)
     */
    public static final Long DEFAULT_LOCK_INTERVAL = 10 * 60 * 1000L;

    /**
     * 今阅直播消息放置最多数量
     */
    public static final int JY_LIVE_MSG_MAX_COUNT = 30;

    /**
     * liveRoom是否回退
     */
    public static final String LIVE_ROOM_BACK = "liveRoomBack";

    /**
     * liveRoomBean
     */
    public static final String LIVE_ROOM_BEAN = "liveRoomBean";

    /**
     * liveRoom是否暂存
     */
    public static final String LIVE_ROOM_IS_TEMP = "liveRoomIsTemp";

    /**
     * LIVE_ROOM_IS_TEMP_YES is a value for the LIVE_ROOM_IS_TEMP key above, not a key itself.
     */
    public static final Boolean LIVE_ROOM_IS_TEMP_YES = true;
    /**
     * LIVE_ROOM_IS_TEMP_NO is the value for a live room that is not kept as a draft.
     */
    public static final Boolean LIVE_ROOM_IS_TEMP_NO = false;

    /**
     * Key under which the gesture screen's title and type are passed. The string's case differs
     * from the constant's name, so readers must use the constant rather than retyping the literal.
     */
    public static final String GESTURE_TITLE_TYPE = "GestureTitleAndType";
    /**
     * Key under which the gesture password bean is passed between screens.
     */
    public static final String GESTURE_PWD_BEAN = "gesturePwdBean";
    /**
     * 手势密码最小个数
     */
    public static final int GESTURE_MIN_COUNT_CYCLE = 4;
    /**
     * 手势锁定跳转回splash页
     */
    public static final int GESTURE_RESUME_LOCK_ACTIVITY_BACK_TO_SPLASH_ACTIVITY_RESULT_CODE = 101;
    /**
     * alertLockActivity回退至splash页
     */
    public static final int ALERT_LOCK_ACTIVITY_BACK_TO_SPLASH_ACTIVITY_RESULT_CODE = 102;
    /**
     * 手势密码开关
     */
    public static final int IS_GESTURE_ON = 1;
    /**
     * These gesture switch values are primitive ints, unlike many of the flags above, so ==
     * comparison is exact.
     */
    public static final int IS_GESTURE_OFF = 0;
    //视频扩展名
    public static final String VIDEO_EXT = ".mp4";
    /**
     * 视频质量 0:低  1:普通
     */
    public static final int EXTRA_VIDEO_QUALITY_LOW = 0;
    /**
     * EXTRA_VIDEO_QUALITY_NORMAL (1) sits alongside EXTRA_VIDEO_QUALITY_LOW (0) as the two allowed
     * quality values.
     */
    public static final int EXTRA_VIDEO_QUALITY_NORMAL = 1;
    /**
     * 字体宽度
     */
    public static final int FONT_WIDTH = 46;
    /**
     * 拍照和录像的请求码
     */
    public static final int TAKE_CAMERA_PICTURE = 1000;
    /**
     * The video capture code is one above the picture code (1000), so a result handler can tell
     * which kind of capture returned.
     */
    public static final int TAKE_CAMERA_VIDEO = 1001;
    /**
     * This is a key string. The integer COORDINATE_INTERVAL_* markers above (-1, 0, -999) are
     * separate values, not keys.
     */
    public static final String COORDINATE_INTERVAL = "coordinateInterval";
    /**
     * 保存设备id的文件路径
     */
    public static final String SAVE_DEVICE_ID_FILE_PATH = "/devId.txt";
    /**
     * 用于获取设备id的key
     */
    public static final String DEV_ID_KEY = "devId";

    /**
     * 图片扩展名
     */
    public static final String MIG_EXT = ".jpg";

    /**
     * FileProvider的authority
     */
    public static final String AUTHORITY_PROVIDER = "cn.com.ralvazo.MediaReporter.FileProvider";

    /**
     * 文件加载位置: 本地/网络
     */
    public static final int FILE_LOAD_LOCATION_LOCAL = 1;
    /**
     * FILE_LOAD_LOCATION_URL (2) sits alongside FILE_LOAD_LOCATION_LOCAL (1). Neither value is 0,
     * so an unset int field matches neither location.
     */
    public static final int FILE_LOAD_LOCATION_URL = 2;

    /**
     * 稿件详情url参数bean的key
     */
    public static final String ART_DETAIL_URL_BEAN = "artDetailUrlBean";

    /**
     * 附件分组ResultBean
     */
    public static final String ATT_GROUP_RESULT_BEAN = "attGroupResultBean";

    /**
     * POST或GET请求url的参数beanKey
     */
    public static final String REQUEST_ATT_WORD_DETAIL_URL_BEAN = "requestAttQWordDetailUrlBean";
    /**
     * Key for the upload request bean, kept separate from the detail request key above.
     */
    public static final String REQUEST_UPLOAD_ATT_URL_BEAN = "requestUploadAttUrlBean";

    /**
     * 媒体id
     */
    public static final String MEDIA_ID = "mediaId";

    /**
     * 附件总个数
     */
    public static final String ENCLOSURE_COUNT_BEAN = "enclosureCountBean";

    /**
     * 上传类型
     */
    public static final String UPLOAD_TYPE = "uploadType";

    /**
     * 附件类型
     */
    public static final String ATT_TYPE = "attType";
    /**
     * Key for the numeric form of the attachment type. The ATT_TYPE key holds the text form.
     */
    public static final String ATT_TYPE_NUM = "attTypeNum";
    /**
     * "pic" and "video" are values stored under ATT_TYPE, not keys.
     */
    public static final String ATT_TYPE_PIC = "pic";
    /**
     * ATT_TYPE_VIDEO is the text value for a video attachment.
     */
    public static final String ATT_TYPE_VIDEO = "video";

    /**
     * 广播action的key
     */
    public static final String BROADCAST_ACTION = "broadcaseAction";

    /**
     * 上传附件数量key
     */
    public static final String UPLOAD_ATT_COUNT_KEY = "uploadAttCountKey";

    /**
     * 上传成功附件的ResultBean
     */
    public static final String UPLOAD_ART_ATT_RESULT_BEAN = "uploadArtAttResultBean";

    /**
     * 上传稿件附件的广播action
     */
    public static final String UPLOAD_ART_ATT = "cn.com.ralvazo.reportersreturn.upload_art_att";

    /**
     * 刷新附件数量的广播action
     */
    public static final String REFRESH_ENCLOSURE_COUNT = "cn.com.ralvazo.reportersreturn.refresh_unclosure_count";

    /**
     * 关闭activity的广播action
     */
    public static final String CLOSE_ACTIVITY = "cn.com.ralvazo.reportersreturn.close_activity";

    /**
     * 临时key
     */
    public static final String TMP_KEY = "tmpKey";

    /**
     * 临时稿件bean
     */
    public static final String TMP_ART_BEAN = "tmpArtBean";


    /**
     * 重启定位的广播action
     */
    public static final String RESTART_LOCATION = "cn.com.ralvazo.reportersreturn.restart_location";

    /**
     * 图片数据
     */
    public static final String IMG_DATAS = "imgDatas";

    /**
     * Key for the images the user has checked, as opposed to all images under IMG_DATAS.
     */
    public static final String CHECKED_IMG_DATAS = "checkedImgDatas";

    /**
     * 是否新建 或 编辑
     */
    public static final String IS_ADD = "isAdd";
    /**
     * IS_ADD, IS_EDIT and IS_ADD_OR_EDIT are three distinct keys.
     */
    public static final String IS_EDIT = "isEdit";
    /**
     * A screen may receive any one of these keys, so code reading one key does not see a value
     * stored under another.
     */
    public static final String IS_ADD_OR_EDIT = "isAddOrEdit";

    /**
     * 正在导入的图片
     */
    public static final String INPUTTING_PIC = "inputtingPic";

    /**
     * 标题名称
     */
    public static final String TITLE_NAME = "titleName";

    /**
     * 图片质量
     */
    public static final String IMG_QUALITY = "imgQuality";

    /**
     * 图片宽度和高度
     */
    public static final String IMG_WIDTH = "imgWidth";

    /**
     * IMG_HEIGHT is the height key that goes with IMG_WIDTH.
     */
    public static final String IMG_HEIGHT = "imgHeight";

    /**
     * Key for the flag that says whether a picture must be saved.
     */
    public static final String NEED_SAVE_PIC = "needSavePic";

    /**
     * 是否回退到上个界面
     */
    public static final String IS_BACK_TO_PREV = "isBackToPrev";

    /**
     * 当前activity相关的android资源id
     */
    public static final String CUR_ACTIVITY_RESOURCE_ID = "curActivityResourceId";

    /**
     * 选中的位置
     */
    public static final String CHECK_POSITION = "checkPosition";

    /**
     * 编辑的稿件是否已保存
     */
    public static final String IS_SAVED_EDIT_ART = "isSavedEditArt";

    /**
     * 上一个活动名称
     */
    public static final String PREV_ACTIVITY_NAME = "prevActivityName";
    /**
     * 是否在onPause时保存稿件
     */
    public static final String IS_SAVE_ART_ON_PAUSE = "isSaveArtOnPause";

    /**
     * 栏目是否可选
     */
    public static final String IS_CATEGORY_CAN_CHOOSE = "isCategoryCanChoose";

    /**
     * 是否可以跳过
     */
    public static final String IS_CAN_SKIP = "isCanSkip";

    /**
     * 搜索关键字
     */
    public static final String KEYWORDS = "keywords";

    /**
     * 搜索稿件bean
     */
    public static final String SEARCH_ART_BEAN = "artSearchBean";

    /**
     * 搜索条件是否暂存
     */
    public static final String SEARCH_IS_TEMP = "searchIsTemp";

    /**
     * The string "seed" is short and generic, so it can collide with any other key that uses the
     * same literal in the same store.
     */
    public static final String USER_LOGIN_SEED = "seed";

    /**
     * 用户登录用户名
     */
    public static final String LOGIN_USER_NAME = "userName";

    /**
     * 用户登录真实姓名
     */
    public static final String LOGIN_TRUE_NAME = "trueName";

    /**
     * 用户登录密码
     */
    public static final String LOGIN_PASSWORD = "password";

    /**
     * 用户登录token
     */
    public static final String LOGIN_TOKEN = "token";

    /**
     * 用户登录用户id
     */
    public static final String LOGIN_USER_ID = "userId";

    /**
     * 手机号
     */
    public static final String PHONE_NUM = "phoneNum";

    /**
     * 用户是否登录
     */
    public static final String IS_LOGIN = "isLogin";

    /**
     * 是否是我的位置
     */
    public static final String IS_MY_LOCATION = "isMyLocation";

    /**
     * 已设置过手势密码的用户名
     */
    public static final String GESTURE_FIRST_SETTED_USER_NAMES = "gestureFirstSettedUserNames";

    /**
     * 是否多选 或 忘记密码
     */
    public static final String IS_MULTI = "isMulti";
    /**
     * IS_FORGET_PWD shares a comment block with IS_MULTI, but the two keys are independent.
     */
    public static final String IS_FORGET_PWD = "isForgetPwd";

    /**
     * 机会次数及其key
     */
    public static final int CHANCE_COUNT = 5;
    /**
     * The stored key is "changeCount", which does not match the constant name, so other code must
     * go through this constant rather than retyping a guessed string. CHANCE_COUNT above gives the
     * number 5.
     */
    public static final String CHANCE_COUNT_KEY = "changeCount";

    /**
     * 判定为水平滑动的角度 和 下拉刷新的角度
     */
    public static final double IS_HORIZONTAL_ACTION_ANGLE = 30;
    /**
     * Both angles are 30 degrees. They are separate constants, so one gesture threshold can be
     * tuned without moving the other.
     */
    public static final double IS_REFRESH_ACTION_ANGLE = 30;

    /**
     * 消息处理类型
     */
    public static final int MESSAGE_WHAT_SUCCESS = 0;
    /**
     * MESSAGE_WHAT_SUCCESS (0), MESSAGE_WHAT_ERROR (1) and MESSAGE_WHAT_NO_DATA (2) are message
     * what values. A handler can only tell them apart if they stay distinct.
     */
    public static final int MESSAGE_WHAT_ERROR = 1;
    /**
     * MESSAGE_WHAT_NO_DATA (2) is the outcome for no data, kept distinct from success and error.
     */
    public static final int MESSAGE_WHAT_NO_DATA = 2;

    /**
     * 刷新view的延迟时间
     */
    public static final int REFRESH_VIEW_POST_DELAY_TIME = 500;

    /**
     * 是否没有定位权限
     */
    public static final String IS_NO_LOCATION_AUTH = "isNoLocationAuth";

    /**
     * 定位开关
     */
    public static final int IS_LOCATION_ON = 1;
    /**
     * IS_LOCATION_OFF (0) is the off value that goes with IS_LOCATION_ON (1).
     */
    public static final int IS_LOCATION_OFF = 0;

    /**
     * 锁屏时间key
     */
    public static final String LOCK_INTERVAL = "lockInterval";

    /**
     * 最多选择图片数量
     */
    public static final String MAX_SELECT_IMAGE_COUNT_KEY = "maxSelectImageCount";
    /**
     * The image selection cap is 9. It travels under MAX_SELECT_IMAGE_COUNT_KEY, so a receiving
     * screen reads whatever value the sender put there.
     */
    public static final int MAX_SELECT_IMAGE_COUNT = 9;

    /**
     * 视频最多只能有一个
     */
    public static final String MAX_SELECT_VIDEO_COUNT_KEY = "maxSelectVideoCount";
    /**
     * The video cap is 1, matching the comment above that says at most one video is allowed.
     */
    public static final int MAX_SELECT_VIDEO_COUNT = 1;

    /**
     * 转换为km的最小值
     */
    public static final int MIN_VALUE_CONVERT_TO_KM = 1000;

    /**
     * 是否有4G背包
     */
    public static final String HAS_4G_PACKAGE = "has4GPackage";

    /**
     * 是否有无人机
     */
    public static final String HAS_UNMANNED_PLANE = "hasUnmannedPlane";

    /**
     * HAS_MOBILE_CONTROLL_ROOM is a device key. Its string is spelled exactly as the constant
     * name, so it must be reused as is.
     */
    public static final String HAS_MOBILE_CONTROLL_ROOM = "hasMobileControllRoom";

    /**
     * HAS_HD_CAMERA is a device key. Its numeric value, HAS_HD_CAMERA_VALUE, is 300.
     */
    public static final String HAS_HD_CAMERA = "hasHdCamera";

    /**
     * HAS_CAMERA is a device key. Its numeric value, HAS_CAMERA_VALUE, is 200.
     */
    public static final String HAS_CAMERA = "hasCamera";

    /**
     * 传递手持设备特有Bean
     */
    public static final String USER_PORTABLE_DEVICE_ITEM_BEAN = "userPortableDeviceItembean";

    /**
     * 是否采集, 0否, 1是
     */
    public static final int IS_GATHER_YES = 1;
    /**
     * IS_GATHER_NO (0) is the "no" value, as the comment above states.
     */
    public static final int IS_GATHER_NO = 0;

    /**
     * 是否分享, 0否, 1是
     */
    public static final int IS_SHARE_YES = 1;
    /**
     * IS_SHARE_NO (0) is the "no" value, as the comment above states.
     */
    public static final int IS_SHARE_NO = 0;

    /**
     * 是否有子部门
     */
    public static final int HAS_CHILDREN_YES = 1;
    /**
     * HAS_CHILDREN_NO (0) marks a department that has no sub-departments.
     */
    public static final int HAS_CHILDREN_NO = 0;

    /**
     * 是否有权限
     */
    public static final int HAS_PRIV_YES = 1;
    /**
     * HAS_PRIV_NO (0) marks a user without the permission.
     */
    public static final int HAS_PRIV_NO = 0;

    /**
     * 当前列表所在的view
     */
    public static final int CUR_LIST_ENABLE_VIEW_SEARCH_ACTIVITY = 1;
    /**
     * CUR_LIST_ENABLE_VIEW_AUTO_COMPLETE_TEXT_VIEW (2) is the second of the two values telling
     * which view currently owns the list.
     */
    public static final int CUR_LIST_ENABLE_VIEW_AUTO_COMPLETE_TEXT_VIEW = 2;

    /**
     * 证书库类型
     */
    public static final String KEY_STORE_TYPE_BKS = "bks";
    /**
     * "PKCS12" is the standard KeyStore type name accepted by KeyStore.getInstance.
     */
    public static final String KEY_STORE_TYPE_P12 = "PKCS12";

    /**
     * 证书库密码
     */
    public static final String keyStorePassword = "<KEY_STORE_PASSWORD>";
    public static final String keyStoreUserPassword = "<KEY_STORE_PASSWORD>";
    public static final String trustStorePassword = "<KEY_STORE_PASSWORD>";
    public static final String trustStoreUserPassword = "<KEY_STORE_PASSWORD>";

    /**
     * 今阅直播证书库密码
     */
    public static final String jyLiveKeyStorePassword = "<JY_LIVE_KEY_STORE_PASSWORD>";
    public static final String trustStore129Password = "<TRUST_STORE_129_PASSWORD>";
    public static final String trustStore129UserPassword = "<TRUST_STORE_129_PASSWORD>";

    /**
     * 播放视频的MimeType
     */
    public static final String PLAY_VIDEO_MIME_TYPE = "video/*";

    /**
     * popup显示方式
     */
    public static final int POPUP_WINDOW_SHOW_TYPE_AT_LOCATION = 1;
    /**
     * POPUP_WINDOW_SHOW_TYPE_AS_DROPDOWN (2) sits alongside POPUP_WINDOW_SHOW_TYPE_AT_LOCATION
     * (1), which matches PopupWindow's showAtLocation and showAsDropDown display styles.
     */
    public static final int POPUP_WINDOW_SHOW_TYPE_AS_DROPDOWN = 2;

    /**
     * popup通用宽度
     */
    public static final int POP_WINDOW_COMMON_WIDTH = 300;

    /**
     * 当前任务列表排序
     */
    public static final String CUR_SORT_TYPE = "curSortType";
    /**
     * SORT_FROM_ME_RECENTLY (1) is a value stored under CUR_SORT_TYPE.
     */
    public static final int SORT_FROM_ME_RECENTLY = 1;
    /**
     * SORT_RECENTLY_UPDATED (2) is the other sort value under CUR_SORT_TYPE.
     */
    public static final int SORT_RECENTLY_UPDATED = 2;

    /**
     * 用于封装返回值
     */
    public static final String RESULT_CODE = "resultCode";

    /**
     * 默认专题id
     */
    public static final int DEFAULT_SUBJECT_ID = 1;

    /**
     * 专题
     */
    public static final String SUBJECTS = "subjects";
    /**
     * SUBJECT_ID is the key for one subject ID, while SUBJECTS holds the list.
     */
    public static final String SUBJECT_ID = "subjectId";

    /**
     * 专题类型: 全部/延期/重要
     */
    public static final int SUBJECT_TYPE_ALL = -1;
    /**
     * "All" is -1, so 0 is a real subject type (delay) and not a "none" or default value.
     */
    public static final int SUBJECT_TYPE_DELAY = 0;
    /**
     * SUBJECT_TYPE_IMPORTANT (1) is the third subject type, next to -1 for all and 0 for delay.
     */
    public static final int SUBJECT_TYPE_IMPORTANT = 1;

    /**
     * 是否显示其他
     */
    public static final String IS_SHOW_OTHER = "isShowOther";

    /**
     * 栏目
     */
    public static final String CATEGORYS = "category";
    /**
     * The key for the category list is the singular string "category", so readers must use the
     * constant rather than the plural name.
     */
    public static final String CATEGORY_NAME_CONTENT = "categoryNameContent";

    /**
     * 部门
     */
    public static final String DEPTS = "depts";
    /**
     * DEPT_NAME_CONTENT holds department names and pairs with DEPTS in the same way that
     * CATEGORY_NAME_CONTENT pairs with CATEGORYS.
     */
    public static final String DEPT_NAME_CONTENT = "deptNameContent";

    /**
     * 稿件
     */
    public static final String MANUSCRIPTS = "manuscripts";

    /**
     * 稿件列表及稿件类型
     */
    public static final String ART_LIST_BEANS = "artListBeans";
    /**
     * ART_TYPE is a key passed with ART_LIST_BEANS.
     */
    public static final String ART_TYPE = "artType";

    /**
     * 权限请求识别码
     */
    public static final int READ_PHONE_STATE = 1;
    /**
     * CAMERA_SELECT (2) is a permission request code.
     */
    public static final int CAMERA_SELECT = 2;
    /**
     * The permission callback matches a result to its request only by this number within the
     * component that asked. The codes therefore only need to differ among the requests that one
     * component makes.
     */
    public static final int CAMERA_TAKE = 1;
    /**
     * WRITE_EXTERNAL_STORAGE (4) is a permission request code.
     */
    public static final int WRITE_EXTERNAL_STORAGE = 4;
    /**
     * READ_EXTERNAL_STORAGE (5) is a permission request code.
     */
    public static final int READ_EXTERNAL_STORAGE = 5;
    /**
     * ACCESS_COARSE_LOCATION (2) is a permission request code.
     */
    public static final int ACCESS_COARSE_LOCATION = 2;
    /**
     * ACCESS_FINE_LOCATION (3) is a permission request code.
     */
    public static final int ACCESS_FINE_LOCATION = 3;
    //权限请求码
    public static final int PERMISSON_REQUEST_CODE = 221;
    //缩放淡入淡出时长
    public static final long ZOOM_FADE_IN_DURATION = 100L;
    /**
     * The fade-out lasts 100 ms, the same as the fade-in, so the zoom in and out animations are
     * symmetric.
     */
    public static final long ZOOM_FADE_OUT_DURATION = 100L;

    /**
     * 默认锁屏时间key
     */
    public static final String DEFAULT_LOCK_INTERVAL_KEY = "defaultLockInterval";

    /**
     * 默认定位上传间隔显示文本
     */
    public static final String DEFAULT_LOCATION_UPLOAD_INTERVAL_TEXT = "使用服务器配置";

    /**
     * 稿件id 和 地图标记
     */
    public static final String ART_ID = "artId";
    /**
     * MARKER is the key for a map marker, passed alongside ART_ID.
     */
    public static final String MARKER = "marker";

    /**
     * 稿件状态
     */
    public static final String ART_STATE = "artState";

    /**
     * The key for the high-permission interval is separate from the plain interval key below, so
     * the two settings are stored apart.
     */
    public static final String HIGH_PERMISSION_LOCATION_UPLOAD_INTERVAL = "highPermissionLocationUploadInterval";
    /**
     * LOCATION_UPLOAD_INTERVAL is the key for the plain location upload interval.
     */
    public static final String LOCATION_UPLOAD_INTERVAL = "locationUploadInterval";

    /**
     * The start and end time keys hold the daily location window. The defaults come from
     * START_HOUR and END_HOUR further down.
     */
    public static final String LOCATION_START_TIME = "locationStartTime";
    /**
     * LOCATION_END_TIME is the key for the end of the daily location window.
     */
    public static final String LOCATION_END_TIME = "locationEndTime";
    /**
     * LOCATION_SERVICE_STATE is the key for the state of the location service.
     */
    public static final String LOCATION_SERVICE_STATE = "locationServiceState";
    /**
     * LOCATION_UPLOAD_TIME_BEAN_LIST is the key for a list of location upload time beans.
     */
    public static final String LOCATION_UPLOAD_TIME_BEAN_LIST = "locationUploadTimeBeanList";
    /**
     * 0 stands for all portable devices, while the device values below are 100 to 500 in steps of
     * 100.
     */
    public static final Integer PORTABLE_DEVICE_ALL = 0;
    /**
     * Each device kind has its own hundred: 4G package 100, camera 200, HD camera 300, unmanned
     * plane 400, mobile control room 500. None of them is 0, so none clashes with
     * PORTABLE_DEVICE_ALL.
     */
    public static final Integer HAS_UNMANNED_PLANE_VALUE = 400;
    /**
     * HAS_4G_PACKAGE_VALUE is 100, the numeric value that goes with the HAS_4G_PACKAGE key.
     */
    public static final Integer HAS_4G_PACKAGE_VALUE = 100;
    /**
     * HAS_MOBILE_CONTROLL_ROOM_VALUE is 500, the numeric value that goes with the
     * HAS_MOBILE_CONTROLL_ROOM key.
     */
    public static final Integer HAS_MOBILE_CONTROLL_ROOM_VALUE = 500;
    /**
     * HAS_HD_CAMERA_VALUE is 300, the numeric value that goes with the HAS_HD_CAMERA key.
     */
    public static final Integer HAS_HD_CAMERA_VALUE = 300;
    /**
     * HAS_CAMERA_VALUE is 200, the numeric value that goes with the HAS_CAMERA key.
     */
    public static final Integer HAS_CAMERA_VALUE = 200;
    /**
     * This holds a fully qualified class name as text. It is not final, so it can be reassigned at
     * run time, and the compiler does not check it against the real class.
     */
    public static String LOCATION_UPLOAD_INTERVAL_SERVICE = "cn.com.ralvazo.reportersreturn.service.system.LocationUploadIntervalService";


    /**
     * 文章标题的最大长度
     */
    public static final int ART_TITLE_MAX_LENGTH = 100;

    /**
     * 稿件标题的最大长度
     */
    public static final int MENUSCRIPT_TITLE_MAX_LENGTH = 100;

    /**
     * 验证码最大长度
     */
    public static final int SMS_CODE_MAX_LENGTH = 6;

    /**
     * 重新发送验证码的间隔时间
     */
    public static final long SMS_CODE_RESEND_INVERVAL = 3 * 60 * 1000;

    /**
     * 登录接收短信验证码的requestCode
     */
    public static final int LOGIN_ACTIVITY_TO_SMS_CHECK_ACTIVITY_REQUEST_CODE = 203;

    /**
     * 授权接收短信验证码的requestCode
     */
    public static final int AUTHORITY_ACTIVITY_TO_SMS_CHECK_ACTIVITY_REQUEST_CODE = 204;

    /**
     * SmsCheckActivity回退至LoginActivity
     */
    public static final int SMS_CHECK_ACTIVITY_BACK_TO_LOGIN_ACTIVITY_RESULT_CODE = 72;

    /**
     * SmsCheckActivity回退至AuthorityActivity
     */
    public static final int SMS_CHECK_ACTIVITY_BACK_TO_AUTHORITY_ACTIVITY_RESULT_CODE = 73;

    /**
     * LoginActivity到GestureLockActivity
     */
    public static final int LOGIN_ACTIVITY_TO_GESTURE_LOCK_ACTIVITY_REQUEST_CODE = 202;

    /**
     * LoginActivity到AuthorityActivity
     */
    public static final int LOGIN_ACTIVITY_TO_AUTHORITY_ACTIVITY_REQUEST_CODE = 201;

    /**
     * SplashActivity到AlertLockActivity
     */
    public static final int SPLASH_ACTIVITY_TO_ALERT_LOCK_ACTIVITY_REQUEST_CODE = 181;

    /**
     * SplashActivity到GestureReSumeLockActivity的请求码
     */
    public static final int SPLASH_ACTIVITY_TO_GESTURE_RESUME_LOCK_ACTIVITY_REQUEST_CODE = 182;

    /**
     * AuthorityActivity回退至LoginActivity
     */
    public static final int AUTHORITY_ACTIVITY_BACK_TO_LOGIN_ACTIVITY_RESULT_CODE = 71;

    /**
     * SecuritySettingActivity到OtherActivity的请求码
     */
    public static final int SECURITY_SETTING_ACTIVITY_TO_OTHER_ACTIVITY_REQUEST_CODE = 191;

    /**
     * UploadActivity到ModAttActivity的请求码
     */
    public static final int UPLOAD_ACTIVITY_TO_MOD_ATT_ACTIVITY_REQUEST_CODE = 211;

    /**
     * 一般作为 onActivityResult 返回值的判断标识
     */
    public static final int ART_LIST_ACTIVITY_TO_SEARCH_ART_ACTIVITY_REQUEST_CODE = 1;
    /**
     * Request codes and result codes arrive as separate arguments of onActivityResult, so a result
     * code equal to a request code does not clash with it. Every custom result code here is
     * positive, which keeps it apart from the framework's RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    public static final int SEARCH_ART_ACTIVITY_BACK_TO_ART_LIST_ACTIVITY_RESULT_CODE = 1;

    /**
     * This request code is 2, and the subject list replies with result code 81.
     */
    public static final int SEARCH_ART_ACTIVITY_TO_SUBJECT_LIST_ACTIVITY_REQUEST_CODE = 2;
    /**
     * One result code serves any screen that launched the subject list. The caller tells its own
     * launch apart by its request code.
     */
    public static final int SUBJECT_LIST_ACTIVITY_BACK_TO_PREV_ACTIVITY_RESULT_CODE = 81;

    public static final int ART_LIST_ACTIVITY_TO_CATEGORY_SEARCH_ACTIVITY_REQUEST_CODE = 11;
    /**
     * The category search replies to the article list with 11, the same number as the request it
     * answers.
     */
    public static final int CATEGORY_SEARCH_ACTIVITY_BACK_TO_ART_LIST_ACTIVITY_RESULT_CODE = 11;

    public static final int ART_LIST_ACTIVITY_TO_DEPT_SEARCH_ACTIVITY_REQUEST_CODE = 21;
    /**
     * The department search sends 21 to the article list and 22 to the article add screen, so each
     * caller receives its own code.
     */
    public static final int DEPT_SEARCH_ACTIVITY_BACK_TO_ART_LIST_ACTIVITY_RESULT_CODE = 21;
    /**
     * DEPT_SEARCH_ACTIVITY_BACK_TO_ART_ADD_ACTIVITY_RESULT_CODE (22) is the reply that goes to the
     * article add screen.
     */
    public static final int DEPT_SEARCH_ACTIVITY_BACK_TO_ART_ADD_ACTIVITY_RESULT_CODE = 22;

    /**
     * ART_LIST_ACTIVITY_TO_ART_EDIT_ACTIVITY_REQUEST_CODE (22) is a request code for opening the
     * edit screen from the article list.
     */
    public static final int ART_LIST_ACTIVITY_TO_ART_EDIT_ACTIVITY_REQUEST_CODE = 22;
    /**
     * ART_ADD_ACTIVITY_TO_RIGHT_DIALOG_ADD_ACTIVITY_REQUEST_CODE (71) is a request code for
     * opening the dialog-style add screen.
     */
    public static final int ART_ADD_ACTIVITY_TO_RIGHT_DIALOG_ADD_ACTIVITY_REQUEST_CODE = 71;
    /**
     * ART_ADD_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE (23) is a request code for opening the
     * search screen from the add screen.
     */
    public static final int ART_ADD_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE = 23;
    /**
     * The category search answers the add screen with 23, matching the request code above.
     */
    public static final int CATEGORY_SEARCH_ACTIVITY_BACK_TO_ART_ADD_ACTIVITY_RESULT_CODE = 23;

    /**
     * UPLOAD_PIC_FINISH_CHECK_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE (24) is a request code for
     * opening the search screen from the upload check screen.
     */
    public static final int UPLOAD_PIC_FINISH_CHECK_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE = 24;
    /**
     * MOD_ATT_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE (25) is a request code for opening the
     * search screen from the attachment screen.
     */
    public static final int MOD_ATT_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE = 25;

    /**
     * VIDEO_ACTIVITY_TO_UPLOAD_VIDEO_PREVIEW_ACTIVITY_REQUEST_CODE (41) is a request code for
     * opening the video preview screen.
     */
    public static final int VIDEO_ACTIVITY_TO_UPLOAD_VIDEO_PREVIEW_ACTIVITY_REQUEST_CODE = 41;
    /**
     * SEARCH_ACTIVITY_BACK_TO_ART_EDIT_ACTIVITY_RESULT_CODE (41) is a result code for returning to
     * the edit screen.
     */
    public static final int SEARCH_ACTIVITY_BACK_TO_ART_EDIT_ACTIVITY_RESULT_CODE = 41;
    /**
     * MENUSCRIPT_ADD_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE (61) is a request code for opening
     * the search screen from the manuscript add screen.
     */
    public static final int MENUSCRIPT_ADD_ACTIVITY_TO_SEARCH_ACTIVITY_REQUEST_CODE = 61;
    /**
     * UPLOAD_PIC_PREVIEW_ACTIVITY_COMMIT_BACK_TO_GALLERY_ACTIVITY_RESULT_CODE (61) is the result
     * code for a commit. The plain return from the same preview uses 31, so the gallery can tell a
     * commit from a plain return.
     */
    public static final int UPLOAD_PIC_PREVIEW_ACTIVITY_COMMIT_BACK_TO_GALLERY_ACTIVITY_RESULT_CODE = 61;
    /**
     * ART_LIST_FRAG_ACTIVITY_TO_ART_ADD_ACTIVITY_REQUEST_CODE (81) is a request code for opening
     * the add screen from the article list.
     */
    public static final int ART_LIST_FRAG_ACTIVITY_TO_ART_ADD_ACTIVITY_REQUEST_CODE = 81;
    /**
     * ART_LIST_FRAG_ACTIVITY_TO_ART_EDIT_COMMON_ACTIVITY_REQUEST_CODE (91) is a request code for
     * opening the common edit screen from the article list.
     */
    public static final int ART_LIST_FRAG_ACTIVITY_TO_ART_EDIT_COMMON_ACTIVITY_REQUEST_CODE = 91;
    /**
     * MOD_ATT_ACTIVITY_BACK_TO_UPLOAD_ACTIVITY_RESULT_CODE (91) is the result code for returning
     * to the upload screen.
     */
    public static final int MOD_ATT_ACTIVITY_BACK_TO_UPLOAD_ACTIVITY_RESULT_CODE = 91;
    /**
     * MENUSCRIPT_LIST_FRAG_ACTIVITY_TO_MENUSCRIPT_EDIT_COMMON_ACTIVITY_REQUEST_CODE (101) is a
     * request code for opening the common manuscript edit screen.
     */
    public static final int MENUSCRIPT_LIST_FRAG_ACTIVITY_TO_MENUSCRIPT_EDIT_COMMON_ACTIVITY_REQUEST_CODE = 101;
    /**
     * MENUSCRIPT_ADD_CHOOSE_ENCLOSURE_ACTIVITY_TO_UPLOAD_PIC_FINISH_CHECK_ACTIVITY_REQUEST_CODE
     * (161) is a request code for opening the upload check screen when choosing an enclosure.
     */
    public static final int MENUSCRIPT_ADD_CHOOSE_ENCLOSURE_ACTIVITY_TO_UPLOAD_PIC_FINISH_CHECK_ACTIVITY_REQUEST_CODE = 161;

    /**
     * MATERIAL_UPLOAD_ACTIVITY_TO_UPLOAD_PIC_FINISH_CHECK_ACTIVITY_REQUEST_CODE (141) is a request
     * code for opening the upload check screen from material upload.
     */
    public static final int MATERIAL_UPLOAD_ACTIVITY_TO_UPLOAD_PIC_FINISH_CHECK_ACTIVITY_REQUEST_CODE = 141;
    /**
     * Codes 161 to 163 form one block of request codes.
     */
    public static final int UPLOAD_PIC_FINISH_CHECK_ACTIVITY_TO_SUBJECT_LIST_ACTIVITY_REQUEST_CODE = 162;
    /**
     * MOD_ADD_ACTIVITY_TO_SUBJECT_LIST_ACTIVITY_REQUEST_CODE (163) is a request code for opening
     * the subject list.
     */
    public static final int MOD_ADD_ACTIVITY_TO_SUBJECT_LIST_ACTIVITY_REQUEST_CODE = 163;

    /**
     * UPLOAD_PIC_PREVIEW_ACTIVITY_BACK_TO_GALLERY_ACTIVITY_RESULT_CODE (31) is the result code for
     * a plain return to the gallery.
     */
    public static final int UPLOAD_PIC_PREVIEW_ACTIVITY_BACK_TO_GALLERY_ACTIVITY_RESULT_CODE = 31;
    /**
     * GALLERY_ACTIVITY_TO_UPLOAD_PIC_PREVIEW_ACTIVITY_REQUEST_CODE (31) is a request code for
     * opening the picture preview from the gallery.
     */
    public static final int GALLERY_ACTIVITY_TO_UPLOAD_PIC_PREVIEW_ACTIVITY_REQUEST_CODE = 31;
    /**
     * UPLOAD_PIC_PREVIEW_ACTIVITY_TO_UPLOAD_PIC_FINISH_CHECK_ACTIVITY_REQUEST_CODE (151) is a
     * request code for opening the upload check screen from the preview.
     */
    public static final int UPLOAD_PIC_PREVIEW_ACTIVITY_TO_UPLOAD_PIC_FINISH_CHECK_ACTIVITY_REQUEST_CODE = 151;
    /**
     * ADD_MANUSCRIPTS_ACTIVITY_BACK_TO_ART_ADD_ACTIVITY_RESULT_CODE (51) is the result code for
     * returning to the article add screen.
     */
    public static final int ADD_MANUSCRIPTS_ACTIVITY_BACK_TO_ART_ADD_ACTIVITY_RESULT_CODE = 51;
    /**
     * ACTIVITY_TO_MATERIAL_UPLOAD_PIC_PREVIEW_ACTIVITY_REQUEST_CODE (51) is a request code for
     * opening the material picture preview.
     */
    public static final int ACTIVITY_TO_MATERIAL_UPLOAD_PIC_PREVIEW_ACTIVITY_REQUEST_CODE = 51;
    /**
     * ACTIVITY_TO_CMS_BASE_ACTIVITY_REQUEST_CODE (171) is a request code.
     */
    public static final int ACTIVITY_TO_CMS_BASE_ACTIVITY_REQUEST_CODE = 171;
    /**
     * When a fragment starts an activity for a result, the support library only accepts request
     * codes that fit in the lower 16 bits. 111, 121 and 131 fit easily.
     */
    public static final int MATERIAL_UPLOAD_BTN_GROUP_FRAG_TO_SEARCH_ACTIVITY_REQUEST_CODE = 111;
    /**
     * MATERIAL_UPLOAD_BTN_GROUP_FRAG_TO_VIDEO_ACTIVITY_REQUEST_CODE (131) is a request code for
     * opening the video screen from the fragment.
     */
    public static final int MATERIAL_UPLOAD_BTN_GROUP_FRAG_TO_VIDEO_ACTIVITY_REQUEST_CODE = 131;
    /**
     * MATERIAL_UPLOAD_BTN_GROUP_FRAG_TO_GALLERY_ACTIVITY_REQUEST_CODE (121) is a request code for
     * opening the gallery from the fragment.
     */
    public static final int MATERIAL_UPLOAD_BTN_GROUP_FRAG_TO_GALLERY_ACTIVITY_REQUEST_CODE = 121;
    /**
     * LIVE_ROOM_ACTIVITY_BACK_TO_ART_LIVE_ADD_ACTIVITY_RESULT_CODE (110) is a result code for
     * returning to the live add screen.
     */
    public static final int LIVE_ROOM_ACTIVITY_BACK_TO_ART_LIVE_ADD_ACTIVITY_RESULT_CODE = 110;
    /**
     * The result codes 110, 120, 130 and 140 each mark a return to a different screen.
     */
    public static final int SEARCH_NEAR_EDITOR_ACTIVITY_BACK_TO_GET_NEAR_EDITOR_ACTIVITY_RESULT_CODE = 130;
    /**
     * GET_NEAR_EDITOR_ACTIVITY_BACK_TO_RONG_IM_LIVE_ACTIVITY_RESULT_CODE (120) is a result code.
     */
    public static final int GET_NEAR_EDITOR_ACTIVITY_BACK_TO_RONG_IM_LIVE_ACTIVITY_RESULT_CODE = 120;
    /**
     * LOCATION_INTERVAL_ACTIVITY_BACK_TO_LOCATION_SETTING_ACTIVITY_RESULT_CODE (140) is the result
     * code for returning to the location settings screen.
     */
    public static final int LOCATION_INTERVAL_ACTIVITY_BACK_TO_LOCATION_SETTING_ACTIVITY_RESULT_CODE = 140;
    /**
     * LIVE_ROOM_ACTIVITY_TO_LIVE_BROADCAST_ACTIVITY_REQUEST_CODE (241) is a request code.
     */
    public static final int LIVE_ROOM_ACTIVITY_TO_LIVE_BROADCAST_ACTIVITY_REQUEST_CODE = 241;
    /**
     * 当前位置文本
     */
    public static final String CUR_LOCATION_TEXT = "curLocationText";

    /**
     * 融云IM使用的高德key的存储key
     */
    public static final String AMAP_KEY_4_RONG_IM = "amapKey4RongIm";
    /**
     * 定位上传使用的高德key的存储key
     */
    public static final String AMAP_KEY_4_LOCATION_UPLOAD = "amapKey4LocationUpload";
    /**
     * 路径前缀
     */
    public static final String START_WITH_HTTP = "http://";
    public static final String START_WITH_HTTPS = "https://";
    public static final String START_WITH_FILE = "file://";

    /**
     * RC_USER_ID is a key string. Its value is only as given here.
     */
    public static final String RC_USER_ID = "rcUserId";

    /**
     * Request codes 231 to 235 form one block for the screens that follow.
     */
    public static final int RONG_IM_LIVE_ACTIVITY_TO_USER_DETAIL_ACTIVITY_REQUEST_CODE = 231;

    /**
     * RONG_IM_LIVE_ACTIVITY_TO_GET_NEAR_EDITOR_ACTIVITY_REQUEST_CODE (232) is a request code.
     */
    public static final int RONG_IM_LIVE_ACTIVITY_TO_GET_NEAR_EDITOR_ACTIVITY_REQUEST_CODE = 232;
    /**
     * GET_NEAR_EDITOR_ACTIVITY_TO_USER_DETAIL_ACTIVITY_REQUEST_CODE (233) is a request code.
     */
    public static final int GET_NEAR_EDITOR_ACTIVITY_TO_USER_DETAIL_ACTIVITY_REQUEST_CODE = 233;

    /**
     * 附近编辑信息请求Bean
     */
    public static final String NEAR_EDITOR_INFO_URL_BEAN = "nearEditorInfoUrlBean";

    /**
     * 附近编辑信息结果Bean
     */
    public static final String NEAR_EDITOR_INFO_RESULT_BEAN = "nearEditorInfoResultBean";


    /**
     * 默认开始和结束时间
     */
    public static final int START_HOUR = 8;
    /**
     * The default window runs from 8:00 to 20:00. That is 12 hours, or 720 minutes, within one
     * day, so the start is earlier than the end.
     */
    public static final int START_MIN = 0;
    /**
     * END_HOUR uses a 24-hour clock, so 20 means 8 PM.
     */
    public static final int END_HOUR = 20;
    /**
     * END_MIN (0) is the minute part of the default end time.
     */
    public static final int END_MIN = 0;
    /**
     * DIALOG_WIDTH is a fixed width of 1000 shared by the dialogs that use it.
     */
    public static final int DIALOG_WIDTH = 1000;
    /**
     * GET_NEAR_EDITOR_ACTIVITY_TO_SEARCH_NEAR_EDITOR_SHOW_HISTORY_ACTIVITY_REQUEST_CODE (234)
     * continues the 231 to 233 block above.
     */
    public static final int GET_NEAR_EDITOR_ACTIVITY_TO_SEARCH_NEAR_EDITOR_SHOW_HISTORY_ACTIVITY_REQUEST_CODE = 234;
    /**
     * SEARCH_NEAR_EDITOR_SHOW_HISTORY_ACTIVITY_TO_SEARCH_NEAR_EDITOR_ACTIVITY_REQUEST_CODE (235)
     * is the last request code in that block.
     */
    public static final int SEARCH_NEAR_EDITOR_SHOW_HISTORY_ACTIVITY_TO_SEARCH_NEAR_EDITOR_ACTIVITY_REQUEST_CODE = 235;
    /**
     * 附近编辑搜索历史
     */
    public static final String SEARCH_NEAR_EDITOR_HISTORY = "searchNearEditorHistory";

    /**
     * SEARCH_NEAR_EDITOR_STR is the key for the current search text, as opposed to the saved
     * history under SEARCH_NEAR_EDITOR_HISTORY.
     */
    public static final String SEARCH_NEAR_EDITOR_STR = "searchNearEditorStr";
    /**
     * 编辑稿件按钮类型: 正文/摘要
     */
    public static final int EDIT_ART_BTN_CONTENT = 0;
    /**
     * EDIT_ART_BTN_ABSTRACT (1) is the value for the abstract button, while 0 selects the body
     * text.
     */
    public static final int EDIT_ART_BTN_ABSTRACT = 1;

}
