/*
 * Serializable generic callback that receives a list position together with the updated data.
 */
package com.android.app.haidaishop.bus.repertory.observer;

import java.io.Serializable;

public interface OnUpdateListener<T> extends Serializable {
    void onUpdate(int position, T data);
}
