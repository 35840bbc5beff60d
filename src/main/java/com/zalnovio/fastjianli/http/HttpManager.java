/*
 * Wraps one Retrofit client in a process-wide singleton and turns each resume-service call into an
 * RxJava chain. A caller hands in a BaseEntity: its params feed the matching HttpService method,
 * the entity itself maps the response, and its subscriber receives the result. Every request
 * method records the entity and the built observable in shared fields, then passes them to
 * toSubscribeOn, which runs the network work on the io scheduler and delivers results on the
 * Android main thread. cancel reads those shared fields, so it only reaches the most recently
 * started request across all callers of the singleton.
 */
package com.zalnovio.fastjianli.http;

import com.common.net.entity.BaseEntity;
import com.common.net.util.MyGsonConverter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Callers cannot construct this directly because the constructor is private, so getInstance is the
 * only way in. All screens therefore share one Retrofit client and one pair of tracking fields.
 */
public class HttpManager {

	/**
	 * Retrofit-generated implementation of HttpService. It is created once in the constructor and
	 * used by every request method, each of which passes it the entity's params.
	 */
	private final HttpService httpService;
	/**
	 * volatile so that a thread reading it outside the lock in getInstance sees a fully
	 * constructed instance, not just a published reference.
	 */
	private static volatile HttpManager INSTANCE;
	/**
	 * Observable of the latest request started through this instance. Every request method
	 * overwrites it, and cancel reads it only as a non-null check.
	 */
	private Observable observable;
	/**
	 * Entity of the latest request; cancel unsubscribes its subscriber. Because the manager is
	 * shared, a second request replaces the first here, after which cancel can no longer reach the
	 * first.
	 */
	private BaseEntity baseBar;

	// 设置默认超时时间
	private static final int DEFAULT_TIMEOUT = 6;

	/**
	 * Retrofit resolves every relative HttpService path against this base, and Retrofit requires a
	 * base URL ending in a slash, which this one has. The full URLs below are absolute and are not
	 * passed through httpService in this class.
	 */
	public static final String BASE_URL = "https://app.cv-builder.example/";
	//生成PDF地址
	public static final String HTML_TO_PDF_URL = "https://app.cv-builder.example//app.php?c=JianliNew&a=htmltopdf";
	//获取证件照地址
	public static final String GET_ID_PHOTO_URL = "https://app.cv-builder.example//app.php?c=Photo&a=getIDphoto";
	//证件照抠图地址
	public static final String CUT_PHOTO_URL = "https://app.cv-builder.example//app.php?c=Photo&a=koutu";
	//创建证件照订单地址
	public static final String CREATE_PIC_ORDER_URL = "https://app.cv-builder.example//app.php?c=PicOrder&a=add_img";

	//更新地址
	public static final String VERSION_URL = "https://app.cv-builder.example//app.php/Article/version";

	//简历展示地址
	public static final String RESUME_SHOW_URL = "https://app.cv-builder.example//app.php?c=JianliNew&a=jlShow";

