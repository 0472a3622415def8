/*
 * A field annotation carrying a channel number and a version. It is retained at runtime so
 * reflection can read it. It is repeatable, and several instances on one field are wrapped in the
 * nested List container.
 */
package com.heytap.intl.instant.game.proto;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Repeatable(DecryptFiled.List.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DecryptFiled {
    int CHANNEL_APK = 2507;
    int APK_2_4 = 20400;
    /**
     * Constant instance that can be used as a value without annotating any field. Its channel()
     * and version() return the same numbers as CHANNEL_APK and APK_2_4.
     */
    DecryptFiled DECRYPT_APK_2_4 = new DecryptFiled() {
        @Override
        public Class<? extends Annotation> annotationType() {
            return null;
        }

        @Override
        public int channel() {
            return 2507;
        }

        @Override
        public int version() {
            return 20400;
        }
    };

    int channel();
    /**
     * Defaults to 0 when an annotation supplies only channel.
     */
    int version() default 0;

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface List {
        DecryptFiled[] value();
    }
}
