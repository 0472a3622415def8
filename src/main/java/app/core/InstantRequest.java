/*
 * Describes a GET request for one package: getUrl builds the address from the package through
 * HostConfig, and the response is parsed as InstantDto.
 */
package app.core;

import com.heytap.cdo.jits.domain.dto.InstantDto;
import com.nearme.network.request.ExcludedField;
import com.nearme.network.request.GetRequest;

public class InstantRequest extends GetRequest
{
	public static final int STATE_DEFAULT = 0; //default state
	public static final int STATE_PUBLISHED = 1; //published state
	public static final int STATE_UNPUBLISHED = 2; //not published state

	@ExcludedField
	private String pkg;

	public InstantRequest( String pkg ) {
		this.pkg = pkg;
	}

	@Override
	public Class<?> getResultDtoClass() {
		return InstantDto.class;
	}

	@Override
	public String getUrl() {
		return HostConfig.getInstantUrl( pkg );
	}
}
