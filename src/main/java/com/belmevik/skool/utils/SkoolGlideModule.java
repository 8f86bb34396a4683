package com.belmevik.skool.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** Makes Glide's annotation processor generate com.belmevik.skool.utils.GlideApp. */
@GlideModule
public final class SkoolGlideModule extends AppGlideModule {}
