package app.contract;

import app.mvp.view.BaseView;

/**
 * Callbacks of MessagesPresenter2, shared by six screens that each override only the ones they use.
 * The presenter calls onMessagesLoaded (message list), onRefreshList (message marked read),
 * onCreditLoaded (credit balance), onIgnoredDelete (lesson search), onIgnoredMessage (filter
 * subjects) and onError; the other names are ones the screens override and never receive.
 */
public interface MessagesView extends BaseView {
    default void onMessagesLoaded(String response) {}

    default void onRefreshList(String response) {}

    default void onCreditLoaded(String response) {}

    default void onIgnoredDelete(String response) {}

    default void onIgnoredMessage(String response) {}

    default void onError(String msg) {}

    default void onIgnoredResult(String response) {}

    default void onQuestionsEmpty(String response) {}

    default void onQuestionsCleared(String response) {}

    default void onFeedbackEmpty(String response) {}

    default void onFeedbackCleared(String response) {}

    default void onStart(String result) {}

    default void onFinish(String result) {}

    default void onMessage(String message) {}

    default void onWarning(String message) {}

    default void onRequestStart(String msg) {}

    default void onRequestFinish(String msg) {}

    default void onEmpty(String msg) {}

    default void onNetworkError(String msg) {}
}
