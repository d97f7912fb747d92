package cache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.android.extensions.CacheImplementation;

/**
 * Selects the {@link CacheImplementation} used for cached views;
 * {@link CacheImplementation#HASH_MAP} by default.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheSpec {
  //-----------------------------------------------------------------------------
  CacheImplementation cache() default CacheImplementation.HASH_MAP;
}
