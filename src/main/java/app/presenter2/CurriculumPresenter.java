/*
 * Fetches one page of curriculum data through queryStatistics, using paging, subject and level
 * values. The response string goes to the view unparsed. The call passes through the shared
 * scheduler transformer. Errors reach onRequestFailed as the Throwable's toString text, and
 * completion is ignored.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.CurriculumView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the curriculum screen. Its one request hands the result to onCurriculumLoaded.
 */
public class CurriculumPresenter  extends BasePresenter<CurriculumView> implements Presenter<CurriculumView> {

    /**
     * Tag for this presenter's debug log lines.
     */
    public final String tag="CurriculumPresenter";
    public ForwardingApiService api;
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public CurriculumPresenter(ForwardingApiService api) {
        super(api);
        // The parameter hides the field, so "this." is needed.
        this.api=api;
    }
    /**
     * pageSize, page, subjectId and levelId are forwarded unchanged. levelId is not range-checked
     * here.
     */
    public void loadCurriculum(int pageSize,int page,int subjectId,int levelId)  {
        // The four ints keep their order. For example, loadCurriculum(20, 1, 3, 2) calls
        // queryStatistics(20, 1, 3, 2).
        api.queryStatistics(pageSize,page,subjectId,levelId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so no handle to the request remains.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) { //传入一个参数会接收一个值，当这个值s==null,不接收
                        // A null emission is dropped before the view callback and the log.
                        if(s==null){
                            return;
                        }
                        if (view!=null){

                            view.onCurriculumLoaded(s);}
                        // This log call is outside the view check, so the result is logged even
                        // when no view is set.
                        Log.d(tag,s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // Throwable.toString gives text such as "java.io.IOException:
                            // timeout", or only the class name when there is no message.
                            view.onRequestFailed(e.toString());
                        }
                        Log.d(tag,e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
