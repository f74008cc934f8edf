/*
 * Empty subclass of AndroidX FileProvider; it inherits all content-URI file sharing behavior
 * unchanged.
 */
package com.seldeno.aggocr;

import androidx.core.content.FileProvider;

public final class AppFileProvider extends FileProvider {
}
