/*
 * Specializes MessageCache for MessageSummaryInfo items, adding no members of its own.
 */
package app.core;

public class ResourceListPresenter extends MessageCache<MessageSummaryInfo> {
}
