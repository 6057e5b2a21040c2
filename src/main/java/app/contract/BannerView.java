package app.contract;

import app.mvp.view.BaseView;

/**
 * Three independent String callbacks. No order between them is declared here.
 */
public interface BannerView extends BaseView {
    void onBannerResponse(String bannerResponse);
    void onCourseResponser(String courseResponser);
    void onCourseCategoriesResponse(String courseCategoriesResponse);
}
