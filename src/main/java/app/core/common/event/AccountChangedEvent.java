package app.core.common.event;

/**
 * Posted on EventBus when the selected child (the cached "userBean") changes.
 */
public class AccountChangedEvent {
}
