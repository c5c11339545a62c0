/*
 * Subclass of Glide's AppGlideModule that overrides nothing, so Glide's default options apply.
 */
package com.cymeno.treadmill.trainer.custom;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
}
