/*
 * Keeps Glide ResourceTranscoder entries in registration order and picks one for a pair of data
 * and resource classes. It uses the transcoder from IdentityTranscoder.getIdentity when the data
 * class already is the resource class or a subclass of it.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/*
 * 负责管理资源类型到数据类型的转换器。
 */
public class TranscoderRegistry {
	private final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

	public synchronized <Z, R> void register(Class<Z> data, Class<R> resource, ResourceTranscoder<Z, R> transcoder) {
		entries.add(new TranscoderEntry<>(data, resource, transcoder));
	}

	/**
	 * When no conversion is needed the list holds only resourceClass. Otherwise it holds
	 * resourceClass once per matching entry, so an empty list means no transcoder applies.
	 */
	public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> dataClass, Class<R> resourceClass) {
		List<Class<R>> result = new ArrayList<>();
		if (resourceClass.isAssignableFrom(dataClass)) {
			result.add(resourceClass);
			return result;
		}
		for (TranscoderEntry<?, ?> entry : entries) {
			if (entry.matches(dataClass, resourceClass)) {
				result.add(resourceClass);
			}
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public synchronized <Z, R> ResourceTranscoder<Z, R> get(Class<Z> dataClass, Class<R> resourceClass) {
		if (resourceClass.isAssignableFrom(dataClass)) {
			return (ResourceTranscoder<Z, R>) IdentityTranscoder.getIdentity();
		}
		// The first match in registration order wins, so a broader transcoder registered earlier
		// shadows later ones.
		for (TranscoderEntry<?, ?> entry : entries) {
			if (entry.matches(dataClass, resourceClass)) {
				return (ResourceTranscoder<Z, R>) entry.transcoder;
			}
		}
		// An unsupported pair raises an exception instead of returning null.
		throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + resourceClass);
	}

	private static final class TranscoderEntry<Z, R> {
		private final Class<Z> dataClass;
		private final Class<R> resourceClass;
		final ResourceTranscoder<Z, R> transcoder;


		TranscoderEntry(Class<Z> dataClass, Class<R> resourceClass,
						ResourceTranscoder<Z, R> transcoder) {
			this.dataClass = dataClass;
			this.resourceClass = resourceClass;
			this.transcoder = transcoder;
		}

		public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
			// Matches when the requested data class is this entry's data class or a subclass of
			// it, and this entry's resource class is the requested one or a subclass of it.
			return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
		}
	}
}
