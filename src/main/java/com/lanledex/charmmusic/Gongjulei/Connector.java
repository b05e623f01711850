/*
 * Holds the network addresses the app calls, as a single class of public static final String
 * constants. Url is a base host, and most other constants are relative endpoint paths meant to
 * follow it. shuaiyunduan is a complete standalone address and is not relative to Url. There is no
 * state and no methods, so there is no required call order. Because every value is a compile-time
 * constant, Java inlines it into the code that reads it, so any class using a changed value must
 * be recompiled.
 */
package com.lanledex.charmmusic.Gongjulei;

/**
 * The paths are grouped by their leading service segment: /User, /LpApp, /Order, /Material, /Pay
 * and /Special. Within a group, the segment after the second slash names the handler. Go by the
 * path string rather than the constant name, because some differ. GETPLAYINFO points to
 * getPlayInfo1, GETSYSTEMLOVELIST points to getUserLoveList, and GETBSCRIPTION points to
 * getTLcpappDiantaiUserSubscription. Several endpoint comments also list the request parameter
 * names the server expects, such as attachableId and attachableType.
 */
public class Connector {
    public static final String Url="https://app.backend.example";

    public static final String shuaiyunduan="https://check.service.example/api/Check/getcheck";

    //验证码接口
    public static final String REQUESTSMSCODEBYAPP="/User/User/requestSmsCodeByApp";

    //注册接口
    public static final String REGISTERACCOUNT="/User/User/registerAccount";

    //手机验证码登录
    public static final String VERIFYSMSCODE ="/User/User/verifySmsCode";

    //登录接口
    public static final String LOGIN ="/User/User/login";

    //设置 注销接口
    public static final String LOGOUT ="/User/User/logout";

    //微信登录接口
    public static final String WECHATLOGIN ="/User/User/wechatLogin";

    //找回密码 重置密码接口
    public static final String RESETPASSWORD ="/User/User/resetPassword";

    //绑定手机号接口
    public static final String BINDCELLPHONE ="/User/User/bindCellPhone";

    //解绑账号接口
    public static final String UNBINDACCOUNT ="/User/User/unBindAccount";

    //移动版首页接口
    public static final String GETLCPAPPDATA ="/LpApp/LpApp/getLcpAppData";

    //上传聊天记录  临时数据
    public static final String UPDATEHXACHIEVEMENT ="/LpApp/LpApp/updateHxAchievement";

    //听曲列表：
    public static final String GETPAGEHAOTING ="/LpApp/LpApp/getPageHaoTing";

    //教唱
    public static final String GETPAGEHAOXUE ="/LpApp/LpApp/getPageHaoXue";

    //配音
    public static final String GETPAGEACCOMPANY ="/LpApp/LpApp/getPageAccompany";

    //短视频
    public static final String GETPAGESHIPIN ="/LpApp/LpApp/getPageShipin";

    //点唱
    public static final String GETPAGEHAOMAI ="/LpApp/LpApp/getPageHaoMai";

    //系统音乐
    public static final String GETPAGESYSYINYUE ="/LpApp/LpApp/getPageSysYinyue";

    //点台 （在线K歌）
    public static final String GETPAGEDIANTAIALBUM ="/LpApp/LpApp/getPageDianTaiAlbum";

    //已点歌曲(专辑)
    public static final String GETMYYINYUEALBUMLIST ="/LpApp/LpApp/getMyYinyueAlbumList";

    //移动版版权列表：jbsx
    public static final String GETUSERPOOL ="/LpApp/LpApp/getUserPool";

    //移动版用户信息
    public static final String GETPUSERINFO ="/LpApp/LpApp/getPUserInfo";

    //查看视频/音频地址
    public static final String GETPLAYINFO ="/LpApp/LpApp/getPlayInfo1";

    //搜索的关键词接口
    public static final String GETHOTSEARCHLIST ="/LpApp/LpApp/getHotSearchList";

    //移动版搜索接口
    public static final String LCPAPPSEARCH ="/LpApp/LpApp/lcpappSearch";

    //音频详情
    public static final String GETYINYUEALBUMINFO ="/LpApp/LpApp/getYinyueAlbumInfo";

    //听曲详情
    public static final String GETJBSXALBUMINFO ="/LpApp/LpApp/getJBSXAlbumInfo";

    //视频详情
    public static final String GETSHIPININFO ="/LpApp/LpApp/getShipinInfo";

    //配音详情
    public static final String GETACCOMPANYINFO ="/LpApp/LpApp/getAccompanyInfo";

    //获取配音
    public static final String GETACCOMPANY ="/LpApp/LpApp/getAccompany";

    //点台详情
    public static final String GETDIANTAIALBUMINFO ="/LpApp/LpApp/getDianTaiAlbumInfo";

    //移动版版权详情
    public static final String GETJBSXSINGLEINFO ="/LpApp/LpApp/getJBSXSingleInfo";

    //创建音乐列表接口
    public static final String CREATEMYYINYUE ="/LpApp/LpApp/createMyYinyue";

    //添加到收藏
    public static final String ADDYINYUESINGLE ="/LpApp/LpApp/addYinyueSingle";

    //删除收藏接口
    public static final String DELETEMYYINYUESINGLE ="/LpApp/LpApp/deleteMyYinyueSingle";

    //删除音单
    public static final String DELETEMYYINYUE ="/LpApp/LpApp/deleteMyYinyue";

    //获取点台列表
    public static final String GETHJSUBJECTLIST ="/LpApp/LpApp/getHJSubjectList";

    //点台服务列表接口
    public static final String GETMEMBERPRICELIST ="/Order/Order/getMemberPriceList";

