/*
 * Declares a Retrofit interface for the resume app's backend, where each method becomes one POST
 * to the script app.php, and the c and a query parameters pick the controller and action. Retrofit
 * builds the implementation from the annotations, so a method's whole behaviour is its path, its
 * encoding annotation and its parameter types. Most methods send the caller's map as url-encoded
 * form fields. The only multipart call is the avatar upload. Every method returns an RxJava
 * Observable of HttpResult<Object>, so callers subscribe to run the request and must read the
 * untyped payload themselves.
 */
package com.zalnovio.fastjianli.http;

import com.common.net.entity.HttpResult;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface HttpService {
    //完整简历
    @FormUrlEncoded
    @POST("/app.php?c=UserModule&a=getModule")
    Observable<HttpResult<Object>> getUserModule(@FieldMap Map<String, String> map);

    //保存个人简历模块的结构
    @FormUrlEncoded
    @POST("/app.php?c=UserModule&a=saveModule")
    Observable<HttpResult<Object>> saveUserModule(@FieldMap Map<String, String> map);

    //保存个人完整简历的文件名
    @FormUrlEncoded
    @POST("/app.php?c=UserModule&a=saveFileName")
    Observable<HttpResult<Object>> saveFileName(@FieldMap Map<String, String> map);

    //删除简历pdf
    @FormUrlEncoded
    @POST("/app.php?c=Jianli&a=delPdf")
    Observable<HttpResult<Object>> delPdf(@FieldMap Map<String, String> map);

    //获取个人基本信息
    @FormUrlEncoded
    @POST("/app.php?c=User&a=getUserMsg")
    Observable<HttpResult<Object>> getUserMsg(@FieldMap Map<String, String> map);

    //修改个人基本信息
    @FormUrlEncoded
    @POST("/app.php?c=User&a=editUserMsg")
    Observable<HttpResult<Object>> editUserMsg(@FieldMap Map<String, String> map);

    //清空个人详细信息
    @FormUrlEncoded
    @POST("/app.php?c=User&a=clearUserDetailmsg")
    Observable<HttpResult<Object>> clearUserDetailMsg(@FieldMap Map<String, String> map);

    //获取学历信息
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&a=getEduMsg")
    Observable<HttpResult<Object>> getEduMsg(@FieldMap Map<String, String> map);

    //获取学历列表
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&a=getEduList")
    Observable<HttpResult<Object>> getEduList(@FieldMap Map<String, String> map);

    //添加学历信息
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&a=addEduexperience")
    Observable<HttpResult<Object>> addEduexperience(@FieldMap Map<String, String> map);

    //修改学历信息
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&a=editEduexperience")
    Observable<HttpResult<Object>> editEduexperience(@FieldMap Map<String, String> map);

    //删除学历信息
    @FormUrlEncoded
    @POST("/app.php?c=UserEdu&a=delEduMsg")
    Observable<HttpResult<Object>> delEduMsg(@FieldMap Map<String, String> map);

    //增加自定义模块
    @FormUrlEncoded
    @POST("/app.php?c=UserCustom&a=addCustom")
    Observable<HttpResult<Object>> addCustom(@FieldMap Map<String, String> map);

    //删除自定义模块
    @FormUrlEncoded
    @POST("/app.php?c=UserCustom&a=delCustom")
    Observable<HttpResult<Object>> delCustom(@FieldMap Map<String, String> map);

    //编辑自定义模块
    @FormUrlEncoded
    @POST(" /app.php?c=UserCustom&a=editCustom")
    Observable<HttpResult<Object>> editCustom(@FieldMap Map<String, String> map);

    //获取自定义模块
    @FormUrlEncoded
    @POST("/app.php?c=UserCustom&a=getCustomMsg")
    Observable<HttpResult<Object>> getCustomMsg(@FieldMap Map<String, String> map);

    //添加自我评价
    @FormUrlEncoded
    @POST("/app.php?c=UserComment&a=addComment")
    Observable<HttpResult<Object>> addComment(@FieldMap Map<String, String> map);

    //编辑自我评价
    @FormUrlEncoded
    @POST(" /app.php?c=UserComment&a=editComment")
    Observable<HttpResult<Object>> editComment(@FieldMap Map<String, String> map);

    //删除自我评价
    @FormUrlEncoded
    @POST("/app.php?c=UserComment&a=delComment")
    Observable<HttpResult<Object>> delComment(@FieldMap Map<String, String> map);

    //获取自我评价
    @FormUrlEncoded
    @POST("/app.php?c=UserComment&a=getCommentMsg")
    Observable<HttpResult<Object>> getCommentMsg(@FieldMap Map<String, String> map);

    //添加个人标签
    @FormUrlEncoded
    @POST("/app.php?c=UserSkill&a=addSkill")
    Observable<HttpResult<Object>> addSkill(@FieldMap Map<String, String> map);

    //编辑个人标签
    @FormUrlEncoded
    @POST("/app.php?c=UserSkill&a=editSkill")
    Observable<HttpResult<Object>> editSkill(@FieldMap Map<String, String> map);

    //删除个人标签
    @FormUrlEncoded
    @POST("/app.php?c=UserSkill&a=delSkill")
    Observable<HttpResult<Object>> delSkill(@FieldMap Map<String, String> map);

    //获取个人标签
    @FormUrlEncoded
    @POST("/app.php?c=UserSkill&a=getSkillMsg")
    Observable<HttpResult<Object>> getSkillMsg(@FieldMap Map<String, String> map);

    //添加获取荣誉
    @FormUrlEncoded
    @POST("/app.php?c=UserHonor&a=addHonor")
    Observable<HttpResult<Object>> addHonor(@FieldMap Map<String, String> map);

    //编辑获取荣誉
    @FormUrlEncoded
    @POST("/app.php?c=UserHonor&a=editHonor")
    Observable<HttpResult<Object>> editHonor(@FieldMap Map<String, String> map);

    //删除获取荣誉
    @FormUrlEncoded
    @POST("/app.php?c=UserHonor&a=delHonor")
    Observable<HttpResult<Object>> delHonor(@FieldMap Map<String, String> map);

    //获取获取荣誉
    @FormUrlEncoded
    @POST("/app.php?c=UserHonor&a=getHonorMsg")
    Observable<HttpResult<Object>> getHonorMsg(@FieldMap Map<String, String> map);

    //添加兴趣爱好
    @FormUrlEncoded
    @POST("/app.php?c=UserHobby&a=addHobby")
    Observable<HttpResult<Object>> addHobby(@FieldMap Map<String, String> map);

    //编辑兴趣爱好
    @FormUrlEncoded
    @POST("/app.php?c=UserHobby&a=editHobby")
    Observable<HttpResult<Object>> editHobby(@FieldMap Map<String, String> map);

    //删除兴趣爱好
    @FormUrlEncoded
    @POST("/app.php?c=UserHobby&a=delHobby")
    Observable<HttpResult<Object>> delHobby(@FieldMap Map<String, String> map);

    //获取兴趣爱好
    @FormUrlEncoded
    @POST("/app.php?c=UserHobby&a=getHobbyMsg")
    Observable<HttpResult<Object>> getHobbyMsg(@FieldMap Map<String, String> map);

    //获取所有个人信息
    @FormUrlEncoded
    @POST("/app.php?c=User&a=getUserAllMsg")
    Observable<HttpResult<Object>> getAllUserMsg(@FieldMap Map<String, String> map);

    //客服信息
    @FormUrlEncoded
    @POST("/app.php?c=Article&a=getKfMsg")
    Observable<HttpResult<Object>> getKfMsg(@FieldMap Map<String, String> map);

    //获取意向工作信息
    @FormUrlEncoded
    @POST("/app.php?c=UserJob&a=getExpectJobMsg")
    Observable<HttpResult<Object>> getExpectJobMsg(@FieldMap Map<String, String> map);

    //添加意向工作信息
    @FormUrlEncoded
    @POST("/app.php?c=UserJob&a=addExpectedJob")
    Observable<HttpResult<Object>> addExpectedJob(@FieldMap Map<String, String> map);

    //修改意向工作信息
    @FormUrlEncoded
    @POST("/app.php?c=UserJob&a=editExpectedJob")
    Observable<HttpResult<Object>> editExpectedJob(@FieldMap Map<String, String> map);

    //删除意向工作信息
    @FormUrlEncoded
    @POST("/app.php?c=UserJob&a=delExpectJobMsg")
    Observable<HttpResult<Object>> delExpectJobMsg(@FieldMap Map<String, String> map);

    //获取文章分类
    @FormUrlEncoded
    @POST("/app.php?c=Article&a=getArticleCat")
    Observable<HttpResult<Object>> getArticleCat(@FieldMap Map<String, String> map);

    //获取文章列表
    @FormUrlEncoded
    @POST("/app.php?c=Article&a=getArticleList")
    Observable<HttpResult<Object>> getArticleList(@FieldMap Map<String, String> map);

    //查询文章详情
    @FormUrlEncoded
    @POST("/app.php?c=Article&a=getArticleMsg")
    Observable<HttpResult<Object>> getArticleMsg(@FieldMap Map<String, String> map);

    //获取轮播图
    @FormUrlEncoded
    @POST("/app.php?c=Banner&a=getBannerList")
    Observable<HttpResult<Object>> getBannerList(@FieldMap Map<String, String> map);

    //记录下载次数
    @FormUrlEncoded
    @POST("/app.php?c=User&a=addDownTimes")
    Observable<HttpResult<Object>> addDownTimes(@FieldMap Map<String, String> map);

    //查询下载权限
    @FormUrlEncoded
    @POST("/app.php?c=User&a=getDownAuth")
    Observable<HttpResult<Object>> getDownTimes(@FieldMap Map<String, String> map);

    //个人所有项目列表
    @FormUrlEncoded
    @POST("/app.php?c=UserProject&a=getProjectList")
    Observable<HttpResult<Object>> getProjectList(@FieldMap Map<String, String> map);

    //增加项目经验
    @FormUrlEncoded
    @POST("/app.php?c=UserProject&a=addProject")
    Observable<HttpResult<Object>> addProject(@FieldMap Map<String, String> map);

    //查询项目经验
    @FormUrlEncoded
    @POST("/app.php?c=UserProject&a=getProjectMsg")
    Observable<HttpResult<Object>> getProjectMsg(@FieldMap Map<String, String> map);

    //编辑项目经验
    @FormUrlEncoded
    @POST("/app.php?c=UserProject&a=editProject")
    Observable<HttpResult<Object>> editProjectMsg(@FieldMap Map<String, String> map);

    //删除项目经验
    @FormUrlEncoded
    @POST("/app.php?c=UserProject&a=delProjectMsg")
    Observable<HttpResult<Object>> delProjectMsg(@FieldMap Map<String, String> map);

    //上传个人头像
    @Multipart
    @POST("/app.php?c=User&a=editResumeAvatar")
    Observable<HttpResult<Object>> upResumeAvatar(@PartMap Map<String, RequestBody> map, @Part("token") RequestBody token);

    //社会实践经验列表
    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&a=getPractiseExperienceList")
    Observable<HttpResult<Object>> getPractiseExperienceList(@FieldMap Map<String, String> map);

    //添加社会实践经验
    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&a=addPractiseExperience")
    Observable<HttpResult<Object>> addPractiseExperience(@FieldMap Map<String, String> map);

    //获取社会实践经验
    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&a=getPractiseExperienceMsg")
    Observable<HttpResult<Object>> getPractiseExperienceMsg(@FieldMap Map<String, String> map);

    //编辑社会实践经验
    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&a=editPractiseExperience")
    Observable<HttpResult<Object>> editPractiseExperience(@FieldMap Map<String, String> map);

    //删除社会实践经验
    @FormUrlEncoded
    @POST("/app.php?c=PractiseExperience&a=delPractiseExperienceMsg")
    Observable<HttpResult<Object>> delPractiseExperienceMsg(@FieldMap Map<String, String> map);

    //在校经验列表
    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&a=getSchoolExperienceList")
    Observable<HttpResult<Object>> getSchoolExperienceList(@FieldMap Map<String, String> map);

    //添加在校经验
    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&a=addSchoolExperience")
    Observable<HttpResult<Object>> addSchoolExperience(@FieldMap Map<String, String> map);

    //获取在校经验
    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&a=getSchoolExperienceMsg")
    Observable<HttpResult<Object>> getSchoolExperienceMsg(@FieldMap Map<String, String> map);

    //编辑在校经验
    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&a=editSchoolExperience")
    Observable<HttpResult<Object>> editSchoolExperience(@FieldMap Map<String, String> map);

    //删除在校经验
    @FormUrlEncoded
    @POST("/app.php?c=SchoolExperience&a=delSchoolExperienceMsg")
    Observable<HttpResult<Object>> delSchoolExperienceMsg(@FieldMap Map<String, String> map);

    //工作经验列表
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&a=getWorkExperienceList")
    Observable<HttpResult<Object>> getWorkExperienceList(@FieldMap Map<String, String> map);

    //添加工作经验
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&a=addWorkExperience")
    Observable<HttpResult<Object>> addWorkExperience(@FieldMap Map<String, String> map);

    //获取工作经验
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&a=getWorkExperienceMsg")
    Observable<HttpResult<Object>> getWorkExperienceMsg(@FieldMap Map<String, String> map);

    //编辑工作经验
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&a=editWorkExperience")
    Observable<HttpResult<Object>> editWorkExperience(@FieldMap Map<String, String> map);

    //删除工作经验
    @FormUrlEncoded
    @POST("/app.php?c=WorkExperience&a=delWorkExperienceMsg")
    Observable<HttpResult<Object>> delWorkExperienceMsg(@FieldMap Map<String, String> map);

    //下单接口
    @FormUrlEncoded
    @POST("/app.php?c=UserPay&a=OrderApply")
    Observable<HttpResult<Object>> OrderApply(@FieldMap Map<String, String> map);

    //购买下单
    @FormUrlEncoded
    @POST("/app.php?c=UserPay&a=OrderPay")
    Observable<HttpResult<Object>> OrderApplyPay(@FieldMap Map<String, String> map);
    //获取会员类型
    @FormUrlEncoded
    @POST("/app.php?c=SystemPrice&a=getMembersKind")
    Observable<HttpResult<Object>> getMembersKind(@FieldMap Map<String, String> map);

    //校验token
    @FormUrlEncoded
    @POST("/app.php?c=UserAccount&a=checkToken")
    Observable<HttpResult<Object>> checkToken(@FieldMap Map<String, String> map);

    //生成打包订单
    @FormUrlEncoded
    @POST("/app.php?c=PicOrder&a=order")
    Observable<HttpResult<Object>> order(@FieldMap Map<String, String> map);

    //获取支付信息
    @FormUrlEncoded
    @POST("/app.php?c=PicOrder&a=getPayForm")
    Observable<HttpResult<Object>> getPayForm(@FieldMap Map<String, String> map);

    //订单状态列表
    @FormUrlEncoded
    @POST("/app.php?c=PicOrder&a=getOrderList")
    Observable<HttpResult<Object>> getOrderList(@FieldMap Map<String, String> map);
    //第三方登录接口
    @FormUrlEncoded
    @POST("/app.php?c=UserAccount&a=loginOauth")
    Observable<HttpResult<Object>> userLogin(@FieldMap Map<String, String> map);
    //用户登录注册接口
    @FormUrlEncoded
    @POST("/app.php?c=UserAccount&a=registerLogin")
    Observable<HttpResult<Object>> registerLogin(@FieldMap Map<String, String> map);


    //退出登录接口
    @FormUrlEncoded
    @POST("/app.php?c=UserAccount&a=cancel")
    Observable<HttpResult<Object>> logout(@FieldMap Map<String, String> map);
}
