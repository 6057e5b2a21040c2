/*
 * The constructor chains the module factories and keeps only the final ForwardingApiService
 * provider. Two class-keyed maps hold injector factories, and each factory builds a new presenter
 * from that provider for every injection and hands it to the target screen. inject(MyApplication)
 * ties these together. It must run before any activity is injected, because it sets the fragment
 * dispatcher that activity injectors pass on and registers the activity dispatcher with the
 * application. Construction goes only through Builder, which defaults the network module but
 * passes the app module through as given.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.client.app.remote.ApiService;
import com.client.app.remote.ApiServiceImpl;
import com.client.app.remote.ApiServiceProvider;
import com.lorvitix.classoverparent.activity.AboutActivity;
import com.lorvitix.classoverparent.activity.AccountInformationActivity;
import com.lorvitix.classoverparent.activity.AddActivity;
import com.lorvitix.classoverparent.activity.AddStudentActivity;
import com.lorvitix.classoverparent.activity.BannerActivity;
import com.lorvitix.classoverparent.activity.CodeActivity;
import com.lorvitix.classoverparent.activity.CompletedLessonActivity;
import com.lorvitix.classoverparent.activity.CourseActivity;
import com.lorvitix.classoverparent.activity.CourseCurriculumActivity;
import com.lorvitix.classoverparent.activity.CourseEnrolled2Activity;
import com.lorvitix.classoverparent.activity.CourseEnrolledActivity;
import com.lorvitix.classoverparent.activity.CurriculumActivity;
import com.lorvitix.classoverparent.activity.EditChildrenActivity;
import com.lorvitix.classoverparent.activity.EditChildrenAddActivity;
import com.lorvitix.classoverparent.activity.EditChildrenEditActivity;
import com.lorvitix.classoverparent.activity.EditChildrenPictureActivity;
import com.lorvitix.classoverparent.activity.EditChildrenSelectPictureActivity;
import com.lorvitix.classoverparent.activity.EditStudentActivity;
import com.lorvitix.classoverparent.activity.ForgotPasswordActivity;
import com.lorvitix.classoverparent.activity.HomeActivity;
import com.lorvitix.classoverparent.activity.HomeSearchActivity;
import com.lorvitix.classoverparent.activity.LessonActivity;
import com.lorvitix.classoverparent.activity.LoginActivity;
import com.lorvitix.classoverparent.activity.MainActivity;
import com.lorvitix.classoverparent.activity.MessagesActivity;
import com.lorvitix.classoverparent.activity.MyCourseActivity;
import com.lorvitix.classoverparent.activity.NewLessonActivity;
import com.lorvitix.classoverparent.activity.PasswordLoginActivity;
import com.lorvitix.classoverparent.activity.PictureActivity;
import com.lorvitix.classoverparent.activity.PurchaseCourseActivity;
import com.lorvitix.classoverparent.activity.PurchaseLessonActivity;
import com.lorvitix.classoverparent.activity.QuestionActivity;
import com.lorvitix.classoverparent.activity.RecordActivity;
import com.lorvitix.classoverparent.activity.RecordSearchActivity;
import com.lorvitix.classoverparent.activity.ResetPasswordActivity;
import com.lorvitix.classoverparent.activity.ReviewCourseActivity;
import com.lorvitix.classoverparent.activity.ReviewLessonActivity;
import com.lorvitix.classoverparent.activity.SelectPictureActivity;
import com.lorvitix.classoverparent.activity.SelectStudentActivity;
import com.lorvitix.classoverparent.activity.SelectTimeZoneActivity;
import com.lorvitix.classoverparent.activity.SettingPasswordActivity;
import com.lorvitix.classoverparent.activity.ShareActivity;
import com.lorvitix.classoverparent.activity.SharinActivity;
import com.lorvitix.classoverparent.activity.TimeZoneActivity;
import com.lorvitix.classoverparent.activity.ViewCourseActivity;
import com.lorvitix.classoverparent.activity.ViewLessonActivity;
import com.lorvitix.classoverparent.activity.version.six.NewAccountInformationActivity;
import com.lorvitix.classoverparent.app.MyApplication;
import com.lorvitix.classoverparent.base.activity.BaseRootActivity;
import com.lorvitix.classoverparent.fragment.CourseFragment;
import com.lorvitix.classoverparent.fragment.CoursePublicFragment;
import com.lorvitix.classoverparent.fragment.CreditRecordFragment;
import com.lorvitix.classoverparent.fragment.CurriculumFragment;
import com.lorvitix.classoverparent.fragment.ExploreFragment;
import com.lorvitix.classoverparent.fragment.LessonFragment;
import com.lorvitix.classoverparent.fragment.LessonPublicFragment;
import com.lorvitix.classoverparent.fragment.NewLessonFragment;
import com.lorvitix.classoverparent.fragment.NewLessonsFragment;
import com.lorvitix.classoverparent.fragment.NewReferralFragment;
import com.lorvitix.classoverparent.fragment.NullFragment;
import com.lorvitix.classoverparent.fragment.ProfileFragment;
import com.lorvitix.classoverparent.fragment.RechargeRecordFragment;
import com.lorvitix.classoverparent.fragment.ReferralFragment;
import com.lorvitix.classoverparent.fragment.ScheduleFragment;
import com.lorvitix.classoverparent.fragment.version.six.CompletedLessonsFragment;
import com.lorvitix.classoverparent.fragment.version.six.MyScheduleFragment;
import com.lorvitix.classoverparent.fragment.version.six.NewScheduleFragment;
import com.lorvitix.classoverparent.fragment.version.six.Referral;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import app.base.fragment.BaseMvpFragment;
import app.base.fragment.FragmentPresenterInjector;
import app.base.injector.BaseRootActivityInjector;
import app.di.module.AppModule;
import app.di.module.NetworkModule;
import app.di.module.ProvideApiServiceFactory;
import app.di.module.ProvideOkHttpBuilderFactory;
import app.di.module.ProvideOkHttpClientFactory;
import app.di.module.ProvideRepositoryFactory;
import app.di.module.ProvideRetrofitBuilderFactory;
import app.di.module.ProvideRetrofitFactory;
import app.di.module.ProvideStoreFactory;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.api.RetrofitApi;
import app.remote.forwarding.ForwardingApiService;
import app.util.ApplicationInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application's component, in the style of Dagger's generated code: it joins the module
 * factories into one graph that ends in the ForwardingApiService every presenter receives, and
 * gives the application its activity injector.
 */
