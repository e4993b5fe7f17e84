/*
 * Serializable generic callback that receives one data value through onUpdate.
 */
package com.android.app.haidaishop.bus.repertory.observer;

import java.io.Serializable;

public interface Observer<T> extends Serializable {

    void onUpdate(T data);
}