    //移动版点台购买 （提交订单）
    public static final String SUBMITORDER ="/Order/Order/submitOrder";

    //生成订单（确认订单）
    public static final String CONFIRMORDER ="/Order/Order/confirmOrder";

    //查询我的点唱 移动版我的曲目
    public static final String GETUSEROPUS ="/LpApp/LpApp/getUserOpus";

    //用户作品分页列表
    public static final String GETPAGEUSEROPUS ="/LpApp/LpApp/getPageUserOpus";

    //点赞或取消点赞接口userOpusId
    public static final String LOVEUSEROPUS ="/LpApp/LpApp/loveUserOpus";

    //点唱的数量
    public static final String GETLASTNUM ="/LpApp/LpApp/getLastNum";

    //获取文件上传凭证
    public static final String GETFILETOKEN ="/Material/Material/getFileToken";

    //提交录音文件接口
    public static final String UPDATEFILE ="/Material/Material/updateFile";

    //加入播放列表
    public static final String ADDTOPLAYERLIST ="/LpApp/LpApp/addToPlayerList";

    //系统播放列表（按日期降序）
    public static final String GETPLAYERLIST ="/LpApp/LpApp/getPlayerList";

    //删除播放列表中的某首歌（接口）
    public static final String DELETEPLAYERDATA ="/LpApp/LpApp/deletePlayerData";

    //移动版置顶（向上移动一位）
    public static final String UPUSEROPUS ="/LpApp/LpApp/upUserOpus";

    //一键删除所有点唱
    public static final String DELETEUSEROPUS ="/LpApp/LpApp/deleteUserOpus";

    //一键统计今日所有平台所有人点唱接口
    public static final String GETUSERINTEGRALSUM ="/LpApp/LpApp/getUserIntegralSum";

    //移动版分享接口
    public static final String LCPAPPSHARE ="/LpApp/LpApp/lcpappShare";

    //移动版查看关于我们
    public static final String GETABOUTUS  ="/LpApp/LpApp/getAboutUs";

    //移动版我的好声音
    public static final String GETMYXUELIST  ="/LpApp/LpApp/getMyXueList";

    //播放记录接口
    public static final String GETMYCHANGLIST  ="/LpApp/LpApp/getMyChangList";

    //移动版首页热搜
    public static final String GETLCPAPPINDEX  ="/LpApp/LpApp/getLcpAppIndex";

    //根据userid获取用户身份证号/手机号/邮箱（及其他的个人信息）
    public static final String GETUSERBYUSERID ="/User/User/getUserByUserId";

    //修改用户信息
    public static final String UPDATEUSER ="/User/User/updateUser";

    //订阅音管家点台
    public static final String SUBSCRIBEDIANTAI ="/LpApp/LpApp/subscribeDianTai";

    //修改密码
    public static final String MODIFYPASSWORD ="/User/User/modifyPassword";

    //获取七牛token
    public static final String GETQINIUTOKEN = "/LpApp/LpApp/getQiniuToken";

    //支付宝同步异步支付成功后修改订单状态
    public static final String PAYAPPNOTIFYALIPAY = "/Pay/Pay/payAppNotifyAlipay";

    //提问老师接口
    public static final String GETLCPAPPHXQUESTIONLIST = "/LpApp/LpApp/getLcpappHxQuestionList";

    //老师回答的问题接口
    public static final String USERANSWER = "/LpApp/LpApp/userAnswer";

    //同步音管家点台订阅接口
    public static final String GETBSCRIPTION = "/LpApp/LpApp/getTLcpappDiantaiUserSubscription";

    //新规则接口
    public static final String GETLCPAPPUSERINTEGRAL = "/LpApp/LpApp/getLcpappUserIntegral";

    //话题标签栏目
    public static final String GETHJALBUMINFO = "/LpApp/LpApp/getHJAlbumInfo";

    //清除播放列表
    public static final String CLEARPLAYERDATA = "/LpApp/LpApp/clearPlayerData";

    //系统点情接口
    public static final String GETSYSTEMLOVELIST ="/LpApp/LpApp/getUserLoveList";

    //修改系统点情状态接口 userId  systemId userLove
    public static final String UPDATEUSERSYSTEMLOVE ="/LpApp/LpApp/updateUserSystemLove";

    //APP 添加关注
    public static final String FOLLOW ="/User/AppUser/follow";

    //APP 用户粉丝列表
    public static final String GETUSERFANSLIST ="/User/AppUser/getUserFansList";

    //APP 用户关注列表
    public static final String GETUSERFOLLOWLIST ="/User/AppUser/getUserFollowList";

    //留言点赞
    public static final String TOOLOVE ="/Special/Special/tooLove";

    //留言评论
    public static final String TOOCOMMENT ="/Special/Special/tooComment";

    //留言点赞点评列表
    public static final String GETCOMMENT ="/Special/Special/getComment";

    //留言
    public static final String MESSAGE ="/Special/Special/getMessageList";

    //新收藏列表接口 attachableId   attachableType
    public static final String GETUSERCOLLECTLIST ="/User/AppUserCollect/getUserCollectList";
    /**
     * Has no description of its own. It shares the /User/AppUserCollect prefix with the collect,
     * deleteCollect and getUserCollectList endpoints around it, so it is served by the same
     * handler group.
     */
    public static final String GETPUSERCOLLECTLIST ="/User/AppUserCollect/getPUserCollectList";

    //点唱歌曲收藏接口 attachableId    attachableType
    public static final String COLLECT ="/User/AppUserCollect/collect";

    //点唱歌曲删除收藏接口 collectIds    attachableType
    public static final String DELETECOLLECT ="/User/AppUserCollect/deleteCollect";

}
