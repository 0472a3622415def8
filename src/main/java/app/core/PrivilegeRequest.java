/*
 * GET request for a privilege result. id and sign are put into the URL's query string by hand, and
 * the response is parsed as JPrivilegeDto.
 */
package app.core;

import com.heytap.cdo.jits.privilege.domain.dto.JPrivilegeDto;
import com.nearme.network.request.ExcludedField;
import com.nearme.network.request.GetRequest;

public class PrivilegeRequest extends GetRequest {
    @ExcludedField
    String id;
    @ExcludedField
    String sign;
    @ExcludedField
    boolean signAsPlatform;
    public PrivilegeRequest(String id, String sign, boolean signAsPlatform) {
        this.id = id;
        this.sign = sign;
        this.signAsPlatform = signAsPlatform;
    }

    @Override
    public Class<?> getResultDtoClass() {
        return JPrivilegeDto.class;
    }

    @Override
    public String getUrl() {
        // For example, id a, sign b and signAsPlatform true give the privilege URL followed by
        // ?id=a&sign=b&stp=1.
        String compose = HostConfig.getPrivilegeUrl()
            + "?id=" + id
            + "&sign=" + sign;
        if (signAsPlatform) {
            compose += "&stp=1";
        }
        return compose;
    }
}
