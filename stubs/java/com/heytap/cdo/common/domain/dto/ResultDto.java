// Stands in for the content platform's common answer DTO: a result code and message; SUCCESS holds
// the code of an accepted request.
package com.heytap.cdo.common.domain.dto;

public class ResultDto {

    public static final ResultDto SUCCESS = new ResultDto("200", "success");

    private String code;
    private String msg;

    public ResultDto() {
    }

    public ResultDto(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