public final class AppComponent2 implements AppComponent {
    /**
     * Assigned once in the constructor. Each injector calls get() once per injection and feeds the
     * result to the presenter's constructor, so every presenter is built against whatever this
     * provider returns at that moment.
     */
    public Provider<ForwardingApiService> provideRepositoryProvider;
    /**
     * Null until inject(MyApplication) runs. Activity injectors read this field when they inject,
     * not when their factory is created, so an activity injected earlier would receive null; a
     * second inject() call replaces it for later injections.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Wires each factory to the providers of its inputs, in dependency order: the OkHttp builder,
     * then the client; the Retrofit builder, then Retrofit from that builder and the client; then
     * RetrofitApi, ApiServiceImpl, the ApiService store and last the repository. The network
     * factories take networkModule and the last two take appModule.
     */
    private AppComponent2(Builder builder) {
        Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider = ProvideOkHttpBuilderFactory.create(builder.networkModule);
        Provider<OkHttpClient> provideOkHttpClientProvider = ProvideOkHttpClientFactory.create(builder.networkModule, provideOkHttpBuilderProvider);
        Provider<Retrofit.Builder> provideRetrofitBuilderProvider = ProvideRetrofitBuilderFactory.create(builder.networkModule);
        Provider<Retrofit> provideRetrofitProvider = ProvideRetrofitFactory.create(builder.networkModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider);
        Provider<RetrofitApi> provideApiServiceProvider = ProvideApiServiceFactory.create(builder.networkModule, provideRetrofitProvider);
        @SuppressWarnings("unchecked")
        Provider<ApiServiceImpl> apiServiceImplProvider = ApiServiceProvider.create(provideApiServiceProvider);
        // The store factory takes the AppModule and the concrete ApiServiceImpl provider, and its
        // provider is typed as ApiService for the repository factory.
        Provider<ApiService> provideStoreProvider = ProvideStoreFactory.create(builder.appModule, apiServiceImplProvider);
        // The end of the chain and the only provider kept in a field; the local providers above
        // stay reachable only through it.
        this.provideRepositoryProvider = ProvideRepositoryFactory.create(builder.appModule, provideStoreProvider);
    }

