package com.cymeno.treadmill.trainer.custom;

import e.e.a.q.a;

/**
 * Has no body; the app's Glide module is declared through this subclass.
 */
public class MyAppGlideModule extends a {
}
