/*
 * Turns a source string into styled, span-carrying text for a context.
 */
package com.android.app.haidaishop.mvvm.bind;

import android.content.Context;
import android.text.Spannable;

public interface ISpanString {
    Spannable getSpanString(Context context, String origin);
}
