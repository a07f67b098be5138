package com.talvofen.kernel;

/**
 * description ：内核模块的构建配置（原为构建生成），发布版 DEBUG 为 false
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;
}
