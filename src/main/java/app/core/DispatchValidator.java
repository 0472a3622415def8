/*
 * Static checks for a dispatch request, each returning normally on success or throwing
 * DispatchException with a reason. They check the origin package, its signature against the
 * package named "android", path-prefix permission, privilege-DTO completeness, request freshness
 * and the protocol URI.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.heytap.cdo.jits.privilege.domain.dto.JPrivilegeDto;
import com.nearme.instant.dispatcher.exception.DispatchException;

import java.util.Map;

public class DispatchValidator {

    /**
     * An empty expected origin always fails, even when orgin is also empty.
     */
    public static void checkPackageMatch(String expectOrigin, String orgin) throws DispatchException {
        if (TextUtils.isEmpty(expectOrigin) || !expectOrigin.equals(orgin)) {
            throw new DispatchException("fail to match package," + "have you set real origin?");
        }
    }

    /**
     * The origin passes only if its signature MD5 is non-empty and equal to that of the package
     * named "android".
     */
    public static void checkPackageSignature(Context ctx, String origin) throws DispatchException {

        String one = SignatureUtil.getSignatureMd5(ctx, "android");
        String two = SignatureUtil.getSignatureMd5(ctx, origin);

        if (TextUtils.isEmpty(two) || !two.equals(one)) {
            throw new DispatchException("error pkg signature");
        }
    }


    /**
     * The match is a case-insensitive prefix test against any item from splitAndMapPaths. For
     * example, the item "/Game" accepts "/game/start". An empty item list always ends in
     * permission denied.
     */
    public static void checkPermissionPrefix(String prefix, String target) throws DispatchException {
        for (String prefixItem : PrivilegeUtils.splitAndMapPaths(prefix)) {
            if (target.toLowerCase().startsWith(prefixItem.toLowerCase())) {
                return;
            }
        }
        throw new DispatchException("permission denied");
    }


    public static void checkPrivilegeDto(JPrivilegeDto privilegeDto) throws DispatchException {
        if (privilegeDto == null) {
            throw new DispatchException("fail to get privilege dto");
        }
        if (TextUtils.isEmpty(privilegeDto.getSecret())) {
            throw new DispatchException("fail to get privilege secret");
        }
        if (TextUtils.isEmpty(privilegeDto.getPkgName())) {
            throw new DispatchException("fail to get privilege package");
        }
        if (TextUtils.isEmpty(privilegeDto.getPrivileges())) {
            throw new DispatchException("fail to get privileges");
        }
    }


    /**
     * ts is epoch milliseconds and must be 0 to 120000 ms in the past. With now = 1000000, ts =
     * 900000 (100000 old) passes, while ts = 870000 (130000) is overdue. A missing or non-numeric
     * ts also throws. The catch rewraps every failure, including the two above, under the same
     * message.
     */
    public static void checkRequestTimestamp(Map<String, String> params) throws DispatchException {
        try {
            long ts = Long.valueOf(params.get("ts"));
            if (System.currentTimeMillis() < ts) {
                throw new DispatchException("system time error,please use the correct time");
            }
            if ((System.currentTimeMillis() - ts) > 1000 * 60 * 2) {
                throw new DispatchException("request overdue");
            }
        } catch (Exception e) {
            throw new DispatchException(e.getMessage());
        }
    }

    public static void checkProtocolUri(String protocol) throws DispatchException {
        if (TextUtils.isEmpty(protocol)) {
            throw new DispatchException("error protocol," + "have you set real params?");
        }

        //判断协议是否正确
        Uri protocolUri = Uri.parse(protocol);
        if (protocolUri == null || TextUtils.isEmpty(protocolUri.getScheme())
                || TextUtils.isEmpty(protocolUri.getHost())
                || TextUtils.isEmpty(protocolUri.getPath())) {
            throw new DispatchException("error protocol," + "have you set real params?");
        }
    }
}
