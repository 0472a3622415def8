/*
 * Declares the basic-info request in two forms on the same path with the same body: a Retrofit
 * Call, which UCDataRepository enqueues, and a LiveData of ApiResponse for observers.
 */
package com.heytap.usercenter.accountsdk.http;

import app.core.ApiBody;
import app.core.ApiPath;

import androidx.lifecycle.LiveData;

import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.ServerResponse;

import retrofit2.Call;

/**
 * sdk 内部请求
 *
 */

public interface UCServiceApi {

    //用户基本信息
    @ApiPath("api/profile/v8.0/sdk/basic-info")
    Call<ServerResponse<BasicUserInfo>> reqSignInAccount(@ApiBody AccountBasicParam param);

    @ApiPath("api/profile/v8.0/sdk/basic-info")
    LiveData<ApiResponse<ServerResponse<BasicUserInfo>>> queryUserBasicInfo(@ApiBody AccountBasicParam param);

}
