/*
 * Empty FileProvider subclass; inherits all behavior from AndroidX FileProvider unchanged.
 */
package com.android.app.haidaishop.provider;

import androidx.core.content.FileProvider;

public class PgyFileProvider extends FileProvider {
}