	/**
	 * Builds the OkHttp client and Retrofit instance exactly once, on the first getInstance call.
	 */
	private HttpManager() {

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Only the connect timeout is set here, to six seconds; read and write timeouts stay at
		// the OkHttp builder defaults.
		builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

		// The converter turns response bodies into objects through MyGsonConverter. The RxJava
		// adapter lets HttpService methods return rx Observables, which the request methods below
		// depend on to call map and subscribe.
		Retrofit retrofit = new Retrofit.Builder().client(builder.build())
				.addConverterFactory(MyGsonConverter.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.baseUrl(BASE_URL).build();

		// Creates the interface proxy. Calling one of its methods only assembles an observable;
		// the network call starts when that observable is subscribed in toSubscribeOn.
		httpService = retrofit.create(HttpService.class);
	}

	public static HttpManager getInstance() {
		// First check without the lock keeps the common path, after creation, free of
		// synchronization.
		if (INSTANCE == null) {
			// Locks on the class object, so any other code synchronizing on HttpManager.class
			// contends with this block.
			synchronized (HttpManager.class) {
				// Second check inside the lock stops two threads that both saw null from each
				// building an instance.
				if (INSTANCE == null) {
					INSTANCE = new HttpManager();
				}
			}
		}

		// Returns the one shared instance, so every caller's requests pass through the same
		// baseBar and observable fields.
		return INSTANCE;
	}

	/**
	 * 登陆验证
	 */
	public void userLogin(BaseEntity entity) {
		// Recorded before the request starts so cancel can find this entity's subscriber even
		// while the call is still in flight.
		baseBar = entity;
		// The entity doubles as the map function, since rx map accepts a Func1. Each raw response
		// passes through the entity before it reaches the subscriber. Nothing is sent yet; the
		// observable is only assembled.
		observable = httpService.userLogin(entity.getParams()).map(entity);
		// Subscribes the entity's own subscriber. From here the request runs on an io thread, and
		// the result or error comes back on the main thread.
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 轮播图
	 */
	public void getBannerList(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getBannerList(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取订单列表
	 */
	public void getOrderList(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getOrderList(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 下单
	 */
	public void order(BaseEntity entity) {
		baseBar = entity;
		// A second call here before the first completes leaves both requests running; only the
		// newer one stays reachable through cancel.
		observable = httpService.order(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取支付表单
	 */
	public void getPayForm(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getPayForm(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取用户基本资料
	 */
	public void getUserMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getUserMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取用户所有资料
	 */
	public void getAllUserMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getAllUserMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑用户基本资料
	 */
	public void editUserMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editUserMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 用户添加期望岗位资料
	 */
	public void addExpectedJob(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addExpectedJob(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取用户期望岗位资料
	 */
	public void getExpectJobMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getExpectJobMsg(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除用户期望岗位资料
	 */
	public void delExpectJobMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delExpectJobMsg(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加教育经历
	 */
	public void addEduExperience(BaseEntity entity) {
		baseBar = entity;
		// Calls HttpService.addEduexperience, whose name differs in case from this method's; the
		// same holds for editEduExperience below.
		observable = httpService.addEduexperience(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 退出登录
	 */
	public void logout(BaseEntity entity) {
		baseBar = entity;
		// Logout goes through the same tracking. A cancel issued before it finishes unsubscribes
		// the logout subscriber, so its result is no longer delivered to that subscriber.
		observable = httpService.logout(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取教育经历列表
	 */
	public void getEduList(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getEduList(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑期望岗位
	 */
	public void editExpectedJob(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editExpectedJob(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑教育经历
	 */
	public void editEduExperience(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editEduexperience(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取单条教育经历
	 */
	public void getEduMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getEduMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除教育经历
	 */
	public void delEduMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delEduMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加校园经历
	 */
	public void addSchoolExperience(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addSchoolExperience(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取校园经历列表
	 */
	public void getSchoolExperienceList(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getSchoolExperienceList(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑校园经历
	 */
	public void editSchoolExperience(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editSchoolExperience(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除校园经历
	 */
	public void delSchoolExperienceMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delSchoolExperienceMsg(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取校园经历
	 */
	public void getSchoolExperienceMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getSchoolExperienceMsg(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取简历知识库分类
	 */
	public void getArticleCat(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getArticleCat(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加工作经历
	 */
	public void addWorkExperience(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addWorkExperience(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取工作经历列表
	 */
	public void getWorkExperienceList(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getWorkExperienceList(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取工作经历信息
	 */
	public void getWorkExperienceMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getWorkExperienceMsg(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑工作经历
	 */
	public void editWorkExperience(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editWorkExperience(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除工作经历记录
	 */
	public void delWorkExperienceMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delWorkExperienceMsg(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 清空用户详细资料
	 */
	public void clearUserDetailMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.clearUserDetailMsg(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加项目经历
	 */
	public void addProject(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addProject(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取项目经历列表
	 */
	public void getProjectList(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getProjectList(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取某个项目经历信息
	 */
	public void getProjectMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getProjectMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除项目经历
	 */
	public void delProjectMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delProjectMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑项目经历
	 */
	public void editProjectMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editProjectMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加专业技能
	 */
	public void addSkill(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addSkill(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑专业技能
	 */
	public void editSkill(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editSkill(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除专业技能
	 */
	public void delSkill(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delSkill(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取专业技能
	 */
	public void getSkillMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getSkillMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加荣誉信息
	 */
	public void addHonor(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addHonor(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除荣誉
	 */
	public void delHonor(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delHonor(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取荣誉信息
	 */
	public void getHonorMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getHonorMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑荣誉
	 */
	public void editHonor(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editHonor(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加兴趣爱好
	 */
	public void addHobby(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addHobby(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑兴趣爱好
	 */
	public void editHobby(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editHobby(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除兴趣爱好
	 */
	public void delHobby(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delHobby(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取兴趣爱好
	 */
	public void getHobbyMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getHobbyMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加自我评价
	 */
	public void addComment(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addComment(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取自我评价
	 */
	public void getCommentMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getCommentMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除自我评价
	 */
	public void delComment(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delComment(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑自我评价
	 */
	public void editComment(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editComment(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取会员类型
	 */
	public void getMembersKind(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getMembersKind(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 记录下载次数
	 */
	public void addDownTimes(BaseEntity entity) {
		baseBar = entity;
		// The observable is built fresh on every call and never cached or replayed, so calling
		// this twice sends two requests.
		observable = httpService.addDownTimes(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取用户下载次数
	 */
	public void getDownTimes(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getDownTimes(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 申请订单
	 */
	public void OrderApply(BaseEntity entity) {
		baseBar = entity;
		// OrderApply and OrderApplyPay begin with a capital letter, unlike the other request
		// methods, and callers must use those exact names.
		observable = httpService.OrderApply(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 支付申请的订单
	 */
	public void OrderApplyPay(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.OrderApplyPay(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取客服信息
	 */
	public void getKfMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getKfMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取简历知识库列表
	 */
	public void getArticleList(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getArticleList(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取简历知识库文章内容
	 */
	public void getArticleMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getArticleMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除pdf文件
	 */
	public void delPdf(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delPdf(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加自定义模块
	 */
	public void addCustom(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addCustom(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取自定义模块信息
	 */
	public void getCustomMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getCustomMsg(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除自定义模块
	 */
	public void delCustom(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delCustom(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑自定义模块
	 */
	public void editCustom(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editCustom(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 添加实习、培训经历
	 */
	public void addPractiseExperience(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.addPractiseExperience(entity.getParams()).map(
				entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取实习、培训经历列表
	 */
	public void getPractiseExperienceList(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getPractiseExperienceList(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取单条实习、培训经历信息
	 */
	public void getPractiseExperienceMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getPractiseExperienceMsg(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 编辑单条实习、培训经历信息
	 */
	public void editPractiseExperience(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.editPractiseExperience(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 删除单条实习、培训经历信息
	 */
	public void delPractiseExperienceMsg(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.delPractiseExperienceMsg(entity.getParams())
				.map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 保存用户当前选择的模板
	 */
	public void saveUserModule(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.saveUserModule(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}
	/**
	 * 保存用户简历文件名称
	 */
	public void saveFileName(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.saveFileName(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 获取用户当前选择的模板
	 */
	public void getUserModule(BaseEntity entity) {
		baseBar = entity;
		observable = httpService.getUserModule(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 验证token
	 */
	public void checkToken(BaseEntity entity) {
		baseBar = entity;
		// Like every other request method, this overwrites baseBar and observable. Starting a
		// token check cancels nothing, but it does become the request that cancel will target.
		observable = httpService.checkToken(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 注册登陆
	 */
	public void registerLogin(BaseEntity entity) {
		baseBar = entity;
		// The reference stored in observable is never resubscribed anywhere in this class; cancel
		// only tests it for null.
		observable = httpService.registerLogin(entity.getParams()).map(entity);
		toSubscribeOn(observable, entity.getSubscirber());
	}

	/**
	 * 访问封装
	 */
	private void toSubscribeOn(Observable observer, Subscriber subscriber) {

		// subscribeOn moves the subscription, and with it the blocking network call, onto the io
		// pool. unsubscribeOn keeps teardown of the call off the main thread. observeOn switches
		// onNext, onError and onCompleted to the main thread so the subscriber can touch views.
		// The Subscription returned by subscribe is discarded, so cancelling relies on
		// unsubscribing the subscriber itself.
		observer.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * 取消访问
	 */
	public void cancel() {
		// Both fields are set only after some request method has run. After a cancel both are
		// null, so a second cancel does nothing.
		if (baseBar != null && observable != null) {
			// The guard skips subscribers that have already finished or been cancelled. RxJava 1
			// subscribe wraps the subscriber so that it is unsubscribed after a terminal event.
			if (!baseBar.getSubscirber().isUnsubscribed()) {
				baseBar.getSubscirber().unsubscribe();
			}

			// Clearing both fields drops the references to the entity and its subscriber, which
			// may hold caller state. It also makes repeated cancel calls harmless.
			baseBar = null;
			observable = null;
		}
	}
}
