/*
 * Loads credit history for a CreditRecordView with two unrelated requests. loadCreditRecords sends
 * eight paging and filter values to queryCourseDetail and reports to onCreditRecordsLoaded.
 * loadCreditSummary calls queryAllSubjects and reports to onTypesLoaded. Both go through the
 * shared scheduler transformer and send failures to onRequestFailed. Neither result is parsed or
 * stored, so the two calls can run in either order.
 */
package app.presenter2;

import android.util.Log;

import com.lorvitix.classoverparent.app.MyApplication;

import app.contract.detail.CreditRecordView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CreditRecordPresenter  extends BasePresenter<CreditRecordView> implements Presenter<CreditRecordView> {

    /**
     * Tag for the debug lines of both requests.
     */
    public final String tag="CreditRecordPresenter";
    public ForwardingApiService api;
    public String token = PrefsHelper.getString2(MyApplication.getInstance(),"token");

    public CreditRecordPresenter(ForwardingApiService api) {
        super(api);
        // The parameter hides the field, so "this." is needed.
        this.api=api;
    }

    /**
     * The arguments go to queryCourseDetail in the order they arrive. typeId, timeZoneOffset,
     * startAt and endAt are not trimmed or null-checked, and nothing here checks startAt against
     * endAt or timeType.
     */
    public void loadCreditRecords(int pageSize,  int page,String typeId,String timeZoneOffset, int creditType, int timeType, String startAt, String endAt){
        api.queryCourseDetail(pageSize,page,typeId,timeZoneOffset, creditType,timeType ,startAt,endAt)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so the presenter cannot reach this request after
                    // subscribing.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) { //传入一个参数会接收一个值，当这个值s==null,不接收
                        if(s==null){
                            return;
                        }
                        if (view!=null){

                            // The view gets the raw string. Any parsing is left to the view.
                            view.onCreditRecordsLoaded(s);}
                        Log.d(tag,s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both requests share onRequestFailed, so the callback does not tell which
                        // request failed.
                        if (view != null) {
                            view.onRequestFailed(e.toString());
                        }
                        Log.d(tag,e.toString());
                    }

                    // Nothing happens on completion. Under the Observable contract, completion
                    // never follows onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Takes no arguments; the queryAllSubjects result goes to onTypesLoaded.
     */
    public void loadCreditSummary() {
        // Runs independently of loadCreditRecords. Nothing here waits for the two results or
        // combines them.
        api.queryAllSubjects()
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) { //传入一个参数会接收一个值，当这个值s==null,不接收
                        if(s==null){
                            return;
                        }
                        if (view!=null){

                            view.onTypesLoaded(s);}
                        Log.d(tag,s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // The view gets Throwable.toString, for example "java.io.IOException:
                            // timeout".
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
