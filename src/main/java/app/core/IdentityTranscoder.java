package app.core;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
       /**
        * One shared instance serves every Z. The unchecked cast holds because transcode returns
        * its input unchanged.
        */
       private static final IdentityTranscoder<?> identity = new IdentityTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> getIdentity() {
        return (ResourceTranscoder<Z, Z>) identity;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource<Z> transcode(com.bumptech.glide.load.engine.Resource<Z> toTransform, com.bumptech.glide.load.Options options) {
        return toTransform;
    }
}
