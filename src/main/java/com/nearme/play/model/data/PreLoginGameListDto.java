/*
 * A BaseListDto of GameResourceDto items plus one package-private BannerDto, callBack, which is
 * read through getCallBack.
 */
package com.nearme.play.model.data;

public class PreLoginGameListDto extends BaseListDto<GameResourceDto> {

    BannerDto callBack;

    public BannerDto getCallBack() {
        return callBack;
    }
}
