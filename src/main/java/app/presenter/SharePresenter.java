/*
 * Drives the share screen through five independent requests against the forwarding service. Four
 * send a string or nothing, and one uploads a file as a multipart part. Every call composes the
 * shared scheduler transformer, subscribes an anonymous observer, sends a non-null reply to its
 * own view callback, logs it under TAG, and sends failures to onError as e.toString(). The token
 * is read once from preferences when the presenter is built, no call depends on another, and the
 * returned Disposables are not kept.
 */
package app.presenter;

import android.util.Log;

import app.contract.DetailView;
import app.mvp.base.BasePresenter;
import app.mvp.base.Presenter;
import app.remote.forwarding.ForwardingApiService;
import app.ui.util.PrefsHelper;
import app.ui.util.SchedulerTransformers;

import com.lorvitix.classoverparent.app.MyApplication;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for the share screens. Each call sends its raw string result to its own view callback,
 * and every failure goes to onError.
 */
public class SharePresenter extends BasePresenter<DetailView> implements Presenter<DetailView> {

    public ForwardingApiService service;


    public final String TAG = "SharePresenter";
    /**
     * Loaded in the constructor from the "token" preference and not reread before requests.
     */
    public String token;

    public SharePresenter(ForwardingApiService service) {
        super(service);
        this.token = PrefsHelper.getString2(MyApplication.getInstance(), "token");
        this.service = service;
    }

    /**
     * Sends a request with no arguments and hands the reply to onShareImageLoaded.
     */
    public void loadShareList(){
        service.logout()
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        // A null reply returns early, so neither the view nor the log sees it.
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            view.onShareImageLoaded(response);
                        }
                        // Logged after the view check, so the reply is recorded even when no view
                        // is attached.
                        Log.d(TAG, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    // Completion gives no callback, so a request that ends without a value is
                    // silent to the view.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadShareDetail(String url){
        // The url is passed on unchanged, with no null or empty check.
        service.queryBySubject(url)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            // The reply reaches onQrCodeLoaded as raw text, and any parsing is
                            // left to the view.
                            view.onQrCodeLoaded(response);
                        }
                        Log.d(TAG, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void deleteShare(String timeZoneId){
        // The result goes to onCreditLoaded. SharinPresenter.cancelSharin makes this same service
        // call and uses the same callback.
        service.queryByKey(timeZoneId)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    // This is the same empty subscribe step as the other calls, so nothing cancels
                    // this request.
                    @Override
                    public void onSubscribe(Disposable d) {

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
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void sendShare(String imageUrl) {
        // imageUrl is passed on unchanged as the only argument.
        service.queryTeacherInfo(imageUrl)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            // The reply goes to onUploadResult, while the multipart upload below
                            // reports through onShareLinkLoaded instead.
                            view.onUploadResult(response);
                        }

                        Log.d(TAG, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传文件
     */
    public void uploadFile(File file) {
        // The whole File becomes the body with media type multipart/form-data, and a null file
        // throws here before any request is sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Wraps the body as the form field "file" and uses the file's own name as the filename
        // sent to the server, so a file named report.png goes up as file with filename report.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The file's bytes are only read when the request body is written, so the file has to stay
        // on disk until the upload runs.
        service.uploadFilePart(body)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new Observer<String>() {

                    // The Disposable is not stored, so a started upload cannot be cancelled from
                    // this presenter.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        if (response == null) {
                            return;
                        }
                        if (view != null) {
                            // The upload result goes to onShareLinkLoaded. Failures go to onError, as
                            // with every other call here.
                            view.onShareLinkLoaded(response);
                        }

                        Log.d(TAG, response);
                    }

                    // An upload failure, such as a file removed before it is sent, reaches the
                    // view as the exception's toString text.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onError(e.toString());
                        }
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
