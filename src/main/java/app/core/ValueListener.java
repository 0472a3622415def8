/*
 * Declares a callback that receives a position and its message summary.
 */
package app.core;

public interface ValueListener {

    void onChanged(int position, MessageSummaryInfo messageSummaryInfo);

}
