package app.contract;

import app.mvp.view.BaseView;

/**
 * Callbacks of MessagesPresenter2, shared by six screens that each override only the ones they use:
 * onMessagesLoaded (message list), onRefreshList (message marked read), onCreditLoaded (credit
 * balance), onIgnoredDelete (lesson search), onIgnoredMessage (filter subjects) and onError.
 */
public interface MessagesView extends BaseView {
    default void onMessagesLoaded(String response) {}

    default void onRefreshList(String response) {}

    default void onCreditLoaded(String response) {}

    default void onIgnoredDelete(String response) {}

    default void onIgnoredMessage(String response) {}

    default void onError(String msg) {}
}
