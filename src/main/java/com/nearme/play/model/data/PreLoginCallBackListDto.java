/*
 * A BaseListDto whose items are BannerDto entries; it adds no members of its own.
 */
package com.nearme.play.model.data;

public class PreLoginCallBackListDto extends BaseListDto<BannerDto> {

}
