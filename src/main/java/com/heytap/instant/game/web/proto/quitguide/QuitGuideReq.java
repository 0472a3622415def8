package com.heytap.instant.game.web.proto.quitguide;

import io.protostuff.Tag;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.ws.rs.DefaultValue;

/**
 * 游戏退出弹窗引导位请求参数
 */
@ApiModel("QuitGuideReq(退出引导req)")
public class QuitGuideReq {

    @Tag(1)
    @ApiModelProperty(value = "游戏id", example = "123456")
    private Integer appId;

    @Tag(2)
    @ApiModelProperty(value = "游戏包名", example = "com.***.***")
    private String pkgName;

    /**
     * This is deprecated but still carries tag 3. If it is removed, tag 3 should not go to another
     * field, since older senders may still write a token there.
     */
    @Tag(3)
    @Deprecated
    @ApiModelProperty(value = "token", example = "token")
    private String token;

    /**
     * This is a zero-based page index. Negative values are rejected only when bean validation
     * runs.
     */
    @Min(0)
    @DefaultValue("0")
    @Tag(4)
    @ApiModelProperty(value = "pageNo", example = "0")
    private Integer pageNo = 0;

    /**
     * The accepted range is 1 to 50, checked only when bean validation runs. The initializer and
     * the JAX-RS binding both default it to 10.
     */
    @Min(1)
    @Max(50)
    @DefaultValue("10")
    @Tag(5)
    @ApiModelProperty(value = "pageNo", example = "10")
    private Integer pageSize = 10;

    /**
     * @return the appId
     */
    public Integer getAppId() {
        return appId;
    }

    /**
     * @return the pageNo
     */
    public Integer getPageNo() {
        return pageNo;
    }

    /**
     * @return the pageSize
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * @return the pkgName
     */
    public String getPkgName() {
        return pkgName;
    }

    /**
     * @return the token
     */
    @Deprecated
    public String getToken() {
        return token;
    }

    /**
     * @param appId
     * the appId to set
     */
    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    /**
     * @param pageNo
     * the pageNo to set
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * @param pageSize
     * the pageSize to set
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @param pkgName
     * the pkgName to set
     */
    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * @param token
     * the token to set
     */
    @Deprecated
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // This includes the token, so logging this object writes the token value.
        return "QuitGuideReq [appId=" + appId + ", pkgName=" + pkgName + ", token=" + token + ", pageNo=" + pageNo + ", pageSize=" + pageSize
                + "]";
    }

}
