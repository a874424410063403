/*
 * Relative backend endpoint paths, one String constant per call, grouped by feature: login and
 * SMS, consultation applications, cases, checks, plans, payment, social feed and friends, health
 * records, coupons, messages, health cards, settings, favourites, lectures, theses, health
 * education, hospital and private services, insurance, activities and doctors. Paths under
 * /common/api sit beside paths under /user/api, so each constant carries its whole path after the
 * host and callers add no prefix of their own.
 */
package com.tortaro.medicaluser.config;

/**
 * Holds only constants. Each value begins with a slash, so it is appended as is to a base address
 * that does not end in a slash.
 */
public class ApiInterface {

    //发送验证码
    public static final String SEND_SMS = "/common/api/sendSms.do";
    //验证用户并发送验证码
    public static final String FORGET_PASSWORD = "/common/api/forgetPwdStep2.do";
    //短信验证码登录
    public static final String MESSAGE_LOGIN = "/common/api/user/messageLogin.do";
    //登录
    public static final String LOGIN = "/common/api/user/login.do";
    //注册
    public static final String REGSITER = "/common/api/register/user.do";
    //测试
    public static final String TEST = "/common/api/pic/upload.do";
    //验证码更新
    public static final String BESTON_CAPTCHA = "/user/api/beston/captcha.do";
    //验证码校验
    public static final String BESTON_UPLOAD = "/user/api/beston/upload.do";
    //病历拍照上传
    public static final String CASEHISTORY_UPLOAD = "/common/api/pic/medicalRecord.do";
    //会诊申请登记所有科室
    public static final String APPLYMENT_ALL_DEPARMENT = "/user/api/applyment/allDepartments.do";
    //会诊申请列表
    public static final String APPLYMENT_LIST = "/user/api/applyment/list.do";
    //会诊申请登记主页查询
    public static final String APPLYMENT_SHOW = "/user/api/applyment/show.do";
    //会诊申请登记医生申请通道
    public static final String APPLYMENT_DOCTOR = "/user/api/applyment/doctorApply.do";
    //会诊申请登记排名申请通道
    public static final String APPLYMENT_RANK = "/user/api/applyment/rankApply.do";
    //会诊申请医院申请通道
    public static final String APPLYMENT_HOSPITAL_APPLY = "/user/api/applyment/hospitalApply.do";
    //会诊申请登记获取申请记录
    public static final String APPLYMENT_LAST_RECORD = "/user/api/applyment/lastRecord.do";
    //会诊申请
    public static final String APPLYMENT_APPLY = "/user/api/applyment/apply.do";
    //会诊申请显示结果
    public static final String APPLYMENT_SUB = "/user/api/applyment/showResult.do";
    //会诊申请医生申请双人B套餐(视频随访 B)
    public static final String APPLYMENT_VIDEOB = "/user/api/applyment/videoB.do";
    //会诊申请确认B套餐提交
    public static final String APPLYMENT_CONFIRM = "/user/api/applyment/confirmApplyment.do";
    //会诊申请计划信息
    public static final String APPLYMENT_VIDEO_PLAN = "/user/api/applyment/videoPlan.do";
    //在线会诊套餐列表
    public static final String APPLYMENT_PACKAGE = "/common/api/homePage/applyconsultPackageList.do";
    //在线会诊套餐详情介绍
    public static final String APPLYMENT_PACKAGE_DESC = "/common/api/homePage/applyconsultPackageShow.do";
    //会诊申请登记病历信息编辑
    public static final String APPLYMENT_CASE_SHOW = "/user/api/applyment/editPaper.do";
    //市
    public static final String CITY = "/user/api/applyment/city.do";
    //省
    public static final String PROVINCE = "/user/api/applyment/province.do";
    //保存病历
    public static final String APPLYMENT_CASE_SAVE = "/user/api/applyment/savePaper.do";
    //我的病例
    public static final String CASE_LIST = "/user/api/case/list.do";
    //删除病例
    public static final String CASE_DELETE = "/user/api/case/delete.do";
    //编辑病例
    public static final String CASE_EDIT = "/user/api/case/edit.do";
    //病例查询
    public static final String CASE_SHOW = "/user/api/case/show.do";
    //检查申请id
    public static final String CHECK_APPLY = "/user/api/check/apply.do";
    //检查列表
    public static final String CHECK_LIST = "/user/api/check/list.do";
    //  检查详情
    public static final String CHECK_SHOW = "/user/api/check/show.do";
    //检查记录的检查项目以及剩下的检查次数
    public static final String CHECK_BUY_TIME = "/user/api/check/buyTime.do";
    //会诊方案申请
    public static final String PLAN_APPLY = "/user/api/plan/apply.do";
    //会诊方案列表
    public static final String PLAN_LIST = "/user/api/plan/list.do";
    //会诊方案查询
    public static final String PLAN_SHOW = "/user/api/plan/show.do";
    //会诊计划套餐及剩余次数
    public static final String PLAN_BUY_TIME = "/user/api/plan/buyTime.do";
    //支付接口：已购买套餐或检查支付
    public static final String PAYMENT_PAY = "/user/api/payment/pay.do";
    //支付宝支付
    public static final String ALIPAY = "/common/api/payment/alipay.do";
    //微信支付
    public static final String WXPAY = "/common/api/payment/wechatpay.do";
    //广场动态
    public static final String TOPIC_LIST = "/user/api/list/topic.do";
    //附近动态
    public static final String NEARBY_LIST = "/user/api/list/nearby.do";
    //社群
    public static final String COMMUNITY_LIST = "/user/api/list/community";
    //发表评论
    public static final String COMMENT_ADD = "/user/api/add/comment.do";
    //添加点赞
    public static final String START_TOPIC = "/user/api/star/topic.do";
    //关注社群
    public static final String COMMUNITY_FOLLOW = "/user/api/follow/community.do";
    //取消关注
    public static final String COMMUNITY_CANCEL_FOLLOW = "/user/api/cancelFollow/community.do";
    //添加关注用户
    public static final String FANS_TOPIC = "/user/api/fans/topic.do";
    //我的好友列表
    public static final String FRIEND_LIST = "/user/api/friend/list.do";
    //好友推荐列表
    public static final String FRIEND_RECMDLIST = "/api/friend/recmdlist.do";
    //查找好友
    public static final String FRIEND_SHEARCH = "/user/api/friend/search.do";
    //订阅/关注社群列表
    public static final String FIND_COMMUNITY = "/user/api/discovery/community.do";
    //扫描二维码
    public static final String QRCODE_ADDFRIEND = "/user/api/qrcode/addfriend.do";
    //健康档案单个查询
    public static final String HEALTH_SHOW = "/user/api/health/show.do";
    //     查询健康档案列表
    public static final String HEALTH_LIST = "/user/api/health/list.do";
    //    新增健康档案
    public static final String HEALTH_ADD = "/user/api/health/add.do";
    //    删除健康档案
    public static final String HEALTH_DELETE = "/user/api/health/delete.do";
    //     修改健康档案
    public static final String HEALTH_EDIT = "/user/api/health/edit.do";
    //我的就诊人信息
    public static final String PRINCIPAL_QUERY = "/user/api/principal/query.do";
    //     编辑就诊人信息
    public static final String PRINCIPAL_EDIT = "/user/api/principal/edit.do";
    //在线会诊列表
    public static final String CONSULT_LIST = "/user/api/consult/list.do";
    //在线会诊已生成论文的提问
    public static final String CONSULT_ASK = "/user/api/consult/ask.do";
    //在线会诊已回答的提问
    public static final String CONSULT_ANSWER = "/user/api/consult/answer.do";
    //     我的优惠券（可以使用的）
    public static final String COUPON_LIST = "/user/api/coupon/couponList.do";
    //     我的优惠券（不可以使用的）
    public static final String MY_COUPON_LIST = "/user/api/coupon/haveList.do";
    //     领取优惠券
    public static final String RECEIVE_COUPON = "/user/api/coupon/get.do";
    //优惠券活动列表
    public static final String COUPON_GET_LIST = "/common/api/coupon/getList.do";
    //在线会诊列表 流水结果
    public static final String TYPE_MESSAGE_LIST = "/user/api/message/list.do";
    //     在线会诊消息查询
    public static final String MESSAGE_SHOW = "/user/api/message/show.do";
    //    消息列表
    public static final String MESSAGE_LIST = "/user/api/message/list.do";
    //     大健康卡列表
    public static final String CARD_LIST = "/user/api/card/list.do";
    //     查询大健康卡可购买列表
    public static final String CARD_COULD_BUY = "/user/api/card/couldBuy.do";
    //     购买大健康卡
    public static final String CARD_BUY = "/user/api/card/buy.do";
    //     充值大健康卡
    public static final String CARD_RECHARGE = "/user/api/card/recharge.do";
    //     开通/续费二代交管
    public static final String CARD_OPENSEC = "/user/api/card/opensec.do";
    //    绑定大健康卡
    public static final String CARD_BINDING = "/user/api/card/binding.do";
    //     获取大健康卡内容
    public static final String CARD_SHOW = "/user/api/card/show.do";
    //     获取常见问题
    public static final String SETTING_ABOUT = "/user/api/setting/about.do";
    // 广场轮播
    public static final String SETTING_BANNER = "/user/api/setting/banner.do";
    // 意见反馈
    public static final String SETTING_FEEDBACK = "/user/api/setting/feedback.do";
    // 忘记/修改密码
    public static final String RESET_PASSWORD = "/user/api/setting/resetPassword.do";
    // 设置密码
    public static final String SETTING_PASSWORD = "/user/api/setting/password.do";
    // 音频收藏
    public static final String FAVORITE_LIST = "/user/api/favorite/list.do";
    // 文章收藏
    public static final String FAVORITE_ARTICLE_LIST = "/user/api/favorite/articleList.do";
    // 视频收藏
    public static final String FAVORITE_VIDEO_LIST = "/user/api/favorite/videoList.do";
    //     视频讲座
    public static final String LECTURE_LIST = "/user/api/lecture/list.do";
    //     申请讲座
    public static final String LECTURE_APPLY = "/user/api/lecture/apply.do";
    //     讲座申请列表
    public static final String LECTURE_APPLY_LIST = "/user/api/lecture/applyList.do";
    //     讲座详情
    public static final String LECTURE_SHOW = "/user/api/lecture/show.do";
    //     获取申请论文列表
    public static final String THESIS_LIST = "/user/api/thesis/list.do";
    //     申请论文
    public static final String THESIS_APPLY = "/user/api/thesis/apply.do";
    //     论文详情
    public static final String THESIS_SHOW = "/user/api/thesis/show.do";
    //     申请论文列表
    public static final String THESIS_APPLY_LIST = "/user/api/thesis/applyList.do";
    //     宣教列表
    public static final String PROMOTE_LIST = "/user/api/promote/list.do";
    //     申请宣教
    public static final String PROMOTE_APPLY = "/user/api/promote/apply.do";
    //     宣教申请列表
    public static final String PROMOTE_APPLY_LIST = "/user/api/promote/applyList.do";
    //     申宣教详情
    public static final String PROMOTE_SHOW = "/user/api/promote/show.do";
    //     服务列表
    public static final String HOSPITAL_SRV_LIST = "/user/api/hospital_srv/list.do";
    //     服务申请
    public static final String HOSPITAL_SRV_APPLY = "/user/api/hospital_srv/apply.do";
    //     我的服务列表
    public static final String HOSPITAL_SRV_APPLY_LIST = "/user/api/hospital_srv/applyList.do";
    //     我的服务详情
    public static final String HOSPITAL_SRV_SHOW = "/user/api/hospital_srv/show.do";
    //     内覆盖详情,我的服务
    public static final String PRIVATE_SRV_SHOW = "/user/api/private_srv/show.do";
    //     内覆盖申请
    public static final String PRIVATE_SRV_APLLY = "/user/api/private_srv/apply.do";
    //     我的内覆盖列表
    public static final String PRIVATE_SRV_LIST = "/user/api/private_srv/list.do";
    //     保险列表
    public static final String INSURANCE_LIST = "/user/api/insurance/list.do";
    //     保险申请
    public static final String INSURANCE_APPLY = "/user/api/insurance/apply.do";
    //     保险申请列表
    public static final String INSURANCE_APPLY_LIST = "/user/api/insurance/applyList.do";
    //     保险详情
    public static final String INSURANCE_SHOW = "/user/api/insurance/show.do";
    //     退出视频
    public static final String EXIT_VIDEOB = "/common/applyconsult/video/exitVideo.do";

    //     活动列表
    public static final String ACTIVITY_LIST = "/user/api/activity/list.do";
    //     活动详情
    public static final String ACTIVITY_SHOW = "/user/api/activity/show.do";
    //     医生列表
    public static final String DOCTOR_LIST = "/user/api/doctor/list.do";
    //     医生详情
    public static final String DOCTOR_SHOW = "/user/api/doctor/show.do";

}
