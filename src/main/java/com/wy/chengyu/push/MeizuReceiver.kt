/*
 * Subclasses MeizuPushReceiver with no overrides, so it behaves exactly like the library receiver.
 */
package com.wy.chengyu.push

import org.android.agoo.mezu.MeizuPushReceiver

class MeizuReceiver : MeizuPushReceiver()
