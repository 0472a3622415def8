package app.core;

import com.heytap.cdo.common.domain.dto.ResultDto;
import com.heytap.platform.sopor.transfer.domain.dto.AppEventDto;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import org.json.JSONObject;

/**
 * Posts one app event as JSON (see AppEventHelper.toJson) and reads the server's answer,
 * {"code": ..., "msg": ...}, into a ResultDto; null when there is no readable answer.
 */
public class AppEventRequest extends BaseRequest<ResultDto> {

    public AppEventRequest(String url, AppEventDto event) {
        super(Request.METHOD_POST, url);
        setRequestBody(new JsonRequestBody(AppEventHelper.toJson(event)));
    }

    @Override
    public ResultDto parseNetworkResponse(NetworkResponse response) {
        if (response == null || response.getData() == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(response.getData(), "UTF-8"));
            return new ResultDto(json.optString("code", null), json.optString("msg", null));
        } catch (Exception e) {
            return null;
        }
    }
}
