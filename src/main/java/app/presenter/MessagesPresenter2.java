/*
 * Each method maps one screen action to one ForwardingApiService call and one view callback:
 * loadMessages to queryMyLessons and onMessagesLoaded, updateMessageStatus to queryCreditRecords
 * and onRefreshList, loadMessageDetail to queryByKey and onCreditLoaded, sendMessage to
 * submitLessonRecord and onIgnoredDelete, and loadUnreadCount to queryVersion and
 * onIgnoredMessage. The methods share no state beyond the inherited view and the apiService field,
 * so no call depends on another having run first. None keeps the Disposable from onSubscribe, so a
 * started request is not cancelled from this class.
 */
package app.presenter;

import android.util.Log;

import app.contract.MessagesView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;
import com.lorvitix.classoverparent.app.MyApplication;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the message screens. Each public method starts one request through apiService and
 * passes a non-null String response to the matching view callback. Failures go to onError as
 * t.toString(), which is the exception class name plus its message.
 */
public class MessagesPresenter2 extends BasePresenter<MessagesView> implements Presenter<MessagesView> {
    
    public final String TAG = "MessagesPresenter";
    public ForwardingApiService apiService;
    /**
     * Captured once at construction from the stored preference named token; later changes to that
     * preference do not update it.
     */
    public String token= PrefsHelper.getString2(MyApplication.getInstance(),"token");
    
    /**
     * The service goes both to BasePresenter and to this class's own apiService field, which every
     * request method below calls.
     */
    public MessagesPresenter2(ForwardingApiService apiService) {
        super(apiService);
        this.apiService = apiService;
    }
    
    /**
     * pageSize, page, studentSn and timeZoneOffset are passed on unchanged, with no range or null check
     * here. Each call subscribes again, so repeated calls can deliver several onMessagesLoaded
     * callbacks.
     */
    public void loadMessages(int pageSize, int page, String studentSn, String timeZoneOffset) {
        // The method returns void, so results reach the caller only through the view callbacks.
        apiService.queryMyLessons(pageSize, page, studentSn, timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        // Only this method reports a null response to the view, through onError;
                        // the other four methods return without any callback.
                        if (response == null) {
                            view.onError("");
                            return ;
                        }
                        if (view != null) {
                            view.onMessagesLoaded(response);
                        }
                        // Logging happens whether or not a view is attached, so the response
                        // string reaches the debug log on every non-null response.
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        // With no view attached, the error is only logged.
                        if (view != null) {
                            view.onError(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    // onComplete does nothing, so the view gets no signal when a request ends
                    // without a value.
                    @Override
                    public void onComplete() {
                    }
                });
    }
    
    /**
     * messageId and the literal "PUT" are the two arguments to queryCreditRecords; a non-null
     * response is delivered to onRefreshList.
     */
    public void updateMessageStatus(int messageId) {
        apiService.queryCreditRecords(messageId,"PUT")
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onRefreshList(response);
                        }
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onError(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }
    
    /**
     * The time zone id is the only argument to queryByKey, and a non-null response is passed to
     * onCreditLoaded unchanged.
     */
    public void loadMessageDetail(final String timeZoneId){
        apiService.queryByKey(timeZoneId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onCreditLoaded(response);
                        }
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onError(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
 
    }
    
    /**
     * All seven arguments go to submitLessonRecord in the order received, with no validation of
     * the date or time strings here; the view hears of success through onIgnoredDelete.
     */
    public void sendMessage(int timeRange, String date, String startTime, String endTime, String ages, String subjectIds, String timeZoneOffset) {
        apiService.submitLessonRecord(timeRange, date, startTime, endTime, ages, subjectIds, timeZoneOffset)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            // The response from submitLessonRecord is what onIgnoredDelete
                            // receives, even though the callback name does not match the request.
                            view.onIgnoredDelete(response);
                        }
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onError(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }
    
    /**
     * Takes no input: queryVersion is called with no arguments, and its non-null response is
     * passed to onIgnoredMessage.
     */
    public void loadUnreadCount() {
        apiService.queryVersion()
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                    
                    @Override
                    public void onNext(String response) {
                        // As in the other methods except loadMessages, a null response is dropped
                        // with no callback and no log entry.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onIgnoredMessage(response);
                        }
                        Log.d(TAG, response);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            view.onError(t.toString());
                        }
                        Log.d(TAG, t.toString());
                    }
                    
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