    /**
     * Call appModule and codeSubcomponent as needed, then build(); the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * One injector factory per activity class: it gives the screen a new presenter and the
     * fragment injector.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
        // A new map and new factory objects on every call; inject() calls this once and the
        // dispatcher keeps the result. An activity that needs a presenter must be added here,
        // keyed by its exact class.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        // Several screens share one presenter class, as LoginActivity and CodeActivity do here,
        // but each injection still constructs a separate presenter instance. The generic bound
        // makes the compiler reject a presenter whose type differs from the activity's presenter
        // type.
        activity(map, LoginActivity.class, app.presenter.AccountLoginPresenter::new);
        activity(map, CodeActivity.class, app.presenter.AccountLoginPresenter::new);
        activity(map, PasswordLoginActivity.class, app.presenter.LoginPresenter2::new);
        activity(map, ForgotPasswordActivity.class, app.presenter.RegisterPresenter::new);
        activity(map, SelectTimeZoneActivity.class, app.presenter.SelectTimeZonePresenter::new);
        activity(map, NewAccountInformationActivity.class, app.presenter.AccountInformationPresenter::new);
        activity(map, AccountInformationActivity.class, app.presenter.AccountInformationPresenter::new);
        activity(map, AddStudentActivity.class, app.presenter.AddStudentPresenter::new);
        activity(map, PurchaseCourseActivity.class, app.presenter.AddStudentPresenter::new);
        activity(map, PurchaseLessonActivity.class, app.presenter.AddStudentPresenter::new);
        activity(map, AddActivity.class, app.presenter.AddChilderPresenter::new);
        activity(map, EditStudentActivity.class, app.presenter.LoginPresenter::new);
        activity(map, PictureActivity.class, app.presenter.PicturePresenter::new);
        activity(map, EditChildrenPictureActivity.class, app.presenter.PicturePresenter::new);
        activity(map, EditChildrenSelectPictureActivity.class, app.presenter.PicturePresenter::new);
        activity(map, SelectPictureActivity.class, app.presenter.PicturePresenter::new);
        activity(map, EditChildrenActivity.class, app.presenter.EditChildrenPresenter::new);
        activity(map, EditChildrenEditActivity.class, app.presenter.ChildrenEditPresenter::new);
        activity(map, EditChildrenAddActivity.class, app.presenter.EditChildrenAddPresenter::new);
        activity(map, SelectStudentActivity.class, app.presenter.SelectStudentPresenter::new);
        activity(map, ResetPasswordActivity.class, app.presenter.ResetPasswordPresenter::new);
        activity(map, SettingPasswordActivity.class, app.presenter.SettingPasswordPresenter::new);
        activity(map, TimeZoneActivity.class, app.presenter.ClassPresenter::new);
        activity(map, HomeActivity.class, app.presenter.MainPresenter::new);
        activity(map, MainActivity.class, app.presenter.MainPresenter::new);
        activity(map, NewLessonActivity.class, app.presenter.LessonsPresenter::new);
        activity(map, ViewCourseActivity.class, app.presenter.ViewCoursePresenter::new);
        activity(map, ViewLessonActivity.class, app.presenter.ViewLessonPresenter::new);
        activity(map, AboutActivity.class, app.presenter.MessagesPresenter2::new);
        activity(map, HomeSearchActivity.class, app.presenter.MessagesPresenter2::new);
        activity(map, MessagesActivity.class, app.presenter.MessagesPresenter2::new);
        activity(map, QuestionActivity.class, app.presenter.MessagesPresenter2::new);
        activity(map, RecordActivity.class, app.presenter.MessagesPresenter2::new);
        activity(map, RecordSearchActivity.class, app.presenter.MessagesPresenter2::new);
        // BannerActivity takes MessagesPresenter, while the six activities above take
        // MessagesPresenter2.
        activity(map, BannerActivity.class, app.presenter.MessagesPresenter::new);
        activity(map, CompletedLessonActivity.class, app.presenter.CompletedLessonPresenter::new);
        activity(map, CourseEnrolledActivity.class, app.presenter.CourseEnrolledPresenter::new);
        activity(map, CourseEnrolled2Activity.class, app.presenter.CourseEnrolled2Presenter::new);
        activity(map, MyCourseActivity.class, app.presenter.MyCoursePresenter::new);
        activity(map, ShareActivity.class, app.presenter.SharePresenter::new);
        activity(map, SharinActivity.class, app.presenter.SharinPresenter::new);
        // These three share app.presenter.CoursePresenter; CourseFragment below uses a different
        // class with the same simple name, from app.presenter2.
        activity(map, CourseActivity.class, app.presenter.CoursePresenter::new);
        activity(map, CourseCurriculumActivity.class, app.presenter.CoursePresenter::new);
        activity(map, LessonActivity.class, app.presenter.CoursePresenter::new);
        activity(map, ReviewCourseActivity.class, app.presenter.ReviewCoursePresenter::new);
        activity(map, ReviewLessonActivity.class, app.presenter.ReviewCoursePresenter::new);
        // This is app.presenter.CurriculumPresenter; CurriculumFragment gets
        // app.presenter2.CurriculumPresenter.
        activity(map, CurriculumActivity.class, app.presenter.CurriculumPresenter::new);
        return map;
    }

    /**
     * One injector factory per fragment class: it gives the fragment a new presenter.
     */
    public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
        // Same pattern as the activity map, but these factories inject only a presenter; inject()
        // turns this map into the dispatcher it stores in fragmentInjector.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        // NewScheduleFragment shares MainPresenter with HomeActivity and MainActivity, while most
        // fragments take presenters from app.presenter2.
        fragment(map, NewScheduleFragment.class, app.presenter.MainPresenter::new);
        fragment(map, NewLessonsFragment.class, app.presenter2.NewLessonsPresenter::new);
        fragment(map, MyScheduleFragment.class, app.presenter2.SchedulePresenter::new);
        fragment(map, ScheduleFragment.class, app.presenter2.SchedulePresenter::new);
        // Same app.presenter class as CompletedLessonActivity, not one from app.presenter2.
        fragment(map, CompletedLessonsFragment.class, app.presenter.CompletedLessonPresenter::new);
        fragment(map, CreditRecordFragment.class, app.presenter2.CreditRecordPresenter::new);
        fragment(map, RechargeRecordFragment.class, app.presenter2.RechargeRecordPresenter::new);
        // Referral takes NewReferralPresenter, whereas NewReferralFragment shares
        // ReferralPresenter with ReferralFragment.
        fragment(map, Referral.class, app.presenter2.NewReferralPresenter::new);
        fragment(map, NewReferralFragment.class, app.presenter2.ReferralPresenter::new);
        fragment(map, ReferralFragment.class, app.presenter2.ReferralPresenter::new);
        fragment(map, NullFragment.class, app.presenter2.NullPresenter::new);
        fragment(map, ProfileFragment.class, app.presenter2.ProfilePresenter::new);
        fragment(map, CurriculumFragment.class, app.presenter2.CurriculumPresenter::new);
        fragment(map, LessonFragment.class, app.presenter2.CourseInfoPresenter::new);
        fragment(map, LessonPublicFragment.class, app.presenter2.LessonPublicPresenter::new);
        fragment(map, ExploreFragment.class, app.presenter2.ExplorePresenter::new);
        fragment(map, NewLessonFragment.class, app.presenter2.CoursePresenter2::new);
        fragment(map, CourseFragment.class, app.presenter2.CoursePresenter::new);
        fragment(map, CoursePublicFragment.class, app.presenter2.CoursePublicPresenter::new);
        return map;
    }

    /**
     * Registers one activity type. P ties the class to the constructor: the activity must extend
     * BaseRootActivity<P> and the function must produce P from a ForwardingApiService, so a
     * mismatched pair fails to compile. A later put for the same class replaces the earlier one.
     */
    @SuppressWarnings("unchecked")
    private <P extends BasePresenter> void activity(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map,
            Class<? extends BaseRootActivity<P>> type, Function<ForwardingApiService, P> presenter) {
        // Three nested lambdas. The Provider returns a Factory, the Factory's create ignores its
        // argument and returns an AndroidInjector, and only that injector's inject(target) does
        // the work. Nothing is built when the map is filled; the repository lookup and the
        // presenter happen per injection.
        map.put(type, () -> instance -> target -> {
            // The cast matches because the dispatcher picks this factory by the target's class,
            // which was registered under the BaseRootActivity<P> bound. A freshly fetched
            // repository is passed to the constructor reference, giving this activity its own
            // presenter.
            BaseRootActivityInjector.injectPresenter((BaseRootActivity<P>) target, presenter.apply(provideRepositoryProvider.get()));
            // Reads the field now, so the value is whatever inject(MyApplication) stored before
            // this activity was injected.
            BaseRootActivityInjector.injectFragmentInjector((BaseRootActivity<P>) target, fragmentInjector);
        });
    }

    /**
     * Fragment counterpart of activity(). P extends Presenter rather than BasePresenter, the
     * fragment must extend BaseMvpFragment<P>, and only the presenter is injected; no injector is
     * passed on.
     */
    @SuppressWarnings("unchecked")
    private <P extends Presenter> void fragment(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map,
            Class<? extends BaseMvpFragment<P>> type, Function<ForwardingApiService, P> presenter) {
        map.put(type, () -> instance -> target ->
                FragmentPresenterInjector.injectPresenter((BaseMvpFragment<P>) target, presenter.apply(provideRepositoryProvider.get())));
    }

    /**
     * Builds both dispatchers and registers the activity one with the application.
     * fragmentInjector is assigned before the activity dispatcher is registered, so every activity
     * injected through it passes on a non-null fragment injector. Calling this again builds new
     * dispatchers and replaces both.
     */
    @Override
    public void inject(MyApplication application) {
        // DispatchingAndroidInjector also accepts string-keyed factories; an empty map leaves
        // lookup by class alone.
        Map<String, Provider<AndroidInjector.Factory<?>>> noStringKeys = Collections.emptyMap();
        fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), noStringKeys);
        DispatchingAndroidInjector<Activity> activityInjector = DispatchingAndroidInjector_Factory.newInstance(
                activityInjectorFactories(), noStringKeys);
        ApplicationInjector.setActivityInjector(application, activityInjector);
    }

    /**
     * Collects the two modules handed to the private constructor; each setter returns the builder
     * for chaining.
     */
    public static final class Builder {
        private AppModule appModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * build() does not default this one, so the value given here, or null if this is never
         * called, reaches the store and repository factories.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        /**
         * The network module.
         */
        public Builder codeSubcomponent(NetworkModule networkModule) {
            // Optional: build() creates a NetworkModule when none was given.
            this.networkModule = networkModule;
            return this;
        }

        /**
         * Fills in the network module, then constructs; each call makes a new component with its
         * own provider chain.
         */
        public AppComponent build() {
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            return new AppComponent2(this);
        }
    }
}
