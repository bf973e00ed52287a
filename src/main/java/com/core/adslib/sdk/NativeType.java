/*
 * Keys the native ad cache in OnePublisherNativeAdUtils, which holds one ad per constant.
 */
package com.core.adslib.sdk;

/**
 * Which native slot an ad is for: a screen's own ad, or one of the two cached ads (cache 1 follows
 * the bottom-home flag, cache 2 the "other" flag).
 */
public enum NativeType {
    NATIVE_NORMAL,
    NATIVE_CACHE_1,
    NATIVE_CACHE_2
}
