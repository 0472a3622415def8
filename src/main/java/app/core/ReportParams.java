/*
 * A parameter map for reporting, built on OapsParams; withTargetType stores its value under "tp"
 * and returns this for chaining.
 */
package app.core;

import java.util.Map;

public class ReportParams extends OapsParams {
    protected ReportParams(Map<String, Object> param) {
        super(param);
    }

    public static ReportParams create(Map<String, Object> params) {
        return new ReportParams(params);
    }

    public OapsParams withTargetType(String paramValue) {
        put("tp", paramValue);
        return this;
    }
}
