// Stands in for the customer feedback SDK's helper: only the service areas that the app picks from
// the user's region.
package com.customer.feedback.sdk;

public class FeedbackHelper {

    /** The feedback service area. */
    public enum FbAreaCode {
        SG, IN, VN
    }
}
